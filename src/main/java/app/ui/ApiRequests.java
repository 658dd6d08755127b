/*
 * Builds the parameter maps for four network calls and hands them to the request layer.
 * requestKafCollect posts through RequestBuilder with a ResponseCallback3 around the listener. The
 * two app guard methods post through a new RequestParams3, and sendCollectLog posts through the
 * RequestParams3 the caller supplies. Every parameter name, and the fixed value in each token
 * request, comes from one loop shape: StringCursor walks a string, ShiftStrategy.forCode turns
 * each code point into a number, that number is shifted by a 16-bit key and the position, and it
 * is turned back. The keys mix seed sources such as KeyTable, MersenneRandom and SeedGenerator
 * with constants.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class ApiRequests {

    /**
     * Set once in the static initializer, before any static method of the class can run, and final
     * afterwards.
     */
    public static final String decodedKey;

    static {
        int k0 = RandomGenerator.getSeedInt();
        int k1 = 0x56e67017;
        int k2 = 0x1ffac545;
        // (a & ~b) | (~a & b) is bitwise XOR, so obf0 is k1 ^ k2, and obf1 on the next line is
        // obf0 ^ k0.
        int obf0 = ((k1 & ~k2) | (~k1 & k2));
        int obf1 = ((obf0 & ~k0) | (~obf0 & k0));
        int seed2 = KeyTable.getIntValue();

        // The cast keeps only the low 16 bits as a signed short, so the shift can be negative. For
        // example, low bits 0x8001 become -32767.
        short keyD = (short)(obf1 ^ seed2);

        StringBuilder sb2 = new StringBuilder();

        StringCursor cursor = new StringCursor("");

        int idx = 0;

        while( cursor.hasNext()){
            int cp = cursor.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(cp);
            int m = s.measure(cp);
            // The nth code point is shifted down by keyD + n, so equal characters at different
            // positions map to different results.
            m = m - (keyD + idx);
            sb2.appendCodePoint(s.transform(m));
            idx++;
        }
        decodedKey = sb2.toString();
    }

    /**
     * Sends data as a silent POST with two parameters whose names are decoded at run time. The
     * outcome reaches listener through ResponseCallback3.
     */
    public static void requestKafCollect(String data, KeyTaskBase listener) {

        Map<String,String> params = new HashMap<String, String>();

        int seedA = MersenneRandom.nextInt();
        // The first parameter name comes from TextDecoder, using a key that mixes the
        // MersenneRandom value with a fixed mask.
        String firstKey = TextDecoder.decode("", (short) (~-9124 & seedA | ~seedA & ~0x23a3));

        // decode the value stored under the first key
        short shiftA = (short) (SeedGenerator.getCachedInt() ^ 0x4998);
        StringBuilder builderA = new StringBuilder();
        StringCursor cursorA = new StringCursor("");
        int idxA = 0;

        while (cursorA.hasNext()) {
            int cp = cursorA.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measure = strategy.measure(cp);
            // Adds twice shiftA plus the index to each measure. With shiftA 10, the code point at
            // index 2 moves up by 22.
            builderA.appendCodePoint(strategy.transform(shiftA + shiftA + idxA + measure));
            idxA++;
        }
        params.put(firstKey, builderA.toString());

        // decode the key under which the data is sent
        short shiftB = (short) (KeyTable.getIntValue() ^ 0x615b);
        int seedC = KeyTable.getIntValue();
        // (x | c) & (~x | ~c) equals x ^ c, so shiftC is the KeyTable value XOR a constant, cut to
        // 16 bits.
        short shiftC = (short) ((seedC | 0x53d6) & (~seedC | ~21462));
        StringBuilder builderB = new StringBuilder();
        StringCursor cursorB = new StringCursor("");
        int idxB = 0;

        while (cursorB.hasNext()) {
            int cp = cursorB.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measure = strategy.measure(cp);
            // Java binds * before ^, so the amount subtracted is (idxB * shiftC) ^ shiftB.
            builderB.appendCodePoint(strategy.transform(measure - (idxB * shiftC ^ shiftB)));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b. For i = 2 it
            // gives 0 + 3 = 3.
            idxB = (idxB & 1) + (idxB | 1);
        }
        // If this decoded name equals firstKey, HashMap.put replaces the earlier value, leaving
        // one parameter.
        params.put(builderB.toString(), data);

        RequestBuilder builder = new RequestBuilder();
        // The URL is read from a string resource through PaycoApplication.instance, so that
        // instance must be set before this runs.
        builder.url = PaycoApplication.instance.getString(R.string.kaf_collect_server_url);
        RequestBuilder request = builder.setMethod(RequestMethod.POST).setParams(params);
        // silent and callback are set before build(), which is the last step before execute.
        request.silent = true;
        request.callback = new ResponseCallback3(listener);
        request.build().execute();
    }

    /**
     * Requests a token with one POST parameter whose name and value are both decoded here. The
     * response goes to baseEventHandler.
     */
    public static void requestAppGuardToken(Context context, BaseEventHandler baseEventHandler) {

        Map<String,String>  params = new HashMap<String, String>();

        int k0 = RandomGenerator.getSeedInt();
        // A bitwise mix of a RandomGenerator seed with a fixed mask, truncated to a short.
        short key = (short) (~-21212 & k0 | ~k0 & ~0x52db);
        short key2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffba18);

        StringBuilder builder1 = new StringBuilder();

        StringCursor cursor = new StringCursor("");

        int idx = 0;

        while ( cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int c2 = strategy.measure(c);
            // Subtracts key plus the index and then key2, so the shift grows by one per position.
            builder1.appendCodePoint(strategy.transform(c2 - (key + idx) - key2));
            idx++;
        }
        String keys = builder1.toString();

        int key_pbr = MersenneRandom.nextInt();
        short key_payco = (short) ((key_pbr | 0xffff8032) & (~key_pbr | ~-32718));
        StringBuilder builder_payco = new StringBuilder();
        StringCursor cursor_payco = new StringCursor("");
        int idx_payco = 0;

        while (cursor_payco.hasNext()){
            int cp = cursor_payco.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measure = strategy.measure(cp);
            // The masked expression is idx_payco ^ key_payco, added to the measure. With key 5,
            // index 3 adds 5 ^ 3 = 6.
            measure = (~idx_payco & key_payco | ~key_payco & idx_payco) + measure;
            builder_payco.appendCodePoint(strategy.transform(measure));
            idx_payco++;
        }
        String key_payco_string = builder_payco.toString();

        params.put(keys, key_payco_string);


        RequestParams3 collectRequestParams = new RequestParams3();
        // Sent through a fresh RequestParams3 to the APPGUARD_TOKEN URL.
        collectRequestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.COMMON_CODE_URL.APPGUARD_TOKEN.getURL(), params, "", baseEventHandler);
    }

    /**
     * Posts edid and appGuardToken to the verify endpoint, together with one fixed name and value
     * pair. Each parameter name is decoded at run time.
     */
    public static void requestAppGuardTokenVerify(Context context, String edid, String appGuardToken, BaseEventHandler baseEventHandler) {
        Map<String,String> params = new HashMap<String, String>();

        int key_ab = MersenneRandom.nextInt();

        short key_aa_short = (short) (~-32107 & key_ab | ~key_ab & ~0x7d6a);

        StringBuilder builder_aa = new StringBuilder();
        StringCursor cursor_aa = new StringCursor("");

        int idx_aa = 0;

        while (cursor_aa.hasNext()){
            int cp = cursor_aa.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measure = strategy.measure(cp);
            // ShortTable.values is cycled by index modulo its length, so later positions reuse
            // entries from the start. An empty table would throw ArithmeticException.
            short tableKey = ShortTable.values[(idx_aa % ShortTable.values.length)];
            int kk = key_aa_short + key_aa_short + idx_aa;
            // kk becomes (2 * key + index) XOR the table entry, and is then added to the measure.
            kk = tableKey ^ kk;
            measure = kk + measure;
            builder_aa.appendCodePoint(strategy.transform(measure));
            idx_aa++;
        }
        String key_aa_string = builder_aa.toString();

        int secureRandomKey = SecureSeed.randomInt();
        // (x | c) & (~x | ~c) is x ^ c, taken to 16 bits.
        short sKey = (short) ((secureRandomKey | 0x7397) & (~secureRandomKey | ~29591));
        StringBuilder sb = new StringBuilder();
        StringCursor sc = new StringCursor("");
        int si =0;
        while(sc.hasNext()){
            int cp = sc.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(cp);
            int m = s.measure(cp);
            int xPart = sKey + sKey + si;
            sb.appendCodePoint(s.transform(m - xPart));
            si++;
        }
        String value_aa = sb.toString();

        params.put(key_aa_string, value_aa);

        //edid
        int seedValue_field = SeedSource.getSeedValue();
        short k4 = (short) ((seedValue_field | 0xffff9623) & (~seedValue_field | ~-27101));
        // The edid parameter name comes from ByteUtils4.decodeText with key k4.
        params.put(ByteUtils4.decodeText("", k4),edid);


        int hashValue_aw = RegisterBank.computeIntHash();
        // The decimal and hex masks here are the same value, so the expression reduces to
        // hashValue_aw XOR that constant.
        short hashBasedKey = (short) (~1680 & hashValue_aw | ~hashValue_aw & 0x690);
        StringBuilder sb_aw = new StringBuilder();
        StringCursor sc_aw = new StringCursor("");
        int si_aw = 0;
        while (sc_aw.hasNext()) {
            int cp = sc_aw.nextChar();
            ShiftStrategy s = ShiftStrategy.forCode(cp);
            int chi = s.measure(cp);
            // Three times the key plus the index is added. With key 4, index 1 adds 13.
            int total = hashBasedKey + hashBasedKey + hashBasedKey + si_aw + chi;
            sb_aw.appendCodePoint(s.transform(total));
            si_aw++;
        }
        String key = sb_aw.toString();

        params.put(key,appGuardToken);

        RequestParams3 collectRequestParams = new RequestParams3();
        collectRequestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.COMMON_CODE_URL.APPGUARD_TOKEN_VERIFY.getURL(), params, "", baseEventHandler);
    }

    /**
     * Posts one log record with six parameters (deviceType, appGuardToken, log, edId, eid and evn)
     * through the RequestParams3 the caller passes.
     */
    public static void sendCollectLog(Context context, RequestParams3 requestParams, String deviceType, String appGuardToken, String log, String edId, String eid, String evn, BaseEventHandler baseEventHandler) {

        Map<String,String> params = new HashMap<String, String>();

        int key_ba = RegisterBank.computeIntHash();
        // Both shorts are the hash XOR a constant, written in the (~c & x) | (~x & c) form.
        short key_short1 = (short) (~24458 & key_ba | ~key_ba & 0x5f8a);

        int key_bc = RegisterBank.computeIntHash();
        short key_short2 = (short) (~30429 & key_bc | ~key_bc & 0x76dd);

        StringBuilder builder_n = new StringBuilder();
        StringCursor cursor_n = new StringCursor("");
        int idx_n = 0;

        while(cursor_n.hasNext()){
            int c = cursor_n.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int measure = strategy.measure(c);
            // (key & idx) + (key | idx) equals key + idx. Each measure drops by key_short1 + index
            // and then rises by key_short2.
            measure -= (key_short1 & idx_n)+(key_short1 | idx_n);
            measure += key_short2;
            builder_n.appendCodePoint(strategy.transform(measure));
            idx_n++;
        }
        String key_string = builder_n.toString();

        params.put(key_string, deviceType);

        //Token
        int key_bf = KeyTable.getIntValue();
        int key_bg = KeyTable.getIntValue();
        // The token parameter name is decoded by StringCodec from two keys, each a KeyTable value
        // XOR a constant.
        params.put(StringCodec.decode("", (short) ((key_bf | 0x6d65) & (~key_bf | ~28005)),
                (short) (~6724 & key_bg | ~key_bg & 0x1a44)), appGuardToken);

        //log
        short key_e_short = (short) (KeyTable.getIntValue() ^ 0x75a6);
        int key_bi = KeyTable.getIntValue();
        // Each getIntValue call is made separately, so the two keys use whatever each call
        // returns.
        params.put(ReflectionHelper.decodeWithKeys("", key_e_short, (short) (~21877 & key_bi | ~key_bi & 0x5575)), log);

        //edid
        short key_short3 = (short) (SeedGenerator.getCachedInt() ^ 0x1e2b);
        short key_short4 = (short) (SeedGenerator.getCachedInt() ^ 0x123e);

        StringBuilder builder_ep = new StringBuilder();
        StringCursor cursor_ep = new StringCursor("");
        int idx_ep = 0;

        while (cursor_ep.hasNext()) {
            int cp_ep = cursor_ep.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp_ep);
            int t1 = strategy.measure(cp_ep);
            short tableKey = ShortTable.values[idx_ep % ShortTable.values.length];
            // (k & k) + (k | k) is 2k, so t2_plus is twice key_short3 plus index times key_short4.
            // With 7 and 3 at index 2, it is 20.
            int t2_plus = (key_short3&key_short3)+(key_short3|key_short3)+idx_ep*key_short4;
            int t3_shift = ~t2_plus & tableKey | ~tableKey & t2_plus;
            // t3_shift is t2_plus XOR the table entry, and (a & b) + (a | b) adds it to the
            // measure.
            builder_ep.appendCodePoint(strategy.transform((t3_shift & t1) + (t3_shift | t1)));
            idx_ep++;
        }
        String key_ep = builder_ep.toString();

        params.put(key_ep,edId);

        //eid
        int key_fa = RandomGenerator.getSeedInt();
        short key_f_short = (short) (~-22949 & key_fa | ~key_fa & ~0x59a4);

        StringBuilder builder_f = new StringBuilder();
        StringCursor cursor_f = new StringCursor("");
        int idx_f = 0;

        while(cursor_f.hasNext()){
            int cp_f = cursor_f.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp_f);
            int measure_f = strategy.measure(cp_f);
            // Subtracts key_f_short ^ idx_f. idx_f steps by one because (i & 1) + (i | 1) is i +
            // 1.
            measure_f -= key_f_short^idx_f;
            builder_f.appendCodePoint(strategy.transform(measure_f));
            idx_f = (idx_f&1)+(idx_f|1);
        }
        String key_f = builder_f.toString();

        params.put(key_f, eid);

        //evn
        int key_fc = MersenneRandom.nextInt();
        // The evn parameter name comes from KeyDecoder with two MersenneRandom-based keys. Java
        // evaluates the first argument's nextInt before the second's.
        params.put(KeyDecoder.decode("", (short) (~-26025 & key_fc | ~key_fc & ~0x65a8),
                (short) (MersenneRandom.nextInt() ^ 0xffffbe45)), evn);

        // Unlike the app guard methods, this uses the caller's RequestParams3 and the
        // KAF_COLLECT_SEND_LOG endpoint.
        requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_PAYMENT_2_URL.KAF_COLLECT_SEND_LOG.getURL(), params, "", baseEventHandler);

    }

    // Routes an indexed call to the matching request method
    public static Object dispatch(int index, Object... args) {
        // The case is index modulo (0x586c8949 XOR a MersenneRandom value), so the same index
        // lands differently if that value changes, and a zero divisor throws ArithmeticException.
        // Every path returns null. args must hold the target method's arguments in order, or the
        // casts throw.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                requestKafCollect((String) args[0], (KeyTaskBase) args[1]);
                break;
            case 4:
                requestAppGuardToken((Context) args[0], (BaseEventHandler) args[1]);
                break;
            case 5:
                requestAppGuardTokenVerify((Context) args[0], (String) args[1], (String) args[2],
                        (BaseEventHandler) args[3]);
                break;
            case 6:
                sendCollectLog((Context) args[0], (RequestParams3) args[1], (String) args[2], (String) args[3],
                        (String) args[4], (String) args[5], (String) args[6], (String) args[7],
                        (BaseEventHandler) args[8]);
                break;
            default:
                return null;
        }
        return null;
    }
}
