/*
 * Holds permission names as string constants: one under the platform namespace and one under the
 * app's own package.
 */
package com.lorvavo.education.school.ys;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
        /**
         * Its name starts with the application id, so it lives in the app's own namespace.
         */
        public static final String JPUSH_MESSAGE="com.lorvavo.education.school.ys.permission.JPUSH_MESSAGE";
    }
}
