/*
 * Shows a "current of total" page label and hides itself when there is at most one page.
 * setPageText stores both numbers and redraws at once. onAttachedToWindow redraws from the stored
 * fields, so values set before attach still appear. The label comes from looking up a class and a
 * method by name at run time and invoking that method on the view's context, passing the label
 * resource id and both numbers as strings. Any failure on that path reaches the caller unwrapped
 * through rethrow, and TEXT is computed once at class load from seed values.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionPageIndicatorView extends RelativeLayout {
    public static final String TEXT;

    /**
     * Both counters start at 1, so refreshPageText hides the view until setPageText supplies more
     * than one page.
     */
    public int currentPage = 1;
    public int totalPages = 1;

    public View rootView;
    public TextView pageTextView;

    static {
        int seed = SecureSeed.value();
        // ~c & s | ~s & c is bitwise XOR, so key is the seed XORed with a constant.
        int key = ~1382717593 & seed | ~seed & 0x526a9899;
        int seed1 = PcgRandom.value();
        // The same XOR form mixes in a second seed, and the short cast keeps only the low 16 bits
        // as the decoding key.
        TEXT = ByteUtils4.decode("", (short) (~key & seed1 | ~seed1 & key));
    }

    public CollectionPageIndicatorView(Context context) {
        this(context, null);
    }

    public CollectionPageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionPageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        rootView = inflate(getContext(), ResourceIds6.layout.collection_page_indicator_view, this);
        pageTextView = rootView.findViewById(ResourceIds6.id.page_text_view);
    }

    public void setPageText(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        refreshPageText();
    }

    private void refreshPageText() {
        try {
            // If inflation did not yield both views, the indicator hides instead of throwing.
            if (rootView == null || pageTextView == null) {
                setVisibility(View.GONE);
                return;
            }

            // Zero, negative or single page counts hide the indicator; for example, 1 of 1 leaves
            // it GONE and the text unchanged.
            if (totalPages <= 1) {
                setVisibility(View.GONE);
                return;
            }

            setVisibility(View.VISIBLE);
            Context context = getContext();
            int labelRes = ResourceIds6.string.collection_page_indicator_label;
            // Both numbers are passed as strings, so page 2 of 5 sends "2" and "5" to the format.
            Object[] formatArgs = { String.valueOf(currentPage), String.valueOf(totalPages) };
            int seed = PcgRandom.value();
            // The label is formatted through a reflectively looked-up method
            Class<?> targetClass = Class.forName(ApkCertLoader.decode("",
                    (short) (~-18205 & seed | ~seed & ~0x471c)));
            Class<?>[] parameterTypes = { int.class, Object[].class };
            Object[] invokeArgs = { labelRes, formatArgs };
            int seed1 = RandomGenerator.value();
            // XOR of the seed with a constant, cut to 16 bits.
            short key = (short) (~-28485 & seed1 | ~seed1 & ~0x6f44);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int value = strategy.toValue(codePoint);
                // (a & b) + (a | b) equals a + b, so shift is three times key plus the index; key
                // 2 at index 0 gives 6.
                int doubled = key + key;
                int shift = (doubled & key) + (doubled | key) + length;
                // The same identity stores shift + value, so 6 and 10 give 16 before toCodePoint
                // maps it back.
                codePoints[length] = strategy.toCodePoint((shift & value) + (shift | value));
                // (n & 1) + (n | 1) equals n + 1, so this advances the index by one.
                length = (length & 1) + (length | 1);
            }
            Method method = targetClass.getMethod(new String(codePoints, 0, length), parameterTypes);
            Object result;
            try {
                // invoke wraps anything the target throws in InvocationTargetException, and
                // unwrapping it gives the caller the method's own exception.
                method.setAccessible(true);
                result = method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The invoked method must return a String; any other result fails this cast, and the
            // outer catch rethrows that failure.
            String label = (String) result;
            pageTextView.setText(StringUtils2.toText(label));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshPageText();
    }

    /**
     * The unchecked cast to T lets a checked exception escape without being declared or wrapped.
     * The RuntimeException return type only lets callers write throw rethrow(t), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
