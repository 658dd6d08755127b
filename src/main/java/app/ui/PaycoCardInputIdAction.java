/*
 * Deferred action that starts card identification on the Payco point card ID input activity
 * through its static requestCardIdentification. invoke() passes a fixed selector, and handleInvoke
 * acts only for remainder 6662, returning null in both branches.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

import kotlin.jvm.functions.Function0;

public final class PaycoCardInputIdAction implements Function0 {
    public final PaycoPointCardInputIdCardActivity activity;

    public PaycoCardInputIdAction(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return (Object) handleInvoke(1061972);
    }

    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoPointCardInputIdCardActivity.requestCardIdentification(activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handleInvoke(selector, args); }
}
