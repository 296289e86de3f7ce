/*
 * Drives a RecyclerView that shows a reorderable run of selected titles between a header row and a
 * divider row, followed by further entries, and lets the user drag those titles into a new order
 * while edit mode is on. Row 0 is the header, rows 1 to select.size() show select entries, row
 * select.size()+1 is the divider, and later rows are the remaining entries; positions below
 * appList.size() whose bean type is not 1 use the plain app layout instead. The header's edit
 * button flips the shared isedit flag through startEditMode or cancelEditMode, which show or hide
 * drag icons on attached rows. Long presses start drags through the ItemTouchHelper, onItemMove
 * reorders select in place, and clicks made in edit mode reach an onStackOnclickListener as list
 * indexes.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.AppItemMoreBinding;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemAppMoreBinding;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean.AppBean;
import com.ys.jsst.pmis.commommodule.helper.OnDragVHListener;
import com.ys.jsst.pmis.commommodule.helper.OnItemMoveListener;
import com.ys.jsst.pmis.commommodule.presenter.TextViewPresenter;

import java.util.List;

public class AppMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    public enum ITEM_TYPE {
        ITEM1,
        ITEM2
    }

    private Context mContext;
    /**
     * Titles for rows 1 to size(); row p shows select.get(p - 1), and because the adapter keeps
     * the caller's list object, reordering here changes that same list.
     */
    private List<String> select;
    /**
     * Beans for the plain app rows, indexed by the raw adapter position both when choosing the
     * view type and when binding ViewHolder2.
     */
    private List<AppBean> appList;
    /**
     * Used only to start a drag from a long press; when null, long presses never drag.
     */
    private ItemTouchHelper mDragStartListener;
    /**
     * 记录编辑状态
     */
    public boolean isedit;
    /**
     * 不可移动的数量
     */
    public int NoMove = 0;
    /**
     * Receives row clicks made in edit mode; stays null until setonStackOnclickListener is called,
     * and clicks are then ignored.
     */
    private onStackOnclickListener listener;//回调接口

    /**
     * select must be non-null before rows are bound or edit mode is toggled, since those paths
     * call select.size() directly; getItemCount alone treats a null list as empty.
     */
    public AppMoreAdapter(Context context, List<String> select, List<AppBean> list, ItemTouchHelper dragListener) {
        this.mDragStartListener = dragListener;
        this.mContext = context;
        this.select = select;
        this.appList = list;
    }


    /**
     * item 中的控件拖动时的回调
     *
     * @param oldPosition
     * @param newPosition
     */
    @Override
    public void onItemMove(int oldPosition, int newPosition) {
        // Adapter positions run one ahead of select indexes because row 0 is the header, so a
        // target is accepted only in rows NoMove+1 to select.size(); with four titles and NoMove
        // 1, targets 2 to 4 pass, and moving row 2 to row 4 removes select index 1 and reinserts
        // it at index 3 before notifyItemMoved updates the display.
        Log.d("ReadAdapter2", "fromPosition " + " " + oldPosition + " " + " toPosition " + " " + newPosition + "  select.size  " + select.size());
        //select为null或者目标位置不在可移动区域，不执行
        if (select == null || !(newPosition >= (NoMove + 1) && newPosition <= select.size())) {
            // A rejected target leaves both the list and the displayed rows unchanged.
            return;
        }

        //修改数据中对应的位置
        //先移除，再添加
        select.add(newPosition - 1, select.remove(oldPosition - 1));
        //执行刷新
        notifyItemMoved(oldPosition, newPosition);
    }


    /**
     * Returns the enum ordinal, which onCreateViewHolder compares back against ITEM1.
     */
    @Override
    public int getItemViewType(int position) {
        // Only type 1 and positions past appList map to the header/select layout. Every other type
        // uses the plain app layout.
        return position < appList.size() && appList.get(position).getType() != 1 ? ITEM_TYPE.ITEM2.ordinal() : ITEM_TYPE.ITEM1.ordinal();
    }

    public boolean isEdit() {
        return isedit;
    }

    /**
     * Only ITEM1 holders get the edit toggle, attached once per created holder; it flips the
     * adapter-wide isedit, so this header's labels change at once and other rows pick up the
     * matching labels when they are next bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            AppItemMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.app_item_more, parent, false);
            final ViewHolder1 myViewHolder = new ViewHolder1(binding);
            viewHolder=myViewHolder;
            ((ViewHolder1) viewHolder).getBinding().tvEditActivity1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each branch sets both labels so the header text stays in step with isedit,
                    // matching what onBindViewHolder writes.
                    if (isedit) {
                        //正在编辑点击就取消编辑
                        AppMoreAdapter.this.cancelEditMode((RecyclerView)parent);
                        myViewHolder.getBinding().tvEditActivity1.setText("编辑");
                        myViewHolder.getBinding().tvChangeActivity1.setText("切换排序");
                    } else {
                        AppMoreAdapter.this.startEditMode((RecyclerView)parent);
                        myViewHolder.getBinding().tvEditActivity1.setText("取消编辑");
                        myViewHolder.getBinding().tvChangeActivity1.setText("拖动切换排序");
                    }
                }
            });
        } else {
            // Plain app rows get no listeners; they only show a name.
            ItemAppMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_app_more, parent, false);
            viewHolder = new ViewHolder2(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // All ITEM1 rows share one layout, and the position decides which of its parts show:
        // header, title, divider or trailing entry.
        if (viewHolder instanceof ViewHolder1) {
            if (isedit) {//编辑状态
                ((ViewHolder1) viewHolder).getBinding().tvEditActivity1.setText("取消编辑");
                ((ViewHolder1) viewHolder).getBinding().tvChangeActivity1.setText("拖动切换排序");
                // In edit mode, rows in the movable range show the drag icon and fixed rows 1 to
                // NoMove hide it; other rows, such as the header and divider, keep whatever icon
                // visibility their view already had.
                if (!(position > NoMove && position < select.size() + 1)) {//判断为非移动区域
                    if (position <= select.size() + 1 && position > 0 && position <= NoMove) {//开头不可移动区
                        ((ViewHolder1) viewHolder).getBinding().ivImageActivity1.setVisibility(View.GONE);
                    }
                } else {
                    ((ViewHolder1) viewHolder).getBinding().ivImageActivity1.setVisibility(View.VISIBLE);
                }
            } else {
                //设置button为编辑
                ((ViewHolder1) viewHolder).getBinding().tvChangeActivity1.setText("切换排序");
                ((ViewHolder1) viewHolder).getBinding().tvEditActivity1.setText("编辑");
            }

            //item长按事件
            ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This check uses the position captured at bind time, not the holder's current
                    // position.
                    if (!(position > NoMove && position < select.size() + 1)) {//不可移动区域
                        //nothing
                    } else if (isedit) {//可移动区域
                        //编辑状态能移动

                        //判断是否设置了  滑动事件
                        if (mDragStartListener != null) {
                            //执行滑动事件
                            mDragStartListener.startDrag((RecyclerView.ViewHolder) viewHolder);
                        }

                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isedit) {
                        // getAdapterPosition reflects drags made since binding, so the reported
                        // index matches the current order of select.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        // With three titles and NoMove 1, row 2 reports selectClick(1), fixed row
                        // 1 and the divider at row 4 report nothing, and row 5 reports
                        // otherClick(0), the first row after the divider.
                        if (adapterPosition > NoMove && adapterPosition < select.size() + 1) {//可移动区域
                            if (listener != null) {
                                listener.selectClick(adapterPosition - 1);
                            }
                        } else if (adapterPosition > select.size() + 1) {
                            if (listener != null) {
                                listener.otherClick(adapterPosition - select.size() - 2);
                            }
                        }
                    }
                }
            });

            // The four branches cover every non-negative position; only rows 1 to select.size()
            // get a title set here, and rows past the divider are marked not selected.
            if (position == 0) {//不可移动顶部
                ((ViewHolder1) viewHolder).getBinding().docactivityItemTop.setVisibility(View.VISIBLE);
                ((ViewHolder1) viewHolder).getBinding().docactivityItemBottom.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setVisibility(View.GONE);
            } else if (position > 0 && position < select.size() + 1) {//可移动区域
                ((ViewHolder1) viewHolder).getBinding().docactivityItemTop.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().docactivityItemBottom.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setVisibility(View.VISIBLE);
                ((ViewHolder1) viewHolder).getBinding().tvTitleActivity1.setText(select.get(position - 1));
                ((ViewHolder1) viewHolder).getBinding().tvTitleActivity1.setSelected(true);
            } else if (position == select.size() + 1) {//不可移动底部
                ((ViewHolder1) viewHolder).getBinding().docactivityItemTop.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().docactivityItemBottom.setVisibility(View.VISIBLE);
                ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setVisibility(View.GONE);
            } else if (position > select.size() + 1) {//不可移动结束区域
                ((ViewHolder1) viewHolder).getBinding().docactivityItemTop.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().docactivityItemBottom.setVisibility(View.GONE);
                ((ViewHolder1) viewHolder).getBinding().classifyItemActivity1.setVisibility(View.VISIBLE);
                ((ViewHolder1) viewHolder).getBinding().tvTitleActivity1.setSelected(false);
            }

        } else {
            // ViewHolder2 rows index appList by the raw position.
            TextViewPresenter.setText(((ViewHolder2) viewHolder).getBinding().tvApp, appList.get(position).getName());
        }
    }


    @Override
    public int getItemCount() {
        // The two extra rows are the header at 0 and the divider at select.size()+1; a null list
        // counts as zero, so with both lists null there are still two rows.
        return (appList == null ? 0 : appList.size()) + (select != null ? select.size() : 0) + 2;
    }


    //item的第一个子类
    public class ViewHolder1 extends RecyclerView.ViewHolder implements OnDragVHListener {
        private AppItemMoreBinding binding;

        /**
         * The cast requires an AppItemMoreBinding; onCreateViewHolder passes one inflated from
         * app_item_more.
         */
        public ViewHolder1(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (AppItemMoreBinding) binding;
        }

        public AppItemMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(AppItemMoreBinding binding) {
            this.binding = binding;
        }

        /**
         * Drag start and drag end cause no visual change on the row.
         */
        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemFinish() {
        }
    }

    //item的第二个子类
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        private ItemAppMoreBinding binding;

        /**
         * The cast requires an ItemAppMoreBinding, which onCreateViewHolder inflates from
         * item_app_more.
         */
        public ViewHolder2(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemAppMoreBinding) binding;
        }

        public ItemAppMoreBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAppMoreBinding binding) {
            this.binding = binding;
        }
    }

    //开始编辑(编辑模式)
    public void startEditMode(RecyclerView parent) {
        // The flag is set first so rows bound later also show their icons, even if they are not
        // attached now.
        isedit = true;
        for (int i = NoMove; i < select.size(); i++) {
            // Child i+1 is taken as the row for select index i, starting at NoMove so fixed titles
            // stay without icons; this lines up with adapter rows only when the first attached
            // child is the header, and getChildAt returns null past the last attached child, which
            // is skipped.
            final View view = parent.getChildAt(i + 1);
            if (view == null) {
                continue;
            }
            ImageView imgEdit = (ImageView) view.findViewById(R.id.iv_image_activity1);
            if (imgEdit != null) {
                imgEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    //取消编辑
    public void cancelEditMode(RecyclerView parent) {
        // Mirrors startEditMode: clears the flag, then hides the drag icons on the same attached
        // children.
        isedit = false;
        for (int i = NoMove; i < select.size(); i++) {
            Log.d("AppMoreAdapter","i + NoMove:"+(i + NoMove) );
            final View view = parent.getChildAt(i + 1);
            if (view == null) {
                continue;
            }
            ImageView imgEdit = (ImageView) view.findViewById(R.id.iv_image_activity1);
            if (imgEdit != null) {
                imgEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 监听接口
     */
    public interface onStackOnclickListener {
        //点击已选择标签
        void selectClick(int i);

        //点击其他
        void otherClick(int i);

    }

    /**
     * Replaces any earlier listener; passing null turns click callbacks off.
     */
    public void setonStackOnclickListener(onStackOnclickListener listener) {
        this.listener = listener;
    }
}
