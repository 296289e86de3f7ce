/*
 * Runs one pick. startChooser stores the callback and either asks for the camera permission or
 * opens the chooser. onRequestPermissionsResult then opens the chooser, offering the camera only
 * if the permission was granted. onActivityResult takes the returned Uri, or the camera file's
 * Uri, and either passes it straight to the callback or crops it through CropImage first.
 * mCallback and mCameraUri carry state between these calls, so the same instance must receive the
 * forwarded results. The title must be set before the chooser opens, and the crop flag before the
 * result arrives.
 */
package com.lorvavo.education.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.lorvavo.education.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.IOException;

/**
 * Lets the user take a photo or pick one from the gallery (one chooser), crops it when cropping is
 * on, and hands the result to the Callback. The activity forwards its onActivityResult and
 * onRequestPermissionsResult here.
 */
public class ImagePicker {
    /**
     * Both request codes are matched exactly, so other results forwarded by the activity are
     * ignored.
     */
    private static final int REQUEST_CHOOSER = 0x1201;
    private static final int REQUEST_CAMERA_PERMISSION = 0x1202;

    private String mTitle;
    private boolean mCropImage;
    private Callback mCallback;
    /**
     * Uri of the file the camera app writes to. It is null when no camera option was offered or
     * when FileProvider refused the file.
     */
    private Uri mCameraUri;

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setCropImage(boolean cropImage) {
        this.mCropImage = cropImage;
    }

    public void startChooser(Activity activity, Callback callback) {
        this.mCallback = callback;
        // The camera permission is asked for only when the app declares it; undeclared, the
        // camera app takes the photo on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && declaresCamera(activity)
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The chooser opens later, from onRequestPermissionsResult, which goes on only because
            // mCallback was set above.
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        openChooser(activity, true);
    }

    private static boolean declaresCamera(Activity activity) {
        try {
            // GET_PERMISSIONS fills requestedPermissions with the manifest's declared permissions;
            // the array is null when none are declared.
            String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String p : requested) {
                    if (Manifest.permission.CAMERA.equals(p)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the package lookup fails or CAMERA is not listed, the permission counts as undeclared
        // and no runtime request is made.
        return false;
    }

    private void openChooser(Activity activity, boolean withCamera) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(pick, mTitle);
        // Reset on every open, so a camera Uri from an earlier pick is never returned as a result.
        mCameraUri = null;
        if (withCamera) {
            // The timestamped name gives each capture its own file. External cache is used when
            // available, and internal cache otherwise.
            File photo = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir()
                    : activity.getCacheDir(), "picker_camera_" + System.currentTimeMillis() + ".jpg");
            try {
                // The authority must match a FileProvider declared as the package name plus
                // ".fileprovider", with a path that covers this cache directory; otherwise
                // getUriForFile throws IllegalArgumentException.
                mCameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                capture.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                // The camera app needs write access to save the photo at EXTRA_OUTPUT.
                capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            } catch (IllegalArgumentException e) {
                // Without a camera Uri, the chooser still opens and offers the gallery only.
                mCameraUri = null;
            }
        }
        activity.startActivityForResult(chooser, REQUEST_CHOOSER);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || mCallback == null) {
            return;
        }
        // An empty grantResults counts as denied, and the chooser still opens, without the camera.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        openChooser(activity, granted);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSER || resultCode != Activity.RESULT_OK || mCallback == null) {
            return;
        }
        // A gallery result carries its Uri in data. A camera result given EXTRA_OUTPUT usually
        // carries none, so the prepared file Uri is used instead.
        Uri picked = data != null && data.getData() != null ? data.getData() : mCameraUri;
        // With neither a returned Uri nor a camera file there is nothing to deliver, and the
        // callback is not called.
        if (picked == null) {
            return;
        }
        if (!mCropImage) {
            // With cropping off, the picked Uri itself is passed on.
            mCallback.onCropImage(picked);
            return;
        }
        CropImage.ActivityBuilder builder = CropImage.activity(picked);
        // The caller changes the builder in place before crop reads its options.
        mCallback.cropConfig(builder);
        try {
            Uri cropped = builder.crop(activity, new File(activity.getCacheDir(),
                    "picker_crop_" + System.currentTimeMillis() + ".jpg"));
            if (cropped != null) {
                mCallback.onCropImage(cropped);
            } else {
                // A null result means the source could not be decoded as a bitmap.
                Toast.makeText(activity, "图片无法读取", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Toast.makeText(activity, "图片无法读取", Toast.LENGTH_SHORT).show();
        }
    }
}
