/*
 * Callback contract through which a search-word chip reports word edits, chip removal and word
 * selection.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchWordChip;

public interface RecentSearchWordChipListener {
    void onWordChanged(String oldWord, int newWord);

    void onChipRemoved(PaycoCouponSearchWordChip chip, String word);

    void onWordSelected(String word);
}
