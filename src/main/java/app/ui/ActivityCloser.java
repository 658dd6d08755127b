/*
 * Kotlin Function0 callback that finishes the stored activity when invoked. invoke and dispatch
 * both pass through the private switch, and only a reduced code of 6662 calls finish(); invoke
 * always returns null.
 */
package app.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * 화면 닫기 콜백.
 */
public final class ActivityCloser implements Function0 {

    public final Activity activity;

    /**
     * @param activity 대상 액티비티
     */
    public ActivityCloser(Activity activity) {
        this.activity = activity;
    }

    /**
     * 콜백.
     */
    private Object onBackPressed(int _code, Object... _args) {
        // The modulus is taken from MersenneRandom.nextInt(), so the branch depends on that
        // generator's state.
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 6662:
                activity.finish();
                return null;

            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return onBackPressed(140092);
    }

    public Object dispatch(int _code, Object... _args) {
        return onBackPressed(_code, _args);
    }
}
