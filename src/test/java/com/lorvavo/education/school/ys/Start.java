package com.lorvavo.education.school.ys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import imserver.ImServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in school and IM servers, boots the application and its
 * launcher in Robolectric, follows the start path (the first-start guide, the role screen, the
 * password login as the seed teacher) into MainActivity, and saves a PNG of every screen it reaches
 * in target/screens, then one of each of MainActivity's five tabs. Its name keeps it out of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Rule
    public final FromStart start = new FromStart();

    private int step;

    @Test
    public void start() throws Exception {
        // The IM server on the ports of the settings im.server and im.http (the pom sets them).
        ImServer im = FromStart.startImServer();
        try {
            follow();
        } finally {
            im.stop();
        }
    }

    private void follow() throws Exception {
        System.out.println("Started " + start.app.getClass().getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity main = start.logIn(screen -> {
            File png = new File(dir, ++step + "-" + screen.getClass().getSimpleName() + ".png");
            save(screen.getWindow().getDecorView(), png);
            System.out.println("Reached " + screen.getClass().getName() + " -> " + png);
        });
        // Each of MainActivity's tabs; the chat tab is enabled once the IM login has been tried.
        FromStart.await(() -> main.findViewById(start.id("rb_communicate")).isEnabled());
        for (String tab : new String[] {"rb_1", "rb_2", "rb_information", "rb_communicate", "rb_5"}) {
            main.findViewById(start.id(tab)).performClick();
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            File png = new File(dir, ++step + "-MainActivity-" + tab + ".png");
            save(main.getWindow().getDecorView(), png);
            System.out.println("Tab " + tab + " -> " + png);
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
