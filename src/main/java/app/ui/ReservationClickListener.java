/*
 * Click listener for an alliance-account row that forwards the row's item to the adapter's
 * item-click listener. onClick and dispatch pass through handleClick, where only the one case
 * chosen by the code reduced modulo 0x586c8949 XOR MersenneRandom.nextInt() acts.
 */
package app.ui;

import android.view.View;

public class ReservationClickListener implements View.OnClickListener {
    public final AllianceAccountViewHolder presenter;

    public ReservationClickListener(AllianceAccountViewHolder allianceAccountViewHolder) {
        this.presenter = allianceAccountViewHolder;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // There is no null check, so the adapter and its listener must be set before any
                // click.
                this.presenter.adapter.listener.onItemClick(this.presenter.item);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(602242, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
