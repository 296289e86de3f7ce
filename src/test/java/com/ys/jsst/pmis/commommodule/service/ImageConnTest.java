/*
 * Uploads a red PNG and a small PDF through ImageConn's bound ImageService to a SchoolServer, then
 * collects the ImageEvent and FileEvent answers from the default EventBus. The test instance
 * subscribes in setUp, and both handlers append to one shared list. await takes events off the
 * front of that list in the order they arrived. Each returned URL is then fetched and checked
 * against what was written.
 */
package com.ys.jsst.pmis.commommodule.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.eventbus.FileEvent;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.param.ImageParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageConnTest {
    private SchoolServer server;
    /**
     * This list is shared by both subscriber methods and by await, which removes entries from the
     * front.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = SchoolServer.start(0);
        System.setProperty("school.server", server.url());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        System.clearProperty("school.server");
        server.stop();
    }

    @Subscribe
    public void onImageEvent(ImageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onFileEvent(FileEvent event) {
        events.add(event);
    }

    @Test
    public void aFormsPhotoAndFileAreUploadedAndTheirAddressesPostedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's service answers ImageConn's action; the system hands its binder over.
        Intent intent = new Intent().setPackage(app.getPackageName()).setAction("com.rallerel.ssdy.image");
        assertEquals(ImageService.class.getName(), app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        ImageService service = Robolectric.setupService(ImageService.class);
        // Robolectric does not bind services by itself. This call maps the intent to the set-up
        // ImageService's binder, which bindToService then receives.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, ImageService.class), service.onBind(intent));
        ImageConn imageConn = new ImageConn();
        imageConn.bindToService(app);
        // Idling runs the queued service-connection callback before mService is used.
        shadowOf(Looper.getMainLooper()).idle();

        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The type argument 20 is expected back unchanged on the ImageEvent.
        imageConn.mService.uploadImages(new ImageParam(Collections.singletonList(photo.getPath())), 20);
        ImageEvent imageEvent = (ImageEvent) await();
        assertEquals(20, imageEvent.getType());
        ImgsUrlEntity stored = imageEvent.getImageBean().getData().getImgsUrl().get(0);
        assertEquals("photo.png", stored.getFileName());
        byte[] served = fetch(stored.getFileUrl());
        Bitmap image = BitmapFactory.decodeByteArray(served, 0, served.length);
        // The picture was 40 by 30 and filled red, so reading width 40 and red at the centre pixel
        // (20, 15) shows that size and colour survived.
        assertEquals(40, image.getWidth());
        assertEquals(Color.RED, image.getPixel(20, 15));

        File file = new File(app.getCacheDir(), "请假条.pdf");
        Files.write(file.toPath(), "%PDF-1.4 leave".getBytes("UTF-8"));
        imageConn.mService.uploadFile(file.getPath(), 1);
        FileEvent fileEvent = (FileEvent) await();
        assertEquals(1, fileEvent.getType());
        // A non-ASCII file name must come back unchanged in the file bean.
        assertEquals("请假条.pdf", fileEvent.getFileBean().getData().getFileName());
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(fileEvent.getFileBean().getData().getFileUrl()));
    }

    private Object await() throws InterruptedException {
        // Waits at most 200 rounds of 50 ms, idling the main looper each round. If nothing
        // arrives, remove(0) throws IndexOutOfBoundsException and the test fails there.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events.remove(0);
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the stream in 8 KB chunks until read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
