/*
 * A MultiType item binder that shows a note record's title and creation time, formatted like
 * "yyyy年MM月dd日 HH:mm". Tapping the row works in one of two ways, fixed at construction. In choose
 * mode it returns the whole note as JSON to the calling activity and closes it. Otherwise it opens
 * the note editor with the note id. The right menu asks for confirmation first. On OK the note is
 * removed from the adapter's items and the view is refreshed, then its row is deleted from the
 * GreenDao note table, and last its data path is deleted on an IO thread.
 */
package com.lorvavo.smartpenmodule.ui.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.ItemYsNoteBeanBinding;
import com.lorvavo.smartpenmodule.ui.activity.EditYsNoteBookActivity;
import com.lorvavo.smartpenmodule.utils.GsonUtils;
import com.lorvavo.smartpenmodule.utils.ModuleConfig;
import com.ys.jsst.pmis.commommodule.db.GreenDaoUtils;
import com.ys.jsst.pmis.commommodule.db.bean.NoteDb;
import com.ys.jsst.pmis.commommodule.ui.dialog.DefaultDialog;
import com.ys.jsst.pmis.commommodule.util.DateTimeUtils;
import com.ys.jsst.pmis.commommodule.util.FileUtils;

import java.io.File;

import me.drakeet.multitype.ItemViewBinder;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class YsNoteBeanViewBinder extends ItemViewBinder<NoteDb, YsNoteBeanViewBinder.ViewHolder> {


    /**
     * Set only through the constructor; true makes a row tap return the note to the caller instead
     * of opening the editor.
     */
    private boolean isChoose = false;
    private Context context;


    public YsNoteBeanViewBinder(Context context,boolean isChoose) {
        this.context = context;
        this.isChoose=isChoose;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_ys_note_bean, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoteDb ysNoteBean) {
        holder.ysNoteBeanBinding.inItem.tvName.setText(ysNoteBean.getTitle());
        holder.ysNoteBeanBinding.inItem.tvDate.setText(DateTimeUtils.getStringDate(ysNoteBean.getCreateDate(),"yyyy年MM月dd日 HH:mm"));

        holder.ysNoteBeanBinding.inItem.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChoose){
                    // In choose mode the context must be an Activity, or this cast throws
                    // ClassCastException.
                    Activity activity= (Activity)context;
                    Intent intent=new Intent();
                    // Sends the whole record as JSON under "intent_note_data", while edit mode
                    // below passes only the note id.
                    intent.putExtra("intent_note_data",GsonUtils.getInstance().toJson(ysNoteBean));
                    // The result is set before finish so that the caller gets
                    // ModuleConfig.RESULT_CODE_NOTE together with the JSON.
                    activity.setResult(ModuleConfig.RESULT_CODE_NOTE,intent);
                    activity.finish();
                }else {
                    Intent intent = new Intent(context, EditYsNoteBookActivity.class);
                    intent.putExtra("intent_note_id", ysNoteBean.getNoteId());
                    context.startActivity(intent);
                }
            }
        });


        holder.ysNoteBeanBinding.rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DefaultDialog(context).showdialog()
                        .setContentText(context.getResources()
                                .getString(R.string.smartpen_dialog_connect_tip_text2))
                        .setOnDefaultDialogListener(new DefaultDialog.OnDefaultDialogListener() {
                            @Override
                            public void onOk() {
                                //本地删除数据库记录
                                getAdapter().getItems().remove(ysNoteBean);
                                getAdapter().notifyDataSetChanged();
                                GreenDaoUtils.getInstance().getDaoSession().getNoteDbDao().delete(ysNoteBean);
                                //异步删除本地文件
                                deleteFile(ysNoteBean.getDataPath());

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemYsNoteBeanBinding ysNoteBeanBinding;

        ViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.ysNoteBeanBinding = (ItemYsNoteBeanBinding) itemView;
        }
    }



    /**
     * observeOn(Schedulers.io()) moves the call below onto an IO thread, so the recursive file
     * delete does not run in the dialog's click callback.
     */
    private void deleteFile(String path){
        Observable.just(path).observeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        FileUtils.deleteAllFileByPath(new File(s));
                    }
                });

    }

}
