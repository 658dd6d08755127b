/*
 * Bridges string events from a payment web view to its activity. Every callback goes through one
 * keyed handler that logs a decoded prefix followed by an incoming string, then loads that string
 * as a URL in the activity's web view. The request headers come from
 * ActivityStateChecker.buildHeaders. Case 6142 loads the single data string, case 11025 loads the
 * second key, and case 11475 loads the value of a pair. Any other remainder does nothing.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;
import com.milevo.payapp.toast.logger.Log2;

public class PaymentWebViewBridge implements StringEventCallback {

    /**
     * Given once in the constructor; every case reaches the web view through it.
     */
    public final PaycoPaymentWebViewActivity activity;

    public PaymentWebViewBridge(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String data) {
        handle(830982, data);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        handle(435575, key, value);
    }

    @Override
    public void onPairChanged(String key1, String key2) {
        handle(314725, key1, key2);
    }

    public Object dispatch(int x, Object... args) {
        return handle(x, args);
    }

    private Object handle(int x, Object... args) {
        Object result3;

        // The remainder uses a divisor that depends on MersenneRandom.nextInt(), so which callback
        // reaches which case is decided at run time.
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String data = (String) args[0];
                short prefixKey = (short) (SeedProvider.getValue() ^ 0xffffebbc);
                // Decode the log message prefix
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code point is shifted forward by twice prefixKey plus its index.
                    codes[index] = mapper.fromCode(prefixKey + prefixKey + index + mapper.toCode(codePoint));
                    index++;
                }
                String message = new String(codes, 0, index) + data;
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x5051);
                int hash = RegisterBank.computeIntHash();
                Log2.d.print(StringDecoder.decodePair("", tagKey,
                        (short) ((hash | 0x2faa) & (~hash | ~12202))), message);
                // The incoming data is used as the URL, and the load runs after logging.
                activity.webView.loadUrl(data, ActivityStateChecker.buildHeaders(activity));
                result3 = null;
                break;
            }
            case 11025: {
                String key1 = (String) args[0];
                String key2 = (String) args[1];
                int hash1 = RegisterBank.computeIntHash();
                int hash2 = RegisterBank.computeIntHash();
                // The prefix is decoded with two keys derived from hashes. Only key2 goes into the
                // log message and the URL.
                String prefix = Sha256Util.decodeString("", (short) (~8051 & hash1 | ~hash1 & 0x1f73),
                        (short) (~7355 & hash2 | ~hash2 & 0x1cbb));
                String message = prefix + key2;
                int tableValue = KeyTable.getIntValue();
                short tagKey = (short) ((tableValue | 0x3488) & (~tableValue | ~13448));
                // Decode the log tag
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // The shift for each code point is tagKey XOR its index.
                    codes[index] = mapper.fromCode((tagKey ^ index) + mapper.toCode(codePoint));
                    index++;
                }
                Log2.d.print(new String(codes, 0, index), message);
                activity.webView.loadUrl(key2, ActivityStateChecker.buildHeaders(activity));
                result3 = null;
                break;
            }
            case 11475: {
                String key = (String) args[0];
                String value = (String) args[1];
                int seed = SeedProvider.getValue();
                short prefixKey = (short) ((seed | 0xffffd1d4) & (~seed | ~-11820));
                // Decode the log message prefix
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Unlike the other cases, this decode subtracts prefixKey plus the index from
                    // each code point.
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (prefixKey + index));
                    index++;
                }
                String message = new String(codes, 0, index) + value;
                int random = MersenneRandom.nextInt();
                short tagKey = (short) (~-28113 & random | ~random & ~0x6dd0);
                // Decode the log tag
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Subtracts three times tagKey plus the index from each code point.
                    tagCodes[tagIndex] = mapper.fromCode(mapper.toCode(codePoint) - (tagKey + tagKey + tagKey + tagIndex));
                    tagIndex++;
                }
                Log2.d.print(new String(tagCodes, 0, tagIndex), message);
                // The value of the pair is used as the URL.
                activity.webView.loadUrl(value, ActivityStateChecker.buildHeaders(activity));
                result3 = null;
                break;
            }
            default:
                // Unknown remainders neither log nor load anything.
                result3 = null;
                break;
        }
        return result3;
    }
}
