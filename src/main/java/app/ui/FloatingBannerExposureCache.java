/*
 * Decides whether a floating feature banner may be shown, and records exposure logs that hide it.
 * Logs live in a map on the TermsDraftStore singleton, keyed per log. shouldShow looks a log up by
 * key and compares banner sequences. saveExposure adds a log with an absolute expiry, then logs
 * and stores the whole map as JSON. All three public methods go through one static dispatch.
 */
package app.ui;

import com.google.gson.Gson;
import com.milevo.payapp.model.common.banner.featurebanner.FloatingFeatureBanner;

import java.util.HashMap;

public class FloatingBannerExposureCache {
    /**
     * Records a log whose expiry is the current time plus j milliseconds. str3 must name an
     * EXPOSURE_SPEC constant, since Enum.valueOf throws on any other name or on null.
     */
    public static void saveExposure(String str, String str2, long j, String str3) {
        dispatch(679284, str, str2, j, str3);
    }

    /**
     * Looks the log up by key str and compares str2 with its bannerSeq.
     */
    public static boolean shouldShow(String str, String str2) {
        return (Boolean) dispatch(764193, str, str2);
    }

    /**
     * The remainder of i modulo a divisor from PaymentEntryPresenter20.value() picks case 2, 3 or
     * 4; any other remainder returns null.
     */
    public static Object dispatch(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 2:
                {
                    String str = (String) objArr[0];
                    FloatingFeatureBanner floatingFeatureBanner = (FloatingFeatureBanner) objArr[1];
                    BannerExposureLog exposureLog = TermsDraftStore.getInstance().getTermsByKey(str);
                    // The default is to show; only a stored log with the same banner sequence can
                    // hide the banner.
                    boolean z = true;
                    // getBannerSeq() must be non-null here, since equals is called on it.
                    if (exposureLog != null && floatingFeatureBanner.getBannerSeq().equals(exposureLog.bannerSeq)) {
                        // Any spec other than DATE_DISABLE_EXPOSURE hides a matching banner with
                        // no time limit, while DATE_DISABLE_EXPOSURE hides it only until
                        // exposureMillisecond. Example: a log saved at time T with j = 86400000
                        // keeps the result false through T + 86400000 and true one millisecond
                        // later.
                        if (BannerModel.EXPOSURE_SPEC.DATE_DISABLE_EXPOSURE != exposureLog.getExposureSpec()) {
                            z = false;
                        } else if (System.currentTimeMillis() <= exposureLog.exposureMillisecond) {
                            z = false;
                        }
                    }
                    result = z;
                    break;
                }
            case 3:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    BannerExposureLog exposureLog = TermsDraftStore.getInstance().getTermsByKey(str);
                    boolean z = true;
                    // Same rule as case 2, but the sequence arrives as a string, so str2 must be
                    // non-null.
                    if (exposureLog != null && str2.equals(exposureLog.bannerSeq)) {
                        if (BannerModel.EXPOSURE_SPEC.DATE_DISABLE_EXPOSURE != exposureLog.getExposureSpec()) {
                            z = false;
                        } else if (System.currentTimeMillis() <= exposureLog.exposureMillisecond) {
                            z = false;
                        }
                    }
                    result = z;
                    break;
                }
            case 4:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    long longValue = (Long) objArr[2];
                    String str3 = (String) objArr[3];
                    // CLOSE exposures are not recorded, so the result stays null and nothing is
                    // written.
                    if (BannerModel.EXPOSURE_SPEC.CLOSE == BannerModel.EXPOSURE_SPEC.valueOf(str3)) {
                        break;
                    }
                    BannerExposureLog bannerExposureLog = new BannerExposureLog(str, str2, System.currentTimeMillis() + longValue, str3);
                    TermsDraftStore termsDraftStore = TermsDraftStore.getInstance();
                    // The map is created lazily on the first save. put replaces any earlier log
                    // with the same key.
                    if (termsDraftStore.exposureLogs == null) {
                        termsDraftStore.exposureLogs = new HashMap<>();
                    }
                    termsDraftStore.exposureLogs.put(bannerExposureLog.getKey(), bannerExposureLog);
                    // The whole map is serialized, not just the new log, so the written JSON holds
                    // every log in memory.
                    String json = new Gson().toJson(termsDraftStore.exposureLogs);
                    // Decodes the log message prefix
                    int seed = GetDateForFileUtility.value();
                    // s5 is the seed XOR 0x23cf, cut to a short.
                    short s5 = (short) (~9167 & seed | ~seed & 0x23cf);
                    int[] is = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i1 = 0;
                    while (iterator.hasNext()) {
                        int i2 = iterator.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(i2);
                        int offset = codec.toOffset(i2);
                        short key = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                        // (s5 & s5) + (s5 | s5) is 2 * s5, so i3 = 2 * s5 + i1. i4 is i3 XOR the
                        // position key, and the carry loop adds the code point offset to it.
                        int i3 = (s5 & s5) + (s5 | s5) + i1;
                        int i4 = ~i3 & key | ~key & i3;
                        while (offset != 0) {
                            int i5 = i4 ^ offset;
                            offset = (i4 & offset) << 1;
                            i4 = i5;
                        }
                        is[i1] = codec.fromOffset(i4);
                        i1++;
                    }
                    String prefix = new String(is, 0, i1);
                    String message = new StringBuilder(prefix).append(json).toString();
                    // Decodes the log tag
                    short s8 = (short) (BuildSeed.value() ^ 0x37f5);
                    int[] is1 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator2.hasNext()) {
                        int i3 = iterator2.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(i3);
                        int offset = codec.toOffset(i3);
                        int i4 = (s8 & s8) + (s8 | s8);
                        // (a & b) + (a | b) equals a + b, so each offset is reduced by 2 * s8 +
                        // i2.
                        is1[i2] = codec.fromOffset(offset - ((i4 & i2) + (i4 | i2)));
                        // (i2 & 1) + (i2 | 1) is i2 + 1.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The info log carries the full JSON of all exposure logs.
                    ErrorLogger.info(new String(is1, 0, i2), message);
                    // Decodes the storage key
                    int seed2 = SeedProviderT.value();
                    // 0x6890 is 26768, so ~0x6890 is -26769, and the expression is the seed XOR
                    // ~0x6890, cut to a short.
                    short s9 = (short) (~-26769 & seed2 | ~seed2 & ~0x6890);
                    int[] is2 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int i3 = 0;
                    while (iterator3.hasNext()) {
                        int i4 = iterator3.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(i4);
                        // Each output is the offset plus s9 plus the position. The carry loop
                        // after it then adds one to i3.
                        is2[i3] = codec.fromOffset((s9 & i3) + (s9 | i3) + codec.toOffset(i4));
                        int i5 = 1;
                        while (i5 != 0) {
                            int i6 = i3 ^ i5;
                            i5 = (i3 & i5) << 1;
                            i3 = i6;
                        }
                    }
                    // Writes the JSON under the derived key only after the in-memory map has been
                    // updated.
                    termsDraftStore.putString(new String(is2, 0, i3), json);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * This overload takes the banner itself and compares its getBannerSeq() with the stored log.
     */
    public static boolean shouldShow(String str, FloatingFeatureBanner floatingFeatureBanner) {
        return (Boolean) dispatch(109172, str, floatingFeatureBanner);
    }
}
