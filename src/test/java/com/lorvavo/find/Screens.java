package com.lorvavo.find;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.lorvavo.education.school.ys.FromStart;
import com.ys.jsst.pmis.commommodule.service.ImageService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the find, personal and address-book job tests share beside FromStart: screens started as
 * the system starts them, the windows that dialogs and popups show, a finger's tap, the upload
 * service's binding and the gallery's answer to a picker.
 */
public class Screens {

    private final FromStart start;
    private final List<ActivityController<?>> started = new ArrayList<>();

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

    /** The content of the window (popup, dialog) shown last. */
    public static View popup() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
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

    /** Answers the gallery chooser that the screen opened for its result with this picture. */
    public static void choose(Activity screen, File picture) {
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        FromStart.idle();
    }
}
