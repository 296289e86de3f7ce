/*
 * Holds one private integer type for a publish event.
 */
package com.lorvavo.school.notice.eventbus;

public class SchoolPublishEvent {
    private int type;
}
