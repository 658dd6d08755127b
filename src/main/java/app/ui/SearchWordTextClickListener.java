/*
 * Forwards a click on a search word chip to the chip's listener, passing along the search word the
 * chip holds.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchWordChip;

public final class SearchWordTextClickListener implements View.OnClickListener {
    public final PaycoCouponSearchWordChip chip;

    public SearchWordTextClickListener(PaycoCouponSearchWordChip paycoCouponSearchWordChip) {
        this.chip = paycoCouponSearchWordChip;
    }

    @Override
    public final void onClick(View view) {
        RecentSearchWordChipListener listener = this.chip.chipListener;
        // When the chip has no listener, the click is ignored rather than throwing.
        if (listener != null) {
            listener.onWordSelected(this.chip.searchWord.mSearchWord);
        }
    }
}
