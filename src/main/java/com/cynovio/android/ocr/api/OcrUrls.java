/*
 * Holds three service domains as constants, each built once at class load by StringMerger from two
 * string pieces. OcrApiFactory.getDomain picks one getter by service zone.
 */
package com.cynovio.android.ocr.api;

import com.cynovio.android.util.StringMerger;

public class OcrUrls {
    public static final String domainReal = StringMerger.mergeStrings("hts/orainnlusriecm", "tp:/c.p.hcodevc.o");
    public static final String domainAlpha = StringMerger.mergeStrings("hts/orapaainnlusriecm", "tp:/c-lh.p.hcodevc.o");
    public static final String domainBeta = StringMerger.mergeStrings("hts/orbt.p.hcodevc.o", "tp:/c-eaainnlusriecm");

    public static String getDomainReal() {
        return domainReal;
    }

    public static String getDomainAlpha() {
        return domainAlpha;
    }

    public static String getDomainBeta() {
        return domainBeta;
    }
}
