package com.dorsabex.pickerview.listener;

/**
 * Told the index a wheel came to rest on after the user scrolled it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
