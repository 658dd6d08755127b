/*
 * Receives broadcasts for the welfare point home screen and, if the intent carries an
 * offline-payment destination, schedules follow-up work through a Handler. At run time it builds,
 * from literals and seeds, the extra key, the Handler class name, the class name of the first
 * parameter and the method name. It then finds the method by reflection and invokes it with a
 * runnable and the value 100L. With no destination in the payload it passes a
 * DefaultDestinationRunnable; otherwise it passes a DestinationNavigator that carries the
 * destination. Anything thrown is rethrown unchecked.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.milevo.payapp.menu.welfarepoint.home.WelfarePointHomeActivity;
import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WelfarePointHomeReceiver extends BroadcastReceiver {
    public final WelfarePointHomeActivity activity;

    public WelfarePointHomeReceiver(WelfarePointHomeActivity welfarePointHomeActivity) {
        this.activity = welfarePointHomeActivity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            // A null intent skips all the work, and so does a missing or null parcelable extra.
            if (intent != null) {
                int seed = RuntimeSeed.value();
                // The extra key's code points are each lowered by 3s plus their index; at index 4
                // that is 3s + 4.
                short s = (short) (seed ^ -30594);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int next = stringCursor.next();
                    GlyphCodec codec = GlyphCodec.of(next);
                    int code = codec.toCode(next);
                    iArr[i] = codec.fromCode(code - (s + s + s + i));
                    i++;
                }
                DestinationAfterOfflinePayment destinationAfterOfflinePayment = (DestinationAfterOfflinePayment) intent.getParcelableExtra(new String(iArr, 0, i));
                if (destinationAfterOfflinePayment != null) {
                    // mDestination chooses the branch: null uses the default runnable, and any
                    // other value goes into a navigator.
                    DestinationType.DESTINATION_AFTER_PAYMENT destination_after_payment = destinationAfterOfflinePayment.mDestination;
                    if (destination_after_payment == null) {
                        // new Handler() binds to the Looper of the thread running onReceive.
                        Handler handler = new Handler();
                        DefaultDestinationRunnable runnable = new DefaultDestinationRunnable(this);
                        Class<?> handlerClass = Class.forName(TextDecoder.decode("", (short) (ProcessSeed.value() ^ 0xffffcefb)));
                        // The parameter types are a class resolved from a decoded name and
                        // primitive long, so getMethod only matches a two-argument (that class,
                        // long) signature.
                        Class[] parameterTypes = new Class[2];
                        int seed1 = BuildSeed.value();
                        int seed2 = BuildSeed.value();
                        parameterTypes[0] = Class.forName(PairKeyDecoder.decode("",
                                (short) (seed1 ^ 31643),
                                (short) (seed2 ^ 16703)));
                        parameterTypes[1] = long.class;
                        Object[] arguments = {runnable, 100L};
                        // Here the method name's code points are each lowered by (s1 + index) and
                        // then by s2.
                        short s1 = (short) (BuildSeed.value() ^ 0x14f9);
                        short s2 = (short) (BuildSeed.value() ^ 0x708b);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int length = 0;
                        while (nameCursor.hasNext()) {
                            int next = nameCursor.next();
                            GlyphCodec codec = GlyphCodec.of(next);
                            int code = codec.toCode(next);
                            nameChars[length] = codec.fromCode(code - (s1 + length) - s2);
                            length++;
                        }
                        // Look the handler method up by name and call it with the runnable and 100L.
                        Method method = handlerClass.getMethod(new String(nameChars, 0, length), parameterTypes);
                        try {
                            // The lookup and invoke below run on every broadcast that takes this
                            // branch, since nothing is cached between calls.
                            method.setAccessible(true);
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            // InvocationTargetException wraps whatever the invoked method threw;
                            // throwing its cause lets the outer catch see the original.
                            throw e.getCause();
                        }
                    } else {
                        Handler handler = new Handler();
                        DestinationNavigator navigator = new DestinationNavigator(this, destination_after_payment);
                        int seed1 = MersenneRandom.nextInt();
                        // This branch decodes the class name with OffsetDecoder from a
                        // MersenneRandom seed, and the parameter class name with
                        // TextDecoder.decodeAlternate.
                        Class<?> handlerClass = Class.forName(OffsetDecoder.decode("", (short) (seed1 ^ -3122)));
                        Class[] parameterTypes = new Class[2];
                        int seed2 = SecureSeed.randomInt();
                        parameterTypes[0] = Class.forName(TextDecoder.decodeAlternate("", (short) (seed2 ^ 23211)));
                        parameterTypes[1] = long.class;
                        Object[] arguments = {navigator, 100L};
                        int seed3 = BuildSeed.value();
                        // The method name's code points are each lowered by 2·s1 plus their index.
                        short s1 = (short) (seed3 ^ 19457);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int length = 0;
                        while (nameCursor.hasNext()) {
                            int next = nameCursor.next();
                            GlyphCodec codec = GlyphCodec.of(next);
                            int code = codec.toCode(next);
                            nameChars[length] = codec.fromCode(code - (s1 + s1 + length));
                            length++;
                        }
                        // Look the handler method up by name and call it with the navigator and 100L.
                        Method method = handlerClass.getMethod(new String(nameChars, 0, length), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(handler, arguments);
                        } catch (InvocationTargetException e) {
                            // As above, the original throwable is unwrapped before it propagates.
                            throw e.getCause();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves onReceive through rethrow, including checked ones from
            // reflection such as ClassNotFoundException or NoSuchMethodException.
            throw rethrow(thrown);
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // A remainder of 2 passes objArr[0] and objArr[1] to onReceive as the context and
            // intent.
            case 2:
                onReceive((Context) objArr[0], (Intent) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so a checked throwable escapes
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
