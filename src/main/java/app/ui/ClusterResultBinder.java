/*
 * Shows the map bottom sheet's cluster result title when a cluster count arrives. onClusterResult
 * builds a class name and a method name from keys, then looks up a method that takes an int and an
 * Object array. It invokes that method on the sheet's context with the cluster_result resource id
 * and the count. The returned string goes through StringUtils2.format into clusterResultTitle, and
 * the result area is made visible. Any throwable, checked or not, leaves the method unwrapped
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.widget.common.map.PaycoMapBottomSheetView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ClusterResultBinder implements ClusterResultCallback {
    public final PaycoMapBottomSheetView PaycoMapBottomSheetView;

    public ClusterResultBinder(PaycoMapBottomSheetView PaycoMapBottomSheetView) {
        this.PaycoMapBottomSheetView = PaycoMapBottomSheetView;
    }

    @Override
    public final void onClusterResult(int selectedCount) {
        try {
            PaycoMapBottomSheetView sheet = this.PaycoMapBottomSheetView;
            // With no context, nothing is shown and no error is raised.
            if (sheet.getContext() != null) {
                Context context = sheet.getContext();
                Object[] formatArgs = {selectedCount};
                // the context class and its format method are looked up by encoded name
                short base = (short) (ClassKeySource.get() ^ 0x46ed);
                short step = (short) (ClassKeySource.get() ^ 0x441);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each position's shift is KeyTable.KEYS at that position modulo the table
                    // length, XOR (2 × base + position × step).
                    int key = KeyTable.KEYS[index % KeyTable.KEYS.length] ^ (base + base + index * step);
                    codes[index] = codec.fromCode(key + codec.toCode(ch));
                    index++;
                }
                Class<?> contextClass = Class.forName(new String(codes, 0, index));
                Method method = contextClass.getMethod(
                        KeyedDecoder.decode("", (short) (MethodKeySource.get() ^ 0x4f78)),
                        int.class, Object[].class);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, new Object[]{AppResources.string.cluster_result, formatArgs});
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the invoked method's own exception instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
                sheet.clusterResultTitle.setText(StringUtils2.format((String) result));
                sheet.setClusterResultVisibility(true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // routes an encoded call id to its handler
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 946:
                // Remainder 946 unboxes args[0] as the count, and a null there throws
                // NullPointerException.
                onClusterResult((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original throwable propagates unchanged even
     * when it is checked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
