/*
 * A Kotlin Function0 whose invoke() finishes the held MvpBasePaymentAuthSubGnbActivity when the id
 * it passes reaches the finishing case. invoke always returns null, because every branch of
 * handleCall returns null.
 */
package app.ui;

import com.milevo.payapp.base.mvp.view.MvpBasePaymentAuthSubGnbActivity;

import kotlin.jvm.functions.Function0;

public final class GnbRefreshFunction implements Function0 {

    public final MvpBasePaymentAuthSubGnbActivity activity;

    public GnbRefreshFunction(MvpBasePaymentAuthSubGnbActivity activity) {
        this.activity = activity;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // Finishing the activity is the only side effect; no result is set before it
                // closes.
                activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleCall(164352);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
