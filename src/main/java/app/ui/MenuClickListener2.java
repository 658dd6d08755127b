/*
 * A click listener that, when its case is reached, has the held payment item holder show its empty
 * state.
 */
package app.ui;

import android.view.View;

public final class MenuClickListener2 implements View.OnClickListener {
    public final PaymentItemHolder holder;

    public MenuClickListener2(PaymentItemHolder paymentItemHolder) {
        this.holder = paymentItemHolder;
    }

    private Object handle(int i, Object... objArr) {
        // The case comes from the code's remainder modulo MersenneRandom.nextInt() XORed with a
        // constant; any other remainder does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                this.holder.showEmptyState();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(493072, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
