/*
 * Adapts a click listener into a Kotlin no-argument function: invoking it builds a fresh View on
 * the host fragment's activity and passes it to the listener, so the listener runs as if that view
 * had been clicked.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvokeFunction2 implements Function0 {
    public final CertificateMainFragment host;
    public final View.OnClickListener listener;

    public ClickInvokeFunction2(CertificateMainFragment host, View.OnClickListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        return process(176482);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                CertificateMainFragment certificateMainFragment = this.host;
                View.OnClickListener onClickListener = this.listener;
                // A null listener makes the call do nothing; in both cases the function returns
                // null to its Kotlin caller.
                if (onClickListener != null) {
                    View view = new View(certificateMainFragment.getActivity());
                    onClickListener.onClick(view);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
