package com.melberel.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * File writing helpers.
 */
public class FileIOUtils {

    /**
     * Writes bytes to a file through a channel, creating the folders; append adds to the end of an
     * existing file. Returns false when the path or data is missing or the write fails.
     */
    public static boolean writeFileFromBytesByChannel(String filePath, byte[] bytes, boolean append) {
        if (filePath == null || bytes == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileChannel fc = null;
        try {
            fc = new FileOutputStream(file, append).getChannel();
            fc.write(ByteBuffer.wrap(bytes));
            fc.force(true);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
