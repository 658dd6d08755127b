/*
 * Activity opened from a home widget that requests phone-state permission on creation and, in its
 * intent branch, starts a payment for a coupon. That branch reads the widget id and coupon id
 * extras, logs the widget id when present, falls back to a stored PAYCO point pgCode, and reports
 * an error and finishes when neither exists. Instance wrappers go through dispatch, static ones
 * through dispatchStatic, both choosing branches by a key-derived remainder. appWidgetId is
 * written by the intent branch and read by the configure branch.
 */
package com.milevo.payapp.homewidget;

import com.milevo.payapp.PaycoLauncherActivity;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.ixdatro.payco.entity.payment.PgCode;
import com.ixdatro.payco.permission.Permission;

import app.ui.AlertDialogHelper;
import app.ui.CharCodec;
import app.ui.ClosedCouponListener;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchKey;
import app.ui.EventLogger;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.LoadErrorListener;
import app.ui.Logger2;
import app.ui.PayErrorListener;
import app.ui.PaymentCallback;
import app.ui.PaymentLauncher;
import app.ui.PermissionCallback;
import app.ui.PermissionRequester;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.WidgetData;
import app.ui.WidgetDataStore;

public class HomeWidgetBridgeActivity extends BaseActivity {

	/**
	 * Zero when the launching intent has no widget id extra.
	 */
	public int appWidgetId;

	public static final String extraKeyA;
	public static final String extraKeyB;

	static {
		int seed = StringDecoder.mix(1742132484, 1742129097);
		short shift = (short) StringDecoder.mix(KeyProvider.key(), seed);
		int[] codes = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.decode(codePoint);
			int sum = shift;
			int carry = shift;
			// bitwise addition: sum = shift + shift
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// Subtracts three times the shift plus position: sum is twice the shift, plus shift
			// again; shift 2 at index 1 subtracts 7.
			codes[index] = codec.encode(value - StringDecoderD.add(StringDecoder2.add(sum, shift), index));
			index = IntMath.add(index, 1);
		}
		extraKeyA = new String(codes, 0, index);
		int keySeed = SeedProvider.key();
		short keyShift = (short) IntMath.mix(SeedSource.key(), (keySeed | 0x9727dbc) & (~keySeed | ~158498236));
		int[] keyCodes = new int["".length()];
		CodePointIterator keyIterator = new CodePointIterator("");
		int keyIndex = 0;
		while (keyIterator.hasNext()) {
			int codePoint = keyIterator.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Second name: each code point minus its own key shift plus position.
			keyCodes[keyIndex] = codec.encode(codec.decode(codePoint) - StringDecoder2.add(keyShift, keyIndex));
			keyIndex = IntMath.add(keyIndex, 1);
		}
		extraKeyB = new String(keyCodes, 0, keyIndex);
	}

	public static void openConfigure(HomeWidgetBridgeActivity activity) {
		dispatchStatic(330253, activity);
	}

	private void showLoadError() {
		dispatch(652811);
	}

	public static void processIntent(HomeWidgetBridgeActivity activity) {
		dispatchStatic(422407, activity);
	}

	public static void openWidget(HomeWidgetBridgeActivity activity, String couponId) {
		dispatchStatic(122886, activity, couponId);
	}

	private void updateWidget(String couponId) {
		dispatch(614412, couponId);
	}

	private void requestPhoneStatePermission() {
		dispatch(529928);
	}

	private void showPermissionRationale() {
		dispatch(261130);
	}

	@Override
	public void finish() {
		dispatch(747450);
	}

	private void showMessageDialog(String title, String msg) {
		dispatch(384009, title, msg);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(698894, savedInstanceState);
	}

	private Object dispatch(int i, Object... objects) {
		// The reduced code is also what BaseActivity receives for unmatched cases.
		int code = i % (0xa00ffc5f ^ DispatchKey.key());
		switch (code) {
			case 8:
				new PermissionRequester(this)
						.request(
								Permission.READ_PHONE_STATE.getPermissions(),
								getString(R.string.msg_need_permission),
								getString(R.string.msg_phone_state_permission),
								new PermissionCallback(this)
						);
			break;
			case 9:
				// Two strings are taken in order; the second goes both to the launcher and to the
				// callback.
				String couponId = (String) objects[0];
				String accessCode = (String) objects[1];
				PaymentLauncher
						.start(
								this,
								new RequestParams3(),
								couponId,
								accessCode,
								new PaymentCallback(this, accessCode));
			break;
			case 10:
				AlertDialogHelper.show(this, R.string.msg_failed_to_load_coupon_list, new LoadErrorListener(this));
			break;
			case 11:
				AlertDialogHelper.show(this, R.string.msg_failed_pay_widget, new PayErrorListener(this));
			break;
			case 12:
				String widgetId = (String) objects[0];
				// The widget is notified before the closed-coupon dialog appears.
				HomeWidgetProvider.sendWidgetNotice(this, widgetId);

				AlertDialogHelper.show(this, R.string.closed_coupon_msg, new ClosedCouponListener(this));
			break;
			case 14:
				super.onCreate((Bundle) objects[0]);
				setContentView(R.layout.activity_main_empty);
				// Clearing needAnimationForFinish and using an empty layout keep this activity
				// from showing its own screen before the permission prompt.
				needAnimationForFinish = false;
				new PermissionRequester(this)
						.request(
								Permission.READ_PHONE_STATE.getPermissions(),
								getString(R.string.msg_need_permission),
								getString(R.string.msg_phone_state_permission),
								new PermissionCallback(this)
						);
			break;
			case 2490:
				// Passing 0, 0 turns off the window transition animation for this finish.
				super.finish();
				overridePendingTransition(0, 0);
			break;
			default:
				return super.dispatch2(code, objects);
		}
		return null;
	}

	@Override
	public Object dispatch2(int i, Object... objects) {
		return dispatch(i, objects);
	}

	/**
	 * Unmatched codes return null here; unlike dispatch, nothing is forwarded to a parent.
	 */
	public static Object dispatchStatic(int i, Object... objects) {
		switch (i % (0xa00ffc5f ^ DispatchKey.key())) {
			case 6: {
				HomeWidgetBridgeActivity activity = (HomeWidgetBridgeActivity) objects[0];
				String widgetId = (String) objects[1];
				HomeWidgetProvider.sendWidgetNotice(activity, widgetId);

				AlertDialogHelper.show(activity, R.string.closed_coupon_msg, new ClosedCouponListener(activity));
			}
			break;
			case 7: {
				HomeWidgetBridgeActivity activity1 = (HomeWidgetBridgeActivity) objects[0];

				Intent intent = new Intent(activity1, HomeWidgetConfigureActivity.class);
				// CLEAR_TOP removes activities above an existing configuration instance; NEW_TASK
				// lets it start from this context as a new task.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				int widgetId = activity1.appWidgetId;
				short shift = (short) IntMath.mix(KeyProvider2.key(), -15473);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					// Adds three times the shift plus position to each value; shift 1 at index 0
					// adds 3.
					codes[index] = codec.encode(IntMath.add(StringDecoder2.add(shift, shift) + shift, index) + value);
					index = StringDecoderD.add(index, 1);
				}
				intent.putExtra(new String(codes, 0, index), widgetId);
				intent.putExtra(StringDecoder.decode("", (short) IntMath.mix(SeedProvider.key(), 23111), (short) (SeedProvider.key() ^ 0xaec)), true);

				activity1.startActivity(intent);
				// The bridge finishes right after starting configuration, so it does not stay on
				// the back stack.
				activity1.finish();
			}
			break;
			case 13: {
				HomeWidgetBridgeActivity activity = (HomeWidgetBridgeActivity) objects[0];
				ProgressHelper.setProgressVisible(activity, false);

				Intent intent = activity.getIntent();

				int seed = KeyProvider2.key();
				// getIntExtra falls back to 0, so logging runs only when a real widget id came in.
				activity.appWidgetId = intent.getIntExtra(StringDecoder2.decode("", (short) (~-7014 & seed | ~seed & ~0x1b65)), 0);
				if (activity.appWidgetId != 0) {
					Object[] objArr = new Object[1];
					objArr[0] = intent.getStringExtra(StringDecoder.unmask("", (short) IntMath2.mix(SeedProvider.key(), 5308), (short) StringDecoder.mix(SeedProvider.key(), 1362)));
					String message = String.format(IntMath2.decode("", (short) (SeedProvider2.key() ^ 0x1411)), objArr);

					EventLogger.log(StringDecoderD.decode("", (short) IntMath2.mix(SeedProvider2.key(), 1723), (short) (SeedProvider2.key() ^ 0x5a67)), StringDecoder2.unmask("", (short) (SeedProvider2.key() ^ 0x760c)), message);
				}

				String extraKey = IntMath2.unmask("", (short) IntMath2.mix(SecretKeys.key(), -8632), (short) IntMath.mix(SecretKeys.key(), -32567));
				// A missing or empty extra both leave couponId as an empty string.
				boolean hasExtra = StringUtils2.isNotEmpty(intent.getStringExtra(extraKey));
				String pgCode = "";
				String couponId;
				if (hasExtra) {
					couponId = intent.getStringExtra(extraKey);
				} else {
					couponId = "";
				}

				if (StringUtils2.isEmpty(couponId)) {
					// The widget store is consulted only without a coupon id, and only a PAYCO
					// point pgCode is taken from it.
					WidgetData couponData = WidgetDataStore.getInstance().load(activity, activity.appWidgetId);
					if (couponData.pgCode.equals(PgCode.PAYCO_POINT.getCode())) {
						pgCode = couponData.pgCode;
					}
				}
				// With neither value an error is sent and the activity finishes; returning early
				// skips the payment launch.
				if (StringUtils2.isEmpty(pgCode) && StringUtils2.isEmpty(couponId)) {
					NeloThrowableEnum widgetError = NeloThrowableEnum.HOME_WIDGET_ERROR;
					int errorSeed = KeyProvider.key();
					short errorShift = (short) (~29642 & errorSeed | ~errorSeed & 0x73ca);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.decode(codePoint);
						int doubled = StringDecoder2.add(errorShift, errorShift);
						// Because (a & b) + (a | b) equals a + b, this subtracts three times
						// errorShift plus position; doubled 4, shift 2 gives 0 + 6 = 6.
						codes[index] = codec.encode(value - ((doubled & errorShift) + (doubled | errorShift) + index));
						index = StringDecoder2.add(index, 1);
					}
					Logger2.sendError(new String(codes, 0, index), widgetError, StringDecoderD.unmask("", (short) IntMath.mix(SeedProvider.key(), 8467)));
					activity.finish();
					return null;
				}
				// Exactly one of pgCode and couponId is non-empty at this point, and the callback
				// is keyed by couponId.
				PaymentLauncher
						.start(
								activity,
								new RequestParams3(),
								pgCode,
								couponId,
								new PaymentCallback(activity, couponId));
			}
			break;
			default:
				return null;
		}
		return null;
	}
}
