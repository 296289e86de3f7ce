/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

public class SearchApplicationBean {
}
