/*
 * Extends the invoice notice guide to lay out its notices as rows with an image bullet, with a
 * spacer of lineSpace between consecutive rows. The row layout, bullet drawable and bullet color
 * are held in public fields and handed to each NoticeViewWithImageBullet. getLineSpace,
 * setLineSpace, rebuildNotices and onAttachedToWindow all route through dispatchState with fixed
 * codes. Setting the spacing rebuilds the rows so the new gap takes effect.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.milevo.payapp.menu.invoice.widget.InvoiceRegisterNoticeGuideView;
import com.milevo.payapp.widget.common.NoticeViewWithImageBullet;

import app.AppResources5;
import app.ui.AppUtils2;
import app.DensityUtil;
import app.ui.KeyTable;
import app.ui.MersenneRandom;

public class CreditGradeGuideView extends InvoiceRegisterNoticeGuideView {
	public static final String DECODED_VALUE;
	public int rowLayoutRes = AppResources5.layout.credit_grade_guide_row_view;
	public int bulletDrawableRes = AppResources5.drawable.notice_bullet;
	public int bulletColorRes = AppResources5.color.gray_868686;
	/**
	 * The size handed to DensityUtil.createHorizontalSpacer between rows; it defaults to 6.
	 */
	public int lineSpace = 6;

	// Decoded once at class load
	static {
		int mask = 0x424bb1ec ^ 0x424be8dd;
		int firstKey = KeyTable.value();
		int mask2 = (0x6a8223a4 | 0x4c6e759a) & (~1786913700 | ~1282307482);
		int secondKey = KeyTable.value();
		DECODED_VALUE = AppUtils2.decode("", (short) ((secondKey | mask) & (~secondKey | ~mask)),
				(short) (KeyTable.value() ^ (firstKey | mask2) & (~firstKey | ~mask2)));
	}

	public CreditGradeGuideView(Context context) {
		this(context, (AttributeSet)null);
	}

	public CreditGradeGuideView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CreditGradeGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	// Dispatches by operation code; unknown codes go to the superclass
	private Object dispatchState(int stateValue, Object... param) {
		int viewIndex;
		int index;
		// The code is reduced by a divisor built from a constant and MersenneRandom.nextInt(). The
		// default branch returns null rather than passing to the superclass.
		int key = stateValue % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (key) {
			case 6:
				// With no notices, existing children are left in place and nothing is built.
				if (notices == null)  {
					return null;
				}
				// Clearing first keeps repeated rebuilds from stacking duplicate rows.
				if (getChildCount() > 0) {
					removeAllViews();
				}
				index = 0;
				int count = notices.size();
				NoticeViewWithImageBullet noticeView;
				for (viewIndex = count; index < viewIndex; ++index) {
					noticeView = new NoticeViewWithImageBullet(
						getContext(), notices.get(index), true, rowLayoutRes, this.bulletDrawableRes, this.bulletColorRes);
					addView(noticeView);
					// A spacer follows every row except the last, so three notices give three rows
					// and two spacers, five children in all.
					if (index < viewIndex + -1) {
						addView(DensityUtil.createHorizontalSpacer(getContext(), lineSpace));
					}
				}
		 break;
			case 7:
				// Returned boxed; getLineSpace unboxes it with its Integer cast.
				return lineSpace;
			case 8:
				// The new spacing is stored before the rebuild so the fresh spacers use it.
				this.lineSpace = (Integer) param[0];
				rebuildNotices();
				break;
			case 18:
				// Only the superclass attach runs in this branch; the rows are not rebuilt here.
				super.onAttachedToWindow();
				break;
			default:
				return null;
		}
		return null;
	}

	public Object dispatch(int stateValue, Object... param) {
		return dispatchState(stateValue, param);
	}

	public int getLineSpace() {
		return (Integer) dispatchState(133437);
	}

	@Override
	public void rebuildNotices() {
		dispatchState(1103836);
	}

	@Override
	public void onAttachedToWindow() {
		dispatchState(521608);
	}

	public void setLineSpace(int lineSpace) {
		dispatchState(618638, lineSpace);
	}
}
