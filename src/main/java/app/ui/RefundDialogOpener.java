/*
 * Kotlin no-argument function that, when invoked, shows a progress dialog on the refund account
 * fragment's activity. It then sends a request to delete receipt info and hands the outcome to a
 * RefundPresenter built for that same fragment.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefundDialogOpener implements Function0 {
    public final RefundDeleteListener holder;

    public RefundDialogOpener(RefundDeleteListener refundDeleteListener) {
        this.holder = refundDeleteListener;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                // The fragment is taken from the holder each time invoke runs.
                RefundAccountFragment refundAccountFragment = this.holder.fragment;
                // The progress is started before the request is sent, so it is already visible
                // while the call is pending.
                ProgressDialogs.showProgress(refundAccountFragment.getActivity(), "", false, 1291845632);
                PaymentApi2.deleteReceiptInfo(refundAccountFragment.getActivity(), new RequestParams3(), new RefundPresenter(refundAccountFragment));
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final Object invoke() {
        // Returns route's result, which is null in every case.
        return route(200742);
    }
}
