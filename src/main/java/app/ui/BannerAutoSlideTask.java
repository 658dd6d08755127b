/*
 * A timer task that, each time it fires, hands a new BannerSlideRunnable to the banner view's
 * handler. run routes through postSlide, which selects its branch from the remainder of a fixed
 * code against a divisor computed at run time. The handler's class, the parameter type and the
 * method name are each rebuilt character by character from encoded text and then looked up by
 * reflection before the call. Any throwable, checked or not, leaves unwrapped through rethrow.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class BannerAutoSlideTask extends TimerTask {
    /**
     * The banner whose handler receives the slide work; the runnable itself is built with this
     * task as its argument.
     */
    public final PaycoSwipeBannerView bannerView;

    public BannerAutoSlideTask(PaycoSwipeBannerView bannerView2) {
        this.bannerView = bannerView2;
    }

    @Override
    public void run() {
        postSlide(434160);
    }

    /**
     * Returns null on every path; the only effect is the reflective call on the handler.
     */
    private Object postSlide(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 9610: {
                    Handler handler = this.bannerView.handler;
                    BannerSlideRunnable runnable = new BannerSlideRunnable(this);
                    // Each decoding loop reads the encoded text one code at a time, maps it
                    // through a ShiftStrategy, removes a key mixed from the position and a
                    // per-call short, and stores the transformed result at that position.
                    short s = (short) (MersenneRandom.nextInt() ^ 0xffffc660);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextIntInRange = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextIntInRange);
                        // The key cycles through ShortTable.values by position modulo the table
                        // length, so text longer than the table reuses its entries.
                        iArr[i2] = forCode.transform(forCode.measure(nextIntInRange) - (ShortTable.values[i2 % ShortTable.values.length] ^ (s & i2) + (s | i2)));
                        // (i2 & 1) + (i2 | 1) equals i2 + 1, because (a & b) + (a | b) is always a
                        // + b; for i2 = 2 that is 0 + 3 = 3.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The count i2 bounds the String, so only the filled part of the array is
                    // used.
                    Class<?> cls = Class.forName(new String(iArr, 0, i2));
                    Class[] paramTypes = new Class[1];
                    int shiftSeed = PcgRandom.seedInt();
                    // The short key mixes a fresh seed with a fixed mask, so it depends on the
                    // value the seed source returns.
                    short shift = (short) (~-9732 & shiftSeed | ~shiftSeed & ~0x2603);
                    int offsetSeed = PcgRandom.seedInt();
                    short offset = (short) (~-30125 & offsetSeed | ~offsetSeed & ~0x75ac);
                    int[] typeChars = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int code = typeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        typeChars[typeLength] = strategy.transform((shift & typeLength) + (shift | typeLength) + strategy.measure(code) - offset);
                        typeLength = (typeLength & 1) + (typeLength | 1);
                    }
                    paramTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] params = {runnable};
                    int nameSeed = PcgRandom.seedInt();
                    short nameShift = (short) (~-17260 & nameSeed | ~nameSeed & ~0x436b);
                    int[] nameChars = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        nameChars[nameLength] = strategy.transform(strategy.measure(code) - (nameShift + nameLength));
                        nameLength++;
                    }
                    // getMethod finds only public methods, including inherited ones, and here it
                    // matches the single parameter type decoded above.
                    Method method = cls.getMethod(new String(nameChars, 0, nameLength), paramTypes);
                    try {
                        // An exception thrown inside the invoked method arrives wrapped in
                        // InvocationTargetException; rethrowing its cause lets callers see the
                        // original exception.
                        method.setAccessible(true);
                        method.invoke(handler, params);
                        return null;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked reflection failures such as ClassNotFoundException or
            // NoSuchMethodException escape run, which cannot declare them.
            throw rethrow(throwable);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return postSlide(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
