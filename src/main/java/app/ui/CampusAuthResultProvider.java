/*
 * Works as a Function0 whose invoke goes through dispatchInvoke. Its case 6662 returns whatever
 * CampusAuthSearchResultActivity.launchFrom gives for the stored activity, and any other remainder
 * returns null.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

import kotlin.jvm.functions.Function0;

public final class CampusAuthResultProvider implements Function0 {
    public final Activity activity;

    public CampusAuthResultProvider(Activity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return CampusAuthSearchResultActivity.launchFrom(activity);
        }
        return null;
    }

    @Override
    public final Object invoke() {
        // invoke passes no arguments, so only the ordinal selects the branch.
        return dispatchInvoke(1195402);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchInvoke(__op_ordinal, __op_args);
    }
}
