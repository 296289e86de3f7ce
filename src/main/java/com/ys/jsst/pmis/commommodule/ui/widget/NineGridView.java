package com.ys.jsst.pmis.commommodule.ui.widget;

public class NineGridView {
}
