/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lorvavo.people.reading.my.ui.view;

public class SwitchButton
{

}
