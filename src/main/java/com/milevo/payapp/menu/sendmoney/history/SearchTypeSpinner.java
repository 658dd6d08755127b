/*
 * Fills a spinner from a non-empty CategoryInfo5 list through a SearchTypeAdapter and forwards
 * selections to a ResultListener9 via SearchTypeSpinnerListener, which also gets this spinner, the
 * list and the adapter.
 */
package com.milevo.payapp.menu.sendmoney.history;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.AppResources5;
import app.ui.CategoryInfo5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.DensityUtil;
import app.ui.ResultListener9;
import app.ui.SearchTypeAdapter;
import app.ui.SearchTypeSpinnerListener;
import app.ui.SeedProviderK;
import app.ui.SeedProviderW;

import java.util.List;

public class SearchTypeSpinner extends AppCompatSpinner {

    public SearchTypeSpinner(Context context) {
        super(context);
    }

	public SearchTypeSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public SearchTypeSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setData(List<CategoryInfo5> list, ResultListener9 resultListener) {

		if (list == null || list.size() == 0) {
			throw new IllegalArgumentException();
		}

        this.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0f));

        SearchTypeAdapter adapter = new SearchTypeAdapter(this.getContext(), AppResources5.layout.activity_tmoney_all_history_type_spinner_item, list);

        setAdapter(adapter);
        setOnItemSelectedListener(new SearchTypeSpinnerListener(this, list, adapter, resultListener));
    }

    /**
     * Ignores its key and arguments and returns null.
     */
    public Object dispatchCall(int dispatchKey, Object ... argValues) {
        return null;
    }

	public static final String decodedText;

	static {
		int seed = SeedProviderK.value();
		// (a | b) & (~a | ~b) is a ^ b, so mask is a fixed constant; key is the SeedProviderK
		// value XOR mask, and shift then XORs in the SeedProviderW value.
		int mask = (0xc8b4dc4 | 0x5434381a) & (~210456004 | ~1412708378);
		int key = ~mask & seed | ~seed & mask;
		int seed1 = SeedProviderW.value();
		short shift = (short) (~key & seed1 | ~seed1 & key);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// sum starts at shift XOR position rather than their sum, and the loop then adds value
			// with carries; with shift 6 at position 3, 6 ^ 3 = 5, so value 10 yields 15.
			int sum = shift ^ index;
			while (value != 0) {
				int partial = sum ^ value;
				value = (sum & value) << 1;
				sum = partial;
			}
			codes[index] = codec.fromValue(sum);
			// Adds 1 to index by carry propagation; from 3 the loop gives 2, then 0 with carry 4,
			// then 4.
			int carry = 1;
			while (carry != 0) {
				int partial = index ^ carry;
				carry = (index & carry) << 1;
				index = partial;
			}
		}
		// index ends equal to the number of code points read, which is the length used.
		decodedText = new String(codes, 0, index);
	}
}
