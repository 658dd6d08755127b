/*
 * Shows a notice section made of a clickable title, an arrow image and a container holding one
 * GiftShopProductNoticeItem per notice. Clicks on the title go to a NoticeToggleListener bound to
 * this view. Attaching to a window or calling setNoticeList rebuilds the container from the
 * current list. A list changed in place through getNoticeList is not shown until the next rebuild.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.giftshop.GiftProductNotice;

import app.AppResources5;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.NoticeToggleListener;
import app.ui.PayloadParser;
import app.ui.SeedGenerator;

import java.util.ArrayList;
import java.util.List;

public class GiftShopProductNoticeView extends RelativeLayout {
	public static final String DECODED_TEXT;
	
	public View rootView;
	public FrameLayout noticeTitleView;
	public ImageView arrowImageView;
	public LinearLayout noticeContainer;
	
	public List<GiftProductNotice> noticeList;
	public boolean expanded = false;

	static {
		DECODED_TEXT = PayloadParser.unscramble("", (short) (SeedGenerator.seed() ^ 0x5369));
	}

	public GiftShopProductNoticeView(Context context) {
		this(context, null);
	}

	public GiftShopProductNoticeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftShopProductNoticeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		rootView = inflate(getContext(), AppResources5.layout.gift_shop_product_notice_view, this);

		noticeTitleView = (FrameLayout) rootView.findViewById(AppResources5.id.notice_title_view);
		arrowImageView = (ImageView) rootView.findViewById(AppResources5.id.arrow_image_view);
		noticeContainer = (LinearLayout) rootView.findViewById(AppResources5.id.notice_container);

		noticeTitleView.setOnClickListener(new app.ui.NoticeToggleListener(this));
		
	}

	/**
	 * Only stores the list; the items are built on attach.
	 */
	public GiftShopProductNoticeView(List<GiftProductNotice> noticeList, Context context) {
		this(context);
		this.noticeList = noticeList;
	}

	public List<GiftProductNotice> getNoticeList() {
		// Creates the list lazily, so callers always get a list, empty when none was set.
		if (noticeList == null) {
			noticeList = new ArrayList<GiftProductNotice>();
		}
		return noticeList;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		rebuildNoticeViews();
	}

	public void setNoticeList(List<GiftProductNotice> noticeList) {
		this.noticeList = noticeList;
		rebuildNoticeViews();
	}

	private void inflateViews() {
		// Inflates the layout again into this view and rebinds the fields and the title click
		// listener to views found in the result; only dispatch case 8 reaches it.
		rootView = inflate(getContext(), AppResources5.layout.gift_shop_product_notice_view, this);
		noticeTitleView = (FrameLayout) rootView.findViewById(AppResources5.id.notice_title_view);
		arrowImageView = (ImageView) rootView.findViewById(AppResources5.id.arrow_image_view);
		noticeContainer = (LinearLayout) rootView.findViewById(AppResources5.id.notice_container);
		noticeTitleView.setOnClickListener(new NoticeToggleListener(this));
	}

	private void rebuildNoticeViews() {
		if (rootView == null || noticeTitleView == null || arrowImageView == null || noticeContainer == null
				|| getNoticeList() == null) {
			return;
		}
		// Clearing first keeps repeated rebuilds from stacking duplicate items.
		noticeContainer.removeAllViews();

		GiftProductNotice notice;
		GiftShopProductNoticeItem noticeView;
		LinearLayout.LayoutParams layoutParams;
		int noticeCount = getNoticeList().size();
		for (int i = 0; i < noticeCount; ++i) {
			notice = getNoticeList().get(i);
			noticeView = new GiftShopProductNoticeItem(notice, getContext());
			noticeContainer.addView(noticeView);
			if (i == noticeCount-1) {
				// addView gave the child LinearLayout.LayoutParams generated by the container, so
				// this cast holds. Only the last item gets the extra bottom margin of
				// DensityUtil.roundPx(20.0f).
				layoutParams = (LinearLayout.LayoutParams) noticeView.getLayoutParams();
				layoutParams.bottomMargin = DensityUtil.roundPx(20.0f);
				noticeView.setLayoutParams(layoutParams);
			}
		}
		
		// The separator is appended after the items on every rebuild, even for an empty list. It
		// spans the container's width at a height of DensityUtil.roundPx(0.5f).
		View separatorLine = new View(getContext());
		separatorLine.setBackgroundColor(0xffdbdbdb);
		separatorLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				DensityUtil.roundPx(0.5f)));
		separatorLine.invalidate();
		noticeContainer.addView(separatorLine);
		
	}

	// Runs the operation selected by id
	public Object dispatch(int id, Object... args) {
		// The remainder of id modulo a seed-derived value picks the case; all cases return null.
		switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
			case 8:
				inflateViews();
				break;
			case 9:
				rebuildNoticeViews();
				break;
			case 10:
				super.onAttachedToWindow();
				rebuildNoticeViews();
				break;
			default:
				break;
		}
		return null;
	}
	
}
