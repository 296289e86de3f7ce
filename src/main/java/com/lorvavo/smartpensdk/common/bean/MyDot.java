package com.lorvavo.smartpensdk.common.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tqltech.tqlpencomm.Dot;

/**
 * 智能笔点信息
 */
public class MyDot implements Parcelable {
    public static final Creator<MyDot> CREATOR = new Creator<MyDot>() {
        @Override
        public MyDot createFromParcel(Parcel in) {
            return new MyDot(in);
        }

        @Override
        public MyDot[] newArray(int size) {
            return new MyDot[size];
        }
    };
    /**
     * Stroke Index
     */
    public int Counter;
    /**
     * Note Code Range
     */
    public int SectionID;
    /**
     * Notebook ID
     */
    public int OwnerID;
    /**
     * Note ID
     */
    public int BookID;
    /**
     * Page Number
     */
    public int PageID;
    /**
     * Timestamp
     */
    public long timelong;
    /**
     * The integral part of the x-ordinate of coordinate value
     */
    public int x;
    /**
     * The integral part of the y-ordinate of coordinate value
     */
    public int y;
    /**
     * The fractional part of the x-ordinate of coordinate value
     */
    public int fx;
    /**
     * The fractional part of the y-ordinate of coordinate value
     */
    public int fy;
    /**
     * Absolute x coordinate, see {@link #toAbsolute(int, int)}
     */
    public float ab_x;
    /**
     * Absolute y coordinate, see {@link #toAbsolute(int, int)}
     */
    public float ab_y;
    /**
     * Force value
     */
    public int force;
    /**
     * Angle
     */
    public int angle;
    /**
     * Dot data type
     * 1-down; 2-move; 3-UP
     */
    public int type;
    /**
     * Stroke color
     */
    public int color = Color.BLACK;
    /**
     * NoteId, used to distinguish different note
     */
    public String noteId;

    public MyDot() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. That order differs from the
     * declaration order, since force and angle come before ab_x and ab_y. noteId is never
     * parcelled, so it is null after unparcelling.
     */
    protected MyDot(Parcel in) {
        Counter = in.readInt();
        SectionID = in.readInt();
        OwnerID = in.readInt();
        BookID = in.readInt();
        PageID = in.readInt();
        timelong = in.readLong();
        x = in.readInt();
        y = in.readInt();
        fx = in.readInt();
        fy = in.readInt();
        force = in.readInt();
        angle = in.readInt();
        ab_x = in.readFloat();
        ab_y = in.readFloat();
        color = in.readInt();
        type = in.readInt();
    }

    /**
     * The color keeps its default of Color.BLACK and noteId stays null. ab_x and ab_y are derived
     * from the integral and fractional parts rather than copied.
     */
    public MyDot(Dot dot) {
        Counter = dot.Counter;
        SectionID = dot.SectionID;
        OwnerID = dot.OwnerID;
        BookID = dot.BookID;
        PageID = dot.PageID;
        timelong = dot.timelong;
        x = dot.x;
        y = dot.y;
        fx = dot.fx;
        fy = dot.fy;
        force = dot.force;
        angle = dot.angle;
        // Dot types other than down, move and up become -1.
        type = getTypeInt(dot.type);
        ab_x = toAbsolute(dot.x, dot.fx);
        ab_y = toAbsolute(dot.y, dot.fy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Counter);
        dest.writeInt(SectionID);
        dest.writeInt(OwnerID);
        dest.writeInt(BookID);
        dest.writeInt(PageID);
        dest.writeLong(timelong);
        dest.writeInt(x);
        dest.writeInt(y);
        dest.writeInt(fx);
        dest.writeInt(fy);
        dest.writeInt(force);
        dest.writeInt(angle);
        dest.writeFloat(ab_x);
        dest.writeFloat(ab_y);
        dest.writeInt(color);
        dest.writeInt(type);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Combines integral and fractional (hundredths) parts and scales by 15
     */
    public static float toAbsolute(int x, int fx) {
        // The float division keeps the fraction. For example, x = 10 and fx = 25 give (10 + 0.25)
        // * 15 = 153.75. Integer division would drop the 0.25.
        return (x + fx / 100f) * 15f;
    }

    /**
     * ab_x, ab_y, color and noteId are not included in this output.
     */
    @Override
    public String toString() {
        return "{" +
                "Counter:" + Counter +
                ", SectionID:" + SectionID +
                ", OwnerID:" + OwnerID +
                ", BookID:" + BookID +
                ", PageID:" + PageID +
                ", timelong:" + timelong +
                ", x:" + x +
                ", y:" + y +
                ", fx:" + fx +
                ", fy:" + fy +
                ", force:" + force +
                ", type:" + type +
                ", angle:" + angle +
                '}';
    }

    public int getTypeInt(Dot.DotType type) {
        if (type == Dot.DotType.PEN_DOWN) {
            return DotType.PEN_DOWN;
        } else if (type == Dot.DotType.PEN_MOVE) {
            return DotType.PEN_MOVE;
        } else if (type == Dot.DotType.PEN_UP) {
            return DotType.PEN_UP;
        } else {
            return -1;
        }
    }

    /**
     * These values match the 1 (down), 2 (move) and 3 (up) documented on the type field.
     */
    public static class DotType {
        private DotType() {
        }

        public static final int PEN_DOWN = 1;
        public static final int PEN_MOVE = 2;
        public static final int PEN_UP = 3;
    }
}
