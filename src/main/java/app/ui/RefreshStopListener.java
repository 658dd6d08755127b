/*
 * Answers a swipe-to-refresh gesture by logging an info line and handing a RefreshRunnable3 built
 * around this listener to a Handler. The call goes through a method found by reflection, with
 * 1000L as its second argument. onRefresh calls step, whose branch is chosen by the opcode's
 * remainder modulo a divisor derived from a key. The class name, first parameter type and method
 * name for that call are decoded at run time. Any throwable from the lookup or the call reaches
 * the caller unchanged, checked ones included, without being wrapped.
 */
package app.ui;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.base.BaseSwipeRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RefreshStopListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BaseSwipeRefreshLayout layout;

    public final RefreshListener5 callback;

    public RefreshStopListener(BaseSwipeRefreshLayout layout, RefreshListener5 callback) {
        this.layout = layout;
        this.callback = callback;
    }

    private Object step(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
                case 8332: {
                    String tag = BaseSwipeRefreshLayout.getLogTag();
                    short key = (short) (MessageSeed.value() ^ -6992);
                    short factor = (short) (MessageSeed.value() ^ 0x97e);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Each log code point is shifted up by a table entry, cycling by position,
                        // XORed with twice the key plus position times factor.
                        int mask = KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (key + key + index * factor);
                        codes[index] = mapper.fromIndex(mask + value);
                        index++;
                    }
                    ErrorLogger.info(tag, new String(codes, 0, index));
                    // new Handler() binds to the calling thread's Looper, so onRefresh must run on
                    // a thread that has one, such as the main thread.
                    Handler handler = new Handler();
                    RefreshRunnable3 runnable = new RefreshRunnable3(this);
                    // The delayed post is made through reflection
                    Class<?> clazz = Class.forName(ClassNameDecoder.decode("", (short) (TextSeed.value() ^ 0x6657)));
                    // The looked-up method takes two parameters: a class resolved from a decoded
                    // name, and a primitive long.
                    Class[] parameterTypes = new Class[2];
                    short classKey = (short) (ConstantSeed.value() ^ 0x2521);
                    short classOffset = (short) (ConstantSeed.value() ^ 0x559e);
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Each code point is shifted up by the key, its position and the offset
                        // together.
                        classCodes[classIndex] = mapper.fromIndex(classKey + classIndex + value + classOffset);
                        classIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(classCodes, 0, classIndex));
                    parameterTypes[1] = Long.TYPE;
                    short methodKey = (short) (MethodNameSeed.value() ^ 0x1303);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableValue = KeyTable.VALUES[methodIndex % KeyTable.VALUES.length];
                        // Each method-name code point is shifted down by a table entry, cycling by
                        // position, XORed with the key plus its position.
                        methodCodes[methodIndex] = mapper.fromIndex(value - (tableValue ^ (methodKey + methodIndex)));
                        methodIndex++;
                    }
                    // getMethod finds only public methods, inherited ones included. An unknown
                    // name or parameter list throws NoSuchMethodException, which the outer catch
                    // rethrows.
                    Method method = clazz.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        // invoke unboxes the boxed 1000L to match the long parameter.
                        method.invoke(handler, runnable, 1000L);
                        return null;
                    } catch (InvocationTargetException ex) {
                        // Unwrapping the cause lets the called method's own exception reach the
                        // caller instead of the reflective wrapper.
                        throw ex.getCause();
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never completes. Writing it as a throw lets
            // step end without a return.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRefresh() {
        step(178152);
    }

    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, even a
        // checked one, without wrapping.
        throw (T) thrown;
    }
}
