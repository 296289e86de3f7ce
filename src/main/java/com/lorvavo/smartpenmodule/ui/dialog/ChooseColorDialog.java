/*
 * A DialogFragment pinned to the bottom edge that offers eight colour swatches. A tap on a swatch
 * maps it to an index from 0 to 7 and parses the swatch's tag string into a colour int. That int
 * goes to the listener, a label marks the swatch as chosen, and the dialog then dismisses. Because
 * position lives on the fragment and not on the views, showing the same instance again rebuilds
 * the layout, and initView marks the last chosen swatch again. Tapping the background view only
 * dismisses. The listener should be set before a tap, since without it a tap only stores the
 * index.
 */
package com.lorvavo.smartpenmodule.ui.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.databinding.SmartpenDialogSelcetColorsBinding;

public class ChooseColorDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = ChooseColorDialog.class.getSimpleName();

    private SmartpenDialogSelcetColorsBinding mDataBinding;
    /**
     * The label image shown on the chosen swatch; it is set again in initView because each shown
     * dialog inflates new views.
     */
    private ImageView currentLabel;
    /**
     * The chosen swatch index; only 0 to 7 are ever stored, and the default 0 marks the first
     * swatch the first time the dialog is shown.
     */
    private int position=0;

    private OnChooseColorListen onChooseColorListen;
    public void setOnChooseColorListen(OnChooseColorListen onChooseColorListen) {
        this.onChooseColorListen = onChooseColorListen;
    }

    @Override
    public void onClick(View view) {
        // Swatches img1 to img8 map to indexes 0 to 7 in order; each tag must be a colour string
        // that Color.parseColor accepts, such as "#FF0000", or parsing throws
        // IllegalArgumentException.
        if (view.getId()==mDataBinding.img1.getId()){
            chooseColor(0,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img2.getId()){
            chooseColor(1,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img3.getId()){
            chooseColor(2,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img4.getId()){
            chooseColor(3,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img5.getId()){
            chooseColor(4,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img6.getId()){
            chooseColor(5,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img7.getId()){
            chooseColor(6,(String) view.getTag());
        }else if (view.getId()==mDataBinding.img8.getId()){
            chooseColor(7,(String) view.getTag());
        }
        // Runs for every click, so the dialog closes after any choice.
        dismiss();

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity and full width are applied in onStart, when the dialog's window exists,
        // so the panel spans the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, and onCreate runs early enough for
        // that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ConfigDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.smartpen_dialog_selcet_colors, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView(){
        mDataBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mDataBinding.img1.setOnClickListener(this);
        mDataBinding.img2.setOnClickListener(this);
        mDataBinding.img3.setOnClickListener(this);
        mDataBinding.img4.setOnClickListener(this);
        mDataBinding.img5.setOnClickListener(this);
        mDataBinding.img6.setOnClickListener(this);
        mDataBinding.img7.setOnClickListener(this);
        mDataBinding.img8.setOnClickListener(this);


        // position only ever holds 0 to 7, so one case always matches and currentLabel is never
        // null on the next line.
        switch (position){
            case 0:
                currentLabel=mDataBinding.imgLabel1;
                break;
            case 1:
                currentLabel=mDataBinding.imgLabel2;
                break;
            case 2:
                currentLabel=mDataBinding.imgLabel3;
                break;
            case 3:
                currentLabel=mDataBinding.imgLabel4;
                break;
            case 4:
                currentLabel=mDataBinding.imgLabel5;
                break;
            case 5:
                currentLabel=mDataBinding.imgLabel6;
                break;
            case 6:
                currentLabel=mDataBinding.imgLabel7;
                break;
            case 7:
                currentLabel=mDataBinding.imgLabel8;
                break;
        }
        currentLabel.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void chooseColor(int type, String color){
        // The index is stored even with no listener; the label swap and the callback happen only
        // when a listener is set.
        position=type;
        if (onChooseColorListen != null) {
            if (currentLabel!=null){
                currentLabel.setVisibility(View.GONE);
            }
            // Example: tapping img3 hides the old label, points currentLabel at imgLabel3 and
            // sends the parsed colour of img3's tag.
            switch (type) {
                case 0:
                    currentLabel = mDataBinding.imgLabel1;
                    break;
                case 1:
                    currentLabel = mDataBinding.imgLabel2;
                    break;
                case 2:
                    currentLabel = mDataBinding.imgLabel3;
                    break;
                case 3:
                    currentLabel = mDataBinding.imgLabel4;
                    break;
                case 4:
                    currentLabel = mDataBinding.imgLabel5;
                    break;
                case 5:
                    currentLabel = mDataBinding.imgLabel6;
                    break;
                case 6:
                    currentLabel = mDataBinding.imgLabel7;
                    break;
                case 7:
                    currentLabel = mDataBinding.imgLabel8;
                    break;
            }

            // The callback runs before the new label is shown, so if parsing throws, the old label
            // stays hidden and no label is visible.
            onChooseColorListen.onChooseColorListen(Color.parseColor(color));
            currentLabel.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Receives the colour as a packed ARGB int from Color.parseColor.
     */
    public interface OnChooseColorListen{
        void onChooseColorListen(int color);
    }
}
