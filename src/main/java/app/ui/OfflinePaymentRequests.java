/*
 * Builds and sends the network requests of an offline payment flow: issuing OTC tokens and OTCs,
 * certifying an OTC, creating trade keys, paying a vendor and listing payment methods. Each public
 * wrapper at the end packs its parameters into an Object array and calls dispatch. Dispatch picks
 * a case from the action code and casts the array back by position. Each case fills a form map or
 * JSON object, whose keys and some fixed values are produced at run time from seed getters and the
 * decoder helpers. It then hands the body and the handler to RequestParams3 or ApiClient4. No
 * state is kept between calls, and dispatch returns null on every path.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.payment.offline.OfflineOtcCertificationType;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has only static methods and no fields, so calls share nothing but the seed getters the cases
 * read.
 */
public class OfflinePaymentRequests {
    // The request is chosen by the action code modulo a divisor derived at runtime.
    // Parameter names and fixed values are decoded from obfuscated text on every call.
    public static Object dispatch(int action, Object... args) {
        // The divisor is 0x586c8949 XORed with a run-time value, so the action code alone does not
        // fix the case. Java's % keeps the sign of the dividend, so the positive codes the
        // wrappers pass never give a negative remainder, even if the divisor is negative. A
        // remainder outside 2 to 9 reaches default, and nothing is sent.
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:{
                // The casts follow the parameter order of createOtc: context, request helper,
                // seven strings, then the handler at index 9. A different count or order throws
                // ArrayIndexOutOfBoundsException or ClassCastException before any request is
                // built.
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                String amount = (String) args[2];
                String otcToken = (String) args[3];
                String userKey = (String) args[4];
                String idNo = (String) args[5];
                String deviceId = (String) args[6];
                String userName = (String) args[7];
                String termFlag = (String) args[8];
                BaseEventHandler handler = (BaseEventHandler) args[9];

                {
                    // The map gets eight entries: the seven caller strings and one fixed value
                    // stored under typeKey. If two generated keys were equal, the later put would
                    // overwrite the earlier one.
                    Map<String, String> map = new HashMap<>();
                    // The cast to short keeps only the low 16 bits, so only the low half of the
                    // seed, XORed with 0x83b2, reaches the key. The upper ffff bits of the
                    // constant have no effect.
                    short key = (short) (DecodeSeed.get() ^ 0xffff83b2);
                    // Each key is built from the seed values read at that point. Moving, adding or
                    // removing a getter call changes what later keys are built from whenever a
                    // getter returns a varying sequence.
                    int seed = DecodeSeed.get();
                    // (seed | C) & (~seed | ~C) is seed XOR C written out bit by bit. For the
                    // 4-bit seed 1100 and C 1010, seed|C is 1110 and ~seed|~C is 0111. Their AND
                    // is 0110, which equals 1100 XOR 1010. Here ~-26452 is 26451, the low half of
                    // ~0xffff98ac, so the two masks match.
                    map.put(TextDecoder.decodeWithKeys("", key, (short) ((seed | 0xffff98ac) & (~seed | ~-26452))),
                            amount);
                    seed = MaskSeed.get();
                    map.put(MaskDecoder.unmask("", (short) ((seed | 0x638a) & (~seed | ~25482))), otcToken);
                    key = (short) (MersenneRandom.nextInt() ^ 0xffffdffd);
                    seed = MersenneRandom.nextInt();
                    // The form (A & seed) | (~seed & ~A) is the complement of seed XOR A. Here
                    // ~-21999 is 21998, which is 0x55ee, and the second mask is ~0x55ee, so this
                    // step is the complement of seed XOR 0x55ee.
                    map.put(ShiftDecoder.unshift("", key, (short) (~-21999 & seed | ~seed & ~0x55ee)),
                            userKey);
                    // The key of the fixed entry is produced first. Its value then comes from two
                    // further ShiftSeed reads, so the order of these three lines matters.
                    String typeKey = RotationDecoder.rotateLeft("", (short) (OffsetSeed.get() ^ 0xffff8bf8));
                    key = (short) (ShiftSeed.get() ^ 0x417e);
                    seed = ShiftSeed.get();
                    map.put(typeKey, MixDecoder.unmix("", key, (short) ((seed | 0x6054) & (~seed | ~24660))));
                    map.put(MaskDecoder.unmaskReversed("", (short) (MersenneRandom.nextInt() ^ 0xfffff64d)), deviceId);
                    seed = MaskSeed.get();
                    map.put(RotationDecoder.rotateRight("", (short) (~15713 & seed | ~seed & 0x3d61)), idNo);
                    seed = MaskSeed.get();
                    map.put(XorDecoder.decode("", (short) (~18130 & seed | ~seed & 0x46d2)), userName);
                    key = (short) (SaltSeed.get() ^ 0x39f3);
                    seed = SaltSeed.get();
                    map.put(TableDecoder.lookupPair("", key, (short) ((seed | 0x6410) & (~seed | ~25616))), termFlag);

                    // Posts the form map to OFFLINE_CREATE_OTC with an empty fifth argument. The
                    // outcome goes to the handler, and dispatch ignores any return value.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_CREATE_OTC.getURL(), map, "", handler);
                }

                break;
            }
            // Uses the same layout as case 2 with otcCertificationType inserted at index 9, which
            // moves the handler to index 10. It posts to the same OFFLINE_CREATE_OTC endpoint.
            case 3:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                String amount = (String) args[2];
                String otcToken = (String) args[3];
                String userKey = (String) args[4];
                String idNo = (String) args[5];
                String deviceId = (String) args[6];
                String userName = (String) args[7];
                String termFlag = (String) args[8];
                String otcCertificationType = (String) args[9];
                BaseEventHandler handler = (BaseEventHandler) args[10];

                {
                    Map<String, String> map = new HashMap<>();
                    short key = (short) (XorSeed.get() ^ 0x4c93);
                    short step = (short) (XorSeed.get() ^ 0x234e);
                    // The loop walks its source text one symbol at a time. The array is sized to
                    // the text's char length, and index counts the symbols actually written. new
                    // String(codes, 0, index) therefore reads only the filled part, treating each
                    // entry as a Unicode code point.
                    int[] codes = new int["".length()];
                    SymbolIterator iterator = new SymbolIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Each symbol's value is lowered by key + index and then by step, so the
                        // offset grows by one per position. With key 5 and step 3, index 0
                        // subtracts 8 and index 2 subtracts 10.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - (key + index) - step);
                        index++;
                    }
                    map.put(new String(codes, 0, index), amount);

                    int seed = MaskSeed.get();
                    key = (short) (~4095 & seed | ~seed & 0xfff);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Adds key XOR index, so the offset changes bit by bit rather than
                        // steadily. With key 6, index 0 adds 6, index 1 adds 7 and index 2 adds 4.
                        codes[index] = codec.fromValue((key ^ index) + codec.toValue(symbol));
                        index++;
                    }
                    map.put(new String(codes, 0, index), otcToken);

                    key = (short) (MersenneRandom.nextInt() ^ 0xffff9d7a);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        int value = codec.toValue(symbol);
                        // ShiftTable.VALUES is read modulo its length, so the per-position shift
                        // repeats once index passes the table size. With a table of four entries,
                        // index 1 and index 5 use the same shift.
                        short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                        // Adds shift XOR (2*key + index). With key 3, index 1 and shift 2, 2*3+1
                        // is 7, and 2 XOR 7 is 5, so the symbol's value rises by 5.
                        codes[index] = codec.fromValue((shift ^ (key + key + index)) + value);
                        index++;
                    }
                    map.put(new String(codes, 0, index), userKey);

                    seed = BaseSeed.get();
                    // The key is generated here and its fixed value on the next line, matching the
                    // fixed entry in case 2.
                    String typeKey = TableDecoder.lookup("", (short) ((seed | 0xfffff6a4) & (~seed | ~-2396)));
                    seed = OffsetSeed.get();
                    map.put(typeKey, OffsetDecoder.subtract("", (short) (~-15750 & seed | ~seed & ~0x3d85)));
                    seed = DecodeSeed.get();
                    map.put(TextDecoder.decodeWithKey("", (short) (~-27114 & seed | ~seed & ~0x69e9)), deviceId);

                    key = (short) (MersenneRandom.nextInt() ^ 0xffffc636);
                    seed = MersenneRandom.nextInt();
                    step = (short) (~-22562 & seed | ~seed & ~0x5821);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Subtracts key + index, then adds step back. With key 4, step 1 and index
                        // 2, the net change is -6 + 1 = -5.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - (key + index) + step);
                        index++;
                    }
                    map.put(new String(codes, 0, index), idNo);

                    // Both short arguments come from separate ShiftSeed reads. Java evaluates
                    // arguments left to right, so the first read always feeds the first argument.
                    map.put(MixDecoder.unmixSwapped("", (short) (ShiftSeed.get() ^ 0x1a7d), (short) (ShiftSeed.get() ^ 0x64c5)), userName);
                    key = (short) (XorSeed.get() ^ 0x4328);
                    seed = XorSeed.get();
                    map.put(PairDecoder.decodeInterleaved("", key, (short) ((seed | 0x2671) & (~seed | ~9841))), termFlag);

                    key = (short) (MersenneRandom.nextInt() ^ 0xffffc926);
                    seed = MersenneRandom.nextInt();
                    step = (short) (~-16023 & seed | ~seed & ~0x3e96);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        int value = codec.toValue(symbol);
                        short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                        // Adds (2*key + index*step) XOR shift, so step scales how fast the offset
                        // grows. With key 1, step 2, index 3 and shift 0, the value rises by 2 + 6
                        // = 8.
                        codes[index] = codec.fromValue(((key + key + index * step) ^ shift) + value);
                        index++;
                    }
                    map.put(new String(codes, 0, index), otcCertificationType);
                    // The certification type is the only field beyond case 2, and the endpoint is
                    // the same.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_CREATE_OTC.getURL(), map, "", handler);
                }

                break;
            }
            // The arguments follow createOtcCertification: nine strings after the request helper,
            // with the handler at index 11. All nine are sent, plus one entry whose value is
            // fixed.
            case 4:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                String certificationType = (String) args[2];
                String otp2 = (String) args[3];
                String sessionKey = (String) args[4];
                String sessionHash = (String) args[5];
                String excludeDegree = (String) args[6];
                String excludeUserKey = (String) args[7];
                String certQnAnswer = (String) args[8];
                String keyCipherText = (String) args[9];
                String keyCipherIv = (String) args[10];
                BaseEventHandler handler = (BaseEventHandler) args[11];

                {
                    Map<String, String> params = new HashMap<>();
                    int seed = ShiftSeed.get();
                    short key = (short) (~18011 & seed | ~seed & 0x465b);
                    int[] codes = new int["".length()];
                    SymbolIterator iterator = new SymbolIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Subtracts key XOR index. With key 9, indices 0, 1 and 2 subtract 9, 8
                        // and 11.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - (key ^ index));
                        index++;
                    }
                    params.put(new String(codes, 0, index), certificationType);

                    seed = XorSeed.get();
                    key = (short) ((seed | 0x2f15) & (~seed | ~12053));
                    seed = XorSeed.get();
                    short step = (short) (~1441 & seed | ~seed & 0x5a1);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Adds key + index + step. With key 2, step 5 and index 3, the value rises
                        // by 10.
                        codes[index] = codec.fromValue(key + index + codec.toValue(symbol) + step);
                        index++;
                    }
                    params.put(new String(codes, 0, index), otp2);

                    seed = MaskSeed.get();
                    // HashMap keeps no insertion order, so reordering these puts leaves the map
                    // unchanged. It only changes the sequence of seed reads that the following
                    // keys depend on.
                    params.put(RotationDecoder.rotateLeft("", (short) (~21699 & seed | ~seed & 0x54c3)), excludeUserKey);

                    seed = MersenneRandom.nextInt();
                    key = (short) (~-20513 & seed | ~seed & ~0x5020);
                    step = (short) (MersenneRandom.nextInt() ^ 0xffffef14);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Adds key + index and subtracts step. With key 7, step 3 and index 1, the
                        // net rise is 5.
                        codes[index] = codec.fromValue(key + index + codec.toValue(symbol) - step);
                        index++;
                    }
                    // Both the key and the value of this entry are produced here, so it carries a
                    // fixed value rather than a caller argument.
                    params.put(new String(codes, 0, index), MaskDecoder.unmaskReversed("", (short) (ShiftSeed.get() ^ 0x6ca1)));

                    seed = XorSeed.get();
                    key = (short) (~15528 & seed | ~seed & 0x3ca8);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Subtracts three times the key plus index. With key 2 and index 1, the
                        // value drops by 7.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - (key + key + key + index));
                        index++;
                    }
                    params.put(new String(codes, 0, index), sessionKey);

                    seed = MersenneRandom.nextInt();
                    key = (short) ((seed | 0xffffb48e) & (~seed | ~-19314));
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Adds twice the key plus index. With key 4 and index 2, the value rises
                        // by 10.
                        codes[index] = codec.fromValue(key + key + index + codec.toValue(symbol));
                        index++;
                    }
                    params.put(new String(codes, 0, index), sessionHash);

                    seed = MersenneRandom.nextInt();
                    key = (short) ((seed | 0xffff8eb9) & (~seed | ~-28999));
                    step = (short) (MersenneRandom.nextInt() ^ 0xffffa0d8);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Subtracts (index*step) XOR key. With step 3 and key 1, indices 0, 1 and
                        // 2 subtract 1, 2 and 7.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - ((index * step) ^ key));
                        index++;
                    }
                    params.put(new String(codes, 0, index), excludeDegree);

                    // Both keys come from successive OffsetSeed reads, taken left to right as Java
                    // evaluates arguments.
                    params.put(KeyedDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffcc6c),
                            (short) (OffsetSeed.get() ^ 0xffff8788)), certQnAnswer);
                    seed = MaskSeed.get();
                    params.put(OffsetDecoder.add("", (short) ((seed | 0x6faf) & (~seed | ~28591))), keyCipherText);

                    seed = MersenneRandom.nextInt();
                    key = (short) (~-7470 & seed | ~seed & ~0x1d2d);
                    codes = new int["".length()];
                    iterator = new SymbolIterator("");
                    index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        int value = codec.toValue(symbol);
                        short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                        // Uses the same formula as the userKey entry of case 3, but with its own
                        // key.
                        codes[index] = codec.fromValue((shift ^ (key + key + index)) + value);
                        index++;
                    }
                    params.put(new String(codes, 0, index), keyCipherIv);

                    // Posts to OFFLINE_CREATE_OTC_FIDO rather than OFFLINE_CREATE_OTC, again with
                    // an empty fifth argument.
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_CREATE_OTC_FIDO.getURL(), params,
                            "", handler);
                }

                break;
            }
            case 5:{
                // This case takes no RequestParams3. The args are the context, seven strings and
                // the handler at index 8, and the body goes out as JSON through ApiClient4.
                Context context = (Context) args[0];
                String phoneNumber = (String) args[1];
                String validityType = (String) args[2];
                String certNumber = (String) args[3];
                String signedKey = (String) args[4];
                String sessionKey = (String) args[5];
                String userKey = (String) args[6];
                String pinKey = (String) args[7];
                BaseEventHandler handler = (BaseEventHandler) args[8];

                {
                    // The whole body, the send included, is inside the try. A JSONException from
                    // put, or any exception from requestJson, becomes a handler callback instead
                    // of reaching the caller.
                    try { JSONObject jsonObject = new JSONObject();
                        int seed = DecodeSeed.get();
                        short key = (short) (~-16637 & seed | ~seed & ~0x40fc);
                        int[] codes = new int["".length()];
                        SymbolIterator iterator = new SymbolIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            // Subtracts twice the key plus index. With key 3 and index 2, the
                            // value drops by 8.
                            codes[index] = codec.fromValue(codec.toValue(symbol) - (key + key + index));
                            index++;
                        }
                        jsonObject.put(new String(codes, 0, index), phoneNumber);
                        // TextUtils.isEmpty is true for both null and "", so validityType is left
                        // out of the body in either case rather than sent blank.
                        if(!TextUtils.isEmpty(validityType)) {
                            seed = OffsetSeed.get();
                            jsonObject.put(OffsetDecoder.subtract("", (short) (~-12009 & seed | ~seed & ~0x2ee8)), validityType);
                        }
                        // The key comes from a single SaltSeed read, so this entry shifts the
                        // SaltSeed sequence that the next key relies on.
                        jsonObject.put(TextDecoder.decodeWithKey("", (short) (SaltSeed.get() ^ 0x7018)),
                                userKey);

                        key = (short) (SaltSeed.get() ^ 0x1dc7);
                        seed = SaltSeed.get();
                        short step = (short) (~25829 & seed | ~seed & 0x64e5);
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            codes[index] = codec.fromValue(codec.toValue(symbol) - (key + index) + step);
                            index++;
                        }
                        // This key holds a fixed value, built by the next loop from two more
                        // DecodeSeed reads.
                        String typeKey = new String(codes, 0, index);
                        seed = DecodeSeed.get();
                        key = (short) (~-8603 & seed | ~seed & ~0x219a);
                        seed = DecodeSeed.get();
                        step = (short) ((seed | 0xffffd2d4) & (~seed | ~-11564));
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            // Adds key XOR (index*step). With key 5 and step 2, indices 0, 1 and 2
                            // add 5, 7 and 1.
                            codes[index] = codec.fromValue((key ^ (index * step)) + codec.toValue(symbol));
                            index++;
                        }
                        jsonObject.put(typeKey, new String(codes, 0, index));

                        key = (short) (XorSeed.get() ^ 0x16c8);
                        step = (short) (XorSeed.get() ^ 0x696e);
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            int value = codec.toValue(symbol);
                            short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                            // Subtracts (index*step + key) XOR shift. With step 1, key 2, index 1
                            // and shift 0, the value drops by 3.
                            codes[index] = codec.fromValue(value - ((index * step + key) ^ shift));
                            index++;
                        }
                        jsonObject.put(new String(codes, 0, index),
                                certNumber);

                        seed = OffsetSeed.get();
                        key = (short) ((seed | 0xffffa1e4) & (~seed | ~-24092));
                        seed = OffsetSeed.get();
                        step = (short) (~-17869 & seed | ~seed & ~0x45cc);
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            int value = codec.toValue(symbol);
                            short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                            // Uses the same formula as the otcCertificationType entry of case 3,
                            // fed from OffsetSeed.
                            codes[index] = codec.fromValue(((key + key + index * step) ^ shift) + value);
                            index++;
                        }
                        jsonObject.put(new String(codes, 0, index),
                                signedKey);

                        seed = SaltSeed.get();
                        key = (short) ((seed | 0x2c84) & (~seed | ~11396));
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            // Subtracts key XOR index. With key 4, indices 0 and 1 subtract 4 and
                            // 5.
                            codes[index] = codec.fromValue(codec.toValue(symbol) - (key ^ index));
                            index++;
                        }
                        jsonObject.put(new String(codes, 0, index),
                                sessionKey);

                        // pinKey is optional like validityType: null or empty leaves the field
                        // out.
                        if(!TextUtils.isEmpty(pinKey)) {
                            seed = BaseSeed.get();
                            key = (short) (~-7413 & seed | ~seed & ~0x1cf4);
                            seed = BaseSeed.get();
                            step = (short) ((seed | 0xffffec48) & (~seed | ~-5048));
                            codes = new int["".length()];
                            iterator = new SymbolIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int symbol = iterator.next();
                                SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                                codes[index] = codec.fromValue(key + index + codec.toValue(symbol) + step);
                                index++;
                            }
                            jsonObject.put(new String(codes, 0, index), pinKey);
                        }

                        // Sends the JSON body to OTC_CERTIFICATION by POST. The handler receives
                        // the outcome.
                        ApiClient4.requestJson(ApiUrlV2.OTC_CERTIFICATION, context, ApiUrlMethodType.POST, jsonObject, handler);
                    } catch (Exception e) { if (handler != null) {
                        ApiResponse27 responseDTO = new ApiResponse27();
                        responseDTO.message = e.getMessage();
                        handler.onEventStart(responseDTO); }
                    }
                }

                break;
            }
            case 6:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                // retry is a boxed Boolean and is unboxed inside the try, so a null retry surfaces
                // as a NullPointerException reported to the handler.
                Boolean retry = (Boolean) args[2];
                String pinKey = (String) args[3];
                // The cast unboxes here, outside any try. requestOtcToken passes a primitive, so
                // it is never null from that path.
                boolean isAnotherDevice = (Boolean) args[4];
                BaseEventHandler handler = (BaseEventHandler) args[5];

                {
                    JSONObject jsonObject = new JSONObject();
                    // This key is built before the try, so an exception while building it is not
                    // caught by this case.
                    String retryKey = RotationDecoder.rotateLeft("", (short) (MersenneRandom.nextInt() ^ 0xffffd886));
                    try {
                        boolean reissuePin = retry;

                        short key = (short) (OffsetSeed.get() ^ 0xffffaf6b);
                        int seed = OffsetSeed.get();
                        // Both flags below are encoded with this same pair of strings, trueValue
                        // and falseValue.
                        String trueValue = MixDecoder.unmix("", key, (short) (~-31032 & seed | ~seed & ~0x7937));
                        seed = MaskSeed.get();
                        key = (short) ((seed | 0x5131) & (~seed | ~20785));
                        int[] codes = new int["".length()];
                        SymbolIterator iterator = new SymbolIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            codes[index] = codec.fromValue(codec.toValue(symbol) - (key + index));
                            index++;
                        }
                        String falseValue = new String(codes, 0, index);
                        jsonObject.put(retryKey, reissuePin ? trueValue : falseValue);

                        seed = XorSeed.get();
                        String anotherDeviceKey = RotationDecoder.rotateRight("", (short) (~15501 & seed | ~seed & 0x3c8d));
                        // The negated test gives the same mapping as the retry flag: true sends
                        // trueValue and false sends falseValue.
                        jsonObject.put(anotherDeviceKey, !isAnotherDevice ? falseValue : trueValue);

                        seed = MersenneRandom.nextInt();
                        key = (short) ((seed | 0xffffe75f) & (~seed | ~-6305));
                        codes = new int["".length()];
                        iterator = new SymbolIterator("");
                        index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            codes[index] = codec.fromValue(key + key + index + codec.toValue(symbol));
                            index++;
                        }
                        jsonObject.put(new String(codes, 0, index), pinKey);
                    } catch (Exception e) {
                        if (handler != null) {
                            ApiResponse27 responseDTO = new ApiResponse27();
                            responseDTO.message = e.getMessage();
                            handler.onEventStart(responseDTO);
                        }
                        // Leaves the switch after reporting, so the headers are never built and no
                        // request is sent. Dispatch then returns null.
                        break;
                    }

                    // Unlike the form cases, this path builds headers from
                    // RequestParams3.createHeaders() and takes its URL from
                    // OFFLINE_PAYMENT.CREATE_OTC_TOKEN.
                    HashMap<String, String> map = RequestParams3.createHeaders();
                    String url = ApiEndpoints.OFFLINE_PAYMENT.CREATE_OTC_TOKEN.getUrl();
                    int seed = DecodeSeed.get();
                    short key = (short) (~-14863 & seed | ~seed & ~0x3a0e);
                    seed = DecodeSeed.get();
                    short step = (short) ((seed | 0xffffd451) & (~seed | ~-11183));
                    int[] codes = new int["".length()];
                    SymbolIterator iterator = new SymbolIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        // Subtracts (index*step) XOR key. With step 2 and key 3, indices 0 and 1
                        // subtract 3 and 1.
                        codes[index] = codec.fromValue(codec.toValue(symbol) - ((index * step) ^ key));
                        index++;
                    }
                    // Sends the JSON body with the headers. The fifth argument is the string
                    // produced by the loop above rather than an empty one.
                    requestParams.sendJsonRequest(context, map, url, jsonObject, new String(codes, 0, index), handler);
                }

                break;
            }
            case 7:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                // The cert type decides whether a body is sent at all.
                OfflineOtcCertificationType certType = (OfflineOtcCertificationType) args[2];
                BaseEventHandler handler = (BaseEventHandler) args[3];

                {
                    // Only FIDO sends a body: one entry holding certType.name(), the enum
                    // constant's exact name. Any other type, including null, since null == FIDO is
                    // false, posts with a null map.
                    if (certType == OfflineOtcCertificationType.FIDO) {
                        Map<String, String> map = new HashMap<>();
                        int seed = ShiftSeed.get();
                        int secondSeed = ShiftSeed.get();
                        // seed and secondSeed are read before the call, so the first ShiftSeed
                        // value feeds the first key argument.
                        map.put(KeyedDecoder.decode("", (short) (~19169 & seed | ~seed & 0x4ae1),
                                (short) ((secondSeed | 0x5b96) & (~secondSeed | ~23446))), certType.name());
                        requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_CREATE_TRADE_KEYS.getURL(), map, "", handler);
                    } else {
                        requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_CREATE_TRADE_KEYS.getURL(), null, "", handler);
                    }
                }

                break;
            }
            case 8:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                // The vendor may be null, and that case is handled below.
                OfflinePaymentVendor offlinePaymentVendor = (OfflinePaymentVendor) args[2];
                BaseEventHandler handler = (BaseEventHandler) args[3];

                {
                    Map<String, String> params = new HashMap<>();
                    int seed = OffsetSeed.get();
                    // This entry is always present. Both its key and its value are generated, from
                    // OffsetSeed and SaltSeed.
                    params.put(OffsetDecoder.add("", (short) (~-17123 & seed | ~seed & ~0x42e2)),
                            XorDecoder.decodeIndexed("", (short) (SaltSeed.get() ^ 0x156d)));
                    // With a null vendor no vendor entry is added. Otherwise an entry is always
                    // added under vendorKey, holding the vendor's code or, when StringUtils2
                    // reports it empty, a fixed fallback string.
                    if(offlinePaymentVendor != null) {
                        // getCode is called once for this test and again for the put, so both
                        // calls must return the same code for the test to describe the value sent.
                        boolean noVendorCode = StringUtils2.isEmpty(offlinePaymentVendor.getCode());
                        short key = (short) (XorSeed.get() ^ 0x132d);
                        int[] codes = new int["".length()];
                        SymbolIterator iterator = new SymbolIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int symbol = iterator.next();
                            SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                            codes[index] = codec.fromValue(codec.toValue(symbol) - (key + key + index));
                            index++;
                        }
                        // The key is built before branching, so the code and the fallback share
                        // one key.
                        String vendorKey = new String(codes, 0, index);
                        if(!noVendorCode) params.put(vendorKey, offlinePaymentVendor.getCode());
                        else {
                            key = (short) (MaskSeed.get() ^ 0x77f4);
                            codes = new int["".length()];
                            iterator = new SymbolIterator("");
                            index = 0;
                            while (iterator.hasNext()) {
                                int symbol = iterator.next();
                                SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                                codes[index] = codec.fromValue(key + index + codec.toValue(symbol));
                                index++;
                            }
                            params.put(vendorKey, new String(codes, 0, index));
                        }
                    }
                    if(!StringUtils2.isEmpty("")) {
                        seed = OffsetSeed.get();
                        params.put(TextDecoder.decodeWithKey("", (short) (~-15619 & seed | ~seed & ~0x3d02)), "");
                    }
                    if(!StringUtils2.isEmpty("")) {
                        seed = SaltSeed.get();
                        params.put(PairDecoder.decodeAlternating("",
                                (short) (~14871 & seed | ~seed & 0x3a17), (short) (SaltSeed.get() ^ 0x23d6)), "");
                    }
                    // The host resolved for OFFLINE_VENDOR_PAYMENT is sent as a parameter, and the
                    // URL is the full URL of the same entry.
                    String host = ApiHostResolver.getHost(ApiUrlV2.OFFLINE_VENDOR_PAYMENT);
                    short key = (short) (BaseSeed.get() ^ 0xfffff421);
                    seed = BaseSeed.get();
                    params.put(MixDecoder.unmixSwapped("", key, (short) ((seed | 0xfffffdf4) & (~seed | ~-524))),
                            host);
                    RequestMethod requestMethod = RequestMethod.POST;
                    String url = ApiUrlV2.OFFLINE_VENDOR_PAYMENT.getFullUrl();
                    int firstSeed = MaskSeed.get();
                    int secondSeed = MaskSeed.get();
                    // Unlike most cases, the fifth argument is generated from two MaskSeed reads
                    // taken in the order firstSeed, secondSeed.
                    requestParams.sendRequest(context, requestMethod, url, params,
                            PairDecoder.decodeInterleaved("",
                                    (short) (~860 & firstSeed | ~firstSeed & 0x35c), (short) (~17663 & secondSeed | ~secondSeed & 0x44ff)), handler);
                }

                break;
            }
            case 9:{
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                BaseEventHandler handler = (BaseEventHandler) args[2];

                {
                    // The body has a single generated entry, posted to OFFLINE_PAYMENTS_METHOD.
                    Map<String, String> params = new HashMap<>();
                    int seed = ShiftSeed.get();
                    short key = (short) (~27148 & seed | ~seed & 0x6a0c);
                    seed = ShiftSeed.get();
                    short step = (short) (~31775 & seed | ~seed & 0x7c1f);
                    int[] codes = new int["".length()];
                    SymbolIterator iterator = new SymbolIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int symbol = iterator.next();
                        SymbolCodec codec = SymbolCodec.forSymbol(symbol);
                        int value = codec.toValue(symbol);
                        short shift = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
                        // Adds (2*key + index*step) XOR shift. With key 2, step 1, index 2 and
                        // shift 1, 4 + 2 is 6, and 6 XOR 1 is 7.
                        codes[index] = codec.fromValue(((key + key + index * step) ^ shift) + value);
                        index++;
                    }
                    params.put(new String(codes, 0, index),
                            MaskDecoder.unmask("", (short) (OffsetSeed.get() ^ 0xffffd54a)));
                    requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.OFFLINE_PAYMENTS_METHOD.getURL(), params,
                            "", handler);
                }

                break;
            }
            default:
                // An unmatched remainder sends nothing and calls no handler.
                return null;
        }

        // Every case breaks to here, so the result is always null and the wrappers discard it.
        return null;
    }
    /**
     * The arguments match what case 8 casts: context, request helper, vendor and handler. Which
     * case runs depends on the action code modulo the run-time divisor.
     */
    public static void requestVendorPayment(Context context, RequestParams3 requestParams, OfflinePaymentVendor offlinePaymentVendor, BaseEventHandler handler) {
        dispatch(218348, context, requestParams, offlinePaymentVendor, handler);
    }

    /**
     * The arguments match the three that case 9 casts: context, request helper and handler.
     */
    public static void requestPaymentMethods(Context context, RequestParams3 requestParams, BaseEventHandler handler) {
       dispatch(909759, context, requestParams, handler);
    }

    /**
     * The arguments match case 6. isAnotherDevice is autoboxed into the array, so it is never null
     * there.
     */
    public static void requestOtcToken(Context context, RequestParams3 requestParams, Boolean retry, String pinKey, boolean isAnotherDevice, BaseEventHandler handler) {
        dispatch(812716, context, requestParams, retry, pinKey, isAnotherDevice, handler);
    }

    /**
     * The arguments match case 2, with the handler at position 9 of the array.
     */
    public static void createOtc(Context context, RequestParams3 requestParams, String amount, String otcToken, String userKey, String idNo, String deviceId, String userName, String termFlag, BaseEventHandler handler) {
        dispatch(934012, context, requestParams, amount, otcToken, userKey, idNo, deviceId, userName, termFlag, handler);
    }

    /**
     * The arguments match case 3: the same fields as createOtc plus otcCertificationType before
     * the handler.
     */
    public static void createOtcFido(Context context, RequestParams3 requestParams, String amount, String otcToken, String userKey, String idNo, String deviceId, String userName, String termFlag, String otcCertificationType, BaseEventHandler handler) {
        dispatch(363903, context, requestParams, amount, otcToken, userKey, idNo, deviceId, userName, termFlag, otcCertificationType, handler);
    }

    /**
     * The arguments match case 4, with the handler at position 11.
     */
    public static void createOtcCertification(Context context, RequestParams3 requestParams, String certificationType, String otp2, String sessionKey, String sessionHash, String excludeDegree, String excludeUserKey, String certQnAnswer, String keyCipherText, String keyCipherIv, BaseEventHandler handler) {
        dispatch(473074, context, requestParams, certificationType, otp2, sessionKey, sessionHash, excludeDegree, excludeUserKey, certQnAnswer, keyCipherText, keyCipherIv, handler);
    }

    /**
     * The arguments match case 5, which takes no RequestParams3 and sends JSON through ApiClient4.
     */
    public static void submitOtcRequest(Context context, String phoneNumber, String validityType, String certNumber, String signedKey, String sessionKey, String userKey, String pinKey, BaseEventHandler handler) {
        dispatch(836975, context, phoneNumber, validityType, certNumber, signedKey, sessionKey, userKey, pinKey, handler);
    }

    /**
     * The arguments match case 7, where only the FIDO type sends a body.
     */
    public static void createTradeKeys(Context context, RequestParams3 requestParams, OfflineOtcCertificationType certType, BaseEventHandler handler) {
        dispatch(1055317, context, requestParams, certType, handler);
    }

}
