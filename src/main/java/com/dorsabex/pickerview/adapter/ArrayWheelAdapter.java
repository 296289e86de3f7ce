package com.dorsabex.pickerview.adapter;

public class ArrayWheelAdapter {
}
