/*
 * Routes each touch on a view to the static filterTouch of
 * PaycoPointCardIssuanceNamedUserInputIdActivity and returns its answer as onTouch's consumed
 * flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity;

public final class NamedUserInputTouchListener implements View.OnTouchListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8517:
                return PaycoPointCardIssuanceNamedUserInputIdActivity.filterTouch((View) objArr[0], (MotionEvent) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The boxed result is unboxed here, so a null from handle would throw
        // NullPointerException.
        return (Boolean) handle(942527, view, motionEvent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
