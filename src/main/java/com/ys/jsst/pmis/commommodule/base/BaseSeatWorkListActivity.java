/*
 * Base list screen with back, filter and edit buttons in its header, plus a filter dialog whose
 * cancel and confirm buttons report to this activity. The back button finishes the activity, and
 * the filter and edit buttons hand off to the subclass, which can open the dialog through
 * showFiltrateDialog. The dialog is built on its first show and reused until onDestroy cancels it.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ActivityBaseSeatWorkListBinding;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseSeatWorkListActivity extends BaseActivity<ActivityBaseSeatWorkListBinding> implements View.OnClickListener {
    private MultiTypeAdapter dialogAdapter;
    private Items dialogItems;
    private Dialog mFiltrateDialog;
    /**
     * Static, so every instance shares these lists; initTestData clears them before refilling.
     */
    private static final List<String> testSubject = new ArrayList<>();
    private static final List<String> testClasses = new ArrayList<>();
    private static final List<String> testStatus = new ArrayList<>();

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.activity_base_seat_work_list;
    }


    @Override
    public void initListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.ivFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFiltrate();
            }
        });

        mViewBinding.ivEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEditor();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Done before the parent's teardown, while the dialog that holds this activity as its
        // context is still referenced.
        cancelFiltrateDialog();
        super.onDestroy();
    }

    protected void showFiltrateDialog() {
        // Builds the dialog and its item list only once; later calls show the same instance, so
        // the filter data is not rebuilt.
        if (mFiltrateDialog == null) {
            dialogItems = new Items();
            mFiltrateDialog = new Dialog(this, R.style.DefaultDialogStyle);
            // Back presses and outside touches do not close the dialog, so closing it is left to
            // the button handling.
            mFiltrateDialog.setCancelable(false);
            View view = View.inflate(this, R.layout.dialog_filtrate_layout, null);
            initFiltrateDialogData(view);
            mFiltrateDialog.setContentView(view);
            mFiltrateDialog.create();
        }
        mFiltrateDialog.show();
    }

    protected void dismissFiltrateDialog() {
        // Dismissing keeps the instance for the next showFiltrateDialog, whereas
        // cancelFiltrateDialog drops it.
        if (null != mFiltrateDialog && mFiltrateDialog.isShowing()) {
            mFiltrateDialog.dismiss();
        }
    }

    private void cancelFiltrateDialog() {
        if (null != mFiltrateDialog) {
            mFiltrateDialog.cancel();
            mFiltrateDialog = null;
        }
    }

    private void initFiltrateDialogData(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) view.findViewById(R.id.bt_confirm);
        // Both buttons report to this activity's onClick, which tells them apart by view id.
        bt_cancel.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);

        initTestData();

    }

    private void initTestData() {
        testSubject.clear();
        testClasses.clear();
        testStatus.clear();
        testSubject.add("全部");
        testSubject.add("语文");
        testSubject.add("数学");
        // Each list is added as a single item, so dialogItems ends with three entries: subjects,
        // classes, then statuses.
        dialogItems.add(testSubject);

        testClasses.add("全部");
        testClasses.add("一年级8班");
        testClasses.add("一年级9班");
        dialogItems.add(testClasses);

        testStatus.add("全部");
        testStatus.add("批改");
        testStatus.add("批改完成");
        dialogItems.add(testStatus);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_cancel) {
            dismissDialog();

        } else if (id == R.id.bt_confirm) {
            // Confirm reports three null selections to the subclass.
            onClickFiltrateConfirm(null, null, null);

        }
    }

    protected abstract void onClickFiltrate();

    protected abstract void onClickFiltrateConfirm(Object o, Object o1, Object o2);

    protected abstract void onClickEditor();
}
