/*
 * Moves input focus to the activity's last-name field. run forwards to a handler chosen by an
 * operation code, and dispatchCall reaches the same handler directly.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

/**
 *
 * 이름 입력창 포커스 부여 Runnable.
 *
 */
public class FocusNameInputRunnable implements Runnable {

    public final WelfarePointCardInputNameActivity activity;

    public FocusNameInputRunnable(final WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    /**
     * opCode is reduced modulo a value from MersenneRandom.nextInt(); only a matching remainder
     * requests focus, and any other does nothing.
     */
    private Object requestNameFocus(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                activity.lastNameView.requestFocus();
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        requestNameFocus(191560);
    }

    public Object dispatchCall(int opCode, Object... args) {
        return requestNameFocus(opCode, args);
    }

}
