/*
 * The levels of the object picker. Each level casts its host to SwitchObjectActivity and pushes
 * the next level through that activity's FragmentUtilOnceOne. It turns a transit code into a slide
 * animation whose listener calls back into the fragment when the slide ends. Subclasses override
 * the two hooks to act once their slide is over. Codes outside 1 to 4 fall back to the default
 * animation, which gets no listener, so neither hook runs for them.
 */
package com.ys.checkouttimetable.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.ui.activity.SwitchObjectActivity;
import com.ys.jsst.pmis.commommodule.base.BaseFragment;

/**
 * Base of the picker levels shown in SwitchObjectActivity. It maps the transit codes of
 * FragmentUtilOnceOne to slide animations: 1 and 2 enter (then afterEnterAnimFinish), 3 and 4
 * leave (then afterExitAnimFinish).
 */
public abstract class BaseFragmentObject<B extends ViewDataBinding> extends BaseFragment<B> {

    /**
     * The cast throws ClassCastException under any other host, and gives null while the fragment
     * is detached, since getActivity is then null.
     */
    public SwitchObjectActivity getSwitchObjectActivity() {
        return (SwitchObjectActivity) getActivity();
    }

    /**
     * Needs the fragment attached: when detached, getSwitchObjectActivity returns null and this
     * call throws before the new level is added.
     */
    protected void gotoFragment(BaseFragmentObject fragment) {
        getSwitchObjectActivity().getmFragmentUtilOnceOne().addFragment(fragment);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // The transit code alone picks the slide, and enter and nextAnim are ignored for codes 1
        // to 4; for example, code 2 loads push_right_in with AnimEnd(true, true), which ends in
        // afterEnterAnimFinish(true).
        switch (transit) {
            case 1:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_in);
                animation.setAnimationListener(new AnimEnd(true, false));
                break;
            case 2:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in);
                animation.setAnimationListener(new AnimEnd(true, true));
                break;
            case 3:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out);
                animation.setAnimationListener(new AnimEnd(false, false));
                break;
            case 4:
                animation = AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_out);
                animation.setAnimationListener(new AnimEnd(false, true));
                break;
            default:
                // No listener is set here, so the after-animation hooks never fire for these
                // codes.
                animation = super.onCreateAnimation(transit, enter, nextAnim);
                break;
        }
        return animation;
    }

    /**
     * Runs after an entering animation; isEnterOrPopBFragment is true after push_right_in.
     */
    protected void afterEnterAnimFinish(boolean isEnterOrPopBFragment) {
    }

    /**
     * Runs after a leaving animation.
     */
    protected void afterExitAnimFinish() {
    }

    /**
     * The two flags let one listener class serve all four slides; fromRight is only passed on for
     * entering slides.
     */
    private class AnimEnd implements Animation.AnimationListener {
        private final boolean enter;
        private final boolean fromRight;

        AnimEnd(boolean enter, boolean fromRight) {
            this.enter = enter;
            this.fromRight = fromRight;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // A leaving slide drops fromRight, so afterExitAnimFinish cannot tell push_left_out
            // from push_right_out.
            if (enter) {
                afterEnterAnimFinish(fromRight);
            } else {
                afterExitAnimFinish();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
