/*
 * Reacts to focus changes by animating the owner's tax number underline and showing or hiding the
 * soft keyboard. onFocusChange packs the view and focus flag into an args array and routes them
 * through dispatch. dispatch picks its branch from the id after reducing it by a modulus mixed
 * with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FocusAnimator implements View.OnFocusChangeListener {

    public final FadeOutOwner owner;

    public FocusAnimator(FadeOutOwner taxRegisterFragment) {
        this.owner = taxRegisterFragment;
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074: {
                View view = (View) args[0];
                Animation slideLeftIn;
                // args[1] is the autoboxed hasFocus; true slides the underline in and toggles the
                // keyboard for taxNumberInput, false slides it out and hides the keyboard.
                if ((Boolean) args[1]) {
                    slideLeftIn = AnimationUtils.loadAnimation(owner.getActivity(), ResourceIds6.anim.slide_in_from_left_short);
                    slideLeftIn.setInterpolator(new AccelerateInterpolator());
                    // The listener differs by direction, VisibilityAnimationListener on entry and
                    // FadeOutAnimationListener on exit, and both are bound to the owner.
                    slideLeftIn.setAnimationListener(new VisibilityAnimationListener(owner));
                    owner.underlineTaxNumber.startAnimation(slideLeftIn);
                    SoftInputHelper.toggleKeyboardForView(owner.taxNumberInput);
                } else {
                    slideLeftIn = AnimationUtils.loadAnimation(owner.getActivity(), ResourceIds6.anim.slide_out_to_right_short);
                    slideLeftIn.setInterpolator(new AccelerateInterpolator());
                    slideLeftIn.setAnimationListener(new FadeOutAnimationListener(owner));
                    owner.underlineTaxNumber.startAnimation(slideLeftIn);
                    SoftInputHelper.hideKeyboardForView(owner.taxNumberInput);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        dispatch(32334, view, hasFocus);
    }

    /**
     * Callers must pass args in the order onFocusChange uses, a View and then a Boolean, or the
     * casts in dispatch fail.
     */
    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
