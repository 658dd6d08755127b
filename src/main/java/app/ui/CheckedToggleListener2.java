/*
 * Click listener for a PaymentConfirmController: on its click branch it reads the binding's
 * checkbox and runs the safety-lock handler when it is checked, or submits the payment when it is
 * not.
 */
package app.ui;

import android.view.View;

public final class CheckedToggleListener2 implements View.OnClickListener {
    public final PaymentConfirmController owner;

    public CheckedToggleListener2(PaymentConfirmController paymentConfirmController) {
        this.owner = paymentConfirmController;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 7872:
            View view = (View) objArr[0];
            // The checkbox is read at click time, so the branch taken follows whatever state the
            // user last set.
            if (this.owner.binding.checkBox.isChecked()) {
                PaymentConfirmController.handleSafetyLock(this.owner);
                break;
            } else {
                PaymentConfirmController.submitPayment(this.owner);
                break;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(117042, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
