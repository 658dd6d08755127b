/*
 * Builds a vertical LinearLayout with one inflated row for each DisplayDatum in a
 * SearchReceiptResult, showing the key and value as HTML. setTextList removes the old rows first,
 * so each call replaces the content, and null or empty input leaves the view blank. Before a value
 * is shown, every match of a decoded regular expression in it is replaced with a decoded
 * replacement string. Each row has a divider bar, and the last row hides it.
 */
package com.milevo.payapp.menu.sendmoney.history.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.history.model.DisplayDatum;
import com.milevo.payapp.menu.sendmoney.history.model.SearchReceiptResult;

import app.AppResources5;
import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;

import java.util.List;

public class DisplayConfirmListLayoutView extends LinearLayout {
	// Decoded once when the class loads.
	public static final String text = CertificateUtil.decode("",
			(short) (RandomGenerator.getKey() ^ (0x699af794 | 0x96656c1e) & (~1771763604 | ~-1771738082)));

	public DisplayConfirmListLayoutView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
	}

	public DisplayConfirmListLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
	}

	public DisplayConfirmListLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(LinearLayout.VERTICAL);
	}

	public void setTextList(SearchReceiptResult list) {
		// Clearing comes before the null checks, so passing null or an empty list also empties the
		// view.
		removeAllViews();

		if (list == null ||
		list.getDisplayData() == null ||
		list.displayData.size() == 0) {
			return;
		}

		View v;
		// i counts from 1, so i == max marks the last row. With three entries, rows 1 and 2 keep
		// their bar and row 3 hides it.
		int i = 0, max = list.displayData.size();

		for(DisplayDatum item : list.displayData) {
			i++;

			// Because the parent is null, the root's layout attributes from the XML are ignored,
			// and addView later gives the row default layout params.
			v = LayoutInflater.from(getContext()).inflate(AppResources5.layout.widget_display_confirm_list_view, null);

			TextView key = (TextView) v.findViewById(AppResources5.id.keyTxt);
			TextView value = (TextView) v.findViewById(AppResources5.id.valueTxt);
			View bottomBar = (View) v.findViewById(AppResources5.id.bottomBar);

			String str = item.key;

			// The pattern and the replacement are decoded again for every item. replaceAll is
			// called directly on item.value, so a null value would throw here.
			short patternMask = (short) (RegisterBank.getKey() ^ 0x5117);
			int patternSeed = RegisterBank.getKey();
			String valueStr = item.value.replaceAll(
				PayloadParser.decode("", patternMask, (short) ((patternSeed | 0x1981) & (~patternSeed | ~6529))),
				ReflectionHelper.decode("", (short) (KeyTable.getKey() ^ 0x65f4)));

			key.setText(Html.fromHtml(str));
			value.setText(Html.fromHtml(valueStr));

			// A single-entry list hides the bar on its only row.
			if(max == i) {
				bottomBar.setVisibility(View.GONE);
			} else {
				bottomBar.setVisibility(View.VISIBLE);
			}

			addView(v);
		}
	}
}
