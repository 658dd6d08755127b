/*
 * Completion callback for the phone number input screen. It moves focus to the amount layout,
 * hides the soft keyboard for the amount field, and clears that field unless the view is in
 * attached mode.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.request.InputPhoneNumberView;

public class PhoneNumberInputHandler2 implements Callback3 {
    public final InputPhoneNumberView phoneInputView;

    public PhoneNumberInputHandler2(InputPhoneNumberView inputPhoneNumberView) {
        this.phoneInputView = inputPhoneNumberView;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6492: {
                // Focus goes to the layout rather than the edit field, and the keyboard is hidden
                // through the amount field's window.
                this.phoneInputView.amountLayout.requestFocus();
                SoftInputHelper.hideKeyboardForView(this.phoneInputView.amountEdit);
                // In attached mode the amount typed so far is kept. Otherwise it is reset to an
                // empty string.
                if (!this.phoneInputView.attachedMode) {
                    this.phoneInputView.amountEdit.setText("");
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onComplete() {
        this.handle(370392, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
