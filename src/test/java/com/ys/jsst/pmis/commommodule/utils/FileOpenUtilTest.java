/*
 * Uploads a small PDF to a SchoolServer with a multipart POST to file/upload and reads fileUrl
 * from the JSON reply. It then has FileOpenUtil.open download the file and start a viewer. The
 * test checks the started ACTION_VIEW intent's MIME type and reads its content URI back through
 * the ContentResolver to compare the bytes with the upload.
 */
package com.ys.jsst.pmis.commommodule.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class FileOpenUtilTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SchoolServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAttachmentIsDownloadedAndHandedToAViewerOfItsType() throws Exception {
        byte[] pdf = "%PDF-1.4 school rules".getBytes("UTF-8");
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "校规.pdf", RequestBody.create(MediaType.parse("application/pdf"), pdf)).build();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "file/upload").post(body).build())
                .execute().body().string();
        // The reply must hold data.fileUrl; if either is missing, this line throws before any
        // assertion runs.
        String url = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("fileUrl").getAsString();

        // As the attachment lists open it.
        Application app = RuntimeEnvironment.getApplication();
        FileOpenUtil.open(app, url + "?fileName=" + FileOpenUtil.getMd5FileName("校规.pdf"));
        Intent view = null;
        // Polls up to 200 times at 50 ms, idling the main looper each round, until an activity
        // start is recorded.
        for (int i = 0; i < 200 && view == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            view = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Reading through the ContentResolver shows that the view intent's URI yields the uploaded
        // bytes.
        try (InputStream in = app.getContentResolver().openInputStream(view.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            assertArrayEquals(pdf, out.toByteArray());
        }
    }
}
