/*
 * Kotlin Function0 that opens the screen named by a response result. invoke routes through
 * dispatchInvoke, whose case passes the presenter's activity and the result's screen key,
 * parameter and extra to ActivityLauncher7.startScreenWithParams.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SubmitFunction implements Function0 {
    public final MembershipStampHandler presenter;

    public final ResultResponse2 model;

    public SubmitFunction(MembershipStampHandler membershipStampHandler, ResultResponse2 resultResponse2) {
        this.presenter = membershipStampHandler;
        this.model = resultResponse2;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(1134752);
    }

    private Object dispatchInvoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // model.result must be non-null here, and the last argument is always null.
                ActivityLauncher7.startScreenWithParams(this.presenter.activity, this.model.result.screenKey, this.model.result.screenParam, this.model.result.screenExtra, null);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInvoke(i, args);
    }
}
