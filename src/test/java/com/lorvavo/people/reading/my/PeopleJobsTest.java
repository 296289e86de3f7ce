package com.lorvavo.people.reading.my;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavo.education.school.ys.FromStart;
import com.lorvavo.find.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.lorvavo.education.school.ys.FromStart.await;
import static com.lorvavo.education.school.ys.FromStart.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The personal pages' jobs (the 我的 tab's rows), each from the program's start against the
 * stand-in school server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleJobsTest {

    @Rule
    public final FromStart start = new FromStart();

    private final Screens screens = new Screens(start);

    // Job 6
    @Test
    public void personalInformationIsEditedAndMyClassesShown() throws Exception {
        Activity main = openMyTab();
        main.findViewById(start.id("tv_my_data")).performClick();
        Activity personage = screens.next();
        JsonObject teacher = start.server.find("users", "userFkCode", "30001");

        // A camera photo lying on its side (red on the left): upright, red is on top.
        File photo = new File(start.app.getExternalCacheDir(), "photo.jpg");
        Bitmap sideways = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        sideways.eraseColor(Color.BLUE);
        sideways.eraseColor(Color.RED);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 30; y++) {
                sideways.setPixel(x, y, Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            sideways.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        personage.findViewById(start.id("iv_per_icon")).performClick();
        Screens.choose(personage, photo);
        String head = await(() -> teacher.get("userHeadImg").getAsString().isEmpty() ? null : teacher.get("userHeadImg").getAsString());
        Bitmap uploaded;
        try (InputStream in = new URL(head).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        assertEquals(uploaded.getWidth(), uploaded.getHeight());
        assertTrue(Color.red(uploaded.getPixel(uploaded.getWidth() / 2, 2)) > 200);
        assertTrue(Color.blue(uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() - 3)) > 200);

        // Sex: the wheel is turned to the last choice, 女.
        personage.findViewById(start.id("rl_per_sex")).performClick();
        android.view.View wheel = ShadowDialog.getLatestDialog().findViewById(start.id("lv_menu_list"));
        Screens.drag(wheel, 10, 10, -500);
        ShadowDialog.getLatestDialog().findViewById(start.id("tv_confirm")).performClick();
        await(() -> teacher.get("gender").getAsInt() == 2);
        await(() -> "女".equals(((TextView) personage.findViewById(start.id("tv_per_sex"))).getText().toString()));

        // Birthday: the day wheel is set to the 20th.
        personage.findViewById(start.id("rl_birthday")).performClick();
        ((com.dorsabex.pickerview.lib.WheelView) ShadowDialog.getLatestDialog().findViewById(start.id("day"))).setCurrentItem(19);
        ShadowDialog.getLatestDialog().findViewById(start.id("btnSubmit")).performClick();
        await(() -> "1985-03-20 00:00:00".equals(teacher.get("birthday").getAsString()));
        await(() -> "1985-03-20".equals(((TextView) personage.findViewById(start.id("tv_birthday"))).getText().toString()));

        main.findViewById(start.id("tv_my_class")).performClick();
        Activity classes = screens.next();
        assertNotNull(await(() -> findText(classes.getWindow().getDecorView(), "班级人数：0")));
    }

    /** The 我的 tab, from the start. */
    private Activity openMyTab() throws Exception {
        screens.bindImageService();
        Activity main = start.logIn();
        main.findViewById(start.id("rb_5")).performClick();
        await(() -> main.findViewById(start.id("tv_my_data")));
        return main;
    }
}
