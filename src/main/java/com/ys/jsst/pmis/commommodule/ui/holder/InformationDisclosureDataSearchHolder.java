package com.ys.jsst.pmis.commommodule.ui.holder;

public class InformationDisclosureDataSearchHolder {
}
