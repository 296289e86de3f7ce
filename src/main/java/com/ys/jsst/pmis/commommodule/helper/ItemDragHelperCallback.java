package com.ys.jsst.pmis.commommodule.helper;

public class ItemDragHelperCallback {
}
