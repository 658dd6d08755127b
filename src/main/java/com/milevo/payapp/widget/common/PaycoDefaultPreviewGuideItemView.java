/*
 * Shows one guide as a row: each constructor inflates a layout (the default one, a layout id
 * passed in, or the view_layout XML attribute) straight into this LinearLayout and keeps the text
 * view found by guide_text_view. The guide's mTitle is copied into that text view by refreshTitle,
 * which runs when a guide is set and again each time the view is attached to a window. A static
 * initializer fills TAG and DEFAULT_LAYOUT_ID once, before any instance exists.
 */
package com.milevo.payapp.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import app.ui.ErrorLogger;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

/***********
 *
 * Default PreviewGuideItemView
 *
 ***********/
public class PaycoDefaultPreviewGuideItemView extends LinearLayout {

	// ////////////////////////////////
	// ////////////////////////////////
	// Loading Default Value Methods...
	// ////////////////////////////////
	// ////////////////////////////////

	public static final String TAG;

	public static final int DEFAULT_LAYOUT_ID;

	static {
		// Decodes the obfuscated constant string.
		short key = (short) (SeedProviderT.value() ^ 0xffffa271);
		// TAG is built one code point at a time: each input code point goes through the
		// ShiftStrategy picked for it, is offset by twice key plus its index, and is mapped back;
		// i ends as the number of slots filled.
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
			int value = strategy.toValue(codePoint);
			int shift = key + key + i;
			codePoints[i] = strategy.fromValue(shift + value);
			i++;
		}
		TAG = new String(codePoints, 0, i);
		DEFAULT_LAYOUT_ID = ResourceIds6.layout.payco_default_preview_guide_item_view;
	}

	// Composited Views
	public View rootView;

	/**
	 * Stays null if the inflated layout has no guide_text_view, and then refreshTitle does
	 * nothing; a view with that id that is not a TextView fails the cast in inflateLayout.
	 */
	public TextView titleView;

	// XML Attributes
	public int layoutId = DEFAULT_LAYOUT_ID;

	/**
	 * May be null, in which case the title is left as it is.
	 */
	public PaycoGuide guide;

	public PaycoDefaultPreviewGuideItemView(Context context) {
		this(context, null);
	}

	/**
	 * This constructor does not set the title itself; the text appears once the view is attached,
	 * through onAttachedToWindow.
	 */
	public PaycoDefaultPreviewGuideItemView(Context context, int layoutId, PaycoGuide guide) {
		super(context);

		this.layoutId = layoutId;
		this.guide = guide;

		inflateLayout();
	}

	public PaycoDefaultPreviewGuideItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PaycoDefaultPreviewGuideItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// This value is kept only if reading the attribute throws; otherwise the attribute, or
		// DEFAULT_LAYOUT_ID when it is absent, replaces it.
		this.layoutId = ResourceIds6.layout.payco_default_preview_guide_item_view;

		TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
				ResourceIds6.styleable.PaycoDefaultPreviewGuideItemView);
		try {
			this.layoutId = styledAttributes.getResourceId(
					ResourceIds6.styleable.PaycoDefaultPreviewGuideItemView_view_layout, DEFAULT_LAYOUT_ID);

		} catch (Exception e) {
			ErrorLogger.logError(errorTag(), e.getMessage(), e);
		} finally {
			// Recycling in finally releases the TypedArray even when the read fails, and it must
			// not be read after this point.
			styledAttributes.recycle();
		}

		inflateLayout();
	}

	// Decodes the obfuscated tag used when reading the attributes fails.
	private static String errorTag() {
		int seed = SecureSeed.value();
		short key = (short) (seed ^ ~0x3b8c);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
			int value = strategy.toValue(codePoint);
			// The mask cycles through ShortTable by index: with a 4-entry table, i of 5 uses entry
			// 1.
			short mask = ShortTable.values[i % ShortTable.values.length];
			int shift = key + key + i;
			codePoints[i] = strategy.fromValue((mask ^ shift) + value);
			i++;
		}
		return new String(codePoints, 0, i);
	}

	// ////////////////////////////////
	// ////////////////////////////////
	// View/data Setting Methods...
	// ////////////////////////////////
	// ////////////////////////////////
	private void inflateLayout() {
		// With this view as root, the layout's children are attached here and inflate returns this
		// view, so rootView is the item view itself.
		rootView = inflate(getContext(), layoutId, this);
		titleView = (TextView) rootView.findViewById(ResourceIds6.id.guide_text_view);
	}

	public void setPaycoGuide(PaycoGuide guide) {
		this.guide = guide;

		refreshTitle();
	}

	private void refreshTitle() {
		if (rootView == null || titleView == null)
			return;

		if (guide == null)
			return;

		// Each call overwrites the previous text, so setting a new guide replaces the title.
		titleView.setText(guide.mTitle);
	}

	// ////////////////////////////////
	// ////////////////////////////////
	// View's Life Cycle Methods.
	// ////////////////////////////////
	// ////////////////////////////////
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Reapplying on attach covers guides given to the three-argument constructor, which never
		// calls refreshTitle.
		refreshTitle();
	}

}
