/*
 * Empty class with no fields or methods.
 */
package com.lorvavo.education.school.cloud.voicemodule.utils;

public class FramentUtil {
}
