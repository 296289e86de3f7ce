/*
 * Renames a file to a new base name while keeping its extension, and reports the outcome, the
 * final path and the bare base name in a RenameResultBean. If the target path is the original
 * path, success is reported without touching the disk. If the target exists, it either fails
 * (admitCopyName false) or keeps deriving copy names such as "name 1", "name 2" until one is free.
 * The helpers split path strings at the last '/' and the last '.'.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.util.Log;

import com.ys.jsst.pmis.commommodule.bean.RenameResultBean;

import java.io.File;

public class RenameFileUtil{
	public static final String LOG_TAG = RenameFileUtil.class.getSimpleName();

	public static RenameResultBean rename(String oriPath,String newName, boolean admitCopyName){
		RenameResultBean renameResultBean = new RenameResultBean();
		
		boolean ret = false;
		if (oriPath == null || newName == null) {
			Log.e(LOG_TAG, "Rename: null parameter");
			ret = false;
		}
		Log.d(LOG_TAG, "Rename---original path = " + oriPath);
		// ext keeps the dot: "/a/b.txt" gives ".txt".
		String ext = getExtensionName(oriPath);
		Log.d(LOG_TAG, "Rename---original path = " + oriPath);
		// For "/a/b.txt" this gives "/a" without the trailing slash.
		String rootPath = getPathFromFilepath(oriPath);
		// With newName "c", the target becomes "/a/c.txt".
		String newPath = makePath(rootPath, newName, ext);
		Log.d(LOG_TAG, "Rename---new Path = " + newPath);
		// Renaming to the same name counts as success and does no file operation.
		if(oriPath.endsWith(newPath)){
			ret = true;
			renameResultBean.setRename(ret);
			renameResultBean.setNewPath(newPath);
			renameResultBean.setNewFileName(getNameFromFilepath(newPath));
			return renameResultBean;
		}
		File newFile;
		try {
			newFile = new File(newPath);
			// When copies are not allowed, the clashing path is reported back with rename false.
			if (newFile.exists() && !admitCopyName) {
				ret = false;
				renameResultBean.setRename(ret);
				renameResultBean.setNewPath(newPath);
				renameResultBean.setNewFileName(getNameFromFilepath(newPath));
				return renameResultBean;
			}
			// 目标已存在时依次生成 "名称 1"、"名称 2" 等副本名
			while(newFile.exists()){
				Log.w(LOG_TAG, "Rename---新文件路径名称已存在文件 ---" + newPath);
				newPath=getCopyNameFromOriginal(newPath);
				newFile = new File(newPath);
				Log.i(LOG_TAG, "Rename---new copy Path = " + newPath);
			}
			File oldFile = new File(oriPath);
			// renameTo returns false on failure; ret also stays false if a SecurityException is
			// caught.
			ret = oldFile.renameTo(newFile);
			Log.i(LOG_TAG, "Rename---改名成功？ " + (ret?"yes!":"no!"));
		} catch (SecurityException e) {
			Log.e(LOG_TAG, "Fail to rename file,"+e.toString());
		}
		renameResultBean.setRename(ret);
		renameResultBean.setNewPath(newPath);
		renameResultBean.setNewFileName(getNameFromFilepath(newPath));
		return renameResultBean;
	}

	/**
	 * Returns everything before the last '/', or "" when there is none.
	 */
	private static String getPathFromFilepath(String oriPath) {
		String path = "";
		int lastSep = oriPath.lastIndexOf('/');
		if(lastSep != -1){
			path = oriPath.substring(0, lastSep);
		}
		return path;
	}

	/**
	 * Drops the extension, then keeps the part after the last '/': "/a/c 1.txt" gives "c 1"; a
	 * path with no '/' gives "".
	 */
	public static String getNameFromFilepath(String newPath) {
		String name="";
		String remove = getFileNameNoEx(newPath);
		int lastSep = remove.lastIndexOf('/');
		
		if (lastSep != -1) { 
			name=remove.substring(lastSep+1, remove.length());
		}
		return name;
	}

	/**
	 * When path already ends with the separator, the result is path plus fn only; otherwise the
	 * separator, fn and ext are joined.
	 */
	public static String makePath(String path, String fn, String ext) {
		if (path.endsWith(File.separator)) {
			return path + fn;
		} else {
			return path + File.separator + fn + ext;
		}
	}
	
	/**
	 * Derives the next copy name from the text after the last space: "/a/c.txt" gives "/a/c
	 * 1.txt", and "/a/c 1.txt" gives "/a/c 2.txt". If that last part is not all digits, " 1" is
	 * appended, so "/a/my file.txt" gives "/a/my file 1.txt".
	 */
	private static String getCopyNameFromOriginal(String oriPath) {
		if (oriPath == null || oriPath.isEmpty())
			return null;
		String newName;
		String fn=getFileNameNoEx(oriPath);
		String ext=getExtensionName(oriPath);
		if(fn.contains(" ")){
			String[] temp=fn.split(" ");
			String a = temp[temp.length-1];	
			while(a.contains(" ")){
				temp=fn.split(" ");
				a = temp[temp.length-1];
			}
			
			boolean isNumber = a.matches("[0-9]+"); 	
			if(isNumber){
				try {					
					// A digit run too long for int makes Integer.valueOf throw, and the method
					// then returns null.
					int n=Integer.valueOf(a)+1;
					int index=fn.lastIndexOf(" ");
					if(index!=-1){
						newName=fn.substring(0, index+1)+String.valueOf(n);
					}else{
						newName=null;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
					
			}else{
				newName=fn+" 1";
			}
			
		}else
			newName=fn+" 1";
		Log.d(LOG_TAG, "new copy name is "+newName+ext);
		return newName+ext;
	}
	
	/**
	 * Takes the text from the last '.' through the end, dot included; it returns "" when there is
	 * no dot or the dot is the final character. A dot in a directory name counts too: "/a.b/c"
	 * gives ".b/c".
	 */
	private static String getExtensionName(String filename) {          
        if ((filename != null) && (filename.length() > 0)) {          
            int dot = filename.lastIndexOf('.');          
            if ((dot >-1) && (dot < (filename.length() - 1))) {          
                return filename.substring(dot );          
            }          
        }          
        return "";          
    }
	
	/**
	 * Cuts at the last '.', so "abc." gives "abc" and a name without a dot comes back unchanged.
	 */
	private static String getFileNameNoEx(String filename) { 
        if ((filename != null) && (filename.length() > 0)) { 
            int dot = filename.lastIndexOf('.'); 
            if ((dot >-1) && (dot < (filename.length()))) { 
                return filename.substring(0, dot); 
            } 
        } 
        return filename; 
    }
}
