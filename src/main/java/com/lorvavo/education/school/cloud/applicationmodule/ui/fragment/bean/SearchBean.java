/*
 * Defines an empty class with no fields, constructors or methods.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

public class SearchBean {

}
