/*
 * Kotlin Function0 whose invoke detaches the activity's presenter, passing the activity's base
 * context, when dispatchInvoke reaches case 6662. invoke returns what dispatchInvoke returns,
 * which is null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity;

import kotlin.jvm.functions.Function0;

public final class PointRefundAccountLoader implements Function0 {
    public final PointRefundAccViewActivity activity;

    public PointRefundAccountLoader(PointRefundAccViewActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInvoke(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.activity.presenter.detach(this.activity.getBaseContext());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(394822, new Object[0]);
    }

    /**
     * Same routing with an opcode chosen by the caller.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchInvoke(opcode, args);
    }
}
