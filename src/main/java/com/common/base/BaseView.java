package com.common.base;

/**
 * Marker of the screens a BasePresenter serves; each screen's own view interface names what the
 * presenter calls on it.
 */
public interface BaseView {
}
