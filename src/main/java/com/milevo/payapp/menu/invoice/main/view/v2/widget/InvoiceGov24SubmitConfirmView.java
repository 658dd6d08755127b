/*
 * Shows a submission summary in a frame layout: a title and a count, both formatted with the
 * number of items, the recipient's name, and a RecyclerView listing each submit info entry.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitConfirm;
import com.milevo.payapp.menu.invoice.main.model.v2.gov24.InvoiceGov24SubmitInfo;

import java.util.List;

import app.ui.StringUtils2;
import app.ui.InvoiceGov24SubmitInfoAdapter;
import app.ui.SeedProviderKq;

public class InvoiceGov24SubmitConfirmView extends FrameLayout {

	public TextView               titleText;
	public TextView               recipientText;
	public TextView               countText;
	public RecyclerView           itemList;

	public InvoiceGov24SubmitConfirmView(final Context context) {
		this(context, null);
	}

	public InvoiceGov24SubmitConfirmView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InvoiceGov24SubmitConfirmView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(getContext(), 2131494204, this);

		titleText = findViewById(R.id.title);
		recipientText = findViewById(R.id.recipient);
		countText = findViewById(R.id.document_count);
		itemList = findViewById(R.id.item_recycle_view);
	}

	public void setData(final InvoiceGov24SubmitConfirm confirm) {
		// confirm is dereferenced without a check, so it must not be null. A null or empty list
		// leaves every view with its earlier content.
		List<InvoiceGov24SubmitInfo> list = confirm.getSubmitInfoList();
		if (list != null && list.isEmpty() == false) {
			// With three items, both the title and the count strings are formatted with 3.
			titleText.setText(PaycoApplication.instance.getString(2131822528, list.size()));
			recipientText.setText(StringUtils2.toDisplayText(PaycoApplication.instance.getString(2131822527, confirm.recipientName)));
			countText.setText(PaycoApplication.instance.getString(2131822526, list.size()));
			// A new adapter is created on every call and set on the list before its items are
			// supplied.
			InvoiceGov24SubmitInfoAdapter adapter = new InvoiceGov24SubmitInfoAdapter();
			itemList.setAdapter(adapter);
			adapter.setItems(list);
		}
	}

	/**
	 * Only remainder 1 after the seed-derived modulo binds data; every path returns null.
	 */
	public Object dispatch(int i, Object... os) {
		switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
			case 1:
				setData((InvoiceGov24SubmitConfirm) os[0]);
				return null;
			default:
				return null;
		}
	}

}
