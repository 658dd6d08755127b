/*
 * Shows two side-by-side options, each drawn as three line views and a label, in a frame layout
 * inflated from a fixed layout. Label text can come from XML attributes. setLeftSelected and
 * setRightSelected recolor one side each. Neither method touches the other side, so the caller
 * decides whether both, one or neither side looks selected.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.ResourceIds;
import app.ui.SeedProviderKq;

public class InvoiceGov24TwoButtonSelectView extends FrameLayout {

	public View leftTopLine;
	public View leftMiddleLine;
	public View leftBottomLine;

	public View rightTopLine;
	public View rightMiddleLine;
	public View rightBottomLine;

	public TextView leftLabel;
	public TextView rightLabel;

	public InvoiceGov24TwoButtonSelectView(final Context context) {
		this(context, null);
	}

	public InvoiceGov24TwoButtonSelectView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InvoiceGov24TwoButtonSelectView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(getContext(), 2131494211, this);

		leftTopLine = findViewById(R.id.leftTopLine);
		leftMiddleLine = findViewById(R.id.leftMiddleLine);
		leftBottomLine = findViewById(R.id.leftBottomLine);

		rightTopLine = findViewById(R.id.rightTopLine);
		rightMiddleLine = findViewById(R.id.rightMiddleLine);
		rightBottomLine = findViewById(R.id.rightBottomLine);

		leftLabel = findViewById(R.id.leftLabel);
		rightLabel = findViewById(R.id.rightLabel);

		// attrs is null when the view is built from code through the shorter constructors, so the
		// labels then keep the text from the inflated layout.
		if (attrs != null) {

			// Indexes 0 and 1 follow the attribute order in the styleable array and are read as
			// the left and right label text.
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.styleable.InvoiceGov24TwoButtonSelectView, defStyleAttr, 0);
			String leftString = typedArray.getString(0);
			String rightString = typedArray.getString(1);

			// An unset attribute returns null, and the layout's text is kept.
			if (leftString != null) {
				leftLabel.setText(leftString);
			}

			if (rightString != null) {
				rightLabel.setText(rightString);
			}

			// Returns the TypedArray to the framework; it must not be read after this.
			typedArray.recycle();

		}

	}

	public void setLeftSelected(boolean isSelected) {

		// Both colors are looked up on every call from the application context, so the method
		// needs no state from earlier calls.
		int selectedColor = ContextCompat.getColor(PaycoApplication.instance, 2131100251);
		int unselectedColor = ContextCompat.getColor(PaycoApplication.instance, 2131100070);

		leftTopLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);
		leftMiddleLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);
		leftBottomLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);

		leftLabel.setTextColor(isSelected ? selectedColor : unselectedColor);
		// Passing the current typeface keeps its family and changes only the style: bold when
		// selected, normal otherwise.
		leftLabel.setTypeface(leftLabel.getTypeface(), isSelected ? Typeface.BOLD : Typeface.NORMAL);

	}

	public void setRightSelected(boolean isSelected) {

		int selectedColor = ContextCompat.getColor(PaycoApplication.instance, 2131100251);
		int unselectedColor = ContextCompat.getColor(PaycoApplication.instance, 2131100070);

		rightTopLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);
		rightMiddleLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);
		rightBottomLine.setBackgroundColor(isSelected ? selectedColor : unselectedColor);

		rightLabel.setTextColor(isSelected ? selectedColor : unselectedColor);
		rightLabel.setTypeface(leftLabel.getTypeface(), isSelected ? Typeface.BOLD : Typeface.NORMAL);

	}

	/**
	 * After the seed-derived modulo, selector 1 sets the left side and selector 2 the right, each
	 * from a Boolean argument; every path returns null.
	 */
	public Object dispatch(int i, Object... os) {
		switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
			case 1:
				setLeftSelected((Boolean) os[0]);
				return null;
			case 2:
				setRightSelected((Boolean) os[0]);
				return null;
			default:
				return null;
		}
	}

}
