/*
 * Registry of accepted assertion scheme names, holding only UAFV1_TLV, queried through contains.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashSet;
import java.util.Set;

/**
 * <pre>
 *
 * - UAFV1TLV</pre>
 *
 */
public final class AssertionSchemes {

    public static final String UAFV1_TLV = "UAFV1TLV";

    public static Set<String> sAssertionSchemes;

    static {
        sAssertionSchemes = new HashSet<String>();
        sAssertionSchemes.add(UAFV1_TLV);
    }

    public AssertionSchemes() {
        throw new AssertionError();
    }

    /**
     * Exact, case-sensitive match; null is not in the set and returns false.
     */
    public static boolean contains(String assertionScheme) {
        return sAssertionSchemes.contains(assertionScheme);
    }
}
