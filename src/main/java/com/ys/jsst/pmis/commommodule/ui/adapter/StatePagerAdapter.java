package com.ys.jsst.pmis.commommodule.ui.adapter;

public class StatePagerAdapter {
}
