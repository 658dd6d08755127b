/*
 * Click listener that routes a click to ClickRouter.handleClick. Case 7872 passes the
 * MileageTrade2 host and ItemSelector given at construction, plus the clicked view.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener40 implements View.OnClickListener {
    public final ItemSelector callback;
    public final MileageTrade2 host;

    public ItemClickListener40(MileageTrade2 mileageTrade2, ItemSelector itemSelector) {
        this.host = mileageTrade2;
        this.callback = itemSelector;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Host, callback and view are passed in this order; handleClick's parameters must
                // keep it.
                ClickRouter.handleClick(this.host, this.callback, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(553722, view);
    }
}
