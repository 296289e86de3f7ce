package com.dorsabex.pickerview.view;

public class BasePickerView {
}
