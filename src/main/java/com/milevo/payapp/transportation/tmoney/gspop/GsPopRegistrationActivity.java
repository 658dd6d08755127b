/*
 * Runs a terms agreement screen and the registration requests that follow it. Creation binds the
 * agreement checkbox, detail layouts, terms view and confirm button, attaches listeners and shows
 * an info popup. checkTerms either stops at the first unchecked required term or records the SMS
 * and email opt-ins and asks ApiClient for status. The certificate check, a logged registration
 * call, the ApiClient registration request that sends the stored opt-ins, and the alerts are
 * further cases of one action dispatch, chosen by the remainder of the action number modulo a
 * divisor from DispatchKeyProvider.
 */
package com.milevo.payapp.transportation.tmoney.gspop;
import app.ui.Logger2;
import app.ui.ProgressDialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.transportation.tmoney.TmoneyBaseActivity;
import com.milevo.payapp.widget.TmoneyTermsView;

import app.ui.AgreeCheckedListener;
import app.ui.AlertDialogBuilder;
import app.ui.AlertHelper;
import app.ui.AllCheckedListener;
import app.ui.ApiClient;
import app.ui.BitUtil;
import app.ui.CertificateCallback;
import app.ui.CertificateHelper;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.CodeUtil;
import app.ui.ConfirmClickListener;
import app.ui.DetailClickListener;
import app.ui.DialogOkListener;
import app.ui.DispatchKeyProvider;
import app.ui.InfoPopup;
import app.ui.KeyProvider;
import app.ui.LayoutClickListener;
import app.ui.MaskUtil;
import app.ui.PageTypes;
import app.ui.RegisterCallback;
import app.ui.RegistrationCallback;
import app.ui.RegistrationRequestCallback;
import app.ui.RegistrationRequester;
import app.ui.RequestCallback;
import app.ui.RequestParams3;
import app.ui.RequestViewClickListener;
import app.ui.SeedProvider;
import app.ui.SumUtil;
import app.ui.UserKeyStore;

public class GsPopRegistrationActivity extends TmoneyBaseActivity {

	/**
	 * Assigned once in the static initializer from a decoded string.
	 */
	public static final String termsKey;

	/**
	 * Set by checkTerms and read by the registration request case; both stay false if that request
	 * runs before checkTerms has.
	 */
	public boolean smsAgreed;
	public boolean emailAgreed;

	public LinearLayout allAgreeLayout;
	public CheckBox agreeCheckBox;
	public LinearLayout detailLayout;
	public TmoneyTermsView termsView;
	public Button confirmButton;
	public View requestView;

	static {
		// The mask comes from constants only, but the decoding key also depends on SeedProvider at
		// class load.
		int mask = MaskUtil.mix(BitUtil.mix(626554872, 1984749708), 1393859067);
		termsKey = CodeUtil.decode("", (short) BitUtil.mix(SeedProvider.get(), mask));
	}

	public static Object dispatchStatic(int k, Object... arguments) {
		switch (k % (0xa00ffc5f ^ DispatchKeyProvider.get())) {
			case 8:
			{
				GsPopRegistrationActivity activity = (GsPopRegistrationActivity) arguments[0];
				// The button is disabled immediately, so repeated taps cannot start a second check
				// while this one runs.
				activity.confirmButton.setEnabled(false);
				PageTypes.TermsType gpType = activity.termsView.getFirstRequiredUncheckedType();
				// A null type means no required term is unchecked, so the flow goes straight to
				// recording the opt-ins.
				if (gpType != null) {
					switch (gpType) {
						// Only these types block; any other non-null type falls through to the
						// request path below.
						case GS_RETAIL_MEMBERSHIP:
						case GS_USERINFO_GATHER:
						case GS_USERINFO_CONTRACT:
						case GS_USERINFO_GATHER2:
						case GS_USERINFO_PROVIDE:
						{
							String gpName = activity.termsView.getFirstUncheckedText();
							// A null or empty term text skips the alert, but the button is still
							// re-enabled.
							if (!TextUtils.isEmpty(gpName)) {
								String messageFormat = activity.getString(R.string.tmoney_registration_required_message_format);
								String message = String.format(messageFormat, gpName);
								new AlertDialogBuilder(activity)
										.setMessage(message)
										.setPositiveButton(R.string.cmm_ok, new DialogOkListener(activity))
										.show();
							}
							// The button is re-enabled only on this blocked path; the request path
							// leaves it disabled.
							activity.confirmButton.setEnabled(true);
							return null;
						}
					}
				}
				// Stored on the activity so that a later registration request sends the same
				// choices.
				activity.smsAgreed = activity.termsView.isTermChecked(PageTypes.TermsType.GS_RECEIVE_SMS);
				activity.emailAgreed = activity.termsView.isTermChecked(PageTypes.TermsType.GS_RECEIVE_EMAIL);
				// showAlertResource hides a progress dialog, so it can close the one shown here.
				ProgressDialogs.showLoading(activity, false);
				ApiClient.requestStatus(activity, new RequestParams3(), new RegistrationCallback(activity));
				break;
			}

			case 21:
			{
				GsPopRegistrationActivity p = (GsPopRegistrationActivity) arguments[0];
				int resId = (Integer) arguments[1];
				// getString throws Resources.NotFoundException for an unknown id.
				String StringText = p.getResources().getString(resId);
				ProgressDialogs.hideProgress();
				AlertHelper.show(p, R.string.cmm_notice, StringText);
				break;
			}
		}
		// Both cases end here with null, because the static dispatcher never forwards unmatched
		// actions.
		return null;
	}

	@Override
    public int getLayoutResId() {
        // Unboxing throws NullPointerException if the action lands on a case that leaves result
        // null.
        return (Integer) dispatch12(115212);
    }

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) dispatch12(291854);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch12(15388, savedInstanceState);
	}

	private void bindViews() {
		dispatch12(622103);
	}

	public static void showAlertResource(final GsPopRegistrationActivity p, final int resId) {
		// Arguments are boxed in the order activity, resId, which is the order case 21 reads them.
		dispatchStatic(583701, p, resId);
	}

	public static void checkTerms(final GsPopRegistrationActivity activity) {
		dispatchStatic(752648, activity);
	}

	private void requestAuth(final String alertMessage, final RequestCallback callback) {
		dispatch12(529942, alertMessage, callback);
	}

	private void requestCertificate(final String alertMessage) {
		dispatch12(698906, alertMessage);
	}

	private void showDialogMessage(final String alertMessage) {
		dispatch12(629787, alertMessage);
	}

	private void prepareRegistration() {
		dispatch12(468505);
	}

	private void submitRegistration(final String alertMessage, final RequestCallback callback) {
		dispatch12(552984, alertMessage, callback);
	}

	private Object dispatch12(int k, Object... arguments) {
		Object result = null;
		// Same divisor scheme as dispatchStatic, except that unmatched remainders go to the
		// superclass.
		int index = k % (0xa00ffc5f ^ DispatchKeyProvider.get());
		switch (index) {
			case 12:
				result = R.layout.activity_gspop_reg;
				break;
			case 14:
				result = SubGnbType.GSPOP_REGISTRATION;
				break;
			case 22: {
				final String customerKey = (String) arguments[0];
				final RequestCallback callback = (RequestCallback) arguments[1];
				// Both arguments are passed, together with this activity, to CertificateCallback
				// for the certificate check.
				CertificateHelper.check(this, true, new CertificateCallback(this, customerKey, callback));
			}
				break;
			case 23:
				ProgressDialogs.showLoading(this, false);
				// Repeats the status request from checkTerms without its terms check or opt-in
				// capture.
				ApiClient.requestStatus(this, new RequestParams3(), new RegistrationCallback(this));
				break;
			case 24: {
				final String customerKey = (String) arguments[0];
				final RequestCallback callback = (RequestCallback)arguments[1];
				// The string argument is the only value passed to the log format.
				Object[] logArgs = {customerKey};
				short tagKey = (short) CodeUtil.mix(DispatchKeyProvider.get(), -17643);
				int[] tagCodes = new int["".length()];
				CodePointReader tagReader = new CodePointReader("");
				int tagLength = 0;
				while (tagReader.hasNext()) {
					int codePoint = tagReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each character's code value has tagKey plus its position subtracted.
					tagCodes[tagLength] = codec.toChar(codec.toValue(codePoint) - (tagKey + tagLength));
					// This carry loop adds 1 to tagLength.
					int carry = 1;
					while (carry != 0) {
						int partial = tagLength ^ carry;
						carry = (tagLength & carry) << 1;
						tagLength = partial;
					}
				}
				String logTag = new String(tagCodes, 0, tagLength);
				int seed = KeyProvider.get();
				short formatKey = (short) ((seed | 0x10d7) & (~seed | ~4311));
				int[] formatCodes = new int["".length()];
				CodePointReader formatReader = new CodePointReader("");
				int formatLength = 0;
				while (formatReader.hasNext()) {
					int codePoint = formatReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					int sum = formatKey;
					// With sum and carry both starting at formatKey, this loop doubles it: a
					// formatKey of 3 gives 6.
					int carry = formatKey;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int shift = SumUtil.add(sum, formatKey);
					// (shift & position) + (shift | position) equals shift + position, which is
					// then added to the code value.
					formatCodes[formatLength] = codec.toChar((shift & formatLength) + (shift | formatLength) + value);
					formatLength = CodeUtil.add(formatLength, 1);
				}
				Logger2.log(logTag, new String(formatCodes, 0, formatLength), logArgs);
				RegistrationRequester requester = new RegistrationRequester(this);
				// Registration is requested with false as the second argument, and
				// RegisterCallback receives the same string.
				requester.register(customerKey, false, new RegisterCallback(this,
						customerKey));
			}
				break;
			case 25:
				allAgreeLayout = (LinearLayout) findViewById(R.id.all_agree);
				agreeCheckBox = (CheckBox) findViewById(R.id.gnrty_agree_checkbox);
				confirmButton = (Button) findViewById(R.id.gspop_reg_confirm_btn);
				termsView = (TmoneyTermsView) findViewById(R.id.gspop_term_view);
				detailLayout = (LinearLayout) findViewById(R.id.gnrty_agree_detail_layout);
				requestView = findViewById(R.id.gspop_reg_info_text);
				requestView.setOnClickListener(new RequestViewClickListener(this));
				confirmButton.setOnClickListener(new ConfirmClickListener(this));
				detailLayout.setOnClickListener(new LayoutClickListener(this));
				agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedListener(this));
				allAgreeLayout.setOnClickListener(new DetailClickListener(this));
				// Configures the terms list with the certificate registration page type whose
				// checked state checkTerms later inspects.
				termsView.setTermsType(this, PageTypes.PageType.GSPOP_CERTIFICATE_REGISTRATION_TERMS);
				termsView.setOnAllCheckedListener(new AllCheckedListener(this));
				// The popup opens on every pass through this case, with true as its last argument.
				InfoPopup.show(this, getString(R.string.tmoney_unmatched_info_title), getString(R.string.tmoney_unmatched_info_body), true);
				break;
			case 26: {
				final String customerKey = (String) arguments[0];
				// The second registration value comes from UserKeyStore for this activity.
				String areaCode = UserKeyStore.get(this);
				// Sends smsAgreed and emailAgreed as recorded by checkTerms, preceded by a true
				// flag.
				ApiClient.requestRegistration(this, customerKey, true, smsAgreed, emailAgreed, areaCode, new RequestParams3(),
						new RegistrationRequestCallback(this, customerKey));
			}
				break;
			case 27:
				final String customerKey = (String) arguments[0];
				String messageFormat = getString(R.string.tmoney_registration_required_message_format);
				// Fills the required-term message with the string argument, using the same format
				// checkTerms uses for an unchecked term.
				String message = String.format(messageFormat, customerKey);
				new AlertDialogBuilder(this)
						.setMessage(message)
						.setPositiveButton(R.string.cmm_ok, new DialogOkListener(this))
						.show();
				break;
			case 28:
				// Base onCreate runs before the lookups, which only find views once a content view
				// has been set; case 25 repeats the same binding without this call.
				super.onCreate((Bundle) arguments[0]);
				allAgreeLayout = (LinearLayout) findViewById(R.id.all_agree);
				agreeCheckBox = (CheckBox) findViewById(R.id.gnrty_agree_checkbox);
				confirmButton = (Button) findViewById(R.id.gspop_reg_confirm_btn);
				termsView = (TmoneyTermsView) findViewById(R.id.gspop_term_view);
				detailLayout = (LinearLayout) findViewById(R.id.gnrty_agree_detail_layout);
				requestView = findViewById(R.id.gspop_reg_info_text);
				requestView.setOnClickListener(new RequestViewClickListener(this));
				confirmButton.setOnClickListener(new ConfirmClickListener(this));
				detailLayout.setOnClickListener(new LayoutClickListener(this));
				agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckedListener(this));
				allAgreeLayout.setOnClickListener(new DetailClickListener(this));
				termsView.setTermsType(this, PageTypes.PageType.GSPOP_CERTIFICATE_REGISTRATION_TERMS);
				termsView.setOnAllCheckedListener(new AllCheckedListener(this));
				InfoPopup.show(this, getString(R.string.tmoney_unmatched_info_title), getString(R.string.tmoney_unmatched_info_body), true);
				break;
			default:
				// Forwards the reduced index, not the original k.
				return super.dispatchMessage(index, arguments);
		}
		return result;
	}

	@Override
	public Object dispatchMessage(int k, Object... arguments) {
		return dispatch12(k, arguments);
	}

}
