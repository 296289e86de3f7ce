/*
 * Declares the serializable class UserRegisterDTO, which has no fields or methods.
 */
package com.renvovan.rainbowchat.http.logic.dto;

public class UserRegisterDTO implements java.io.Serializable {
}
