package com.lorvavo.smartpenmodule.bean;

import java.util.List;

/**
 * One stroke as it is stored, a JSON line per stroke: its dots with the page, book, colour and time.
 */
public class PenDots {
    private int action;
    private int color;
    private int bookId;
    private long time;
    private int page;
    private List<Dot> list;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<Dot> getList() {
        return list;
    }

    public void setList(List<Dot> list) {
        this.list = list;
    }

    /**
     * A point of the stroke in dot-pattern units (whole part plus hundredths), and the
     * milliseconds until the next point.
     */
    public static class Dot {
        private float x;
        private float y;
        private int f;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setF(int f) {
            this.f = f;
        }
    }
}
