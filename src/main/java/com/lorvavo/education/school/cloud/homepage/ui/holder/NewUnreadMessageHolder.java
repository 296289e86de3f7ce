/*
 * Binds one unread message record into the same item layout and follows the same steps as
 * NewMessageHolder. It cleans the message parameters with the shared unescapeOnce, parses them
 * with Gson into a bean chosen by message type, stores that bean on the record, and then picks the
 * icon and sets the title and time. The differences are in the clicks. They are posted as
 * DeleteUnreadEvent instead of DeleteEvent, and the row tap listens on the root of the content
 * part rather than on the whole item view.
 */
package com.lorvavo.education.school.cloud.homepage.ui.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rallerel.xiren.db.ebook.bean.AppDocumentDataBo;
import com.rallerel.xiren.db.ebook.bean.AttendanceBean;
import com.rallerel.xiren.db.ebook.bean.FindClassBean;
import com.rallerel.xiren.db.ebook.bean.FindData;
import com.rallerel.xiren.db.ebook.bean.FlowPathData;
import com.rallerel.xiren.db.ebook.bean.WagesAndBenefitsData;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.bean.MessageBean;
import com.lorvavo.education.school.cloud.homepage.databinding.ItemNewMessageBinding;
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteUnreadEvent;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.InfoOpenResourceUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class NewUnreadMessageHolder extends ItemViewBinder<MessageBean.RecordsEntity, NewUnreadMessageHolder.ViewHolder> {

    /**
     * Context used only for the Glide loads in setHeadImage.
     */
    private Context mContext;

    public NewUnreadMessageHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected NewUnreadMessageHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The same item_new_message layout as the read-message binder, inflated unattached so
        // RecyclerView can attach it.
        ItemNewMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull NewUnreadMessageHolder.ViewHolder holder, @NonNull MessageBean.RecordsEntity item) {


        // Empty parameters skip cleaning and parsing, and beans from any earlier bind stay on the
        // record.
        if (StringUtils.isNotEmpty(item.getMessageParams())) {
            // 去掉转义符和首尾引号
            String rawStr = item.getMessageParams();
            // Only text starting with a quote or with {\" is unescaped. Plain JSON starting with {
            // passes unchanged.
            String messageStr = rawStr.startsWith("\"") || rawStr.startsWith("{\\\"") ? NewMessageHolder.unescapeOnce(rawStr) : rawStr;
            // Example: "{\"id\":1}" drops one level of escaping to "{"id":1}", then the outer quotes
            // to {"id":1}. An escaped backslash or quote inside a value keeps one backslash. Plain
            // JSON is left as it is.
            String tempStr = messageStr;
            // Removes the leading quote. The regex in replaceFirst is a lone quote, so it matches
            // literally.
            if (tempStr.startsWith("\"")) {
                tempStr = tempStr.replaceFirst("\"", "");
            }
            // Drops one trailing quote, so text that was only a quote ends up empty.
            if (tempStr.endsWith("\"")) {
                tempStr = tempStr.substring(0, tempStr.length() - 1);
            }
            // Writing the cleaned value back means a later bind of the same record skips
            // unescaping, since cleaned object JSON starts with {" and not {\".
            item.setMessageParams(tempStr);

            LogUtil.d("NewMessageHolder", item.getMessageParams() + "");
            // Unlisted types such as GWLZ get no bean. Malformed JSON makes Gson throw
            // JsonSyntaxException out of the bind.
            if ("LCSP".equals(item.getMessageType())) {
                // The pattern removes only carriage-return and line-feed pairs before parsing.
                FlowPathData flowPathData = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), FlowPathData.class);
                item.setFlowPathData(flowPathData);
            } else if ("FLJT".equals(item.getMessageType())) {
                WagesAndBenefitsData wagesAndBenefitsData = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), WagesAndBenefitsData.class);
                item.setWagesAndBenefitsData(wagesAndBenefitsData);//工资福利
            } else if ("XZFF".equals(item.getMessageType())) {
                WagesAndBenefitsData wagesAndBenefitsData = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), WagesAndBenefitsData.class);
                item.setWagesAndBenefitsData(wagesAndBenefitsData);
            } else if ("RGGW".equals(item.getMessageType())) {
                AppDocumentDataBo appDocumentDataBo = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), AppDocumentDataBo.class);
                item.setAppDocumentDataBo(appDocumentDataBo);
            }else if ("XXGK".equals(item.getMessageType())){
                FindData findData = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n",  ""), FindData.class);
                item.setFindData(findData);//信息公开
            }
            else if ("BJDT".equals(item.getMessageType()) || "BJTZ".equals(item.getMessageType())) {
                FindClassBean findClassBean = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), FindClassBean.class);
                item.setFindClassBean(findClassBean);//班级通知
            }else if ("KQGL".equals(item.getMessageType())) {
                String pushData = item.getMessageParams().replaceAll("\r\n", "");
                AttendanceBean mAttendanceBean = new Gson().fromJson(pushData, AttendanceBean.class);
                item.setmAttendanceBean(mAttendanceBean);
            }
        }
        // Must run after parsing, because the XXGK case reads the FindData set above.
        setHeadImage(holder,item);
        TextViewPresenter.setText(holder.getBinding().content.title, item.getMessageTitle());
        TextViewPresenter.setText(holder.getBinding().content.desc, DateTimeUtils.changeTimeToMinute(item.getCreateTime()));
        // Listeners are reset on every bind, replacing those from the recycled view's previous
        // record.
        holder.getBinding().rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time through getPosition, so it stays current
                // after list changes. Mode 0 marks the side menu.
                EventBus.getDefault().post(new DeleteUnreadEvent(0, getPosition(holder)));
            }
        });
        // The tap target is the content part's root, not the whole item, so the side menu area
        // does not raise mode 1. The private binding field is reachable directly because
        // ViewHolder is nested in this class.
        holder.binding.content.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("swipeclick点击了");
                EventBus.getDefault().post(new DeleteUnreadEvent(1, getPosition(holder)));
            }
        });
    }

    private void setHeadImage( @NonNull ViewHolder holder,@NonNull MessageBean.RecordsEntity item) {
        // A null message type throws NullPointerException here. Each branch loads some image, so
        // recycled rows never keep a stale icon.
        switch (item.getMessageType()) {
            case "GWLZ":
                Glide.with(mContext).load(R.drawable.home_page_icon_gongwenliuzhuan).into(holder.getBinding().content.imageView1);
                break;
            case "RGGW":
                Glide.with(mContext).load(R.drawable.home_page_icon_gongwenliuzhuan).into(holder.getBinding().content.imageView1);
                break;
            case "FLJT":
            case "XZFF":
                Glide.with(mContext).load(R.drawable.home_page_gongzifuli).into(holder.getBinding().content.imageView1);
                break;
            case "LCSP":
                Glide.with(mContext).load(R.drawable.home_page_icon_liuchengshenpi).into(holder.getBinding().content.imageView1);
                break;
            case "XXGK":
                FindData findData=item.getFindData();
                if(findData==null) {
                    Glide.with(mContext).load(R.drawable.icon_information_disclosure_default).into(holder.getBinding().content.imageView1);
                } else {
                    // parseInt throws NumberFormatException when inforType is null or not a
                    // decimal integer.
                    int inforType = Integer.parseInt(findData.getInforType());
                    Glide.with(mContext).load(InfoOpenResourceUtil.getImageDrawableResId(inforType)).into(holder.getBinding().content.imageView1);
                }
                break;
            case "KQGL":
                Glide.with(mContext).load(R.drawable.home_page_icon_new_kaoqingguanli).into(holder.getBinding().content.imageView1);
                break;
            // Also covers BJDT, BJTZ and unknown types.
            default:
                Glide.with(mContext).load(R.drawable.icon_information_disclosure_default).into(holder.getBinding().content.imageView1);
                break;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewMessageBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // Throws ClassCastException for a binding of another class. onCreateViewHolder always
            // passes ItemNewMessageBinding.
            this.binding = (ItemNewMessageBinding) binding;
        }

        public ItemNewMessageBinding getBinding() {
            return binding;
        }

        /**
         * Changes only the field. The item view set in the constructor is untouched.
         */
        public void setBinding(ItemNewMessageBinding binding) {
            this.binding = binding;
        }
    }
}
