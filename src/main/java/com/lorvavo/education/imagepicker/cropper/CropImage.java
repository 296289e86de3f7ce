/*
 * CropImage.activity creates a builder for a source Uri. The caller sets its options and then
 * calls crop, which does all the work on the calling thread: decode, read EXIF, rotate, cut to the
 * centre, scale down and write the JPEG. Of the options, crop reads only the aspect ratio and the
 * requested size.
 */
package com.lorvavo.education.imagepicker.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a picked image. The image is turned upright as its EXIF orientation says, cut, centred, to
 * the requested aspect ratio and scaled down to fit the requested size; the result is written as a
 * JPEG.
 */
public class CropImage {

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The options of one crop. */
    public static class ActivityBuilder {
        private final Uri mSource;
        private boolean mMultiTouchEnabled;
        private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape mCropShape = CropImageView.CropShape.RECTANGLE;
        /**
         * A value of 0, the default, in either dimension turns scaling off.
         */
        private int mRequestedWidth;
        private int mRequestedHeight;
        /**
         * A value of 0 or less in either part turns the aspect cut off, and the whole image is
         * kept.
         */
        private int mAspectRatioX;
        private int mAspectRatioY;

        ActivityBuilder(Uri source) {
            this.mSource = source;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            this.mMultiTouchEnabled = multiTouchEnabled;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.mGuidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.mCropShape = cropShape;
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            this.mRequestedWidth = reqWidth;
            this.mRequestedHeight = reqHeight;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.mAspectRatioX = aspectRatioX;
            this.mAspectRatioY = aspectRatioY;
            return this;
        }

        /** Crops the source into out and returns out's Uri, or null when the image can't be read. */
        public Uri crop(Context context, File out) throws IOException {
            Bitmap source;
            // The source is opened twice because decodeStream consumes the stream and
            // ExifInterface must read the data from the start.
            InputStream in = context.getContentResolver().openInputStream(mSource);
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            // decodeStream returns null for data it can't decode, and crop passes that null on to
            // its caller.
            if (source == null) {
                return null;
            }
            // A camera's photo is turned upright first, as its EXIF orientation says.
            in = context.getContentResolver().openInputStream(mSource);
            try {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotations are applied; any other orientation value maps to
                // 0 and leaves the image as decoded.
                int degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                if (degree != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    // For 90 and 270 degrees the width and height swap, and the cut below uses the
                    // swapped sizes.
                    source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            int w = source.getWidth();
            int h = source.getHeight();
            int cw = w, ch = h;
            if (mAspectRatioX > 0 && mAspectRatioY > 0) {
                // Compares w/h with X/Y by cross-multiplying in long to avoid int overflow. For
                // example, 4000x3000 at 1:1 gives 4000 > 3000, so the width is cut.
                if ((long) w * mAspectRatioY > (long) h * mAspectRatioX) {
                    // When the image is too wide, the full height is kept and the width is
                    // narrowed, rounding down. For example, 4000x3000 at 1:1 gives cw = 3000*1/1 =
                    // 3000.
                    cw = h * mAspectRatioX / mAspectRatioY;
                } else {
                    // When the image is too tall or already exact, the full width is kept and the
                    // height is shortened. For example, 1080x1920 at 4:3 gives ch = 1080*3/4 =
                    // 810.
                    ch = w * mAspectRatioY / mAspectRatioX;
                }
            }
            // The offsets centre the cut. For example, cutting 4000x3000 to 3000x3000 gives x =
            // (4000-3000)/2 = 500 and y = 0.
            Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
            // The image is only ever shrunk; an image already within both limits keeps its size.
            if (mRequestedWidth > 0 && mRequestedHeight > 0
                    && (cw > mRequestedWidth || ch > mRequestedHeight)) {
                // The smaller factor fits both limits and keeps the ratio. For example, 3000x3000
                // into 800x600 gives min(0.267, 0.2) = 0.2, so the result is 600x600.
                float scale = Math.min(mRequestedWidth / (float) cw, mRequestedHeight / (float) ch);
                // Math.max keeps each side at least 1 pixel for extreme ratios.
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cw * scale)),
                        Math.max(1, Math.round(ch * scale)), true);
            }
            OutputStream os = new FileOutputStream(out);
            try {
                // The output is JPEG at quality 90, whatever the source format was.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                os.close();
            }
            // Returns a file Uri for out, not a content Uri.
            return Uri.fromFile(out);
        }
    }
}
