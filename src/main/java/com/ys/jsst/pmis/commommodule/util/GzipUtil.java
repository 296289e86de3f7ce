/*
 * Streams a file through gzip in either direction: unGZipFile decompresses source into the path
 * target, and gZipFile compresses source into target.
 */
package com.ys.jsst.pmis.commommodule.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    //解压
    public static void unGZipFile(File source, String target) throws Exception {

        try (FileInputStream fin = new FileInputStream(source);
             GZIPInputStream gzin = new GZIPInputStream(fin);
             FileOutputStream fout = new FileOutputStream(target)) {

            // Copies in 1024-byte chunks and writes only the num bytes that each read returned.
            byte[] buf = new byte[1024];
            int num;
            while ((num = gzin.read(buf, 0, buf.length)) != -1) {
                fout.write(buf, 0, num);
            }
        }
    }

    //压缩
    public static void gZipFile(File source, File target) throws Exception {
        try (FileInputStream fin = new FileInputStream(source);
             BufferedOutputStream out = new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(target)))) {
            int c;
            while ((c = fin.read()) != -1) {
                out.write(c);
            }
        }
    }
}
