package com.lorvavo.education.imagepicker.cropper;

/**
 * The crop options' value types.
 */
public class CropImageView {

    /** Whether guide lines are drawn over the crop frame. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The shape of the crop frame. */
    public enum CropShape {
        RECTANGLE, OVAL
    }
}
