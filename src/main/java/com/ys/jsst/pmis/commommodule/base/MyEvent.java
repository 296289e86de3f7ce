/*
 * Declares an empty class with no fields or methods.
 */
package com.ys.jsst.pmis.commommodule.base;

public class MyEvent {}
