package com.lorvavo.find;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;

import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.service.ImageService;

import net.openmob.mobileimsdk.android.ClientCoreSDK;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import imserver.ImServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the find, personal and address-book job tests share beside FromStart, as a rule: screens
 * started as the system starts them, the windows that dialogs and popups show, a finger's tap, the
 * upload service's binding, the gallery's answer to a picker and the stand-in IM server.
 */
public class Screens extends ExternalResource {

    private final FromStart start;
    private final List<ActivityController<?>> started = new ArrayList<>();
    public ImServer im;

    public Screens(FromStart start) {
        this.start = start;
        // Each test has its own app folders, while FileProvider keeps the roots it read first.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the stand-in IM server on the ports of the IM settings; the IM client starts anew, as
     * in a new process (Robolectric keeps static state from test to test).
     */
    public void startIm() throws Exception {
        im = FromStart.startImServer();
        start.newImClient();
    }

    @Override
    protected void after() {
        if (im != null) {
            // No IM client is left to log in again to the next test's server.
            ClientCoreSDK.getInstance().release();
            im.stop();
        }
    }

    /**
     * Starts the screen that the intent names, as FromStart does, after the system has ended the
     * screens that finished (their onDestroy unregisters them from the event bus).
     */
    public Activity open(Intent intent) throws Exception {
        for (ActivityController<?> screen : started) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        ActivityController<?> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        started.add(screen);
        FromStart.idle();
        return screen.get();
    }

    /** The screen started next, opened. */
    public Activity next() throws Exception {
        return open(start.awaitStarted());
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A finger's tap on the view's centre, for views that read touches rather than clicks. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        drag(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
    }

    /** A finger put down at (x, y) of the view, moved by dy and lifted. */
    public static void drag(View view, float x, float y, float dy) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dy != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        FromStart.idle();
    }

    /** Lets the screens bind the upload service as the system would. */
    public void bindImageService() {
        Intent intent = new Intent().setPackage(start.app.getPackageName()).setAction("com.rallerel.ssdy.image");
        ImageService service = Robolectric.setupService(ImageService.class);
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(start.app, ImageService.class), service.onBind(intent));
    }

    /** A small picture in the app's external cache, as a gallery would hand it over. */
    public File picture(String name) throws Exception {
        File picture = new File(start.app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /**
     * A camera's photo lying on its side, red on its left and blue on its right, with the EXIF
     * orientation that turns it upright: red on top.
     */
    public File sidewaysPhoto(String name) throws Exception {
        File photo = new File(start.app.getExternalCacheDir(), name);
        Bitmap sideways = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 30; y++) {
                sideways.setPixel(x, y, x < 30 ? Color.RED : Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            sideways.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return photo;
    }

    /** Whether the picture at this address is upright: red above blue. */
    public static boolean upright(String url) throws Exception {
        Bitmap picture;
        try (InputStream in = new URL(url).openStream()) {
            picture = BitmapFactory.decodeStream(in);
        }
        return Color.red(picture.getPixel(picture.getWidth() / 2, 2)) > 200
                && Color.blue(picture.getPixel(picture.getWidth() / 2, picture.getHeight() - 3)) > 200;
    }

    /** Answers the gallery chooser that the screen opened for its result with these pictures. */
    public static void choose(Activity screen, File... pictures) {
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(Uri.fromFile(pictures[0]));
        if (pictures.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
            for (int i = 1; i < pictures.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
            }
            picked.setClipData(clip);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, picked);
        FromStart.idle();
    }
}
