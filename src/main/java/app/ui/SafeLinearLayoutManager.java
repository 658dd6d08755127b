/*
 * LinearLayoutManager that catches an IndexOutOfBoundsException thrown during child layout and
 * reports it through ErrorLogger under the PAYCO category instead of letting it propagate. Apart
 * from that it behaves as its parent. A TAG string is decoded once, at class load.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.error.NeloThrowableEnum;

public class SafeLinearLayoutManager extends LinearLayoutManager {
    public static final String TAG;

    // Decodes the tag string when the class is loaded
    static {
        // base and step come from RuntimeKey and DecodeKey XORed with fixed masks; each
        // (a|b)&(~a|~b) and (~a&b|~b&a) expression is an XOR.
        int i = RuntimeKey.value() ^ (0x5412f9a3 | 0xc7e75a8) & (~1410529699 | ~209614248);
        int key1 = RuntimeKey.value();
        int mask = (0x6c8571f8 | 0x34e9a8f2) & (~1820684792 | ~887728370);
        int i2 = (key1 | mask) & (~key1 | ~mask);
        int key2 = DecodeKey.value();
        short base = (short) ((key2 | i) & (~key2 | ~i));
        int key3 = DecodeKey.value();
        short step = (short) (~i2 & key3 | ~key3 & i2);
        // The array is sized by UTF-16 length, which is at least the code point count, so index
        // never runs past it; TAG takes only the first index entries.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper mapper = CharMapper.of(c);
            int value = mapper.toIndex(c);
            // Each character is shifted back by base XOR (index*step), so the shift changes with
            // position. At index 0 the offset is 0, so the shift is base itself.
            int offset = index * step;
            codes[index] = mapper.fromIndex(value - (~base & offset | ~offset & base));
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    /**
     * The constructors pass straight to LinearLayoutManager; the one taking an AttributeSet reads
     * orientation and related layout settings from XML attributes.
     */
    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SafeLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only IndexOutOfBoundsException is caught. After logging, the layout pass returns normally
     * instead of throwing to RecyclerView.
     */
    @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }catch (
                //invalidate item position exception
                IndexOutOfBoundsException e){
            int key = RuntimeKey.value();
            int key1 = RuntimeKey.value();
            // The log message is decoded from shorts derived from RuntimeKey each time a failure
            // is caught.
            ErrorLogger.reportThrowable(StringDecoder.decode("",
                    (short) (~-14401 & key | ~key & ~0x3840), (short) ((key1 | 0xffffe1fc) & (~key1 | ~-7684))),
                    NeloThrowableEnum.PAYCO, e);
        }
    }

    public Object callDispatch(int i, Object... args) {
        // Remainder 100 runs onLayoutChildren with a Recycler and a State taken from the
        // arguments.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 100:
                onLayoutChildren((RecyclerView.Recycler) args[0], (RecyclerView.State) args[1]);
                return null;
            default:
                return null;
        }
    }
}
