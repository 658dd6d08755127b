/*
 * Shows the outcome of a parcel reservation. onCreate binds the layout's views into fields and
 * then calls initViews, which reads a reservation id and a parcel type from the launching intent
 * and, for a nonzero id, sends an authenticated GET chosen by parcel type; a zero id opens a
 * blocking error dialog instead. bindData fills the views from a ReservationResult and attaches
 * click listeners that receive this activity and the result. start builds the intent whose extras
 * initViews reads back, and dispatch and staticDispatch map numeric codes onto the instance and
 * static methods.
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

import app.ui.ActionClickListener;
import app.ui.ActionLayoutClickListener;
import app.ui.AlertDialogBuilder;
import app.ui.IntMath;
import app.ui.CharCipher;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CompleteResultHandler;
import app.ui.CompleteResultListener;
import app.ui.CopyClickListener;
import app.ui.DialogTemplate;
import app.ui.DispatchSeed;
import app.ui.ErrorConfirmListener;
import app.ui.KeyCipher;
import app.ui.KeySeed;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.ReservationResponse;
import app.ui.ReservationResult;
import app.ui.SaltSeed;
import app.ui.ShiftSeed;
import app.ui.StringCipher;
import app.ui.SubmitClickListener;
import app.ui.TextCipher;
import app.ui.CustomToast;
import app.ui.TypedActionClickListener;

public class ReservationCompleteActivity extends PaycoCompatActivity {
	/**
	 * Holds the most recently shown toast so reloadData can cancel it before showing the next one.
	 */
	public CustomToast progressDialog;

	/**
	 * Set from the intent in initViews and compared again in bindData to pick the message and
	 * action listener; it stays null when the extra is absent.
	 */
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

		appBar.setTitleText(getString(2131823379)).setTheme(2131100260, 2131100230);

		// Runs last, so every view field is already assigned before any reservation data can be
		// bound to it.
		initViews();
	}

	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour because super.onBackPressed is not called;
		// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing ParcelMainActivity in
		// the task, this one included, and otherwise a new instance is started.
		Intent intent = new Intent(this, ParcelMainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	// Routes numeric call codes to the members of this activity.
	@Override
	public Object dispatch(int code, Object... args) {
		// The code is reduced modulo a value derived from DispatchSeed, so any code leaving the
		// same remainder reaches the same member; a remainder of 42 calls bindData with args[0]
		// cast to ReservationResult, and an argument of the wrong type throws ClassCastException.
		int index = code % (0xa00ffc5f ^ DispatchSeed.seed());
		switch (index) {
			case 39:
				onShowErrorMessageClick((View) args[0]);
				break;
			case 41:
				initViews();
				break;
			case 42:
				bindData((ReservationResult) args[0]);
				break;
			case 44:
				reloadData();
				break;
			case 47:
				onBackPressed();
				break;
			case 48:
				onCreate((Bundle) args[0]);
				break;
			default:
				// Unmatched codes reach the base class as the reduced index, not the original
				// code.
				return super.dispatch(index, args);
		}
		return null;
	}

	private void initViews() {
		Intent intent = getIntent();

		// Decode the reservation id extra key.
		short idKey = (short) (KeySeed.value() ^ 0xffff9734);
		// Each code point is shifted back by an amount built from idKey and its position, and the
		// results form the extra key. The array is sized to the source's char count, which is
		// enough because there are never more code points than chars.
		int[] idCodes = new int["".length()];
		CodePointIterator idIterator = new CodePointIterator("");
		int idLength = 0;
		while (idIterator.hasNext()) {
			int codePoint = idIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			idCodes[idLength] = codec.fromCode(codec.toCode(codePoint) - TextCipher.add(idKey, idLength));
			idLength = StringCipher.add(idLength, 1);
		}

		long reservationId = intent.getLongExtra(new String(idCodes, 0, idLength), 0);
		this.parcelType = intent.getStringExtra(StringCipher.decodeText("", (short) StringCipher.mask(MaskSeed.value(), 23074)));

		// Zero is also what getLongExtra returns for a missing extra, so only an explicitly passed
		// nonzero id starts the request.
		if (reservationId != 0) {
			CompleteResultListener apiResultListener = new CompleteResultListener(ReservationCompleteActivity.this);

			HashMap<String, String> params = new HashMap<>();

			// Decode the type that the parcel type is compared against.
			short typeKey = (short) (ShiftSeed.value() ^ 0xffffd6f7);
			// Same scheme as the id key, except that each shift also subtracts the fixed
			// typeOffset.
			short typeOffset = (short) IntMath.mask(ShiftSeed.value(), -17840);
			int[] typeCodes = new int["".length()];
			CodePointIterator typeIterator = new CodePointIterator("");
			int typeLength = 0;
			while (typeIterator.hasNext()) {
				int codePoint = typeIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				typeCodes[typeLength] = codec.fromCode(codec.toCode(codePoint) - KeyCipher.mix(typeKey, typeLength) - typeOffset);
				typeLength++;
			}

			ApiUrlV2 api;
			// parcelType must be non-null here because equals is called on it; a match selects
			// PARCEL_COMPLETE_CU, and anything else selects PARCEL_COMPLETE.
			if (parcelType.equals(new String(typeCodes, 0, typeLength))) {
				api = ApiUrlV2.PARCEL_COMPLETE_CU;
			} else {
				api = ApiUrlV2.PARCEL_COMPLETE;
			}

			// One listener object fills both listener parameters of the handler, params stays
			// empty, and reservationId is passed as the trailing request argument.
			api.requestAuthHeader(this,
					ApiUrlMethodType.GET,
					params,
					new CompleteResultHandler(
							ReservationResponse.class, apiResultListener, apiResultListener),
					reservationId);
		} else {
			ReservationCompleteActivity.showErrorDialog(this);
		}
	}

	private void bindData(final ReservationResult results) {
		dateText.setText(results.columnCount);
		titleText.setText(results.displayLimit);

		// Here the decoded string is the receiver, so a null parcelType falls through to the
		// default message and ActionClickListener instead of throwing.
		if (TextCipher.decode("", (short) (OffsetSeed.value() ^ 0x5e17)).equals(this.parcelType)) {
			messageText.setText(results.typedMessage);
			actionText.setOnClickListener(new TypedActionClickListener(ReservationCompleteActivity.this, results));
		} else {
			messageText.setText(results.defaultMessage);
			actionText.setOnClickListener(new ActionClickListener(ReservationCompleteActivity.this, results));
		}

		detailText.setText(results.defaultTag.templates);

		actionLayout.setOnClickListener(new ActionLayoutClickListener(ReservationCompleteActivity.this, results));
		copyText.setOnClickListener(new CopyClickListener(ReservationCompleteActivity.this, results));

		// Items are appended to whatever dotTextList already holds, so binding twice lists each
		// line twice.
		for (String text : results.collapsedLimit)
			dotTextList.addItem(text);

		submitButton.setClickListener(new SubmitClickListener(ReservationCompleteActivity.this));
	}

	private void reloadData() {
		// Cancelling the previous toast first keeps at most one on screen when copy is pressed
		// repeatedly.
		if (progressDialog != null) {
			progressDialog.cancel();
		}

		progressDialog = CustomToast.makeWithIconAndText(this, 2131231633, 2131821254, 0);
		progressDialog.show();
	}

	//<editor-fold desc="Static Methods">
	// Routes numeric call codes to the static members of this activity.
	public static Object staticDispatch(int code, Object... args) {
		// Uses the same modulus as dispatch; any code without a static case returns null and does
		// nothing.
		switch (code % (0xa00ffc5f ^ DispatchSeed.seed())) {
			case 43:
				copyToClipboard((ReservationCompleteActivity) args[0], (String) args[1], (String) args[2]);
				break;
			case 45:
				start((Activity) args[0], (Long) args[1], (String) args[2]);
				break;
			case 46:
				showErrorDialog((ReservationCompleteActivity) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}

	public static void start(Activity activity, long reservationId, String parcelType) {
		Intent intent = new Intent(activity, ReservationCompleteActivity.class);
		// This key must decode to the same text that initViews reads, or the id arrives as 0 and
		// the error dialog is shown.
		intent.putExtra(CharCipher.decode("", (short) StringCipher.mask(KeySeed.value(), -13144)), reservationId);
		int seed = SaltSeed.value();
		intent.putExtra(KeyCipher.decode("", (short) (seed ^ 2424), (short) StringCipher.mask(SaltSeed.value(), 3426)), parcelType);
		activity.startActivity(intent);
	}

	public static void copyToClipboard(ReservationCompleteActivity activity, String label, String text) {
		// Decode the system service name.
		short serviceKey = (short) CharCipher.mask(ShiftSeed.value(), -29247);
		short serviceMask = (short) StringCipher.mask(ShiftSeed.value(), -15591);
		int[] serviceCodes = new int["".length()];
		CodePointIterator serviceIterator = new CodePointIterator("");
		int serviceLength = 0;
		while (serviceIterator.hasNext()) {
			int codePoint = serviceIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			serviceCodes[serviceLength] = codec.fromCode(KeyCipher.mix(codec.toCode(codePoint) - (serviceKey + serviceLength), serviceMask));
			serviceLength++;
		}

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
				new String(serviceCodes, 0, serviceLength));
		ClipData clip = clipboard.getPrimaryClip();
		// Only the first item of the current clip is compared; when its text already equals text,
		// the clip is left as it is, but the toast is still shown.
		if (clip != null) {
			ClipData.Item item = clip.getItemAt(0);
			if (item != null) {
				CharSequence txt = item.getText();
				if (txt != null && txt.toString().equals(text)) {
					activity.reloadData();
					return;
				}
			}
		}

		// Otherwise the clip is replaced with a plain-text one under the given label, followed by
		// the same toast, so both paths give identical feedback.
		clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
		activity.reloadData();
	}

	public static void showErrorDialog(final ReservationCompleteActivity aThis) {
		final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(aThis, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
		alertDialogBuilder.setMessageText(2131820634);
		// Back presses and outside taps cannot dismiss the dialog, so the user has to press its
		// right button, whose listener holds this activity.
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setTitleText(2131821605);
		alertDialogBuilder.setRightButton(
				2131821241,
				new ErrorConfirmListener(aThis));
		alertDialogBuilder.show();
	}
	//</editor-fold>

	//<editor-fold desc="Public Methods">
	public void onShowErrorMessageClick(View v) {
		// Ends the activity directly, without the ParcelMainActivity redirect that onBackPressed
		// performs.
		finish();
	}
	//</editor-fold>
}
