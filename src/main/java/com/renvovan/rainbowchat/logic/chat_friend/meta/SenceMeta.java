/*
 * Builds an in-memory index of one scene's resource files under a fixed sdcard root, choosing the
 * my_sences or friend_sences subtree by a boolean flag. loadDatas clears the current state, scans
 * the backgrounds, faces and sounds directories and the replies file under the scene directory
 * into maps and a list, and then sets hasLoaded. Until it runs, the lookup getters see empty
 * collections. Face audio is left out of the face lists and is found on disk by the static
 * getFaceAudio, which the instance overload calls with this scene's name and flag. The path
 * helpers build every location from the constants.
 */
package com.renvovan.rainbowchat.logic.chat_friend.meta;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.eva.android.BitmapHelper;
import com.eva.epc.common.file.FileHelper;
import com.eva.epc.common.util.CommonUtils;
import com.eva.epc.common.util.MapNoHash;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 场景的元数据。
 * <p>
 * 
 * 本类定义了一个场景时期的全部资源的内存结构数据等信息。
 */
public class SenceMeta
{
	private static final String TAG = SenceMeta.class.getSimpleName();
	
	/**
	 * Absolute root that every other path appends to; TEMP_PATH and getSenceAbsolutePath build on
	 * it.
	 */
	public static final String ROOT_PATH = "/sdcard/missu/";
	// 临时解压目录
	public static final String TEMP_PATH = ROOT_PATH+"temp/";
	public static final String $MY_SENCE_PATH = "sences/my_sences/";
	public static final String $FRIEND_SENCE_PATH = "sences/friend_sences/";
	
	public static final String SENCE_BACKGROUNDS_DIR = "backgrounds/";
	public static final String SENCE_FACES_DIR = "faces/";
	public static final String SENCE_SOUNDS_DIR = "sounds/";
	
	/** 场景中人脸的目录下的音频文件名（不含扩展名） */
	public static final String SENCE_FACE_AUDIO_NAME = "audio";
	
	public static final String SENCE_REPLIES_FILE = "replies.txt";
	
	public static String getTempAbsolutePath()
	{
		return TEMP_PATH;
	}

	/**
	 * For example, myS true gives "/sdcard/missu/sences/my_sences/" and false gives
	 * "/sdcard/missu/sences/friend_sences/"; scene names are appended directly after the trailing
	 * slash.
	 */
	public static String getSenceAbsolutePath(boolean myS)
	{
		return ROOT_PATH + (myS?$MY_SENCE_PATH:$FRIEND_SENCE_PATH);
	}
	
	/**
	 * 取得指定场景名、场景类型和脸名的场景中该音频文件。
	 * @return 不存在则返回null
	 */
	public static File getFaceAudio(String senceName, boolean myS, String faceIdent)
	{
		File result = null;
		// For scene "beach", myS false and faceIdent "smile", this is
		// "/sdcard/missu/sences/friend_sences/beach/faces/smile/"; the literal "/faces/" mirrors
		// SENCE_FACES_DIR.
		String faceAudioDir = getSenceAbsolutePath(myS)+senceName+"/faces/"+faceIdent+"/";
		
		File faceAudioDir_ = new File(faceAudioDir);
		if(faceAudioDir_.exists())
		{
			for(File f:faceAudioDir_.listFiles())
			{
				// Compares the name without its extension, so a file named audio with any
				// extension matches, and the first match in listFiles order is returned.
				if(FileHelper.getFileNameWithoutExt(f.getName()).equals(SENCE_FACE_AUDIO_NAME))
				{
					result = f;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Keyed by file name without extension; loadDatas fills it and clearAll empties it.
	 */
	private MapNoHash<String, File> backgroundsMap = new MapNoHash<String, File>();
	/**
	 * Keyed by face directory name; each list holds that directory's files except the audio file.
	 */
	private MapNoHash<String, ArrayList<File>> facesMap = new MapNoHash<String, ArrayList<File>>();
	private MapNoHash<String, File> soundsMap = new MapNoHash<String, File>();
	/**
	 * One entry for each piece of the replies file split on "@@@", in file order.
	 */
	private ArrayList<String> repliesArray = new ArrayList<String>();
	private String senceName = null;
	
	/** 此场景是否为自己的场景（否则就是好友的场景） */
	private boolean myselfScence = true;
	
	/** 此资源是否已被加载 */
	private boolean hasLoaded = false;
	
	/**
	 * Only stores the name and flag; nothing is read from disk until loadDatas runs.
	 */
	public SenceMeta(String _senceName, boolean _myS)
	{
		this.senceName = _senceName;
		this.myselfScence = _myS;
	}
	
	/**
	 * 加载资源文件并构造。
	 * <p>
	 * 人脸目录下的音频文件不放入人脸图片列表，需要时通过getFaceAudio(String)单独获取。
	 * 
	 * @return 返回本Scence的引用，方便操作
	 */
	public SenceMeta loadDatas()
	{
		// Clearing first makes a reload replace earlier results rather than add to them, and
		// hasLoaded reads false while loading runs.
		this.clearAll();
		
		// 加载背景图
		System.out.println("@@@@@@@@@@@@this.getSubBackgroundsAbsolutePath()="+this.getBackgroundsAbsolutePath());			
		File backgroundsDir = new File(this.getBackgroundsAbsolutePath());

		System.out.println("111111111111111111backgroundsDir.exists()?"+backgroundsDir.exists());
		if(backgroundsDir.exists())
		{
			// The array is sorted with ToolKits.FileNameComparator before insertion, so entries
			// enter the map in that order.
			File[] bgFile = backgroundsDir.listFiles();
			// 排序
			Arrays.sort(bgFile, new ToolKits.FileNameComparator());
			for(File f:bgFile)
			{
				System.out.println("111111111111111111f ?"+f.getAbsolutePath());
				backgroundsMap.put(FileHelper.getFileNameWithoutExt(f.getName()), f);
			}
		}
		
		// 加载人脸
		File facesDir = new File(this.getFacesAbsolutePath());

		System.out.println("2222222222222222222facesDir.exists()?"+facesDir.exists());
		if(facesDir.exists())
		{
			File[] faceDirs = facesDir.listFiles();
			System.out.println("faceDirsYYYYYYYYYYYYYYYYYY前="+Arrays.toString(faceDirs));
			// 排序
			Arrays.sort(faceDirs, new ToolKits.FileNameComparator());
			System.out.println("faceDirsYYYYYYYYYYYYYYYYYY后="+Arrays.toString(faceDirs));
			
			// 第一层：人脸表情文件夹目录
			for(File faceDir:faceDirs)
			{
				System.out.println("2222222222222222222faceDir?"+faceDir.getAbsolutePath());			
				// 一个人物表情内的图片文件的存放列表
				ArrayList<File> aFaceFiles = new ArrayList<File>();						
				// listFiles returns null for a path that is not a directory, so stray files under
				// faces/ are skipped instead of becoming keys; files inside a face stay in
				// listFiles order.
				File[] facePicFiles = faceDir.listFiles();
				if(facePicFiles == null)
					continue;
				for(File facePic:facePicFiles)
				{
					// The audio file is excluded here, and getFaceAudio finds it separately.
					if(!FileHelper.getFileNameWithoutExt(facePic.getName()).equals(SENCE_FACE_AUDIO_NAME))
					{
						aFaceFiles.add(facePic);
					}
				}
				facesMap.put(faceDir.getName(), aFaceFiles);
			}
		}
		
		// 加载音
		File soundsDir = new File(this.getSoundsAbsolutePath());

		System.out.println("33333333333333333333soundsDir.exists()?"+soundsDir.exists());
		if(soundsDir.exists())
		{
			File[] soundFiles = soundsDir.listFiles();
			// 排序
			Arrays.sort(soundFiles, new ToolKits.FileNameComparator());
			for(File f:soundFiles)
			{
				System.out.println("33333333333333333333f?"+f.getAbsolutePath());
				soundsMap.put(FileHelper.getFileNameWithoutExt(f.getName()), f);
			}
		}
		
		// 加载回复内容
		File repliesFile = new File(this.getRepliesAbsolutePath());

		System.out.println("44444444444444444444444repliesFile.exists()?"+repliesFile.exists());
		if(repliesFile.exists())
		{
			try
			{
				String repliesOriginalText = FileHelper.readStringFromFile(repliesFile);
				System.out.println("44444444444444444444444repliesOriginalText?"+repliesOriginalText);
				if(repliesOriginalText != null)
				{
					// Each piece between "@@@" separators becomes one reply, kept in order.
					String[] repliesStrs = CommonUtils.splitStringByChar(repliesOriginalText, "@@@");
					System.out.println("Arrays.toString(repliesStrs)="+Arrays.toString(repliesStrs));
					if(repliesStrs != null)
					{
						for(String reply:repliesStrs)
							repliesArray.add(reply);
					}
				}
			}
			catch(Exception e)
			{
				// A read or split failure is only logged; the backgrounds, faces and sounds
				// already loaded remain, and hasLoaded is still set.
				Log.w(TAG, "解析回复时出错了，"+e.getMessage());
			}
		}
		
		// Set even when the directories or the replies file are absent, so it means loadDatas has
		// run, not that any resources exist.
		this.hasLoaded = true;
		
		return this;
	}
	
	public void clearAll()
	{
		backgroundsMap.clear();
		facesMap.clear();
		soundsMap.clear();
		repliesArray.clear();
		
		this.hasLoaded = false;
	}
	
	public boolean isHasLoaded()
	{
		return hasLoaded;
	}
	
	/**
	 * The getters return the live collections, so a later clearAll or loadDatas changes what a
	 * held reference sees.
	 */
	public MapNoHash<String, File> getBackgroundsMap()
	{
		return backgroundsMap;
	}
	
	public MapNoHash<String, ArrayList<File>> getFacesMap()
	{
		return facesMap;
	}
	
	public MapNoHash<String, File> getSoundsMap()
	{
		return soundsMap;
	}
	
	public ArrayList<String> getRepliesArray()
	{
		return repliesArray;
	}
	
	public File getBackground(String identId)
	{
		return backgroundsMap.get(identId);
	}
	
	public ArrayList<File> getFace(String identId)
	{
		return facesMap.get(identId);
	}
	
	/**
	 * Reads the disk on each call instead of the maps, so it works before loadDatas.
	 */
	public File getFaceAudio(String faceIdent)
	{
		return getFaceAudio(this.senceName, this.myselfScence, faceIdent);
	}
	
	public File getSound(String identId)
	{
		return soundsMap.get(identId);
	}
	
	public String getReply(int index)
	{
		// Returns null when the list is empty, whether nothing has been loaded yet or the replies
		// file was missing.
		return repliesArray.size()>0?repliesArray.get(index):null;
	}
	
	public File getScenseFirstPicOfBackgroundFile()
	{
		File result = null;
		// Despite the variable name, this walks the backgrounds map and returns the first non-null
		// file in its key order, or null when the map is empty.
		MapNoHash<String, File> facesMap = this.getBackgroundsMap();
		for(String key : facesMap.keys())
		{
			File picFile = facesMap.get(key);
			if(picFile != null)
			{
				result = picFile;
				break;
			}
		}
		return result;
	}
	
	public Drawable getScenseFirstPicOfBackground()
	{
		Drawable result = null;
		
		File FirstPicOfBackgroundFile = this.getScenseFirstPicOfBackgroundFile();
		if(FirstPicOfBackgroundFile != null)
		{
			// A drawable is loaded only when a background file exists, so a scene without
			// backgrounds yields null.
			result = BitmapHelper.loadDrawble(FirstPicOfBackgroundFile.getAbsolutePath());
		}
		
		return result;
	}
	
	public Drawable getScenseFirstPicOfFace(String faceIdent)
	{
		Drawable result = null;

		MapNoHash<String, ArrayList<File>> facesMap = this.getFacesMap();
		// Looks for an exact key match; a null or unknown faceIdent, or a match whose list is
		// empty, leaves the result null.
		for(String key : facesMap.keys())
		{
			if(key.equals(faceIdent))
			{
				ArrayList<File> faceFiles = facesMap.get(key);
				if(faceFiles.size() > 0)
				{
					File fiestPic = faceFiles.get(0);
					try
					{
						// Load failures are swallowed, so a first picture that cannot be loaded
						// also yields null.
						result = BitmapHelper.loadDrawble(fiestPic.getAbsolutePath());
					}
					catch(Exception e){}
					break;
				}
			}
		}
		return result;
	}
	
	public String getThisSenceAbsolutePath()
	{
		// For example, my scene "beach" gives "/sdcard/missu/sences/my_sences/beach/"; the
		// backgrounds, faces, sounds and replies paths all append to this.
		return getSenceAbsolutePath(this.myselfScence)+this.senceName+"/"; 
	}
	
	public String getBackgroundsAbsolutePath()
	{
		return getThisSenceAbsolutePath()+SENCE_BACKGROUNDS_DIR;
	}
	
	public String getFacesAbsolutePath()
	{
		return getThisSenceAbsolutePath()+SENCE_FACES_DIR;
	}
	
	public String getSoundsAbsolutePath()
	{
		return getThisSenceAbsolutePath()+SENCE_SOUNDS_DIR;
	}
	
	public String getRepliesAbsolutePath()
	{
		return getThisSenceAbsolutePath()+SENCE_REPLIES_FILE;
	}
	
	public boolean isMyselfScence()
	{
		return myselfScence;
	}
	
	public String getSenceName()
	{
		return senceName;
	}
}
