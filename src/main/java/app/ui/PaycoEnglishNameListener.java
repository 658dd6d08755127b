/*
 * Callback3 listener that, on completion, calls completeNameInput on the English-name input
 * activity through a selector method. Other selector values do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.name.PaycoPointCardInputEnglishNameActivity;

public final class PaycoEnglishNameListener implements Callback3 {
    public final PaycoPointCardInputEnglishNameActivity activity;

    public PaycoEnglishNameListener(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity) {
        this.activity = paycoPointCardInputEnglishNameActivity;
    }

    @Override
    public final void onComplete() {
        runEnglishNameAction(1183102, new Object[0]);
    }

    private Object runEnglishNameAction(int i, Object... args) {
        // The case is chosen by i modulo a divisor computed from MersenneRandom.nextInt() XOR a
        // constant.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6492:
                PaycoPointCardInputEnglishNameActivity.completeNameInput(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return runEnglishNameAction(i, args);
    }
}
