/*
 * Binds one selectable object row (building, grade, class or person) for switching the timetable's
 * subject. The row title is the item name. The icon depends on the item's type code and on the tag
 * passed at construction, which names the timetable mode. Each bind stores the row position on the
 * root view and routes taps to the inherited item click listener with that position.
 */
package com.ys.checkouttimetable.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.bean.NetObjectBean;
import com.ys.checkouttimetable.databinding.HolderSwitchObjectBinding;
import com.ys.checkouttimetable.presenter.TimetablePresenterBase;
import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.presenter.GlidePresenter;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.utils.HeadPortraitUtil;

/**
 * 类别切换选中
 */
public class SwitchObjectHolder extends BaseHolderWithClick<NetObjectBean.VosBean, SwitchObjectHolder.ViewHolder, HolderSwitchObjectBinding> {

    /**
     * Mode constant compared against TimetablePresenterBase.TAG_CLASS_ROOM and TAG_TEACHER to pick
     * icons; fixed for the holder's lifetime.
     */
    private int tag;

    public SwitchObjectHolder(Context mContext, int tag) {
        super(mContext);
        this.tag = tag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_switch_object;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderSwitchObjectBinding holderBinding) {
        return new ViewHolder(holderBinding);
    }

    @Override
    protected void onViewOperation(@NonNull ViewHolder holder, @NonNull NetObjectBean.VosBean item) {
        holder.binding.tvTitle.setText(item.getName());

        // A type outside "1" to "4" sets no icon, so a recycled row keeps whatever icon it showed
        // before; a null type makes the string switch throw.
        switch (item.getType()) {
            case "1"://楼栋
                holder.binding.ivIcon.setImageResource(R.drawable.icon_head_building);
                break;
            case "2"://年级
                // In class-room mode, grade-level entries reuse the building icon, e.g. tag ==
                // TAG_CLASS_ROOM with type "2" shows icon_head_building.
                if(tag==TimetablePresenterBase.TAG_CLASS_ROOM){
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_head_building);
                }else {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_head_grade);
                }
                break;
            case "3"://班级
                // In teacher mode, type "3" entries show the subject icon instead of the class
                // icon.
                if(tag==TimetablePresenterBase.TAG_TEACHER){
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_head_subject);
                }else {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_head_class);
                }
                break;
            case "4"://人员
                // Loads the person's photo from the server file path, falling back to a default
                // portrait chosen from the item's gender field.
                GlidePresenter.loadRectImage(mContext, HttpConstant.getFilePath(item.getImg()), HeadPortraitUtil.getDefaultHeadPortait(item.getGener()), holder.binding.ivIcon);
                break;
        }


        //设置tag 使用自定义点击事件
        holder.binding.getRoot().setTag(R.string.tag_forposition, getPosition(holder));
        // The position is re-stored on every bind, so a reused view reports its current row rather
        // than the row it was first created for.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mOnItemClickLisenter != null)
                    mOnItemClickLisenter.onClick(v, (Integer) v.getTag(R.string.tag_forposition));
            }
        });
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderSwitchObjectBinding> {

        public ViewHolder(HolderSwitchObjectBinding binding) {
            super(binding);
        }
    }

}
