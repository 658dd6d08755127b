/*
 * Forwards a click on a recent search word chip to the chip's listener as a removal of that chip's
 * search word.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchWordChip;

public final class CouponSearchWordChipClickListener implements View.OnClickListener {
    public final PaycoCouponSearchWordChip chip;

    public CouponSearchWordChipClickListener(PaycoCouponSearchWordChip paycoCouponSearchWordChip) {
        this.chip = paycoCouponSearchWordChip;
    }

    /**
     * Only remainder 7872 of i modulo a divisor from PaymentEntryPresenter20.value() runs the
     * removal; other codes return null.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 7872:
                View view = (View) objArr[0];
                PaycoCouponSearchWordChip chip = this.chip;
                RecentSearchWordChipListener listener = chip.chipListener;
                // The chip's listener field may be null, and then the click is dropped instead of
                // throwing.
                if (listener != null) {
                    listener.onChipRemoved(chip, chip.searchWord.mSearchWord);
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatch(165562, view);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
