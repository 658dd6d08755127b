/*
 * Adds the refund history activity's injection step on top of the base class, reducing its fixed
 * codes by the parent's run-time modulus in dispatchCall3. Case 9 registers a context listener,
 * case 2 passes the activity once to the component's showRefundHistory, and other remainders go to
 * the parent's dispatch.
 */
package com.ixdatro.presentation.point.refund.history;

import com.ixdatro.presentation.common.BaseComponentActivity;

import app.ui.MersenneRandom;
import app.ui.PointRefundHistoryListener;
import app.ui.RefundHistoryCallback;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointRefundHistoryActivity extends BaseComponentActivity {
    public boolean injected3 = false;

    public Hilt_PointRefundHistoryActivity() {
        addOnContextAvailableListener(new PointRefundHistoryListener(this));
    }

    private void ensureInjected() {
        dispatchCall3(1079579);
    }

    @Override // com.ixdatro.presentation.common.Hilt_BaseComponentActivity
    public void inject() {
        dispatchCall3(861232);
    }

    // The operation is chosen by the code modulo a key obtained at run time; unknown codes go to the parent.
    private Object dispatchCall3(int num, Object... objArr) {
        int code = num % (0x586c8949 ^ MersenneRandom.seed());
        switch (code) {
            case 9:
                addOnContextAvailableListener(new PointRefundHistoryListener(this));
                break;
            case 2:
                if (!this.injected3) {
                    // injected3 guards this step independently of the parent's injected flag.
                    this.injected3 = true;
                    ((RefundHistoryCallback) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).showRefundHistory((PointRefundHistoryActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                // The remainder, not the original number, is forwarded. While seed() returns the
                // same value, a non-negative remainder reduced again by the same modulus stays
                // unchanged, so the parent sees the same case number.
                return super.dispatch(code, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int num, Object... objArr) {
        return dispatchCall3(num, objArr);
    }
}
