/*
 * Lists the notes of one notebook type, stored in a GreenDAO table and queried through RxJava, and
 * lets the user create a new note or open offline pen data for that type. The book bean passed in
 * the intent is required: initData builds the insert DAO and a query filtered by its book type,
 * and onResume re-runs that query each time the screen returns. Creating a note inserts a row and,
 * once the insert emits, opens the edit screen with the new note id. The toolbar icon mirrors the
 * smart pen connection, set on resume and updated by the status listener, which is registered in
 * initListener and removed in onDestroy. In choose mode the add button is hidden and the offline
 * banner check is skipped.
 */
package com.lorvavo.smartpenmodule.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.SmartpenActivityYsNotebookListBinding;
import com.lorvavo.smartpenmodule.ui.binder.YsNoteBeanViewBinder;
import com.lorvavo.smartpenmodule.ui.binder.YsNoteBookBean;
import com.lorvavo.smartpenmodule.ui.dialog.SmartpenDevicesDialog;
import com.lorvavo.smartpenmodule.ui.dialog.TipConnectSmartPenDialog;
import com.lorvavo.smartpenmodule.utils.OfflineDataDbUtils;
import com.lorvavo.smartpenmodule.utils.SmartPenModuleUtils;
import com.lorvavo.smartpensdk.common.SmartPenConstant;
import com.lorvavo.smartpensdk.common.bean.MyPenStatus;
import com.lorvavo.smartpensdk.common.callback.OnSmartPenStatusListener;
import com.lorvavo.smartpensdk.engine.SmartEngine;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.ys.jsst.pmis.commommodule.db.NoteDbDao;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.db.bean.OfflineNoteDb;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.greendao.rx.RxDao;
import org.greenrobot.greendao.rx.RxQuery;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/***
 * 笔记列表
 */
public class YsNoteBookListActivity extends BaseActivity<SmartpenActivityYsNotebookListBinding> implements OnSmartPenStatusListener {

    /**
     * Backing list of the adapter; selectData clears and refills it in place, so the adapter keeps
     * the same instance.
     */
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Used only by createNote for inserts; it stays null when the book extra is missing, and
     * createNote checks for that.
     */
    private RxDao<NoteDb, Long> mNoteDbDao;
    /**
     * Built once in initData and run again by selectData on every resume; null means selectData
     * does nothing.
     */
    private RxQuery<NoteDb> noteDbRxQuery;
    private YsNoteBookBean mYsNoteBookBean;
    /**
     * Read from the "intent_note_list_choose" extra; it is also passed to the view binder so rows
     * can act in choose mode.
     */
    private boolean isChoose = false;
    /**
     * Loaded only outside choose mode, so in choose mode it stays null and the sync button click
     * returns early.
     */
    private OfflineNoteDb mOfflineNoteDb;

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.smartpen_activity_ys_notebook_list;
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
            mViewBinding.toolBar.ivToolBarRight.setVisibility(View.VISIBLE);
            // Starting icon only; onResume and the connection callback replace it with the live
            // state.
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
            mViewBinding.toolBar.tvToolBarTitle.setTextColor(Color.BLACK);
            mViewBinding.toolBar.tvToolBarTitle.setText(R.string.smartpen_name);
            mViewBinding.toolBar.ivToolBarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the connection state as it is at click time; its
                    // onConnect opens the device picker, while onClose does nothing.
                    TipConnectSmartPenDialog tipConnectSmartPenDialog = new TipConnectSmartPenDialog(YsNoteBookListActivity.this, SmartEngine.getInstance().isConnect());
                    tipConnectSmartPenDialog.setOnDialogListener(new TipConnectSmartPenDialog.OnDialogListener() {
                        @Override
                        public void onConnect() {
                            //连接设备
                            SmartpenDevicesDialog smartpenDevicesDialog = new SmartpenDevicesDialog();
                            smartpenDevicesDialog.show(getSupportFragmentManager(), "SmartpenDevicesDialog");
                        }

                        @Override
                        public void onClose() {

                        }
                    });
                    tipConnectSmartPenDialog.showdialog();
                }
            });
        }
    }

    @Override
    public void initView() {
        isChoose = getIntent().getBooleanExtra("intent_note_list_choose", false);
        if (isChoose) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mViewBinding.btnAdd.setVisibility(View.INVISIBLE);
        }
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Only NoteDb is registered, so every entry put into items must be a NoteDb, as selectData
        // ensures.
        multiTypeAdapter.register(NoteDb.class, new YsNoteBeanViewBinder(YsNoteBookListActivity.this, isChoose));
        mViewBinding.rlView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rlView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void initData() {
        // Without this extra the activity finishes before the DAO and query are built, leaving
        // both null.
        mYsNoteBookBean = (YsNoteBookBean) getIntent().getSerializableExtra("intent_book_data");
        if (mYsNoteBookBean == null) {
            finish();
            return;
        }
        mNoteDbDao = GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().rx();
        // Filters on the bean's book type and sorts by Id descending, so rows with higher Ids come
        // first.
        noteDbRxQuery = GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao()
                .queryBuilder()
                .where(NoteDbDao.Properties.BookType.eq(mYsNoteBookBean.getBookType()))
                .orderDesc(NoteDbDao.Properties.Id)
                .rx();
        // An empty default means no saved device, so no connection is attempted; an existing
        // connection is not restarted.
        String bleMac = SharedPreferenceUtils.getString("connect_devices_mac", "");
        if (StringUtils.isNotEmpty(bleMac)) {
            if (!SmartEngine.getInstance().isConnect()) {
                SmartEngine.getInstance().connect(bleMac);
            }
        }
        if (!isChoose) {
            mOfflineNoteDb = OfflineDataDbUtils.getInstance().get(mYsNoteBookBean.getBookType());
            // The banner appears only when an offline record exists for this book type and is
            // flagged for update.
            if (mOfflineNoteDb != null && mOfflineNoteDb.getIsUpdate()) {
                mViewBinding.rlOffline.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initListener() {
        // Paired with the unregister in onDestroy.
        SmartEngine.getInstance().registerStatusReceiveListener(this);
        mViewBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNote();
            }
        });
        mViewBinding.btnSyncOfflineClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.rlOffline.setVisibility(View.GONE);
            }
        });
        mViewBinding.btnSyncOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the choose-mode case and book types without an offline record.
                if (mOfflineNoteDb == null) {
                    return;
                }
                // The banner is hidden before opening the preview, and it is not re-shown by
                // onResume.
                mViewBinding.rlOffline.setVisibility(View.GONE);
                Intent intent = new Intent(YsNoteBookListActivity.this, PreviewOfflineNoteActivity.class);
                intent.putExtra("intent_book_data", mYsNoteBookBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on resume because the connection can change while another screen, such as the
        // device picker, is in front.
        if (SmartEngine.getInstance().isConnect()) {
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_on);
        } else {
            mViewBinding.toolBar.ivToolBarRight.setImageResource(R.mipmap.icon_connect_off);
        }
        // Re-querying here makes a note created in the edit screen appear when the user comes
        // back.
        selectData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SmartEngine.getInstance().unregisterStatusReceiveListener(this);
    }

    @Override
    public void onSmartPenConnectStatusResult(int status, String macAddress) {
        LogUtil.d(TAG, "onSmartPenConnectStatusResult status : " + status + " ,macAddress : " + macAddress);
        // The view changes are posted with runOnUiThread, so they run on the main thread whatever
        // thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run () {
                // CONNECTED and RESULT_SUCCESS both show the connected icon, FAILURE and
                // DISCONNECT show the disconnected one, and any other status leaves the icon
                // unchanged.
                switch (status) {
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

    @Override
    public void onSmartPenBatteryResult(byte penBattery, boolean bIsCharging, String macAddress) {

    }

    @Override
    public void onSmartPenAllStatusResult(MyPenStatus myPenStatus) {

    }

    /***
     * 查询数据
     */
    private void selectData() {
        if (noteDbRxQuery != null) {
            // The progress dialog is dismissed when the query emits its list.
            showDialog();
            // list() emits a single list of all matching rows; observeOn moves the callback to the
            // main thread because it touches the adapter and views.
            noteDbRxQuery.list()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<NoteDb>>() {
                        @Override
                        public void call(List<NoteDb> noteDbs) {
                            dismissDialog();
                            // The list is replaced with the returned rows; a null or empty
                            // result clears it and shows the empty-state views instead.
                            if (noteDbs != null && noteDbs.size() > 0) {
                                items.clear();
                                items.addAll(noteDbs);
                                multiTypeAdapter.notifyDataSetChanged();
                                mViewBinding.llNotData.setVisibility(View.INVISIBLE);
                                mViewBinding.imgJt.setVisibility(View.INVISIBLE);
                            } else {
                                items.clear();
                                multiTypeAdapter.notifyDataSetChanged();
                                mViewBinding.llNotData.setVisibility(View.VISIBLE);
                                mViewBinding.imgJt.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    private void createNote() {
        showDialog();
        if (mNoteDbDao != null && mYsNoteBookBean != null) {
            NoteDb tempNoteDb = new NoteDb();
            // The same UUID string becomes the note id and the key for the note's save path, tying
            // the stored data to the row.
            String noteId = UUID.randomUUID().toString();
            tempNoteDb.setNoteId(noteId);
            tempNoteDb.setBookId(mYsNoteBookBean.getBookId());
            tempNoteDb.setBookType(mYsNoteBookBean.getBookType());
            tempNoteDb.setCodeType(1);
            // Creation and update times come from two separate clock reads, so they can differ by
            // a millisecond.
            tempNoteDb.setCreateDate(System.currentTimeMillis());
            tempNoteDb.setTitle("");
            tempNoteDb.setDataPath(SmartPenModuleUtils.getInstance().getNoteSavePath(noteId));
            tempNoteDb.setUpdate(System.currentTimeMillis());
            // The insert emits the saved entity once; onNext opens the editor for it and
            // onCompleted then dismisses the progress dialog.
            mNoteDbDao.insert(tempNoteDb).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NoteDb>() {
                @Override
                public void onCompleted() {
                    dismissDialog();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged here.
                    LogUtil.e(TAG, "createNote error : " + e.toString());
                }

                @Override
                public void onNext(NoteDb noteDb) {
                    Intent intent = new Intent(YsNoteBookListActivity.this, EditYsNoteBookActivity.class);
                    // Only the note id is passed, so the edit screen works from the id rather than
                    // this entity object.
                    intent.putExtra("intent_note_id", noteDb.getNoteId());
                    startActivity(intent);
                }
            });
        }
    }
}
