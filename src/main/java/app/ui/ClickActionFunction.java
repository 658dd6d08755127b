/*
 * Kotlin no-argument function that forwards invoke() to a private dispatch keyed by an op code.
 * Its one handled case calls the held click listener with a fresh View built from the
 * CertificateMainFragment's activity, and every path returns null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickActionFunction implements Function0 {
    public final android.view.View.OnClickListener $listener;
    public final CertificateMainFragment this$0;

    public ClickActionFunction(CertificateMainFragment certificateMainFragment, android.view.View.OnClickListener onClickListener) {
        this.this$0 = certificateMainFragment;
        this.$listener = onClickListener;
    }

    private Object dispatch(int op, Object... args) {
		switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
	        case 0x1A06:

			    android.view.View.OnClickListener onClickListener = this.$listener;
			    // A null listener makes the call do nothing.
			    if (onClickListener != null) {
			        onClickListener.onClick(new View(this.this$0.getActivity()));
			    }
			    return null;
			    
	        default:  
	            return null;  
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(0x4E9FA);
    }

    public Object invokeOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
