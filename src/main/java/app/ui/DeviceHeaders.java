/*
 * Turns a DeviceInfoRequestHeaderModel into a header map. Both public builders forward to
 * dispatch, where the op code's remainder picks a branch. One branch serializes the model to JSON
 * unchanged and stores it under a single header key. The other first fills telephony fields on the
 * model, serializes it, encodes the UTF-8 bytes through a static method found by reflection, and
 * stores that result under a header key. Header keys, log texts and the class and method names are
 * all rebuilt at run time by keyed decoders, and any throwable from a branch is rethrown
 * unchecked.
 */
package app.ui;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 디바이스 정보 Model을 이용하여 헤더 Map을 만드는 Class
 */

public class DeviceHeaders {

    public static final String DECODED_VALUE;

    static {
        // Each key mixes a cached or seed value with a constant, and is XORed again with
        // SecureSeed.randomInt() before being narrowed to short, so the stored value depends on
        // those sources when the class loads.
        int first = SeedGenerator.getCachedInt() ^ 0x58bf4149;
        int second = SeedSource.getSeed() ^ 0xce95256c;
        DECODED_VALUE = ApkCertLoader.decodeStringWithKeys("", (short)(first ^ SecureSeed.randomInt()), (short)(second ^ SecureSeed.randomInt()));
    }


    /**
     * Model에 저장된 값들을 이용하여 Map으로 만들어 return한다.
     * @param model 디바이스 정보가 저장되어 있는 Model
     * @return 디바이스 정보가 MAP으로 저장되어 return된다.
     */

    public static HashMap<String, String> buildHeaders(DeviceInfoRequestHeaderModel model) {
        // The cast assumes the branch that runs returns a header map; if the default branch runs,
        // null is returned as is.
        return (HashMap<String, String>) dispatch(254734, model);
    }

    // opCode에 따라 처리할 작업을 선택한다.
    public static Object dispatch(int opCode, Object... args) {
        try {
            // The divisor is a fixed constant XORed with MersenneRandom.nextInt(), so which case
            // an op code reaches depends on that value; any remainder other than 3 or 4 returns
            // null.
            int i = 0x586c8949 ^ MersenneRandom.nextInt();
            switch (opCode % i) {
                case 3:
                {
                    // This branch serializes the model as given: it fills no telephony fields and
                    // does not encode the bytes before storing the JSON.
                    String json = JsonParser2.toJsonObjectString((DeviceInfoRequestHeaderModel) args[0]);
                    short formatKey = (short) (PcgRandom.seedInt() ^ 0xffff91c2);
                    short formatShift = (short) (PcgRandom.seedInt() ^ 0xffffb0d5);
                    // The output array is sized to the input length because each input code point
                    // yields exactly one output value.
                    int[] formatChars = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is mapped to its index in its CharCodec, lowered by the
                        // key plus its position and by the shift, then mapped back; for key 5,
                        // shift 1 and position 2, index 20 becomes 12.
                        formatChars[formatLength] = codec.fromIndex(codec.toIndex(codePoint) - (formatKey + formatLength) - formatShift);
                        formatLength++;
                    }
                    String format = new String(formatChars, 0, formatLength);
                    Object[] logArgs = {json};
                    short tagKey = (short) (SecureSeed.randomInt() ^ 0x4607);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The tag offset is the key XOR the position; for key 6 at position 3 the
                        // offset is 5, so index 10 becomes 15.
                        tagChars[tagLength] = codec.fromIndex((tagKey ^ tagLength) + codec.toIndex(codePoint));
                        tagLength++;
                    }
                    ErrorLogger.warnf(new String(tagChars, 0, tagLength), format, logArgs);
                    HashMap<String, String> headers = RequestParams3.createHeaders();
                    int seed = PcgRandom.seedInt();
                    // The JSON string itself is the header value, stored under one key decoded
                    // from the seed.
                    headers.put(PayloadCodec.decodeStringWithKey("", (short)(seed ^ 0xffff9c6f)), json);
                    return headers;
                }
                case 4:
                {
                    // Mutates the caller's model in place, so the fields set below remain on it
                    // after the call returns.
                    DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel = (DeviceInfoRequestHeaderModel) args[0];
                    String ENCODED_TAG = "";
                    String TAG = ApkCertLoader.decodeString(ENCODED_TAG, (short)(SeedGenerator.getCachedInt() ^ 0x3de1));

                    String ENCODED_OS_TYPE = "";
                    deviceInfoRequestHeaderModel.setOsType(ByteUtils4.decodeText(ENCODED_OS_TYPE, (short)(SeedGenerator.getCachedInt() ^ 0x5395)));
                    deviceInfoRequestHeaderModel.mcc = TelephonyInfo2.getDeviceBrand();
                    // Starts empty so the model still gets an MNC value when the operator string
                    // is empty or the lookup below throws.
                    String mnc = "";
                    PaycoApplication application = PaycoApplication.instance;
                    String serviceName = ByteUtils2.decodeWithShift("", (short)(PcgRandom.seedInt() ^ 0xffff8438));
                    try {
                        // Any failure here, including a null manager or a failed cast, is caught
                        // below and reported rather than ending the build.
                        TelephonyManager manager = (TelephonyManager) application.getSystemService(serviceName);
                        String networkOperator = manager.getNetworkOperator();
                        if (!TextUtils.isEmpty(networkOperator)) {
                            // The network operator string is the MCC followed by the MNC, so
                            // dropping the first three characters leaves the MNC; for 45005 this
                            // gives 05, and a value shorter than three characters throws into the
                            // catch.
                            mnc = networkOperator.substring(3);
                        }
                    } catch (Exception e) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO;
                        short messageKey = (short) (SecureSeed.randomInt() ^ 0x7b8e);
                        short messageShift = (short) (SecureSeed.randomInt() ^ 0x263);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The message index is lowered by the key plus the position and then
                            // raised by the shift; for key 3, shift 2 and position 1, index 10
                            // becomes 8.
                            messageChars[messageLength] = codec.fromIndex(codec.toIndex(codePoint) - (messageKey + messageLength) + messageShift);
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength);
                        int seed = KeyTable.getIntValue();
                        String errorTag = StringDecoder2.decodeWithKeyA("", (short)(seed ^ 0xe6f), (short)(KeyTable.getIntValue() ^ 0x4e1d));
                        // The exception is reported as the cause, and the build goes on with the
                        // empty MNC.
                        ErrorLogger.reportWithCause(errorTag, errorType, message, e);
                    }
                    deviceInfoRequestHeaderModel.mnc = mnc;

                    // The remaining telephony values come from helpers that take the application
                    // instance as their context.
                    deviceInfoRequestHeaderModel.networkOperatorName = TelephonyInfo2.getNetworkOperatorName2(PaycoApplication.instance);
                    deviceInfoRequestHeaderModel.networkCountryIso = TelephonyInfo2.getNetworkCountryIso2(PaycoApplication.instance);
                    deviceInfoRequestHeaderModel.simCountryIso = TelephonyInfo2.getSimSerialNumber3(PaycoApplication.instance);
                    deviceInfoRequestHeaderModel.simOperator = TelephonyInfo2.getSimCountryIso2(PaycoApplication.instance);

                    // Serialized only after every field above is set, so the JSON reflects the
                    // filled model.
                    String json = JsonParser2.toJsonObjectString(deviceInfoRequestHeaderModel);

                    // The pretty-printed JSON is logged only when the debug flag is set; a parse
                    // error there is reported and does not stop the build.
                    if (DebugFlags.isDebug()) {
                        try {
                            JSONObject o = new JSONObject(json);
                            short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0x55a5);
                            short formatStep = (short) (SeedGenerator.getCachedInt() ^ 0x8e6);
                            int[] formatChars = new int["".length()];
                            CodePointReader formatReader = new CodePointReader("");
                            int formatLength = 0;
                            while (formatReader.hasNext()) {
                                int codePoint = formatReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                short key = DecodeKeys.VALUES[formatLength % DecodeKeys.VALUES.length];
                                // The key cycles through DecodeKeys.VALUES by position and is
                                // XORed with position times step plus the base key; with table
                                // value 6, step 2, base 1 and position 1, the offset is 6 ^ 3 = 5,
                                // so index 20 becomes 15.
                                formatChars[formatLength] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ (formatLength * formatStep + formatKey)));
                                formatLength++;
                            }
                            // toString(3) indents nested JSON by three spaces per level.
                            ErrorLogger.warnf(TAG,
                                    new String(formatChars, 0, formatLength),
                                    o.toString(3)
                            );
                        } catch (JSONException e) {
                            ErrorLogger.reportWithCause(TAG, NeloThrowableEnum.GPS_SERVICE_HELPER_FAIL, "", e);
                        }
                    }
                    String encodedJson = "";
                    byte[] jsonByte;

                    // UTF-8 keeps non-ASCII values, such as operator names, intact for the
                    // encoder.
                    jsonByte = json.getBytes(StandardCharsets.UTF_8);

                    String encodedClass = "";
                    String className = ByteUtils2.decodeWithKey(encodedClass, (short)(SeedGenerator.getCachedInt() ^ 0x6e24), (short)(SeedGenerator.getCachedInt() ^ 0x7704));
                    // The class is resolved by name at run time; a ClassNotFoundException, or a
                    // NoSuchMethodException from the lookup below, leaves dispatch through the
                    // outer catch.
                    Class<?> targetClass = Class.forName(className);

                    Class<?>[] parameterTypes = {byte[].class, int.class};

                    // These arguments match the (byte[], int) signature used in the lookup: the
                    // JSON bytes and the int 2, passed to a static call whose result is cast to
                    // String.
                    Object[] args2 = {jsonByte, 2};

                    String decodedMethodName = CertificateUtil.decodeStringA("", (short)(SeedGenerator.getCachedInt() ^ 0x6988));

                    // 리플렉션으로 찾은 메서드를 호출하여 json byte를 인코딩한다.
                    Method method = targetClass.getDeclaredMethod(decodedMethodName, parameterTypes);
                    try {
                        // setAccessible lets the call go through even if the method is not public.
                        method.setAccessible(true);
                        encodedJson = (String) method.invoke((Object) null, args2);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so that the encoder's own exception
                        // reaches the caller.
                        throw e.getCause();
                    }

                    HashMap<String, String> headers = RequestParams3.createHeaders();
                    short keyBase = (short) (RequestParams.getSeedInt() ^ 0xffffd9d0);
                    short keyShift = (short) (RequestParams.getSeedInt() ^ 0xfffff3b2);
                    int[] keyChars = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The header key index is raised by base plus position plus shift; with
                        // base 2, shift 1 and position 0, index 7 becomes 10.
                        keyChars[keyLength] = codec.fromIndex(keyBase + keyLength + codec.toIndex(codePoint) + keyShift);
                        keyLength++;
                    }
                    // Only the encoded JSON is stored here, not the raw JSON.
                    headers.put(new String(keyChars, 0, keyLength), encodedJson);
                    return headers;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves dispatch without a wrapper, so callers of
            // the builders can receive checked exceptions they do not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Model에 저장된 값들을 이용하여 Map으로 만들어 return한다.
     * @param deviceInfoRequestHeaderModel 디바이스 정보가 저장되어 있는 Model
     * @return 디바이스 정보가 MAP으로 저장되어 return된다.
     */
    public static HashMap<String, String> buildHeadersFromModel(DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel) {
        // Works like buildHeaders but with a different op code; which branch each builder reaches
        // depends on the divisor in dispatch.
        return (HashMap<String, String>) dispatch(934013, deviceInfoRequestHeaderModel);
    }

    // checked exception을 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
