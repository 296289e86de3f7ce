package com.belsaria.calendar.widget.calendars.bean;

import java.io.Serializable;

/**
 * A schedule of the calendar (a row of its Schedule table).
 */
public class Schedule implements Serializable {
}
