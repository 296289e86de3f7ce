/*
 * Screen for composing a school notice or school update, either creating a new one or editing one
 * passed in through the intent. initData reads the launch mode and prefills fields from an
 * existing notice. It then fetches which fields the server wants shown and required, plus the
 * campus list and the year-term list that feed the bottom wheel pickers opened by toChoose. The
 * draft button and the publish button both run JudgeParam and fill the create and update request
 * objects. Each then either sends its request at once or starts an image upload whose result
 * arrives later as an ImageEvent, where the request is completed. EventBus also brings back the
 * campus range chosen on a separate screen and later removals from that range.
 */
package com.lorvavo.find.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.peldetec.wheelselector.singleselect.ItemConfirmListener;
import cn.peldetec.wheelselector.singleselect.SingleSelector;

import com.melberel.Action;
import com.melberel.Album;
import com.melberel.AlbumFile;
import com.melberel.api.widget.Widget;
import com.lorvavo.find.R;
import com.lorvavo.find.bean.MyTermInfoBean;
import com.lorvavo.find.bean.PublishSchoolNoticeBean;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolSelectBean;
import com.lorvavo.find.bean.SchoolSquareBean;
import com.lorvavo.find.bean.UpdateSchoolNoticeBean;
import com.lorvavo.find.bean.YearTermWeekBean;
import com.lorvavo.find.databinding.FindActivityPublishSchoolNoticeBinding;
import com.lorvavo.find.eventbus.DeleteClassEvent;
import com.lorvavo.find.eventbus.RefreshSchoolNoticeEvent;
import com.lorvavo.find.eventbus.SchoolSelectEvent;
import com.lorvavo.find.eventbus.SchoolSelectEvent2;
import com.lorvavo.find.param.PublishSchoolNoticeParam;
import com.lorvavo.find.param.PublishSettingParam;
import com.lorvavo.find.param.UpdateSchoolNoticeParam;
import com.lorvavo.find.presenter.FindPresenter;
import com.lorvavo.find.ui.holder.SelectImageHolder;
import com.lorvavo.find.ui.holder.SelectSchoolRangeHolder;
import com.ys.jsst.pmis.commommodule.base.BaseActivity;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.ImgsUrlEntity;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.eventbus.ImageEvent;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.param.ImageParam;
import com.ys.jsst.pmis.commommodule.service.ImageConn;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EditTextUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnClickListener so the four picker rows share one onClick. It registers on EventBus
 * in initToolBar and unregisters in onDestroy, and it keeps the image upload service bound for its
 * whole lifetime.
 */
public class PublishSchoolNoticeActivity extends BaseActivity<FindActivityPublishSchoolNoticeBinding> implements View.OnClickListener {

    /**
     * items backs the image grid. It holds image strings, which are server URLs or local file
     * paths, followed by the literal "aaaa" entry, which is kept at the end while there are fewer
     * than 9 entries.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    private SelectImageHolder selectImageHolder;
    /**
     * Index-aligned with items and mList. Existing server images get blank AlbumFile entries so
     * positions line up. The list is also handed to the album picker as its checked list.
     */
    private ArrayList<AlbumFile> mAlbumFiles = new ArrayList<>();
    /**
     * The image strings that are either uploaded or sent, kept in step with items apart from the
     * trailing "aaaa" entry, so onDeleteImage can remove the same position from all three lists.
     */
    List<String> mList = new ArrayList<>();
    /**
     * mKeptImgUrls collects image URLs already on the server that go into an update unchanged.
     */
    List<String> mKeptImgUrls = new ArrayList<>();
    /**
     * From the intent extra "type". 0 gives the notice mode with the draft button visible, and any
     * other value gives the update mode with the draft button hidden.
     */
    private int mType;
    /**
     * Bound in initToolBar and unbound in onDestroy. Its mService uploads images, and the result
     * comes back through onImageEvent under type 20, the value passed on each upload call here.
     */
    private ImageConn imageConn = new ImageConn();
    /**
     * Flattened year and term entries. The index matches term[], so a picker position maps
     * straight back to its entry.
     */
    private List<MyTermInfoBean> mYearTermWeekList = new ArrayList<>();
    /**
     * Campuses from getSchoolSquare, in the same order as school[], so picker position 1 is
     * mBeanList.get(1).
     */
    private List<SchoolSquareBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * The selected publish range. campusLists holds the fk code of each entry in the same order,
     * and every method that changes one list rebuilds the other.
     */
    private List<SchoolSelectBean> mSchoolSelectBeanList = new ArrayList<>();
    private List<String> campusLists = new ArrayList<>();
    /**
     * Request for creating a notice. mUpdateSchoolNoticeParam is used instead whenever mDataBean
     * is non-null, which happens only when the intent carried an existing notice.
     */
    PublishSchoolNoticeParam mSchoolNoticeParam = new PublishSchoolNoticeParam();
    UpdateSchoolNoticeParam mUpdateSchoolNoticeParam = new UpdateSchoolNoticeParam();
    SchoolNoticeBean.DataBean mDataBean;
    /**
     * Picker labels. They stay null until their request succeeds or a term is chosen, and toChoose
     * returns early for null or empty arrays.
     */
    private String[] term;
    private String[] school;
    private String[] week;
    /**
     * Count of existing server images still shown. selectImage caps the picker at 9 minus this
     * value, so 3 server images leave 6 picks.
     */
    int ImageLength = 0;
    private MultiTypeAdapter schoolAdapter;
    private Items schoolItems;
    /**
     * Each flag is true when the settings response marks that field with propertyType 2.
     * JudgeParam checks only the flagged fields.
     */
    private boolean isSchool;
    private boolean isYearTerm;
    private boolean isContent;
    private boolean isWeek;
    private boolean isArea = false;
    private boolean isTitle;

    /**
     * Supplies the layout that the base class inflates into mViewBinding.
     */
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_activity_publish_school_notice;
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice.
     * Binding starts here, before either button can reach imageConn.mService.
     */
    @Override
    public void initToolBar() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageConn.bindToService(this);
        setSupportActionBar(mViewBinding.toolBar.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            // The right toolbar button is the draft action. initData hides it in the update mode.
            mViewBinding.toolBar.tvToolBarRight.setText("暂存");
            mViewBinding.toolBar.toolBar.setNavigationIcon(R.drawable.ic_appbar_back);
        }
    }

    @Override
    public void initView() {
        // Seeds the grid with only the "aaaa" entry, so an empty form still shows one cell.
        items = new Items();
        items.add("aaaa");
        adapter = new MultiTypeAdapter(items);
        selectImageHolder = new SelectImageHolder(this);
        adapter.register(String.class, selectImageHolder);
        // Images show five per row and campus range chips show three per row. Nested scrolling is
        // off so both grids scroll with the page.
        mViewBinding.imgs.setLayoutManager(new GridLayoutManager(this, 5));
        mViewBinding.imgs.setNestedScrollingEnabled(false);
        mViewBinding.imgs.setAdapter(adapter);

        schoolItems = new Items();
        schoolAdapter = new MultiTypeAdapter(schoolItems);
        schoolAdapter.register(SchoolSelectBean.class, new SelectSchoolRangeHolder(this));
        mViewBinding.schoolRangeRv.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.schoolRangeRv.setNestedScrollingEnabled(false);
        mViewBinding.schoolRangeRv.setAdapter(schoolAdapter);

        // Caps the content at 200 characters and the title at 30.
        EditTextUtil.setEtInputLimit(mViewBinding.etInput, 200);
        EditTextUtil.setEtInputLimit(mViewBinding.etTitle, 30);
    }

    /**
     * Sets the mode, prefills from an existing notice, then starts three independent requests.
     * Their callbacks can finish in any order, and the pickers stay inert until their label arrays
     * are filled.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        PublishSettingParam publishSettingParam = new PublishSettingParam();
        // A missing extra defaults to 0, the notice mode.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            publishSettingParam.setInforType("999");
            mViewBinding.toolBar.toolBarTitle.setText("发布学校通知");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.VISIBLE);
            mViewBinding.etTitle.setHint("请输入通知标题");
            mViewBinding.etInput.setHint("请输入通知内容");

        } else {
            // Update mode: the draft button is hidden, so only publishing is possible here.
            publishSettingParam.setInforType("998");
            mViewBinding.toolBar.toolBarTitle.setText("发布学校动态");
            mViewBinding.toolBar.tvToolBarRight.setVisibility(View.GONE);
            mViewBinding.etTitle.setHint("请输入动态标题");
            mViewBinding.etInput.setHint("请输入动态内容");
        }
        // The settings request is scoped to the school code stored in shared preferences.
        publishSettingParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
        Intent intent = getIntent();
        if (intent != null) {
            // A non-null "noticeitem" switches the screen into edit mode for every later step.
            mDataBean = (SchoolNoticeBean.DataBean) intent.getSerializableExtra("noticeitem");
            if (mDataBean != null) {
                mViewBinding.etTitle.setText(mDataBean.getNoticeName());
                mViewBinding.etInput.setText(mDataBean.getNoticeContent());
                if (mDataBean.getCampName() != null) {
                    mViewBinding.tvRange.setText(mDataBean.getCampName());
                }
                // Each campus of the existing notice becomes a preselected SchoolSelectBean, and
                // its fk code goes into campusLists at the same position.
                for (int i = 0; i < mDataBean.getCampusLists().size(); i++) {
                    SchoolSelectBean schoolSelectBean = new SchoolSelectBean();
                    schoolSelectBean.setSelect(true);
                    schoolSelectBean.setCampusName(mDataBean.getCampusLists().get(i).getCampusNames());
                    schoolSelectBean.setFkCode(mDataBean.getCampusLists().get(i).getCampusFkCode());
                    mSchoolSelectBeanList.add(schoolSelectBean);
                    campusLists.add(mDataBean.getCampusLists().get(i).getCampusFkCode());
                }

                // The range grid replaces the placeholder text here, even when the notice had no
                // campuses.
                mViewBinding.schoolRangeRv.setVisibility(View.VISIBLE);
                mViewBinding.tvSchoolRange.setVisibility(View.GONE);
                schoolItems.addAll(mSchoolSelectBeanList);
                schoolAdapter.notifyDataSetChanged();

                if (mDataBean.getSchoolYear() != null && mDataBean.getSchoolTerm() != null) {
                    // Joins the year and term with the 学年 label, the same shape the term picker
                    // builds, so JudgeParam sees a non-empty value.
                    mViewBinding.tvSchool.setText(mDataBean.getSchoolYear() + "学年" + mDataBean.getSchoolTerm());
                }
                if (mDataBean.getWeeks() != null) {
                    mViewBinding.tvWeek.setText(mDataBean.getWeeks());
                }
                // Existing images go into items and mList with one blank AlbumFile each to keep
                // indexes aligned. With 4 images, items ends up as 4 URLs plus "aaaa", and
                // ImageLength becomes 4.
                if (mDataBean.getTitleImgs() != null) {
                    items.clear();
                    for (int i = 0; i < mDataBean.getTitleImgs().size(); i++) {
                        items.add(mDataBean.getTitleImgs().get(i));
                        mList.add(mDataBean.getTitleImgs().get(i));
                        mAlbumFiles.add(new AlbumFile());
                    }
                    ImageLength = mDataBean.getTitleImgs().size();
                    if (mDataBean.getTitleImgs().size() < 9) {
                        items.add("aaaa");
                    }
                    selectImageHolder.setState(1);
                    adapter.notifyDataSetChanged();
                }
                // Prebuilds week labels from weeksum so the week picker works without choosing a
                // term again. A weeksum of 3 gives 第1周 through 第3周, with no current-week mark.
                week = new String[mDataBean.getWeeksum()];
                for (int i = 0; i < mDataBean.getWeeksum(); i++) {
                    week[i] = "第" + (i + 1) + "周";
                }
                // Edit requests start with inforType 1 and an empty remarks list.
                mUpdateSchoolNoticeParam.setInforType(1);
                List<ImgsUrlEntity> remarksBeans = new ArrayList<>();
                mUpdateSchoolNoticeParam.setRemarks(remarksBeans);
            }

        }

        // Each settings entry's publishProperty picks a form section: 2 title, 3 content, 5
        // campus, 6 year and term, 7 week, 8 range. propertyType 2 marks the section required and
        // shows its marker icon. In edit mode the existing codes are copied into the update
        // request, so unchanged fields go back as they were.
        FindPresenter.getSetting(publishSettingParam, new OnRequestListener<PublishSettingBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int statusCode, PublishSettingBean data) {
                // Anything but a non-null body with code "OK" and data leaves every section at its
                // layout default and every flag false.
                if (data != null && "OK".equals(data.getCode()) && data.getData() != null) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        PublishSettingBean.DataBean dataBean = data.getData().get(i);
                        if (2 == dataBean.getPublishProperty()) {
                            mViewBinding.rlTitle.setVisibility(View.VISIBLE);
                            mViewBinding.etTitle.setVisibility(View.VISIBLE);
                            isTitle = dataBean.getPropertyType() == 2;
                            mViewBinding.ivTitle.setVisibility(isTitle ? View.VISIBLE : View.GONE);
                        } else if (3 == dataBean.getPublishProperty()) {
                            mViewBinding.rlContentTitle.setVisibility(View.VISIBLE);
                            mViewBinding.llContent.setVisibility(View.VISIBLE);
                            isContent = dataBean.getPropertyType() == 2;
                            mViewBinding.ivContent.setVisibility(isContent ? View.VISIBLE : View.GONE);
                        } else if (5 == dataBean.getPublishProperty()) {
                            mViewBinding.rlSchoolTitle.setVisibility(View.VISIBLE);
                            mViewBinding.rlSchool.setVisibility(View.VISIBLE);
                            isSchool = dataBean.getPropertyType() == 2;
                            mViewBinding.ivSchool.setVisibility(isSchool ? View.VISIBLE : View.GONE);
                            if (mDataBean != null) {
                                mUpdateSchoolNoticeParam.setCampus(mDataBean.getCampFkCode());
                            }
                        } else if (6 == dataBean.getPublishProperty()) {
                            mViewBinding.rlTermTitle.setVisibility(View.VISIBLE);
                            mViewBinding.rlTerm.setVisibility(View.VISIBLE);
                            isYearTerm = dataBean.getPropertyType() == 2;
                            mViewBinding.ivTerm.setVisibility(isYearTerm ? View.VISIBLE : View.GONE);
                            if (mDataBean != null) {
                                mUpdateSchoolNoticeParam.setSchoolYear(mDataBean.getSchoolYearFkCode());
                                mUpdateSchoolNoticeParam.setSchoolTermFkCode(mDataBean.getSchoolTermFkCode());
                            }
                        } else if (7 == dataBean.getPublishProperty()) {
                            mViewBinding.rlWeekTitle.setVisibility(View.VISIBLE);
                            mViewBinding.rlWeek.setVisibility(View.VISIBLE);
                            isWeek = dataBean.getPropertyType() == 2;
                            mViewBinding.ivWeek.setVisibility(isWeek ? View.VISIBLE : View.GONE);
                            if (mDataBean != null) {
                                mUpdateSchoolNoticeParam.setWeeks(mDataBean.getWeeks());
                            }
                        } else if (8 == dataBean.getPublishProperty()) {
                            mViewBinding.rlPublishArea.setVisibility(View.VISIBLE);
                            mViewBinding.rlRange.setVisibility(View.VISIBLE);
                            isArea = dataBean.getPropertyType() == 2;
                            mViewBinding.ivArea.setVisibility(isArea ? View.VISIBLE : View.GONE);
                            if (mDataBean != null) {
                                mUpdateSchoolNoticeParam.setCampusFkCodes(campusLists);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String type) {

            }


            @Override
            public void onNoNetwork() {

            }
        });

        // The four picker rows all route to onClick, which tells them apart by view id.
        mViewBinding.rlSchool.setOnClickListener(this);
        mViewBinding.rlTerm.setOnClickListener(this);
        mViewBinding.rlWeek.setOnClickListener(this);
        mViewBinding.rlRange.setOnClickListener(this);
        // Fills mBeanList and school[] in the same order so a picker position indexes both. This
        // callback also closes the progress dialog.
        FindPresenter.getSchoolSquare(SharedPreferenceUtils.getShoolFkCode(), new OnRequestListener<SchoolSquareBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int statusCode, SchoolSquareBean data) {
                if ("success".equals(data.getMsg())) {
                    dismissDialog();
                    if (data.getData() != null) {
                        mBeanList.addAll(data.getData());
                        school = new String[data.getData().size()];
                        for (int i = 0; i < data.getData().size(); i++) {
                            school[i] = data.getData().get(i).getCampusName();
                        }
                    }
                }
            }

            @Override
            public void onError(String type) {

            }


            @Override
            public void onNoNetwork() {

            }
        });

        // Flattens each school year's nested terms into one list, so a single picker covers all
        // terms. Two years with two terms each give four entries, and each label is the school
        // name plus 学年 plus the term name.
        FindPresenter.getYearTermWeek(SharedPreferenceUtils.getShoolFkCode(), new OnRequestListener<YearTermWeekBean>() {
            @Override
            public void onShowLoading() {

            }

            @Override
            public void onHideLoading() {

            }

            @Override
            public void onSuccessAndUpdateUI(int statusCode, YearTermWeekBean data) {
                if ("success".equals(data.getMsg()) && data.getData() != null) {
                    // i is declared outside the loops because it is reused for the label loop
                    // below.
                    int i;
                    for (i = 0; i < data.getData().size(); i++) {
                        for (int j = 0; j < data.getData().get(i).getTermInforDtos().size(); j++) {
                            MyTermInfoBean myTermInfoBean = new MyTermInfoBean();
                            myTermInfoBean.setTermFkCode(data.getData().get(i).getTermInforDtos().get(j).getTermFkCode());
                            myTermInfoBean.setTermName(data.getData().get(i).getTermInforDtos().get(j).getTermName());
                            myTermInfoBean.setIsCurrentTerm(data.getData().get(i).getTermInforDtos().get(j).getIsCurrentTerm());
                            myTermInfoBean.setAllWeekCount(data.getData().get(i).getTermInforDtos().get(j).getAllWeekCount());
                            myTermInfoBean.setCurrentWeek(data.getData().get(i).getTermInforDtos().get(j).getCurrentWeek());
                            myTermInfoBean.setSchoolYearFkCode(data.getData().get(i).getSchoolYearFkCode());
                            myTermInfoBean.setSchoolName(data.getData().get(i).getSchoolName());
                            mYearTermWeekList.add(myTermInfoBean);
                        }
                    }
                    // Rebuilt from the whole accumulated list, so the labels and mYearTermWeekList
                    // stay the same length.
                    term = new String[mYearTermWeekList.size()];
                    for (i = 0; i < mYearTermWeekList.size(); i++) {
                        term[i] = mYearTermWeekList.get(i).getSchoolName() + "学年" + mYearTermWeekList.get(i).getTermName();
                    }
                }
            }

            @Override
            public void onError(String type) {

            }


            @Override
            public void onNoNetwork() {

            }
        });

    }

    /**
     * Wires the draft button (appStatus 1), the publish button (appStatus 2) and the image grid
     * callbacks.
     */
    @Override
    public void initListener() {
        mViewBinding.toolBar.tvToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the required fields pass. The dialog shown next closes in
                // onHideLoading, or in onImageEvent when an upload is started.
                if (JudgeParam()) {
                    showDialog();
                    mSchoolNoticeParam.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                    mSchoolNoticeParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
                    mSchoolNoticeParam.setPublisherName(SharedPreferenceUtils.getNickName());
                    mSchoolNoticeParam.setAppStatus(1);
                    // Mode 0 sends inforType 999, and any other mode sends 998, matching the
                    // settings request.
                    mSchoolNoticeParam.setInforType(mType == 0 ? 999 : 998);
                    mSchoolNoticeParam.setCampusLists(campusLists);
                    // Always sends an empty attachment list.
                    List<ImgsUrlEntity> fileList = new ArrayList<>();
                    mSchoolNoticeParam.setFiles(fileList);
                    mSchoolNoticeParam.setInforContent(mViewBinding.etInput.getText().toString());
                    mSchoolNoticeParam.setInforName(mViewBinding.etTitle.getText().toString());
                    // Fields never picked are sent as empty strings rather than null. Year and
                    // term are replaced only when both are null.
                    if (mSchoolNoticeParam.getSchoolYear() == null && mSchoolNoticeParam.getSchoolTerm() == null) {
                        mSchoolNoticeParam.setSchoolYear("");
                        mSchoolNoticeParam.setSchoolTerm("");
                    }
                    if (mSchoolNoticeParam.getWeeks() == null) {
                        mSchoolNoticeParam.setWeeks("");
                    }
                    if (mSchoolNoticeParam.getCampus() == null) {
                        mSchoolNoticeParam.setCampus("");
                    }
                    // The update request is filled on every click but is sent only in edit mode.
                    mUpdateSchoolNoticeParam.setInforName(mViewBinding.etTitle.getText().toString());
                    mUpdateSchoolNoticeParam.setInforContent(mViewBinding.etInput.getText().toString());
                    mUpdateSchoolNoticeParam.setAppStatus(1);
                    if (mDataBean != null) {
                        mUpdateSchoolNoticeParam.setInforFkCode(mDataBean.getNoticeFkCode());
                        mKeptImgUrls.clear();
                        // Copies mList so the split below cannot change mList itself.
                        List<String> newPaths = new ArrayList<>(mList);
                        if (mDataBean.getTitleImgs() != null && mList != null) {
                            // Split a copy of mList, so mList stays aligned with items. Entries
                            // that contain one of the notice's existing image URLs move to mKeptImgUrls
                            // and are sent as they are. Only local paths stay in newPaths for
                            // upload. The i-- after remove re-reads the element that shifted into
                            // slot i. Example: [urlA, /x.jpg, urlB] gives newPaths [/x.jpg] and
                            // mKeptImgUrls [urlA, urlB].
                            if (newPaths.size() > 0)
                                for (int i = 0; i < newPaths.size(); i++) {
                                    for (int j = 0; j < mDataBean.getTitleImgs().size(); j++) {
                                        if (newPaths.get(i).contains(mDataBean.getTitleImgs().get(j))) {
                                            mKeptImgUrls.add(newPaths.get(i));
                                            newPaths.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                        }
                        // New local files must be uploaded first. Sending then happens in
                        // onImageEvent, which joins mKeptImgUrls with the uploaded URLs.
                        if (newPaths.size() > 0) {
                            imageConn.mService.uploadImages(new ImageParam(newPaths), 20);

                        } else {
                            // Edit mode with no new files: the kept server URLs are the whole
                            // image list.
                            mUpdateSchoolNoticeParam.setTitleImg(mKeptImgUrls);
                            FindPresenter.updateSchoolNotice(mUpdateSchoolNoticeParam, new OnRequestListener<UpdateSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, UpdateSchoolNoticeBean data) {
                                    // Only code "OK" posts the refresh event and closes the
                                    // screen. Any other code leaves the form open with no message.
                                    if ("OK".equals(data.getCode())) {
                                        LogUtil.d("修改了3333333333");
                                        ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "修改成功");
                                        // Tells listening screens to reload their notice lists.
                                        // The create branches below do not post it.
                                        EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });

                        }
                    } else {
                        // Create mode: every image in mList is a local path, so any image forces
                        // an upload.
                        if (mList != null && mList.size() > 0) {
                            imageConn.mService.uploadImages(new ImageParam(mList), 20);
                        } else {
                            // mList is empty here, so the notice is published without images.
                            mSchoolNoticeParam.setTitleImgs(mList);
                            FindPresenter.publishSchoolNotice(mSchoolNoticeParam, new OnRequestListener<PublishSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, PublishSchoolNoticeBean data) {
                                    if ("OK".equals(data.getCode())) {
                                        ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "暂存成功");
                                        LogUtil.d("发布了111111111");
                                        finish();
                                    }
                                }


                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });
                        }
                    }
                }

            }
        });

        // Same flow as the draft button, except appStatus 2 and the success text 发布成功.
        mViewBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeParam()) {
                    showDialog();
                    mSchoolNoticeParam.setPubOrgFkCode(SharedPreferenceUtils.getShoolFkCode());
                    mSchoolNoticeParam.setPublisherFkCode(SharedPreferenceUtils.getUserCode());
                    mSchoolNoticeParam.setPublisherName(SharedPreferenceUtils.getNickName());
                    mSchoolNoticeParam.setAppStatus(2);
                    mSchoolNoticeParam.setInforType(mType == 0 ? 999 : 998);
                    mSchoolNoticeParam.setCampusLists(campusLists);
                    List<ImgsUrlEntity> fileList = new ArrayList<>();
                    mSchoolNoticeParam.setFiles(fileList);
                    mSchoolNoticeParam.setInforContent(mViewBinding.etInput.getText().toString());
                    mSchoolNoticeParam.setInforName(mViewBinding.etTitle.getText().toString());
                    if (mSchoolNoticeParam.getSchoolYear() == null && mSchoolNoticeParam.getSchoolTerm() == null) {
                        mSchoolNoticeParam.setSchoolYear("");
                        mSchoolNoticeParam.setSchoolTerm("");
                    }
                    if (mSchoolNoticeParam.getWeeks() == null) {
                        mSchoolNoticeParam.setWeeks("");
                    }
                    if (mSchoolNoticeParam.getCampus() == null) {
                        mSchoolNoticeParam.setCampus("");
                    }
                    mUpdateSchoolNoticeParam.setInforName(mViewBinding.etTitle.getText().toString());
                    mUpdateSchoolNoticeParam.setInforContent(mViewBinding.etInput.getText().toString());
                    mUpdateSchoolNoticeParam.setAppStatus(2);
                    if (mDataBean != null) {
                        mUpdateSchoolNoticeParam.setInforFkCode(mDataBean.getNoticeFkCode());
                        mKeptImgUrls.clear();
                        List<String> newPaths = new ArrayList<>(mList);
                        if (mDataBean.getTitleImgs() != null && mList != null) {
                            // Same split as in the draft handler: server URLs go to mKeptImgUrls
                            // and only local paths remain in newPaths.
                            if (newPaths.size() > 0)
                                for (int i = 0; i < newPaths.size(); i++) {
                                    for (int j = 0; j < mDataBean.getTitleImgs().size(); j++) {
                                        if (newPaths.get(i).contains(mDataBean.getTitleImgs().get(j))) {
                                            mKeptImgUrls.add(newPaths.get(i));
                                            newPaths.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                        }
                        if (newPaths.size() > 0) {
                            // The result is handled in onImageEvent type 20.
                            imageConn.mService.uploadImages(new ImageParam(newPaths), 20);

                        } else {
                            // No new local files, so only the kept server URLs in mKeptImgUrls are sent.
                            mUpdateSchoolNoticeParam.setTitleImg(mKeptImgUrls);
                            FindPresenter.updateSchoolNotice(mUpdateSchoolNoticeParam, new OnRequestListener<UpdateSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, UpdateSchoolNoticeBean data) {
                                    if ("OK".equals(data.getCode())) {
                                        LogUtil.d("修改了2222222222");
                                        ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "发布成功");
                                        EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });

                        }
                    } else {
                        if (mList != null && mList.size() > 0) {
                            imageConn.mService.uploadImages(new ImageParam(mList), 20);
                        } else {
                            mSchoolNoticeParam.setTitleImgs(mList);
                            FindPresenter.publishSchoolNotice(mSchoolNoticeParam, new OnRequestListener<PublishSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, PublishSchoolNoticeBean data) {
                                    if ("OK".equals(data.getCode())) {
                                        ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "发布成功");
                                        LogUtil.d("发布了222222222222");
                                        finish();
                                    }
                                }


                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });
                        }
                    }

                }

            }
        });
        // Handles the add cell and the delete action from the image grid.
        selectImageHolder.setOnSelectListener(new SelectImageHolder.OnSelectListener() {
            @Override
            public void onAddImage() {
                LogUtil.d("add");
                selectImageHolder.setState(0);
                selectImage();
            }

            // Removes the same position from mList, items and mAlbumFiles. If the removed entry
            // was an existing server image, ImageLength drops so the picker frees a slot: with
            // ImageLength 3, deleting a server URL leaves 2 and allows 7 picks.
            @Override
            public void onDeleteImage(int position) {
                LogUtil.d("onDeleteImage" + position);
                try {
                    if (mDataBean != null && mDataBean.getTitleImgs() != null && mDataBean.getTitleImgs().contains(items.get(position)) && ImageLength > 0) {
                        ImageLength--;
                    }
                    mList.remove(position);
                    items.remove(position);
                    mAlbumFiles.remove(position);
                    // Restores the "aaaa" entry once the grid drops below 9 and lacks it.
                    if (items.size() < 9 && !items.contains("aaaa")) {
                        items.add("aaaa");
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one with a single
     * centred toast. Emoji are stripped before each check, so text made only of emoji counts as
     * empty. The range is checked by list size rather than by text.
     */
    private boolean JudgeParam() {
        boolean canPublish = true;
        if (isTitle && !StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.etTitle.getText().toString()))) {
            ToastUtil.showLongCenterToast(this, "请输入标题");
            canPublish = false;
        } else if (isContent && StringUtils.isEmpty(EmojiFilter.filterEmoji(mViewBinding.etInput.getText().toString()))) {
            ToastUtil.showLongCenterToast(this, "请输入内容");
            canPublish = false;
        } else if (isSchool && !StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.tvRange.getText().toString()))) {
            ToastUtil.showLongCenterToast(this, "请选择校区");
            canPublish = false;
        } else if (isArea && mSchoolSelectBeanList.size() == 0) {
            ToastUtil.showLongCenterToast(this, "请选择发布范围");
            canPublish = false;
        } else if (isYearTerm && !StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.tvSchool.getText().toString()))) {
            ToastUtil.showLongCenterToast(this, "请选择学年学期");
            canPublish = false;
        } else if (isWeek && !StringUtils.isNotEmpty(EmojiFilter.filterEmoji(mViewBinding.tvWeek.getText().toString()))) {
            ToastUtil.showLongCenterToast(this, "请选择周次");
            canPublish = false;
        }
        return canPublish;
    }


    /**
     * Opens a multi-select album with a camera option. The selection limit is 9 minus ImageLength.
     */
    private void selectImage() {
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(9 - ImageLength)
                .checkedList(mAlbumFiles)
                .widget(Widget.newDarkBuilder(this)
                        .title(mViewBinding.toolBar.toolBarTitle.getText().toString())
                        .build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // In edit mode this collects the server URLs still present in items,
                        // counting them in n. It clears every list, puts those URLs back first
                        // with blank AlbumFiles, then appends the picked files. Example: 2 kept
                        // URLs and 3 picks give 5 AlbumFiles, the loop runs from index 2 to 4
                        // adding 3 paths, and items ends with "aaaa". In create mode n stays 0 and
                        // the pick result replaces mAlbumFiles.
                        int n = 0;
                        List<String> mark = new ArrayList<>();
                        try {
                            if (mDataBean != null) {
                                if (mDataBean.getTitleImgs() != null) {
                                    for (int i = 0; i < mDataBean.getTitleImgs().size(); i++) {
                                        for (int j = 0; j < items.size(); j++) {
                                            // Matching is a substring test of each server URL
                                            // against each grid entry, so the order of kept URLs
                                            // follows getTitleImgs.
                                            if (mDataBean.getTitleImgs().get(i).contains((String) items.get(j))) {
                                                mark.add(mDataBean.getTitleImgs().get(i));
                                                n++;
                                            }
                                        }
                                    }
                                }
                                mAlbumFiles.clear();
                                items.clear();
                                mList.clear();
                                // Cleared because the click handlers rebuild mKeptImgUrls from
                                // mList on each send.
                                mKeptImgUrls.clear();
                                for (int i = 0; i < mark.size(); i++) {
                                    mAlbumFiles.add(new AlbumFile());
                                    items.add(mark.get(i));
                                    mList.add(mark.get(i));
                                }
                                mAlbumFiles.addAll(result);
                                LogUtil.d("mAlbumsize" + mAlbumFiles.size());
                            } else {
                                mAlbumFiles = result;
                                items.clear();
                                mList.clear();
                            }
                            // Starting at n skips the kept server entries already copied to the
                            // front.
                            for (int i = n; i < mAlbumFiles.size(); i++) {
                                items.add((mAlbumFiles.get(i).getPath()));
                                mList.add((mAlbumFiles.get(i).getPath()));
                            }
                            if (items.size() < 9) {
                                items.add("aaaa");
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String result) {

                    }
                })
                .start();
    }


    /**
     * type 1 picks a campus, 2 a year and term, 3 a week. Without choices it returns, with a toast
     * only for the week picker when no term is shown. The week picker also refuses to open until a
     * year and term is shown. A position maps into mBeanList or mYearTermWeekList because the
     * label arrays were built in the same order.
     */
    private void toChoose(String title, TextView tv, String[] choices, int type) {
        if (choices == null || choices.length == 0) {
            if (type == 3 && mViewBinding.tvSchool.getText().toString().trim().length() == 0) {
                ToastUtil.showShortToast(this, "请先选择学年学期");
            }
            return;
        }
        if (type == 3 && mViewBinding.tvSchool.getText().toString().trim().length() == 0) {
            ToastUtil.showShortToast(this, "请先选择学年学期");
            return;
        }
        // The picker's title bar gets a white background.
        SingleSelector singleSelector = new SingleSelector(this, choices, title, getWindow());
        singleSelector.getTitleV().setBackgroundColor(getResources().getColor(R.color.white));
        singleSelector.setConfirmListener(new ItemConfirmListener() {
            @Override
            public void confirm(int position, String value) {
                tv.setText(value);
                if (type == 1) {
                    mSchoolNoticeParam.setCampus(mBeanList.get(position).getFkCode());
                    // Both requests get the campus code, so draft, publish and edit all see the
                    // same choice.
                    mUpdateSchoolNoticeParam.setCampus(mBeanList.get(position).getFkCode());
                } else if (type == 2) {
                    // A new term clears the shown week and rebuilds the week labels. With
                    // allWeekCount 4 and currentWeek 2 the labels are 第1周, 第2周(本周), 第3周, 第4周. A
                    // currentWeek of 0 marks none.
                    int allWeekCount = mYearTermWeekList.get(position).getAllWeekCount();
                    int currentWeek = mYearTermWeekList.get(position).getCurrentWeek();
                    mSchoolNoticeParam.setSchoolTerm(mYearTermWeekList.get(position).getTermFkCode());
                    mSchoolNoticeParam.setSchoolYear(mYearTermWeekList.get(position).getSchoolYearFkCode());
                    mUpdateSchoolNoticeParam.setSchoolYear(mYearTermWeekList.get(position).getSchoolYearFkCode());
                    mUpdateSchoolNoticeParam.setSchoolTermFkCode(mYearTermWeekList.get(position).getTermFkCode());
                    mViewBinding.tvWeek.setText("");
                    week = new String[allWeekCount];
                    for (int j = 0; j < allWeekCount; j++) {
                        if (currentWeek != 0 && currentWeek == j + 1) {
                            week[j] = "第" + (j + 1) + "周(本周)";
                        } else {
                            week[j] = "第" + (j + 1) + "周";
                        }
                    }
                } else if (type == 3 && week != null) {
                    // The week value sent is the label text itself, including any 本周 suffix.
                    mSchoolNoticeParam.setWeeks(week[position]);
                    mUpdateSchoolNoticeParam.setWeeks(week[position]);
                }
            }
        });
        //隐藏输入法
        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists, so the keyboard is hidden
        // only when there is a window token.
        if (null != view) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        singleSelector.show(Gravity.BOTTOM);
    }

    /**
     * Dispatches the picker rows by view id. The range row opens a separate screen instead of a
     * wheel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_school) {
            //校区
            toChoose("校区", mViewBinding.tvRange, school, 1);
        } else if (id == R.id.rl_term) {
            //学年学期
            toChoose("学年学期", mViewBinding.tvSchool, term, 2);
        } else if (id == R.id.rl_week) {
            //周次
            toChoose("周次", mViewBinding.tvWeek, week, 3);
        } else if (id == R.id.rl_range) {
            //范围
            Intent intent = new Intent();
            // The range screen is started by class name. The current selection is posted as a
            // sticky event, so that screen can read it even though it subscribes after this post.
            intent.setClassName(this, "com.lorvavo.find.ui.activity.SchoolRangeSelectActivity");
            startActivity(intent);
            EventBus.getDefault().postSticky(new SchoolSelectEvent2(mSchoolSelectBeanList));
        }
    }

    /**
     * Replaces the range selection with the list from the range screen and rebuilds campusLists. A
     * null or empty list is ignored and leaves the previous selection.
     */
    @Subscribe
    public void getSchoolSelect(SchoolSelectEvent event) {
        if (event != null) {
            List<SchoolSelectBean> listClass = event.getListClass();
            if (listClass != null && listClass.size() > 0) {
                mSchoolSelectBeanList.clear();
                campusLists.clear();
                mViewBinding.schoolRangeRv.setVisibility(View.VISIBLE);
                mViewBinding.tvSchoolRange.setVisibility(View.GONE);
                mSchoolSelectBeanList.addAll(listClass);
                for (int i = 0; i < mSchoolSelectBeanList.size(); i++) {
                    campusLists.add(mSchoolSelectBeanList.get(i).getFkCode());
                }
                schoolItems.clear();
                schoolItems.addAll(listClass);
                schoolAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resyncs the selection from schoolItems, the range grid's list, so whatever that list now
     * holds becomes mSchoolSelectBeanList and campusLists. When it is empty, the placeholder text
     * returns in place of the grid.
     */
    @Subscribe
    public void onMessageEvent(DeleteClassEvent event) {
        if (schoolItems.size() == 0) {
            mViewBinding.schoolRangeRv.setVisibility(View.GONE);
            mViewBinding.tvSchoolRange.setVisibility(View.VISIBLE);
            mSchoolSelectBeanList.clear();
            campusLists.clear();
            schoolItems.clear();
        } else {
            mSchoolSelectBeanList.clear();
            campusLists.clear();
            for (Object o : schoolItems) {
                mSchoolSelectBeanList.add((SchoolSelectBean) o);
                campusLists.add(((SchoolSelectBean) o).getFkCode());
            }
        }
    }

    /**
     * Type 20 carries the upload result and completes either an update or a create. The toast text
     * depends on the appStatus that the tapped button set on mSchoolNoticeParam, in either mode.
     * Types 0 and 1 close the dialog and report failure, and any other type is ignored.
     */
    @Subscribe
    public void onImageEvent(ImageEvent event) {
        if (event != null) {
            LogUtil.d("event onImageEvent :" + event.getType());
            switch (event.getType()) {
                case 20:
                    if (event.getImageBean() != null && event.getImageBean().getData() != null && event.getImageBean().getData().getImgsUrl() != null) {
                        List<ImgsUrlEntity> list = event.getImageBean().getData().getImgsUrl();
                        List<String> imgList = new ArrayList<>();
                        // Keeps only each entry's file URL, in the order returned.
                        for (ImgsUrlEntity item : list) {
                            imgList.add(item.getFileUrl());
                        }
                        // mKeptImgUrls already holds the kept server URLs from the split in the click
                        // handler. The newly uploaded URLs are appended after them, so both go out
                        // in one update.
                        if (mDataBean != null) {
                            mUpdateSchoolNoticeParam.setInforFkCode(mDataBean.getNoticeFkCode());
                            // Kept server URLs come first, then the new uploads. For example,
                            // [urlA] plus two uploads becomes [urlA, new1, new2].
                            List<String> titleImgs = new ArrayList<>(mKeptImgUrls);
                            titleImgs.addAll(imgList);
                            mUpdateSchoolNoticeParam.setTitleImg(titleImgs);
                            FindPresenter.updateSchoolNotice(mUpdateSchoolNoticeParam, new OnRequestListener<UpdateSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, UpdateSchoolNoticeBean data) {
                                    if ("OK".equals(data.getCode())) {
                                        if (mSchoolNoticeParam.getAppStatus() == 1) {
                                            ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "修改成功");
                                        } else {
                                            ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "发布成功");
                                        }
                                        LogUtil.d("修改了111111111111" + mDataBean.getNoticeContent());
                                        EventBus.getDefault().post(new RefreshSchoolNoticeEvent(true));
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });
                        } else {
                            // Create mode: the uploaded URLs are the complete image list.
                            mSchoolNoticeParam.setTitleImgs(imgList);
                            FindPresenter.publishSchoolNotice(mSchoolNoticeParam, new OnRequestListener<PublishSchoolNoticeBean>() {
                                @Override
                                public void onShowLoading() {

                                }

                                @Override
                                public void onHideLoading() {
                                    dismissDialog();
                                }

                                @Override
                                public void onSuccessAndUpdateUI(int statusCode, PublishSchoolNoticeBean data) {
                                    if ("OK".equals(data.getCode())) {
                                        if (mSchoolNoticeParam.getAppStatus() == 1) {
                                            ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "暂存成功");
                                        } else {
                                            ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, "发布成功");
                                        }
                                        LogUtil.d("发布了3333333");
                                        finish();
                                    }
                                }


                                @Override
                                public void onError(String type) {
                                    ToastUtil.showShortToast(PublishSchoolNoticeActivity.this, type);
                                }


                                @Override
                                public void onNoNetwork() {

                                }
                            });
                        }
                    } else {
                        dismissDialog();
                        ToastUtil.showLongToast(this, "发布通知失败");
                    }
                    break;
                case 0:
                case 1:
                    dismissDialog();
                    ToastUtil.showLongToast(this, "发布通知失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unregisters from EventBus and unbinds the upload service, so no later event or upload result
     * reaches this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (imageConn != null) {
            imageConn.unbindToService();
        }
    }

}
