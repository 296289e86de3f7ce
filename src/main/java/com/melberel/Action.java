package com.melberel;

/**
 * Receives the outcome of a picker request: the picked files, or a message on cancel.
 */
public interface Action<T> {
    void onAction(T result);
}
