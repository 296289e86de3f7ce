/*
 * Shows a list of people fetched through Mailv2NorPresenter and, when type is 0, groups them by
 * first letter behind a side index bar. setSearchAllMailParam and setType have to be called before
 * initView: each load sends a request only while a SearchAllMailParam is set, choosing
 * searchAllMail for type 0 and getAllLately otherwise. A successful reply is handled on a
 * background thread by handleDataAndUpdate, which tags, sorts and indexes the people into the
 * shared pinyinChars and pinyinPosition lists. The UI thread then gives the letters to the side
 * bar and the data to the list helper, and touching a letter scrolls to its stored row.
 */
package com.mail.mailv2module.fragment.contact;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.SearchAllMailParam;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemNormalContactHolder;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.mail.mailv2module.util.PinYinComparator;
import com.mail.mailv2module.widget.SimpleSideBar;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListOnePageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class ContactNormalUsedFragment extends BaseFragmentContact<FragmentContactNorBinding>
        implements OnRequestListener<BaseBean<List<SearchPeopleBean>>> {
    private NetListOnePageHelper<SearchPeopleBean> netListOnePageHelper;
    /**
     * Request parameters; while this is null, a load sends no request at all.
     */
    private SearchAllMailParam searchAllMailParam;

    /**
     * 0为首字母分组的List
     * 1为常用联系人人
     */
    private int type = 0;

    @Override
    protected void onInitAttribute(BaseAttribute baseAttribute) {
        baseAttribute.mLayoutId = R.layout.fragment_contact_nor;
    }

    public void setSearchAllMailParam(SearchAllMailParam searchAllMailParam) {
        this.searchAllMailParam = searchAllMailParam;
    }

    /**
     * Must be set before initView, because the item holder is built with this value there and does
     * not see later changes.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {
        netListOnePageHelper = new NetListOnePageHelper(mViewBinding.blv, getActivity(),
                true, false);
        // pageSize and offset are ignored, so the whole list is requested in one call.
        netListOnePageHelper.setLoadDataListener((pageSize, offset) -> {
            if(searchAllMailParam!=null){
                if(type==0){
                    Mailv2NorPresenter.searchAllMail(searchAllMailParam, this);
                }else{
                    Mailv2NorPresenter.getAllLately(searchAllMailParam, this);
                }
            }
        });
        netListOnePageHelper.initRecyclerView(new LinearLayoutManager(getActivity()));

        ItemNormalContactHolder itemNormalContactHolder = new ItemNormalContactHolder(getActivity(), type);
        netListOnePageHelper.register(SearchPeopleBean.class, itemNormalContactHolder);
        netListOnePageHelper.firstLoad(false);
        mViewBinding.ssb
                .setOnLetterTouchedChangeListener(new SimpleSideBar.OnLetterTouchedChangeListener() {

                    @Override
                    public void onTouchedLetterChange(String letterTouched, int position) {
                        // Relies on position being the index within the letters last passed to
                        // setAlphabet, which shares indexes with pinyinPosition; with letters [A,
                        // C] and positions [0, 3], touching C scrolls to row 3.
                        mViewBinding.blv.getRecyclerView().scrollToPosition(pinyinPosition.get(position));
                    }
                });

    }

    /**
     * Parallel lists rebuilt on every successful reply: the distinct group letters in list order,
     * and the row where each group starts.
     */
    private List<String> pinyinChars;
    private List<Integer> pinyinPosition;

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onShowLoading() {
        netListOnePageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListOnePageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(final int code, final BaseBean<List<SearchPeopleBean>> baseBean) {
        // Pull-to-refresh is turned off once a reply arrives.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        LogUtil.d("请求成功");

        //子线程排序
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Tagging and sorting run off the main thread, and views are touched only after
                // posting back with runOnUiThread.
                handleDataAndUpdate(baseBean);
                LogUtil.d("排序成功");
                try {
                    getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the UI update if the fragment was detached while sorting ran.
                            if(!isDetached()){
                                // The side bar only gets letters in grouping mode; in mode 1 the
                                // lists stay empty.
                                if(type==0){
                                    mViewBinding.ssb.setAlphabet(pinyinChars);
                                }
                                netListOnePageHelper.onSuccessAndUpdateUI(code, baseBean);
                                LogUtil.d("UI更新完毕成功");
                            }
                        }
                    });
                } catch (Exception e) {
                    // If posting to the UI thread fails, the error is printed and this reply is
                    // never shown.
                    e.printStackTrace();
                }

            }

        }).start();
    }

    /**
     * 分组 排序
     * @param listBaseBean
     */
    private void handleDataAndUpdate(BaseBean<List<SearchPeopleBean>> listBaseBean) {
        // Both lists are replaced first, so an empty reply or type 1 leaves them empty rather than
        // stale.
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        if(!ListUtil.isEmpty(listBaseBean.getData()) && type==0){
            //转码转换大写
            int size = listBaseBean.getData().size();
            for (int i = 0; i < size; i++) {
                SearchPeopleBean searchPeopleBean =listBaseBean.getData().get(i);
                // "#" is the fallback group for empty names and for first characters with no
                // pinyin reading.
                String cha = "#";
                if(StringUtils.isEmpty(searchPeopleBean.getName())){

                }else{
                    char firstChar = searchPeopleBean.getName().charAt(0);
                    if ('A' <= firstChar &&
                            firstChar <= 'Z') {//判断首位是否是大写英文
                        cha = String.valueOf(firstChar);
                    } else if ('a' <= firstChar &&
                            firstChar <= 'z') {//判断首位是否是小写英文
                        cha = String.valueOf(firstChar).toUpperCase();
                    } else {
                        // For other characters the first letter of the first pinyin reading is
                        // used; pinyin4j returns null for characters that are not Chinese, so a
                        // name starting with a digit hits the catch and keeps "#".
                        try {
                            //汉字转换成拼音（大写字母）
                            cha=PinyinHelper.toHanyuPinyinStringArray(searchPeopleBean.getName().charAt(0))[0].substring(0, 1).toUpperCase();

                        }catch (Exception e){

                        }
                    }
                }
                // The stored letter is what the grouping loop below reads.
                searchPeopleBean.setChar(cha);
            }

            // Sorts the reply's own list in place, so the list helper later shows rows in this
            // order.
            Collections.sort(listBaseBean.getData(), new PinYinComparator());
            String lastChar = "";
            size = listBaseBean.getData().size();
            for (int i = 0; i < size; i++) {
                SearchPeopleBean searchPeopleBean = listBaseBean.getData().get(i);
                // A group starts wherever the letter differs from the previous row's; sorted
                // letters A, A, B, # give chars [A, B, #] and positions [0, 2, 3]. Equal letters
                // must sit together after the sort, or one letter is listed twice.
                if (!TextUtils.equals(searchPeopleBean.getChar(), lastChar)) {
                    pinyinChars.add(searchPeopleBean.getChar());
                    pinyinPosition.add(i);
                }
                lastChar = searchPeopleBean.getChar();
            }
        }
    }

    @Override
    public void onNoNetwork() {
        netListOnePageHelper.onNoNetwork();
    }

    @Override
    public void onError(String message) {
        netListOnePageHelper.onError(message);
    }
}
