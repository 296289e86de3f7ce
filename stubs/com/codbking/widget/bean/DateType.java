/* Stand-in for the codbking date picker library (not served): the date fields a DatePickDialog shows. */
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month, day, hour and minute. */
    TYPE_ALL,
    /** Year, month and day. */
    TYPE_YMD
}
