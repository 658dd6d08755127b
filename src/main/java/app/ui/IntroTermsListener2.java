/*
 * Result listener that, when onFinished fires, routes a fixed code through dispatch to
 * IntroTermsActivity.handleTermsFinished for the activity given at construction. invoke and
 * dispatch expose the same routing to other callers.
 */
package app.ui;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class IntroTermsListener2 implements ResultListener14 {
    public final IntroTermsActivity activity;

    public IntroTermsListener2(IntroTermsActivity introTermsActivity) {
        activity = introTermsActivity;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onFinished() {
        dispatch(570672);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 562:
                IntroTermsActivity.handleTermsFinished(activity);
                return null;
            default:
                return null;
        }
    }
}
