/*
 * Creates the WebView subclass a caller asks for and holds nineteen string constants built once
 * when the class loads. createWebView passes the context and type through dispatch. Its case 3
 * builds HorizontalScrollControlWebView for HORIZONTAL_SCROLLABLE and NestedWebView for every
 * other non-null type, while any other reduced code gives null. The static block fills TEXT_1 to
 * TEXT_19 in order. Each comes from a literal transformed code point by code point or handed to a
 * decoder class, keyed by 16-bit values mixed from runtime seed sources and constants.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.NestedWebView;

public class WebViewFactory {
    /**
     * Each TEXT constant is assigned exactly once, in the static block below.
     */
    public static final String TEXT_1;
    public static final String TEXT_2;
    public static final String TEXT_3;
    public static final String TEXT_4;
    public static final String TEXT_5;
    public static final String TEXT_6;
    public static final String TEXT_7;
    public static final String TEXT_8;
    public static final String TEXT_9;
    public static final String TEXT_10;
    public static final String TEXT_11;
    public static final String TEXT_12;
    public static final String TEXT_13;
    public static final String TEXT_14;
    public static final String TEXT_15;
    public static final String TEXT_16;
    public static final String TEXT_17;
    public static final String TEXT_18;
    public static final String TEXT_19;

    public static Object dispatch(int op, Object... args) {
        // The divisor is a constant XORed with a generator value, so only some calls reach case 3.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Context context = (Context) args[0];
                WebViewConfig.TYPE type = (WebViewConfig.TYPE) args[1];
                WebView webVIew = null;
                // Switching on a null type throws NullPointerException.
                switch (type) {
                    case HORIZONTAL_SCROLLABLE:
                        webVIew = new HorizontalScrollControlWebView(context);
                        break;
                    default:
                        webVIew = new NestedWebView(context);
                        break;
                }
                return webVIew;
        }
        return null;
    }

    public static WebView createWebView(Context context, WebViewConfig.TYPE type) {
        // A null from dispatch passes the cast and is returned as a null WebView.
        return (WebView) dispatch(655023, context, type);
    }

    static {
        // (a | b) & (~a | ~b) equals a XOR b, so base1 is the XOR of two constants. The next line
        // XORs it with a third.
        int base1 = (0x335bfee | 0x54eff9a6) & (~53854190 | ~1425013158);
        int mask1 = ~1473920613 & base1 | ~base1 & 0x57da3e65;
        int seed1 = RandomGenerator.getSeedInt();
        // key1 is mask1 XOR the seed, cut to its low 16 bits.
        short key1 = (short) (~mask1 & seed1 | ~seed1 & mask1);
        // Sized by UTF-16 length, which bounds the code point count, so the array cannot overflow.
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts index1 XOR key1. For key1 6 and index 3, 6 XOR 3 = 5, so the code point
            // drops by 5.
            codes1[index1] = codec.encode(codec.decode(codePoint) - (~index1 & key1 | ~key1 & index1));
            index1++;
        }
        // Only the first index1 entries, one per code point read, form the string.
        TEXT_1 = new String(codes1, 0, index1);
        int base2 = ~1973126975 & 0x4e3f439b | ~1312768923 & 0x759b873f;
        int mask2 = ~1000659407 & base2 | ~base2 & 0x3ba4d9cf;
        int shift2 = RandomGenerator.getSeedInt() ^ 0xad9540eb;
        int seed2 = SecureSeed.randomInt();
        // PairDecoder gets two keys: the seed XOR mask2, and a second seed XOR shift2.
        TEXT_2 = PairDecoder.decode("", (short) (~mask2 & seed2 | ~seed2 & mask2), (short) (SecureSeed.randomInt() ^ shift2));
        int mask3 = ~1777254984 & 0x69eefccd | ~1777269965 & 0x69eec248;
        int seed3 = RegisterBank.computeIntHash();
        short key3 = (short) ((seed3 | mask3) & (~seed3 | ~mask3));
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The modulo cycles through the key table for long literals.
            short tableKey = CipherKeys.table[index3 % CipherKeys.table.length];
            int sum = key3;
            int carry = index3;
            // The carry loop adds index3 to key3. For key3 5 and index 2, sum is 7.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts sum XOR the table entry.
            codes3[index3] = codec.encode(value - (~sum & tableKey | ~tableKey & sum));
            index3++;
        }
        TEXT_3 = new String(codes3, 0, index3);
        int seed4 = MersenneRandom.nextInt();
        int mask4 = ~-672737905 & 0x7075f435 | ~1886778421 & 0xd7e6d58f;
        int providerSeed4 = SeedProvider.currentSeed();
        int base4 = 0x7420d7ff ^ 0x94f2f443;
        int stepMask4 = ~base4 & providerSeed4 | ~providerSeed4 & base4;
        // & binds tighter than ^, so this is a cached value XOR (seed4 XOR mask4).
        short key4 = (short) (SeedGenerator.getCachedInt() ^ (seed4 | mask4) & (~seed4 | ~mask4));
        int cachedSeed4 = SeedGenerator.getCachedInt();
        TEXT_4 = DualKeyDecoder.decode("", key4, (short) (~stepMask4 & cachedSeed4 | ~cachedSeed4 & stepMask4));
        int base5 = 0x610402de ^ 0x22ff049b;
        int mask5 = ~-1140539333 & base5 | ~base5 & 0xbc04c03b;
        int seed5 = MersenneRandom.nextInt();
        short key5 = (short) ((seed5 | mask5) & (~seed5 | ~mask5));
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int index5 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key5 + index5, so the shift grows by one per code point.
            codes5[index5] = codec.encode(codec.decode(codePoint) - (key5 + index5));
            index5++;
        }
        TEXT_5 = new String(codes5, 0, index5);
        int seed6 = PcgRandom.seedInt();
        TEXT_6 = OffsetDecoder.decode("",
                (short) (KeyTable.getIntValue() ^ (~-1488921993 & seed6 | ~seed6 & 0xa740da77)));
        int base7 = (0x3d632538 | 0x15426682) & (~1029907768 | ~356673154);
        int mask7 = (base7 | 0x28210e18) & (~base7 | ~673254936);
        int seed7 = PcgRandom.seedInt();
        TEXT_7 = XorDecoder.decode("",
                (short) (~mask7 & seed7 | ~seed7 & mask7));
        int cachedSeed8 = SeedGenerator.getCachedInt();
        int base8 = (0x1881333f | 0x519d9ddc) & (~411120447 | ~1369284060);
        int mask8 = ~base8 & cachedSeed8 | ~cachedSeed8 & base8;
        int seed8 = RegisterBank.computeIntHash();
        short key8 = (short) ((seed8 | mask8) & (~seed8 | ~mask8));
        // & binds before ^, so the hash is XORed with the already combined constants.
        short step8 = (short) (RegisterBank.computeIntHash() ^ (0xc84dd6c | 0xc84f81e) & (~210034028 | ~210040862));
        int[] codes8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int index8 = 0;
        while (reader8.hasNext()) {
            int codePoint = reader8.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = index8 * step8;
            // Subtracts key8 XOR index8*step8. For key8 1, step8 2 and index 3, 1 XOR 6 = 7.
            codes8[index8] = codec.encode(value - (~key8 & offset | ~offset & key8));
            // Adds 1 to index8 through (a & 1) + (a | 1).
            index8 = (index8 & 1) + (index8 | 1);
        }
        TEXT_8 = new String(codes8, 0, index8);
        int cachedSeed9 = SeedGenerator.getCachedInt();
        int base9 = 0x3cee7749 ^ 0x75f28a4c;
        int mask9 = ~base9 & cachedSeed9 | ~cachedSeed9 & base9;
        int stepMask9 = (0x67f76c7e | 0x67f747f9) & (~1744268414 | ~1744259065);
        int seed9 = SecureSeed.randomInt();
        int stepSeed9 = SecureSeed.randomInt();
        // StepDecoder receives a key (seed9 XOR mask9) and a step (stepSeed9 XOR stepMask9).
        TEXT_9 = StepDecoder.decode("", (short) (~mask9 & seed9 | ~seed9 & mask9), (short) ((stepSeed9 | stepMask9) & (~stepSeed9 | ~stepMask9)));
        // & binds before ^, so the random value is XORed with the combined constants.
        int mask10 = SecureSeed.randomInt() ^ (0xae820fc | 0x3b82de75) & (~182984956 | ~998432373);
        int seed10 = SeedGenerator.getCachedInt();
        short key10 = (short) ((seed10 | mask10) & (~seed10 | ~mask10));
        int[] codes10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int index10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds index10 XOR key10 to each code point.
            codes10[index10] = codec.encode((~index10 & key10 | ~key10 & index10) + codec.decode(codePoint));
            index10++;
        }
        TEXT_10 = new String(codes10, 0, index10);
        int hashSeed11 = RegisterBank.computeIntHash();
        int mask11 = ~653003044 & hashSeed11 | ~hashSeed11 & 0x26ec0924;
        int seed11 = RandomGenerator.getSeedInt();
        short key11 = (short) (~mask11 & seed11 | ~seed11 & mask11);
        int[] codes11 = new int["".length()];
        CodePointReader reader11 = new CodePointReader("");
        int index11 = 0;
        while (reader11.hasNext()) {
            int codePoint = reader11.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // + binds tighter than ^, so sum is the table entry XOR (2*key11 + index11).
            int sum = CipherKeys.table[index11 % CipherKeys.table.length] ^ key11 + key11 + index11;
            // The carry loop adds value into sum, leaving value at zero.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes11[index11] = codec.encode(sum);
            // The carry loop adds 1 to index11.
            int carry = 1;
            while (carry != 0) {
                int partial = index11 ^ carry;
                carry = (index11 & carry) << 1;
                index11 = partial;
            }
        }
        TEXT_11 = new String(codes11, 0, index11);
        // & binds before ^, so the XOR with 0xf8610c11 is applied last.
        int mask12 = (0x3ac1ec49 | 0x3d5f519b) & (~985787465 | ~1029656987) ^ 0xf8610c11;
        int seed12 = KeyTable.getIntValue();
        TEXT_12 = IndexDecoder.decode("", (short) (~mask12 & seed12 | ~seed12 & mask12));
        int mask13 = 0x1c544ce8 ^ 0x1c547dea;
        int seed13 = SecureSeed.randomInt();
        TEXT_13 = ShiftDecoder.decode("", (short) (~mask13 & seed13 | ~seed13 & mask13));
        int seed14 = RandomGenerator.getSeedInt();
        int mask14 = ~-1144945375 & 0x1654fc0f | ~374668303 & 0xbbc18521;
        TEXT_14 = KeyedDecoder.decode("", (short) (PcgRandom.seedInt() ^ (~mask14 & seed14 | ~seed14 & mask14)));
        int cachedSeed15 = SeedGenerator.getCachedInt();
        int mask15 = (0x5a9f5231 | 0x5a9f11d8) & (~1520390705 | ~1520374232);
        short key15 = (short) (RandomGenerator.getSeedInt() ^ (~1226615813 & cachedSeed15 | ~cachedSeed15 & 0x491cac05));
        int seed15 = RandomGenerator.getSeedInt();
        // IntMath.decode takes two 16-bit keys: a seed XOR a cached-seed mix, and seed15 XOR
        // mask15.
        TEXT_15 = IntMath.decode("", key15, (short) ((seed15 | mask15) & (~seed15 | ~mask15)));
        int seed16 = SecureSeed.randomInt();
        // Both keys XOR a fresh cached value with a constant or a seed mix.
        TEXT_16 = DualKeyDecoder.decodeAlternate("", (short) (SeedGenerator.getCachedInt() ^ (0x381fc653 ^ 0xc7e07a12)),
                (short) (SeedGenerator.getCachedInt() ^ (seed16 | 0x316a8cf2) & (~seed16 | ~829066482)));
        int seed17 = SecureSeed.randomInt();
        int base17 = ~1024220607 & 0xc66f505 | ~208073989 & 0x3d0c5dbf;
        int mask17 = ~base17 & seed17 | ~seed17 & base17;
        int stepMask17 = RandomGenerator.getSeedInt() ^ (0x32a31267 | 0x60c9f2e2) & (~849547879 | ~1623847650);
        int cachedSeed17 = SeedGenerator.getCachedInt();
        int stepSeed17 = SeedGenerator.getCachedInt();
        // The first key mixes two cached seeds with mask17, the second a cached seed with
        // stepMask17.
        TEXT_17 = IntMath.decode("", (short) ((cachedSeed17 | mask17) & (~cachedSeed17 | ~mask17)), (short) (~stepMask17 & stepSeed17 | ~stepSeed17 & stepMask17));
        int mask18 = MersenneRandom.nextInt() ^ 0xa7936438;
        int seed18 = PcgRandom.seedInt();
        int base18 = ~-1731474691 & 0x3f8b0d40 | ~1066077504 & 0x98cbcafd;
        int stepMask18 = ~base18 & seed18 | ~seed18 & base18;
        int keySeed18 = KeyTable.getIntValue();
        int stepSeed18 = KeyTable.getIntValue();
        // Both keys are KeyTable values XORed with mask18 and stepMask18 respectively.
        TEXT_18 = KeyedDecoder.decodeWithKeys("", (short) ((keySeed18 | mask18) & (~keySeed18 | ~mask18)),
                (short) ((stepSeed18 | stepMask18) & (~stepSeed18 | ~stepMask18)));
        // The last constant, keyed by a generator value XORed with a constant expression.
        TEXT_19 = MaskDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ (~-696665178 & 0x298659da | ~696670682 & 0xd679bba6)));
    }
}
