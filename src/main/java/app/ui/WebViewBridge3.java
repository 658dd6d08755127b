package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.permission.Permission;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewBridge3 {

    public static final String SCHEME_ONE;

    public static final String SCHEME_TWO;

    public static final String KEY_ONE;

    public static final String KEY_TWO;

    public static final String KEY_THREE;

    public static final String KEY_FOUR;

    static {
        int baseSeed = BaseSeed.getSeed();
        int schemeOneMask = (0xaf9c1db | 0xadb92994) & (~184140251 | ~-1380374124);
        int schemeOneKey = ~schemeOneMask & baseSeed | ~baseSeed & schemeOneMask;
        short schemeOneFirst = (short) (DispatchSeed.getSeed() ^ (0x6770e53 | 0xf988da35) & (~108465747 | ~-108471755));
        int dispatchSeed = DispatchSeed.getSeed();
        SCHEME_ONE = KeyDecoder.decodeWithKeys("", schemeOneFirst, (short) (~schemeOneKey & dispatchSeed | ~dispatchSeed & schemeOneKey));

        int keyTableSeed = KeyTable.getSeed();
        int schemeTwoMask = 0x3716a239 ^ 0xee0549e3;
        int schemeTwoKey = (keyTableSeed | schemeTwoMask) & (~keyTableSeed | ~schemeTwoMask);
        int tableSeed = TableSeed.getSeed();
        short schemeTwoShift = (short) ((tableSeed | schemeTwoKey) & (~tableSeed | ~schemeTwoKey));
        int[] schemeTwoCodes = new int["".length()];
        StringCursor schemeTwoCursor = new StringCursor("");
        int schemeTwoIndex = 0;
        while (schemeTwoCursor.hasNext()) {
            int c = schemeTwoCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            schemeTwoCodes[schemeTwoIndex] = strategy.transform((schemeTwoShift ^ schemeTwoIndex) + code);
            schemeTwoIndex++;
        }
        SCHEME_TWO = new String(schemeTwoCodes, 0, schemeTwoIndex);

        int tableSeed2 = TableSeed.getSeed();
        int keyOneMask = ~-523077468 & tableSeed2 | ~tableSeed2 & 0xe0d278a4;
        int dispatchSeed2 = DispatchSeed.getSeed();
        KEY_ONE = TextCodec.decode("", (short) (~keyOneMask & dispatchSeed2 | ~dispatchSeed2 & keyOneMask));

        int keyTwoMask = 0x1c7b3843 ^ 0xe384c9ec;
        int hashSeed = HashSeed.getSeed();
        short keyTwoShift = (short) ((hashSeed | keyTwoMask) & (~hashSeed | ~keyTwoMask));
        int[] keyTwoCodes = new int["".length()];
        StringCursor keyTwoCursor = new StringCursor("");
        int keyTwoIndex = 0;
        while (keyTwoCursor.hasNext()) {
            int c = keyTwoCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            keyTwoCodes[keyTwoIndex] = strategy.transform(strategy.measure(c) - (keyTwoShift + keyTwoShift + keyTwoIndex));
            keyTwoIndex++;
        }
        KEY_TWO = new String(keyTwoCodes, 0, keyTwoIndex);

        int keyThreeMask = (0x61068dcf | 0x59d32d09) & (~1627819471 | ~1507011849);
        short keyThreeShift = (short) (SaltSeed.getSeed() ^ (~953527936 & keyThreeMask | ~keyThreeMask & 0x38d5ae80));
        int[] keyThreeCodes = new int["".length()];
        StringCursor keyThreeCursor = new StringCursor("");
        int keyThreeIndex = 0;
        while (keyThreeCursor.hasNext()) {
            int c = keyThreeCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            keyThreeCodes[keyThreeIndex] = strategy.transform(keyThreeShift + keyThreeIndex + strategy.measure(c));
            keyThreeIndex++;
        }
        KEY_THREE = new String(keyThreeCodes, 0, keyThreeIndex);

        int baseSeed2 = BaseSeed.getSeed();
        int keyFourMask = (baseSeed2 | 0xa7409b9d) & (~baseSeed2 | ~-1488938083);
        int dispatchSeed3 = DispatchSeed.getSeed();
        short keyFourShift = (short) (~keyFourMask & dispatchSeed3 | ~dispatchSeed3 & keyFourMask);
        int[] keyFourCodes = new int["".length()];
        StringCursor keyFourCursor = new StringCursor("");
        int keyFourIndex = 0;
        while (keyFourCursor.hasNext()) {
            int c = keyFourCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int offset = keyFourShift + keyFourShift + keyFourShift + keyFourIndex;
            keyFourCodes[keyFourIndex] = strategy.transform(offset + code);
            keyFourIndex++;
        }
        KEY_FOUR = new String(keyFourCodes, 0, keyFourIndex);
    }

    public static void loadUrl(final WebView webView, final String url) {
        final String tag = AppUtils2.decodeWithOffset("", (short) (ShiftSeed.getSeed() ^ 0xd91), (short) (ShiftSeed.getSeed() ^ 0x463a));
        short prefixBase = (short) (KeyTable.getSeed() ^ 0x220a);
        short prefixStep = (short) (KeyTable.getSeed() ^ 0x6a95);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int offset = (prefixIndex * prefixStep) ^ prefixBase;
            prefixCodes[prefixIndex] = strategy.transform(offset + code);
            prefixIndex++;
        }
        final String logPrefix = new String(prefixCodes, 0, prefixIndex);
        final Uri.Builder builder;
        try {
            builder = Uri.parse(url).buildUpon();
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
            return;
        }
        int keySeed = KeyTable.getSeed();
        int keySeed2 = KeyTable.getSeed();
        final String paramName = AppUtils2.decodeWithKey("", (short) (~6527 & keySeed | ~keySeed & 0x197f),
                (short) (~6911 & keySeed2 | ~keySeed2 & 0x1aff));
        short valueBase = (short) (SecureSeed.getSeed() ^ 0xffffb3f2);
        int valueSeed = SecureSeed.getSeed();
        short valueStep = (short) (~-17923 & valueSeed | ~valueSeed & ~0x4602);
        int[] valueCodes = new int["".length()];
        StringCursor valueCursor = new StringCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int c = valueCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            short mix = ShortTable.values[valueIndex % ShortTable.values.length];
            int offset = mix ^ (valueBase + valueBase + valueIndex * valueStep);
            valueCodes[valueIndex] = strategy.transform(offset + code);
            valueIndex++;
        }
        final String paramValue = new String(valueCodes, 0, valueIndex);
        try {
            final Uri uri = builder.appendQueryParameter(paramName, paramValue).build();
            ErrorLogger.info(tag, logPrefix + uri.toString());
            webView.loadUrl(uri.toString());
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
        }
    }

    public static void loadUrlWithIntParam(final WebView webView, final String url, final int type) {
        int tagSeed = KeyTable.getSeed();
        final String tag = ByteUtils4.decodeText("", (short) (~9833 & tagSeed | ~tagSeed & 0x2669));
        short prefixKey = (short) (ShiftSeed.getSeed() ^ 0x3e4a);
        int prefixSeed = ShiftSeed.getSeed();
        final String logPrefix = PayloadCodec.decodeStringWithKey("", prefixKey, (short) (~29111 & prefixSeed | ~prefixSeed & 0x71b7));
        final Uri.Builder builder;
        try {
            builder = Uri.parse(url).buildUpon();
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
            return;
        }
        short keyBase = (short) (BaseSeed.getSeed() ^ 0x1479);
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            short mix = ShortTable.values[keyIndex % ShortTable.values.length];
            keyCodes[keyIndex] = strategy.transform(code - (mix ^ (keyBase + keyIndex)));
            keyIndex++;
        }
        final String paramName = new String(keyCodes, 0, keyIndex);
        try {
            final Uri uri = builder.appendQueryParameter(paramName, Integer.toString(type)).build();
            ErrorLogger.info(tag, logPrefix + uri.toString());
            webView.loadUrl(uri.toString());
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
        }
    }

    public static void loadUrlWithPrefix(final WebView webView, final String url) {
        int tagSeed = SecureSeed.getSeed();
        short tagBase = (short) (~-18336 & tagSeed | ~tagSeed & ~0x479f);
        int tagSeed2 = SecureSeed.getSeed();
        short tagOffset = (short) (~-13635 & tagSeed2 | ~tagSeed2 & ~0x3542);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            tagCodes[tagIndex] = strategy.transform(tagBase + tagIndex + strategy.measure(c) - tagOffset);
            tagIndex++;
        }
        final String tag = new String(tagCodes, 0, tagIndex);
        int prefixSeed = ShiftSeed.getSeed();
        final String logPrefix = ByteUtils4.decode("", (short) ((prefixSeed | 0x80e) & (~prefixSeed | ~2062)));
        final Uri.Builder builder;
        try {
            builder = Uri.parse(url).buildUpon();
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
            return;
        }
        int keySeed = TableSeed.getSeed();
        short keyBase = (short) ((keySeed | 0xffff93c8) & (~keySeed | ~-27704));
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int shift = keyBase + keyBase + keyBase;
            keyCodes[keyIndex] = strategy.transform(code - (shift + keyIndex));
            keyIndex++;
        }
        final String paramName = new String(keyCodes, 0, keyIndex);
        int valueSeed = ShiftSeed.getSeed();
        final String paramValue = TextCodec.decodeChars("", (short) (~22690 & valueSeed | ~valueSeed & 0x58a2));
        try {
            final Uri uri = builder.appendQueryParameter(paramName, paramValue).build();
            ErrorLogger.info(tag, logPrefix + uri.toString());
            webView.loadUrl(uri.toString());
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
        }
    }

    public static void loadUrlWithTwoParams(final WebView webView, final String url) {
        int tagSeed = BaseSeed.getSeed();
        short tagBase = (short) ((tagSeed | 0x79e6) & (~tagSeed | ~31206));
        int tagSeed2 = BaseSeed.getSeed();
        short tagStep = (short) ((tagSeed2 | 0x3d86) & (~tagSeed2 | ~15750));
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int offset = tagIndex * tagStep;
            tagCodes[tagIndex] = strategy.transform(code - (tagBase ^ offset));
            tagIndex++;
        }
        final String tag = new String(tagCodes, 0, tagIndex);
        int prefixSeed = ShiftSeed.getSeed();
        short prefixBase = (short) ((prefixSeed | 0x182c) & (~prefixSeed | ~6188));
        int prefixSeed2 = ShiftSeed.getSeed();
        short prefixOffset = (short) ((prefixSeed2 | 0x366d) & (~prefixSeed2 | ~13933));
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            prefixCodes[prefixIndex] = strategy.transform(strategy.measure(c) - (prefixBase + prefixIndex) - prefixOffset);
            prefixIndex++;
        }
        final String logPrefix = new String(prefixCodes, 0, prefixIndex);
        final Uri.Builder builder;
        try {
            builder = Uri.parse(url).buildUpon();
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
            return;
        }
        int keySeed = KeyTable.getSeed();
        final String paramName = StringCodec.decodeString("", (short) (~16274 & keySeed | ~keySeed & 0x3f92));
        int valueSeed = KeyTable.getSeed();
        final String paramValue = TextCodec.decode("", (short) (~6092 & valueSeed | ~valueSeed & 0x17cc));
        try {
            final Uri uri = builder.appendQueryParameter(paramName, paramValue).build();
            ErrorLogger.info(tag, logPrefix + uri.toString());
            webView.loadUrl(uri.toString());
        } catch (Exception e) {
            ErrorLogger.printTrace(tag, "" + e.getMessage());
        }
    }

    public static String getDeviceImei(final Context context) {
        return getImei(context);
    }

    public static String getImei(final Context context) {
        try {
            int serviceSeed = HashSeed.getSeed();
            final String serviceName = ByteUtils4.decodeText("", (short) ((serviceSeed | 0xffffb814) & (~serviceSeed | ~-18412)));
            int classSeed = SecureSeed.getSeed();
            int classSeed2 = SecureSeed.getSeed();
            final Class<?> contextClass = Class.forName(PayloadCodec.decodeStringWithKey("",
                    (short) ((classSeed | 0xfffff8a3) & (~classSeed | ~-1885)),
                    (short) (~-23908 & classSeed2 | ~classSeed2 & ~0x5d63)));
            final Class<?>[] parameterTypes = new Class[1];
            short typeBase = (short) (KeyTable.getSeed() ^ 0x7bf3);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int c = typeCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int code = strategy.measure(c);
                short mix = ShortTable.values[typeIndex % ShortTable.values.length];
                typeCodes[typeIndex] = strategy.transform(code - (mix ^ (typeBase + typeIndex)));
                typeIndex++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
            final Object[] arguments = {serviceName};
            int methodSeed = SecureSeed.getSeed();
            short methodBase = (short) ((methodSeed | 0xffff8438) & (~methodSeed | ~-31688));
            int methodSeed2 = SecureSeed.getSeed();
            short methodOffset = (short) (~-13455 & methodSeed2 | ~methodSeed2 & ~0x348e);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int c = methodCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                methodCodes[methodIndex] = strategy.transform(methodBase + methodIndex + strategy.measure(c) - methodOffset);
                methodIndex++;
            }
            final Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object service;
            try {
                method.setAccessible(true);
                service = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final TelephonyManager telephonyManager = (TelephonyManager) service;
            try {
                return telephonyManager.getImei();
            } catch (Exception e) {
                final String message = "" + e.getMessage();
                int tagSeed = ShiftSeed.getSeed();
                ErrorLogger.printTrace(ByteUtils4.decode("", (short) ((tagSeed | 0x3843) & (~tagSeed | ~14403))), message);
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void registerImei(final WebView webView, final String transactionUrl, final String imei, final String tId) {
        final Context context = webView.getContext();
        final RequestParams3 requestParams = new RequestParams3();
        final WebViewBridge2 requestCallback = new WebViewBridge2(webView, transactionUrl);
        final Map<String, String> params = new HashMap<>();
        int imeiKeySeed = TableSeed.getSeed();
        params.put(ParamDecoder.decode("", (short) (~-9661 & imeiKeySeed | ~imeiKeySeed & ~0x25bc)), imei);
        if (!CommUtil4.isEmpty(tId)) {
            int idKeySeed = HashSeed.getSeed();
            params.put(StringCodec.decodeValue("", (short) (~-912 & idKeySeed | ~idKeySeed & ~0x38f)), tId);
        }
        final RequestMethod requestMethod = RequestMethod.POST;
        final String requestUrl = ApiEndpoints.REGIST_IMEI_URL.REGIST_IMEI_INFO.getURL();
        short secureBase = (short) (SaltSeed.getSeed() ^ 0x5c04);
        int[] secureCodes = new int["".length()];
        StringCursor secureCursor = new StringCursor("");
        int secureIndex = 0;
        while (secureCursor.hasNext()) {
            int c = secureCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int shift = secureBase + secureBase + secureBase;
            secureCodes[secureIndex] = strategy.transform(shift + secureIndex + code);
            secureIndex++;
        }
        requestParams.sendRequest(context, requestMethod, requestUrl, params, new String(secureCodes, 0, secureIndex), requestCallback);
    }

    public static boolean isSupportedUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
            int prefixSeed = HashSeed.getSeed();
            short prefixBase = (short) ((prefixSeed | 0xffff9fb8) & (~prefixSeed | ~-24648));
            int prefixSeed2 = HashSeed.getSeed();
            short prefixOffset = (short) ((prefixSeed2 | 0xffffa724) & (~prefixSeed2 | ~-22748));
            int[] prefixCodes = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int c = prefixCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(c);
                int shifted = strategy.measure(c) - (prefixBase + prefixIndex);
                prefixCodes[prefixIndex] = strategy.transform(shifted + prefixOffset);
                prefixIndex++;
            }
            if (url.startsWith(new String(prefixCodes, 0, prefixIndex))) {
                final Uri uri;
                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    logUrlCheckError(e);
                    return false;
                }
                short nameBase = (short) (SecureSeed.getSeed() ^ 0xffffcb78);
                int nameSeed = SecureSeed.getSeed();
                short nameStep = (short) (~-3161 & nameSeed | ~nameSeed & ~0xc58);
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int c = nameCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int code = strategy.measure(c);
                    int offset = (nameIndex * nameStep) ^ nameBase;
                    nameCodes[nameIndex] = strategy.transform(offset + code);
                    nameIndex++;
                }
                final String paramName = new String(nameCodes, 0, nameIndex);
                final String queryParameter;
                try {
                    queryParameter = uri.getQueryParameter(paramName);
                } catch (Exception e) {
                    logUrlCheckError(e);
                    return false;
                }
                int valueSeed = KeyTable.getSeed();
                short valueBase = (short) (~23516 & valueSeed | ~valueSeed & 0x5bdc);
                int valueSeed2 = KeyTable.getSeed();
                short valueStep = (short) ((valueSeed2 | 0x4f43) & (~valueSeed2 | ~20291));
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int code = strategy.measure(c);
                    short mix = ShortTable.values[valueIndex % ShortTable.values.length];
                    int offset = valueIndex * valueStep + valueBase;
                    valueCodes[valueIndex] = strategy.transform(code - (offset ^ mix));
                    valueIndex++;
                }
                final String expectedValue = new String(valueCodes, 0, valueIndex);
                try {
                    return expectedValue.equals(queryParameter);
                } catch (Exception e) {
                    logUrlCheckError(e);
                }
            }
        }
        return false;
    }

    private static void logUrlCheckError(final Exception e) {
        final String message = "" + e.getMessage();
        short tagKey = (short) (ShiftSeed.getSeed() ^ 0x4a7e);
        int tagSeed = ShiftSeed.getSeed();
        ErrorLogger.printTrace(TagDecoder.decode("", tagKey, (short) ((tagSeed | 0x4cc) & (~tagSeed | ~1228))), message);
    }

    public static boolean openWithPermission(final Activity activity, final WebView webView, final String url) {
        final Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            logPermissionError(e);
            return false;
        }
        int firstSeed = ShiftSeed.getSeed();
        short firstBase = (short) (~25187 & firstSeed | ~firstSeed & 0x6263);
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int c = firstCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int shift = firstBase + firstBase + firstBase;
            firstCodes[firstIndex] = strategy.transform(code - (shift + firstIndex));
            firstIndex++;
        }
        final String firstName = new String(firstCodes, 0, firstIndex);
        try {
            uri.getQueryParameter(firstName);
        } catch (Exception e) {
            logPermissionError(e);
            return false;
        }
        int urlSeed = DispatchSeed.getSeed();
        short urlBase = (short) ((urlSeed | 0xffffb15f) & (~urlSeed | ~-20129));
        int[] urlCodes = new int["".length()];
        StringCursor urlCursor = new StringCursor("");
        int urlIndex = 0;
        while (urlCursor.hasNext()) {
            int c = urlCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int offset = urlBase + urlBase + urlIndex;
            urlCodes[urlIndex] = strategy.transform(offset + code);
            urlIndex++;
        }
        final String urlName = new String(urlCodes, 0, urlIndex);
        final String queryParameter;
        try {
            queryParameter = uri.getQueryParameter(urlName);
        } catch (Exception e) {
            logPermissionError(e);
            return false;
        }
        int idSeed = SecureSeed.getSeed();
        short idBase = (short) (~-12822 & idSeed | ~idSeed & ~0x3215);
        short idStep = (short) (SecureSeed.getSeed() ^ 0xffffba93);
        int[] idCodes = new int["".length()];
        StringCursor idCursor = new StringCursor("");
        int idIndex = 0;
        while (idCursor.hasNext()) {
            int c = idCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int code = strategy.measure(c);
            int offset = idIndex * idStep;
            idCodes[idIndex] = strategy.transform(code - (offset ^ idBase));
            idIndex++;
        }
        final String idName = new String(idCodes, 0, idIndex);
        try {
            final String queryParameter1 = uri.getQueryParameter(idName);
            if (PermissionHelper.hasPermission(activity, Permission.READ_PHONE_STATE)) {
                registerImei(webView, queryParameter, getImei(activity), queryParameter1);
            } else {
                // Register once the permission has been granted
                final PermissionRequest request = PermissionHelper.createRequest(activity, Permission.READ_PHONE_STATE);
                request.forced = true;
                request.request(new ImeiPermissionCallback(webView, queryParameter, activity, queryParameter1));
            }
            return true;
        } catch (Exception e) {
            logPermissionError(e);
        }
        return false;
    }

    private static void logPermissionError(final Exception e) {
        final String message = "" + e.getMessage();
        int tagSeed = TableSeed.getSeed();
        int tagSeed2 = TableSeed.getSeed();
        ErrorLogger.printTrace(KeyDecoder.decodeWithKeys("",
                (short) (~-26056 & tagSeed | ~tagSeed & ~0x65c7), (short) (~-17526 & tagSeed2 | ~tagSeed2 & ~0x4475)),
                message);
    }

    // Lets checked exceptions from reflection pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
