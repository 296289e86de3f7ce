/*
 * Collects a picker request through setters that each return the subclass type, so chained calls
 * keep it. start then packs the options into an AlbumActivity.Request, leaves it in
 * AlbumActivity.sRequest and launches that screen; a subclass only supplies the MIME type.
 */
package com.melberel.api;

import android.content.Context;
import android.content.Intent;

import com.melberel.Action;
import com.melberel.AlbumActivity;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;

import java.util.ArrayList;

/**
 * A multiple-choice picker request: the options the callers set, then start() opens the picker.
 * The result handed to onResult is the whole new selection: the checked list plus what was picked
 * now, at most selectCount files.
 */
public abstract class BasicChoiceWrapper<Returner extends BasicChoiceWrapper<Returner>> {
    protected final Context mContext;
    /**
     * On by default; AlbumActivity honors it only for image types.
     */
    protected boolean mCamera = true;
    protected int mColumnCount = 2;
    /**
     * No cap by default; selectCount counts the checked files too, so selectCount(9) with 3
     * checked leaves 6 new picks.
     */
    protected int mLimitCount = Integer.MAX_VALUE;
    protected ArrayList<AlbumFile> mChecked;
    protected Widget mWidget;
    protected Action<ArrayList<AlbumFile>> mResult;
    protected Action<String> mCancel;

    protected BasicChoiceWrapper(Context context) {
        this.mContext = context;
    }

    /** The MIME type of the files offered, e.g. image/*. */
    protected abstract String mimeType();

    @SuppressWarnings("unchecked")
    public Returner camera(boolean camera) {
        this.mCamera = camera;
        // The unchecked cast holds because each subclass names itself as Returner.
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner columnCount(int count) {
        this.mColumnCount = count;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner selectCount(int count) {
        this.mLimitCount = count;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner checkedList(ArrayList<AlbumFile> checked) {
        this.mChecked = checked;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner widget(Widget widget) {
        this.mWidget = widget;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner onResult(Action<ArrayList<AlbumFile>> result) {
        this.mResult = result;
        return (Returner) this;
    }

    @SuppressWarnings("unchecked")
    public Returner onCancel(Action<String> cancel) {
        this.mCancel = cancel;
        return (Returner) this;
    }

    public void start() {
        // The checked list is copied, so later changes to the caller's list do not reach the
        // request; a null list becomes empty, and with no widget the title is null.
        AlbumActivity.sRequest = new AlbumActivity.Request(mimeType(), mCamera, mLimitCount,
                mChecked == null ? new ArrayList<AlbumFile>() : new ArrayList<>(mChecked),
                mWidget == null ? null : mWidget.getTitle(), mResult, mCancel);
        Intent intent = new Intent(mContext, AlbumActivity.class);
        // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
