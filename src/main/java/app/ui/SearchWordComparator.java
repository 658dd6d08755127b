/*
 * Comparator that orders PaycoCouponSearchWord values by delegating to
 * SearchWordHistory2.compareByTime. compare forwards both objects to dispatch, and the matching
 * case casts them and returns the time comparison.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

import java.util.Comparator;

public final class SearchWordComparator implements Comparator {
    @Override
        public final int compare(Object firstObj, Object secondObj) {
        // Unboxes dispatch's result, so a null from the default case throws NullPointerException.
        return (int) dispatch(0x110F49, firstObj, secondObj);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x811:
                Object firstArg = (Object) args[0];
                Object secondArg = (Object) args[1];

                // This is a raw Comparator, so elements that are not PaycoCouponSearchWord throw
                // ClassCastException here.
                return SearchWordHistory2.compareByTime((PaycoCouponSearchWord) firstArg, (PaycoCouponSearchWord) secondArg);

            default:
                result = null;
                break;
        }

        return result;
    }
}
