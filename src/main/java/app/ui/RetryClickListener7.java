/*
 * Click handler for the certificate guide fragment that tells the fragment's listener to dismiss.
 */
package app.ui;

import android.view.View;

public class RetryClickListener7 implements View.OnClickListener {
    public final CertGuideFragment owner;

    public RetryClickListener7(CertGuideFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        dispatch(844842, v);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                // The listener is read at click time, so a click after it is cleared does nothing.
                if (owner.listener != null) {
                    owner.listener.onDismiss();
                }
                return null;
            }
            default: return null;
        }
    }
}
