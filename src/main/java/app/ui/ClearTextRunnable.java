/*
 * Runnable that shows the soft keyboard for the input view inside a send-money text widget when
 * run.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;

public class ClearTextRunnable implements Runnable {
    public final SendMainEditText sendMoneyText;

    public ClearTextRunnable(SendMainEditText text) {
        this.sendMoneyText = text;
    }

    private Object clearText(int action, Object... args) {
        // Only one remainder of the reduced action shows the keyboard; every other code returns
        // null without effect.
        switch(action % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 9610: {
            SoftInputHelper.showKeyboardForView(sendMoneyText.inputView);
            return null;
        }
        default: {
            return null;
        }
        }
    }

    @Override
    public void run() {
        // Passes no arguments; the branch does not read any.
        clearText(943620);
    }

    public Object dispatch(int action, Object... args) {
        return clearText(action, args);
    }
}
