/*
 * Reacts to the recent-search chips of a coupon search view. Selecting a word logs it and forwards
 * it as a keyword change. Removing a chip takes it out of the view's recent container and reports
 * that chip's search word. Word-change events are received but trigger nothing. All three
 * callbacks call handle with fixed codes, and the branch is the code modulo a divisor mixed from
 * MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchRecentView;
import com.milevo.payapp.menu.main.v5.services.coupon.search.widget.PaycoCouponSearchWordChip;

/**
 * 쿠폰 검색 화면용 최근 검색 리스너 구현
 */
public class CouponSearchRecentListener implements RecentSearchWordChipListener {
    /**
     * handle reads this view's listener and recentContainer on every event, so a listener or
     * container set on the view after construction takes effect immediately.
     */
    public final PaycoCouponSearchRecentView view;

    public CouponSearchRecentListener(PaycoCouponSearchRecentView view) {
        this.view = view;
    }

    @Override
    public void onWordChanged(String oldWord, int newWord) {
        handle(583189, oldWord, newWord);
    }

    @Override
    public void onChipRemoved(PaycoCouponSearchWordChip chip, String word) {
        handle(35708, chip, word);
    }

    @Override
    public void onWordSelected(String word) {
        handle(6495, word);
    }

    private Object handle(int what, Object... args) {
        switch (what % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 949:
                final String word = (String) args[0];
                final int chipCount = (Integer) args[1];
                //nothing to do
                break;
            case 6495: {
                final String key = (String) args[0];
                int seedA = SeedGenerator.getCachedInt();
                int seedB = SeedGenerator.getCachedInt();
                // The log message is a decoded prefix followed by the selected word.
                final String complete = new StringBuilder(StringDecoder2.decodeWithKeyB("", (short) ((seedA | 0x1689) & (~seedA | ~5769)), (short) ((seedB | 0xf21) & (~seedB | ~3873))))
                        .append(key).toString();

                int seedM = MersenneRandom.nextInt();
                short shift = (short) ((seedM | 0xffffd6ff) & (~seedM | ~-10497));
                // decode the log tag
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is shifted back by shift + index. Position 0 moves by shift,
                    // and position 4 moves by shift + 4.
                    codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (shift + index));
                    index++;
                }
                ErrorLogger.info(new String(codes, 0, index), complete);

                // The listener is optional. Without one, the selection is only logged.
                if (this.view.listener != null) {
                    this.view.listener.onKeywordChanged(key);
                }
                break;
            }
            case 11448:
                PaycoCouponSearchWordChip chip = (PaycoCouponSearchWordChip) args[0];
                String chipWord = (String) args[1];
                // With no recent container, nothing is removed and the listener is not notified.
                if (this.view.recentContainer == null) {
                    break;
                }
                this.view.recentContainer.removeView(chip);

                if (this.view.listener != null) {
                    // The reported word comes from chip.getSearchWord(), not from the word
                    // argument that came with the event.
                    this.view.listener.onCouponSelected(chip.getSearchWord());
                }
                break;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return this.handle(what, args);
    }
}
