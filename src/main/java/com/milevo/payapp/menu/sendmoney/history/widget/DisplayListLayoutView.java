/*
 * Shows each string of a list as its own small gray TextView in a vertical LinearLayout. Every
 * line is indented on the left, and every line after the first has a small gap above it.
 * setTextList removes the existing children before adding new ones, so each call replaces the
 * content. A static string is decoded once at class load from two SeedGenerator keys.
 */
package com.milevo.payapp.menu.sendmoney.history.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.KeyTable;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;

import java.util.List;

public class DisplayListLayoutView extends LinearLayout {
	public static final String text;

	// Decoded once when the class loads.
	static {
		// The constants are combined with bit operations into two masks. Each mask is mixed with
		// one SeedGenerator key, cast to a short, and passed to StringDecoder2.decode.
		int first = (0x593ac6ba | 0x39497c45) & (~1497024186 | ~961117253);
		int xorMask = (first | 0x6073de6c) & (~first | ~1618206316);
		int secondMask = ~166009948 & 0x9e57558 | ~166032728 & 0x9e51c5c;
		int seedA = SeedGenerator.getKey();
		int seedB = SeedGenerator.getKey();
		text = StringDecoder2.decode("", (short) (~xorMask & seedA | ~seedA & xorMask),
				(short) ((seedB | secondMask) & (~seedB | ~secondMask)));
	}

	public DisplayListLayoutView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
	}

	public DisplayListLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
	}

	public DisplayListLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(LinearLayout.VERTICAL);
	}

	public void setTextList(List<String> list) {
		// This acts as a template, wrap-content in both directions with a left margin from
		// DensityUtil.roundPx(18). Each item copies it, so the left margin carries over to every
		// line.
		LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = DensityUtil.roundPx(18);

		TextView textView;
		int colorKey = KeyTable.getKey();
		// The color text is decoded on every call. Color.parseColor throws
		// IllegalArgumentException if the decoded text is not a valid color.
		int fontColorGray = Color.parseColor(CertificateUtil.decodeText(")@ABCDE", (short) ((colorKey | 0x4274) & (~colorKey | ~17012))));
		float lineSpace = DensityUtil.roundPx(1);
		boolean isFirst = true;

		// This runs only after the color parse succeeds, so a failed parse leaves the previous
		// lines in place.
		removeAllViews();

		// list must not be null. An empty list just leaves the view cleared.
		for(String item : list) {
			textView = new TextView(getContext());
			// Adds lineSpace to each line's height on top of a 1.3 multiplier.
			textView.setLineSpacing(lineSpace, 1.3f);
			textView.setTextColor(fontColorGray);
			// Dip units do not follow the user's font-scale setting the way sp units would.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);

			// Each view gets its own copy so later margin changes don't affect earlier views.
			params = new LayoutParams(params);

			// The first line sits flush at the top, and later lines get a top margin of
			// DensityUtil.roundPx(4).
			if(isFirst) {
				params.topMargin = 0;
				textView.setLayoutParams(params);
			} else {
				params.topMargin = DensityUtil.roundPx(4);
				textView.setLayoutParams(params);
			}

			textView.setText(item);
			addView(textView);

			isFirst = false;
		}
	}
}
