/*
 * Acknowledges token replenishment. acknowledgeFor and acknowledgeAndSend ask the token SDK for a
 * ReplenishAckRequest built from the context and key. When one comes back, they post it with the
 * tti through a ReplenishClient, with a ReplenishAckCallback handling the reply. acknowledge wraps
 * a key in a TokenReplenishTask for ensureSdkSession, and acknowledgeAll repeats that for a list.
 * Exceptions inside dispatch are caught and logged through Log2.e.printSend rather than thrown.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.external.aam.ReplenishAckRequest;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;
import java.util.Iterator;

/**
* Sends token replenish acknowledgements.
*/
public class TokenAcknowledgementHelper {

    public static void acknowledgeFor(Context context, String tti, TokenKey tokenKey) {
        dispatch ( 0xECEA6, context, tti, tokenKey );
    }

    public static void acknowledgeAll(Context context, ArrayList<TokenKey> tokenKeys) {
        // A null list is ignored. A null element still reaches acknowledge, whose key branch
        // returns early for a null key.
        if (tokenKeys == null) {
            return;
        }
        Iterator iterator = tokenKeys.iterator();

        while (iterator.hasNext()) {
            TokenKey tokenKey = (TokenKey) iterator.next();
            acknowledge ( context, tokenKey );
        }

    }

    public static void acknowledgeAndSend(Context context, String tti, TokenKey tokenKey) {
        dispatch ( 0x3B3AA, context, tti, tokenKey );
    }

    public static void acknowledge(Context context, TokenKey tokenKey) {
        dispatch ( 0x76754, context, tokenKey );
    }

    /**
     * Computed once at class load by TextDecoder.decode, with both key shorts depending on
     * CodeSeed output at that moment.
     */
    public static final String encoded;
    static {
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the first key is the seed XORed
        // with this constant.
        int mask = 0x2263d9d9 ^ 0x2263d2f5;
        int seed = CodeSeed.nextInt();
        encoded = TextDecoder.decode ( "", (short) ((seed | mask) & (~seed | ~mask)),
                (short) (CodeSeed.nextInt() ^ (0x14d8705a | 0x14d86672) & (~349728858 | ~349726322)) );
    }

    public static Object dispatch(int id, Object... args) {

        // Each call draws a new MersenneRandom value to form the divisor, so it also advances that
        // generator.
        switch (id % (0x0586C8949 ^ MersenneRandom.nextInt())) {

            case 2:
                Context c = (Context) args[0];
                String tti = (String) args[1];
                TokenKey tokenKey = (TokenKey) args[2];

                try {
                    ReplenishAckRequest ackReq = VisaTokenHelper.getSdk().constructReplenishAcknowledgementRequest(c, tokenKey);
                    // With no request there is nothing to acknowledge, so the network call is
                    // skipped.
                    if (ackReq != null) {
                        ReplenishClient client = new ReplenishClient(c);
                        client.replenishAck(tti, ackReq, new ReplenishAckCallback());
                    }
                } catch (Exception e) {
                    int seed = CharSeed.nextInt();
                    // 1659 is 0x67b, so by the same identity the key is seed ^ 0x67b.
                    short key = (short) ((seed | 0x67b) & (~seed | ~1659));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each code point is shifted down by the key XORed with its index. (n & 1)
                        // + (n | 1) equals n + 1, so n is both the array index and the final count
                        // for the String.
                        codes[n] = strategy.transform(strategy.measure(code) - (key ^ n));
                        n = (n & 1) + (n | 1);
                    }
                    Log2.e.printSend(new String(codes, 0, n),
                            PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffff9e7),
                                    (short) (MersenneRandom.nextInt() ^ 0xffff9c26)), e);
                }
                return null;

            case 4:
                Context context = (Context) args[0];
                TokenKey tk = (TokenKey) args[1];

                if (tk == null) {
                    return null;
                } else {
                    try {
                        TokenReplenishTask req = new TokenReplenishTask(context, tk);
                        VisaTokenHelper.ensureSdkSession(context, req);
                    } catch (Exception e) {
                        int seed = MaskSeed.nextInt();
                        // ~-7350 is 0x1cb5, so (0x1cb5 & seed) | (~seed & ~0x1cb5) is the
                        // complement of seed ^ 0x1cb5. The two keys below follow the same form
                        // with 0x200 and 0x14ad.
                        String tag = KeyDecoder.decode("", (short) (~-7350 & seed | ~seed & ~0x1cb5));
                        int seed2 = OffsetSeed.nextInt();
                        short key = (short) (~-513 & seed2 | ~seed2 & ~0x200);
                        int seed3 = OffsetSeed.nextInt();
                        short key2 = (short) (~-5294 & seed3 | ~seed3 & ~0x14ad);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            // (key & n) + (key | n) equals key + n. For example, key 3 at index 2
                            // with key2 4 adds 1 to the measured value.
                            codes[n] = strategy.transform((key & n) + (key | n) + strategy.measure(code) - key2);
                            n = (n & 1) + (n | 1);
                        }
                        Log2.e.printSend(tag, new String(codes, 0, n), e);
                    }

                }
                return null;

            case 6:
                Context ctx = (Context) args[0];
                String tti2 = (String) args[1];
                TokenKey tokenKey2 = (TokenKey) args[2];

                try {
                    ReplenishAckRequest ackReq = VisaTokenHelper.getSdk().constructReplenishAcknowledgementRequest(ctx, tokenKey2);
                    if (ackReq != null) {
                        ReplenishClient client = new ReplenishClient(ctx);
                        client.replenishAck(tti2, ackReq, new ReplenishAckCallback());
                    }
                } catch (Exception e) {
                    int seed = XorSeed.nextInt();
                    // ~-2924 is 0xb6b, so the key is the complement of seed ^ 0xb6b.
                    short key = (short) (~-2924 & seed | ~seed & ~0xb6b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        codes[n] = strategy.transform(strategy.measure(code) - (key + n));
                        // This loop adds 1 to n bit by bit. Starting from n = 3, it gives sum 2
                        // with carry 2, then sum 0 with carry 4, then 4 with no carry.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = n ^ carry;
                            carry = (n & carry) << 1;
                            n = sum;
                        }
                    }
                    String message = new String(codes, 0, n);
                    int seed2 = MersenneRandom.nextInt();
                    // -12813 is 0xffffcdf3, so this is seed2 ^ 0xffffcdf3 cut to a short.
                    short key2 = (short) ((seed2 | 0xffffcdf3) & (~seed2 | ~-12813));
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int code = reader2.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // (k & k) + (k | k) is 2k, and the carry loops then add key2 and n2. Each
                        // code point therefore drops by 3 * key2 + n2, so key2 5 at index 2
                        // subtracts 17.
                        int shift = (key2 & key2) + (key2 | key2);
                        int addend = key2;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        int addend2 = n2;
                        while (addend2 != 0) {
                            int sum = shift ^ addend2;
                            addend2 = (shift & addend2) << 1;
                            shift = sum;
                        }
                        codes2[n2] = strategy.transform(measured - shift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = n2 ^ carry;
                            carry = (n2 & carry) << 1;
                            n2 = sum;
                        }
                    }
                    Log2.e.printSend(message, new String(codes2, 0, n2), e);
                }

                return null;
        }

        return null;
    }
}
