/*
 * Function0 wrapper that, when invoked, calls ActivityLauncher7.openRegistration with the stored
 * context and returns its result. The call goes through the package's case-id dispatch, whose
 * default branch returns null.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    private Object dispatchContext(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return ActivityLauncher7.openRegistration(context);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchContext(67312);
    }

    public Object dispatch(int caseId, Object... args) {
        return dispatchContext(caseId, args);
    }
}
