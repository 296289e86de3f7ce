/*
 * Binds a PublicDocBrief as a document list row. The row shows the title with the search term
 * highlighted, the arrival time to the minute, a status label and its color, and a summary of the
 * next handlers with a matching icon. Tapping the process area opens a centered popup that lists
 * every next handler through a MultiTypeAdapter using DocumentProgressHolder. The popup's parent
 * is the view passed to the constructor, and the highlight term is read from a field at each bind.
 */
package com.lorvavo.publicdoc_rg.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.HolderPublicDocumentRgBinding;
import com.lorvavo.publicdoc_rg.util.TypeStringHelper;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;
import com.ys.jsst.pmis.commommodule.ui.holder.BaseHolderWithClick;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.ListUtil;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.zyyoona7.lib.EasyPopup;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PublicDocumentHolder extends BaseHolderWithClick<PublicDocBrief, PublicDocumentHolder.ViewHolder, HolderPublicDocumentRgBinding> {

    /**
     * This is the parent view passed to showAtLocation with Gravity.CENTER, and it supplies the
     * window the popup appears in.
     */
    private View popupShowView;
    private String searhContent;

    public PublicDocumentHolder(Context context, View contentView) {
        super(context);
        popupShowView = contentView;
    }

    /**
     * The term is read in onViewOperation, so a new value only affects rows bound afterwards. Rows
     * already on screen keep their old highlight until they are rebound.
     */
    public void setSearhContent(String searhContent) {
        this.searhContent = searhContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_public_document_rg;
    }

    @Override
    protected ViewHolder createNewViewHolder(HolderPublicDocumentRgBinding binding) {
        return new ViewHolder(binding);
    }

    @Override
    protected void onViewOperation(@NonNull final ViewHolder holder, @NonNull PublicDocBrief item) {
        holder.binding.tvTitle.setText(StringUtils.makePartColor(item.getDocumentTitle(), searhContent, mContext.getResources().getColor(R.color.color_397ff9)));
        holder.binding.tvOther.setText(DateTimeUtils.changeTimeToMinute(item.getComeTime()));
        // The label and its color both come from getDocumentStatus, so they stay consistent for a
        // given status.
        holder.binding.tvState.setText(TypeStringHelper.stateString(item.getDocumentStatus()));
        holder.binding.tvState.setTextColor(getStatusTextColor(item.getDocumentStatus()));


        /**
         *       1.   当前为未办时，图标均为未办的图标，其他文案都不显示
         2.   当前为办结时，下一步处理人有值就显示对应图标及处理人姓名
         3.   当前为办结时，下一步处理人最多显示一人，多于一人时追加“...”
         */
        holder.binding.tvName.setVisibility(View.INVISIBLE);
        // The name view is reset to invisible first because rows are recycled. Only the branch
        // with a non-empty next-handler list makes it visible again. An int operateStatus other
        // than 1 means the document is not yet handled.
        if (item.getOperateStatus() != 1) {
            holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_undone);
        } else {
            // 判断下一站信息
            if (!ListUtil.isEmpty(item.getRgMyDocumentNextPersonBoList())) {
                // 有下一站处理人信息
                holder.binding.tvName.setVisibility(View.VISIBLE);
                int count = item.getRgMyDocumentNextPersonBoList().size();

                int undonePerson = 0;
                int doneperson = 0;
                StringBuilder undoneBuilder = new StringBuilder();
                StringBuilder doneBuilder = new StringBuilder();

                // Names are split into pending ("0") and everyone else. Each builder keeps its
                // group's first name and gets "..." on the second, and a second pending name ends
                // the whole loop. For statuses ["1","0","0"] this gives done "A" and undone "B...". For
                // ["0","0","1"] the done person is never counted.
                for (int i = 0; i < count; i++) {
                    if (TextUtils.equals(item.getRgMyDocumentNextPersonBoList().get(i).getOperateStatus(), "0")) {
                        undonePerson++;
                        if (undonePerson > 1) {
                            undoneBuilder.append("...");
                            break;
                        }
                        undoneBuilder.append(item.getRgMyDocumentNextPersonBoList().get(i).getNextPersonName());
                    } else {
                        doneperson++;
                        if (doneperson > 1) {
                            if (doneperson == 2) {
                                doneBuilder.append("...");
                            }
                            continue;
                        }
                        doneBuilder.append(item.getRgMyDocumentNextPersonBoList().get(i).getNextPersonName());
                    }
                }

                // Pending handlers take priority. If any "0" entry was seen, the pending names are
                // shown in orange with the has-next icon; otherwise the finished names are shown
                // in green with the none-next icon.
                if (undonePerson > 0) {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_done_hasnext);
                    String names = undoneBuilder.toString();
                    // A single name longer than four characters loses its last character and gains
                    // "...", so "ABCDE" becomes "ABCD..." while "ABCD" is left as is. Text already
                    // ending in "..." (a group with a second person) is not shortened again.
                    if (!names.endsWith("...") && names.length() > 4) {
                        names = names.substring(0, names.length() - 1) + "...";
                    }
                    holder.binding.tvName.setText(names);
                    holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.commonOrangeColor));
                } else {
                    holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_done_none_next);
                    String names = doneBuilder.toString();
                    if (!names.endsWith("...") && names.length() > 4) {
                        names = names.substring(0, names.length() - 1) + "...";
                    }
                    holder.binding.tvName.setText(names);
                    holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_27ab86));
                }
            } else {
                holder.binding.ivIcon.setImageResource(R.drawable.icon_rg_pubdoc_done_none_next);
            }

        }

        // The row index is stored on the view at bind time and read back on click. This way the
        // listener looks up the item in the adapter's current items instead of holding on to the
        // item that was bound.
        holder.binding.llProcessInfo.setTag(R.string.tag_forposition, getPosition(holder));
        holder.binding.llProcessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(R.string.tag_forposition);
                PublicDocBrief item = ((PublicDocBrief) getAdapter().getItems().get(position));
                // If the next-handler list is empty or missing, the tap does nothing and no popup
                // is built.
                if (!ListUtil.isEmpty(item.getRgMyDocumentNextPersonBoList())) {
                    // A new popup of 193 by 200 dp is built on every tap, and nothing keeps it
                    // between taps.
                    EasyPopup easyPopup = new EasyPopup(mContext)
                            .setContentView(R.layout.layout_popup_pubdoc_progress)
                            // 是否允许点击PopupWindow之外的地方消失
                            .setFocusAndOutsideEnable(true)
                            // 允许背景变暗
                            .setBackgroundDimEnable(true)
                            .setWidth(ScreenUtils.dpToPxInt(193))
                            .setHeight(ScreenUtils.dpToPxInt(200))
                            .createPopup();


                    // The handler entries are added to a new Items list, so later changes to that
                    // list object do not reach the brief's own list.
                    Items objects = new Items();
                    objects.addAll(item.getRgMyDocumentNextPersonBoList());
                    MultiTypeAdapter adapter = new MultiTypeAdapter(objects);
                    adapter.register(PublicDocBrief.RgMyDocumentNextPersonBoListBean.class, new DocumentProgressHolder(mContext));
                    RecyclerView recyclerView = (RecyclerView) easyPopup.getView(R.id.rv_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerView.setAdapter(adapter);

                    easyPopup.setAnimationStyle(R.style.SweetPopin);
                    // Zero offsets with Gravity.CENTER place the popup in the middle of the window
                    // that holds popupShowView.
                    easyPopup.showAtLocation(popupShowView, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    /**
     * Maps a document status to a text color: 1 is orange, 2 is the assist color and 4 is red.
     * Every other value, such as 3 or 0, falls back to orange like 1.
     */
    private int getStatusTextColor(int state) {
        int colorId;
        switch (state) {
            case 1: {
                colorId = R.color.commonOrangeColor;
            }
            break;
            case 2: {
                colorId = R.color.commonTvAssistColor;
            }
            break;
            case 4: {
                colorId = R.color.color_ff4936;
            }
            break;
            default: {
                colorId = R.color.commonOrangeColor;
            }
            break;
        }
        return mContext.getResources().getColor(colorId);
    }

    class ViewHolder extends BaseHolderWithClick.ViewHolder<HolderPublicDocumentRgBinding> {

        public ViewHolder(HolderPublicDocumentRgBinding binding) {
            super(binding);
        }
    }
}
