/*
 * Presents a passcode dialog once an authentication attempt succeeds, and handles the steps that
 * lead up to it. attachActivity resets the state to DIALOG. runAction cancels any pending attempt
 * and requests a one-time token. handleAuthResponse turns two result codes into a screen launch
 * and leaves every other code to the superclass. onAuthSuccess packs the finish time, token,
 * pattern flag and optional payment method into a Bundle and shows the passcode dialog that suits
 * the activity type. invoke routes reduced order numbers to these methods.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public class AuthDialog extends FidoAuthPresenter2 {


	/**
	 * Assigned once in the static block from a decoded value.
	 */
	public static final String TAG;

	static {
		TAG = MemberInfoDecryptor.decodeString("", (short) (SplitMixSeed.nextInt() ^ 0x7d16));
	}

	/**
	 * Set to DIALOG by attachActivity and changed through setViewState; the UI value turns
	 * retryAuth into a no-op.
	 */
	public ViewState viewState;
	/**
	 * Optional; only when it is non-null does onAuthSuccess add it to the dialog's bundle.
	 */
	public PaymentMethod paymentMethod;
	/**
	 * Reset to an empty string on attach; runAction reads its own local message from the
	 * parameters and does not use this field.
	 */
	public String msg;


	@Override
	public void attachActivity(Activity activity, PaymentCallback5 listener) {
		// The superclass runs first, then this dialog's own state is reset, so a reused instance
		// starts again from DIALOG with no message.
		super.attachActivity(activity, listener);
		msg = "";
		viewState = ViewState.DIALOG;
	}

	@Override
	public void retryAuth(EasyPaymentCertificateInfo twoFA, PasswordPromptState parameters) {
		// Only UI suppresses the retry; DIALOG and every other state request the member profile,
		// with a handler holding this presenter and both arguments.
		switch (viewState) {
			case UI:
				break;

			default:
				PaycoRequests.requestMemberProfile(activity, new CouponRequestHandler(this, twoFA, parameters));
				break;
		}
	}

	/**
	 * Makes the same request as retryAuth but skips the viewState check; it is reached only
	 * through invoke index 30.
	 */
	private void handleRetryRequest(EasyPaymentCertificateInfo twoFA, PasswordPromptState parameter) {
		PaycoRequests.requestMemberProfile(activity, new CouponRequestHandler(this, twoFA, parameter));
	}

	@Override
	public void runAction(PasswordPromptState parameters) {

		// Any running attempt is cancelled before the UI is prepared and a new token request
		// starts.
		cancelAuth();
		prepareAuthUi();
		final ContextHolder holder = new ContextHolder(activity);

		RequestParams3 params = new RequestParams3();
		Boolean isTrigger = parameters.trigger;
		String msg = parameters.message;
		boolean authFinish = parameters.authFinish;

		// The callback receives this presenter and the same parameters that supplied the trigger,
		// message and authFinish values.
		OfflinePaymentRequests.requestOtcToken(holder.context, params, isTrigger, msg, authFinish, new FidoAuthCallback6(this, parameters));
	}


	@Override
	public void handleAuthResponse(AuthResponse3 response, PasswordPromptState parameters) {

		// Code 4703 shows the server message as a short toast, opens screen 222, notifies the
		// listener and returns without reaching the superclass.
		if (4703 == response.code) {
			Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
			ActivityLauncher7.openActivityIndex(activity, 222);

			if (listener != null) {
				listener.onFinish();
			}
			return;
		}

		// Code 4705 also ends the flow, but it shows no toast and opens 222 through
		// startActivityWithId instead.
		if (response.code == 4705) {
			ActivityLauncher7.startActivityWithId(activity, 222);

			if (listener != null) {
				listener.onFinish();
			}
			return;
		}

		// Every other code, for example 4704, is handled by the superclass.
		super.handleAuthResponse(response, parameters);
	}

	@Override
	public void onAuthSuccess(long authFinishedTime, String otcToken, boolean existsPattern) {
		Bundle bundle = new Bundle();
		// The finish time is stored as a decimal string, so 42L becomes "42".
		bundle.putString(ReflectionHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff99ac), (short) (MersenneRandom.nextInt() ^ 0xffffa797)), String.valueOf(authFinishedTime));

		// Decodes the key for the token.
		short tokenKey = (short) (LcgSeed.nextInt() ^ 0x338e);
		int[] tokenChars = new int["".length()];
		CodePointReader tokenReader = new CodePointReader("");
		int tokenIndex = 0;
		// Each code point is shifted down by a table entry XOR (key + index), and the table index
		// wraps modulo its length.
		while (tokenReader.hasNext()) {
			int codePoint = tokenReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short tableValue = DecodeTable.values[tokenIndex % DecodeTable.values.length];
			tokenChars[tokenIndex] = codec.fromValue(value - (tableValue ^ (tokenKey + tokenIndex)));
			tokenIndex++;
		}
		bundle.putString(new String(tokenChars, 0, tokenIndex), otcToken);

		// Decodes the key for the pattern flag.
		short patternKey = (short) (SequenceSource.getSeed() ^ 0xae4);
		short patternOffset = (short) (SequenceSource.getSeed() ^ 0x6eb0);
		int[] patternChars = new int["".length()];
		CodePointReader patternReader = new CodePointReader("");
		int patternIndex = 0;
		while (patternReader.hasNext()) {
			int codePoint = patternReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			patternChars[patternIndex] = codec.fromValue(patternKey + patternIndex + value - patternOffset);
			patternIndex++;
		}
		bundle.putBoolean(new String(patternChars, 0, patternIndex), existsPattern);

		// Copying to a local keeps the null check and the put on the same reference.
		PaymentMethod paymentMethod = this.paymentMethod;
		if (null != paymentMethod) {
			// Decodes the key for the payment method.
			short methodKey = (short) (HashSeed.nextInt() ^ 0x7f42);
			int[] methodChars = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodIndex = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				methodChars[methodIndex] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodIndex));
				methodIndex++;
			}
			bundle.putSerializable(new String(methodChars, 0, methodIndex), paymentMethod);
		}

		// For an AppCompatActivity, PasscodeInputDialog2 is chosen and shown through show2 as a
		// FragmentActivity, a cast that always holds because AppCompatActivity extends it; other
		// activities get PasscodeInputDialog on the platform fragment manager.
		if (activity instanceof AppCompatActivity) {
			passcodeDialog = new PasscodeInputDialog2();
		} else {
			passcodeDialog = new PasscodeInputDialog();
		}

		// The listener and the bundle are both set before the dialog is shown.
		passcodeDialog.setListener(new PasswordForgotCallback(this));
		passcodeDialog.restoreState(bundle);

		if (activity instanceof AppCompatActivity) {
			passcodeDialog.show2((FragmentActivity) activity, PayloadParser.transformString("", (short) (PcgRandom.seedInt() ^ 0xffffebd0)));
		} else {
			passcodeDialog.showDialog(activity.getFragmentManager(), PayloadParser.transformString("", (short) (PcgRandom.seedInt() ^ 0xffffebd0)));
		}
	}

	public void setViewState(ViewState viewState) {
		this.viewState = viewState;
	}

	@Override
	public Object invoke(int order, Object... args) {
		// The order is reduced modulo a runtime value, and indices 7, 9, 11, 12, 20, 22 and 30 map
		// to methods; any other index goes to the superclass as the reduced value, not the
		// original order.
		int index = order % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (index) {
			case 7:
				attachActivity((Activity) args[0], (PaymentCallback5) args[1]);
				break;
			case 9:
				retryAuth((EasyPaymentCertificateInfo) args[0], (PasswordPromptState) args[1]);
				break;
			case 11:
				runAction((PasswordPromptState) args[0]);
				break;
			case 12:
				handleAuthResponse((AuthResponse3) args[0], (PasswordPromptState) args[1]);
				break;
			case 20:
				onAuthSuccess((Long) args[0], (String) args[1], (Boolean) args[2]);
				break;
			case 22:
				setViewState((ViewState) args[0]);
				break;
			case 30:
				handleRetryRequest((EasyPaymentCertificateInfo) args[0], (PasswordPromptState) args[1]);
				break;
			default:
				return super.invoke(index, args);
		}
		// Every matched case calls a void method, so null is returned.
		return null;
	}
}
