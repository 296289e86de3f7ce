/*
 * Stores pen strokes as text files with one JSON-encoded PenDots per line and reads them back.
 * Online strokes go to a file named location inside each note's folder. Offline strokes go to a
 * timestamped file under the user's offline folder for the book type, and an OfflineNoteDb row
 * records the current file path. Reading posts each stored line to a Handler, and mergeText
 * appends an offline file to a note's location file; every path comes from SmartPenModuleUtils, so
 * its init must run first.
 */
package com.lorvavo.smartpenmodule.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvavo.smartpenmodule.bean.PenDots;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class SmartPenSaveUtils {
    /**
     * Gson's default compact output has no raw newlines, which keeps each serialized PenDots on
     * one line.
     */
    private Gson mGson;

    private SmartPenSaveUtils() {
        mGson = new Gson();
    }



    public static SmartPenSaveUtils getInstance() {
        return SmartPenSaveUtilsHodler.instance;
    }



    private static class SmartPenSaveUtilsHodler {
        private static SmartPenSaveUtils instance = new SmartPenSaveUtils();
    }

    /**
     * Returns false without writing when the note id gives no path or the folder or file cannot be
     * created. An IOException during the write propagates after the writer is closed, and
     * append=false replaces the whole file with this single record.
     */
    public boolean writeRecord(String noteId, PenDots penDots, boolean append) throws IOException {
        String savePath = SmartPenModuleUtils.getInstance().getNoteSavePath(noteId);
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }

        // 创建路径文件
        File saveFile = new File(savePath);
        boolean key = true;
        // key stays true when the folder already exists, so the check below fails only on a failed
        // mkdirs.
        if (!saveFile.exists()) {
            key = saveFile.mkdirs();
        }
        if (!key) {
            return false;
        }
        File locationFile = new File(saveFile.getPath() + "/location");
        if (!locationFile.exists()) {
            key = locationFile.createNewFile();
        }
        if (!key) {
            return false;
        }

        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(locationFile, append);
            // The trailing newline separates records, which readRecord reads back one line at a
            // time.
            String code = mGson.toJson(penDots) + "\n";
            fileWriter.write(code);
            fileWriter.flush();
        } finally {
            if (fileWriter != null) {
                try {
                    // A failure on close is only logged, so the method still returns true.
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * The default call appends to the note's existing records.
     */
    public boolean writeRecord(String noteId, PenDots penDots) throws IOException {
        return writeRecord(noteId, penDots, true);
    }

    /**
     * 读取文件
     */
    public boolean readRecord(String noteId, Handler handler) throws IOException {
        String savePath = SmartPenModuleUtils.getInstance().getNoteSavePath(noteId);
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        File saveFile = new File(savePath + "/location");
        if (!saveFile.exists()) {
            return false;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(saveFile), StandardCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        // Closing the reader in finally also closes the wrapped file stream.
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Message message = handler.obtainMessage(ModuleConfig.MESSAGE_ONLINE, line);
                handler.sendMessage(message);
            }
            Message message = handler.obtainMessage(ModuleConfig.MESSAGE_OFFLINE, line);
            handler.sendMessage(message);
        } finally {
            reader.close();
        }
        return true;
    }

    /**
     * 读取文件
     */
    public boolean readRecordPath(String savePath, Handler handler) throws IOException {
        if (TextUtils.isEmpty(savePath)) {
            return false;
        }
        File saveFile = new File(savePath);
        if (!saveFile.exists()) {
            return false;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(saveFile), StandardCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Message message = handler.obtainMessage(ModuleConfig.MESSAGE_ONLINE, line);
                handler.sendMessage(message);
            }
            Message message = handler.obtainMessage(ModuleConfig.MESSAGE_OFFLINE, line);
            handler.sendMessage(message);
        } finally {
            reader.close();
        }
        return true;
    }

    /**
     * 离线存
     */
    public boolean writeRecordOffline(int booType, PenDots penDots, boolean append) throws IOException {
        String savePath = SmartPenModuleUtils.getInstance().getOfflinePath(booType);
        OfflineNoteDb db = OfflineDataDbUtils.getInstance().get(booType);
        if (db == null) {
            db = new OfflineNoteDb();
            db.setBookType(booType);
            db.setIsUpdate(true);
            // The file name has one-second resolution and sits inside the book type's offline
            // folder.
            db.setPath(savePath + "/" + DateTimeUtils.getStringDate(System.currentTimeMillis(),
                    "yyyy-MM-dd-HH-mm-ss"));
            OfflineDataDbUtils.getInstance().insert(db);
        }else {
            if(!db.getIsUpdate()){
                db.setIsUpdate(true);
                db.setPath(savePath + "/" + DateTimeUtils.getStringDate(System.currentTimeMillis(),
                        "yyyy-MM-dd-HH-mm-ss"));
                OfflineDataDbUtils.getInstance().update(db);
            }
        }

        if (TextUtils.isEmpty(savePath)) {
            return false;
        }

        // 创建路径文件
        File saveFile = new File(savePath);
        boolean key = true;
        if (!saveFile.exists()) {
            key = saveFile.mkdirs();
        }
        if (!key) {
            return false;
        }

        // Opens the path stored in the row; savePath is only its parent folder.
        File locationFile = new File(db.getPath());
        if (!locationFile.exists()) {
            key = locationFile.createNewFile();
        }
        if (!key) {
            return false;
        }
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(locationFile, true);
            String code = mGson.toJson(penDots) + "\n";
            fileWriter.write(code);
            fileWriter.flush();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 离线保存
     */
    public boolean writeRecordOffline(int booType, PenDots penDots) throws IOException {
        return writeRecordOffline(booType, penDots, true);
    }

    /**
     * Appends the raw bytes of the offline file to the note's location file, so offline strokes
     * follow the note's existing records in the same one-JSON-per-line format. Returns false when
     * the book types differ or the offline file is missing; the offline file and its row are left
     * unchanged.
     */
    public boolean mergeText(OfflineNoteDb mOfflineNoteDb, NoteDb mNoteDb) throws IOException {
        if (mOfflineNoteDb.getBookType() != mNoteDb.getBookType()) {
            return false;
        }
        File offlineFile = new File(mOfflineNoteDb.getPath());
        if (!offlineFile.exists()) {
            return false;
        }
        File saveFile = new File(SmartPenModuleUtils.getInstance().getNoteSavePath(mNoteDb.getNoteId()));
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        File noteFile = new File(saveFile.getPath() + "/location");
        if (!noteFile.exists()) {
            noteFile.createNewFile();
        }
        // Append mode keeps the note's existing strokes, and each stream is closed in its own
        // finally so both are released even if the copy throws.
        FileOutputStream outputStream = new FileOutputStream(noteFile, true);
        try {
            FileInputStream inputStream = new FileInputStream(offlineFile);
            try {
                int bytesRead;
                // Copies in 2048-byte chunks and writes only bytesRead bytes, so a short final
                // chunk adds no leftover buffer data.
                byte[] buffer = new byte[2048];
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            } finally {
                inputStream.close();
            }
        } finally {
            outputStream.close();
        }
        return true;
    }

}
