/*
 * Declares the public class Const, which has no fields or methods.
 */
package com.renvovan.rainbowchat;

public class Const {
}
