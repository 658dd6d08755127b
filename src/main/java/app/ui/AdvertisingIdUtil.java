/*
 * Obtains the device advertising ID through Google Play services, caches it in a static field and
 * adds it to URLs as a query parameter. Some entry points block on the lookup on the calling
 * thread, while loadAdvertisingId, fetchAdvertisingId and appendAdIdAsync hand runnables to
 * AsyncTask's default serial executor. Each successful lookup stores the ID in advertisingId,
 * which appendAdIdToUrl reads without fetching. dispatchStatic routes numeric selectors to the
 * same static methods.
 */
package app.ui;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.toast.logger.Log2;

public class AdvertisingIdUtil {

    /**
     * Written by each successful lookup and by setAdvertisingId; appendAdIdToUrl appends whatever
     * it holds at call time, even before any lookup has run.
     */
    public static String advertisingId = "";
    public static final String queryKey;
    public static final String idKey;

    static {
        int iLR = RandomGenerator.getSeedInt();
        queryKey = PayloadParser.transformStringWithTable("", (short) ((iLR | (-17420)) & ((~iLR) | (~(-17420)))));
        int iLR2 = SeedProviderT.getSeed();
        int iLR3 = SeedProviderT.getSeed();
        short sLR = (short) ((iLR2 | (-23789)) & ((~iLR2) | (~(-23789))));
        idKey = StringDecoder2.decodeWithKeyB("", sLR, (short) ((iLR3 | (-30500)) & ((~iLR3) | (~(-30500)))));
    }

    /**
     * Returns the URL unchanged when the parameter is already present, so repeated calls never add
     * a second copy; any parse or build exception also returns the input as given.
     */
    public static String appendAdIdToUrl(String url) {
        int iNextInt = PcgRandom.seedInt();
        String str = ShiftStringDecoder.decode("", (short) (~-16609 & iNextInt | ~iNextInt & ~0x40e0));
        try {
            if (Uri.parse(url).getQueryParameter(str) != null) {
                return url;
            }
            Uri.Builder builderBuildUpon = Uri.parse(url).buildUpon();
            builderBuildUpon.appendQueryParameter(str, advertisingId);
            return builderBuildUpon.toString();
        } catch (Exception unused) {
            return url;
        }
    }

    /**
     * Returns at once; BackgroundTask runs later on AsyncTask's serial executor, so tasks queued
     * here run one after another.
     */
    public static void loadAdvertisingId() {
        AsyncTask.execute(new BackgroundTask());
    }

    public static void fetchAdvertisingId(PaymentResultListener listener) {
        AsyncTask.execute(new ViewDismissRunnable(listener));
    }

    /**
     * Blocks on the Play services lookup, which throws on the main thread and then reports onFail.
     * A null info or any lookup exception calls onFail and stops; on success onResult gets the new
     * ID before logging, and a logging exception then also calls onFail, so one listener can see
     * both.
     */
    public static void getAdvertisingIdWithCallback(PaymentResultListener listener) {
        int iLR = RandomGenerator.getSeedInt();
        String str = TableStringDecoder.decodeWithKeys("", (short) (~-20044 & iLR | ~iLR & ~0x4e4b),
                (short) (RandomGenerator.getSeedInt() ^ 0xffffea09));
        Log2.Level logger;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PaycoApplication.instance);
            if (advertisingIdInfo == null) {
                listener.onFail();
                return;
            }
            listener.onResult(advertisingId = advertisingIdInfo.getId());
            logger = Log2.d;
        } catch (Exception unused) {
            listener.onFail();
            return;
        }
        int iCachedInt = SeedGenerator.getCachedInt();
        // (x | k) & (~x | ~k) equals x ^ k, so each key is a seed XORed with a constant.
        short sLR = (short) ((iCachedInt | 0x52a8) & (~iCachedInt | ~21160));
        int iCachedInt2 = SeedGenerator.getCachedInt();
        short sLR2 = (short) ((iCachedInt2 | 0x13af) & (~iCachedInt2 | ~5039));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int iNextChar = stringCursor.nextChar();
            ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
            // (a & b) + (a | b) equals a + b, so each code drops by sLR + i + sLR2; with sLR 3 and
            // sLR2 5, index 2 subtracts 10.
            iArr[i] = shiftStrategyForCode.transform(shiftStrategyForCode.measure(iNextChar) - ((sLR & i) + (sLR | i)) - sLR2);
            i++;
        }
        String tag = new String(iArr, 0, i);
        try {
            logger.print(tag, new StringBuilder(str).append(advertisingId).toString());
        } catch (Exception unused) {
            listener.onFail();
        }
    }

    public static void setAdvertisingId(String id) {
        advertisingId = id;
    }

    public static void appendAdIdAsync(String url, PayCallback callback) {
        AsyncTask.execute(new ResultTask2(url, callback));
    }

    /**
     * Same blocking lookup with no caller to notify: a null info or an exception returns quietly
     * and leaves the cached ID as it was.
     */
    public static void refreshAdvertisingId() {
        int cachedInt = SeedGenerator.getCachedInt();
        short s = (short) ((cachedInt | 0x3dd7) & (~cachedInt | ~15831));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int iNextChar = stringCursor.nextChar();
            ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
            int iMeasure = shiftStrategyForCode.measure(iNextChar);
            // iDoubled is 2s, so the shift below is 3s + i; with s = 1 the first character drops
            // by 3 and the second by 4.
            int iDoubled = (s & s) + (s | s);
            iArr[i] = shiftStrategyForCode.transform(iMeasure - ((iDoubled + s) + i));
            i++;
        }
        String str = new String(iArr, 0, i);
        Log2.Level logger;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PaycoApplication.instance);
            if (advertisingIdInfo == null) {
                return;
            }
            advertisingId = advertisingIdInfo.getId();
            logger = Log2.d;
        } catch (Exception unused) {
            return;
        }
        int iLR = RandomGenerator.getSeedInt();
        String tag = KeyedStringDecoder.decodeWithKey("", (short) ((iLR | 0xffffab11) & (~iLR | ~-21743)));
        try {
            logger.print(tag, new StringBuilder(str).append(advertisingId).toString());
        } catch (Exception unused) {
        }
    }

    /**
     * Blocks on the lookup. If the parameter is already present, or any exception occurs,
     * onPaySuccess gets the original URL; after a fresh ID is appended, onPayError gets the new
     * URL. A null info returns with no callback. A later logging exception calls onPaySuccess
     * after onPayError has already fired.
     */
    public static void appendAdIdAndCallback(String url, PayCallback callback) {
        String str = OffsetStringDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x5688));
        int iCachedInt = SeedGenerator.getCachedInt();
        String str2 = KeyedStringDecoder.decodeWithOffset("", (short) (~18854 & iCachedInt | ~iCachedInt & 0x49a6));
        Log2.Level logger;
        try {
            if (Uri.parse(url).getQueryParameter(str) != null) {
                callback.onPaySuccess(url);
                return;
            }
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(PaycoApplication.instance);
            if (advertisingIdInfo == null) {
                return;
            }
            advertisingId = advertisingIdInfo.getId();
            Uri.Builder builderBuildUpon = Uri.parse(url).buildUpon();
            builderBuildUpon.appendQueryParameter(str, advertisingId);
            callback.onPayError(builderBuildUpon.toString());
            logger = Log2.d;
        } catch (Exception unused) {
            callback.onPaySuccess(url);
            return;
        }
        String tag = TableStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff93f2));
        try {
            logger.print(tag, new StringBuilder(str2).append(advertisingId).toString());
        } catch (Exception unused) {
            callback.onPaySuccess(url);
        }
    }

    /**
     * Picks a method by the remainder of switchingCounter divided by a value computed from
     * MersenneRandom.nextInt() on each call; arguments are cast from args in order, and unmatched
     * remainders return null.
     */
    public static Object dispatchStatic(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                loadAdvertisingId();
                return null;
            case 4:
                fetchAdvertisingId((PaymentResultListener) args[0]);
                return null;
            case 5:
                return appendAdIdToUrl((String) args[0]);
            case 6:
                appendAdIdAsync((String) args[0], (PayCallback) args[1]);
                return null;
            case 7:
                refreshAdvertisingId();
                return null;
            case 8:
                getAdvertisingIdWithCallback((PaymentResultListener) args[0]);
                return null;
            case 9:
                appendAdIdAndCallback((String) args[0], (PayCallback) args[1]);
                return null;
            case 10:
                setAdvertisingId((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
