/*
 * MultiType binder for one class row, filled from a LoginClassBeanBoBean. It shows the grade and
 * class names joined together, the class teacher's name and a line with the member count. A
 * missing teacher name or count gets a fallback value. Each ViewHolder binds its inflated view
 * once and keeps that binding for every rebind.
 */
package com.lorvavo.people.reading.my.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.databinding.MyItemMyClassBinding;
import com.ys.jsst.pmis.commommodule.bean.LoginClassBeanBoBean;
import com.ys.jsst.pmis.commommodule.util.StringUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @describe: 我的班级
 */
public class MyClassHolder extends ItemViewBinder<LoginClassBeanBoBean, MyClassHolder.ViewHolder> {

    private Context mContext;

    public MyClassHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_my_class, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoginClassBeanBoBean msg) {
        // The two names are joined with no separator; for example, "三年级" and "2班" give "三年级2班".
        holder.binding.tvClass.setText(msg.getGrade_Name() + msg.getClass_Name());
        // TextUtils.isEmpty treats null and "" alike, so either case shows the 暂无 placeholder.
        if (!TextUtils.isEmpty(msg.getClassTeacherName())) {
            holder.binding.tvName1.setText(msg.getClassTeacherName());
        } else {
            holder.binding.tvName1.setText("暂无");
        }
        // When StringUtils.isNotEmpty rejects the count, 0 is shown, so the line reads 班级人数：0
        // instead of ending at the colon.
        holder.binding.tvPerson.setText("班级人数：" + (StringUtils.isNotEmpty(msg.getStudentCount()) ? msg.getStudentCount() : "0"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public MyItemMyClassBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is created once here from the inflated row and reused on every bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
