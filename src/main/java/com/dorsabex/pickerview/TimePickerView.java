package com.dorsabex.pickerview;

public class TimePickerView {
}
