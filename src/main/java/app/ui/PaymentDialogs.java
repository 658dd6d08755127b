/*
 * Two in-memory caches of membership card data, shared across the process and keyed by string,
 * with every method synchronized on the class so reads and writes don't interleave. Passing null
 * to a save method removes the entry, so a later load returns null as if the key had never been
 * saved. For example, saveConfig("A", null) after saveConfig("A", info) makes loadConfig("A")
 * return null.
 */
package app.ui;

import android.content.Context;

import app.MembershipCardInfo;

import java.util.HashMap;
import java.util.Map;

public final class PaymentDialogs {
    private static final Map<String, MembershipCardInfo> CARD_INFO_CACHE = new HashMap<>();
    private static final Map<String, MembershipCard> CARD_DETAIL_CACHE = new HashMap<>();

    public static synchronized void saveConfig(String key, MembershipCardInfo cardInfo) {
        if (cardInfo == null) {
            CARD_INFO_CACHE.remove(key);
        } else {
            CARD_INFO_CACHE.put(key, cardInfo);
        }
    }

    public static synchronized MembershipCardInfo loadConfig(String key) {
        return CARD_INFO_CACHE.get(key);
    }

    public static synchronized void storeConfig(Context context, String membershipCode, MembershipCard card) {
        if (card == null) {
            CARD_DETAIL_CACHE.remove(membershipCode);
        } else {
            CARD_DETAIL_CACHE.put(membershipCode, card);
        }
    }

    public static synchronized MembershipCard loadCachedConfig(Context context, String membershipCode) {
        return CARD_DETAIL_CACHE.get(membershipCode);
    }
}
