/*
 * Click listener that asks RefundAccountFragment2 to refresh its confirm button. onClick and
 * dispatch both go through handleClick, which reduces the key by a MersenneRandom-derived divisor
 * and acts only on remainder 7872.
 */
package app.ui;

import android.view.View;

public class ClickListener2 implements View.OnClickListener {
    public final RefundAccountFragment2 holder;

    public ClickListener2(RefundAccountFragment2 holder) {
        this.holder = holder;
    }

    /**
     * Returns null whichever branch runs.
     */
    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];
                RefundAccountFragment2.refreshConfirmButton(holder);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(675022, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
