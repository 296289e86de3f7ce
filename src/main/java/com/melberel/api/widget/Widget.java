/*
 * Holds an immutable style flag and title built through Builder; BasicChoiceWrapper reads only the
 * title, which becomes the chooser's title.
 */
package com.melberel.api.widget;

import android.content.Context;

/**
 * The picker's look: a dark or light style and the title shown while picking.
 */
public class Widget {
    private final boolean dark;
    private final String title;

    private Widget(Builder builder) {
        this.dark = builder.dark;
        this.title = builder.title;
    }

    public static Builder newDarkBuilder(Context context) {
        // Every builder from here is dark; the title stays null unless title() is called.
        return new Builder(true);
    }

    public boolean isDark() {
        return dark;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private final boolean dark;
        private String title;

        Builder(boolean dark) {
            this.dark = dark;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
