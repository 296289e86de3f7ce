/*
 * Builds an immutable pair of settings: the builder collects the loader and locale, and build
 * copies them into a new AlbumConfig.
 */
package com.melberel;

import android.content.Context;

import java.util.Locale;

/**
 * Picker settings given once to Album.initialize: the preview loader and the locale.
 */
public class AlbumConfig {
    /**
     * Null when the builder never set a loader.
     */
    private final MediaLoader albumLoader;
    private final Locale locale;

    private AlbumConfig(Builder builder) {
        this.albumLoader = builder.albumLoader;
        // An unset locale takes the device default at build time, so getLocale never returns null.
        this.locale = builder.locale == null ? Locale.getDefault() : builder.locale;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public MediaLoader getAlbumLoader() {
        return albumLoader;
    }

    public Locale getLocale() {
        return locale;
    }

    public static class Builder {
        private MediaLoader albumLoader;
        private Locale locale;

        public Builder setAlbumLoader(MediaLoader albumLoader) {
            this.albumLoader = albumLoader;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public AlbumConfig build() {
            return new AlbumConfig(this);
        }
    }
}
