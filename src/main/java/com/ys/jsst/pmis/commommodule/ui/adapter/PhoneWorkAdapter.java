package com.ys.jsst.pmis.commommodule.ui.adapter;

public class PhoneWorkAdapter {
}
