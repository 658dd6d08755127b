/*
 * Adds a second injection step for the offerwall history activity on top of the base class. inject
 * and ensureInjected pass fixed codes to dispatchCall2, which reduces them by the same run-time
 * modulus as the parent. Case 26 registers a context listener, case 2 hands the activity to the
 * component's openHistory once, and every other remainder goes to the parent's dispatch.
 */
package com.ixdatro.presentation.point.offerwall.history;

import com.ixdatro.presentation.common.BaseComponentActivity;

import app.ui.MersenneRandom;
import app.ui.PointHistoryContextListener;
import app.ui.PointHistoryNavigator;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PointOfferwallHistoryActivity extends BaseComponentActivity {
    public boolean injected2 = false;

    public Hilt_PointOfferwallHistoryActivity() {
        addOnContextAvailableListener(new PointHistoryContextListener(this));
    }

    @Override // com.ixdatro.presentation.common.Hilt_BaseComponentActivity
    public void inject() {
        dispatchCall2(412422);
    }

    // The operation is chosen by the code modulo a key obtained at run time; unknown codes go to the parent.
    private Object dispatchCall2(int i, Object... objArr) {
        int code = i % (0x586c8949 ^ MersenneRandom.seed());
        switch (code) {
            case 26:
                addOnContextAvailableListener(new PointHistoryContextListener(this));
                break;
            case 2:
                if (!this.injected2) {
                    // injected2 is separate from the parent's injected flag, so this step and the
                    // parent's binding each run at most once.
                    this.injected2 = true;
                    ((PointHistoryNavigator) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).openHistory((PointOfferwallHistoryActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    private void ensureInjected() {
        dispatchCall2(1152376);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall2(i, objArr);
    }
}
