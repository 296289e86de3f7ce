/*
 * Callback contract through which a module receives an Application's create, trim-memory and
 * low-memory events.
 */
package com.lorvavo.application;

import android.app.Application;

public interface ApplicationAsLibrary {
    void onCreateAsLibrary(Application application);

    void onTrimMemoryAsLibrary(Application application, int level);

    void onLowMemoryAsLibrary(Application application);
}
