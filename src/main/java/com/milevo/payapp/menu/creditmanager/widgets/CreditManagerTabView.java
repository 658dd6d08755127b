/*
 * Displays one tab: an inflated layout holding a text label, with the label string kept in a field
 * and pushed to the label view whenever it changes or the view is attached to a window.
 * setTabLabel and onAttachedToWindow both end in updateLabel, so a label set before attachment
 * still shows once attached. setTabSelected switches the label's color and weight. A code-based
 * dispatch method repeats these same operations.
 */
package com.milevo.payapp.menu.creditmanager.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.AppUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;

public class CreditManagerTabView extends RelativeLayout
{
	public static final String labelKey;
	
	public View tabView;
	
	public TextView labelView;
	
	public String tabLabel;
	
	public CreditManagerTabView(final Context context) {
		this(context, null);
	}
	
	public CreditManagerTabView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CreditManagerTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Starts empty, so updateLabel writes no text until a non-empty label is given.
		this.tabLabel = "";
		// Inflating with this as root attaches the layout to this view and returns this view, so
		// the label is looked up inside it.
		View view = inflate(getContext(), ResourceIds6.layout.credit_info_detail_tab_view, this);
		this.tabView = view;
		this.labelView = ((TextView)view.findViewById(ResourceIds6.id.tab_label_text_view));
	}
	
	private void updateLabel() {

		// Leaves any text already shown in place when the label counts as empty under
		// StringUtils2.isEmpty.
		if ((this.tabView == null) || (this.labelView == null) || (StringUtils2.isEmpty(this.tabLabel)))
			return;
		this.labelView.setText(this.tabLabel);
	}
	
	public String getTabLabel() {

		return this.tabLabel;
	}
	
	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();
		updateLabel();
	}
	
	public void setTabLabel(String label) {

		this.tabLabel = label;
		updateLabel();
	}

	public void setTabSelected(boolean selected)
	{
		if (selected)
		{
			this.labelView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black));
			// Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL, and a null family keeps the
			// default typeface.
			this.labelView.setTypeface(null, 1);
			return;
		}
		this.labelView.setTextColor(getResources().getColor(ResourceIds6.color.payco_black_dark));
		this.labelView.setTypeface(null, 0);
	}
	
	// Runs the operation selected by the given code
	private Object dispatch(int code, Object ... args) {
		Object result;

		// The branch taken depends on the remainder after dividing by a value mixed with
		// MersenneRandom.nextInt(), not on the code alone.
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				result = this.tabLabel;
				break;

			case 2:
				this.tabLabel = ((String)args[0]);

				updateLabel();

				result = null;
				break;

			case 3:
				setTabSelected(((Boolean)args[0]));
				result = null;
				break;

			case 4:
			case 5:
			case 6:
			case 7:
			default:
				result = null;
				break;

			case 8:
				updateLabel();
				result = null;
				break;

			case 9:
				super.onAttachedToWindow();
				updateLabel();
				result = null;
				break;
		}

		return result;
	}
	
	static {
		int keyValue = KeyTable.getIntValue();
		int firstMask = (keyValue | 0x26ec3bc8) & (~keyValue | ~653016008);
		int secondMask = MersenneRandom.nextInt() ^ (0x72a47f1d ^ 0x2ac88353);
		int hash = RegisterBank.computeIntHash();
		// Computed once at class load, from KeyTable and RegisterBank values mixed with the two
		// masks, each narrowed to a short.
		labelKey = AppUtils2.decodeWithKey("", (short) (~firstMask & hash | ~hash & firstMask), (short) (RegisterBank.computeIntHash() ^ secondMask));
	}

	public Object invoke(int code, Object... args)
	{
		// Every branch returns null except the one that returns the label.
		return dispatch(code, args);
	}
}
