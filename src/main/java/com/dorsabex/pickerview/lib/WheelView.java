package com.dorsabex.pickerview.lib;

public class WheelView {
}
