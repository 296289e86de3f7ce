package com.uzmap.pkg.openapi;

import android.app.Application;

/**
 * Stand-in for the APICloud H5 engine, a host program that is not rebuilt here:
 * initialize does nothing, so that the application that starts the engine runs.
 */
public class APICloud {

    public static void initialize(Application app) {
    }
}
