package com.renvovan.rainbowchat.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus between the IM screens: send posts an event, toObservable hands the events of one
 * type to subscribers.
 */
public class RxBus {
	private static final Subject<Object> BUS = PublishSubject.create().toSerialized();

	public static void send(Object event) {
		BUS.onNext(event);
	}

	public static <T> Observable<T> toObservable(Class<T> eventType) {
		return BUS.ofType(eventType);
	}

	/** Like toObservable, ending when the owner (an activity) is destroyed. */
	public static <T> Observable<T> toObservableAndBindToLifecycle(Class<T> eventType, LifecycleOwner owner) {
		final PublishSubject<Object> destroyed = PublishSubject.create();
		owner.getLifecycle().addObserver(new GenericLifecycleObserver() {
			@Override
			public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
				if (event == Lifecycle.Event.ON_DESTROY) {
					source.getLifecycle().removeObserver(this);
					destroyed.onNext(event);
				}
			}
		});
		return toObservable(eventType).takeUntil(destroyed);
	}
}
