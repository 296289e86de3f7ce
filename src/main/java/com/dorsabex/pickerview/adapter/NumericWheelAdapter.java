package com.dorsabex.pickerview.adapter;

public class NumericWheelAdapter {
}
