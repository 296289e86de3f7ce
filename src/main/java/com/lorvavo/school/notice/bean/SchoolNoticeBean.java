package com.lorvavo.school.notice.bean;

/**
 * The school notice page as this older notice module names it; the same reply as the common
 * module's SchoolNoticeBean (same endpoint, mb/find/getTheSchoolNotice).
 */
public class SchoolNoticeBean extends com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean {
}
