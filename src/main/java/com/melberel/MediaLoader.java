package com.melberel;

/**
 * The loader the app registers for the picker's previews. The picker shows the system's own
 * gallery, which draws its previews itself, so nothing is loaded through it.
 */
public class MediaLoader {
}
