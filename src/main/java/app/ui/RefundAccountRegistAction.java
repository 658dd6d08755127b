/*
 * Function0 callback that shows the refund-account registration activity's progress indicator when
 * invoked; invoke and dispatch both route through one opcode switch and return null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccRegistActivity;

import kotlin.jvm.functions.Function0;

public final class RefundAccountRegistAction implements Function0 {

    public final PointRefundAccRegistActivity activity;

    public RefundAccountRegistAction(PointRefundAccRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return handleInvoke(782982);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleInvoke(opcode, args);
    }

    // Routes an opcode to its action on the activity.
    private Object handleInvoke(int opcode, Object... args) {
        // The case runs only when the opcode's remainder, modulo a value derived from
        // MersenneRandom.nextInt(), equals the listed constant.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                activity.showProgress();
                return null;
            default:
                return null;
        }
    }
}
