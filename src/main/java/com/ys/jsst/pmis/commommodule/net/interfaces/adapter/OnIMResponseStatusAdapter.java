/*
 * Empty implementations of all four OnIMResponseStatusListener callbacks, so a caller of
 * requestIMLogin can subclass it and override only those it needs.
 */
package com.ys.jsst.pmis.commommodule.net.interfaces.adapter;

import com.ys.jsst.pmis.commommodule.net.interfaces.OnIMResponseStatusListener;

public class OnIMResponseStatusAdapter implements OnIMResponseStatusListener {
    @Override
    public void onHttpLoginSuccess() {
    }

    @Override
    public void onIMLoginSuccess() {
    }

    @Override
    public void onHttpLoginFaile() {
    }

    @Override
    public void onIMLoginFaile() {
    }
}
