package com.renvovan.rainbowchat.utils;

/**
 * The IM part's name for the common module's Gson helper (toString, toObject, toList).
 */
public class GsonHelper extends com.ys.jsst.pmis.commommodule.util.GsonHelper {
}
