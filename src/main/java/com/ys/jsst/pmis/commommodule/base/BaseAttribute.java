package com.ys.jsst.pmis.commommodule.base;

/**
 * What a screen, fragment or dialog tells its base class in onInitAttribute: the layout to bind
 * and, for dialogs, the window's enter and exit animations (0 = none).
 */
public class BaseAttribute {
    public int mLayoutId;
    public int mEnterAnimId;
    public int mExitAnimId;
}
