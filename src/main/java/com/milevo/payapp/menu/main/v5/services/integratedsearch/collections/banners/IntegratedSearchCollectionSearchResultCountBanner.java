/*
 * Collection banner model carrying the number of search results, tagged with the
 * SEARCH_RESULT_COUNT collection banner name by every constructor. TAG is built once in the static
 * initializer, code point by code point, from a key mixed from two seed sources and a shared short
 * table.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import app.ui.BannerKind;
import app.ui.CodePointIterator;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;

public class IntegratedSearchCollectionSearchResultCountBanner extends IntegratedSearchCollectionBannerBase {

    public static final String TAG;

    static {
        int seed = SeedGenerator.get() ^ (0x6c5aea93 ^ 0xcb1a0be9);
        int provided = SeedProviderT.get();
        // (a | b) & (~a | ~b) is a XOR b, so the key is the two seeds XORed and cut to 16 bits.
        short key = (short) ((provided | seed) & (~provided | ~seed));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.codeOf(codePoint);
            // The modulo makes the table repeat when the input is longer than the table.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // Twice the key plus the position, so each code point gets a different offset.
            int shifted = key + key + index;
            codes[index] = strategy.charOf((~shifted & tableValue | ~tableValue & shifted) + value);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    public IntegratedSearchCollectionSearchResultCountBanner() {
        super();

        mBannerType = BannerKind.COLLECTION_BANNER.SEARCH_RESULT_COUNT.getCollectionBannerName();
    }

    public IntegratedSearchCollectionSearchResultCountBanner(int count) {
        super();

        mBannerType = BannerKind.COLLECTION_BANNER.SEARCH_RESULT_COUNT.getCollectionBannerName();

        // The field initializer below runs before this line, so the count set here is not reset to
        // 0.
        mSearchResultCount = count;
    }

    public void setSearchResultCount(int count) {
        mSearchResultCount = count;
    }

    /**
     * Java runs this initializer after super() and before each constructor body, whatever its
     * position in the class.
     */
    public int mSearchResultCount = 0;
}
