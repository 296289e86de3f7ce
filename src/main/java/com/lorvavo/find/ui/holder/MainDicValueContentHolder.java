/*
 * Shows one entry of the followed-content list on the main screen. onBindViewHolder fills the
 * title, a description built from campus, publisher and converted publish time, and an icon chosen
 * by info type. Tapping the row opens the disclosure detail activity with the record's fkCode.
 */
package com.lorvavo.find.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.find.R;
import com.lorvavo.find.bean.DicValueContentRecord;
import com.lorvavo.find.databinding.FindItemMainDicvalueContentBinding;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.utils.InfoOpenResourceUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 主界面
 * 我的关注
 */
public class MainDicValueContentHolder extends ItemViewBinder<DicValueContentRecord, MainDicValueContentHolder.ViewHolder> {

    private Context mContext;
    private int[] images = {R.drawable.home_page_icon_gongzuoanpai, R.drawable.home_page_icon_zhizhouxiaojie, R.drawable.home_page_icon_file,
                            R.drawable.home_page_icon_huiyijiyao, R.drawable.home_page_icon_work_plan, R.drawable.home_page_icon_fazhanguihua,
                            R.drawable.home_page_icon_kechengtupu, R.drawable.home_page_icon_dudaopinggu, R.drawable.home_page_icon_tijianbaogao,
                            R.drawable.home_page_icon_zhaoshengxinxi};

    public MainDicValueContentHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.find_item_main_dicvalue_content, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final DicValueContentRecord dicValueContentRecord) {
        // TextViewPresenter handles the assignment of each text, including the formatted
        // description below.
        TextViewPresenter.setText(viewHolder.binding.title, dicValueContentRecord.getInforName());
        // The home_page_desc format receives three values in order: campus, publisher name, and
        // the time as converted by DateTimeUtils.changeTime2.
        TextViewPresenter.setText(viewHolder.binding.desc, String.format(mContext.getResources().getString(R.string.home_page_desc), dicValueContentRecord.getPublicCampus(), dicValueContentRecord.getPublisherName(), DateTimeUtils.changeTime2(dicValueContentRecord.getPublicTime())));
        // The icon resource is looked up from the record's info type, not from a local table.
        viewHolder.binding.imageView1.setImageResource(InfoOpenResourceUtil.getImageRid(dicValueContentRecord.getInforType()));
        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is named by its full class name in this app's package. If no such
                // activity is registered, startActivity throws ActivityNotFoundException.
                Intent intent=new Intent().setClassName(mContext.getPackageName(),"com.lorvavo.education.school.cloud.homepage.ui.activity.InformationDisclosureDetailActivity");
                // The record's fkCode is passed under the key "187", so the detail screen must
                // read that same key.
                intent.putExtra("187",dicValueContentRecord.getFkCode());
                mContext.startActivity(intent);

            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public FindItemMainDicvalueContentBinding binding;

        /**
         * binding is bound once from the inflated view and reused when the row is recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
