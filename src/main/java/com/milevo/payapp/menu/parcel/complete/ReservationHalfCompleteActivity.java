/*
 * Shows the outcome of a parcel reservation through a single endpoint. onCreate binds the layout's
 * views into fields and calls loadReservation, which reads a reservation id and a parcel type from
 * the intent and, for a nonzero id, sends an authenticated GET to PARCEL_COMPLETE_C2C; a zero id
 * opens a blocking error dialog. bindData fills the views from a ReservationResult, always using
 * its context text as the message, and wires the Half listener classes. start writes the extras
 * that loadReservation reads, and dispatch and staticDispatch route numeric codes to the members.
 */
package com.milevo.payapp.menu.parcel.complete;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.icing.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.main.v2.ParcelMainActivity;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.button.SubmitGrayRedTwoButton;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.AlertDialogBuilder;
import app.ui.CharCipher;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DialogTemplate;
import app.ui.DispatchSeed;
import app.ui.HalfActionClickListener;
import app.ui.HalfActionLayoutClickListener;
import app.ui.HalfCompleteResultHandler;
import app.ui.HalfCompleteResultListener;
import app.ui.HalfCopyClickListener;
import app.ui.HalfErrorConfirmListener;
import app.ui.HalfSubmitClickListener;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PadSeed;
import app.ui.ReservationResponse;
import app.ui.ReservationResult;
import app.ui.SaltSeed;
import app.ui.StringCipher;
import app.ui.TextCipher;
import app.ui.CustomToast;
public class ReservationHalfCompleteActivity extends PaycoCompatActivity {
	/**
	 * Holds the most recent toast so showProgress can cancel it before creating another.
	 */
	public CustomToast progressDialog;

	public String parcelType;
	public TextView dateText;
	public TextView titleText;
	public TextView messageText;
	public TextView detailText;

	public TextView actionText;
	public LinearLayout actionLayout;
	public TextView copyText;

	public DotTextListView dotTextList;
	public SubmitGrayRedTwoButton submitButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131494714);

		PaycoAppBar appBar = (PaycoAppBar) findViewById(2131301510);
		dateText = (TextView) findViewById(R.id.date);
		titleText = (TextView) findViewById(2131303188);
		messageText = (TextView) findViewById(2131302584);
		detailText = (TextView) findViewById(2131303190);

		actionText = (TextView) findViewById(2131297905);
		actionLayout = (LinearLayout) findViewById(2131303042);
		copyText = (TextView) findViewById(2131303038);

		dotTextList = (DotTextListView) findViewById(2131298385);
		submitButton = (SubmitGrayRedTwoButton) findViewById(2131303793);

		appBar.setTitleText(getString(2131823388)).setTheme(2131100260, 2131100230);

		// Called after every view lookup, so the fields exist before data can be bound.
		loadReservation();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; with FLAG_ACTIVITY_CLEAR_TOP, an existing
		// ParcelMainActivity in the task is brought forward and the activities above it, this one
		// included, are removed.
		Intent intent = new Intent(this, ParcelMainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	// Routes numeric call codes to the members of this activity.
	@Override
	public Object dispatch(int code, Object... args) {
		// Codes are reduced modulo a DispatchSeed-derived value; a remainder of 43 runs
		// showProgress, and an unmatched remainder is passed on to the base class as the reduced
		// index.
		int index = code % (0xa00ffc5f ^ DispatchSeed.seed());
		switch (index) {
			case 39:
				onShowErrorMessageClick((View) args[0]);
				break;
			case 41:
				loadReservation();
				break;
			case 42:
				bindData((ReservationResult) args[0]);
				break;
			case 43:
				showProgress();
				break;
			case 47:
				onBackPressed();
				break;
			case 48:
				onCreate((Bundle) args[0]);
				break;
			default:
				return super.dispatch(index, args);
		}
		return null;
	}

	private void loadReservation() {
		Intent intent = getIntent();

		// A missing extra yields 0, which leads to the error dialog below.
		long reservationId = intent.getLongExtra(TextCipher.decodeText("", (short) StringCipher.mask(MaskSeed.value(), 21195)), 0);

		// Decode the parcel type extra key.
		short typeKey = (short) (PadSeed.value() ^ 0xffffc728);
		short typeOffset = (short) CharCipher.mask(PadSeed.value(), -27709);
		int[] typeCodes = new int["".length()];
		CodePointIterator typeIterator = new CodePointIterator("");
		int typeLength = 0;
		while (typeIterator.hasNext()) {
			int codePoint = typeIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each code point is shifted forward by typeKey, its position and typeOffset, the
			// reverse direction of the subtractions used for the id key in start.
			typeCodes[typeLength] = codec.fromCode(StringCipher.add(typeKey + typeLength + codec.toCode(codePoint), typeOffset));
			typeLength = TextCipher.add(typeLength, 1);
		}
		this.parcelType = intent.getStringExtra(new String(typeCodes, 0, typeLength));

		// Only a nonzero id is treated as a real reservation.
		if (reservationId != 0) {
			HalfCompleteResultListener apiResultListener = new HalfCompleteResultListener(ReservationHalfCompleteActivity.this);

			HashMap<String, String> params = new HashMap<>();

			ApiUrlV2 api;
			// The endpoint is fixed here and does not depend on parcelType.
			api = ApiUrlV2.PARCEL_COMPLETE_C2C;

			// The same listener object serves as both listener arguments of the handler, params is
			// sent empty, and reservationId is the trailing request argument.
			api.requestAuthHeader(this,
					ApiUrlMethodType.GET,
					params,
					new HalfCompleteResultHandler(
							ReservationResponse.class, apiResultListener, apiResultListener),
					reservationId);
		} else {
			ReservationHalfCompleteActivity.showErrorDialog(this);
		}
	}

	private void bindData(final ReservationResult results) {
		dateText.setText(results.columnCount);
		titleText.setText(results.displayLimit);
		// Unlike the full-completion screen, there is no parcel-type branch: the message and the
		// action listener never vary.
		messageText.setText(results.context);
		actionText.setOnClickListener(new HalfActionClickListener(this, results));

		detailText.setText(results.defaultTag.templates);

		actionLayout.setOnClickListener(new HalfActionLayoutClickListener(this, results));
		copyText.setOnClickListener(new HalfCopyClickListener(this, results));

		// New items are added after any already present, so a second bind repeats every line.
		for (String text : results.collapsedLimit)
			dotTextList.addItem(text);

		submitButton.setClickListener(new HalfSubmitClickListener(this));
	}

	private void showProgress() {
		// Cancelling the earlier toast first means repeated taps replace the toast rather than
		// queue several.
		if (progressDialog != null) {
			progressDialog.cancel();
		}

		progressDialog = CustomToast.makeWithIconAndText(this, 2131231633, 2131821254, 0);
		progressDialog.show();
	}

	//<editor-fold desc="Static Methods">
	// Routes numeric call codes to the static members of this activity.
	public static Object staticDispatch(int code, Object... args) {
		// Codes with no static case return null with no effect; instance-only codes such as 43 do
		// nothing here.
		switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
			case 44:
				copyToClipboard((ReservationHalfCompleteActivity) args[0], (String) args[1], (String) args[2]);
				break;
			case 45:
				showErrorDialog((ReservationHalfCompleteActivity) args[0]);
				break;
			case 46:
				start((Activity) args[0], (Long) args[1], (String) args[2]);
				break;
			default:
				return null;
		}
		return null;
	}

	public static void start(Activity activity, long reservationId, String type) {
		Intent intent = new Intent(activity, ReservationHalfCompleteActivity.class);

		// Decode the reservation id extra key.
		short idKey = (short) StringCipher.mask(OffsetSeed.value(), 16470);
		// The decoded key must equal the one loadReservation decodes, otherwise the id is read
		// back as 0.
		int[] idCodes = new int["".length()];
		CodePointIterator idIterator = new CodePointIterator("");
		int idLength = 0;
		while (idIterator.hasNext()) {
			int codePoint = idIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			idCodes[idLength] = codec.fromCode(codec.toCode(codePoint) - StringCipher.add(idKey, idLength));
			idLength++;
		}

		intent.putExtra(new String(idCodes, 0, idLength), reservationId);
		int seed = MaskSeed.value();
		// The parcel type key must likewise match the key decoded in loadReservation, or
		// parcelType is stored as null.
		intent.putExtra(StringCipher.decodeText("", (short) (seed ^ 20929)), type);
		activity.startActivity(intent);
	}

	public static void copyToClipboard(ReservationHalfCompleteActivity activity, String label, String text) {
		int seed = SaltSeed.value();
		// The service lookup's result is cast to ClipboardManager, so whatever is returned for the
		// decoded name must be a ClipboardManager, or the cast throws.
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringCipher.decode("", (short) (seed ^ 11808)));
		ClipData clip = clipboard.getPrimaryClip();
		if (clip != null) {
			// Only the first clip item is checked; when its text already matches, the clipboard is
			// not rewritten, yet the toast is shown anyway.
			ClipData.Item item = clip.getItemAt(0);
			if (item != null) {
				CharSequence txt = item.getText();
				if (txt != null && txt.toString().equals(text)) {
					activity.showProgress();
					return;
				}
			}
		}

		// Reached when the clip is empty, has no text or holds different text; it is replaced with
		// a plain-text clip under label.
		clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
		activity.showProgress();
	}

	public static void showErrorDialog(final ReservationHalfCompleteActivity aThis) {
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(aThis, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
		alertDialogBuilder.setMessageText(2131820634);
		// The dialog cannot be dismissed by back or outside taps, so its single right button is
		// the only way out.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setTitleText(2131821605);
		alertDialogBuilder.setRightButton(
				2131821241,
				new HalfErrorConfirmListener(aThis));
		alertDialogBuilder.show();
	}
	//</editor-fold>

	//<editor-fold desc="Public Methods">
	public void onShowErrorMessageClick(View v) {
		// Finishes the activity without the redirect to ParcelMainActivity that onBackPressed
		// performs.
		finish();
	}
	//</editor-fold>
}
