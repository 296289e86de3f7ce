package com.ys.jsst.pmis.commommodule.widget;

public class FixedSpeedScroller {
}
