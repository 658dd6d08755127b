package com.fenlera;

import com.fenlera.listener.TmoneyCallback;

/**
 * Stand-in for the transit-card SDK, which talks to the card applet on the USIM. There is no such device here:
 * every call answers its callback at once with {@link TmoneyCallback.ResultType#FAIL} and no result.
 */
public final class Tmoney {
    private Tmoney() {
    }

    public enum ApiName {
        TMONEY_1TH_ISSUE,
        TMONEY_2TH_ISSUE,
        DISCOUNT_N_DEDUCTION_INFO,
        DISCOUNT_CARD_REGIST
    }

    public static final class Api {
        private Api() {
        }

        private static <T> void unavailable(ApiName apiName, TmoneyCallback<T> callback) {
            if (callback != null) {
                callback.onResult(apiName, TmoneyCallback.ResultType.FAIL, null);
            }
        }

        /** First issue step of the transit-card applet. */
        public static void tmoney1thIssue(TmoneyCallback<?> callback) {
            unavailable(ApiName.TMONEY_1TH_ISSUE, callback);
        }

        /** Second issue step of the transit-card applet. */
        public static void tmoney2thIssue(TmoneyCallback<?> callback) {
            unavailable(ApiName.TMONEY_2TH_ISSUE, callback);
        }

        /** The card's youth-discount and deduction state; the result tells whether the discount is registered. */
        public static void discountNDeductionInfo(TmoneyCallback<Boolean> callback) {
            unavailable(ApiName.DISCOUNT_N_DEDUCTION_INFO, callback);
        }

        /** Registers (or, with register false, releases) the card's youth discount. */
        public static void discountCardRegist(boolean register, String message, TmoneyCallback<?> callback) {
            unavailable(ApiName.DISCOUNT_CARD_REGIST, callback);
        }
    }
}
