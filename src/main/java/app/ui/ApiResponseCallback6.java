/*
 * Parses an API response body with Gson into the caller-supplied response type and routes it by
 * result code, either to the abstract onSuccess or to one of the CouponCallback2 listener methods.
 * The event hooks forward the response into dispatch, which picks a case from the op code modulo a
 * value mixed with MersenneRandom.nextInt(). Case 1 reports a network warning, and case 2 does the
 * parsing and routing. For code 777001 the paycoAuthType field is compared in turn against three
 * authentication-type strings rebuilt at runtime. The first match selects onUpdate, onRefresh or
 * onSelected, and onError is the fallback.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;

/**
 * API 응답을 처리하여 결과를 전달하는 콜백 구현체.
 */
public abstract class ApiResponseCallback6<T extends BaseResponse> extends BaseEventHandler {

    /**
     * Log tag, assigned once by the static initializer below.
     */
    public static final String TAG;

    /**
     * Receives every parsed outcome except code 0, which goes to onSuccess instead.
     */
    public CouponCallback2 listener;

    /**
     * Class handed to Gson.fromJson so the body is parsed as the concrete response type; this is
     * what lets the cast to T before onSuccess hold.
     */
    public final Class<T> responseType;

    static {
        // base and offset are 16-bit keys; the pattern (~a & b | ~b & a) is a XOR b, so each key
        // is a seed XOR a mask.
        int shiftKey = ShiftKey.value();
        int mask = ~1382713361 & shiftKey | ~shiftKey & 0x526a8811;
        int offsetMask = 0x6a5b84c4 ^ 0x95a450cb;
        int firstSeed = RandomGenerator.getSeedInt();
        short base = (short) (~mask & firstSeed | ~firstSeed & mask);
        int secondSeed = RandomGenerator.getSeedInt();
        short offset = (short) (~offsetMask & secondSeed | ~secondSeed & offsetMask);
        // The array is sized by the literal's char count, which is never less than its code point
        // count, so count always fits and bounds the String built below.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is moved within its CharMapper index space by base plus its position
            // minus offset, so the same character maps differently at each index.
            codes[count] = mapper.fromIndex(base + count + mapper.toIndex(codePoint) - offset);
            count++;
        }
        TAG = new String(codes, 0, count);
    }

    public ApiResponseCallback6(Class<T> responseType, CouponCallback2 listener) {
        this.responseType = responseType;
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(594371, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(121302, response);
    }

    /**
     * Called only for response code 0, with the parsed body cast to T.
     */
    public abstract void onSuccess(T baseResponse);

    @Override
    public Object dispatch(int op, Object... args) {
        // The op code is taken modulo 0x586c8949 XOR the next MersenneRandom value; only
        // remainders 1 and 2 do work, and any other returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 event = (ApiResponse27) args[0];
                // Case 1 does not read the event; it only sends the localized network error text
                // to onWarning.
                listener.onWarning(PaycoApplication.instance.getString(ResourceIds6.string.common_error_network));
                return null;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int tagKey = OffsetKey.value();
                // Log tag for this case, rebuilt with a key mixed from OffsetKey.value().
                String tag = CertificateUtil.decodeStringB("", (short) (~6095 & tagKey | ~tagKey & 0x17cf));
                BaseResponse baseResponse;
                String codeName;
                try {
                    Gson gson = new GsonBuilder().create();
                    // Any exception while parsing or reading the parsed fields is caught below,
                    // logged, and shown as the unknown-error message.
                    baseResponse = gson.fromJson(response.body, responseType);
                    // Routing by code: 0 goes to onSuccess, 777002 goes to onLoaded, and 777001
                    // falls through to the auth-type checks. Every other code is logged with the
                    // raw body and sent to onError.
                    if (baseResponse.code == 0) {
                        onSuccess(
                                (T) baseResponse
                        );
                        return null;
                    } else if (baseResponse.code == 777002) {
                        this.listener.onLoaded(baseResponse);
                        return null;
                    } else if (baseResponse.code != 777001) {
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_NEED_AUTH_API_CALLBACK_FAIL, response.body);
                        listener.onError(baseResponse.code, baseResponse.message);
                        return null;
                    }
                    // Only code 777001 reaches here; its paycoAuthType decides the listener call
                    // below.
                    codeName = baseResponse.paycoAuthType;
                } catch (Exception ex) {
                    ErrorLogger.logError(tag, "", ex);
                    listener.onMessage(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                    return null;
                }

                // 인증 유형 문자열은 비교 직전에 하나씩 복원
                int firstSeed = RandomGenerator.getSeedInt();
                short firstKey = (short) (~-27660 & firstSeed | ~firstSeed & ~0x6c0b);
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstCount = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by three times firstKey plus its index.
                    firstCodes[firstCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (firstKey + firstKey + firstKey + firstCount));
                    firstCount++;
                }
                String firstAuthType = new String(firstCodes, 0, firstCount);
                try {
                    // equals is called on the rebuilt string, so a null paycoAuthType just fails
                    // to match and moves on to the next check.
                    if (firstAuthType.equals(codeName)) {
                        listener.onUpdate(baseResponse);
                        return null;
                    }
                } catch (Exception ex) {
                    ErrorLogger.logError(tag, "", ex);
                    listener.onMessage(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                    return null;
                }

                int secondSeed = KeyTable.getIntValue();
                short secondKey = (short) (~20715 & secondSeed | ~secondSeed & 0x50eb);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondCount = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Here the shift is added instead: twice secondKey plus the index.
                    secondCodes[secondCount] = mapper.fromIndex(secondKey + secondKey + secondCount + mapper.toIndex(codePoint));
                    secondCount++;
                }
                String secondAuthType = new String(secondCodes, 0, secondCount);
                try {
                    if (secondAuthType.equals(codeName)) {
                        listener.onRefresh(baseResponse);
                        return null;
                    }
                } catch (Exception ex) {
                    ErrorLogger.logError(tag, "", ex);
                    listener.onMessage(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                    return null;
                }

                int thirdSeed = SeedProviderT.nextSeed();
                int fourthSeed = SeedProviderT.nextSeed();
                // The third type is rebuilt by DualKeyDecoder with two keys taken from
                // SeedProviderT.
                String thirdAuthType = DualKeyDecoder.decode("", (short) (~-14215 & thirdSeed | ~thirdSeed & ~0x3786),
                        (short) ((fourthSeed | 0xffff923f) & (~fourthSeed | ~-28097)));
                try {
                    // Last check: a 777001 response matching none of the three types is reported
                    // through onError with its own code and message.
                    if (thirdAuthType.equals(codeName)) {
                        listener.onSelected(baseResponse);
                    } else {
                        listener.onError(baseResponse.code, baseResponse.message);
                    }
                } catch (Exception ex) {
                    ErrorLogger.logError(tag, "", ex);
                    listener.onMessage(PaycoApplication.instance.getString(ResourceIds6.string.common_error_unknown));
                }
                return null;
            }
            default: return null;
        }
    }
}
