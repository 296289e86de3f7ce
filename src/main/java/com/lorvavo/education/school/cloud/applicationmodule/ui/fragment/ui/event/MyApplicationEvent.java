/*
 * Event class with no fields, so an instance carries no data.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

public class MyApplicationEvent {
}
