/*
 * Builds the information home page as one mixed list in a MultiTypeAdapter. The list holds a
 * banner, a teacher-series entry, a news heading with two fixed articles from bundled HTML pages,
 * and a study-resources heading with four entries from demo data. Each bean class is registered
 * with its own holder, so an item's class decides how its row is drawn. The banner starts with one
 * local image, and a ResourcesAboutInfoBean reply can swap it for the reply's pictures. The banner
 * holder's auto-scrolling follows the lifecycle: it resumes in onResume and pauses in onPause.
 */
package com.lorvavo.education.school.cloud.informationmodule.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.BannerHolder;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.EducationInformationHolder;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.HeadlineHolder;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.StudyResourceHolder;
import com.lorvavo.education.school.cloud.informationmodule.adapter.holder.TeacherGouXueHolder;
import com.lorvavo.education.school.cloud.informationmodule.bean.BannerBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.EducationInformationBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.HeadlineBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.ResourcesAboutInfoBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.StudyResourceBean;
import com.lorvavo.education.school.cloud.informationmodule.bean.TeacherGouXueBean;
import com.lorvavo.education.school.cloud.informationmodule.databinding.FragmentInformationBinding;
import com.lorvavo.education.school.cloud.informationmodule.utils.StudyResourcesListDemoUtils;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.OperationStudyPhaseUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * desc   : 资讯主页面
 */

public class InformationFragment extends BaseFragment<FragmentInformationBinding> implements OnRequestListener<ResourcesAboutInfoBean> {

    private static final int RESPONSE_BANNER_BACK_CODE = 0x00;

    /**
     * The order of these items is the display order. Index 0 holds the banner, which
     * onSuccessAndUpdateUI relies on when it replaces that banner.
     */
    private Items mItems;
    private MultiTypeAdapter mAdapter;
    /**
     * Kept as a field so that onResume and onPause can drive its loop; it stays null until
     * initData creates it.
     */
    private BannerHolder mBannerHolder;

    private EducationInformationBean[] beans = new EducationInformationBean[]{
            new EducationInformationBean("华南理工大学国际教育学院创院院长安然：让更多企业参与孔子学院运营", "新闻网", "file:///android_asset/information_details/newsone.html", "", R.drawable.ic_html_information_1),
            new EducationInformationBean("12种最有效的孩子教育方法", "新闻网", "file:///android_asset/information_details/newstwo.html", "", R.drawable.ic_html_information_2)
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onInitAttribute(BaseAttribute baseAttr) {
        baseAttr.mLayoutId = R.layout.fragment_information;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mItems = new Items();
        //名师勾学
        TeacherGouXueBean gouXueBean = new TeacherGouXueBean();
        gouXueBean.setBanners(getTeacherGouXueData());
        mItems.add(gouXueBean);
        //banner
        mItems.add(0, getBannerData());
        //教育资讯
        mItems.add(new HeadlineBean("教育资讯", "更多", false, 0));
        mItems.add(beans[0]);
        mItems.add(beans[1]);
        //学习资源
        mItems.add(new HeadlineBean("学习资源", "更多", true, 1));
        // Reading indexes 0 to 3 needs the demo list to hold at least four entries; a shorter list
        // would throw IndexOutOfBoundsException.
        List<StudyResourcesListDemoUtils.StudyResourcesData> list = StudyResourcesListDemoUtils.getList();
        mItems.add(new StudyResourceBean("教案", "#FF6A67", list.get(0)));
        mItems.add(new StudyResourceBean("教案", "#FF6A67", list.get(1)));
        mItems.add(new StudyResourceBean("教案", "#FF6A67", list.get(2)));
        mItems.add(new StudyResourceBean("教案", "#FF6A67", list.get(3)));
        // All five item classes are registered before the list is attached, because the adapter
        // can bind only classes that have a holder.
        mAdapter = new MultiTypeAdapter(mItems);
        mBannerHolder = new BannerHolder(getContext());
        mAdapter.register(BannerBean.class, mBannerHolder);
        mAdapter.register(TeacherGouXueBean.class, new TeacherGouXueHolder(getContext()));
        mAdapter.register(HeadlineBean.class, new HeadlineHolder(getContext()));
        mAdapter.register(EducationInformationBean.class, new EducationInformationHolder(getContext(), true));
        mAdapter.register(StudyResourceBean.class, new StudyResourceHolder(getContext()));
        // setClipChildren(false) lets rows draw beyond their own bounds.
        mViewBinding.recyclerList.getRecyclerView().setClipChildren(false);
        mViewBinding.recyclerList.initRecyclerView(new LinearLayoutManager(getContext()), mAdapter);
        mViewBinding.recyclerList.setEnableRefresh(false);
        mViewBinding.recyclerList.setEnableLoadmore(false);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that runs before initData has created the holder.
        if (mBannerHolder != null) {
            mBannerHolder.resumeBannerLoop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerHolder != null) {
            mBannerHolder.pauseBannerLoop();
        }
    }

    /**
     * Returns a banner with a single drawable id. The list is List<Object> so that it can hold
     * either drawable ids, as here, or URL strings, as in onSuccessAndUpdateUI.
     */
    private BannerBean getBannerData() {
        BannerBean bannerBean = new BannerBean();
        List<Object> banners = new ArrayList<>();
        banners.add(R.drawable.img_def_banner);
        bannerBean.setBanners(banners);
        return bannerBean;
    }

    private List<Integer> getTeacherGouXueData() {
        OperationStudyPhaseUtils.getFirstCharInValue(SharedPreferenceUtils.getSchoolStages());
        // The stage is fixed to "4" regardless of the stored school stages
        String stages = "4";
        Log.i(TAG, "stages: " + stages);
        // With stages set to "4", the else branch runs and the list holds one drawable,
        // img_only_teacher_set.
        List<Integer> items = new ArrayList<>();
        if (!"4".equals(stages)) {
            items.add(R.drawable.img_mingshixilie);
            items.add(R.drawable.img_guoxueketang);
        } else {
            items.add(R.drawable.img_only_teacher_set);
        }
        return items;
    }

    @Override
    public void onShowLoading() {
        // Paired with dismissDialog in onHideLoading around each request.
        showDialog();
    }

    @Override
    public void onHideLoading() {
        dismissDialog();
    }

    /**
     * Only a non-empty picture list replaces the banner at the top with one of its picture
     * addresses. The instanceof check stops a reply from removing any other item that is first.
     */
    @Override
    public void onSuccessAndUpdateUI(int requestCode, ResourcesAboutInfoBean resBean) {
        List<ResourcesAboutInfoBean.BannerPicture> bannerList = resBean.getHdPictureList();
        if (bannerList != null && bannerList.size() > 0) {
            // One source string per picture, in reply order; three pictures give a banner with
            // three URLs.
            List<Object> urls = new ArrayList<>();
            for (ResourcesAboutInfoBean.BannerPicture picture : bannerList) {
                urls.add(picture.getSrc());
            }
            if (mItems.get(0) instanceof BannerBean) {
                mItems.remove(0);
            }
            BannerBean bannerBean = new BannerBean();
            bannerBean.setBanners(urls);
            mItems.add(0, bannerBean);
            // A full refresh is used because position 0 was either replaced or shifted by the
            // insert.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoNetwork() {
        // Only a toast is shown; the list keeps its local content, including the default banner.
        ToastUtil.showShortToast(getContext(), "网络异常");
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showShortToast(getContext(), "请求失败，请稍后重试");
    }
}
