/*
 * Drives the invoice screens. Each request method first calls presenter.reload(), then wires a
 * response handler to a callback that holds this object and sends the request. Request parameter
 * keys are produced on each call by per-character decoding loops. onResult matches request codes
 * 5000 to 5003: some outcomes set result 327 on a live activity and close the presenter, while
 * others only call finish2. showDateListDialog shows a bottom sheet of dates, and the sheet's
 * label listener is given the dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.invoice.widget.InvoiceDateListView;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceCallbackPresenter extends BaseActivityResultHandler implements InvoiceView {

	/**
	 * Request codes matched in onResult; results carrying any other request code are ignored.
	 */
	public final int requestCodeMain = 5000;
	public final int requestCodeDetail = 5001;
	public final int requestCodeSecond = 5002;
	public final int requestCodeThird = 5003;

	public InvoiceView2 presenter;
	public InvoiceApiRequester model;

	public InvoiceCallbackPresenter(InvoiceView2 presenter) {
		this.presenter = presenter;
		model = new InvoiceApiRequester();
	}

	@Override
	public void requestInvoiceDetail(final Context context, String kTDS, String startDate, String endDate) {
		presenter.reload();
		InvoiceApiRequester requester = this.model;
		// The same callback object fills both callback arguments of the handler.
		DetailCallback callback = new DetailCallback(this);
		new RequestConfig();
		DetailResponseHandler handler = new DetailResponseHandler(requester, InvoiceDetailResponse.class, callback, callback);
		Map<String, String> params = new HashMap<>();
		int keySeed = RandomGenerator.getSeedInt();
		params.put(KeyedDecoder.decode("", (short) ((keySeed | 0xffffb6c5) & (~keySeed | ~-18747))), kTDS);
		int seed1 = SeedSource.nextSeed();
		// shift and offset come from seeds. Each position adds shift + index, then offset, to the
		// measured code. (a & b) + (a | b) equals a + b: with 6 and 3 it gives 2 + 7 = 9.
		short shift = (short) ((seed1 | 0x50c8) & (~seed1 | ~20680));
		int seed2 = SeedSource.nextSeed();
		short offset = (short) ((seed2 | 0x36b8) & (~seed2 | ~14008));
		int[] key = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int value = strategy.measure(code);
			int shifted = shift + index;
			int sum = (shifted & value) + (shifted | value);
			int carryIn = offset;
			// This carry loop adds offset to sum without the + operator.
			while (carryIn != 0) {
				int next = sum ^ carryIn;
				carryIn = (sum & carryIn) << 1;
				sum = next;
			}
			key[index] = strategy.transform(sum);
			index++;
		}
		// Only the first index entries form the key, and startDate is stored under it.
		params.put(new String(key, 0, index), startDate);
		// endDate is appended to the URL rather than sent as a parameter, and the request is a
		// POST.
		new RequestParams3().sendRequest(context, RequestMethod.POST, ApiUrls.INVOICE_EXT.INVOICE_DETAIL_SIMPLE.getURL() + endDate, params,
				"", handler);
	}

	@Override
	public void requestInvoiceCancel(final Context context, String kTDS, String orderId) {
		presenter.reload();
		model.requestReserveOrder(context, kTDS, orderId, null, new ErrorPresenterCallback(this));
	}

	@Override
	public void requestSimpleDetail(final Context context, String orderId) {
		presenter.reload();
		InvoiceApiRequester requester = this.model;
		ThemeCallback callback = new ThemeCallback(this);
		new RequestConfig();
		ThemeResponseHandler handler = new ThemeResponseHandler(requester, InvoiceThemeResponse.class, callback, callback);
		Map<String, String> params = new HashMap<>();
		int seed = SecureSeed.randomInt();
		// For each position the offset plus index is XORed with a table entry, and the result is
		// subtracted from the measured code. ((e | s) & (~e | ~s)) is e XOR s.
		short offset = (short) (~6989 & seed | ~seed & 0x1b4d);
		int[] key = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int code = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(code);
			int value = strategy.measure(code);
			short entry = ShortTable.values[index % ShortTable.values.length];
			int shifted = (offset & index) + (offset | index);
			key[index] = strategy.transform(value - ((entry | shifted) & (~entry | ~shifted)));
			index++;
		}
		// orderId is the only parameter, and it is sent with a GET request.
		params.put(new String(key, 0, index), orderId);
		new RequestParams3().sendRequest(context, RequestMethod.GET, ApiUrls.INVOICE_EXT.INVOICE_DETAIL_SIMPLE_THEME.getURL(), params,
				"", handler);
	}

	@Override
	public void showDateListDialog(Activity activity, List<InvoiceLabelValueBase> dateList) {
		DialogOptions options = new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL);

		InvoiceDateListView contentView = new InvoiceDateListView(activity);
		contentView.dateList = dateList;
		InvoiceDateListView.refreshDateList(contentView);

		// The height is the smaller of minHeight and maxHeight times the number of dates. With
		// minHeight 600 and maxHeight 100, three dates give 300 and eight give 600.
		int height = Math.min(InvoiceDateListView.minHeight, InvoiceDateListView.maxHeight * dateList.size());
		DialogType2 dialog = BottomSheetDialogFactory.createBottomSheetFull(activity,
				options, new BottomSheetListener5(this), contentView, true, height);

		// The listener is attached after the dialog exists so that it can be handed the dialog.
		contentView.invoiceLabelClickListener = new InvoiceLabelSelectListener(this, dialog);
	}


	@Override
	public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Codes 5000 and 5003 close only on result 329. Code 5000 with any other result does
		// nothing, while 5003 still calls finish2. Codes 5001 and 5002 ignore the result code.
		if (requestCode == requestCodeMain) {
			if (resultCode == 329) {
				dismissInvoiceDialog(activity);
				presenter.close();
			}
		} else if (requestCode == requestCodeDetail) {
			dismissInvoiceDialog(activity);
			presenter.finish2();
		} else if (requestCode == requestCodeSecond) {
			dismissInvoiceDialog(activity);
			presenter.finish2();
		} else if (requestCode == requestCodeThird) {
			if (resultCode == 329) {
				dismissInvoiceDialog(activity);
				presenter.close();
			} else {
				presenter.finish2();
			}
		}
	}

	private void dismissInvoiceDialog(Activity activity) {
		// setResult is skipped once the activity is no longer alive.
		if (ActivityUtils.isActivityAlive(activity)) {
			activity.setResult(327);
		}
	}

	@Override
	public Object dispatch(int id, Object... args) {
		// Reduced ids 1, 3, 670, 921 and 2654 map to methods of this class; any other id goes to
		// the parent with the reduced index.
		int index = id % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 1:
				onResult((Activity) args[0], (Integer) args[1], (Integer) args[2], (Intent) args[3]);
				break;
			case 3:
				dismissInvoiceDialog((Activity) args[0]);
				break;
			case 670:
				requestSimpleDetail((Context) args[0], (String) args[1]);
				break;
			case 921:
				requestInvoiceDetail((Context) args[0], (String) args[1], (String) args[2], (String) args[3]);
				break;
			case 2654:
				requestInvoiceCancel((Context) args[0], (String) args[1], (String) args[2]);
				break;
			default:
				return super.dispatch(index, args);
		}
		return null;
	}
}
