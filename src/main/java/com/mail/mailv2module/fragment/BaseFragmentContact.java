/*
 * Base for the contact-list fragments. It holds a display title and exposes the `MainActivity`
 * static instance. It pushes another fragment of this kind through that activity's fragment
 * helper, and picks slide animations from the transit code. Transit codes 1 and 2 attach a
 * listener that calls `afterEnterAnimFinish` when the enter animation ends, passing false or true.
 * Subclasses override that hook and `showSearchBtn`, and set the title before navigating.
 */
package com.mail.mailv2module.fragment;

import android.databinding.ViewDataBinding;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mail.mailv2module.R;
import com.mail.mailv2module.activity.MainActivity;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

public abstract class BaseFragmentContact<B extends ViewDataBinding>  extends BaseFragment<B>{
    /**
     * The title stays this default until a caller uses `setTitleString`, which callers in this
     * module do before `gotoFragment`.
     */
    private String titleString="默认标题";

    /**
     * 设置标题名称
     * @param titleString
     */
    public void   setTitleString(String titleString){
        this.titleString=titleString;

    }

    /**
     * 获取标题名称
     * @return
     */
    public String getTitleString() {
        return titleString;
    }
    /**
     * 获取MainActivity
     * @return
     */
    public MainActivity getMainActivity() {
        // Reads the static instance held by `MainActivity`, not the fragment's own host activity.
        return MainActivity.instance;
    }
    @Override
    public boolean showSearchBtn() {
        return true;
    }

    /**
     * Adds the given fragment through `MainActivity`'s helper. Any exception during the add is
     * caught and only printed, so a failed navigation leaves the current screen showing.
     */
    protected  void gotoFragment(BaseFragmentContact baseFragment){
        try {


            getMainActivity().getmFragmentUtilOnceOne().addFragment(baseFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        LogUtil.d("transit:"+transit+"\nenter:"+enter);
        LogUtil.d("transit-----------------------------------------------");

        Animation animation;
        // Codes 1 and 2 load enter animations that report completion. Codes 3 and 4 load exit
        // animations with no listener. Any other code falls back to the superclass result.
        switch (transit) {
            case 1:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    // The `push_left_in` path reports `isFromRight` as false.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // 动画结束后， 后一个Fragment的操作
                        afterEnterAnimFinish(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case 2:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    // The `push_right_in` path reports `isFromRight` as true.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // 动画结束后， 后一个Fragment的操作
                        afterEnterAnimFinish(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case 3:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
                break;
            case 4:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
                break;
            default:
                animation = super.onCreateAnimation(transit, enter, nextAnim);
                break;
        }
        return animation;
    }

    /**
     * 假如动画效果， 在进入动画结束后， 需要执行的操作
     * 交给子类处理
     */
    protected void afterEnterAnimFinish(boolean isFromRight){

    }

}
