/*
 * Base fragment that swaps the transition animation for four transit values with push animations
 * from the module's resources, and lets subclasses react when an incoming animation ends by
 * overriding afterEnterAnimFinish. Other transit values fall back to the superclass animation.
 * getTitleString returns an empty string unless a subclass overrides it.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;
import com.ys.jsst.pmis.commommodule.util.LogUtil;


public abstract class BaseEnterExitAniFragment<B extends ViewDataBinding> extends BaseFragment<B> {
    public String getTitleString() {
        return "";
    }

    /**
     * Chooses the animation by transit alone; enter is only logged, and nextAnim is used only when
     * the default branch hands it to super.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        LogUtil.d("transit:" + transit + "\nenter:" + enter);
        LogUtil.d("transit-----------------------------------------------");
        Animation animation = null;
        switch (transit) {
            case 3:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
                break;
            // Case 1 plays push_left_in and, once it ends, calls afterEnterAnimFinish with false.
            case 1:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        afterEnterAnimFinish(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                break;
            case 4:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
                break;
            // Case 2 mirrors case 1 with push_right_in but reports true, so overrides can tell the
            // two apart by the flag.
            case 2:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        afterEnterAnimFinish(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            // Any other transit value defers to the superclass with the original arguments.
            default:
                animation = super.onCreateAnimation(transit, enter, nextAnim);
                break;
        }
        return  animation;
    }

    /**
     * Hook run when a case 1 or case 2 animation ends; the default does nothing, and fromRight is
     * true only for case 2.
     */
    protected void afterEnterAnimFinish(boolean fromRight) {

    }

}
