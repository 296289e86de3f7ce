package com.lorvavo.school.notice.bean;

import com.lorvavo.find.bean.YearTermWeekBean;

/**
 * The school years, terms and weeks of a school as this older notice module names them; the same
 * reply as YearTermWeekBean (same endpoint).
 */
public class WeekBean extends YearTermWeekBean {
}
