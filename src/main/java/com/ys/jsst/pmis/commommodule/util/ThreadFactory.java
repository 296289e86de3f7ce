/*
 * Lazily creates one fixed-size thread pool and returns that same pool to every later caller.
 */
package com.ys.jsst.pmis.commommodule.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for background work.
 */
public class ThreadFactory {
    private static ExecutorService sNormalPool;

    /**
     * The method is synchronized so that two first calls made at once cannot each create a pool.
     */
    public static synchronized ExecutorService getNormaPool() {
        if (sNormalPool == null) {
            // The pool has one thread per processor, with at least 2: 8 threads on an 8-core
            // device, 2 on a single core.
            sNormalPool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return sNormalPool;
    }
}
