/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.lorvavo.find.ui.holder;

public class ReceiveClassHolder {

}
