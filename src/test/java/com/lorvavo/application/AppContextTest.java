/*
 * Checks under Robolectric that the application object built from the manifest is MyApp, that both
 * static context getters return that same instance, and that the package name is the app's own.
 */
package com.lorvavo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.lorvavo.education.school.cloud.apicloudmodule.base.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    @Test
    public void theManifestApplicationStartsAndHandsOutItsContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApp.class, app.getClass());
        assertSame(app, AppContext.getmAppContext());
        assertSame(app, BaseApplication.getAppContext());
        assertEquals("com.lorvavo.education.school.ys", app.getPackageName());
    }
}
