/*
 * Shows the classes stored in shared preferences as one text row per class. Tapping a row opens
 * `ClsTeacherStudentParentFragment` for that class, with the class code and name set first. All
 * work happens in `initView`; `initData` and `initEvent` do nothing.
 */
package com.mail.mailv2module.fragment.contact;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.mail.mailv2module.R;
import com.mail.mailv2module.databinding.FragmentBaselistviewBinding;
import com.mail.mailv2module.fragment.BaseFragmentContact;
import com.mail.mailv2module.holder.ItemPicTextHolder;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.GsonHelper;
import com.ys.jsst.pmis.commommodule.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 内容：班级列表
 */
public class ClsNormalFragment extends BaseFragmentContact<FragmentBaselistviewBinding> {
    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private List<LoginClassBeanBoBean> classDtoListBeans;
    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId= R.layout.fragment_baselistview;
    }

    @Override
    public void initView() {
        classDtoListBeans=new ArrayList<>();
        // The list created on the line above is replaced by the result of parsing the stored class
        // JSON.
        classDtoListBeans=GsonHelper.toList(SharedPreferenceUtils.getClassList(),new TypeToken<List<LoginClassBeanBoBean>>(){});
        if (ListUtil.isEmpty(classDtoListBeans)){
            // When the parsed list is empty, no adapter is set up and the list view gets
            // `handView(1)`.
            mViewBinding.blv.handView(1);
        }else {
            items =new Items();
            for (LoginClassBeanBoBean c:classDtoListBeans){
                // Each row's text is the grade name followed directly by the class name. For
                // example, grade "G1" and class "C2" give "G1C2".
                items.add(c.getGradeName()+c.getClassName());
            }
            multiTypeAdapter=new MultiTypeAdapter(items);
            ItemPicTextHolder itemPicTextHolder=new ItemPicTextHolder(getContext());
            itemPicTextHolder.setOnItemClickLisenter(new BaseHolderWithClick.OnItemClickLisenter() {
                @Override
                public void onClick(View view, int position) {
                    ClsTeacherStudentParentFragment clsTeacherStudentParentFragment=new ClsTeacherStudentParentFragment();
                    // Rows were added in the same order as `classDtoListBeans`, one per bean, so
                    // the clicked position indexes the matching bean.
                    clsTeacherStudentParentFragment.setClass_fk_code_list(classDtoListBeans.get(position).getClassFkCode());
                    // The title uses `getGrade_Name` and `getClass_Name`, which are different
                    // getters from the ones used for the row text.
                    clsTeacherStudentParentFragment.setTitleString(classDtoListBeans.get(position).getGrade_Name()+classDtoListBeans.get(position).getClass_Name());
                    gotoFragment(clsTeacherStudentParentFragment);
                }
            });
            // Every item is a `String`, so registering `String.class` makes this holder bind and
            // handle clicks for every row.
            multiTypeAdapter.register(String.class,itemPicTextHolder);
            mViewBinding.blv.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            mViewBinding.blv.getRecyclerView().setAdapter(multiTypeAdapter);

        }
    }

    @Override
    public void initData() {

    }



    @Override
    public void initEvent() {

    }
}
