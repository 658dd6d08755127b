/*
 * Reacts to focus changes on the amount field of an InputAmountEditView. onFocusChange boxes the
 * flag and passes it to handle, which first hands the flag to Reflector.call and then updates the
 * underline's focused state. It also shows the delete button when focus arrives with a positive
 * amount, and forwards the flag to the view's amountInputListener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.InputAmountEditView;

public class AmountEditFocusListener implements View.OnFocusChangeListener {
    public final InputAmountEditView amountEditView;

    public AmountEditFocusListener(InputAmountEditView amountEditView) {
        this.amountEditView = amountEditView;
    }


    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                Object[] args = new Object[1];
                // The flag is also packed alone into args for the Reflector.call below.
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                args[0] = booleanValue;
                int seed = SeedValues.get();
                int seed1 = SeedValues.get();
                String decoded = StringDecoder.decode("", (short) (~23277 & seed | ~seed & 0x5aed),
                        (short) (~26781 & seed1 | ~seed1 & 0x689d));
                int seed2 = SeedProviderH.getIntValue();
                int seed3 = SeedProviderH.getIntValue();
                Reflector.call(decoded,
                        TextDecoder.decode("",
                                (short) ((seed2 | 0x5c17) & (~seed2 | ~23575)), (short) (~4198 & seed3 | ~seed3 & 0x1066)), args);
                this.amountEditView.underLineView.setFocused(booleanValue);
                // The delete button is only shown here, never hidden. With focus true and an
                // amount of 0, it keeps whatever visibility it had.
                if (booleanValue && this.amountEditView.getInputAmount() > 0) {
                    this.amountEditView.deleteButtonWrap.setVisibility(View.VISIBLE);
                }
                // The listener is optional, and a null one just skips the notification.
                if (this.amountEditView.amountInputListener != null) {
                    this.amountEditView.amountInputListener.amountEditFocusChanged(booleanValue);
                }
                return null;
            default:
                return null;
        }
    }


    @Override
    public void onFocusChange(View view, boolean z) {
        handle(929954, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
