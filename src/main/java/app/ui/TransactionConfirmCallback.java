/*
 * Kotlin Function1 that turns a confirm choice into a CONFIRM_GET_VKA step request and hands it to
 * the presenter through proceed. The request id and key come from the owner's authInfo in the
 * captured bottom sheet state. They are read when invoke runs, not at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class TransactionConfirmCallback implements Function1 {
    public final BottomSheetCallbacks state;
    public final FidoAuthPresenter2 sink;

    public TransactionConfirmCallback(BottomSheetCallbacks state, FidoAuthPresenter2 sink) {
        this.state = state;
        this.sink = sink;
    }


    private Object dispathc(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6663: {
                Object message = args[0];
                BottomSheetCallbacks state = this.state;
                FidoAuthPresenter2 sink = this.sink;
                // The argument is cast to Boolean, so any other type throws ClassCastException.
                Boolean confirmed = (Boolean) message;
                StepRequest request = new StepRequest();
                request.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;
                request.requestId = state.owner.authInfo.requestId;
                request.requestKey = state.owner.authInfo.requestKey;
                request.confirmed = confirmed;
                // retry and cancelable are always false and showProgress is always true, whatever
                // choice arrives.
                request.retry = false;
                request.cancelable = false;
                request.showProgress = true;
                sink.proceed(request);
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object object) {
        // invoke returns the dispatch result, which is null in every branch.
        return dispathc(1110493,
                new Object[]{object});
    }

    public Object dispatch(int method, Object... args) {
        return dispathc(method, args);
    }

}
