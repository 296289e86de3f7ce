package com.dorsabex.pickerview.adapter;

import java.util.List;

import cn.peldetec.wheelselector.wheel.views.WheelAdapter;

/**
 * Wheel items from a list; each item is shown as its text.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private static final int DEFAULT_LENGTH = 4;
    private final List<T> items;
    private final int length;

    public ArrayWheelAdapter(List<T> items) {
        this(items, DEFAULT_LENGTH);
    }

    /**
     * @param length the longest item, in characters, that the wheel is made wide enough for
     */
    public ArrayWheelAdapter(List<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        return String.valueOf(items.get(index));
    }

    @Override
    public int getMaximumLength() {
        return length;
    }
}
