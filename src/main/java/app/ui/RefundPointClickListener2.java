/*
 * Click listener for the refund point view that chooses one listener callback from the view's
 * state. onClick and dispatch both go through handleClick, which acts only for one selector value.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.menu.point.refund.widget.RefundPointView;

public final class RefundPointClickListener2 implements View.OnClickListener {
    public final RefundPointView view;

    public RefundPointClickListener2(RefundPointView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        handleClick(917622, clickedView);
    }

    private Object handleClick(int eventCode, Object... args) {
        // The divisor depends on DispatchKey at run time. Only a remainder of 7872 runs the
        // branch; any other code returns null and does nothing.
        switch (eventCode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 7872:
                View clicked = (View) args[0];
                // The checks run in order. No account asks for registration; when refundable is
                // true, onRefundBlocked is called; when a bank code is present, the refund is
                // requested; otherwise registration is asked for again.
                if (this.view.refundAccount == null) {
                    // Each callback is skipped when the view has no listener set.
                    if (this.view.listener != null) {
                        this.view.listener.onRegisterAccountRequested();
                    }
                } else if (this.view.refundable) {
                    if (this.view.listener != null) {
                        this.view.listener.onRefundBlocked();
                    }
                } else if (!TextUtils.isEmpty(this.view.bankCode)) {
                    if (this.view.listener != null) {
                        this.view.listener.onRefundRequested(this.view.bankCode, this.view.refundAccount);
                    }
                } else if (this.view.listener != null) {
                    this.view.listener.onRegisterAccountRequested();
                }
                break;
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handleClick(id, args);
    }
}
