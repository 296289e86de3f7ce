package com.lorvavo.find.bean;

/**
 * An attachment in a school dynamic's remarks_url list; the common module's FileBean under the
 * name this module uses.
 */
public class FileBean extends com.ys.jsst.pmis.commommodule.bean.FileBean {
}
