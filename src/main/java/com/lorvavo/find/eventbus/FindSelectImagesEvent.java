package com.lorvavo.find.eventbus;

/**
 * Posted by an image tile: type 0 asks to pick images, type 1 to remove the one at position.
 */
public class FindSelectImagesEvent {
    private int type;
    private int position;

    public FindSelectImagesEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
