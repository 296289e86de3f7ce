/*
 * Request codes that tell photo selection, camera capture and preview results apart when a result
 * comes back.
 */
package com.lorvavo.find.util;

public class AlbumUtil {
    //选择图片相关
    public static final int ACTIVITY_REQUEST_SELECT_PHOTO = 100;
    public static final int ACTIVITY_REQUEST_TAKE_PICTURE = 101;
    public static final int ACTIVITY_REQUEST_PREVIEW_PHOTO = 102;

}
