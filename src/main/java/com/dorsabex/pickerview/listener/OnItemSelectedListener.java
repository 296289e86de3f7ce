package com.dorsabex.pickerview.listener;

public interface OnItemSelectedListener {
}
