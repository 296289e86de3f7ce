/*
 * Subclasses FileProvider without changes, giving the image picker its own provider class.
 */
package com.lorvavo.education.imagepicker;

import android.support.v4.content.FileProvider;

public class RgImagePickerProvider extends FileProvider {
}
