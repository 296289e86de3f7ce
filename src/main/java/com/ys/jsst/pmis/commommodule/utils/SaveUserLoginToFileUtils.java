/*
 * Saves the login info bean as JSON to userLoginInfo.json under jiaxiaotong/Data2 on external
 * storage, and deletes a file by path. A save writes only when that file is empty, so earlier
 * content is kept. USER_LOGIN_INFO_PATH names the same file that saveUserLoginInfo writes. Both
 * methods are synchronized on the class, so a save and a delete never run at once.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.ys.jsst.pmis.commommodule.bean.UserLoginInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @描述 往文件里面保存用户登录信息
 */
public class SaveUserLoginToFileUtils
{
    private static final String TAG = SaveUserLoginToFileUtils.class.getSimpleName();

    /**
     * Read once when the class loads; every path below is built from it.
     */
    private static final File ROOT_FILE = Environment.getExternalStorageDirectory();

    /**
     * user login info path
     */
    public static final String USER_LOGIN_INFO_PATH = ROOT_FILE.getAbsolutePath()+"/jiaxiaotong/Data2/userLoginInfo.json";


    /**
     * 写入用户登录信息到json文件中（文件已有内容时不覆盖）
     * @param entity 实体类
     */
    public static synchronized void saveUserLoginInfo(@NonNull UserLoginInfoBean entity)
    {
        FileOutputStream fileOutputStream = null;
        try
        {
            File rootFile = new File(ROOT_FILE, "jiaxiaotong/");
            if (!rootFile.exists())
            {
                rootFile.mkdirs();
            }

            // All three folders are created on each save, though only Data2 holds the file.
            String[] dirs = {"Data1/", "Data2/", "Data3/"};
            for (String dir : dirs)
            {
                File fileRoot = new File(ROOT_FILE + "/jiaxiaotong/", dir);
                if (!fileRoot.exists())
                {
                    fileRoot.mkdirs();
                }
            }

            String path = "Data2/";
            String fileName = "userLoginInfo.json";
            File file = new File(ROOT_FILE + "/jiaxiaotong/"+path, fileName);
            if (!file.exists())
            {
                file.createNewFile();
            }
            Log.i(TAG, "data file: "+file.getAbsolutePath());

            //判断文件是否存在 并且有有内容
            if (!file.exists() || file.length() == 0)
            {
                // Reached only when the file is empty: createNewFile above has just made it exist,
                // so an existing non-empty file is left untouched.
                String json = new Gson().toJson(entity);
                Log.i(TAG, "json: "+json);
                // The stream is kept in the outer variable so the finally block can close it even
                // when the write throws.
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(json.getBytes());
                fileOutputStream.flush();
            }
            else
            {
                Log.i(TAG, "run: file is exists and have data");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally {
            Log.i(TAG, "finally: ");
            if (fileOutputStream != null){
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除登录信息文件
     *
     * @param path path
     * @return boolean
     */
    public static synchronized boolean removeUserLoginInfo(String path)
    {
        File file = new File(path);
        // A missing path or a directory gives false without touching anything; otherwise the
        // result of delete is returned.
        if (file != null && file.exists() && file.isFile())
        {
            return file.delete();
        }
        return false;
    }
}
