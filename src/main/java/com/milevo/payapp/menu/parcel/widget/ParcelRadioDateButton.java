/*
 * Radio row bound to a ParcelDate. It shows the date's text as its label, returns the stored date
 * through getDate, and keeps its own selected flag, which toggle flips while swapping the radio
 * image and isSelected reports. Clicks are taken on the inner container.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.tmx.payment.R;

import app.ui.ParcelDate;

public class ParcelRadioDateButton extends FrameLayout {
	public LinearLayout container;
	public ImageView radioImage;
	public TextView label;
	/**
	 * Separate from View's own selected state; it starts false, and in this class only toggle
	 * changes it.
	 */
	public boolean selected;
	public View rootView;
	public ParcelDate date;

	public ParcelRadioDateButton(Context context) {
		this(context, null);
	}

	public ParcelRadioDateButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParcelRadioDateButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		rootView = inflate(getContext(), 2131494708, this);
		container = rootView.findViewById(2131304589);
		radioImage = rootView.findViewById(R.id.radio);
		label = rootView.findViewById(2131302257);
	}

	public void setDate(ParcelDate date) {
		this.date = date;
		// The label is read from the stored field, so a null date throws a NullPointerException
		// after it has been stored.
		setText(this.date.text);
	}

	public ParcelDate getDate() {
		// Returns null until setDate has been called.
		return this.date;
	}

	public void setClickListener(View.OnClickListener listener) {
		this.container.setOnClickListener(listener);
	}

	public void setText(String text) {
		this.label.setText(text);
	}

	public void toggle() {
		// The image follows the state before the flip: selected gets 2131231296 and turns
		// unselected, and unselected gets 2131231297 and turns selected.
		if(this.selected) {
			radioImage.setImageResource(2131231296);
		} else {
			radioImage.setImageResource(2131231297);
		}
		this.selected = !this.selected;
	}

	@Override
	public boolean isSelected() {
		return this.selected;
	}
}
