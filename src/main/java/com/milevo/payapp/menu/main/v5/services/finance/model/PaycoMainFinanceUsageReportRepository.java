/*
 * Posts a request to the monthly finance usage report endpoint and holds the values it works with.
 * A static block derives one shared constant, and the constructor stores a Context and derives six
 * key strings. Each is built by passing source code points through CharCodec with seed-dependent
 * arithmetic. Both requestUsageReport and invoke go through dispatch, which chooses a case by
 * taking the index modulo a seed-derived divisor. The request case builds a one-field JSON body,
 * POSTs it with an auth header and passes the reply to a ReportResponseCallback built from this
 * repository and the URL.
 */
package com.milevo.payapp.menu.main.v5.services.finance.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReport;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.SeedSource;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.XorStringDecoder;
import app.ui.KeySeedProvider;
import app.ui.MaskSeedProvider;
import app.ui.StringDecoder2;
import app.ui.ReportResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PaycoMainFinanceUsageReportRepository {
    public static final String stringConstant;
    static {
        // The mask s comes from two seed calls, so the transform applied to each character depends
        // on what those providers return at runtime.
        int i = IntMath2.combine(SeedProvider.seed(), 0x1f9180dd ^ 0xe91c6d7f);
        short s = (short) (MaskSeedProvider.seed() ^ i);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i2 = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (s & i2) + (s | i2) equals s + i2, so each character is mixed with the mask plus its
            // position; for example, s=5 and i2=2 gives 0 + 7 = 7.
            iArr[i2] = codec.encode(XorStringDecoder.combine((s & i2) + (s | i2), codec.decode(codePoint)));
            // Equals i2 + 1; for example, i2=2 gives (2&1) + (2|1) = 0 + 3 = 3.
            i2 = (i2 & 1) + (i2 | 1);
        }
        stringConstant = new String(iArr, 0, i2);
    }

    public LoadCallback2<AppFinanceUsageReport> logger;
    public AppFinanceUsageReport report;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;
    public String fifthKey;
    public String sixthKey;
    public final Context context;

    public PaycoMainFinanceUsageReportRepository(Context context) {
        int seed = KeySeedProvider.seed();
        // Equals seed ^ 29310, because 0x727e is 29310 and (a & ~b) | (~a & b) is XOR.
        short s = (short) (~29310 & seed | ~seed & 0x727e);
        short s1 = (short) IntMath2.combine(KeySeedProvider.seed(), 14465);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = (s & i) + (s | i);
            // Adds the decoded value without using the + operator
            while (decoded != 0) {
                // For example, sum=3 and decoded=5 give partial/carry pairs 6/2, 4/4, 0/8 and 8/0,
                // ending with sum=8.
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            // Each output code point works out to decoded + s + i - s1.
            iArr[i] = codec.encode(sum - s1);
            i = StringDecoder2.combine(i, 1);
        }
        firstKey = new String(iArr, 0, i);
        int seed1 = KeySeedProvider.seed();
        // (a | b) & (~a | ~b) is a ^ b, and 0x2b25 is 11045, so the shift passed is seed1 XOR
        // 11045 narrowed to 16 bits.
        secondKey = StringDecoder2.decode("", (short) ((seed1 | 0x2b25) & (~seed1 | ~11045)));
        int seed2 = KeyProvider2.seed();
        // (a & b) | (~a & ~b) is the complement of a ^ b; here b is 0x31fb, which is the same
        // value as ~-12796.
        short s2 = (short) (~-12796 & seed2 | ~seed2 & ~0x31fb);
        short s3 = (short) (KeyProvider2.seed() ^ 0xffffeea0);
        int[] iArr1 = new int["".length()];
        CodePointIterator codePointIterator1 = new CodePointIterator("");
        int i1 = 0;
        while (codePointIterator1.hasNext()) {
            int codePoint = codePointIterator1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int mixed = XorStringDecoder.combine(XorStringDecoder.combine(s2, i1), decoded);
            // Adds s3 to mixed, since (x & y) + (x | y) always equals x + y.
            iArr1[i1] = codec.encode((mixed & s3) + (mixed | s3));
            i1++;
        }
        thirdKey = new String(iArr1, 0, i1);
        int seed3 = SeedProvider2.seed();
        // Uses the same XOR pattern as secondKey; 0x5ab0 is 23216.
        fourthKey = IntMath.decode("", (short) ((seed3 | 0x5ab0) & (~seed3 | ~23216)));
        fifthKey = XorStringDecoder.decode("", (short) StringDecoder.combine(SeedProvider.seed(), 17575));
        short s4 = (short) (MaskSeedProvider.seed() ^ 0xffff9c98);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int i2 = 0;
        while (codePointIterator2.hasNext()) {
            int codePoint = codePointIterator2.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = StringDecoder2.combine(StringDecoder2.combine(s4, s4), s4) + i2;
            // The AND/OR sum identity makes this offset + decoded.
            iArr2[i2] = codec.encode((offset & decoded) + (offset | decoded));
            i2 = IntMath.combine(i2, 1);
        }
        sixthKey = new String(iArr2, 0, i2);
        // dispatch uses this context both to resolve the URL and to send the request.
        this.context = context;
    }

    // Routes calls by index; case 1 posts the monthly usage report request
    private Object dispatch(int i, Object... os) {
        // The divisor is a constant XOR a seed, so the case an index selects depends on that
        // seed's runtime value.
        switch (i % (0xa00ffc5f ^ MaskSeedProvider.seed())) {
            case 1:
                {
                    String url = ApiUrlV2.PAYCO_MAIN_FINANCE_MONTHLY_USAGE_REPORT.getUrl(context);
                    JSONObject params = new JSONObject();
                    String key = StringDecoder.decode("", (short) IntMath2.combine(KeyProvider.seed(), 22913),
                            (short) IntMath.mix(KeyProvider.seed(), 18791));
                    int seed = SeedSource.seed();
                    String value = StringDecoder2.decodeAlternate("", (short) ((seed | 0xffffa917) & (~seed | ~-22249)));
                    try {
                        params.put(key, value);
                    } catch (JSONException e) {
                        // A failed put goes to logger and returns before any request is made, so
                        // no response callback is created.
                        logger.onException(e.getMessage(), e);
                        return null;
                    }
                    // ReportResponseCallback gets this repository and the same URL that was
                    // resolved above.
                    ApiUrlV2.PAYCO_MAIN_FINANCE_MONTHLY_USAGE_REPORT.requestJsonAuthHeader(context, ApiUrlMethodType.POST,
                            params, new ReportResponseCallback(this, url));
                    return null;
                }
            default:
                return null;
        }
    }

    public void requestUsageReport() {
        // 422401 passes through dispatch's modulo, so the case it reaches depends on the seed
        // divisor.
        dispatch(422401);
    }

    public Object invoke(int i, Object... os) {
        // Passes the caller's index and arguments to dispatch unchanged and returns its result.
        return dispatch(i, os);
    }
}
