/*
 * A settings screen that binds its menu rows, check boxes and app bar, loads agreement states and
 * attaches click handlers to every row. Most methods hold no body of their own: they pass a fixed
 * call index and their arguments to dispatch or dispatchStatic. Those two methods take the index
 * modulo a key-derived divisor and switch on the remainder. onCreate goes this way too: its branch
 * inflates the layout, fills the view fields, requests agreements, runs SettingScreenInitializer
 * and then alignClickEventEachMenu. The view fields are null until that branch runs, so every
 * other branch that touches them needs onCreate to have finished first.
 */
package com.milevo.payapp.menu.setting.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;
import com.milevo.payapp.menu.payment.visa.service.VtsReplenishOdaService;
import com.milevo.payapp.menu.payment.visa.service.VtsReplenishService;
import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity;
import com.milevo.payapp.menu.point.card.configuration.MyCardConfigureActivity;
import com.milevo.payapp.menu.point.card.issuance.status.PaycoPointCardUserStatusActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.tracking.GaEventType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.util.ArrayList;

import app.ui.AccountMenuClickListener;
import app.ui.AgreementApi;
import app.ui.AgreementLoadCallback;
import app.ui.AgreementUpdateCallback;
import app.ui.ApiRequestOptions;
import app.ui.AppVersion;
import app.ui.AtmWithdrawClickListener;
import app.ui.AutoPayMenuClickListener;
import app.ui.BankMenuClickListener;
import app.ui.BuildFlavor;
import app.ui.CardMenuClickListener;
import app.ui.CharCodec;
import app.ui.CharMixer;
import app.ui.CodePointReader;
import app.ui.DialogCancelListener;
import app.ui.DialogConfirmListener;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchKeySource;
import app.ui.FingerprintMenuClickListener;
import app.ui.GaTracker;
import app.ui.GuideDialogListener;
import app.ui.HelpMenuClickListener;
import app.ui.InitKeySource;
import app.ui.IntArith;
import app.ui.KeySource;
import app.ui.LabelKeySource;
import app.ui.LanguageMenuClickListener;
import app.ui.LegacyShortcutMenuClickListener;
import app.ui.MyCardConfigureClickListener;
import app.ui.NoticeMenuClickListener;
import app.ui.OffpayPreferences;
import app.ui.OverseasMenuClickListener;
import app.ui.PasswordMenuClickListener;
import app.ui.PinShortcutMenuClickListener;
import app.ui.PointCardPasswordClickListener;
import app.ui.PointCardStatusClickListener;
import app.ui.SaltSource;
import app.ui.SecondMenuRowClickListener;
import app.ui.SecurityMenuClickListener;
import app.ui.SettingScreenInitializer;
import app.ui.ShakeModeClickListener;
import app.ui.TermsMenuClickListener;
import app.ui.ThirdMenuRowClickListener;
import app.ui.TopMenuRowClickListener;
import app.ui.TransitionHelper;
import app.ui.ValueBlender;
import app.ui.ValueMasker;
import app.ui.ValueMixer;
import app.ui.VisaTokenHelper;
import app.ui.VoiceMenuClickListener;
import app.ui.VtsReplenishClickListener;
import app.ui.VtsReplenishOdaClickListener;

/**
 * Instance indexes that match no branch are handed to the superclass's dispatch2 with the reduced
 * index.
 */
public class SettingMainActivity extends PaycoCompatLoginActivity {
	/**
	 * Set up in the create branch with no left button, a resource title, a visible line view and a
	 * theme.
	 */
	public PaycoAppBar appBar;

	/**
	 * Each menu row gets its own listener object in alignClickEventEachMenu; all stay null until
	 * the create branch calls findViewById.
	 */
	public SettingBasicMenuView accountMenuView;
	public SettingBasicMenuView passwordMenuView;
	public SettingBasicMenuView bankMenuView;
	public SettingBasicMenuView fingerprintMenuView;
	public SettingBasicMenuView securityMenuView;
	public SettingBasicMenuView cardMenuView;
	public SettingBasicMenuView termsMenuView;
	public SettingBasicMenuView voiceMenuView;

	/**
	 * The shake-mode box mirrors OffpayPreferences' auto finger-sign login flag.
	 * alignClickEventEachMenu reads the flag into it, and the branch that flips the box writes the
	 * new state back.
	 */
	public View shakeMenuRow;
	public CheckBox shakeModeCheckBox;
	public View topMenuRow;
	/**
	 * The alarm, marketing and location boxes are matched by identity in the agreement toggle
	 * branch to choose which agreement to invert.
	 */
	public CheckBox alarmCheckBox;
	public View secondMenuRow;
	public CheckBox marketingCheckBox;
	public View thirdMenuRow;
	public CheckBox locationCheckBox;

	/**
	 * Hidden together with the shortcut row when pinned shortcuts are not supported on API 26 or
	 * later.
	 */
	public SettingCategoryView categoryView;
	public SettingBasicMenuView autoPayMenuView;
	public SettingBasicMenuView shortcutMenuView;
	public SettingBasicMenuView appVersionMenuView;
	public SettingBasicMenuView overseasMenuView;
	public SettingBasicMenuView languageMenuView;
	public SettingBasicMenuView noticeMenuView;
	public SettingBasicMenuView helpMenuView;

	/**
	 * Shown only on development, alpha or beta builds, but its child rows get listeners either
	 * way.
	 */
	public LinearLayout cardMenuLayout;

	/**
	 * Assigned once when the class loads, from values computed with the key sources.
	 */
	public static final String defaultText;

	static {
		int i = ValueMixer.mix(InitKeySource.get(), -1311726184);
		int seed = SaltSource.get();
		int mask = 0x79c7af70 ^ 0x1b2da434;
		// The expression (seed | mask) & (~seed | ~mask) equals seed ^ mask, so the second key is
		// the blend of a KeySource value with seed XOR mask.
		defaultText = ValueMixer.decode("",
				(short) ValueMixer.mix(KeySource.get(), i), (short) ValueBlender.blend(KeySource.get(), (seed | mask) & (~seed | ~mask)));
	}

	/**
	 * Forwards to dispatch with a fixed index. Which branch it reaches depends on the divisor
	 * built from DispatchKeySource.
	 */
	private void showConfirmDialog() {
		dispatch(414847);
	}

	public static void toggleAgreement(SettingMainActivity activity, CheckBox checkBox, Runnable runnable) {
		// Passes activity, box and runnable in the order the toggle branch of dispatchStatic casts
		// objArr[0], [1] and [2].
		dispatchStatic(721971, activity, checkBox, runnable);
	}

	private void showMessageDialog() {
		dispatch(276606);
	}

	private void loadAgreements() {
		dispatch(529979);
	}

	public static Intent createIntent(Context context) {
		// Only the Context branch of dispatchStatic assigns intent, so any other outcome gives
		// null here.
		return (Intent) dispatchStatic(376378, context);
	}

	public static void start(Activity activity) {
		dispatchStatic(576128, activity);
	}

	// Routes a call index to the matching static body
	public static Object dispatchStatic(int i, Object... objArr) {
		// Left null by every branch except the Context one, so the method returns null for all the
		// others.
		Intent intent = null;
		// The divisor is 0xa00ffc5f ^ DispatchKeySource.get(). Java's % keeps the dividend's sign,
		// so the positive indexes used here give non-negative remainders, and a zero divisor
		// throws ArithmeticException.
		switch (i % (0xa00ffc5f ^ DispatchKeySource.get())) {
		case 51: {
			SettingMainActivity activity = (SettingMainActivity) objArr[0];
			CheckBox checkBox = (CheckBox) objArr[1];
			Runnable runnable = (Runnable) objArr[2];
			// Reads all three current states, then inverts only the tapped one, so the request
			// carries the state after the toggle. For example, if alarm is on, marketing off and
			// location on, tapping marketing sends on for all three. The boxes themselves are not
			// changed in this branch.
			boolean alarmChecked = activity.alarmCheckBox.isChecked();
			boolean marketingChecked = activity.marketingCheckBox.isChecked();
			boolean locationChecked = activity.locationCheckBox.isChecked();
			if (checkBox == activity.alarmCheckBox) {
				alarmChecked = !alarmChecked;
			} else if (checkBox == activity.marketingCheckBox) {
				marketingChecked = !marketingChecked;
			} else {
				if (checkBox != activity.locationCheckBox) {
					// A box that is none of the three leaves the switch with no request, and null
					// is returned.
					break;
				}
				locationChecked = !locationChecked;
			}
			// Values used for a checked and an unchecked box
			int seed = DispatchKeySource.get();
			// ~-13410 is 13409, which is 0x3461. The expression (0x3461 & seed) | (~seed &
			// ~0x3461) is therefore ~(seed ^ 0x3461), truncated to a short.
			short key = (short) (~-13410 & seed | ~seed & ~0x3461);
			// The array is sized by the source's char count. index counts the code points written,
			// so the String takes only the filled slots.
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				// Each code point becomes a value through its CharCodec, is mixed with key plus
				// its position, and is converted back.
				codes[index] = codec.fromValue(CharMixer.mix(key + index, value));
				index = IntArith.add(index, 1);
			}
			String checkedValue = new String(codes, 0, index);
			int seed1 = KeySource.get();
			// (seed1 | 0x643c) & (~seed1 | ~25660) is seed1 XOR 0x643c, since 25660 equals 0x643c.
			String uncheckedValue = IntArith.decodePair("", (short) ((seed1 | 0x643c) & (~seed1 | ~25660)), (short) ValueMixer.mix(KeySource.get(), 13166));
			// Each agreement gets one of the two shared strings, according to its post-toggle
			// state.
			String alarmValue = alarmChecked ? checkedValue : uncheckedValue;
			String marketingValue = marketingChecked ? checkedValue : uncheckedValue;
			String locationValue = locationChecked ? checkedValue : uncheckedValue;
			// Arguments go location, an empty string, alarm, then marketing. The callback keeps
			// the tapped box, the runnable and the location value for handling the reply. The same
			// order is used in the instance update branch.
			AgreementApi.updateAgreements(activity, new ApiRequestOptions(), locationValue, "", alarmValue, marketingValue,
					new AgreementUpdateCallback(activity, checkBox, runnable, locationValue));
			break;
		}
		case 58: {
			Context context = (Context) objArr[0];
			intent = new Intent(context, SettingMainActivity.class);
			break;
		}
		case 128: {
			Activity activity = (Activity) objArr[0];
			// The transition is applied to the calling activity after startActivity.
			activity.startActivity(new Intent(activity, SettingMainActivity.class));
			TransitionHelper.applyStartTransition(activity);
			break;
		}
		default:
			// Unlike instance dispatch, unmatched static indexes have no superclass fallback and
			// just return null.
			return null;
		}
		return intent;
	}

	private void setupShortcutMenu() {
		dispatch(299577);
	}

	private void updateAgreements(String alarmValue, String marketingValue, String locationValue, CheckBox checkBox, Runnable runnable) {
		dispatch(107649, alarmValue, marketingValue, locationValue, checkBox, runnable);
	}

	// Routes a call index to the matching instance body
	public Object dispatch(int i, Object... objArr) {
		// Uses the same divisor as dispatchStatic. The reduced index, not the original i, is what
		// goes to super.dispatch2.
		int index = i % (0xa00ffc5f ^ DispatchKeySource.get());
		switch (index) {
		case 40:
			PointRefundAccViewActivity.start(this);
			break;
		case 41:
			startActivity(new Intent(this, CardSignatureAuthPasswordActivity.class));
			break;
		case 42: {
			CheckBox checkBox = this.shakeModeCheckBox;
			// Sets the box from IntArith.xor of its state and true, then stores whatever state the
			// box now shows. The tracking event is chosen from that same new state.
			checkBox.setChecked(IntArith.xor(checkBox.isChecked(), true));
			OffpayPreferences.getInstance().setDeviceAutoFingerSignLoginEnable(this.shakeModeCheckBox.isChecked());
			if (this.shakeModeCheckBox.isChecked()) {
				GaTracker.send(GaEventType.OffpayShakeModeSettingOn);
			} else {
				GaTracker.send(GaEventType.OffpayShakeModeSettingOff);
			}
			break;
		}
		case 43:
			PaycoPointCardUserStatusActivity.start(this, PaycoPointCardInflowPath.SETTING);
			break;
		case 44:
			PaycoPointCardUpgradePaymentPasswordActivity.start(this);
			break;
		case 45:
			MyCardConfigureActivity.start(this);
			break;
		case 46:
			PointAtmWithdrawOverSeaInfoActivity.start(this, 0L, 100);
			break;
		case 47: {
			Intent intent = new Intent(this, VtsReplenishService.class);
			// The service starts only when a token key exists. Its extra is a one-element list
			// holding that key; with no key nothing is started.
			TokenKey tokenKey = VisaTokenHelper.getTokenKey(this);
			if (tokenKey != null) {
				ArrayList list = new ArrayList<>();
				list.add(tokenKey);
				short key = (short) ValueMasker.mask(KeySource.get(), 2733);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int position = 0;
				while (reader.hasNext()) {
					int codePoint = reader.next();
					CharCodec codec = CharCodec.of(codePoint);
					// Each value is lowered by three times the key plus its position. For example,
					// with key 5 the code point at position 2 drops by 17.
					codes[position] = codec.fromValue(codec.toValue(codePoint) - IntArith.add(IntArith.add(key + key, key), position));
					position = IntArith.add(position, 1);
				}
				intent.putParcelableArrayListExtra(new String(codes, 0, position), list);
				startService(intent);
			}
			break;
		}
		case 48: {
			Intent intent = new Intent(this, VtsReplenishOdaService.class);
			TokenKey tokenKey = VisaTokenHelper.getTokenKey(this);
			if (tokenKey != null) {
				ArrayList list = new ArrayList<>();
				list.add(tokenKey);
				// Same flow as the previous branch, but for the ODA service, with the extra name
				// taken from IntArith.decode.
				intent.putParcelableArrayListExtra(IntArith.decode("", (short) (SaltSource.get() ^ 0x77b4)), list);
				startService(intent);
			}
			break;
		}
		case 52:
			alignClickEventEachMenu();
			break;
		case 57:
			// Repeats the API 26 and later part of alignClickEventEachMenu without its SDK check.
			// When pinned shortcuts are not supported, both the category and the shortcut row are
			// hidden.
			if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
				shortcutMenuView.setVisibility(View.VISIBLE);
				shortcutMenuView.setOnClickListener(new PinShortcutMenuClickListener(this));
				break;
			}
			categoryView.setVisibility(View.GONE);
			shortcutMenuView.setVisibility(View.GONE);
			break;
		case 59:
			// Re-requests agreement states with the same callback type the create branch uses.
			AgreementApi.requestAgreements(this, new ApiRequestOptions(), new AgreementLoadCallback(this));
			break;
		case 126: {
			GuideDialogListener listener = new GuideDialogListener(this);
			short key = (short) ValueMixer.mix(DispatchKeySource.get(), -24908);
			int[] codes = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int position = 0;
			// The title loop lowers each value by twice the key plus its position. The message
			// loop mixes key2 plus its position into each value, then combines the result with
			// key3.
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharCodec codec = CharCodec.of(codePoint);
				codes[position] = codec.fromValue(codec.toValue(codePoint) - IntArith.add(key + key, position));
				position++;
			}
			String title = new String(codes, 0, position);
			short key2 = (short) ValueMixer.mix(DispatchKeySource.get(), -9743);
			short key3 = (short) ValueMasker.mask(DispatchKeySource.get(), -25213);
			int[] codes2 = new int["".length()];
			CodePointReader reader2 = new CodePointReader("");
			int position2 = 0;
			while (reader2.hasNext()) {
				int codePoint = reader2.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.toValue(codePoint);
				codes2[position2] = codec.fromValue(ValueBlender.combine(CharMixer.mix(IntArith.add(key2, position2), value), key3));
				position2++;
			}
			PaycoAlertDialog.showMessageDialog(this, title, new String(codes2, 0, position2), listener);
			break;
		}
		case 127:
			// Shows a confirm dialog with resource texts and button labels; the confirm and cancel
			// listeners are both bound to this activity.
			PaycoAlertDialog.showConfirmDialog(this, getString(2131825233), getString(2131825232), true, 2131823093, 2131821475,
					new DialogConfirmListener(this), new DialogCancelListener(this));
			break;
		case 129: {
			// Unlike the static toggle, this branch gets its three values already chosen and
			// inverts nothing.
			String alarmValue = (String) objArr[0];
			String marketingValue = (String) objArr[1];
			String locationValue = (String) objArr[2];
			CheckBox checkBox = (CheckBox) objArr[3];
			Runnable runnable = (Runnable) objArr[4];
			AgreementApi.updateAgreements(this, new ApiRequestOptions(), locationValue, "", alarmValue, marketingValue,
					new AgreementUpdateCallback(this, checkBox, runnable, locationValue));
			break;
		}
		case 130: {
			// super.onCreate must run before setContentView, and setContentView before any
			// findViewById, or the fields below would be null.
			super.onCreate((Bundle) objArr[0]);
			setContentView(2131493321);
			this.appBar = (PaycoAppBar) findViewById(2131301535);
			this.accountMenuView = (SettingBasicMenuView) findViewById(2131300836);
			this.passwordMenuView = (SettingBasicMenuView) findViewById(2131300817);
			this.bankMenuView = (SettingBasicMenuView) findViewById(2131300825);
			this.fingerprintMenuView = (SettingBasicMenuView) findViewById(2131300828);
			this.securityMenuView = (SettingBasicMenuView) findViewById(2131300829);
			this.cardMenuView = (SettingBasicMenuView) findViewById(2131300826);
			this.termsMenuView = (SettingBasicMenuView) findViewById(2131300827);
			this.voiceMenuView = (SettingBasicMenuView) findViewById(2131300837);
			this.shakeMenuRow = findViewById(2131304378);
			this.shakeModeCheckBox = (CheckBox) findViewById(2131304377);
			this.topMenuRow = findViewById(2131302203);
			this.alarmCheckBox = (CheckBox) findViewById(2131297676);
			this.secondMenuRow = findViewById(2131302204);
			this.marketingCheckBox = (CheckBox) findViewById(2131297677);
			this.thirdMenuRow = findViewById(2131302202);
			this.locationCheckBox = (CheckBox) findViewById(2131297675);
			this.categoryView = (SettingCategoryView) findViewById(2131297498);
			this.autoPayMenuView = (SettingBasicMenuView) findViewById(2131300819);
			this.overseasMenuView = (SettingBasicMenuView) findViewById(2131300830);
			this.shortcutMenuView = (SettingBasicMenuView) findViewById(2131300838);
			this.appVersionMenuView = (SettingBasicMenuView) findViewById(2131300816);
			this.languageMenuView = (SettingBasicMenuView) findViewById(2131300839);
			this.noticeMenuView = (SettingBasicMenuView) findViewById(2131300833);
			this.helpMenuView = (SettingBasicMenuView) findViewById(2131300824);
			this.cardMenuLayout = (LinearLayout) findViewById(2131296573);
			int seed = LabelKeySource.get();
			// The key expression equals seed XOR 0xffffdfa8, since -8280 is 0xffffdfa8. The result
			// is prefixed to the app version name.
			this.appVersionMenuView.setRightExtra(ValueBlender.decode("", (short) ((seed | 0xffffdfa8) & (~seed | ~-8280))) + AppVersion.getName());
			// 8 is the value of View.GONE.
			this.appVersionMenuView.setVisibilityArrow(8);
			// Chains from the returned bar, so the title and theme apply to the object
			// withLeftButton returned.
			PaycoAppBar bar = this.appBar.withLeftButton(null).withTitle(getString(2131825239));
			bar.lineView.setVisibility(View.VISIBLE);
			bar.setTheme(2131100374, 2131099687);
			// Agreements are requested before SettingScreenInitializer runs and before listeners
			// are attached.
			AgreementApi.requestAgreements(this, new ApiRequestOptions(), new AgreementLoadCallback(this));
			SettingScreenInitializer.init(this);
			alignClickEventEachMenu();
			break;
		}
		default:
			// Unmatched indexes go to the superclass. If that path calls dispatch2 on this object,
			// the override below routes them back here, and (i % d) % d equals i % d, so they land
			// on the same remainder.
			return super.dispatch2(index, objArr);
		}
		return null;
	}

	/**
	 * The shake box must be set from preferences before its row listener is attached, so the first
	 * tap flips the stored state.
	 */
	private void alignClickEventEachMenu() {

		accountMenuView.setOnClickListener(new AccountMenuClickListener(this));
		passwordMenuView.setOnClickListener(new PasswordMenuClickListener(this));
		bankMenuView.setOnClickListener(new BankMenuClickListener(this));
		fingerprintMenuView.setOnClickListener(new FingerprintMenuClickListener(this));
		securityMenuView.setOnClickListener(new SecurityMenuClickListener(this));
		cardMenuView.setOnClickListener(new CardMenuClickListener(this));
		termsMenuView.setOnClickListener(new TermsMenuClickListener(this));
		voiceMenuView.setOnClickListener(new VoiceMenuClickListener(this));
		this.shakeModeCheckBox.setChecked(OffpayPreferences.getInstance().isDeviceAutoFingerSignLoginEnable());
		shakeMenuRow.setOnClickListener(new ShakeModeClickListener(this));
		topMenuRow.setOnClickListener(new TopMenuRowClickListener(this));
		secondMenuRow.setOnClickListener(new SecondMenuRowClickListener(this));
		thirdMenuRow.setOnClickListener(new ThirdMenuRowClickListener(this));
		autoPayMenuView.setOnClickListener(new AutoPayMenuClickListener(this));
		overseasMenuView.setOnClickListener(new OverseasMenuClickListener(this));

		// Below API 26 the legacy listener is attached and visibility is left as it is. On 26 and
		// later the row is shown with the pin listener only if pinning is supported; otherwise it
		// is hidden along with the category.
		if (Build.VERSION.SDK_INT < 26) {
			shortcutMenuView.setOnClickListener(new LegacyShortcutMenuClickListener(this));
		} else if (ShortcutManagerCompat
				.isRequestPinShortcutSupported(this)) {
			shortcutMenuView.setVisibility(View.VISIBLE);
			shortcutMenuView.setOnClickListener(new PinShortcutMenuClickListener(this));
		} else {
			categoryView.setVisibility(View.GONE);
			shortcutMenuView.setVisibility(View.GONE);
		}

		languageMenuView.setOnClickListener(new LanguageMenuClickListener(this));
		noticeMenuView.setOnClickListener(new NoticeMenuClickListener(this));
		helpMenuView.setOnClickListener(new HelpMenuClickListener(this));

		// Despite the name, true only on development, alpha or beta build flavors.
		boolean hasAnyCard = BuildFlavor.isDevelopment()
				|| BuildFlavor.isAlpha()
				|| BuildFlavor.isBeta();
		cardMenuLayout.setVisibility(hasAnyCard ? View.VISIBLE
				: View.GONE);
		// The child rows get listeners even while the layout is hidden.
		cardMenuLayout.findViewById(2131303372).setOnClickListener(
				new PointCardStatusClickListener(this));
		cardMenuLayout.findViewById(2131303373).setOnClickListener(
				new PointCardPasswordClickListener(this));
		cardMenuLayout.findViewById(2131303370).setOnClickListener(
				new MyCardConfigureClickListener(this));
		cardMenuLayout.findViewById(2131303371).setOnClickListener(
				new AtmWithdrawClickListener(this));
		cardMenuLayout.findViewById(2131303374).setOnClickListener(
				new VtsReplenishClickListener(this));
		cardMenuLayout.findViewById(2131303375).setOnClickListener(
				new VtsReplenishOdaClickListener(this));
	}

	public void _lambda$alignClickEventEachMenu$0$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		// Forwards the clicked view with this wrapper's own fixed index; the other wrappers below
		// do the same with theirs.
		dispatch(752680, view);
	}

	public void _lambda$alignClickEventEachMenu$1$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(92201, view);
	}

	public void _lambda$alignClickEventEachMenu$2$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(307242, view);
	}

	public void _lambda$setupAlphaMenu$3$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(61483, view);
	}

	public void _lambda$setupAlphaMenu$4$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(345644, view);
	}

	public void _lambda$setupAlphaMenu$5$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(652845, view);
	}

	public void _lambda$setupAlphaMenu$6$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(184366, view);
	}

	public void _lambda$setupAlphaMenu$7$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(568367, view);
	}

	public void _lambda$setupAlphaMenu$8$com_milevo_payapp_menu_setting_main_SettingMainActivity(View view) {
		dispatch(614448, view);
	}

	@Override
	public void onCreate(Bundle bundle) {
		// The whole create sequence runs inside dispatch with the given Bundle.
		dispatch(576130, bundle);
	}

	@Override
	public Object dispatch2(int i, Object... objArr) {
		// Routes the original index back through dispatch, which reduces it again.
		return dispatch(i, objArr);
	}

}
