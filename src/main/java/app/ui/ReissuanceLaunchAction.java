/*
 * Kotlin Function0 that opens the point card reissuance popup, using the stored activity and
 * result launcher. invoke goes through route, which picks its case from the remainder of the id
 * modulo a value mixed from MersenneRandom. Every path returns null, so the Function0 result
 * carries no value.
 */
package app.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity;

import kotlin.jvm.functions.Function0;

public final class ReissuanceLaunchAction implements Function0 {

    public final Activity activity;

    public final ActivityResultLauncher launcher;

    public ReissuanceLaunchAction(Activity activity, ActivityResultLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoPointCardReIssuancePopupActivity.launch(this.activity, this.launcher);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return route(1146882, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

}
