/*
 * Lists guides as a vertical stack of PaycoDefaultPreviewGuideItemView rows, each inflated from
 * itemLayoutId, which is read from the itemLayout XML attribute with a default layout as fallback.
 * setPaycoGuides stores the list and rebuilds the rows at once, and onAttachedToWindow rebuilds
 * them again, each rebuild removing old rows first. Every row gets its own
 * PreviewGuideItemClickListener built around this parent view. A PaycoGuideListener can be stored
 * and read back through its setter and getter.
 */
package com.milevo.payapp.widget.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

import app.ui.ErrorLogger;
import app.ui.PaycoGuideListener;
import app.ui.PreviewGuideItemClickListener;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.List;

/***********
 *
 * Default PreviewGuideView
 *
 ***********/
public class PaycoDefaultPreviewGuideView extends LinearLayout {

	public static final String TAG;

	public static final int DEFAULT_ITEM_LAYOUT_ID;

	static {
		// Decodes the obfuscated constant string.
		short key = (short) (SeedGenerator.value() ^ 0x31e6);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
			int value = strategy.toValue(codePoint);
			int shift = key + key;
			// Unlike the item view, the offset here is subtracted: with shift 4 and index 1, a
			// value of 10 becomes 5.
			codePoints[i] = strategy.fromValue(value - (shift + i));
			i++;
		}
		TAG = new String(codePoints, 0, i);
		DEFAULT_ITEM_LAYOUT_ID = ResourceIds6.layout.payco_default_preview_guide_item_view;
	}

	// XML Attributes
	public int itemLayoutId = ResourceIds6.layout.payco_default_preview_guide_item_view;

	/**
	 * Null until setPaycoGuides is called; while null, rebuilding adds no rows.
	 */
	public List<PaycoGuide> guides;

	// Listeners
	public PaycoGuideListener clickListener;

	public PaycoDefaultPreviewGuideView(Context context) {
		this(context, null);
	}

	public PaycoDefaultPreviewGuideView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PaycoDefaultPreviewGuideView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		// Vertical orientation stacks one row per guide from top to bottom.
		this.setOrientation(LinearLayout.VERTICAL);

		TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
				ResourceIds6.styleable.PaycoDefaultPreviewGuideView);

		try {
			// A missing attribute gives DEFAULT_ITEM_LAYOUT_ID; if the read throws, the field
			// initializer's value stays.
			itemLayoutId = styledAttributes.getResourceId(
					ResourceIds6.styleable.PaycoDefaultPreviewGuideView_itemLayout,
					DEFAULT_ITEM_LAYOUT_ID);

		} catch (Exception e) {
			ErrorLogger.logError(errorTag(), e.getMessage(), e);

		} finally {
			styledAttributes.recycle();
		}

	}

	// Decodes the obfuscated tag used when reading the attributes fails.
	private static String errorTag() {
		short key = (short) (SecureSeed.value() ^ 0xffffc238);
		short step = (short) (SecureSeed.value() ^ 0xffff8932);
		int[] codePoints = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
			int value = strategy.toValue(codePoint);
			// At index 0 the product is zero, so mixed equals key; later code points shift by key
			// XORed with multiples of step.
			int mixed = key ^ (i * step);
			codePoints[i] = strategy.fromValue(mixed + value);
			i++;
		}
		return new String(codePoints, 0, i);
	}

	// ////////////////////////////////
	// ////////////////////////////////
	// View/data Setting Methods...
	// ////////////////////////////////
	// ////////////////////////////////

	private static void populateItems(PaycoDefaultPreviewGuideView parent) {
		// This early return leaves existing rows untouched, so passing a null list keeps the
		// previous rows on screen.
		if (parent.itemLayoutId == 0 || parent.guides == null) {
			return;
		}

		// 更新時，要先Reset之前的Views.
		if (parent.getChildCount() > 0) {
			// Clearing first keeps repeated rebuilds from piling up: three guides rebuilt twice
			// give three rows, not six.
			parent.removeAllViews();
		}

		for (int i = 0, size = parent.guides.size(); i < size; i++) {
			// The item constructor sets no text, so each row's title shows only when the row is
			// attached.
			PaycoDefaultPreviewGuideItemView itemView = new PaycoDefaultPreviewGuideItemView(
					parent.getContext(), parent.itemLayoutId,
					parent.guides.get(i));

			// A new listener is made per row and is given the parent view, not the row's guide.
			itemView.setOnClickListener(new PreviewGuideItemClickListener(
					parent));

			parent.addView(itemView);
		}
	}

	public static void refreshItems(PaycoDefaultPreviewGuideView parent) {
		populateItems(parent);
	}

	public void setPaycoGuides(List<PaycoGuide> guides) {
		this.guides = guides;

		// Rows are rebuilt right away, even before the view is attached.
		refreshItems(this);
	}

	public List<PaycoGuide> getPaycoGuides() {
		// This is the same list reference passed to setPaycoGuides.
		return guides;
	}

	// ////////////////////////////////
	// ////////////////////////////////
	// Listeners in this View
	// ////////////////////////////////
	// ////////////////////////////////

	public void setOnPaycoGuideClickListener(PaycoGuideListener listener) {
		this.clickListener = listener;
	}

	public PaycoGuideListener getOnPaycoGuideClickListener() {
		return clickListener;
	}

	// ////////////////////////////////
	// ////////////////////////////////
	// View's Life Cycle Methods.
	// ////////////////////////////////
	// ////////////////////////////////
	@Override
	public void onAttachedToWindow() {
		// Every attach rebuilds all rows, so a detach and reattach replaces the item views with
		// new ones.
		super.onAttachedToWindow();

		// Setting values here.
		refreshItems(this);
	}

}
