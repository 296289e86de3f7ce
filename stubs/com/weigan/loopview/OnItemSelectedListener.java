package com.weigan.loopview;

/** Stand-in for LoopView's listener (the library is not served): the index the wheel settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
