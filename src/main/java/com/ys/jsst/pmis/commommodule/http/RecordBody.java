/*
 * Request body that streams a file from a path into the request when OkHttp writes it, instead of
 * loading the whole file first. The file is opened on each writeTo call, so a retried request
 * reads it again from the start.
 */
package com.ys.jsst.pmis.commommodule.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class RecordBody extends RequestBody {
    private Map<String, SoftReference<byte[]>> shortsMap = new HashMap<>();

    /**
     * MediaType for the request body.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");


    private String path;

    public RecordBody(String path) {
        this.path = path;
    }

    @Override
    public MediaType contentType() {
        return MEDIA_TYPE_MARKDOWN;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A missing file makes the FileInputStream constructor throw an IOException before the try
        // block, so no stream is left open.
        File file = new File(path);
        FileInputStream inputStream = null;
        inputStream = new FileInputStream(file);
        try {
            byte[] shorts = new byte[8192];
            shortsMap.put("", new SoftReference<byte[]>(shorts));
            int len;
            // Copies the file in chunks of up to 8192 bytes until read returns -1 at the end of
            // the file.
            while ((len = inputStream.read(shorts)) > 0) {
                sink.write(shorts, 0, len);
            }
        } finally {
            inputStream.close();
        }
    }
}
