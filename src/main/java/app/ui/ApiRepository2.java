/*
 * Posts parameter maps to a set of gift endpoints and reports results only through caller-supplied
 * listeners. Each public method packs its arguments into an Object array and passes it, with a
 * fixed integer id, to dispatchInternal, where the remainder of that id picks one case. Each case
 * reads the array by position and builds a String-to-String map whose keys, and some values, are
 * computed at run time by keyed per-character transforms. It then wraps the listener in a response
 * handler and sends the request. Nothing is kept between calls except DECODED_TEXT, which is fixed
 * when the class loads.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;

import com.milevo.payapp.api.base.deviceInfo.DeviceInfoRequestHeaderModel;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class ApiRepository2 {
    /**
     * Assigned once in the static initializer below; being final, it keeps that value for the life
     * of the loaded class.
     */
    public static final String DECODED_TEXT;

    static {
        // Each key is a constant XOR mixed with a RandomGenerator value and narrowed to short, so
        // only the low 16 bits reach decodeString; the three getSeedInt calls run in this order,
        // which matters if the generator returns a different value on each call.
        int firstMask = 1064667230 ^ 42383584 ^ 0xc20c8b4d;
        int secondMask = -1515301552 ^ 323818220 ^ RandomGenerator.getSeedInt();
        int firstSeed = RandomGenerator.getSeedInt();
        int secondSeed = RandomGenerator.getSeedInt();
        DECODED_TEXT = ReflectionHelper.decodeString("", (short) (firstMask ^ firstSeed), (short) (secondMask ^ secondSeed));
    }

    /**
     * Runs one case chosen from internalId. args must hold exactly the types that case casts, in
     * order, or a ClassCastException or ArrayIndexOutOfBoundsException ends the call before any
     * request goes out; a remainder matching no case sends nothing and the listener is never
     * called.
     */
    private Object dispatchInternal(int internalId, Object... args) {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call, and a zero
        // divisor would throw ArithmeticException; since every wrapper id is positive, the
        // remainder is never negative whatever the divisor's sign.
        switch (internalId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Reads Context, the caller's text, a ticket number and a
                // GiftReceiverCheckListener, the layout searchReceiverName passes.
                Context context = (Context) args[0];
                String userInput = (String) args[1];
                String selectedTicketNo = (String) args[2];
                GiftReceiverCheckListener callback = (GiftReceiverCheckListener) args[3];
                new PointApi();
                // The listener fills both of the last two constructor slots, so one object
                // receives whatever SuccessRequest reports through either.
                SuccessRequest successRequest = new SuccessRequest(this, ResultResponse16.class, callback, callback);
                int seed = PcgRandom.seedInt();
                // The value for the first parameter; its key is the low 16 bits of a PcgRandom
                // value XORed with a constant.
                String string = StringDecoder2.decode("", (short) (seed ^ -6600));
                Map<String, String> requestMap = new HashMap<>();
                // decode the request parameter names character by character
                short addKey1 = (short) (MersenneRandom.nextInt() ^ -5383);
                // Both keys are shorts, so they are sign-extended when added to the int values in
                // the loop.
                short subKey1 = (short) (MersenneRandom.nextInt() ^ 0xffffd759);
                // Sized by the source's char count; new String below uses only the first length1
                // entries, so slots past that never reach the result.
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Shifts each value by addKey1 - subKey1 plus its index and maps it back
                    // through the same CharMapper that read it; with addKey1 = 10 and subKey1 = 4,
                    // a value of 100 at index 2 becomes 100 + 10 + 2 - 4 = 108.
                    codes1[length1] = mapper.fromValue(mapper.toValue(codePoint) + addKey1 + length1 - subKey1);
                    length1++;
                }
                // The computed name keys the StringDecoder2 result from above.
                requestMap.put(new String(codes1, 0, length1), string);
                short key2 = (short) (PcgRandom.seedInt() ^ 0xfffff4b4);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key2 plus the index: with key2 = 3, a value of 50 at index 1
                    // becomes 50 - 4 = 46.
                    codes2[length2] = mapper.fromValue(mapper.toValue(codePoint) - (key2 + length2));
                    length2++;
                }
                // The caller's text is stored unchanged; only its key is computed.
                requestMap.put(new String(codes2, 0, length2), userInput);
                short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffc73a);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int length3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The offset is three times key3 plus the index, so key3 = 2 at index 4
                    // subtracts 10.
                    codes3[length3] = mapper.fromValue(mapper.toValue(codePoint) - (key3 + key3 + key3 + length3));
                    length3++;
                }
                requestMap.put(new String(codes3, 0, length3), selectedTicketNo);
                // Sends a POST through a fresh RequestParams3, with SuccessRequest receiving the
                // response; the map is a HashMap, so parameters follow its iteration order, not
                // insertion order.
                new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECEIVER_CHECK.getURL(), requestMap, "", successRequest);
                break;
            case 2:
                // Unlike the other senders, this case posts through ApiClient4.postRequest to an
                // ApiUrlV2 address rather than through RequestParams3.
                Context context2 = (Context) args[0];
                String userInput2 = (String) args[1];
                GiftUserInputCheckListener callback2 = (GiftUserInputCheckListener) args[2];
                Map<String, String> requestMap2 = new HashMap<>();
                String string3 = PayloadCodec.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffffbdd1));
                short xorKey4 = (short) (KeySupplier.getKey() ^ 27831);
                short stepKey4 = (short) (KeySupplier.getKey() ^ 15770);
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int length4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Java binds * before ^, so the offset is (length4 * stepKey4) ^ xorKey4;
                    // index 2, step 3 and xor 1 give 6 ^ 1 = 7 to subtract.
                    codes4[length4] = mapper.fromValue(mapper.toValue(codePoint) - (length4 * stepKey4 ^ xorKey4));
                    length4++;
                }
                // Here the computed text is the value and string3 the key, the reverse of the
                // first case.
                requestMap2.put(string3, new String(codes4, 0, length4));
                int seed2 = KeyTable.getIntValue();
                // The two keys for Sha256Util come from separate KeyTable.getIntValue() calls,
                // made in this order.
                requestMap2.put(Sha256Util.decodeString("", (short) (seed2 ^ 12346), (short) (KeyTable.getIntValue() ^ 0x190f)), userInput2);
                // As elsewhere, the one listener fills both handler slots, and the reply is parsed
                // as BaseResponse.
                ApiClient4.postRequest(ApiUrlV2.GIFT_USER_INPUT_CHECK, context2, requestMap2, new ResultTask(this, BaseResponse.class, callback2, callback2));
                break;
            case 3:
                // Reads Context, the caller's text and a GiftRealNameListener, the layout
                // requestRealName passes.
                Context context3 = (Context) args[0];
                String userInput3 = (String) args[1];
                GiftRealNameListener callback3 = (GiftRealNameListener) args[2];
                Map<String, String> requestMap3 = new HashMap<>();
                short key5 = (short) (PcgRandom.seedInt() ^ -5680);
                int[] codes5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int length5 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds the index XOR key5; with key5 = 6, index 3 adds 3 ^ 6 = 5.
                    codes5[length5] = mapper.fromValue((length5 ^ key5) + mapper.toValue(codePoint));
                    length5++;
                }
                String string5 = new String(codes5, 0, length5);
                int seed3 = PcgRandom.seedInt();
                // This value comes from PayloadCodec.decodeString, not from the caller.
                requestMap3.put(string5, PayloadCodec.decodeString("", (short) (seed3 ^ -31525)));
                short key6 = (short) (MersenneRandom.nextInt() ^ -16511);
                int[] codes6 = new int["".length()];
                CodePointReader reader6 = new CodePointReader("");
                int length6 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts twice key6 plus the index; with key6 = 2, index 1 subtracts 5.
                    codes6[length6] = mapper.fromValue(mapper.toValue(codePoint) - (key6 + key6 + length6));
                    length6++;
                }
                requestMap3.put(new String(codes6, 0, length6), userInput3);
                new PointApi();
                // The reply is parsed as GiftRealNameResponse and passed to the listener through
                // GiftRealNameRequest.
                GiftRealNameRequest realNameRequest = new GiftRealNameRequest(this, GiftRealNameResponse.class, callback3, callback3);
                new RequestParams3().sendRequest(context3, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_REAL_NAME.getURL(), requestMap3, "", realNameRequest);
                break;
            case 4:
                // The only case that adds extra request headers: DeviceHeaderBuilder builds them
                // from the DeviceInfoRequestHeaderModel and they go out through
                // requestWithHeaders.
                Context context4 = (Context) args[0];
                DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel = (DeviceInfoRequestHeaderModel) args[1];
                String ticketNo = (String) args[2];
                // args[3] must be a non-null Integer, since unboxing null throws
                // NullPointerException; receveGift boxes a primitive int, so from there it is
                // never null.
                int amount = ((Integer) args[3]).intValue();
                GiftReceiveListener callback4 = (GiftReceiveListener) args[4];
                new PointApi();
                HashMap<String, String> generateDeviceInfoRequestHeaderFor = DeviceHeaderBuilder.buildHeaders(deviceInfoRequestHeaderModel);
                GiftReceiveRequest receiveRequest = new GiftReceiveRequest(this, GiftReceiveResponse.class, callback4, callback4);
                Map<String, String> requestMap4 = new HashMap<>();
                int seed4 = SeedGenerator.getCachedInt();
                // Both keys here come from library calls, not inline loops; the ticket number is
                // sent as given and the amount as decimal text via String.valueOf.
                String string6 = ByteUtils4.decodeText("", (short) (seed4 ^ 13905));
                requestMap4.put(string6, ticketNo);
                int seed5 = RandomGenerator.getSeedInt();
                String string7 = ByteUtils2.decodeWithShift("", (short) (seed5 ^ -2589));
                requestMap4.put(string7, String.valueOf(amount));
                new RequestParams3().requestWithHeaders(context4, generateDeviceInfoRequestHeaderFor, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECEIVE.getURL(), requestMap4, "", receiveRequest);
                break;
            case 5:
                // Reads Context, the caller's text and a GiftRecentSendListListener. One computed
                // string becomes a value, a second computed string keys it, and a third keys the
                // caller's text.
                Context context5 = (Context) args[0];
                String userInput4 = (String) args[1];
                GiftRecentSendListListener callback5 = (GiftRecentSendListListener) args[2];
                new PointApi();
                RequestEventForwarder eventForwarder = new RequestEventForwarder(this, PaycoResultResponse.class, callback5, callback5);
                short subKey7 = (short) (SeedProviderT.nextSeed() ^ -21963);
                short addKey7 = (short) (SeedProviderT.nextSeed() ^ -1595);
                int[] codes7 = new int["".length()];
                CodePointReader reader7 = new CodePointReader("");
                int length7 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Equals value - subKey7 - index + addKey7; a value of 100 at index 1 with
                    // subKey7 = 5 and addKey7 = 2 gives 96.
                    codes7[length7] = mapper.fromValue(mapper.toValue(codePoint) - (subKey7 + length7) + addKey7);
                    length7++;
                }
                String string8 = new String(codes7, 0, length7);
                Map<String, String> requestMap5 = new HashMap<>();
                short xorKey8 = (short) (MersenneRandom.nextInt() ^ 0xffffb144);
                short stepKey8 = (short) (MersenneRandom.nextInt() ^ 0xffffc911);
                int[] codes8 = new int["".length()];
                CodePointReader reader8 = new CodePointReader("");
                int length8 = 0;
                while (reader8.hasNext()) {
                    int codePoint = reader8.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Same (index * step) ^ xor offset as the earlier loop, but added instead of
                    // subtracted.
                    codes8[length8] = mapper.fromValue((length8 * stepKey8 ^ xorKey8) + mapper.toValue(codePoint));
                    length8++;
                }
                requestMap5.put(new String(codes8, 0, length8), string8);
                int seed6 = PcgRandom.seedInt();
                short addKey9 = (short) (seed6 ^ -30306);
                int seed7 = PcgRandom.seedInt();
                short stepKey9 = (short) (seed7 ^ -17493);
                int[] codes9 = new int["".length()];
                CodePointReader reader9 = new CodePointReader("");
                int length9 = 0;
                while (reader9.hasNext()) {
                    int codePoint = reader9.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // KeyPad.values is read cyclically: index 5 with four entries uses entry 1; an
                    // empty array would make % throw ArithmeticException as soon as the loop runs.
                    short shift = KeyPad.values[length9 % KeyPad.values.length];
                    // The pad entry is XORed with index * stepKey9 + addKey9 before subtracting;
                    // entry 1, step 2 and add 3 at index 2 give 1 ^ 7 = 6.
                    codes9[length9] = mapper.fromValue(mapper.toValue(codePoint) - (shift ^ (length9 * stepKey9 + addKey9)));
                    length9++;
                }
                requestMap5.put(new String(codes9, 0, length9), userInput4);
                new RequestParams3().sendRequest(context5, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_RECENT_SEND_LIST.getURL(), requestMap5, "", eventForwarder);
                break;
            case 6:
                // Reads only Context and a GiftSearchInfoListener, so the request carries one
                // computed key-value pair and no caller data.
                Context context6 = (Context) args[0];
                GiftSearchInfoListener callback6 = (GiftSearchInfoListener) args[1];
                new PointApi();
                ProxyListenerBridge listenerBridge = new ProxyListenerBridge(this, GiftSearchInfoResponse.class, callback6, callback6);
                short addKey10 = (short) (MersenneRandom.nextInt() ^ -4481);
                short stepKey10 = (short) (MersenneRandom.nextInt() ^ -18228);
                int[] codes10 = new int["".length()];
                CodePointReader reader10 = new CodePointReader("");
                int length10 = 0;
                while (reader10.hasNext()) {
                    int codePoint = reader10.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short shift = KeyPad.values[length10 % KeyPad.values.length];
                    // offset is twice addKey10 plus index times stepKey10; it is then XORed with
                    // the cyclic pad entry and added to the value.
                    int offset = addKey10 + addKey10 + length10 * stepKey10;
                    codes10[length10] = mapper.fromValue((offset ^ shift) + mapper.toValue(codePoint));
                    length10++;
                }
                String string11 = new String(codes10, 0, length10);
                Map<String, String> requestMap6 = new HashMap<>();
                int seed8 = RegisterBank.computeIntHash();
                short key11 = (short) (seed8 ^ 24973);
                int[] codes11 = new int["".length()];
                CodePointReader reader11 = new CodePointReader("");
                int length11 = 0;
                while (reader11.hasNext()) {
                    int codePoint = reader11.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Subtracts key11 XOR the index; with key11 = 4, index 1 subtracts 5.
                    codes11[length11] = mapper.fromValue(mapper.toValue(codePoint) - (key11 ^ length11));
                    length11++;
                }
                requestMap6.put(new String(codes11, 0, length11), string11);
                new RequestParams3().sendRequest(context6, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_SEARCH_INFO.getURL(), requestMap6, "", listenerBridge);
                break;
            case 7:
                // Builds no map: the request goes to PointApi.requestInit with an
                // ApiResponseHandler17 that holds this repository and the listener.
                Context context7 = (Context) args[0];
                GiftInitParams initParams = (GiftInitParams) args[1];
                GiftInitListener initListener = (GiftInitListener) args[2];
                new PointApi().requestInit(context7, initParams, new ApiResponseHandler17(this, initListener));
                break;
            case 8:
                // Sends three parameters: a value from ReflectionHelper, the caller's text and the
                // gift number.
                Context context8 = (Context) args[0];
                String userInput5 = (String) args[1];
                // args[2] must be a Long; cancelGiftSend boxes a long, while a boxed Integer here
                // would fail the cast.
                long giftNo = ((Long) args[2]).longValue();
                GiftSendCancelListener callback7 = (GiftSendCancelListener) args[3];
                new PointApi();
                CallbackRequest3 cancelRequest = new CallbackRequest3(this, BaseResponse.class, callback7, callback7);
                short firstKey = (short) (MersenneRandom.nextInt() ^ 0xffff9ece);
                int seed9 = MersenneRandom.nextInt();
                // firstKey and the second key come from two MersenneRandom.nextInt() calls, in
                // this order.
                String string13 = ReflectionHelper.decodeString("", firstKey, (short) (seed9 ^ -12579));
                Map<String, String> requestMap7 = new HashMap<>();
                int seed10 = RandomGenerator.getSeedInt();
                short key12 = (short) (seed10 ^ -31133);
                int[] codes12 = new int["".length()];
                CodePointReader reader12 = new CodePointReader("");
                int length12 = 0;
                while (reader12.hasNext()) {
                    int codePoint = reader12.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    short shift = KeyPad.values[length12 % KeyPad.values.length];
                    // Same cyclic pad pattern, with the entry XORed against key12 + index before
                    // subtracting.
                    codes12[length12] = mapper.fromValue(mapper.toValue(codePoint) - (shift ^ (key12 + length12)));
                    length12++;
                }
                requestMap7.put(new String(codes12, 0, length12), string13);
                int seed11 = RegisterBank.computeIntHash();
                short addKey13 = (short) (seed11 ^ 30864);
                int seed12 = RegisterBank.computeIntHash();
                short subKey13 = (short) (seed12 ^ 18588);
                int[] codes13 = new int["".length()];
                CodePointReader reader13 = new CodePointReader("");
                int length13 = 0;
                while (reader13.hasNext()) {
                    int codePoint = reader13.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Int addition makes this value + addKey13 + index - subKey13 regardless of
                    // how the terms are written.
                    codes13[length13] = mapper.fromValue(addKey13 + length13 + mapper.toValue(codePoint) - subKey13);
                    length13++;
                }
                requestMap7.put(new String(codes13, 0, length13), userInput5);
                int seed13 = SeedProviderT.nextSeed();
                short key14 = (short) (seed13 ^ -6164);
                int[] codes14 = new int["".length()];
                CodePointReader reader14 = new CodePointReader("");
                int length14 = 0;
                while (reader14.hasNext()) {
                    int codePoint = reader14.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes14[length14] = mapper.fromValue(mapper.toValue(codePoint) - (key14 + length14));
                    length14++;
                }
                // giftNo goes out as decimal text, so 1234 is sent as 1234 in a string.
                requestMap7.put(new String(codes14, 0, length14), String.valueOf(giftNo));
                new RequestParams3().sendRequest(context8, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_SEND_CANCEL.getURL(), requestMap7, "", cancelRequest);
                break;
            case 9:
                // Posts one pair whose value comes from StringDecoder2; the listener is wrapped
                // once by ApiResponseCallback4 instead of filling two handler slots.
                Context context9 = (Context) args[0];
                GiftUserValidCheckListener callback9 = (GiftUserValidCheckListener) args[1];
                new PointApi();
                ApiResponseCallback4 responseCallback = new ApiResponseCallback4(this, callback9);
                int seed14 = KeyTable.getIntValue();
                String string17 = StringDecoder2.decode("", (short) (seed14 ^ 29153));
                Map<String, String> requestMap8 = new HashMap<>();
                short key15 = (short) (SeedProviderT.nextSeed() ^ 0xffffb481);
                int[] codes15 = new int["".length()];
                CodePointReader reader15 = new CodePointReader("");
                int length15 = 0;
                while (reader15.hasNext()) {
                    int codePoint = reader15.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Adds twice key15 plus the index; with key15 = 3, index 2 adds 8.
                    codes15[length15] = mapper.fromValue(key15 + key15 + length15 + mapper.toValue(codePoint));
                    length15++;
                }
                requestMap8.put(new String(codes15, 0, length15), string17);
                new RequestParams3().sendRequest(context9, RequestMethod.POST, ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_USER_VALID_CHECK.getURL(), requestMap8, "", responseCallback);
                break;
        }
        // Reached after every case and when none matches, so callers always get null and learn
        // results only through their listeners.
        return null;
    }

    /**
     * Boxes amount as an Integer to fit the Object array; the order matches the casts of the
     * receive case.
     */
    public void receveGift(Context context, DeviceInfoRequestHeaderModel deviceInfoRequestHeaderModel, String ticketNo, int amount, GiftReceiveListener callback) {
        dispatchInternal(521594, context, deviceInfoRequestHeaderModel, ticketNo, Integer.valueOf(amount), callback);
    }

    /**
     * Arguments line up with the casts of the real-name case.
     */
    public void requestRealName(Context context, String userInput, GiftRealNameListener callback) {
        dispatchInternal(533723, context, userInput, callback);
    }

    /**
     * Arguments line up with the casts of the ApiClient4 case.
     */
    public void requestUserInputCheck(Context context, String userInput, GiftUserInputCheckListener callback) {
        dispatchInternal(145562, context, userInput, callback);
    }

    /**
     * Arguments line up with the casts of the receiver-check case.
     */
    public void searchReceiverName(Context context, String userInput, String selectedTicketNo, GiftReceiverCheckListener callback) {
        dispatchInternal(12131, context, userInput, selectedTicketNo, callback);
    }

    /**
     * Arguments line up with the casts of the case that delegates to PointApi.requestInit.
     */
    public void requestInit(Context context, GiftInitParams initParams, GiftInitListener initListener) {
        dispatchInternal(1128097, context, initParams, initListener);
    }

    /**
     * Arguments line up with the casts of the recent-send-list case.
     */
    public void requestGiftRecentSendList(Context context, String userInput, GiftRecentSendListListener callback) {
        dispatchInternal(109175, context, userInput, callback);
    }

    /**
     * Passes only Context and the listener, a layout shared by the search-info and
     * user-valid-check cases.
     */
    public void requestGiftSearchInfo(Context context, GiftSearchInfoListener callback) {
        dispatchInternal(1043186, context, callback);
    }

    /**
     * Boxes giftNo as a Long to satisfy the cast in the cancel case.
     */
    public void cancelGiftSend(Context context, String userInput, long giftNo, GiftSendCancelListener callback) {
        dispatchInternal(764198, context, userInput, Long.valueOf(giftNo), callback);
    }

    /**
     * Passes Context and a GiftUserValidCheckListener, so only the case that casts that listener
     * type accepts it.
     */
    public void sendGift(Context context, GiftUserValidCheckListener callback) {
        dispatchInternal(1031059, context, callback);
    }

    /**
     * Lets other code reach any case by id; args is forwarded as the same array, so the same
     * layout rules apply.
     */
    public Object dispatch(int internalId, Object... args) {
        return dispatchInternal(internalId, args);
    }
}
