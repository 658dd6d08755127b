/*
 * Broadcast receiver that hands a saved gift-shop ticket file to the Android media scanner.
 * createIntent builds a broadcast that carries the file path as a string extra. onReceive, through
 * dispatch, checks the incoming action against a string built at runtime, reads the path back and
 * passes it to MediaScannerConnection.scanFile with a TicketScanCompletedListener bound to this
 * receiver. The Context used for scanning comes from a reflective no-argument call on the received
 * Context. ACTION, TAG, the extra names and the reflective class and method names are all built
 * from seed values at runtime.
 */
package com.milevo.payapp.menu.giftshop.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;

import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.TicketScanCompletedListener;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoder2;
import app.ui.AppUtils2;
import app.ui.SeedProvider3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopTicketSaveBroadcastReceiver extends BroadcastReceiver {
    /**
     * Both constants are assigned once, in the static initializer below.
     */
    public static final String ACTION;
    public static final String TAG;

    static {
        int seed = SeedProviderT.getIntValue();
        int mask = ~830579617 & 0x2eac4114 | ~783040788 & 0x3181a3a1;
        short key = (short) (SecureSeed.nextSeed() ^ (~mask & seed | ~seed & mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int current = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(current);
            int code = codec.measure(current);
            int shift = key + index;
            // (shift & code) + (shift | code) equals shift + code, so each code point moves by key
            // + index.
            codePoints[index] = codec.transform((shift & code) + (shift | code));
            // adds one to index by carry propagation
            int carry = 1;
            // Worked example for index 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4
            // with carry 0, giving 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index ends as the count of code points read, so only filled slots form the string.
        ACTION = new String(codePoints, 0, index);
        short key2 = (short) (SeedProvider3.getIntValue() ^ (0x3b1e3050 | 0x3b1e394c) & (~991834192 | ~991836492));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int current = iterator2.nextChar();
            CharCodec codec = CharCodec.forCode(current);
            int code = codec.measure(current);
            // (k & k) + (k | k) is 2k, so shift starts at three times key2.
            int shift = (key2 & key2) + (key2 | key2) + key2;
            int addend = index2;
            // Adds index2 to shift with XOR for the sum and a shifted AND for the carry; e.g. 5 +
            // 3 goes 6/2, 4/4, 0/8, 8/0 and ends at 8.
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            codePoints2[index2] = codec.transform((shift & code) + (shift | code));
            // (i & 1) + (i | 1) is i + 1: an odd i gives 1 + i, and an even i gives 0 + (i + 1).
            index2 = (index2 & 1) + (index2 | 1);
        }
        TAG = new String(codePoints2, 0, index2);
    }

    public GiftShopTicketSaveBroadcastReceiver() {
        super();
    }

    /**
     * Uses the same modulus scheme as dispatch. Remainders without a case return null, so
     * createIntent can return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                {
                    String path = (String) args[0];
                    Intent intent = new Intent();
                    int seed = SeedProviderH.getIntValue();
                    int seed2 = SeedProviderH.getIntValue();
                    intent.setAction(AppUtils2.decodeWithOffset("",
                            (short) (~18283 & seed | ~seed & 0x476b), (short) (~6004 & seed2 | ~seed2 & 0x1774)));
                    short key = (short) (PcgRandom.seedInt() ^ 0xffffe620);
                    int seed3 = PcgRandom.seedInt();
                    // The path goes under an extra name built at runtime, and onReceive reads it
                    // under a name built through ByteUtils2.decode.
                    intent.putExtra(StringDecoder2.decodeWithKeyA("", key, (short) (~-32661 & seed3 | ~seed3 & ~0x7f94)), path);
                    return intent;
                }
            default:
                return null;
        }
    }

    public static Intent createIntent(String path) {
        return (Intent) dispatchStatic(1079573, path);
    }

    /**
     * The whole branch runs inside one try, so checked reflective exceptions leave as unchecked
     * throws through rethrow.
     */
    private Object dispatch(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 4:
                    {
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        // A null intent or a null action is ignored, and the method returns null.
                        if (intent != null && intent.getAction() != null) {
                            String action = intent.getAction();
                            int seed = MersenneRandom.nextInt();
                            short offset = (short) ((seed | 0xffffa2bc) & (~seed | ~-23876));
                            int seed2 = MersenneRandom.nextInt();
                            short factor = (short) ((seed2 | 0xffffc5c1) & (~seed2 | ~-14911));
                            int[] codePoints = new int[""
                                    .length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int current = iterator.nextChar();
                                CharCodec codec = CharCodec.forCode(current);
                                int code = codec.measure(current);
                                // Taking the index modulo the table length lets strings longer
                                // than the table wrap around it.
                                short tableValue = ShortTable.values[index % ShortTable.values.length];
                                int shift = index * factor;
                                // Adds offset to index * factor by carry propagation, so each code
                                // point drops by tableValue XOR (index * factor + offset).
                                int carry = offset;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                codePoints[index] = codec.transform(code - (tableValue ^ shift));
                                index++;
                            }
                            // Only broadcasts with this one action are handled, and all others are
                            // ignored.
                            if (action.equals(new String(codePoints, 0, index))) {
                                int seed3 = SeedGenerator.getCachedInt();
                                int seed4 = SeedGenerator.getCachedInt();
                                String path = intent.getStringExtra(ByteUtils2.decode("",
                                        (short) (~22954 & seed3 | ~seed3 & 0x59aa), (short) (~8916 & seed4 | ~seed4 & 0x22d4)));
                                // A missing or empty path skips the scan.
                                if (path != null && !path.isEmpty()) {
                                    short key = (short) (SeedProvider3.getIntValue() ^ 0x6ad6);
                                    int[] classNameCodes = new int["".length()];
                                    CodePointIterator classNameIterator = new CodePointIterator("");
                                    int classNameLength = 0;
                                    while (classNameIterator.hasNext()) {
                                        int current = classNameIterator.nextChar();
                                        CharCodec codec = CharCodec.forCode(current);
                                        // (key | n) & (~key | ~n) is key XOR n; e.g. key 6 and n 3
                                        // give 5.
                                        classNameCodes[classNameLength] = codec.transform(codec.measure(current) - ((key | classNameLength) & (~key | ~classNameLength)));
                                        classNameLength = (classNameLength & 1) + (classNameLength | 1);
                                    }
                                    // resolves the context used for scanning through reflection
                                    Class<?> contextClass = Class.forName(new String(classNameCodes, 0, classNameLength));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    int seed5 = SeedProvider3.getIntValue();
                                    int seed6 = SeedProvider3.getIntValue();
                                    Method method = contextClass.getMethod(ReflectionHelper.decodeString("",
                                            (short) (~20108 & seed5 | ~seed5 & 0x4e8c),
                                            (short) ((seed6 | 0x1b84) & (~seed6 | ~7044))), parameterTypes);
                                    Object scanContext;
                                    try {
                                        method.setAccessible(true);
                                        scanContext = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the exception raised inside the invoked method,
                                        // so the outer catch sees the real cause rather than the
                                        // reflective wrapper.
                                        throw e.getCause();
                                    }
                                    // Scans a one-element path array with null MIME types, and the
                                    // listener keeps a reference to this receiver.
                                    MediaScannerConnection.scanFile((Context) scanContext, new String[]{path}, null,
                                            new TicketScanCompletedListener(this));
                                }
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets the catch block end as
            // Java's flow rules require.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are passed in the order the branch reads them, args[0] then args[1].
        dispatch(970404, context, intent);
    }

    public Object callMethod(int id, Object... args) {
        return dispatch(id, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables such as
        // ClassNotFoundException escape without a throws clause. The erased cast throws the same
        // object unchanged.
        throw (T) thrown;
    }
}
