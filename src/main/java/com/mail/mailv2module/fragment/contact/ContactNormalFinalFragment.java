/*
 * Loads a complete contact list through `Mailv2NorPresenter`, with this fragment as the request
 * listener. The list depends on `type`: department staff (0), class teachers (1), class students
 * (2) or a school-wide select list (4). On success, a worker thread gives each person an initial
 * letter, sorts by it, and merges neighbouring teacher rows that share a code. It also records
 * where each letter group starts. It then posts back to the UI thread to fill the side bar and
 * hand the response to the paging helper. Touching a side-bar letter scrolls to that group. The
 * setters must be called before `initView`, which reads `type`.
 */
package com.mail.mailv2module.fragment.contact;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.mail.mailv2module.R;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.bean.SelectListParam;
import com.mail.mailv2module.bean.StudentListParam;
import com.mail.mailv2module.bean.TeacherListParam;
import com.mail.mailv2module.databinding.FragmentContactNorBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemNormalContactHolder2;
import com.mail.mailv2module.presenter.Mailv2NorPresenter;
import com.mail.mailv2module.widget.SimpleSideBar;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.NetListDataUiHelperBase;
import com.ys.jsst.pmis.commommodule.util.NetListMultiPageHelper;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 内容：最终的联系人列表
 *
 */
public class ContactNormalFinalFragment extends BaseFragmentContact<FragmentContactNorBinding> implements OnRequestListener<BaseBean<BaseBeanListData<PeopleBean>>> {
    private NetListMultiPageHelper<PeopleBean> netListMultiPageHelper;
    private String departmentFkCode;//科室ID
    /**
     * Type 3 matches no case in `getNetData`, so for that type no request is sent.
     */
    private int type = 0;//0:代表从部门进来 1表示老师 2表示学生 3表示家长
    private String classFkCode;


    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.fragment_contact_nor;
    }

    public void setDepartmentFkCode(String departmentFkCode) {
        this.departmentFkCode = departmentFkCode;
    }

    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initView() {
        netListMultiPageHelper = new NetListMultiPageHelper<>(mViewBinding.blv, getActivity()
                , true, false);
        // A huge page size puts every record in one response, which the letter positions rely on,
        // since they are computed per response.
        netListMultiPageHelper.pageSize = 100000;//拉取所有数据
        netListMultiPageHelper.setLoadDataListener(new NetListDataUiHelperBase.LoadDataListener() {
            @Override
            public void loadData(int pageSize, int offset) {

                // The helper's offset is sent to the server as the page number.
                getNetData(pageSize, offset);

            }
        });
        netListMultiPageHelper.initRecyclerView(new LinearLayoutManager(getActivity()));

        ItemNormalContactHolder2 itemNormalContactHolder = new ItemNormalContactHolder2(getActivity(),
                type);
        netListMultiPageHelper.register(PeopleBean.class, itemNormalContactHolder);

        netListMultiPageHelper.firstLoad(false);
        mViewBinding.ssb.setOnLetterTouchedChangeListener(new SimpleSideBar.OnLetterTouchedChangeListener() {
            @Override
            public void onTouchedLetterChange(String letterTouched, int position) {
                // `pinyinPosition` is built in the same order as `pinyinChars`, which was handed
                // to the side bar. So the touched letter's index maps to the first row with that
                // letter. For letters [#, A, B] at positions [0, 1, 3], touching B scrolls to row
                // 3.
                mViewBinding.blv.getRecyclerView().scrollToPosition(pinyinPosition.get(position));
            }
        });
    }

    private void getNetData(int pageSize, int offset) {
        // Any type other than 0, 1, 2 or 4 sends no request.
        switch (type) {
            case 0:
                DepartmentPeopleParam departmentPeopleParam = new DepartmentPeopleParam();
                departmentPeopleParam.setDepartmentFkCode(departmentFkCode);
                departmentPeopleParam.setSchoolFkcode(SharedPreferenceUtils.getShoolFkCode());
                departmentPeopleParam.setPageNo(offset);
                departmentPeopleParam.setPageSize(pageSize);
                // The department request carries both the department code and the school code.
                Mailv2NorPresenter.getWorkerByDeparkmentIdSelect(departmentPeopleParam, this);
                break;
            case 1:
                TeacherListParam teacherListParam = new TeacherListParam();
                teacherListParam.setPageNo(offset);
                teacherListParam.setPageSize(pageSize);
                teacherListParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                // The teacher request filters by the class code through `setFkCode`, plus the
                // school code.
                teacherListParam.setFkCode(classFkCode);
                Mailv2NorPresenter.getMMWorkerList(teacherListParam, this);
                break;
            case 2:
                StudentListParam studentListParam = new StudentListParam();
                studentListParam.setPageNo(offset);
                studentListParam.setPageSize(pageSize);
                studentListParam.setClassFkCode(classFkCode);
                // The student request sends only the class code, with no school code.
                Mailv2NorPresenter.getStudentList(studentListParam, this);
                break;
            case 4:
                SelectListParam selectListParam = new SelectListParam();
                selectListParam.setPageNo(offset);
                selectListParam.setPageSize(pageSize);
                selectListParam.setSchoolFkCode(SharedPreferenceUtils.getShoolFkCode());
                Mailv2NorPresenter.getSelectList(selectListParam, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onShowLoading() {
        netListMultiPageHelper.onShowLoading();
    }

    @Override
    public void onHideLoading() {
        netListMultiPageHelper.onHideLoading();
    }

    @Override
    public void onSuccessAndUpdateUI(int code, BaseBean<BaseBeanListData<PeopleBean>> bean) {
        // Pull-to-refresh is switched off once a response has arrived.
        mViewBinding.blv.getSmartRefreshLayout().setEnableRefresh(false);
        LogUtil.d("请求成功");
        // Letter lookup and sorting run on a new thread. The UI update is posted through
        // `MainActivity`'s `runOnUiThread` once processing ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handleDataAndUpdate(bean);
                LogUtil.d("排序成功");
                try {
                    getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the UI work if the fragment was detached while the worker
                            // thread ran.
                            if (!isDetached()) {
                                // For type 3 no letters are computed, so the side bar is left
                                // untouched.
                                if (type != 3) {
                                    mViewBinding.ssb.setAlphabet(pinyinChars);
                                }
                                netListMultiPageHelper.onSuccessAndUpdateUI(code, bean);
                                LogUtil.d("UI更新完毕成功");
                            }
                        }
                    });

                } catch (Exception e) {
                    // A failure to post the update is only printed, and the list then never
                    // receives this response.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Written on the worker thread, then read on the UI thread and by the side-bar listener. Both
     * lists are rebuilt on every successful response.
     */
    private List<String> pinyinChars;
    private List<Integer> pinyinPosition;

    /**
     * 对线程进行数据处理
     *
     * @param bean
     */
    private void handleDataAndUpdate(BaseBean<BaseBeanListData<PeopleBean>> bean) {
        // Fresh lists discard letters from any earlier response. With no records, both stay empty
        // and nothing else is changed.
        pinyinChars = new ArrayList<>();
        pinyinPosition = new ArrayList<>();
        if (ListUtil.isEmpty(bean.getData().getRecords())) {

        } else {
            if (type != 3) {
                for (int i = 0, size = bean.getData().getRecords().size(); i < size; i++) {
                    PeopleBean peopleBean = bean.getData().getRecords().get(i);
                    String pinyin;

                    // A person with an empty name is grouped under "#".
                    if (StringUtils.isEmpty(peopleBean.getFinalName())) {
                        pinyin = "#";
                    } else {
                        char c = peopleBean.getFinalName().charAt(0);
                        // ASCII letters are used directly, and lowercase ones are uppercased, so a
                        // name starting with 'l' goes under "L".
                        if ('A' <= c && c <= 'Z') {//如果是大写字母
                            pinyin = String.valueOf(c);
                        } else if ('a' <= c && c <= 'z') {//如果是小写字母
                            pinyin = String.valueOf(c).toUpperCase();
                        } else {
                            // "#" is the fallback. When the character has no pinyin reading, the
                            // lookup result cannot be indexed, and the empty catch keeps "#". A
                            // reading such as "zhang1" gives "Z".
                            pinyin = "#";
                            try {
                                String[] py = PinyinHelper.toHanyuPinyinStringArray(peopleBean.getFinalName().charAt(0));
                                pinyin = py[0].substring(0, 1).toUpperCase();
                            } catch (Exception e) {
                            }
                        }

                    }

                    peopleBean.setmChar(pinyin);
                }
                List<PeopleBean> list=bean.getData().getRecords();
                // Sorting is by letter only. "#" (code 35) sorts before "A" (code 65).
                // `Collections.sort` is stable, so server order is kept within a letter.
                Collections.sort(list, new Comparator<PeopleBean>() {
                    @Override
                    public int compare(PeopleBean o1, PeopleBean o2) {
                        return o1.getmChar().compareTo(o2.getmChar());
                    }
                });

                if (type==1){
                    // Walks backward from the second-to-last row, so removing index i never shifts
                    // rows not yet visited. Course names pile up in the later row. For example,
                    // [T1 "Math", T1 empty] becomes one T1 with "班主任,Math". Only neighbouring rows
                    // with equal codes are merged.
                    for (int i = list.size()-2; i >= 0 ; i--) {
                        if (TextUtils.equals(list.get(i).getFinalFkCode(),list.get(i+1).getFinalFkCode())){
                            list.get(i + 1).setCourseName(getCourseName(list.get(i+1).getCourseName())+","+getCourseName(list.get(i).getCourseName()));
                            list.remove(i);
                        }
                    }
                }
                // Starting from an empty string makes the first row always open a letter group.
                String last = "";
                for (int i = 0, size = list.size(); i < size; i++) {
                    PeopleBean peopleBean = list.get(i);

                    // Records a letter and its index only where it differs from the previous row.
                    // For example, # A A B gives letters [#, A, B] and positions [0, 1, 3].
                    if (!TextUtils.equals(peopleBean.getmChar(), last)) {//突出该字母
                        pinyinChars.add(peopleBean.getmChar());
                        pinyinPosition.add(i);
                    }
                    last = peopleBean.getmChar();
                }
            }

        }
    }

    private String getCourseName(String courseName) {
        // An empty course name is shown as "班主任".
        return StringUtils.isEmpty(courseName)?"班主任":courseName;
    }

    @Override
    public void onNoNetwork() {
        // No-network and error states are shown by the paging helper.
        netListMultiPageHelper.onNoNetwork();
    }

    @Override
    public void onError(String message) {
        netListMultiPageHelper.onError(message);
    }
}
