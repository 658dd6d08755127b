/*
 * Fills a spinner from a non-empty list of CouponSearchRequest items through a
 * PaymentMethodAdapter and forwards selections to an EventDispatcher2 via DateSpinnerItemListener,
 * which also receives this spinner, the list and the adapter.
 */
package com.milevo.payapp.menu.sendmoney.history;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.AppResources5;
import app.ui.DateSpinnerItemListener;
import app.DensityUtil;
import app.ui.EventDispatcher2;
import app.ui.CouponSearchRequest;
import app.ui.PaymentMethodAdapter;
import app.ui.SeedProviderW;
import app.ui.StringDecoderU;

import java.util.List;

public class DateSpinner extends AppCompatSpinner {

    public DateSpinner(Context context) {
        super(context);
    }

	public DateSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public DateSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setData(List<CouponSearchRequest> list, EventDispatcher2 resultListener) {

		// A null or empty list is rejected before any view state changes.
		if (list == null || list.size() == 0) {
			throw new IllegalArgumentException();
		}

        // Moves the dropdown up by the result of DensityUtil.roundPx applied to -5.
        this.setDropDownVerticalOffset(DensityUtil.roundPx(-5.0f));

        PaymentMethodAdapter adapter = new PaymentMethodAdapter(this.getContext(), AppResources5.layout.activity_tmoney_all_history_type_spinner_item, list);

        setAdapter(adapter);
        setOnItemSelectedListener(new DateSpinnerItemListener(this, list, adapter, resultListener));
    }

    /**
     * Ignores its key and arguments and returns null.
     */
    public Object dispatchCall(int dispatchKey, Object ... argValues) {
        return null;
    }

	public static final String decodedText;

	static {
		// key is fixed by constants; the short handed on is key XOR the SeedProviderW value, as ~a
		// & b | ~b & a is a ^ b.
		int key = ~1256681584 & 0x4ae76ab2 | ~1256680114 & 0x4ae77070;
		int seed = SeedProviderW.value();
		decodedText = StringDecoderU.decode("", (short) (~key & seed | ~seed & key));
	}
}
