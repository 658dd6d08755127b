/*
 * Shows one notice as a title and description pair inflated from
 * gift_shop_product_notice_item_view. refreshUi copies the notice's name and description into the
 * two text views, or empties both when there is no notice. It runs on attach and on setNotice.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.giftshop.GiftProductNotice;

import app.AppResources5;
import app.ui.CertificateUtil;
import app.ui.MersenneRandom;
import app.ui.RegisterBank;

public class GiftShopProductNoticeItem extends LinearLayout {
	public static final String DECODED_TEXT;
	public View rootView;
	public TextView noticeTitleTextView;
	public TextView noticeDescriptionTextView;
	public GiftProductNotice notice;

	static {
		DECODED_TEXT = CertificateUtil.unscramble("", (short) RegisterBank.seed());
	}

	public GiftShopProductNoticeItem(Context context) {
		this(context, null);
	}

	public GiftShopProductNoticeItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftShopProductNoticeItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		rootView = inflate(getContext(), AppResources5.layout.gift_shop_product_notice_item_view, this);
		noticeTitleTextView = (TextView) rootView.findViewById(AppResources5.id.notice_title_text_view);
		noticeDescriptionTextView = (TextView) rootView.findViewById(AppResources5.id.notice_description_text_view);
	}

	/**
	 * Only stores the notice; the texts are filled when the item is attached to a window.
	 */
	public GiftShopProductNoticeItem(GiftProductNotice notice, Context context) {
		this(context);
		this.notice = notice;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		refreshUi();
	}

	private void refreshUi() {
		// Guards against a layout lacking either text view.
		if (rootView == null || noticeTitleTextView == null || noticeDescriptionTextView == null) {
			return;
		}

		// Clearing both texts keeps the item from showing an earlier notice after the notice is
		// set to null.
		if (notice == null) {
			noticeTitleTextView.setText("");
			noticeDescriptionTextView.setText("");
		}
		else {
			noticeTitleTextView.setText(notice.mNoticeName);
			noticeDescriptionTextView.setText(notice.mNoticeDescription);
		}
	}

	public void setNotice(GiftProductNotice notice) {
		this.notice = notice;
		refreshUi();
	}

	// Runs the operation selected by id
	public Object dispatch(int id, Object... args) {
		// The remainder of id modulo a seed-derived value picks the case. Every case returns null,
		// and case 1 needs a GiftProductNotice in args[0].
		switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
			case 1:
				setNotice((GiftProductNotice) args[0]);
				break;
			case 7:
				refreshUi();
				break;
			case 8:
				super.onAttachedToWindow();
				refreshUi();
				break;
			default:
				break;
		}
		return null;
	}
}
