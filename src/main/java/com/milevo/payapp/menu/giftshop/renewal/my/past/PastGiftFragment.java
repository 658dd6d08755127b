package com.milevo.payapp.menu.giftshop.renewal.my.past;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.IntMath;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.GiftListAdapter;
import app.ui.SeedProvider2;
import app.ui.SeedSource;

/**
 * Fragment listing past gifts; the constructor sets up its decoded string values.
 */
public class PastGiftFragment extends Fragment {

    public final String displayLimit;
    public final int pageSize;
    public GiftListAdapter adapter;
    public RecyclerView recyclerView;
    public String pageUrl;
    public View emptyView;

    public PastGiftFragment() {
        short s = (short) IntMath.mix(SeedSource.seed(), 27987);
        int[] iArr = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            int key = IntMath.combine(s, i);
            iArr[i] = codec.fromInt((key & value) + (key | value));
            i = (i & 1) + (i | 1);
        }
        this.displayLimit = new String(iArr, 0, i);
        this.pageSize = 200;
        int seed = SeedProvider2.seed();
        short first = (short) ((seed | 0x2bb3) & (~seed | ~11187));
        int seed2 = SeedProvider2.seed();
        short second = (short) (~5952 & seed2 | ~seed2 & 0x1740);
        int[] iArr2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int i2 = 0;
        while (it2.hasNext()) {
            int codePoint2 = it2.next();
            CharCodec codec2 = CharCodec.forCodePoint(codePoint2);
            int value2 = codec2.toInt(codePoint2);
            int sum = first;
            int i3 = i2;
            // adds i2 to the key without using '+'
            while (i3 != 0) {
                int i4 = sum ^ i3;
                i3 = (sum & i3) << 1;
                sum = i4;
            }
            iArr2[i2] = codec2.fromInt((sum & value2) + (sum | value2) - second);
            i2++;
        }
        this.pageUrl = new String(iArr2, 0, i2);
    }
}
