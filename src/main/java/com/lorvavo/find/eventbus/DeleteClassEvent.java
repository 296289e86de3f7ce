/*
 * Carries no fields; its type alone is the whole message.
 */
package com.lorvavo.find.eventbus;

public class DeleteClassEvent {
}
