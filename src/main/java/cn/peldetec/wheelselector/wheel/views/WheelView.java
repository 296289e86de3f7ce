package cn.peldetec.wheelselector.wheel.views;

public class WheelView {
}
