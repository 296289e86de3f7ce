package com.lorvavo.education.imagepicker;

import android.net.Uri;

import com.lorvavo.education.imagepicker.cropper.CropImage;

/**
 * Receives what ImagePicker produces: the cropped image, after the caller set the crop options.
 */
public interface Callback {

    /** Called with the cropped image (a file in the app's cache). */
    void onCropImage(Uri imageUri);

    /** Lets the caller set the crop options before the picked image is cropped. */
    void cropConfig(CropImage.ActivityBuilder builder);
}
