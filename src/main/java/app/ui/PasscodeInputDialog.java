/*
 * Runs a six-digit passcode entry dialog whose eleven keypad buttons are labelled from a list that
 * ActivityUtils.buildKeypadList builds from the order key and bank code in the arguments.
 * onCreateView inflates the layout and wires the buttons. It then calls setupViews to read the
 * arguments, updatePaymentMethod to show the selected card, and clearDigits to reset the entry.
 * Each press on a labelled button records that button's index, not its label, in enteredDigits and
 * refreshes six check boxes. When the sixth index is recorded, PasscodeCheck.computeCheck turns
 * them and the order key into a string passed to listener.onSelected. digitCount and enteredDigits
 * are shared by the button handlers and are only changed while holding the dialog's own monitor.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.ixdatro.payco.entity.payment.PgCode;

import cq.CardInfo6;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Passcode keypad dialog driven through DialogController; results, the alternate confirm action
 * and dismissal are all reported to the PayActionCallback set by setListener.
 */
public class PasscodeInputDialog extends FullScreenDialog implements DialogController {
	/**
	 * Filled by setupViews from the arguments; an empty or missing value makes the dialog dismiss
	 * itself.
	 */
	public String orderKey;
	public String bankCode;
	/**
	 * Keypad labels by button index 0 to 10; setupViews keeps them only when the list has exactly
	 * 11 entries.
	 */
	public String[] buttonLabels;

	public static final int REQUEST_CODE = 33649;
	public static final int MAX_ATTEMPTS = 1000;
	public static final String ARG_ORDER_KEY;
	public static final String ARG_BANK_CODE;
	public static final String ARG_PASSCODE;
	public static final String ARG_ENTERED;
	public static final String ARG_BUTTONS;
	public static final String ARG_SECURE;
	public static final String ARG_PAYMENT;

	// argument keys are decoded when the class is loaded
	static {
		// Each key below is produced by a decoder call whose short arguments mix a runtime hash
		// with constant masks; the forms (a | b) & (~a | ~b) and ~a & b | ~b & a used throughout
		// both equal a ^ b.
		int orderSeed = SaltSource.computeIntHash();
		int orderMask = 0x7a8a24cf ^ 0xa399e605;
		ARG_ORDER_KEY = StringDecoder.decodeRaw64("", (short) (MixSource.computeIntHash() ^ (orderSeed | orderMask) & (~orderSeed | ~orderMask)));

		int bankMask = (0x4fcb3b7e | 0x20fbd5a3) & (~1338719102 | ~553375139) ^ 0x90cf5c1b;
		int bankShiftMask = ~295383643 & 0x3b9f1758 | ~1000281944 & 0x119b325b;
		int bankSeed = ShiftSource.computeIntHash();
		ARG_BANK_CODE = StringUnscrambler.decodeRaw42("",
				(short) ((bankSeed | bankMask) & (~bankSeed | ~bankMask)), (short) (ShiftSource.computeIntHash() ^ (~-704917931 & bankShiftMask | ~bankShiftMask & 0xd5fbce55)));

		int passcodeMask = MaskSource.computeIntHash() ^ (0x469d6fa4 ^ 0xf07e6d7a);
		int passcodeBase = 0x4cd26915 ^ 0x4412b871;
		int passcodeShiftMask = ~-146849306 & passcodeBase | ~passcodeBase & 0xf73f41e6;
		int passcodeSeed = MixSource.computeIntHash();
		int passcodeShiftSeed = MixSource.computeIntHash();
		ARG_PASSCODE = StringDecoder2.decodeRaw39("", (short) (~passcodeMask & passcodeSeed | ~passcodeSeed & passcodeMask),
				(short) ((passcodeShiftSeed | passcodeShiftMask) & (~passcodeShiftSeed | ~passcodeShiftMask)));

		int enteredPivot = MaskSource.computeIntHash();
		int enteredMask = (enteredPivot | 0xa79342f5) & (~enteredPivot | ~-1483521291);
		int enteredBase = 0x57eb99ea ^ 0x37d1835b;
		int enteredSeed = MaskSource.computeIntHash();
		ARG_ENTERED = StringUnscrambler.decodeRaw48("", (short) ((enteredSeed | enteredMask) & (~enteredSeed | ~enteredMask)),
				(short) (MaskSource.computeIntHash() ^ (~-1614446260 & enteredBase | ~enteredBase & 0x9fc5814c)));

		int buttonsMix = MixSource.computeIntHash();
		int buttonsBase = 0x6e53c682 ^ 0x717e63cc;
		int buttonsMask = (buttonsMix | buttonsBase) & (~buttonsMix | ~buttonsBase);
		int buttonsShiftBase = (0x17fe50c9 | 0x6cd39f57) & (~402542793 | ~1825808215);
		int buttonsSeed = RegisterBank.computeIntHash();
		ARG_BUTTONS = StringDecoder.decodeRaw38("", (short) (~buttonsMask & buttonsSeed | ~buttonsSeed & buttonsMask),
				(short) (RegisterBank.computeIntHash() ^ (buttonsShiftBase | 0x7b2db57b) & (~buttonsShiftBase | ~2066593147)));

		int secureMask = ~-1222271156 & 0x48da5914 | ~1222269204 & 0xb7259f4c;
		int secureSeed = MaskSource.computeIntHash();
		ARG_SECURE = StringDecoderM.decodeRaw37("", (short) ((secureSeed | secureMask) & (~secureSeed | ~secureMask)));

		int paymentPivot = MaskSource.computeIntHash();
		int paymentMask = ~1483507835 & paymentPivot | ~paymentPivot & 0x586c887b;
		int paymentShiftMask = ~1493651506 & 0x59075ae3 | ~1493654243 & 0x59075032;
		int paymentSeed = OffsetSource.computeIntHash();
		int paymentShiftSeed = OffsetSource.computeIntHash();
		ARG_PAYMENT = KeyDecoder.decodeRaw54("", (short) (~paymentMask & paymentSeed | ~paymentSeed & paymentMask),
				(short) ((paymentShiftSeed | paymentShiftMask) & (~paymentShiftSeed | ~paymentShiftMask)));
	}

	public View rootView;
	/**
	 * Set by setupViews only when the arguments hold a CardInfo6; while null, updatePaymentMethod
	 * hides the payment frame.
	 */
	public CardInfo6 paymentMethod;
	/**
	 * Sizes both digitBoxes and enteredDigits, so the passcode length and the number of indicators
	 * always match.
	 */
	public final int maxDigits = 6;
	public CheckBox[] digitBoxes = new CheckBox[maxDigits];
	public PayActionCallback listener;

	/**
	 * Holds button indices 0 to 10 in entry order; slots past digitCount may hold stale values and
	 * are overwritten on the next entry.
	 */
	public int[] enteredDigits = new int[maxDigits];
	/**
	 * Kept within 0 to maxDigits by onDigitEntered, the delete handler and clearDigits.
	 */
	public int digitCount = 0;
	public Bundle savedState;
	/**
	 * Stays true when there are no arguments; otherwise setupViews replaces it before onCreateView
	 * checks it.
	 */
	public boolean secureFlag = true;

	@Override
	public Object invoke(int methodId, Object... args) {
		return null;
	}

	@Override
	public void setListener(PayActionCallback listener) {
		this.listener = listener;
	}

	@Override
	public void showDialog(FragmentManager fragmentManager, String tag) {
		show(fragmentManager, tag);
	}

	@Override
	public void show2(FragmentActivity activity, String tag) {
		int seed = ShiftSource.computeIntHash();
		new RuntimeException(StringDecoderF.decodeRaw56("",
				(short) (~-5634 & seed | ~seed & ~0x1601), (short) (ShiftSource.computeIntHash() ^ 0xffff9906)));
	}

	@Override
	public void restoreState(Bundle args) {
		setArguments(args);
	}

	/**
	 * Only resets the entered digits and indicators; the dialog stays on screen.
	 */
	@Override
	public void hide() {
		clearDigits();
	}

	@Override
	public void dismiss2() {
		dismiss();
	}

	@Override
	public int getTheme() {
		return R.style.PUI_Widget_DialogSlideUpAnim;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new BackAwareDialog(this, getActivity(), getTheme());
	}

	/**
	 * Buttons btn_00 to btn_31 are bound to indices 0 to 10, which onDigitEntered uses both to
	 * look up buttonLabels and as the stored digit.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_pass_code_input, container, false);
		rootView.findViewById(R.id.btn_00).setOnClickListener(v -> onDigitEntered(this, 0));
		rootView.findViewById(R.id.btn_01).setOnClickListener(v -> onDigitEntered(this, 1));
		rootView.findViewById(R.id.btn_02).setOnClickListener(v -> onDigitEntered(this, 2));

		rootView.findViewById(R.id.btn_10).setOnClickListener(v -> onDigitEntered(this, 3));
		rootView.findViewById(R.id.btn_11).setOnClickListener(v -> onDigitEntered(this, 4));
		rootView.findViewById(R.id.btn_12).setOnClickListener(v -> onDigitEntered(this, 5));

		rootView.findViewById(R.id.btn_20).setOnClickListener(v -> onDigitEntered(this, 6));
		rootView.findViewById(R.id.btn_21).setOnClickListener(v -> onDigitEntered(this, 7));
		rootView.findViewById(R.id.btn_22).setOnClickListener(v -> onDigitEntered(this, 8));

		rootView.findViewById(R.id.btn_30).setOnClickListener(v -> onDigitEntered(this, 9));
		rootView.findViewById(R.id.btn_31).setOnClickListener(v -> onDigitEntered(this, 10));

		// Drops the last entry by lowering the count only; the old index stays in enteredDigits
		// until overwritten.
		rootView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
			synchronized (PasscodeInputDialog.this) {
				if (digitCount > 0) {
					digitCount--;
					showMessage("");
					refreshCheckBoxes(PasscodeInputDialog.this);
				}
			}
		});
		rootView.findViewById(R.id.close_button).setOnClickListener(v -> dismiss());

		// Reports onConfirm to the listener, if one is set, before dismissing; onDismiss then
		// reports onDismiss as well.
		rootView.findViewById(R.id.online_payment_pw_forgot_msg).setOnClickListener(v -> {
			if (listener != null) {
				listener.onConfirm();
			}
			dismiss();
		});

		// The check boxes must be bound before clearDigits runs, because refreshCheckBoxes
		// dereferences every slot.
		digitBoxes[0] = rootView.findViewById(R.id.chk_passcode0);
		digitBoxes[1] = rootView.findViewById(R.id.chk_passcode1);
		digitBoxes[2] = rootView.findViewById(R.id.chk_passcode2);
		digitBoxes[3] = rootView.findViewById(R.id.chk_passcode3);
		digitBoxes[4] = rootView.findViewById(R.id.chk_passcode4);
		digitBoxes[5] = rootView.findViewById(R.id.chk_passcode5);

		// setupViews must run before the secureFlag check and before updatePaymentMethod, since it
		// sets both secureFlag and paymentMethod.
		setupViews();
		if (secureFlag) {
			// show over the lock screen, turn the screen on and keep it on
			getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
					| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
					| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_FULLSCREEN
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		updatePaymentMethod();
		clearDigits();

		return rootView;
	}

	/**
	 * Repeats the wiring done in onCreateView without inflating, so rootView must already be set.
	 */
	private void initViews() {
		rootView.findViewById(R.id.btn_00).setOnClickListener(v -> onDigitEntered(this, 0));
		rootView.findViewById(R.id.btn_01).setOnClickListener(v -> onDigitEntered(this, 1));
		rootView.findViewById(R.id.btn_02).setOnClickListener(v -> onDigitEntered(this, 2));

		rootView.findViewById(R.id.btn_10).setOnClickListener(v -> onDigitEntered(this, 3));
		rootView.findViewById(R.id.btn_11).setOnClickListener(v -> onDigitEntered(this, 4));
		rootView.findViewById(R.id.btn_12).setOnClickListener(v -> onDigitEntered(this, 5));

		rootView.findViewById(R.id.btn_20).setOnClickListener(v -> onDigitEntered(this, 6));
		rootView.findViewById(R.id.btn_21).setOnClickListener(v -> onDigitEntered(this, 7));
		rootView.findViewById(R.id.btn_22).setOnClickListener(v -> onDigitEntered(this, 8));

		rootView.findViewById(R.id.btn_30).setOnClickListener(v -> onDigitEntered(this, 9));
		rootView.findViewById(R.id.btn_31).setOnClickListener(v -> onDigitEntered(this, 10));

		rootView.findViewById(R.id.btn_delete).setOnClickListener(v -> {
			synchronized (PasscodeInputDialog.this) {
				if (digitCount > 0) {
					digitCount--;
					showMessage("");
					refreshCheckBoxes(PasscodeInputDialog.this);
				}
			}
		});
		rootView.findViewById(R.id.close_button).setOnClickListener(v -> dismiss());

		rootView.findViewById(R.id.online_payment_pw_forgot_msg).setOnClickListener(v -> {
			if (listener != null) {
				listener.onConfirm();
			}
			dismiss();
		});

		digitBoxes[0] = rootView.findViewById(R.id.chk_passcode0);
		digitBoxes[1] = rootView.findViewById(R.id.chk_passcode1);
		digitBoxes[2] = rootView.findViewById(R.id.chk_passcode2);
		digitBoxes[3] = rootView.findViewById(R.id.chk_passcode3);
		digitBoxes[4] = rootView.findViewById(R.id.chk_passcode4);
		digitBoxes[5] = rootView.findViewById(R.id.chk_passcode5);

		setupViews();
		if (secureFlag) {
			getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
					| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
					| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_FULLSCREEN
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		updatePaymentMethod();
		clearDigits();
	}

	/**
	 * Stretches the window to full screen with a transparent background so the layout draws its
	 * own backdrop.
	 */
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setGravity(Gravity.CENTER);
			window.getAttributes().horizontalMargin = 0;

			// On API 35 and later the decor view is padded for the system bars on the left, top
			// and right but not the bottom, and the insets are consumed so child views do not
			// apply them again.
			if (Build.VERSION.SDK_INT > 34) { // 35부터
				WindowCompat.setDecorFitsSystemWindows(window, true);
				ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), (view1, windowInsets) -> {
					Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
					view1.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
					return WindowInsetsCompat.CONSUMED;
				});
			}
		}
	}

	/**
	 * The first two dismiss calls do not return, so the method keeps going. When the list has
	 * fewer than 10 entries, buttonLabels keeps its earlier value, null on first use. The length
	 * check that follows is then the one that stops the method. A list of 10 passes the first test
	 * but becomes a 10-element array and is rejected there, so only exactly 11 labels reach the
	 * buttons.
	 */
	private void setupViews() {
		Bundle arguments = getArguments();
		if (arguments == null) {
			return;
		}

		int orderSeed = MixSource.computeIntHash();
		orderKey = arguments.getString(StringDecoderM.decodeReversedC("", (short) (~-28311 & orderSeed | ~orderSeed & ~0x6e96)));
		if (orderKey == null || orderKey.length() == 0) {
			dismiss();
		}
		int bankSeed = RegisterBank.computeIntHash();
		bankCode = arguments.getString(PayloadParser.decodeWithModulus("", (short) ((bankSeed | 0x55ec) & (~bankSeed | ~21996))));

		ArrayList<String> list = ActivityUtils.buildKeypadList(orderKey, bankCode);
		if( list != null && list.size() >= 10 ) {
			buttonLabels = list.toArray(new String[0]);
		} else {
			dismiss();
		}

		if( buttonLabels == null || buttonLabels.length != 11) {
			dismiss();
			return;
		}

		int secureSeed = PadSource.computeIntHash();
		// Bundle.getBoolean yields false when the key is absent, so arguments without this entry
		// turn the lock-screen window flags off.
		secureFlag = arguments.getBoolean(PayloadCodec.decodeCaesar("", (short) (~13963 & secureSeed | ~secureSeed & 0x368b)));

		// the payment method key is decoded in place
		int keySeed = MixSource.computeIntHash();
		short keyBase = (short) ((keySeed | 0xffff846c) & (~keySeed | ~-31636));
		int stepSeed = MixSource.computeIntHash();
		short keyStep = (short) ((stepSeed | 0xffffd4e7) & (~stepSeed | ~-11033));
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		// Builds the key one code point at a time, offsetting each within its CharTable by
		// (position * keyStep) ^ keyBase.
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharTable table = CharTable.forCodePoint(codePoint);
			codePoints[length] = table.charAt(table.indexOf(codePoint) - (length * keyStep ^ keyBase));
			length++;
		}
		Serializable serializable = arguments.getSerializable(new String(codePoints, 0, length));
		// Any other stored type is ignored, leaving paymentMethod unchanged.
		if (serializable != null && serializable instanceof CardInfo6) {
			paymentMethod = (CardInfo6) serializable;
		}

		rootView.<Button>findViewById(R.id.btn_00).setText(buttonLabels[0]);
		rootView.<Button>findViewById(R.id.btn_01).setText(buttonLabels[1]);
		rootView.<Button>findViewById(R.id.btn_02).setText(buttonLabels[2]);
		rootView.<Button>findViewById(R.id.btn_10).setText(buttonLabels[3]);
		rootView.<Button>findViewById(R.id.btn_11).setText(buttonLabels[4]);
		rootView.<Button>findViewById(R.id.btn_12).setText(buttonLabels[5]);
		rootView.<Button>findViewById(R.id.btn_20).setText(buttonLabels[6]);
		rootView.<Button>findViewById(R.id.btn_21).setText(buttonLabels[7]);
		rootView.<Button>findViewById(R.id.btn_22).setText(buttonLabels[8]);
		rootView.<Button>findViewById(R.id.btn_30).setText(buttonLabels[9]);
		rootView.<Button>findViewById(R.id.btn_31).setText(buttonLabels[10]);

		// 버튼 보이기 설정
		rootView.findViewById(R.id.btn_00).setVisibility(StringUtils2.isNotEmpty(buttonLabels[0]) ? View.VISIBLE : View.INVISIBLE);
		// Empty labels make a button INVISIBLE rather than GONE, so the keypad grid keeps its
		// shape; onDigitEntered also ignores presses on empty labels.
		rootView.findViewById(R.id.btn_01).setVisibility(StringUtils2.isEmpty(buttonLabels[1]) == false ? View.VISIBLE : View.INVISIBLE);
		rootView.findViewById(R.id.btn_02).setVisibility(StringUtils2.isEmpty(buttonLabels[2]) == false ? View.VISIBLE : View.INVISIBLE);

		rootView.findViewById(R.id.btn_10).setVisibility(!StringUtils2.isEmpty(buttonLabels[3]) == true ? View.VISIBLE : View.INVISIBLE);
		rootView.findViewById(R.id.btn_11).setVisibility(StringUtils2.isEmpty(buttonLabels[4]) == false ? View.VISIBLE : View.INVISIBLE);
		rootView.findViewById(R.id.btn_12).setVisibility(StringUtils2.isEmpty(buttonLabels[5]) == false ? View.VISIBLE : View.INVISIBLE);

		rootView.findViewById(R.id.btn_20).setVisibility(StringUtils2.isEmpty(buttonLabels[6]) == false ? View.VISIBLE : View.INVISIBLE);
		rootView.findViewById(R.id.btn_21).setVisibility((StringUtils2.isEmpty(buttonLabels[7]) && false) || (!StringUtils2.isEmpty(buttonLabels[7]) && true) ? View.VISIBLE : View.INVISIBLE );
		rootView.findViewById(R.id.btn_22).setVisibility((StringUtils2.isEmpty(buttonLabels[8]) && false) || (!StringUtils2.isEmpty(buttonLabels[8]) && true) ? View.VISIBLE : View.INVISIBLE );

		rootView.findViewById(R.id.btn_30).setVisibility(!StringUtils2.isEmpty(buttonLabels[9]) == true ? View.VISIBLE : View.INVISIBLE);
		rootView.findViewById(R.id.btn_31).setVisibility(StringUtils2.isEmpty(buttonLabels[10]) == false ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Reports dismissal to the listener for every path, including the close button and the dismiss
	 * calls in setupViews.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (listener != null) {
			listener.onDismiss();
		}
	}

	/**
	 * Needs rootView to exist; the lock is reentrant, so callers already holding the monitor can
	 * call it.
	 */
	@Override
	public void showMessage(String value) {
		synchronized (this) {
			rootView.<TextView>findViewById(R.id.password_error_msg).setText(value);
		}
	}

	/**
	 * Only the count is reset; refreshCheckBoxes then unchecks all six boxes.
	 */
	private void clearDigits() {
		synchronized (this) {
			digitCount = 0;
			refreshCheckBoxes(this);
		}
	}

	private void updatePaymentMethod() {
		View wrapper = rootView.findViewById(R.id.frame_payment_method);
		// 8 is View.GONE and 0 is View.VISIBLE; the frame stays hidden when no payment method was
		// passed.
		wrapper.setVisibility(8);
		if (paymentMethod == null) {
			return;
		}
		wrapper.setVisibility(0);
		ImageView img = rootView.findViewById(R.id.offline_payment_pw_main_method_img);
		ImageView pointImg = rootView.findViewById(R.id.offline_payment_pw_main_point_method_img);
		PgCode pgEnum = PgCode.fromCode(paymentMethod.pgCode);
		// Without a logo URL, a POINT method shows the fixed point image and any other method
		// shows an image bound from its corporation code. With a URL, the logo is loaded into the
		// main image instead.
		if (StringUtils2.isEmpty(paymentMethod.viewLogo)) {
			if (pgEnum == PgCode.POINT) {
				pointImg.setVisibility(0);
				img.setVisibility(8);
			} else {
				pointImg.setVisibility(8);
				img.setVisibility(0);
				ImageBinder.bind(img, paymentMethod.corporationCode);
			}
		} else {
			pointImg.setVisibility(8);
			img.setVisibility(0);
			ImageLoader2.getInstance().loadImage(getActivity(), img, paymentMethod.viewLogo);
		}
		String type = IntentRouter.getSummaryText(paymentMethod);
		((TextView) rootView.findViewById(R.id.offline_payment_pw_main_method_type)).setText(type);
		TextView numberView = rootView.findViewById(R.id.offline_payment_pw_main_method_num);
		// The number line is a decoded prefix, the method's detail text from IntentRouter, and a
		// decoded suffix, joined in that order.
		StringBuilder builder = new StringBuilder(PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0x69a6)))
				.append(IntentRouter.getDetailText(paymentMethod));
		int suffixSeed = RegisterBank.computeIntHash();
		int suffixShiftSeed = RegisterBank.computeIntHash();
		String suffixPart = StringDecoder2.decodeWithKeyB("", (short) (~9525 & suffixSeed | ~suffixSeed & 0x2535),
				(short) ((suffixShiftSeed | 0x3fa8) & (~suffixShiftSeed | ~16296)));
		numberView.setText(builder.append(suffixPart).toString());
	}

	/**
	 * Checks the first digitCount boxes and unchecks the rest; for example, a count of 4 checks
	 * boxes 0 to 3 and unchecks 4 and 5. A count above maxDigits would overrun digitBoxes, which
	 * the callers prevent.
	 */
	public static void refreshCheckBoxes(PasscodeInputDialog dialog) {
		synchronized (dialog) {
			int filledCount = dialog.digitCount;
			int totalBoxes = dialog.maxDigits;

			// Check boxes for entered digits
			for (int i = 0; i < filledCount; i++) {
				dialog.digitBoxes[i].setChecked(true);
			}

			// Uncheck remaining boxes
			for (int j = filledCount; j < totalBoxes; j++) {
				dialog.digitBoxes[j].setChecked(false);
			}
			return;
		}
	}

	/**
	 * Example: with digitCount at 5, pressing index 7 raises the count to 6, stores 7 in
	 * enteredDigits[5] and checks all six boxes. It then calls computeCheck and, when the result
	 * is non-empty and a listener is set, onSelected. Another press at 6 pushes the count to 7,
	 * which is clamped back to 6 without a second callback; only the message is cleared. If
	 * computeCheck returns an empty string, nothing is reported and the user must delete a digit
	 * before the check runs again.
	 */
	public static void onDigitEntered(PasscodeInputDialog dialog, int value) {
		synchronized (dialog) {
			// Ignore buttons without a label
			if ("".equals(dialog.buttonLabels[value])) {
				return;
			}

			dialog.showMessage("");
			dialog.digitCount += 1;

			// Reject if exceeding maximum
			if (dialog.digitCount > dialog.maxDigits) {
				dialog.digitCount = dialog.maxDigits;
				return;
			}

			// Store the entered button index
			dialog.enteredDigits[dialog.digitCount - 1] = value;

			refreshCheckBoxes(dialog);

			// If all digits entered, encode them and pass them on
			if (dialog.digitCount == dialog.maxDigits) {
				String encodedPasscode = PasscodeCheck.computeCheck(dialog.orderKey, dialog.enteredDigits);
				if (!TextUtils.isEmpty(encodedPasscode) && dialog.listener != null) {
					dialog.listener.onSelected(encodedPasscode, dialog.orderKey);
				}
			}
			return;
		}
	}
}
