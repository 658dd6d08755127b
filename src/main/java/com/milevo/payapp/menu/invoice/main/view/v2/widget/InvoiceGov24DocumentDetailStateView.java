/*
 * Shows one document's name, state and date, plus a cancel button or a footer, in a frame layout
 * inflated from a fixed layout. setData hides this view for a null document. Otherwise it sets the
 * name and compares cancelAvailableYn with two decoded strings in two separate checks. A match on
 * the first shows the cancelable style and attaches a new DocumentCancelClickListener built from
 * this view and the document. A match on the second shows the open date and the footer, and
 * disables the cancel button. If neither matches, only the name changes. Only the null case
 * changes this view's own visibility.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.R;

import app.ui.CharCodec;
import app.ui.InvoiceGov24DocumentResponse;
import app.ui.CodePointIterator;
import app.ui.StringUtils2;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.OnDocumentCancelClickListener;
import app.ui.DocumentCancelClickListener;
import app.ui.StringDecoderD;
import app.ui.SeedProviderKq;

public class InvoiceGov24DocumentDetailStateView extends FrameLayout {

	public View							backgroundView;
	public TextView						documentNameView;
	public TextView						stateView;
	public TextView						dateView;
	public View							cancelButton;
	public View							footerView;

	public OnDocumentCancelClickListener cancelListener;

	public InvoiceGov24DocumentDetailStateView(final Context context) {
		this(context, null);
	}

	public InvoiceGov24DocumentDetailStateView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InvoiceGov24DocumentDetailStateView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(getContext(), 2131494175, this);

		backgroundView = findViewById(R.id.background);
		documentNameView = findViewById(R.id.document_name);
		stateView = findViewById(R.id.state);
		dateView = findViewById(R.id.date);
		cancelButton = findViewById(R.id.cancel_button);
		footerView = findViewById(R.id.footer);
	}

	public void setData(final InvoiceGov24DocumentResponse.Document document) {
		if (document == null) {
			setVisibility(View.GONE);
			return;
		}

		// 서류명
		documentNameView.setText(StringUtils2.toDisplayText(PaycoApplication.instance.getString(2131822481, document.getDocumentName())));

		String cancelAvailableYn = document.cancelAvailableYn;

		// decodes the first state value
		int seed = SeedProviderKq.get();
		// The key combines the seed with a constant through a mask of ORs and ANDs, and it is then
		// used as key + key in the loop.
		short key = (short) ((seed | 0xfffffb3b) & (~seed | ~-1221));
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int length = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			int offset = key + key;
			// (offset & length) + (offset | length) equals offset + length, so each value is
			// shifted down by twice the key plus its position. For example, offset 4 and length 3
			// give 0 + 7 = 7.
			chars[length] = codec.fromValue(value - ((offset & length) + (offset | length)));
			length = StringDecoderD.add(length, 1);
		}

		// 취소 버튼 표시
		if (new String(chars, 0, length).equals(cancelAvailableYn)) {
			backgroundView.setBackgroundResource(2131233894);
			stateView.setText(StringUtils2.toDisplayText(PaycoApplication.instance.getString(2131822486, document.state)));
			dateView.setVisibility(View.GONE);

			cancelButton.setVisibility(VISIBLE);
			cancelButton.setEnabled(true);
			// Each matching call replaces the previous click listener with one bound to the
			// current document.
			cancelButton.setOnClickListener(new DocumentCancelClickListener(this, document));
			footerView.setVisibility(View.GONE);
		}

		// 취소 버튼 숨김
		if (IntMath2.decode("", (short) (KeyProvider.get() ^ 0x70cb), (short) (KeyProvider.get() ^ 0x30ef)).equals(cancelAvailableYn)) {
			backgroundView.setBackgroundResource(2131233892);
			stateView.setText(StringUtils2.toDisplayText(PaycoApplication.instance.getString(2131822487, document.state)));
			dateView.setText(PaycoApplication.instance.getString(2131822484, document.openDate));
			dateView.setVisibility(View.VISIBLE);

			cancelButton.setVisibility(View.GONE);
			cancelButton.setEnabled(false);
			footerView.setVisibility(View.VISIBLE);
		}
	}

	public void setCancelButtonClickListener(final OnDocumentCancelClickListener listener) {
		cancelListener = listener;
	}

	/**
	 * Selector 1 stores the listener and selector 2 binds a document, after the seed-derived
	 * modulo; every path returns null.
	 */
	public Object dispatch(int i, Object... os) {
		switch (i % (0xa00ffc5f ^ SeedProviderKq.seed())) {
			case 1:
				setCancelButtonClickListener((OnDocumentCancelClickListener) os[0]);
				return null;
			case 2:
				setData((InvoiceGov24DocumentResponse.Document) os[0]);
				return null;
			default:
				return null;
		}
	}

}
