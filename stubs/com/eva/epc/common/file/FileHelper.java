package com.eva.epc.common.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Stand-in for the eva framework (not served): reading files and naming them.
 */
public class FileHelper
{
	/** "a.b.txt" gives "a.b"; a name without a dot is returned as it is. */
	public static String getFileNameWithoutExt(String fileName)
	{
		int dot = fileName.lastIndexOf('.');
		return dot >= 0 ? fileName.substring(0, dot) : fileName;
	}

	/** The whole content of the file, or null when it does not exist. */
	public static byte[] readFileWithBytes(File file) throws Exception
	{
		if(file == null || !file.isFile())
			return null;
		InputStream in = new FileInputStream(file);
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
			byte[] buf = new byte[8192];
			int n;
			while((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}

	/** The file's text (UTF-8), or null when it does not exist. */
	public static String readStringFromFile(File file) throws Exception
	{
		byte[] bytes = readFileWithBytes(file);
		return bytes == null ? null : new String(bytes, "UTF-8");
	}

	/** The MD5 of the data as 32 lower-case hex digits. */
	public static String getFileMD5(byte[] data) throws Exception
	{
		byte[] digest = MessageDigest.getInstance("MD5").digest(data);
		StringBuilder sb = new StringBuilder();
		for(byte b : digest)
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}
}
