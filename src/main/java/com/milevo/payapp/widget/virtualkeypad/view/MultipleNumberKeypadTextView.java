/*
 * A TextView that serves as the input field for a custom number keypad. Its constructors make it
 * clickable and focusable and pass null to the overridden setters, so the framework always holds
 * the internal KeypadTextClickListener and KeypadTextFocusChangeListener while caller listeners
 * are only stored. The length limit comes from an InputFilter.LengthFilter that must be set on the
 * view. Once read, that limit drives isFull and the max-length callback in onTextChanged.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.IntMath2;
import app.ui.KeypadTextClickListener;
import app.ui.KeypadTextFocusChangeListener;
import app.ui.OnMaxLengthListener;
import app.ui.SeedProvider;
import app.ui.SeedProviderKq;
import app.ui.StringDecoder;

public class MultipleNumberKeypadTextView extends AppCompatTextView {

	public int getMaxLength(){
		// 0 means not read yet: the first call scans the filters and caches the first
		// LengthFilter's limit, so later filter changes are not seen, and a limit of 0 is
		// rescanned on every call.
		if (maxLength==0) {
			boolean found = false;
			for (InputFilter filter : getFilters()) {
				if (filter instanceof InputFilter.LengthFilter) {
					maxLength = ((InputFilter.LengthFilter) filter).getMax();
					found = true;
					break;
				}
			}
			if (!found) {
				// Without a LengthFilter there is no limit, so this throws, and isFull throws with
				// it.
				throw new RuntimeException(IntMath2.decode("",
						(short) StringDecoder.mix(SeedProvider.value(), 22627), (short) (SeedProvider.value() ^ 0x5b94)));
			}
		}
		return  maxLength;
	}

	public OnMaxLengthListener maxLengthListener;
	public int maxLength = 0;

	public void clear(){
		// Empties both the shown text and the values list so the two stay in step.
		super.setText("");
		values.clear();
	}

	public boolean isFull() {
		return length() == getMaxLength();
	}

	public List<String> values = new ArrayList<>();

	public PaycoMultipleNumberKeypad keypad;

	public MultipleNumberKeypadTextView(Context context) {
		super(context);
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnClickListener(null);
		setOnFocusChangeListener(null);
	}

	public MultipleNumberKeypadTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnClickListener(null);
		setOnFocusChangeListener(null);
	}

	public MultipleNumberKeypadTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnClickListener(null);
		setOnFocusChangeListener(null);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);

		if (!TextUtils.isEmpty(text)) {
			// Compares with the cached field, not getMaxLength, so the callback fires only after
			// the limit has been loaded, for example by isFull; with a limit of 4 it fires when
			// the fourth character arrives.
			if (maxLength == text.length()) {
				if (null != maxLengthListener) {
					maxLengthListener.onMaxLength();
				}
			}
		}
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {

		userFocusListener = l;
		// The caller's listener is only stored, and focusChangeListener is always registered;
		// passing null, as the constructors do, still installs the internal listener.
		super.setOnFocusChangeListener(focusChangeListener);
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		userClickListener = l;
		super.setOnClickListener(internalClickListener);
	}

	public void setOnMaxLengthListener(OnMaxLengthListener l) {
		maxLengthListener = l;
	}

	// Routes a numeric call code to the matching member.
	public Object dispatch(int code, Object... args) {
		// For code 5499 the Integer arguments are unboxed, so a null or non-Integer entry throws.
		switch (code % (0xa00ffc5f ^ SeedProviderKq.value())) {
			case 5:
				clear();
				return null;
			case 6:
				return getMaxLength();
			case 7:
				return isFull();
			case 8:
				setOnMaxLengthListener((OnMaxLengthListener) args[0]);
				return null;
			case 40:
				setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
				return null;
			case 5499:
				onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
				return null;
			case 6622:
				setOnClickListener((View.OnClickListener) args[0]);
				return null;
			default:
				return null;
		}
	}

	public OnClickListener userClickListener;
	public View.OnFocusChangeListener userFocusListener;

	public View.OnFocusChangeListener focusChangeListener = new KeypadTextFocusChangeListener(this);

	public final OnClickListener internalClickListener = new KeypadTextClickListener(this);
}
