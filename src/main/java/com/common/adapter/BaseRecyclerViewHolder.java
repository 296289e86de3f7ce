package com.common.adapter;

public class BaseRecyclerViewHolder {
}
