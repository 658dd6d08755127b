/*
 * Handles a click on an e-tax guide item by sending the item's value to a TextReceiver2
 * controller. The view, controller and item are fixed when the listener is built.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.widget.InvoiceDetailRecordEtaxGuideItemGroupView;

public class EtaxGuideClickListener implements View.OnClickListener {
	public final InvoiceDetailRecordEtaxGuideItemGroupView guideItemView;
	public final TextReceiver2 controller;
	public final KeyValuePair3 item;

	public EtaxGuideClickListener(InvoiceDetailRecordEtaxGuideItemGroupView view, TextReceiver2 controller, KeyValuePair3 item) {
		this.guideItemView = view;
		this.controller = controller;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Only item.value is forwarded; the clicked view argument is not read, so every click
		// sends the same text.
		controller.onTextReceived(item.value);
	}
}
