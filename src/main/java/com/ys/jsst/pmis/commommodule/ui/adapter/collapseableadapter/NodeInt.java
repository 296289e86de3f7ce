package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

public class NodeInt {
}
