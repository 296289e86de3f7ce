/*
 * Shows a book's pending offline strokes on a canvas and lets the user save them as a new note or
 * merge them into an existing one. initView looks up the offline record for the book type passed
 * in the intent and starts ReadThread with its own Looper. After a delay, it asks
 * SmartPenSaveUtils to read the record's file into that thread's handler, which draws each stroke
 * on spView and closes the loading dialog. mergeNote does the merge on an IO thread with RxJava,
 * then opens the editor for the resulting note. Leaving through back or home asks for confirmation
 * and clears the record's update flag.
 */
package com.lorvavo.smartpenmodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.bean.PenDots;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityPreviewOfflineNoteBinding;
import com.lorvavo.smartpenmodule.ui.binder.YsNoteBookBean;
import com.lorvavo.smartpenmodule.utils.GsonUtils;
import com.lorvavo.smartpenmodule.utils.ModuleConfig;
import com.lorvavo.smartpenmodule.utils.OfflineDataDbUtils;
import com.lorvavo.smartpenmodule.utils.SmartPenModuleUtils;
import com.lorvavo.smartpenmodule.utils.SmartPenSaveUtils;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.IOException;
import java.util.UUID;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PreviewOfflineNoteActivity extends BaseActivity<SmartpenActivityPreviewOfflineNoteBinding> {


    private static final String TAG = PreviewOfflineNoteActivity.class.getSimpleName();

    /**
     * Main-looper handler for the delayed file read and the delayed dialog dismiss; onDestroy
     * clears its pending posts.
     */
    private Handler mainHandler;
    /**
     * 子线程读取 避免阻塞主线程
     */
    private ReadThread mReadThread;

    /**
     * Offline record for the book type; initView finishes the activity when it is missing, so
     * every later use assumes it is non-null.
     */
    private OfflineNoteDb offlineNoteDb;
    //新建笔记的笔记本
    private YsNoteBookBean ysNoteBookBean;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.smartpen_activity_preview_offline_note;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.tvToolBarTitle.setTextColor(Color.BLACK);
            mViewBinding.toolBar.tvToolBarTitle.setText(R.string.smartpen_name);
        }
    }


    @Override
    public void initView() {
        // The book arrives as a Serializable extra; without it there is nothing to preview, and
        // the return stops the rest of setup on a finishing activity.
        ysNoteBookBean = (YsNoteBookBean) getIntent().getSerializableExtra("intent_book_data");
        if (ysNoteBookBean == null) {
            finish();
            return;
        }
        offlineNoteDb = OfflineDataDbUtils.getInstance().get(ysNoteBookBean.getBookType());
        if (offlineNoteDb == null) {
            finish();
            return;
        }

        mainHandler = new Handler(Looper.getMainLooper());
        mReadThread = new ReadThread();
        // mReadThread.mHandler is only assigned inside ReadThread.run once its Looper is prepared,
        // so the read below is posted 1000 ms later instead of starting straight after start().
        mReadThread.start();

        // The canvas is set up for the book type before any dots arrive from the reader thread.
        mViewBinding.spView.initData("", ysNoteBookBean.getBookType());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.d(TAG, "offlineNoteDb.getPath() : " + offlineNoteDb.getPath());
                    // Records go to the reader thread's handler; if the file cannot be read, the
                    // IOException closes the loading dialog at once and nothing is drawn.
                    SmartPenSaveUtils.getInstance().readRecordPath(offlineNoteDb.getPath(), mReadThread.mHandler);
                } catch (IOException e) {
                    e.printStackTrace();
                    dismissDialog();
                }
            }
        }, 1000);
        // Closed when the reader thread gets a what 1 message, or at once if reading fails.
        showDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mViewBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null makes mergeNote build and insert a fresh note.
                mergeNote(null);
            }
        });
        mViewBinding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PreviewOfflineNoteActivity.this, YsNoteBookListActivity.class);
                intent.putExtra("intent_book_data", ysNoteBookBean);
                intent.putExtra("intent_note_list_choose", true);
                // Request code 100 is the one onActivityResult checks; the list opens in choose
                // mode for the same book.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check also covers an activity finished early in initView, where mainHandler was
        // never created; clearing its callbacks keeps the delayed read or dismiss from running
        // after destruction.
        if (mReadThread != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mReadThread.quit();
            mReadThread = null;
        }

    }

    /**
     * 合并笔记
     * 1.创建新的笔记 2.合并到指定笔记
     */
    private void mergeNote(NoteDb noteDb) {
        // The loading dialog stays up until onCompleted or onError.
        showDialog();
        Observable
                .just(noteDb)
                .observeOn(Schedulers.io())
                .map(new Func1<NoteDb, String>() {
                    @Override
                    public String call(NoteDb mNoteDb) {
                        NoteDb noteDb;
                        // A non-null note is an existing target chosen in the list; null means a
                        // new note is built and inserted before merging.
                        if (mNoteDb != null) {
                            noteDb = mNoteDb;
                            LogUtil.d(TAG, "合并笔记");
                        } else {
                            LogUtil.d(TAG, "创建笔记");
                            noteDb = new NoteDb();
                            // A random UUID becomes the new note's id, and the note's data path is
                            // derived from that id.
                            String noteId = UUID.randomUUID().toString();
                            noteDb.setNoteId(noteId);
                            noteDb.setBookId(ysNoteBookBean.getBookId());
                            noteDb.setBookType(ysNoteBookBean.getBookType());
                            noteDb.setCodeType(1);
                            noteDb.setCreateDate(System.currentTimeMillis());
                            noteDb.setTitle("");
                            noteDb.setDataPath(SmartPenModuleUtils.getInstance().getNoteSavePath(noteId));
                            noteDb.setUpdate(System.currentTimeMillis());
                            GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().insert(noteDb);
                        }
                        try {
                            SmartPenSaveUtils.getInstance().mergeText(offlineNoteDb, noteDb);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // After a failed merge, a note inserted just above is deleted again so
                            // no empty note remains, while a chosen target note stays; the empty
                            // string tells onNext to show the error.
                            if (mNoteDb == null) {
                                GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().delete(noteDb);
                            }
                            return "";
                        }
                        // The canvas is redrawn for the merged note and saved as an image from
                        // this IO thread.
                        mViewBinding.spView.updateCanvasData(noteDb.getNoteId());
                        mViewBinding.spView.saveImage(true);
                        // Clearing the update flag and persisting it marks this offline record as
                        // handled once the merge has succeeded.
                        offlineNoteDb.setIsUpdate(false);
                        GreenDaoUtils.getInstance().getDaoSession().getOfflineNoteDbDao().update(offlineNoteDb);
                        return noteDb.getNoteId();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(TAG, "数据异常e:" + e.toString());
                        // Unexpected exceptions from map end here and get the same error dialog as
                        // a failed merge.
                        dismissDialog();
                        new DefaultDialog(PreviewOfflineNoteActivity.this).showdialog().setContentText("数据异常");
                    }

                    @Override
                    public void onNext(String s) {
                        if (TextUtils.isEmpty(s)) {
                            new DefaultDialog(PreviewOfflineNoteActivity.this).showdialog().setContentText("数据异常");
                            LogUtil.d(TAG, "数据异常");
                        } else {
                            LogUtil.d(TAG, "笔记本id:" + s);

                            // On success the editor opens with the note id and this preview
                            // finishes, so back does not return here.
                            Intent intent = new Intent(PreviewOfflineNoteActivity.this, EditYsNoteBookActivity.class);
                            intent.putExtra("intent_note_id", s);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Only a result with RESULT_CODE_NOTE from request 100 counts; the chosen note arrives as
        // JSON and becomes the merge target, while a cancelled choice or missing data does
        // nothing.
        if (requestCode == 100 && resultCode == ModuleConfig.RESULT_CODE_NOTE) {
            if (data != null) {
                String msg = data.getStringExtra("intent_note_data");
                NoteDb noteDb = GsonUtils.getInstance().fromJson(msg, NoteDb.class);
                mergeNote(noteDb);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not leave directly; like the toolbar home button, it asks first.
        showTip();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            showTip();
            // Returning true for home skips the default up navigation, so only the dialog's OK
            // closes the screen.
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    public void showTip() {
        new DefaultDialog(this);

        // On OK the record's update flag is cleared and saved before finishing; cancel keeps the
        // user on the screen.
        new DefaultDialog(PreviewOfflineNoteActivity.this).showdialog().setContentText("退出会无法保存离线笔记").setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
            @Override
            public void onOk() {
                offlineNoteDb.setIsUpdate(false);
                OfflineDataDbUtils.getInstance().update(offlineNoteDb);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 读取离线笔记
     */
    private class ReadThread extends Thread {

        /**
         * Assigned on this thread inside run, so it stays null until the Looper is prepared.
         */
        private Handler mHandler;

        public void quit() {
            if (mHandler != null) {
                // quitSafely lets messages that are already due run before the loop ends; if run
                // has not created the handler yet, nothing is stopped.
                mHandler.getLooper().quitSafely();
            }
        }

        public ReadThread() {
            super("OfflineReadFileThread");
        }

        @Override
        public void run() {
            super.run();
            LogUtil.d(TAG, "ReadThread start");
            // Looper.prepare must precede the Handler, which binds to this thread's Looper;
            // Looper.loop then blocks until quit.
            Looper.prepare();
            mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    String msg = (String) message.obj;
                    if (message.what == ModuleConfig.MESSAGE_ONLINE) {
                        // Each MESSAGE_ONLINE message carries one stroke as PenDots JSON in obj.
                        PenDots penDots = GsonUtils.getInstance().fromJson(msg, PenDots.class);
                        for (int i = 0; i < penDots.getList().size(); i++) {
                            PenDots.Dot dot = penDots.getList().get(i);
                            // The first dot is drawn as pen down, the last as pen up and the rest
                            // as moves, so 3 dots give DOWN, MOVE, UP; a single dot gets only DOWN
                            // because i == 0 is checked first, and an empty list draws nothing.
                            if (i == 0) {
                                mViewBinding.spView.drawPot(dot, penDots.getBookId(), MyDot.DotType.PEN_DOWN, penDots.getColor(), penDots.getPage(), false);
                            } else if (i == penDots.getList().size() - 1) {
                                mViewBinding.spView.drawPot(dot, penDots.getBookId(), MyDot.DotType.PEN_UP, penDots.getColor(), penDots.getPage(), false);
                            } else {
                                mViewBinding.spView.drawPot(dot, penDots.getBookId(), MyDot.DotType.PEN_MOVE, penDots.getColor(), penDots.getPage(), false);
                            }
                        }

                    } else if (message.what == ModuleConfig.MESSAGE_OFFLINE) {
                        // A MESSAGE_OFFLINE message ends the reading, and the loading dialog
                        // closes 2000 ms later on the main thread.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 2000);
                    }
                    // Returning false passes the message on to Handler.handleMessage, which this
                    // Handler does not override.
                    return false;
                }
            });
            Looper.loop();
            // Reached only after quit stops the loop.
            LogUtil.d(TAG, "ReadThread end");
        }
    }

}
