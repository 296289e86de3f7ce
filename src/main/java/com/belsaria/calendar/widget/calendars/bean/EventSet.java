package com.belsaria.calendar.widget.calendars.bean;

import java.io.Serializable;

/**
 * A named set of schedules of the calendar (a row of its EventSet table).
 */
public class EventSet implements Serializable {
}
