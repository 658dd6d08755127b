/*
 * Function0 whose invoke passes a key to handle, and handle can call
 * WelfarePointCardSignedUserIssuanceResultActivity.execute. It reaches the activity and its
 * issuanceResult through owner.owner, passing false and true. invoke returns whatever handle
 * returns, which is null in every shown case.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

import kotlin.jvm.functions.Function0;

public final class SignedIssuanceResultAction implements Function0 {
    public final PointCardIssuanceCallback2 owner;

    public SignedIssuanceResultAction(PointCardIssuanceCallback2 pointCardIssuanceCallback) {
        this.owner = pointCardIssuanceCallback;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    PointCardIssuanceCallback2 callback = this.owner;
                    // The activity and its issuanceResult are read when invoke runs, not when this
                    // object is built, so the latest result is the one passed.
                    WelfarePointCardSignedUserIssuanceResultActivity.execute(callback.owner.activity, callback.owner.activity.issuanceResult, false, true);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1025582);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
