package com.lorvavo.education.school.ys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in school server, boots the application and its
 * launcher in Robolectric, follows each screen that opens the next one (tapping on through the
 * first-start guide), and saves a PNG of every screen it reaches in target/screens. Its name keeps
 * it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The button a first-time user taps on a screen that waits for one. */
    private static final Map<String, String> TAPS = Collections.singletonMap("GuideActivity", "btn_guide");

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The launcher, SplashActivity, is not in the build yet: stopped after the Application.");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int step = 1; intent != null && intent.getComponent() != null && step <= 6; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            File png = new File(dir, step + "-" + screen.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("Reached " + screen.getName() + " -> " + png);
            intent = shadowOf(app).getNextStartedActivity();
            String tap = TAPS.get(screen.getSimpleName());
            if (intent == null && tap != null) {
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", app.getPackageName()))
                        .performClick();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private static void save(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
