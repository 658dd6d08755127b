/*
 * Builds and sends a POST request for the event list of a CouponEventRouter fragment.
 * requestEventList passes the fragment and two flags to handleRequest. handleRequest logs a
 * decoded message, hides the retry empty view unless this is a reset, and collects the paging and
 * category fields into a parameter map. It then sends the map through RequestParams3 with a
 * FragmentResponseCallback that receives the response. Every map key, each fixed value and the
 * final request argument are decoded at call time from seeds and XOR masks.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * 이벤트 목록 호출 유틸
 */
public class EventListRequester {

    /**
     * Built once, when the class loads, by the static block below using two 16-bit keys.
     */
    public static final String LABEL;
    static {
        // mask1 mixes SeedProvider3.computeIntHash() with a constant. key1 and key2 are the low 16
        // bits of each mask XORed with a SecureSeed.randomInt() value, written in the form (~a & b
        // | ~b & a).
        int mask1 = SeedProvider3.computeIntHash() ^ (0x6a5e2890 ^ 0xa4cb37e1);
        int mask2 = ~1498528345 & 0x5951becb | ~1498529483 & 0x5951ba59;
        int seed1 = SecureSeed.randomInt();
        short key1 = (short) (~mask1 & seed1 | ~seed1 & mask1);
        int seed2 = SecureSeed.randomInt();
        short key2 = (short) (~mask2 & seed2 | ~seed2 & mask2);

        // The array is sized from the source string's length. Each character is mapped through
        // ShiftStrategy, offset downward by key1 plus its index and by key2, then stored; i counts
        // the filled slots, so the String takes exactly that many code points.
        int[] arr3 = new int["".length()];
        StringCursor it3 = new StringCursor("");
        int i3 = 0;
        while (it3.hasNext()) {
            int c3 = it3.nextChar();
            ShiftStrategy o3 = ShiftStrategy.forCode(c3);
            int x3 = o3.measure(c3);
            arr3[i3] = o3.transform(x3 - (key1 + i3) - key2);
            i3++;
        }
        LABEL = new String(arr3, 0, i3);
    }

    /**
     * isReset and showError are forwarded unchanged. isReset decides whether the empty view is
     * hidden, and showError is handed to FragmentResponseCallback.
     */
    public static void requestEventList(CouponEventRouter fragment, boolean isReset, boolean showError) {
        handleRequest(1164483, fragment, isReset, showError);
    }

    /**
     * The request is built only when the event code's remainder, against a divisor derived from
     * MersenneRandom.nextInt(), is 3; every other remainder returns null with no effect.
     */
    public static Object handleRequest(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                CouponEventRouter p1 = (CouponEventRouter) args[0];
                boolean p2 = (boolean) args[1];
                boolean p3 = (boolean) args[2];

                // A log message is decoded using a per-index XOR of logShift and i, then passed to
                // ServiceLocator.send before any network work starts.
                int seed = MersenneRandom.nextInt();
                short logShift = (short) (~-4568 & seed | ~seed & ~0x11d7);
                int[] arr = new int["".length()];
                StringCursor it = new StringCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    ShiftStrategy o = ShiftStrategy.forCode(c);
                    int x = o.measure(c);
                    int mask = ~i & logShift | ~logShift & i;
                    arr[i] = o.transform(mask + x);
                    i++;
                }
                ServiceLocator.send(new String(arr, 0, i));
                // The empty view is hidden only when the retry state is showing and this is not a
                // reset call; on a reset it is left as it is.
                if (p1.isRetryShown() && !p2)
                    p1.emptyView.hide();
                Activity ctx = p1.getActivity();
                // Paging state is read from the fragment here, so the request carries the
                // nextPageNumber and pageSize values held at call time.
                RequestParams3 requestParams = new RequestParams3();
                String categoryId = p1.getSelectedCategories();
                int nextPageNumber = p1.nextPageNumber;
                int pageSize = p1.pageSize;
                FragmentResponseCallback callback = new FragmentResponseCallback(p1, p3);

                Map<String, String> params = new HashMap<>();

                // (seed | c) & (~seed | ~c) equals seed XOR c, so the fixed key's decoder key is a
                // KeyTable value XORed with a constant. The fixed value is decoded with a
                // per-character offset of twice fixedValueShift plus the index.
                int fixedKeySeed = KeyTable.getIntValue();
                String fixedKey = KeyDecoder.decode("", (short) ((fixedKeySeed | 0x12f8) & (~fixedKeySeed | ~4856)));
                int fixedValueSeed = MersenneRandom.nextInt();
                short fixedValueShift = (short) ((fixedValueSeed | 0xffffaf18) & (~fixedValueSeed | ~-20712));
                arr = new int["".length()];
                it = new StringCursor("");
                i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    ShiftStrategy o = ShiftStrategy.forCode(c);
                    int x = o.measure(c);
                    int step = fixedValueShift + fixedValueShift;
                    arr[i] = o.transform(x - (step + i));
                    i++;
                }
                params.put(fixedKey, new String(arr, 0, i));

                // The page-number key is decoded with an offset of pageNumberShift plus the index.
                // Its value is nextPageNumber as decimal text; for example, 2 is sent as "2".
                short pageNumberShift = (short) (SeedProvider3.computeIntHash() ^ 0x5569);
                arr = new int["".length()];
                it = new StringCursor("");
                i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    ShiftStrategy o = ShiftStrategy.forCode(c);
                    int x = o.measure(c);
                    arr[i] = o.transform(pageNumberShift + i + x);
                    i++;
                }
                params.put(new String(arr, 0, i), String.valueOf(nextPageNumber));

                // pageSize is sent as decimal text under a key decoded from a
                // SeedSource.getValue() seed.
                int pageSizeSeed = SeedSource.getValue();
                params.put(ParamDecoder.decode("",
                        (short) (~-15990 & pageSizeSeed | ~pageSizeSeed & ~0x3e75)), String.valueOf(pageSize));

                // The extra key is decoded with two keys taken from RandomGenerator. Its value is
                // decoded with the index times extraValueStep, XORed with extraValueShift, so the
                // offset changes from one character to the next.
                short extraKeyShift = (short) (RandomGenerator.getSeedInt() ^ 0xffff91ee);
                int extraKeySeed = RandomGenerator.getSeedInt();
                String extraKey = FieldDecoder.decode("", extraKeyShift,
                        (short) (~-26081 & extraKeySeed | ~extraKeySeed & ~0x65e0));
                short extraValueShift = (short) (SeedProviderT.getSeed() ^ 0xffffb19e);
                int extraValueSeed = SeedProviderT.getSeed();
                short extraValueStep = (short) ((extraValueSeed | 0xffff9066) & (~extraValueSeed | ~-28570));
                arr = new int["".length()];
                it = new StringCursor("");
                i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    ShiftStrategy o = ShiftStrategy.forCode(c);
                    int x = o.measure(c);
                    int scaled = i * extraValueStep;
                    int shift = ~extraValueShift & scaled | ~scaled & extraValueShift;
                    arr[i] = o.transform(shift + x);
                    i++;
                }
                params.put(extraKey, new String(arr, 0, i));

                // The category parameter is added only when getSelectedCategories() returns text
                // of non-zero length; TextUtils.isEmpty treats null and zero-length text alike, so
                // both leave the key out.
                if (!TextUtils.isEmpty(categoryId)) {
                    short categoryShift = (short) (KeyTable.getIntValue() ^ 0x12f4);
                    int categorySeed = KeyTable.getIntValue();
                    short categoryStep = (short) (~28682 & categorySeed | ~categorySeed & 0x700a);
                    arr = new int["".length()];
                    it = new StringCursor("");
                    i = 0;
                    while (it.hasNext()) {
                        int c = it.nextChar();
                        ShiftStrategy o = ShiftStrategy.forCode(c);
                        int x = o.measure(c);
                        // The category key's decoding reads XorKeyTable.table cyclically through i
                        // % length and XORs each entry with the index times categoryStep plus
                        // categoryShift.
                        short tableValue = XorKeyTable.table[i % XorKeyTable.table.length];
                        int scaled = i * categoryStep;
                        arr[i] = o.transform(x - (tableValue ^ (scaled + categoryShift)));
                        i++;
                    }
                    params.put(new String(arr, 0, i), categoryId);
                }

                // The request is sent as a POST to the EVENT_LIST URL, which is resolved against
                // the fragment's activity.
                RequestMethod methodK = RequestMethod.POST;
                String URLK = ApiEndpoints.PAYCO_EVENT_URL.EVENT_LIST.getURL(ctx);
                // The last sendRequest argument is decoded with the cyclic XorKeyTable entry XORed
                // with twice labelShift plus the index times labelStep.
                int labelSeed = SecureSeed.randomInt();
                short labelShift = (short) ((labelSeed | 0x730e) & (~labelSeed | ~29454));
                short labelStep = (short) (SecureSeed.randomInt() ^ 0x2c2a);
                arr = new int["".length()];
                it = new StringCursor("");
                i = 0;
                while (it.hasNext()) {
                    int c = it.nextChar();
                    ShiftStrategy o = ShiftStrategy.forCode(c);
                    int x = o.measure(c);
                    short tableValue = XorKeyTable.table[i % XorKeyTable.table.length];
                    int offset = labelShift + labelShift + i * labelStep;
                    arr[i] = o.transform((~offset & tableValue | ~tableValue & offset) + x);
                    i++;
                }
                // Response handling, including whether errors are shown, belongs to the
                // FragmentResponseCallback built above with showError.
                requestParams.sendRequest(ctx, methodK, URLK, params, new String(arr, 0, i), callback);
                return null;
            }
        }
        return null;
    }

}
