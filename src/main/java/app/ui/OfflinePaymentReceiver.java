/*
 * Reacts to a broadcast for a MealTicketQrActivity by reading a DestinationAfterOfflinePayment
 * extra from the intent and scheduling follow-up work. onReceive passes the context and intent to
 * dispatchIntent with a fixed op code, and the case chosen depends on a value computed at runtime.
 * When the extra is present, a runnable is built: OwnerRunnable when no destination is set,
 * PaymentDestinationRunnable otherwise. That runnable and the long value 100 are passed to a
 * method found by reflection and called on a new Handler. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.milevo.payapp.menu.mealticket.qr.MealTicketQrActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OfflinePaymentReceiver extends BroadcastReceiver {
    /**
     * Activity this receiver was created for; it is public and final and is set only in the
     * constructor.
     */
    public final MealTicketQrActivity activity;

    public OfflinePaymentReceiver(MealTicketQrActivity activity) {
        this.activity = activity;
    }

    private Object dispatchIntent(int op, Object... args) {
        try {
            // The divisor mixes a constant with a runtime value, so op alone does not fix the
            // case; unmatched remainders return null.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // A null intent skips all work, and the method returns null.
                    if (intent != null) {
                        // Decodes the obfuscated extra key.
                        int seed = RandomGenerator.getSeedInt();
                        // (s | c) & (~s | ~c) equals s ^ c, so the key is the seed XORed with a
                        // constant and cut to 16 bits.
                        short key = (short) ((seed | 0xffffde36) & (~seed | ~-8650));
                        int[] extraCodes = new int["".length()];
                        CharIterator extraIterator = new CharIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int ch = extraIterator.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.codeOf(ch);
                            // (k & k) + (k | k) equals 2k, so each code becomes code + 2*key +
                            // index; for example key 4, index 1 and code 97 give 106.
                            int doubled = (key & key) + (key | key);
                            extraCodes[extraLength] = codec.charOf((doubled & extraLength) + (doubled | extraLength) + code);
                            extraLength++;
                        }
                        // If the extra is absent, getParcelableExtra returns null and nothing is
                        // scheduled.
                        DestinationAfterOfflinePayment parcelableExtra = (DestinationAfterOfflinePayment) intent.getParcelableExtra(new String(extraCodes,
                                0, extraLength));
                        if (parcelableExtra != null) {
                            DestinationTypes.DESTINATION_AFTER_PAYMENT mDestination = parcelableExtra.mDestination;
                            // A payload with no destination gets an OwnerRunnable bound to this
                            // receiver instead of a destination-specific runnable.
                            if (mDestination == null) {
                                // new Handler() binds to the Looper of the thread running
                                // onReceive.
                                Handler handler = new Handler();
                                OwnerRunnable runnable = new OwnerRunnable(this);
                                int seed1 = KeyHolder.value();
                                int seed2 = KeyHolder.value();
                                // The target class is resolved from a name decoded with two keys
                                // from KeyHolder; ClassNotFoundException reaches the outer catch.
                                Class<?> cls = Class.forName(TextDecoder.decode("",
                                        (short) ((seed1 | 0x26a3) & (~seed1 | ~9891)),
                                        (short) (~22868 & seed2 | ~seed2 & 0x5954)));
                                // getMethod matches exact parameter types, here a class resolved
                                // by name followed by the primitive long.
                                Class[] clsArr = new Class[2];
                                // Decodes the obfuscated parameter type name.
                                short typeKey = (short) (SecureSeed.randomInt() ^ 0x34bf);
                                int seed3 = SecureSeed.randomInt();
                                short typeShift = (short) ((seed3 | 0x5df4) & (~seed3 | ~24052));
                                int[] typeCodes = new int["".length()];
                                CharIterator typeIterator = new CharIterator("");
                                int typeLength = 0;
                                while (typeIterator.hasNext()) {
                                    int ch = typeIterator.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Each code is lowered by key + index and then by typeShift,
                                    // both seed-dependent.
                                    typeCodes[typeLength] = codec.charOf(codec.codeOf(ch) - ((typeKey & typeLength) + (typeKey | typeLength)) - typeShift);
                                    typeLength = (typeLength & 1) + (typeLength | 1);
                                }
                                clsArr[0] = Class.forName(new String(typeCodes, 0, typeLength));
                                clsArr[1] = long.class;
                                // 100L is boxed to Long here, and Method.invoke unboxes it to fill
                                // the long parameter.
                                Object[] objArr = {runnable, 100L};
                                // Decodes the obfuscated method name.
                                short nameKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffa01b);
                                int[] nameCodes = new int["".length()];
                                CharIterator nameIterator = new CharIterator("");
                                int nameLength = 0;
                                while (nameIterator.hasNext()) {
                                    int ch = nameIterator.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    // ~i & k | ~k & i equals i ^ k; the loop below adds the code
                                    // to it by carry propagation, so each output is code + (index
                                    // ^ nameKey).
                                    int sum = ~nameLength & nameKey | ~nameKey & nameLength;
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    nameCodes[nameLength] = codec.charOf(sum);
                                    nameLength++;
                                }
                                // getMethod finds only public methods, inherited ones included; a
                                // NoSuchMethodException reaches the outer catch.
                                Method method = cls.getMethod(new String(nameCodes, 0, nameLength), clsArr);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(handler, objArr);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping InvocationTargetException lets the outer handler
                                    // rethrow the invoked method's own exception rather than the
                                    // reflection wrapper.
                                    throw e.getCause();
                                }
                            } else {
                                // A set destination is handed to PaymentDestinationRunnable along
                                // with this receiver.
                                Handler handler = new Handler();
                                PaymentDestinationRunnable destinationRunnable = new PaymentDestinationRunnable(this, mDestination);
                                // Decodes the obfuscated class name.
                                int seedInt = SeedProvider3.value();
                                short classKey = (short) ((seedInt | 0x1109) & (~seedInt | ~4361));
                                int[] classCodes = new int["".length()];
                                CharIterator classIterator = new CharIterator("");
                                int classLength = 0;
                                while (classIterator.hasNext()) {
                                    int ch = classIterator.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                                    int doubled = (classKey & classKey) + (classKey | classKey);
                                    // Because + binds tighter than ^, this is (tableKey ^
                                    // (2*classKey + index)) + code.
                                    classCodes[classLength] = codec.charOf((tableKey ^ (doubled & classLength) + (doubled | classLength)) + code);
                                    classLength = (classLength & 1) + (classLength | 1);
                                }
                                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                                Class[] clsArr = new Class[2];
                                // Decodes the obfuscated parameter type name.
                                int seed2 = SecureSeed.randomInt();
                                short typeKey = (short) (~14097 & seed2 | ~seed2 & 0x3711);
                                int[] typeCodes = new int["".length()];
                                CharIterator typeIterator = new CharIterator("");
                                int typeLength = 0;
                                while (typeIterator.hasNext()) {
                                    int ch = typeIterator.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    // The carry loop doubles typeKey, and each code is then
                                    // lowered by that double plus the index.
                                    int sum = typeKey;
                                    int carry = typeKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    typeCodes[typeLength] = codec.charOf(code - (sum + typeLength));
                                    // A carry loop that adds 1 to typeLength.
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = typeLength ^ increment;
                                        increment = (typeLength & increment) << 1;
                                        typeLength = partial;
                                    }
                                }
                                clsArr[0] = Class.forName(new String(typeCodes, 0, typeLength));
                                clsArr[1] = long.class;
                                Object[] objArr = {destinationRunnable, 100L};
                                int seed3 = SeedGenerator.getCachedInt();
                                // The method name comes from StringDecoderA with a single
                                // seed-derived key and is looked up with the same two parameter
                                // types as the other branch.
                                Method method = cls.getMethod(StringDecoderA.decodeWithKey("",
                                        (short) ((seed3 | 0x1f69) & (~seed3 | ~8041))), clsArr);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(handler, objArr);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        }
                    }
                    // Reached after either branch, or when the intent or the extra is missing;
                    // onReceive ignores this value.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passes both broadcast arguments on with a fixed op code; dispatchIntent reads them as
        // args[0] and args[1].
        dispatchIntent(788452, context, intent);
    }

    public Object dispatch(int op, Object... args) {
        // Public hook for callers that supply their own op code and arguments.
        return dispatchIntent(op, args);
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged whatever its type; the
     * RuntimeException return type only lets callers write throw, so the compiler sees the path
     * end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
