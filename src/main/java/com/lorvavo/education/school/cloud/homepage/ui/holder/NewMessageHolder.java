/*
 * Turns one message record into a row of a MultiType list, with the layout inflated through data
 * binding. On each bind the record's message parameters are cleaned, parsed with Gson into the
 * bean that matches the message type, and stored back on the record. setHeadImage then picks the
 * row icon from the type, and for XXGK it reads the bean parsed just before. Clicks on the side
 * menu or on the row are posted on the default EventBus as a DeleteEvent that carries a mode
 * number and the row position. unescapeOnce is static and package-visible, so the unread-message
 * binder reuses it.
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
import com.lorvavo.education.school.cloud.homepage.eventbus.DeleteEvent;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.LogUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.utils.InfoOpenResourceUtil;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class NewMessageHolder extends ItemViewBinder<MessageBean.RecordsEntity, NewMessageHolder.ViewHolder> {
    /**
     * Context passed to every Glide load in setHeadImage.
     */
    private Context mContext;

    public NewMessageHolder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected NewMessageHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves the view unattached, because RecyclerView attaches item views
        // itself.
        ItemNewMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_new_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull NewMessageHolder.ViewHolder holder, @NonNull MessageBean.RecordsEntity item) {
        // With empty parameters nothing is parsed, and any bean already on the record from an
        // earlier bind stays.
        if (StringUtils.isNotEmpty(item.getMessageParams())) {
            // 去掉转义符和首尾引号
            String rawStr = item.getMessageParams();
            // Unescaping runs only when the text starts with a quote or with {\" (a brace, then an
            // escaped quote). Text starting with a plain { is taken as ready JSON.
            String messageStr = rawStr.startsWith("\"") || rawStr.startsWith("{\\\"") ? unescapeOnce(rawStr) : rawStr;
            // Example: "{\"id\":1}" loses one level of escaping and becomes "{"id":1}", then loses
            // the outer quotes below and becomes {"id":1}. An escaped backslash or quote inside a
            // value keeps one backslash, so it stays escaped. Plain JSON is left as it is.
            String tempStr = messageStr;
            // replaceFirst takes a regex, but a lone quote has no special meaning, so this removes
            // only the leading quote.
            if (tempStr.startsWith("\"")) {
                tempStr = tempStr.replaceFirst("\"", "");
            }
            // Drops a single trailing quote. A text made of one quote ends up empty after both
            // steps.
            if (tempStr.endsWith("\"")) {
                tempStr = tempStr.substring(0, tempStr.length() - 1);
            }
            // The cleaned text replaces the raw one on the record. On a later bind of the same
            // object-shaped record it starts with {" rather than {\", so it is not unescaped a
            // second time.
            item.setMessageParams(tempStr);
            LogUtil.d("NewMessageHolder", item.getMessageParams() + " TPYE          " + item.getMessageType());
            // Types without a branch here, such as GWLZ, get no bean. Gson throws
            // JsonSyntaxException on malformed JSON, and this method does not catch it.
            if ("LCSP".equals(item.getMessageType())) {
                // replaceAll reads "\r\n" as a pattern for a carriage return followed by a line
                // feed, so only those pairs are removed.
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
            } else if ("XXGK".equals(item.getMessageType())) {
                FindData findData = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), FindData.class);
                item.setFindData(findData);//信息公开
            } else if ("BJDT".equals(item.getMessageType()) || "BJTZ".equals(item.getMessageType())) {
                FindClassBean findClassBean = new Gson().fromJson(item.getMessageParams().replaceAll("\r\n", ""), FindClassBean.class);
                item.setFindClassBean(findClassBean);//班级通知
            } else if ("KQGL".equals(item.getMessageType())) {
                String pushData = item.getMessageParams().replaceAll("\r\n", "");
                AttendanceBean mAttendanceBean = new Gson().fromJson(pushData, AttendanceBean.class);
                item.setmAttendanceBean(mAttendanceBean);
            }
        }
        // Must follow the parsing above, because the XXGK case reads the FindData set there.
        setHeadImage(holder, item);
        TextViewPresenter.setText(holder.getBinding().content.title, item.getMessageTitle());
        TextViewPresenter.setText(holder.getBinding().content.desc, DateTimeUtils.changeTimeToMinute(item.getCreateTime()));
        // Listeners are set again on every bind, which replaces those left on a recycled view by
        // its previous record.
        holder.getBinding().rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPosition runs when the click happens, not at bind time, so the posted
                // position follows any later inserts or removals. Mode 0 marks the side menu.
                EventBus.getDefault().post(new DeleteEvent(0, getPosition(holder)));
            }
        });
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 marks a tap on the whole row.
                EventBus.getDefault().post(new DeleteEvent(1, getPosition(holder)));
            }
        });
    }

    /**
     * Removes one level of backslash escaping: each backslash is dropped and the character after
     * it is kept as it is.
     */
    static String unescapeOnce(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The next char is copied literally, so \n yields the letter n, not a newline, and \\
            // yields one backslash.
            if (c == '\\') {
                // A backslash at the very end has no following char and is simply dropped.
                if (++i < text.length()) {
                    sb.append(text.charAt(i));
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void setHeadImage(@NonNull ViewHolder holder, @NonNull MessageBean.RecordsEntity item) {
        // A switch on a String throws NullPointerException when the message type is null. Every
        // branch loads an image, so a recycled row never keeps its old icon.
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
                FindData findData = item.getFindData();
                if (findData == null) {
                    Glide.with(mContext).load(R.drawable.icon_information_disclosure_default).into(holder.getBinding().content.imageView1);
                } else {
                    // Integer.parseInt throws NumberFormatException when inforType is null or not
                    // a decimal integer.
                    int inforType = Integer.parseInt(findData.getInforType());
                    Glide.with(mContext).load(InfoOpenResourceUtil.getImageDrawableResId(inforType)).into(holder.getBinding().content.imageView1);
                }
                break;
            case "KQGL":
                Glide.with(mContext).load(R.drawable.home_page_icon_new_kaoqingguanli).into(holder.getBinding().content.imageView1);
                break;
            // Also reached by BJDT, BJTZ and any unknown type.
            default:
                Glide.with(mContext).load(R.drawable.icon_information_disclosure_default).into(holder.getBinding().content.imageView1);
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNewMessageBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast throws ClassCastException for any other binding class. onCreateViewHolder
            // always supplies ItemNewMessageBinding.
            this.binding = (ItemNewMessageBinding) binding;
        }

        public ItemNewMessageBinding getBinding() {
            return binding;
        }

        /**
         * Replaces only the stored binding. itemView stays the root that was given to the
         * constructor.
         */
        public void setBinding(ItemNewMessageBinding binding) {
            this.binding = binding;
        }
    }
}
