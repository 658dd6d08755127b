/*
 * Builds and sends GET requests to one CMS endpoint, each with a small parameter map whose keys
 * and values are computed at run time. Each public entry point passes an integer code and its
 * arguments to one of two dispatchers. The dispatcher picks a case from that code's remainder,
 * unpacks the arguments by position, fills a HashMap, and calls sendRequest with the endpoint URL,
 * an empty string and the caller's handler. Four cases of the static dispatcher expect context,
 * request object and handler, and case 3 also takes a key name. No state is shared between calls,
 * so the public methods may be called in any order.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * CMS API 요청을 처리하는 유틸리티 클래스.
 *
 * PAYCO_STORE_URL.GET_CMS 엔드포인트에 요청마다 다른 파라미터를 담아 GET 요청을 보낸다.
 * 파라미터 이름과 값은 실행 시점에 복호화된다.
 */
public class CmsRequests {

    // 요청 종류는 전달된 코드 값을 나눈 나머지로 결정된다.
    private static Object dispatchStaticCmsRequest(int pos, Object... args) {
        // The divisor is the fixed constant XOR the current MersenneRandom.nextInt() value, so the
        // case reached depends on that generator as well as on pos. Because pos is positive, a
        // Java remainder here is never negative. A divisor of zero would throw
        // ArithmeticException.
        switch (pos % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Case 3 expects four arguments in this order, matching requestCmsWithKey; every
                // other case reads the handler from args[2] instead of args[3].
                Context context = (Context) args[0];
                String keyName = (String) args[1];
                RequestParams3 requestParams = (RequestParams3) args[2];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[3];

                // The URL is read again on every call rather than cached, so any change made to
                // the endpoint value before the call takes effect.
                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                Map<String, String> paramMap = new HashMap<>();
                int seed1 = KeyTable.getIntValue();
                // A pattern of the form (~c & s | ~s & c) equals s XOR c, so the short passed here
                // is the 16 low bits of the seed XOR a fixed mask.
                String key1 = StringDecoderR.decodeText("", (short) (~4157 & seed1 | ~seed1 & 0x103d));
                int seed2 = SeedGenerator.getCachedInt();
                // The key and value for this entry come from two separate helpers, each given its
                // own seed-derived short.
                paramMap.put(key1, StringDecoderH.decodeText("", (short) (~5917 & seed2 | ~seed2 & 0x171d)));

                int seed3 = MersenneRandom.nextInt();
                // The form (s | c) & (~s | ~c) also reduces to s XOR c, and the cast keeps only
                // the low 16 bits, sign-extended when offset1 is later used in int arithmetic.
                short offset1 = (short) ((seed3 | 0xffffd92c) & (~seed3 | ~-9940));
                // The array is sized by the source's UTF-16 length, which is never smaller than
                // its code-point count, so index1 cannot run past the end. The new String call
                // then uses only the first index1 slots.
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is moved down by twice offset1 plus its position, in
                    // CharCodec's code space. For example, with offset1 = 2, the code point at
                    // index 2 is lowered by 6 before fromCode maps it back.
                    codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (offset1 + offset1 + index1));
                    index1++;
                }
                // The caller's keyName is stored as a value, not a key. If the computed key equals
                // key1, this put replaces the earlier entry.
                paramMap.put(new String(codes1, 0, index1), keyName);

                String key2 = StringDecoderR.decodeTextAlt("", (short) (SecureSeed.randomInt() ^ 0x7312));
                int seed4 = SeedProviderT.getSeed();
                short offset2 = (short) (~-21260 & seed4 | ~seed4 & ~0x530b);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[index2] = codec.fromCode(offset2 + offset2 + offset2 + index2 + codec.toCode(codePoint));
                    index2++;
                }
                // HashMap keeps one value per key, so the map sent holds one to three entries,
                // depending on whether the computed keys differ.
                paramMap.put(key2, new String(codes2, 0, index2));
                // The caller's request object performs the send; this class returns null and never
                // reads a response.
                requestParams.sendRequest(context, RequestMethod.GET, url, paramMap, "", baseEventHandler);
                break;
            }
            case 4: {
                // Cases 4 to 7 share this three-argument layout: context, request object, handler.
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[2];

                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                Map<String, String> paramMap = new HashMap<>();
                int seed1 = SecureSeed.randomInt();
                int seed2 = SecureSeed.randomInt();
                // This helper takes two shorts, each being a seed XOR a fixed mask, computed from
                // two separate SecureSeed calls.
                String key1 = StringDecoderN.decodeWithOffset("", (short) ((seed1 | 0x2cc) & (~seed1 | ~716)),
                        (short) (~9595 & seed2 | ~seed2 & 0x257b));

                int seed3 = RandomGenerator.getSeedInt();
                short base1 = (short) ((seed3 | 0xffffd5b1) & (~seed3 | ~-10831));
                short step1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffeac1);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Multiplication binds before XOR, so the shift is (index1 * step1) ^ base1,
                    // added to the code. For example, step1 = 3, base1 = 5 and index1 = 2 give 6 ^
                    // 5 = 3.
                    codes1[index1] = codec.fromCode((index1 * step1 ^ base1) + codec.toCode(codePoint));
                    index1++;
                }
                paramMap.put(key1, new String(codes1, 0, index1));

                short base2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffa5e8);
                short step2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffaa06);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The table is reused cyclically: position index2 takes entry index2 mod table
                    // length, so strings longer than the table wrap around to its start.
                    short mask = DecodeKeys.table[index2 % DecodeKeys.table.length];
                    // The subtracted amount is the table entry XOR (index2 * step2 + base2), so it
                    // changes per position both through the table and through the linear term.
                    codes2[index2] = codec.fromCode(codec.toCode(codePoint) - (mask ^ (index2 * step2 + base2)));
                    index2++;
                }
                String key2 = new String(codes2, 0, index2);
                int seed4 = RegisterBank.computeIntHash();
                int seed5 = RegisterBank.computeIntHash();
                // Two RegisterBank hashes give the two shorts for this value. Each call may return
                // a different number, so the order of these calls matters.
                paramMap.put(key2, StringDecoderL.decodeWithKeys("",
                        (short) (~8747 & seed4 | ~seed4 & 0x222b), (short) (~32701 & seed5 | ~seed5 & 0x7fbd)));

                short offset3 = (short) (RandomGenerator.getSeedInt() ^ 0xffff9f92);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift here is index3 XOR offset3, not a sum. For example, offset3 = 8
                    // gives a shift of 8 at index 0 and 9 at index 1.
                    codes3[index3] = codec.fromCode(codec.toCode(codePoint) - (index3 ^ offset3));
                    index3++;
                }
                String key3 = new String(codes3, 0, index3);

                short offset4 = (short) (RegisterBank.computeIntHash() ^ 0x1308);
                int seed6 = RegisterBank.computeIntHash();
                short offset5 = (short) (~13343 & seed6 | ~seed6 & 0x341f);
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Two offsets, from separate hash calls, and the position are all added to the
                    // code. The intermediate value is int, so the short offsets are sign-extended
                    // first.
                    int value = offset4 + index4 + codec.toCode(codePoint);
                    codes4[index4] = codec.fromCode(value + offset5);
                    index4++;
                }
                paramMap.put(key3, new String(codes4, 0, index4));
                // As in case 3, up to three entries are sent, and colliding keys collapse into
                // fewer.
                requestParams.sendRequest(context, RequestMethod.GET, url, paramMap, "", baseEventHandler);
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                // Case 5 follows the same layout as case 4 but builds every key with a
                // per-character loop, apart from the value taken from StringDecoderU.
                RequestParams3 requestParems = (RequestParams3) args[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[2];

                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();

                Map<String, String> paramMap = new HashMap<>();
                int seed1 = MersenneRandom.nextInt();
                // This is a single-seed XOR form. offset1 feeds only the table-mixed shift below.
                short offset1 = (short) ((seed1 | 0xffffdf17) & (~seed1 | ~-8425));
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short mask = DecodeKeys.table[index1 % DecodeKeys.table.length];
                    // The shift is the table entry XOR (offset1 + index1), subtracted from the
                    // code. With entry 1, offset1 = 4 and index1 = 0, the shift is 1 ^ 4 = 5.
                    codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (mask ^ (offset1 + index1)));
                    index1++;
                }
                String key1 = new String(codes1, 0, index1);

                short offset2 = (short) (KeyTable.getIntValue() ^ 0x66a6);
                short offset3 = (short) (KeyTable.getIntValue() ^ 0x6caf);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The code moves by offset2 - offset3 + index2. With offset2 = 10 and offset3
                    // = 7, index 0 rises by 3 and index 1 rises by 4.
                    codes2[index2] = codec.fromCode(offset2 + index2 + codec.toCode(codePoint) - offset3);
                    index2++;
                }
                paramMap.put(key1, new String(codes2, 0, index2));

                short offset4 = (short) (PcgRandom.seedInt() ^ 0xffffd401);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes3[index3] = codec.fromCode(codec.toCode(codePoint) - (offset4 + index3));
                    index3++;
                }
                String key2 = new String(codes3, 0, index3);
                int seed2 = MersenneRandom.nextInt();
                // The value for key2 is produced in one helper call from a seed XOR a mask. Note
                // that the ~x & s | ~s & ~y form is still seed XOR a constant, because ~x equals
                // ~y here.
                paramMap.put(key2, StringDecoderU.transformString("", (short) (~-7439 & seed2 | ~seed2 & ~0x1d0e)));

                int seed3 = SeedProviderT.getSeed();
                short offset5 = (short) ((seed3 | 0xffffd7cf) & (~seed3 | ~-10289));
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Twice offset5 plus the index is added, mirroring the subtraction used in
                    // case 3's first loop.
                    codes4[index4] = codec.fromCode(offset5 + offset5 + index4 + codec.toCode(codePoint));
                    index4++;
                }
                String key3 = new String(codes4, 0, index4);

                int seed4 = KeyTable.getIntValue();
                short base = (short) (~2401 & seed4 | ~seed4 & 0x961);
                int seed5 = KeyTable.getIntValue();
                short step = (short) (~32318 & seed5 | ~seed5 & 0x7e3e);
                int[] codes5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int index5 = 0;
                while (iterator5.hasNext()) {
                    int codePoint = iterator5.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This is the same step/base form as case 4, subtracted instead of added. For
                    // example, step = 2, base = 1 and index5 = 3 give (6 ^ 1) = 7 removed.
                    codes5[index5] = codec.fromCode(codec.toCode(codePoint) - (index5 * step ^ base));
                    index5++;
                }
                paramMap.put(key3, new String(codes5, 0, index5));
                // The request object is the caller's own instance. A null one fails only here,
                // after the map has been fully built.
                requestParems.sendRequest(context, RequestMethod.GET, url, paramMap, "", baseEventHandler);
                break;
            }
            case 6: {
                Context context = (Context) args[0];
                RequestParams3 requestParems = (RequestParams3) args[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[2];

                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                Map<String, String> paramMap = new HashMap<>();
                int seed1 = MersenneRandom.nextInt();
                int seed2 = MersenneRandom.nextInt();
                // StringDecoderF receives two shorts, one from each of two consecutive
                // MersenneRandom draws, which also advance the generator the dispatch switch
                // reads.
                String key1 = StringDecoderF.decodeString("", (short) (~-28433 & seed1 | ~seed1 & ~0x6f10),
                        (short) (~-810 & seed2 | ~seed2 & ~0x329));

                short offset1 = (short) (KeyTable.getIntValue() ^ 0x4e8);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (offset1 ^ index1) is added per position, so neighbouring characters shift
                    // by amounts that differ only in their low bits.
                    codes1[index1] = codec.fromCode((offset1 ^ index1) + codec.toCode(codePoint));
                    index1++;
                }
                paramMap.put(key1, new String(codes1, 0, index1));

                short offset2 = (short) (PcgRandom.seedInt() ^ 0xffff8f0c);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short mask = DecodeKeys.table[index2 % DecodeKeys.table.length];
                    // Table entry XOR (2 * offset2 + index2) is added. The table index and the
                    // linear term both advance with index2.
                    codes2[index2] = codec.fromCode((mask ^ (offset2 + offset2 + index2)) + codec.toCode(codePoint));
                    index2++;
                }
                String key2 = new String(codes2, 0, index2);
                int seed3 = PcgRandom.seedInt();
                // Single-seed XOR form again; the short's sign follows bit 15 of the XOR result.
                paramMap.put(key2, StringDecoderX.decodeText("", (short) ((seed3 | 0xffff8976) & (~seed3 | ~-30346))));

                short offset3 = (short) (SeedProviderT.getSeed() ^ 0xffff8879);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The plain additive shift is offset3 + index3. With offset3 = 1, successive
                    // characters rise by 1, 2, 3 and so on.
                    codes3[index3] = codec.fromCode(offset3 + index3 + codec.toCode(codePoint));
                    index3++;
                }
                String key3 = new String(codes3, 0, index3);
                int seed4 = SecureSeed.randomInt();
                paramMap.put(key3, StringDecoderL.decodeText("", (short) (~23115 & seed4 | ~seed4 & 0x5a4b)));
                // Case 6 sends up to three entries, two of whose values come from helper calls
                // rather than loops.
                requestParems.sendRequest(context, RequestMethod.GET, url, paramMap, "", baseEventHandler);
                break;
            }
            case 7: {
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[2];

                String url = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                Map<String, String> paramMap = new HashMap<>();
                int seed1 = RegisterBank.computeIntHash();
                // The second short is an inline hash XOR mask, without the intermediate seed
                // variable used for the first.
                String key1 = StringDecoderN.decodeWithOffset("", (short) ((seed1 | 0x7bf) & (~seed1 | ~1983)),
                        (short) (RegisterBank.computeIntHash() ^ 0x428d));

                int seed2 = RegisterBank.computeIntHash();
                short base1 = (short) (~25252 & seed2 | ~seed2 & 0x62a4);
                int seed3 = RegisterBank.computeIntHash();
                short step1 = (short) (~32192 & seed3 | ~seed3 & 0x7dc0);
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Same (index * step) ^ base addition as case 4's first loop, with both
                    // parameters taken from RegisterBank hashes.
                    codes1[index1] = codec.fromCode((index1 * step1 ^ base1) + codec.toCode(codePoint));
                    index1++;
                }
                paramMap.put(key1, new String(codes1, 0, index1));

                int seed4 = RandomGenerator.getSeedInt();
                int seed5 = RandomGenerator.getSeedInt();
                // decodeWithKey differs from the decodeWithOffset call above. Both receive two
                // seed-derived shorts.
                String key2 = StringDecoderN.decodeWithKey("", (short) (~-11641 & seed4 | ~seed4 & ~0x2d78),
                        (short) ((seed5 | 0xffffcbd6) & (~seed5 | ~-13354)));
                short base2 = (short) (MersenneRandom.nextInt() ^ 0xffffbb31);
                int seed6 = MersenneRandom.nextInt();
                short step2 = (short) ((seed6 | 0xffff8479) & (~seed6 | ~-31623));
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    short mask = DecodeKeys.table[index2 % DecodeKeys.table.length];
                    // Table entry XOR (2 * base2 + index2 * step2) is added. With entry 0, base2 =
                    // 1, step2 = 2 and index2 = 1, the shift is 2 + 2 = 4.
                    codes2[index2] = codec.fromCode((mask ^ (base2 + base2 + index2 * step2)) + codec.toCode(codePoint));
                    index2++;
                }
                paramMap.put(key2, new String(codes2, 0, index2));

                short offset1 = (short) (SeedGenerator.getCachedInt() ^ 0xe3a);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Mirrors case 4's third loop, subtracting index3 XOR offset1.
                    codes3[index3] = codec.fromCode(codec.toCode(codePoint) - (index3 ^ offset1));
                    index3++;
                }
                String key3 = new String(codes3, 0, index3);

                int seed7 = RegisterBank.computeIntHash();
                short offset2 = (short) (~20415 & seed7 | ~seed7 & 0x4fbf);
                short offset3 = (short) (RegisterBank.computeIntHash() ^ 0x7e7e);
                int[] codes4 = new int["".length()];
                CodePointIterator iterator4 = new CodePointIterator("");
                int index4 = 0;
                while (iterator4.hasNext()) {
                    int codePoint = iterator4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = offset2 + index4 + codec.toCode(codePoint);
                    // Two offsets and the index are summed, as in case 4's last loop but from
                    // different seeds.
                    codes4[index4] = codec.fromCode(value + offset3);
                    index4++;
                }
                paramMap.put(key3, new String(codes4, 0, index4));
                requestParams.sendRequest(context, RequestMethod.GET, url, paramMap, "", baseEventHandler);
                break;
            }
            default:
                // Any remainder without a case sends nothing and returns null, so callers cannot
                // tell a skipped request from a sent one.
                return null;
        }
        // Every handled case also returns null; the Object return type is never given a value.
        return null;
    }

    /**
     * Instance-level dispatcher with a single reachable case. Unlike the static one, it creates
     * its own request object instead of taking one from the caller.
     */
    private Object dispatchCmsRequest(int pos, Object... args) {
        // The same divisor expression as the static dispatcher, drawing a fresh MersenneRandom
        // value on each call.
        switch (pos % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Only context and handler are expected here, matching requestCmsDefault.
                Context context = (Context) args[0];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[1];

                Map<String, String> paramMap = new HashMap<>();
                int seed1 = RandomGenerator.getSeedInt();
                String key1 = StringDecoderU.decodeTextAlt("", (short) (~-30985 & seed1 | ~seed1 & ~0x7908));
                int seed2 = SeedGenerator.getCachedInt();
                int seed3 = SeedGenerator.getCachedInt();
                // This value needs two shorts, each from its own SeedGenerator.getCachedInt call.
                paramMap.put(key1, StringDecoder2.decodeWithKeyB("", (short) ((seed2 | 0x2291) & (~seed2 | ~8849)),
                        (short) ((seed3 | 0x1b08) & (~seed3 | ~6920))));

                int seed4 = RandomGenerator.getSeedInt();
                short offset1 = (short) ((seed4 | 0xffff9753) & (~seed4 | ~-26797));
                int[] codes1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Subtracts offset1 + index1. With offset1 = 3, the first three codes drop by
                    // 3, 4 and 5.
                    codes1[index1] = codec.fromCode(codec.toCode(codePoint) - (offset1 + index1));
                    index1++;
                }
                String key2 = new String(codes1, 0, index1);
                int seed5 = MersenneRandom.nextInt();
                paramMap.put(key2, StringDecoderU.transformString("", (short) (~-11917 & seed5 | ~seed5 & ~0x2e8c)));

                int seed6 = SeedProviderT.getSeed();
                short offset2 = (short) ((seed6 | 0xffff9e15) & (~seed6 | ~-25067));
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Adds twice offset2 plus the index, the same form as case 5's fourth loop.
                    codes2[index2] = codec.fromCode(offset2 + offset2 + index2 + codec.toCode(codePoint));
                    index2++;
                }
                String key3 = new String(codes2, 0, index2);

                short base = (short) (RegisterBank.computeIntHash() ^ 0x7b72);
                int seed7 = RegisterBank.computeIntHash();
                short step = (short) (~26364 & seed7 | ~seed7 & 0x66fc);
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int index3 = 0;
                while (iterator3.hasNext()) {
                    int codePoint = iterator3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the product also binds first: base ^ (index3 * step). With base = 4,
                    // step = 1 and index3 = 4, the shift is 0.
                    codes3[index3] = codec.fromCode(codec.toCode(codePoint) - (base ^ index3 * step));
                    index3++;
                }
                paramMap.put(key3, new String(codes3, 0, index3));

                // A new RequestParams3 is created for each call, so no request object is shared
                // between calls through this path.
                new RequestParams3().sendRequest(context, RequestMethod.GET, ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL(), paramMap, "", baseEventHandler);
                return null;
            }
            default:
                // Codes other than the one case send nothing.
                return null;
        }
    }

    /**
     * Passes three arguments to the static dispatcher. The case it lands on depends on 739936
     * modulo the run-time divisor.
     */
    public static void requestCmsTerms(Context context, RequestParams3 requestParems, BaseEventHandler baseEventHandler) {
        dispatchStaticCmsRequest(739936, context, requestParems, baseEventHandler);
    }

    /**
     * The only public instance method that sends. It needs no request object because the
     * dispatcher creates one.
     */
    public void requestCmsDefault(Context context, BaseEventHandler baseEventHandler) {
        dispatchCmsRequest(800581, context, baseEventHandler);
    }

    /**
     * The only entry point passing four arguments, the layout case 3 unpacks.
     */
    public static void requestCmsWithKey(Context context, String keyName, RequestParams3 requestParams, BaseEventHandler baseEventHandler) {
        dispatchStaticCmsRequest(606503, context, keyName, requestParams, baseEventHandler);
    }

    /**
     * Three-argument call. As with the others, the case is chosen by remainder, not by the code
     * value itself.
     */
    public static void requestCmsMenu(Context context, RequestParams3 requestParems, BaseEventHandler baseEventHandler) {
        dispatchStaticCmsRequest(36397, context, requestParems, baseEventHandler);
    }

    /**
     * While the divisor exceeds 4, 4 mod divisor stays 4, selecting case 4 with its three-argument
     * layout.
     */
    public static void requestCmsFaq(Context context, RequestParams3 requestParams, BaseEventHandler baseEventHandler) {
        dispatchStaticCmsRequest(4, context, requestParams, baseEventHandler);
    }

    /**
     * Three-argument call into the static dispatcher, sharing its null return and its silent
     * default.
     */
    public static void requestCmsHome(Context context, RequestParams3 requestParams, BaseEventHandler baseEventHandler) {
        dispatchStaticCmsRequest(703545, context, requestParams, baseEventHandler);
    }

    /**
     * Forwards to the instance dispatcher only, so the static cases are not reachable through this
     * method.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCmsRequest(i, objArr);
    }
}
