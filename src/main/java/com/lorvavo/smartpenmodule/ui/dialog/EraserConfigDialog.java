/*
 * A DialogFragment pinned to the bottom edge that offers three eraser sizes as DotCheckViews and a
 * clear-all button. Picking a new size unchecks the old one, checks the new one, reports false
 * with the view's radius to the listener, records the index and dismisses. Tapping the size that
 * is already checked only dismisses. The delete button dismisses and reports true with radius 0.
 * position persists on the fragment, so initView checks the last chosen size again each time the
 * view is rebuilt.
 */
package com.lorvavo.smartpenmodule.ui.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogEraserConfigBinding;
import com.lorvavo.smartpenmodule.ui.widget.view.DotCheckView;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class EraserConfigDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = EraserConfigDialog.class.getSimpleName();
    /**
     * The checked size view; initView sets it from position on every new view, so it never keeps a
     * view from an earlier layout.
     */
    private DotCheckView currentView;
    private SmartpenDialogEraserConfigBinding eraserConfigBinding;

    /**
     * The index of the chosen size, dv1 to dv3 as 0 to 2; the default 1 checks the middle size the
     * first time.
     */
    private int position=1;
    private OnReaserConfigListen onReaserConfigListen;
    public void setOnReaserConfigListen(OnReaserConfigListen onReaserConfigListen) {
        this.onReaserConfigListen = onReaserConfigListen;
    }

    @Override
    public void onClick(View view) {
        if (view instanceof DotCheckView) {
            LogUtil.d(TAG,"onClick : " + view.getId());
            DotCheckView checkView = ((DotCheckView) view);
            if (currentView != null) {
                LogUtil.d(TAG,"onClick currentView: " + currentView.getId());
                // Tapping the checked size again sends no callback, so the listener hears only
                // about changes.
                if (checkView.getId() == currentView.getId()) {
                    dismiss();
                    return;
                } else {
                    currentView.setCheck(false);
                }
            }
            currentView = checkView;
            checkView.setCheck(true);
            if (onReaserConfigListen != null) {
                LogUtil.d(TAG,"onClick onCheckEraserStatus: " + checkView.getId());
                // false means a size was picked rather than clear-all, and the radius comes from
                // the tapped view.
                onReaserConfigListen.onCheckEraserStatus(false, checkView.getRadius());
            }

            // The index is recorded only after the callback and is used when the view is next
            // rebuilt.
            if (checkView.getId()==eraserConfigBinding.dv1.getId()){
                position=0;
            }else if (checkView.getId()==eraserConfigBinding.dv2.getId()){
                position=1;
            }else if (checkView.getId()==eraserConfigBinding.dv3.getId()){
                position=2;
            }

        }
        // Also reached for clicks on views that are not DotCheckViews, so every click closes the
        // dialog.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ConfigDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG,"onCreateView");
        eraserConfigBinding= DataBindingUtil.inflate(inflater, R.layout.smartpen_dialog_eraser_config,container,false);
        return eraserConfigBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG,"onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void initView(){
        eraserConfigBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        eraserConfigBinding.dv1.setOnClickListener(this);
        eraserConfigBinding.dv2.setOnClickListener(this);
        eraserConfigBinding.dv3.setOnClickListener(this);
        eraserConfigBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the dialog is dismissed before the callback, which sends true and a radius
                // of 0.
                dismiss();
                if (onReaserConfigListen != null) {
                    onReaserConfigListen.onCheckEraserStatus(true, 0);
                }
            }
        });



        // position is only ever 0, 1 or 2, so a case always matches and currentView is non-null
        // below.
        switch (position){
            case 0:
                currentView=eraserConfigBinding.dv1;
                break;
            case 1:
                currentView=eraserConfigBinding.dv2;
                break;
            case 2:
                currentView=eraserConfigBinding.dv3;
                break;
        }
        currentView.setCheck(true);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnReaserConfigListen{
        /**
         * deleteAll is true only from the delete button; otherwise radius is the chosen size's
         * radius.
         */
        void onCheckEraserStatus(boolean deleteAll, float radius);
    }
}
