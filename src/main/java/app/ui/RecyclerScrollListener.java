/*
 * A scroll listener for the multi-select contact fragment. onScrollStateChanged passes the
 * RecyclerView and the state with a fixed code into handleScrollStateChanged. In the handled case,
 * state 0 reflectively calls a method on the fragment's uiHandler, passing the pending filter task
 * and 1000L. States 1 and 2 show the index view unless a search is active. Any Throwable raised on
 * the way is rethrown unchecked.
 */
package app.ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final MultiSelectContactFragment2 owner;

    public RecyclerScrollListener(MultiSelectContactFragment2 fallbackFragment) {
        this.owner = fallbackFragment;
    }

    private Object handleScrollStateChanged(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    RecyclerView recyclerView = (RecyclerView) objArr[0];
                    // This is the RecyclerView scroll state: 0 is idle, 1 is dragging and 2 is
                    // settling. Any other value returns null.
                    switch (((Integer) objArr[1]).intValue()) {
                        case 0:
                            MultiSelectContactFragment2 fallbackFragment = this.owner;
                            Handler handler = fallbackFragment.uiHandler;
                            Runnable runnable = fallbackFragment.pendingFilterTask;
                            short cachedInt = (short) (SeedGenerator.getCachedInt() ^ 23802);
                            int[] iArr = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int i2 = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                ShiftStrategy strategyByCharValue = ShiftStrategy.getStrategyByCharValue(codePoint);
                                // Each code point is shifted back by a ShortTable value XOR
                                // (cachedInt plus the index), written here as (cachedInt & i2) +
                                // (cachedInt | i2). The decoded code points form the class name.
                                iArr[i2] = strategyByCharValue.fromOffset(strategyByCharValue.toOffset(codePoint) - (ShortTable.values[i2 % ShortTable.values.length] ^ (cachedInt & i2) + (cachedInt | i2)));
                                // Adds one to i2. For example, i2 = 2 gives (2 & 1) + (2 | 1) = 0
                                // + 3 = 3.
                                i2 = (i2 & 1) + (i2 | 1);
                            }
                            Class<?> cls = Class.forName(new String(iArr, 0, i2));
                            Class[] clsArr = new Class[2];
                            short seedKey = (short) (SeedProviderT.getSeedValue() ^ 0xfffffdac);
                            int seedValue = SeedProviderT.getSeedValue();
                            // The method's parameter types are a class resolved by name and long.
                            // They must match the runnable and 1000L passed below, or getMethod
                            // throws NoSuchMethodException.
                            clsArr[0] = Class.forName(StringDecoder2.decodeWithKeyB("", seedKey, (short) ((seedValue | 0xffff8bda) & ((~seedValue) | (~-29734)))));
                            clsArr[1] = Long.TYPE;
                            Object[] objArr2 = {runnable, 1000L};
                            int intValue = KeyTable.getIntValue();
                            // Reflectively invokes a handler method with the pending task and 1000L
                            Method method = cls.getMethod(CertificateUtil.decodeStringB("", (short) (((~14128) & intValue) | ((~intValue) & 0x3730))), clsArr);
                            try {
                                // setAccessible lets the call go ahead even when the method is not
                                // public. An InvocationTargetException is unwrapped so that the
                                // method's own exception propagates.
                                method.setAccessible(true);
                                method.invoke(handler, objArr2);
                                return null;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        case 1:
                        case 2:
                            MultiSelectContactFragment2 fallbackFragment3 = this.owner;
                            // While a search is active, the index view is left unchanged.
                            if (!fallbackFragment3.searchActive) {
                                fallbackFragment3.indexView.setVisibility(0);
                                return null;
                            }
                            return null;
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Reflection failures such as ClassNotFoundException or the unwrapped cause leave here
            // unchecked, so the overridden method needs no throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        handleScrollStateChanged(400291, recyclerView, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleScrollStateChanged(i, objArr);
    }

    /**
     * The cast to T makes the compiler accept any Throwable as unchecked. The RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
