/*
 * Lets the user write into a stored note with a smart pen. initData reads the note id from the
 * intent and queries the database for the note row; when the row arrives, the callback calls
 * initView and readSave, which restores saved canvas images from the note's save folder. Each pen
 * dot is drawn on the canvas view and also handed to a background writer thread. The back key and
 * the toolbar home button both go through saveImage, which writes the canvas and the row and then
 * finishes the screen. The toolbar icon shows the pen's connection state, set from onResume and
 * from the status callback.
 */
package com.lorvavo.smartpenmodule.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.dialog.AppNoticeDialog;
import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.bean.OldCanvasData;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityEditeYsNotebookBinding;
import com.lorvavo.smartpenmodule.ui.dialog.ChooseColorDialog;
import com.lorvavo.smartpenmodule.ui.dialog.EraserConfigDialog;
import com.lorvavo.smartpenmodule.ui.dialog.SmartpenDevicesDialog;
import com.lorvavo.smartpenmodule.ui.dialog.TipConnectSmartPenDialog;
import com.lorvavo.smartpenmodule.utils.ModuleConfig;
import com.lorvavo.smartpenmodule.utils.SmartPenModuleUtils;
import com.lorvavo.smartpenmodule.utils.SmartPenWriterThread;
import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyDot;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenDrawDataListener;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;
import com.lorvavo.smartpensdk.engine.SmartEngine;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.ys.jsst.pmis.commommodule.db.NoteDbDao;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;

import java.io.File;

import org.greenrobot.greendao.rx.RxQuery;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EditYsNoteBookActivity extends BaseActivity<SmartpenActivityEditeYsNotebookBinding> implements OnSmartPenStatusListener, OnSmartPenDrawDataListener, EraserConfigDialog.OnReaserConfigListen, ChooseColorDialog.OnChooseColorListen {

    /**
     * Color stamped on each accepted dot in onDotReceive; onChooseColorListen replaces it, so only
     * dots received afterwards get the new color.
     */
    private int penColors = Color.BLACK;
    /**
     * Sent as arg1 of every message to the writer thread; the pen and eraser buttons switch it
     * alongside the canvas view's eraser flag.
     */
    private int penType = ModuleConfig.PEN_TYPE_STEEL; // 1-普通笔  3-橡皮

    /**
     * Stays null until the query started in initData delivers the row, which is why initView,
     * onDotReceive, the title button and saveImage all check it first.
     */
    private NoteDb mNoteDb;
    /**
     * Taken from the intent; it locates the note's save folder and is stamped on every dot.
     */
    private String noteId;

    private EraserConfigDialog mEraserConfigDialog;
    private ChooseColorDialog mChooseColorDialog;
    private RxQuery<NoteDb> noteDbRxQuery;//笔记

    /**
     * Started in initData and stopped in onDestroy; dots reach it through its mHandler.
     */
    private SmartPenWriterThread mSmartPenWriterThread;

    /**
     * Once set it is never cleared, so the wrong-notebook notice appears at most once for each
     * instance of this screen.
     */
    private boolean isShowTip = false;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.smartpen_activity_edite_ys_notebook;
    }

    @Override
    public void initToolBar() {
        // The right-hand toolbar icon starts as disconnected; onResume and the status callback
        // later switch it to match the engine.
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);//是否有返回按钮
            actionBar.setDisplayShowTitleEnabled(false);//是否显示标题
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
            mViewBinding.toolBar.tvToolBarTitle.setTextColor(Color.BLACK);
            mViewBinding.toolBar.tvToolBarTitle.setText(R.string.smartpen_name);

            mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the current connection state; choosing connect opens the
                    // device list dialog.
                    TipConnectSmartPenDialog dialog = new TipConnectSmartPenDialog(EditYsNoteBookActivity.this, SmartEngine.getInstance().isConnect());
                    dialog.setOnDialogListener(new TipConnectSmartPenDialog.OnDialogListener() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onConnect() {
                            SmartpenDevicesDialog devicesDialog = new SmartpenDevicesDialog();
                            devicesDialog.show(getSupportFragmentManager(),"SmartpenDevicesDialog");
                        }
                    });
                    dialog.showdialog();
                }
            });
        }
    }

    @Override
    public void initView() {
        // Does nothing while the row is missing; the query callback in initData calls this method
        // again once mNoteDb is set.
        if (mNoteDb != null) {
            // The canvas view needs both the note id and the row's book type before any dot or
            // saved image is added.
            mViewBinding.spView.initData(noteId, mNoteDb.getBookType());

            // Limits the title field to 15 characters.
            EditTextUtil.setEtInputLimit(mViewBinding.etTitle, 15);
            // A note without a title opens with the field editable and the button reading save; a
            // titled note opens read-only with the button reading edit.
            if(StringUtils.isNotEmpty(mNoteDb.getTitle())){
                mViewBinding.etTitle.setText(mNoteDb.getTitle());
                setTitleView(false);
            }else {
                setTitleView(true);
            }

            mEraserConfigDialog = new EraserConfigDialog();
            mEraserConfigDialog.setOnReaserConfigListen(this);

            mChooseColorDialog = new ChooseColorDialog();
            mChooseColorDialog.setOnChooseColorListen(this);
        }
    }

    @Override
    public void initData() {
        // Started before the id check, so it runs even when the screen finishes at once; onDestroy
        // quits it in both cases.
        mSmartPenWriterThread = new SmartPenWriterThread(0);
        mSmartPenWriterThread.start();

        Intent intent = getIntent();
        noteId = intent.getStringExtra("intent_note_id");
        // Without a note id there is nothing to load or save, so the screen closes.
        if (StringUtils.isEmpty(noteId)) {
            finish();
        } else {
            //查询数据库获取记录
            noteDbRxQuery = GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().queryBuilder().where(NoteDbDao.Properties.NoteId.eq(noteId)).rx();
            // The result is delivered on the main thread because the callback touches views
            // through initView and readSave.
            noteDbRxQuery.unique().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NoteDb>() {
                @Override
                public void call(NoteDb noteDb) {
                    mNoteDb = noteDb;
                    LogUtil.d(TAG, "--------noteDb:" + noteDb.toString());
                    initView();
                    readSave();
                }
            });

            // Reconnects to the last stored pen address, but only when one was saved and the
            // engine is not already connected.
            String bleMac = SharedPreferenceUtils.getString("connect_devices_mac", "");
            if (StringUtils.isNotEmpty(bleMac) && !SmartEngine.getInstance().isConnect()){
                SmartEngine.getInstance().connect(bleMac);
            }
        }
    }

    @Override
    public void initListener() {
        // Both listeners stay registered until onDestroy, so dots and status changes arrive for
        // the screen's whole life.
        SmartEngine.getInstance().registerStatusReceiveListener(this);
        SmartEngine.getInstance().registerDataReceiveListener(this);

        mViewBinding.btnColors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChooseColorDialog != null) {
                    mChooseColorDialog.show(getSupportFragmentManager(),"mChooseColorDialog");
                }
            }
        });
        mViewBinding.btnEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Eraser mode sets the canvas flag and penType together, then opens the radius
                // dialog; its callback is onCheckEraserStatus.
                mViewBinding.spView.setEraser(true);
                penType = ModuleConfig.PEN_TYPE_ERASER;
                if (mEraserConfigDialog != null) {
                    mEraserConfigDialog.show(getSupportFragmentManager(),"mEraserConfigDialog");
                }
                mViewBinding.btnPen.setImageResource(R.mipmap.img_pen_short);
                mViewBinding.btnEraser.setImageResource(R.mipmap.img_erase);
            }
        });
        mViewBinding.btnPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.spView.setEraser(false);
                penType = ModuleConfig.PEN_TYPE_STEEL;
                mViewBinding.btnPen.setImageResource(R.mipmap.img_pen);
                mViewBinding.btnEraser.setImageResource(R.mipmap.img_erase_short);
            }
        });
        mViewBinding.btnSaveOrEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is written only by setTitleView; it is null until the row has loaded, so
                // the click is ignored before then.
                Object tag = mViewBinding.btnSaveOrEdit.getTag();
                if (tag == null) {
                    return;
                }
                // True means the field is editable: the click locks it and copies the text into
                // mNoteDb, which reaches the database only through saveImage. False unlocks the
                // field and puts the cursor at the end.
                boolean key = (Boolean) tag;
                setTitleView(!key);
                if(key){//保存标题
                    if(mNoteDb != null){
                        mNoteDb.setTitle(mViewBinding.etTitle.getText().toString());
                    }
                }else {//编辑
                    mViewBinding.etTitle.requestFocus();
                    mViewBinding.etTitle.setSelection(mViewBinding.etTitle.getText().length());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling; saveImage finishes the screen after saving, whether or
        // not the save succeeds.
        saveImage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection may change while the screen is paused, so the icon is set again here.
        if (SmartEngine.getInstance().isConnect()){
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_on);
        }else {
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listeners registered in initListener, so the engine stops calling into this
        // destroyed screen.
        SmartEngine.getInstance().unregisterStatusReceiveListener(this);
        SmartEngine.getInstance().unregisterDataReceiveListener(this);
        if (mSmartPenWriterThread != null){
            mSmartPenWriterThread.quit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean out;
        switch (item.getItemId()) {
            // The toolbar back arrow saves the same way the back key does.
            case android.R.id.home:
                saveImage();
                out = true;
                break;
            default:
                out = super.onOptionsItemSelected(item);
                break;
        }
        return out;
    }

    /**
     * 手写笔连接状态监听回调
     * @param connectStatus
     * @param macAddress
     */
    @Override
    public void onSmartPenConnectStatusResult(final int connectStatus, String macAddress) {
        LogUtil.d(TAG, "onSmartPenConnectStatusResult status : " + connectStatus + " ,macAddress : " + macAddress);
        // The status is applied inside runOnUiThread because it changes a view.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (connectStatus) {
                    // Connected or success shows the on icon; failure or disconnect shows the off
                    // icon; any other status leaves the icon unchanged.
                    case SmartPenConstant.SMART_PEN_CONNECT_STATE_CONNECTED:
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_SUCCESS:
                        mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_on);
                        break;
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_FAILURE:
                    case SmartPenConstant.SMART_PEN_CONNECT_RESULT_DISCONNECT:
                        mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 手写笔电量和充电状态回调
     * @param battery
     * @param bIsCharging
     * @param macAddress
     */
    @Override
    public void onSmartPenBatteryResult(byte battery, boolean bIsCharging, String macAddress) {

    }

    /**
     * 手写笔状态返回类
     * @param myPenStatus
     */
    @Override
    public void onSmartPenAllStatusResult(MyPenStatus myPenStatus) {

    }

    /**
     * 手写的点阵数据回调
     * @param myDot
     */
    @Override
    public void onDotReceive(final MyDot myDot) {
        // Dots that arrive before the row loads are dropped, because the book type to compare
        // against is not yet known.
        if (mNoteDb == null) {
            return;
        }
        // A dot whose BookID differs from the row's book type is dropped and shows the notice
        // once; a matching dot is colored, tagged, drawn and queued.
        if (myDot.BookID != mNoteDb.getBookType()){
            if (!isShowTip) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppNoticeDialog dialog = new AppNoticeDialog(EditYsNoteBookActivity.this);
                        dialog.showdialog().setContent(getString(R.string.smartpen_tips_ble_not_note));
                    }
                });
                isShowTip = true;
            }
        }else {
            myDot.setColor(penColors);
            myDot.noteId = noteId;

            // The dot is drawn right away on the calling thread; only the writing-out goes to the
            // background thread.
            mViewBinding.spView.drawPot(myDot);

            // The message carries MESSAGE_ONLINE as what, penType as arg1, 0 as arg2 and the dot
            // as obj.
            Message message = mSmartPenWriterThread.mHandler.obtainMessage(ModuleConfig.MESSAGE_ONLINE,penType,0,myDot);
            mSmartPenWriterThread.mHandler.sendMessage(message);
        }
    }

    /**
     * 手写笔抬笔、下笔回调
     * @param bIsUpDown
     */
    @Override
    public void onUpDown(boolean bIsUpDown) {

    }

    private void readSave() {
        // Each file in the note's save folder is decoded on the io scheduler and added to the
        // canvas on the main thread; an empty or absent folder shows no progress dialog.
        File file = new File(SmartPenModuleUtils.getInstance().getNoteSavePath(noteId));
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files.length > 0) {
                showDialog();
                Observable.from(files).observeOn(Schedulers.io()).map(new Func1<File, OldCanvasData>() {
                    @Override
                    public OldCanvasData call(File file) {
                        OldCanvasData data = null;
                        // A name such as "3-12-7.png" is cut at its last dot to "3-12-7" and split
                        // into 3, 12 and 7, which are passed with the decoded bitmap; names
                        // without "-" map to null.
                        if(file.getName().contains("-")){//文件名格式：x-y-z.扩展名
                            String _filePath;
                            int end = file.getName().lastIndexOf(".");
                            _filePath = file.getName().substring(0,end);

                            String[] strings = _filePath.split("-");
                            LogUtil.d(TAG, "readSave path : " + file.getPath());
                            LogUtil.d(TAG, "readSave _filePath : " + _filePath);
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            data = new OldCanvasData(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2]),bitmap);
                        }
                        return data;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OldCanvasData>() {
                    @Override
                    public void onCompleted() {
                        // The progress dialog shown before loading is closed only when every file
                        // has been processed.
                        dismissDialog();
                        LogUtil.d(TAG, "readSave : onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OldCanvasData oldCanvasData) {
                        // Files whose names had no "-" arrive here as null and are skipped.
                        if (oldCanvasData != null) {
                            mViewBinding.spView.addView(oldCanvasData);
                        }
                    }
                });
            }
        }
    }

    private void saveImage() {
        showDialog();
        // The empty string only starts the chain; the work runs in map on the io scheduler.
        Observable.just("").observeOn(Schedulers.io()).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                // An untitled note gets a title made from its creation date in the pattern "MM月dd日
                // HH:mm".
                if(mNoteDb != null && StringUtils.isEmpty(mNoteDb.getTitle())){
                    mNoteDb.setTitle(DateTimeUtils.getStringDate(mNoteDb.getCreateDate(),"MM月dd日 HH:mm"));
                }
                // The canvas is written out and the note row updated on the io scheduler; the
                // screen closes once both complete or one of them fails.
                mViewBinding.spView.saveImage();
                if (mNoteDb != null) {
                    GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().update(mNoteDb);
                }
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            // Success and failure both close the dialog and finish, so leaving the screen never
            // waits on a good save.
            @Override
            public void onCompleted() {
                dismissDialog();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "saveImage onError : " + e);
                dismissDialog();
                finish();
            }

            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void onCheckEraserStatus(boolean isDelete, float radius) {
        // With isDelete set, a confirm dialog appears and only onOk clears the note; otherwise the
        // new radius goes to the canvas eraser.
        if (isDelete){
            DefaultDialog dialog = new DefaultDialog(this);
            dialog.showdialog().setContentText(getString(R.string.smartpen_dialog_connect_tip_text3))
                    .setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
                        @Override
                        public void onOk() {
                            clear();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }else {
            mViewBinding.spView.setEraserRadius(radius);
        }
    }

    @Override
    public void onChooseColorListen(int colors) {
        // Stored for later dots and shown on the color button; dots already drawn keep their
        // color.
        penColors = colors;
        mViewBinding.btnColors.setColor(penColors);
    }

    /**
     * The tag mirrors the field's enabled state, and the save-or-edit click handler reads it to
     * decide which way to switch.
     */
    private void setTitleView(boolean istEnabled){
        if (istEnabled) {
            mViewBinding.btnSaveOrEdit.setTag(true);
            mViewBinding.btnSaveOrEdit.setText(R.string.smartpen_edit_notebook_text_save);
            mViewBinding.etTitle.setEnabled(true);
        } else {
            mViewBinding.btnSaveOrEdit.setTag(false);
            mViewBinding.btnSaveOrEdit.setText(R.string.smartpen_edit_notebook_text_edit);
            mViewBinding.etTitle.setEnabled(false);
        }
    }

    /**
     * The canvas is cleared at once on the main thread, then the note's save folder is deleted on
     * the io scheduler so readSave finds nothing next time.
     */
    private void clear() {
        showDialog();
        mViewBinding.spView.clear();
        Observable.just(SmartPenModuleUtils.getInstance().getNoteSavePath(noteId)).observeOn(Schedulers.io()).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                FileUtils.deleteAllFileByPath(new File(s));
                return true;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onCompleted() {
                // The progress dialog shown at the start of clear closes only when the deletion
                // completes.
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }
}
