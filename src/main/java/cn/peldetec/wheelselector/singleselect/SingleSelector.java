package cn.peldetec.wheelselector.singleselect;

public class SingleSelector {
}
