/*
 * Binds dictionary entries from DicValueBean to rows in a MultiType RecyclerView adapter, showing
 * each entry's text and an icon looked up from its numeric key. onCreateViewHolder inflates the
 * row and its data binding, and onBindViewHolder fills the title and icon. setItemClick then uses
 * the same key to pick the screen that a tap opens. The Context passed to the constructor is kept
 * for the life of the binder and is used to start every target activity.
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

import com.bean.DicValueBean;
import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindItemMainDicvalueBinding;
import com.lorvavo.find.ui.activity.ClassDynamicsListActivity;
import com.lorvavo.find.ui.activity.MainDicValueContentActivity;
import com.lorvavo.find.ui.activity.SchoolDynamicsListActivity;
import com.ys.jsst.pmis.commommodule.utils.InfoOpenResourceUtil;

import me.drakeet.multitype.ItemViewBinder;

public class MainDicValueHolder extends ItemViewBinder<DicValueBean.DataBean, MainDicValueHolder.ViewHolder> {
    /**
     * Every click listener starts its activity from this context, and the listeners keep using it
     * after the bind has returned.
     */
    private Context mContext;

    public MainDicValueHolder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with the parent's own context instead of the supplied inflater. attachToRoot is
        // false so that the RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_main_dicvalue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DicValueBean.DataBean item) {
        // The key drives both the icon here and the click target in setItemClick. An entry whose
        // key is 997 shows InfoOpenResourceUtil's image for 997 and opens the class dynamics list.
        holder.binding.tvTitle.setText(item.getDicValue());
        holder.binding.ivIcon.setImageResource(InfoOpenResourceUtil.getImageRid(item.getDicKey()));
        // A new listener is set on every bind, which replaces the one left over from the item this
        // recycled row showed before.
        setItemClick(holder, item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FindItemMainDicvalueBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind returns the binding generated for find_item_main_dicvalue, which gives typed
            // access to tvTitle and ivIcon.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * Keys 999, 996, 997 and 998 open the find screens; any other key is a type of disclosed
     * information, whose list MainDicValueContentActivity shows.
     */
    private void setItemClick(@NonNull final ViewHolder holder, @NonNull final DicValueBean.DataBean item) {
        // Each case sets one listener on the row's root view, so a tap starts the activity chosen
        // by the key at bind time.
        switch (item.getDicKey()) {
            case 999:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Here and for key 996, the target is named by a string. A renamed or
                        // removed activity is therefore not caught at compile time, and
                        // startActivity throws ActivityNotFoundException when the row is tapped.
                        intent.setClassName(mContext, "com.lorvavo.find.ui.activity.SchoolNoticeActivity");
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 996:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClassName(mContext, "com.lorvavo.find.ui.activity.ClassNoticeActivity");
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 997:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the activity's own static starter, so any extras it needs are set
                        // there rather than here.
                        ClassDynamicsListActivity.startActivity(mContext);
                    }
                });
                break;
            case 998:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchoolDynamicsListActivity.startActivity(mContext);
                    }
                });
                break;
            default:
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The receiving screen gets the key under "key" and the display text under
                        // "title". For a key of 5 with value X, it receives 5 and X.
                        Intent intent = new Intent(mContext, MainDicValueContentActivity.class);
                        intent.putExtra("key", item.getDicKey());
                        intent.putExtra("title", item.getDicValue());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    private int[] images = {R.drawable.home_page_icon_gongzuoanpai, R.drawable.home_page_icon_zhizhouxiaojie,
            R.drawable.home_page_icon_file, R.drawable.home_page_icon_huiyijiyao, R.drawable.home_page_icon_work_plan, R.drawable.home_page_icon_fazhanguihua,
            R.drawable.home_page_icon_kechengtupu, R.drawable.home_page_icon_dudaopinggu, R.drawable.home_page_icon_tijianbaogao, R.drawable.home_page_icon_zhaoshengxinxi
    };
}
