/*
 * Popup body for one parcel payment. The constructor inflates the layout, caches its views and
 * underlines the link text. setOnClickCloseButtonListener resets the app bar with a close action.
 * setParcelPayment fills the date, the subtitle, an optional link and a detail block whose first
 * line is a heading and whose other lines are list items.
 */
package com.milevo.payapp.menu.parcel.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.icing.R;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

import app.ui.ParcelPopupLink;
import app.ui.ParcelPopupLinkListener;
import app.ui.ParcelPopupData;

public class ParcelPopupView extends FrameLayout {
	public TextView dateText;
	public TextView subtitleText;
	public PaycoAppBar appBar;
	public DotTextView detailText;
	public TextView linkText;
	public DotTextListView detailListView;
	public View rootView;


	public ParcelPopupView(Context context) {
		this(context, null);
	}

	public ParcelPopupView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParcelPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		rootView = inflate(getContext(), 2131494706, this);
		dateText = rootView.findViewById(R.id.date);
		subtitleText = rootView.findViewById(2131303188);
		appBar = rootView.findViewById(2131296969);
		detailText = rootView.findViewById(2131298808);
		linkText = rootView.findViewById(2131303039);
		detailListView = rootView.findViewById(2131298385);
		// OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags that are already set.
		linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	public void setOnClickCloseButtonListener(View.OnClickListener listener) {
		// The bar is cleared before the close listener is set, and the result of setCloseListener
		// receives the two theme resources.
		appBar.clear();
		appBar.setCloseListener(listener).setTheme(2131100260, 2131100230);
	}

	public void setParcelPayment(ParcelPopupData data) {
		dateText.setText(data.date);
		subtitleText.setText(data.subtitle);
		ParcelPopupLink link = data.link;
		// Without a link, the text is set to GONE, so it takes no space in the layout.
		if(link == null) {
			linkText.setVisibility(GONE);
		} else {
			linkText.setText(link.text);
			linkText.setOnClickListener(new ParcelPopupLinkListener(this, link));
		}
		List<String> details = data.details;
		// Null or empty details hide both the heading and the list.
		if(details == null || details.isEmpty()) {
			detailText.setVisibility(GONE);
			detailListView.setVisibility(GONE);
		} else {
			String title = details.get(0);
			detailText.setText(title);
			// The first entry is removed from data.details itself, so the caller's list shrinks.
			// For example, ["A","B","C"] shows "A" as the heading, adds "B" and "C" as items and
			// leaves ["B","C"] behind.
			details.remove(0);
			for (String detail : details) {
				detailListView.addItem(detail);
			}
		}
	}
}
