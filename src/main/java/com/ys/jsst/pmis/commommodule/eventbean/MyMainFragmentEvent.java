/*
 * Has no fields or methods, so an instance carries nothing beyond its class.
 */
package com.ys.jsst.pmis.commommodule.eventbean;

public class MyMainFragmentEvent {
}
