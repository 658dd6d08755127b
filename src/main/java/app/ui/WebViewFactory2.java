package app.ui;

import android.content.Context;
import android.webkit.WebView;

import com.milevo.payapp.webview.HorizontalScrollControlWebView;
import com.milevo.payapp.webview.NestedWebView;

public class WebViewFactory2 {
    public static final String firstLookupName;
    public static final String secondLookupName;
    public static final String thirdLookupName;
    public static final String fourthLookupName;
    public static final String fifthLookupName;
    public static final String sixthLookupName;
    public static final String seventhLookupName;
    public static final String eighthLookupName;
    public static final String ninthLookupName;
    public static final String tenthLookupName;
    public static final String eleventhLookupName;
    public static final String twelfthLookupName;
    public static final String thirteenthLookupName;
    public static final String fourteenthLookupName;
    public static final String fifteenthLookupName;

    // Each name is decoded once when the class is loaded.
    static {
        {
            int hashSeed = MersenneRandom.nextInt();
            int mask = ~1043882927 & 0x6654e65f | ~1716840031 & 0x3e3863af;
            int seed = RandomGenerator.getSeedInt();
            int secondMask = ~1226636115 & seed | ~seed & 0x491cfb53;
            short key = (short) (RegisterBank.computeIntHash() ^ (~mask & hashSeed | ~hashSeed & mask));
            int hash = RegisterBank.computeIntHash();
            firstLookupName = AppUtils2.decodeWithKey("", key, (short) (~secondMask & hash | ~hash & secondMask));
        }
        {
            int mask = (0x297a58b6 | 0xd685e9de) & (~695883958 | ~-695866914);
            int base = 0x12601d6c ^ 0x279503ee;
            int secondMask = (base | 0xca0ac62b) & (~base | ~-905263573);
            int seed = RandomGenerator.getSeedInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int secondSeed = RandomGenerator.getSeedInt();
            short step = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                int doubled = key + key;
                int offset = index * step;
                int shift = tableValue ^ (doubled & offset) + (doubled | offset);
                chars[index] = strategy.transform((shift & value) + (shift | value));
                // Increments index through a carry loop.
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            secondLookupName = new String(chars, 0, index);
        }
        {
            int base = (0x14791f1b | 0x1fccaa42) & (~343482139 | ~533506626);
            int mask = (base | 0xf44a2434) & (~base | ~-196467660);
            int seed = SeedProviderT.nextValue();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                chars[index] = strategy.transform(strategy.measure(code) - ((key | index) & (~key | ~index)));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            thirdLookupName = new String(chars, 0, index);
        }
        {
            int mask = SeedGenerator.getCachedInt() ^ 0x58bf0d50;
            int secondMask = 0x13c207ee ^ 0x13c20a96;
            int seed = SecureSeed.randomInt();
            int secondSeed = SecureSeed.randomInt();
            fourthLookupName = ReflectionHelper.decodeString("", (short) ((seed | mask) & (~seed | ~mask)), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        }
        {
            int mask = ~-659618445 & 0x2750cf44 | ~659607364 & 0xd8af0573;
            int seed = SeedProviderT.nextValue();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                short tableValue = ShortTable.values[index % ShortTable.values.length];
                int offset = key + index;
                chars[index] = strategy.transform(value - (~offset & tableValue | ~tableValue & offset));
                index++;
            }
            fifthLookupName = new String(chars, 0, index);
        }
        {
            int mask = 0x27202b0a ^ 0x2f18322 ^ 0xda2e115b;
            int secondMask = (0x62a636b5 | 0x9d59a8a0) & (~1655060149 | ~-1655068512);
            int seed = MersenneRandom.nextInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int secondSeed = MersenneRandom.nextInt();
            short step = (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                // Adds index to key through a carry loop.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                chars[index] = strategy.transform(sum + value - step);
                index++;
            }
            sixthLookupName = new String(chars, 0, index);
        }
        seventhLookupName = CertificateUtil.decodeStringB("", (short) (RandomGenerator.getSeedInt() ^ (0x5454a397 | 0xabab615a) & (~1414833047 | ~-1414831782)));
        {
            int base = (0x6ddc5e6b | 0x4c081534) & (~1843158635 | ~1275598132);
            int mask = (base | 0xde2b9029) & (~base | ~-567570391);
            int seed = RandomGenerator.getSeedInt();
            eighthLookupName = PayloadParser.transformString("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = 0x22262873 ^ 0xddd9958f;
            int seed = PcgRandom.seedInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                int doubled = (key & key) + (key | key);
                chars[index] = strategy.transform((doubled & index) + (doubled | index) + value);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            ninthLookupName = new String(chars, 0, index);
        }
        {
            int mask = (0x45d7693b | 0x45d71874) & (~1171745083 | ~1171724404);
            int seed = MersenneRandom.nextInt();
            int secondMask = ~1483523665 & seed | ~seed & 0x586cc651;
            int tableSeed = KeyTable.getIntValue();
            short key = (short) ((tableSeed | mask) & (~tableSeed | ~mask));
            int secondTableSeed = KeyTable.getIntValue();
            short step = (short) ((secondTableSeed | secondMask) & (~secondTableSeed | ~secondMask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                int offset = index * step;
                chars[index] = strategy.transform(value - (~key & offset | ~offset & key));
                index++;
            }
            tenthLookupName = new String(chars, 0, index);
        }
        {
            int mask = 0x4e203f18 ^ 0x6d72f6dc ^ 0xdcad021f;
            int secondMask = SeedProviderT.nextValue() ^ (0x193640d8 | 0xf9e458d3) & (~422985944 | ~-102475565);
            int seed = PcgRandom.seedInt();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int secondSeed = PcgRandom.seedInt();
            short shift = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                chars[index] = strategy.transform(strategy.measure(code) - ((key & index) + (key | index)) - shift);
                index++;
            }
            eleventhLookupName = new String(chars, 0, index);
        }
        {
            short key = (short) (KeyTable.getIntValue() ^ (0x3e5bda32 ^ 0x49791142 ^ 0x7722d67a));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                int shift = (key | index) & (~key | ~index);
                chars[index] = strategy.transform((shift & value) + (shift | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            twelfthLookupName = new String(chars, 0, index);
        }
        {
            int mask = RandomGenerator.getSeedInt() ^ (0x67466f61 ^ 0x2e5ac9fc);
            int seed = SecureSeed.randomInt();
            thirteenthLookupName = DrmConfigStore.decode("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = ~-1338254303 & 0x4fc414df | ~1338250463 & 0xb03bdc21;
            int seed = SeedProviderT.nextValue();
            fourteenthLookupName = TextDecoder.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int cachedSeed = SeedGenerator.getCachedInt();
            int base = ~-2085251399 & 0x24f5742f | ~620065839 & 0x83b596b9;
            int mask = (cachedSeed | base) & (~cachedSeed | ~base);
            int seed = SeedProviderT.nextValue();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                int value = strategy.measure(code);
                int shift = (key & index) + (key | index);
                chars[index] = strategy.transform((shift & value) + (shift | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            fifteenthLookupName = new String(chars, 0, index);
        }
    }

    public static Object dispatchCreateWebView(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    Context context = (Context) args[0];
                    IntentType.TYPE type = (IntentType.TYPE) args[1];
                    NestedWebView webView;
                    switch (type) {
                        case HORIZONTAL_SCROLLABLE:
                            webView = new HorizontalScrollControlWebView(context);
                            break;
                        default:
                            webView = new NestedWebView(context);
                            break;
                    }
                    return webView;
                }
            default:
                return null;
        }
    }

    public static WebView createWebView(Context context, IntentType.TYPE type) {
        return (WebView) dispatchCreateWebView(1091703, context, type);
    }
}
