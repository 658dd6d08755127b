/*
 * Runnable that moves focus to the auth number input of the owner's verification activity and then
 * opens the soft keyboard. run forwards a fixed id to handleCall, where the remainder against a
 * runtime mask picks that case or returns null.
 */
package app.ui;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class FocusRunnable3 implements Runnable {
    public final VerifyCountdownTask owner;

    public FocusRunnable3(VerifyCountdownTask owner) {
        this.owner = owner;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                owner.state.activity.authNumberInputView.requestFocus();
                PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity = this.owner.state.activity;
                // Focus is set on the field before SoftInputHelper.showKeyboard runs, so the
                // keyboard opens with that field already focused.
                owner.state.activity.authNumberInputView.requestFocus();
                SoftInputHelper.showKeyboard(paycoCertificationAccountVerifyActivity);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        handleCall(264340);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
