/*
 * Comparator that orders GiftShopRecentSearchWord entries by time, oldest first. Both the raw
 * compare and the typed compareWords route through one selector switch that returns boxed Integer
 * results.
 */
package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopRecentSearchWord;

import java.util.Comparator;

public class RecentSearchWordComparator implements Comparator {
    public final RecentSearchStore2 owner;

    public RecentSearchWordComparator(RecentSearchStore2 recentSearchStore2) {
        this.owner = recentSearchStore2;
    }

    public int compareWords(GiftShopRecentSearchWord giftShopRecentSearchWord, GiftShopRecentSearchWord giftShopRecentSearchWord2) {
        return ((Integer) dispatchCompare(557981, giftShopRecentSearchWord, giftShopRecentSearchWord2)).intValue();
    }

    private Object dispatchCompare(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Remainder 1 holds the comparison itself; remainder 2065 calls back into
            // compareWords, which starts a fresh pass with another selector.
            case 1:
                GiftShopRecentSearchWord giftShopRecentSearchWord = (GiftShopRecentSearchWord) objArr[0];
                GiftShopRecentSearchWord giftShopRecentSearchWord2 = (GiftShopRecentSearchWord) objArr[1];
                // Plain greater-than and less-than tests avoid the overflow that subtracting two
                // times could cause; times 100 and 200 give -1, so 100 sorts first, and equal
                // times give 0.
                if (giftShopRecentSearchWord.getTime() > giftShopRecentSearchWord2.mTime) {
                    return 1;
                }
                return giftShopRecentSearchWord.mTime < giftShopRecentSearchWord2.mTime ? -1 : 0;
            case 2065:
                return Integer.valueOf(compareWords((GiftShopRecentSearchWord) objArr[0], (GiftShopRecentSearchWord) objArr[1]));
            default:
                return null;
        }
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // The raw arguments are cast to GiftShopRecentSearchWord inside the switch, so any other
        // element type throws ClassCastException.
        return ((Integer) dispatchCompare(268925, obj, obj2)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCompare(i, objArr);
    }
}
