/*
 * Kotlin no-argument function that closes the intro terms activity it holds. invoke goes through
 * handle, whose RuntimeSeed-derived modulus picks the branch that calls finish; both branches
 * return null, and the Kotlin caller receives that null as the result.
 */
package app.ui;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

import kotlin.jvm.functions.Function0;

public final class IntroTermsFinishAction implements Function0 {
    public final IntroTermsActivity activity;

    public IntroTermsFinishAction(IntroTermsActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 6662:
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) handle(904282);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
