/*
 * Kotlin no-argument function that sets the activity's isCharging flag to true when invoked and
 * returns null as the required Object result.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.PointInputAmountActivity;

import kotlin.jvm.functions.Function0;

public final class PointInputAmountResetter implements Function0 {
    public final PointInputAmountActivity activity;

    public PointInputAmountResetter(PointInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.isCharging = true;
        return null;
    }
}
