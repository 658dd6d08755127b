/*
 * A RelativeLayout wrapping a RecyclerView that shows a list of credit histories as a timeline.
 * setCreditHistories stores the list and calls refreshLayout. Through dispatchLayout, that picks a
 * grid with one span per item for up to LINEAR_THRESHOLD items, or a horizontal linear list beyond
 * that, and installs a fresh TimeLineAdapter. scheduleDelayedUpdate and onAttachedToWindow go
 * through handleState. The delayed update posts a CreditTimelineScroller on a new Handler only
 * when the list exceeds the threshold. Each action is chosen from a fixed code modulo a divisor
 * mixed from a KeyProvider value.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.creditinfo.home.CreditHistory;

import app.ui.SeedProvider;
import app.ui.CreditTimelineScroller;
import app.ui.KeyTable;
import app.ui.SeedProviderW;
import app.ui.KeyProvider;
import app.ui.StringDecoderF;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.StringDecoderR;
import app.ui.AppResources;
import app.ui.TimeLineAdapter;
import app.ui.SeedSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CreditGradeTimeLineView extends RelativeLayout {
    // Up to this many items are laid out in a grid, more scroll horizontally.
    public static final int LINEAR_THRESHOLD = 4;
    public static final String DECODED_TEXT;

    /**
     * Replaced with a new manager on each layout refresh that has at least two items.
     */
    public RecyclerView.LayoutManager layoutManager;
    public TimeLineAdapter adapter;
    /**
     * Null until setCreditHistories runs; both switch methods check it for null before use.
     */
    public List<CreditHistory> creditHistories = null;

    public View rootView ;
    public RecyclerView recyclerView ;

    // Decoded once when the class is loaded.
    static {
        int seed = SeedSource.nextInt();
        int mask = (0x799104c8 | 0x51fdd296) & (~2039547080 | ~1375589014) ^ 0xd79338da;
        // Since & binds tighter than ^, offset is a KeyProvider value XORed with seed ^
        // 0x316ac3c2, cut to 16 bits.
        short offset = (short) (KeyProvider.nextInt() ^ (seed | 0x316ac3c2) & (~seed | ~829080514));
        int stepSeed = KeyProvider.nextInt();
        // step is stepSeed XOR mask, cut to 16 bits.
        short step = (short) ((stepSeed | mask) & (~stepSeed | ~mask));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = index * step;
            // Subtracts (index * step) XOR offset from each value; at index 0, only offset is
            // removed.
            codes[index] = codec.toCodePoint(value - ((shift | offset) & (~shift | ~offset)));
            index++;
        }
        DECODED_TEXT = new String(codes, 0, index);
    }

    public CreditGradeTimeLineView(Context context) {
        this(context, null);
    }

    public CreditGradeTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditGradeTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(getContext(), AppResources.layout.credit_grade_time_line_view, this);
        recyclerView = (RecyclerView)rootView.findViewById(AppResources.id.recycler_view);
    }

    // Runs the instance action selected by the given code: delayed update (2) or attach (9).
    private Object handleState(int n, Object... objectArray) {
        try {
            // Remainders other than 2 and 9 return null without acting.
            switch (n % (0x586c8949 ^ KeyProvider.nextInt())) {
                case 2: {
                    List<CreditHistory> list = creditHistories;
                    // Posts nothing for a null list or one that fits the grid dispatchLayout uses,
                    // so only horizontal lists get the delayed scroll.
                    if (list == null || list.size() <= LINEAR_THRESHOLD) {
                        break;
                    }
                    // The no-argument Handler binds to the calling thread's Looper and throws if
                    // that thread has none.
                    Handler handler = new Handler();
                    CreditTimelineScroller scroller = new CreditTimelineScroller(this);
                    // The scroller is posted with a 400 ms delay through a reflected call.
                    int classSeed = SeedProviderW.nextInt();
                    // The class and the first parameter type are resolved by name at run time; the
                    // arguments match a (type, long) signature with a 400 ms delay.
                    Class<?> handlerClass = Class.forName(StringDecoderF.decode("",
                            (short) ((classSeed | 0x44fc) & (~classSeed | ~17660)), (short) (SeedProviderW.nextInt() ^ 0x1575)));
                    Class[] parameterTypes = {Class.forName(StringDecoderR.decode("", (short) (SeedSource.nextInt() ^ 0x507e))),
                            long.class};
                    Object[] arguments = {scroller, 400L};
                    int methodSeed = SeedProvider.nextInt();
                    // key is methodSeed XOR -9543, cut to 16 bits.
                    short key = (short) ((methodSeed | 0xffffdab9) & (~methodSeed | ~-9543));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        // doubled is 2 * key, and shift is doubled + index, because (a & b) + (a |
                        // b) == a + b.
                        int doubled = (key & key) + (key | key);
                        int shift = (doubled & index) + (doubled | index);
                        // Adds the table key XORed with shift to each value.
                        codes[index] = codec.toCodePoint(((tableKey | shift) & (~tableKey | ~shift)) + value);
                        index++;
                    }
                    Method method = handlerClass.getMethod(new String(codes, 0, index), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(handler, arguments);
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the caller sees the posting method's
                        // own exception.
                        throw e.getCause();
                    }
                }
                case 9:
                    super.onAttachedToWindow();
                    // The super call runs first, then the layout is rebuilt for the current list.
                    refreshLayout(this);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void refreshLayout(CreditGradeTimeLineView view) {
        dispatchLayout(72788, view);
    }

    // Runs the static layout refresh when the given code selects it (8).
    public static Object dispatchLayout(int n, Object... objectArray) {
        // Only remainder 8 acts; others return null.
        switch (n % (0x586c8949 ^ KeyProvider.nextInt())) {
            case 8: {
                CreditGradeTimeLineView view = (CreditGradeTimeLineView) objectArray[0];
                if (view.rootView != null && view.recyclerView != null) {
                    List<CreditHistory> list = view.creditHistories;
                    // Needs at least two items; a null or single-item list leaves any earlier
                    // layout manager and adapter in place.
                    if (list != null && list.size() > 1) {
                        int itemCount = view.creditHistories.size();
                        // Example: 3 items give a 3-column grid; 6 items take the horizontal
                        // linear branch, where the spanCount of 0 goes unused.
                        int spanCount = itemCount <= LINEAR_THRESHOLD ? view.creditHistories.size() : 0;

                        if (itemCount > LINEAR_THRESHOLD) {
                            view.layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
                        } else {
                            view.layoutManager = new GridLayoutManager(view.getContext(), spanCount);
                        }
                        // A new adapter is built on every refresh, replacing the previous one on
                        // the RecyclerView.
                        view.adapter = new TimeLineAdapter(view.getContext(), view.creditHistories);
                        view.recyclerView.setLayoutManager(view.layoutManager);
                        view.recyclerView.setAdapter(view.adapter);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public List<CreditHistory> getCreditHistories() {
        return creditHistories;
    }

    public void scheduleDelayedUpdate() {
        handleState(764192);
    }

    @Override
    public void onAttachedToWindow() {
        handleState(133439);
    }

    public void setCreditHistories(List<CreditHistory> creditHistories) {
        // The field is assigned before the reads below, so it keeps the new list even if they
        // throw.
        this.creditHistories = creditHistories;
        // These reads throw NullPointerException for null and IndexOutOfBoundsException for fewer
        // than two entries.
        creditHistories.get(creditHistories.size() - 2);
        creditHistories.get(creditHistories.size() - 1);
        // Rebuilds the layout at once for the new list.
        refreshLayout(this);
    }

    /**
     * Exposes handleState with a caller-chosen code.
     */
    public Object dispatchState(int n, Object... objectArray) {
        return handleState(n, objectArray);
    }

    /**
     * Throws the given throwable unchanged without declaring it, because the erased cast to T does
     * nothing at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
