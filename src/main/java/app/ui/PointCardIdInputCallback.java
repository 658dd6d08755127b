/*
 * Kotlin no-argument callback that calls PointCardDialogs2.openInflowPath with the held activity,
 * that activity's inflowPath and false. invoke passes a fixed opcode to reloadInputFields, whose
 * switch makes that call in one case. Every path returns null, so invoke always yields null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

import kotlin.jvm.functions.Function0;

public final class PointCardIdInputCallback implements Function0 {
    public final PaycoPointCardInputIdCardActivity activity;

    public PointCardIdInputCallback(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    private Object reloadInputFields(int i, Object... os) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PointCardDialogs2.openInflowPath(this.activity, this.activity.inflowPath, false);
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) reloadInputFields(455472);
    }

    public Object dispatch(int i, Object... os) {
        return reloadInputFields(i, os);
    }
}
