package com.lorvavo.people.reading.my.photo;

/**
 * The photo screens' log helper: the common module's LogUtil under the name this package uses.
 */
public class LogUtil extends com.ys.jsst.pmis.commommodule.util.LogUtil {
}
