package com.milevo.payapp.menu.point.card.upgrade.input.name;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.BackPressedEditText;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.StyledText;
import app.ui.SubmitClickListener;
import app.ui.PayloadCodec;
import app.ui.LastNameSubmitClickListener;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.FirstNameSubmitClickListener;
import app.ui.SubmitActionListener;
import app.ui.FirstNameFocusListener;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.LastNameTextWatcher;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.PaycoNameTextWatcher;
import app.ui.Sha256Util;
import app.ui.PaycoEnglishNameListener;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.InitialFocusRunnable;
import app.ui.CertificateUtil;
import app.ui.StringDecoderN;
import app.ui.PaycoPointCardEnglishNameFocusListener;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PaycoPointCardEnglishNameListener;
import app.ui.SoftInputHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaycoPointCardInputEnglishNameActivity extends PaycoCompatActivity implements View.OnTouchListener {

	private Object handleCall(int i, Object... ObjectArray) {
		// Dispatches by selector
		try {
		int selector = i % (MersenneRandom.key() ^ 0x586c8949);
		switch (selector) {
			case 50:
				appBar.configure(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
				rootView.setOnTouchListener(this);

				// 타이틀
				titleView.setText(StyledText.from(getString(ResourceIds6.string.point_card_input_english_name_title)));

				// 성
				lastNameView.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
				lastNameView.setOnFocusChangeListener(new PaycoPointCardEnglishNameFocusListener(this));
				lastNameView.setOnBackPressListener(new PaycoPointCardEnglishNameListener(this));
				lastNameView.addTextChangedListener(new LastNameTextWatcher(this));

				// 이름
				firstNameView.setOnBackPressListener(new PaycoEnglishNameListener(this));
				firstNameView.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
				firstNameView.addTextChangedListener(new PaycoNameTextWatcher(this));
				firstNameView.setOnFocusChangeListener(new FirstNameFocusListener(this));
				lastNameView.post(new InitialFocusRunnable(this));

				// 다음
				submitButtonView.showWhiteButton();
				submitRedButtonView.setOnBottomActionButtonListener(new SubmitActionListener(this));
				break;
			case 53:
				super.onCreate((Bundle) ObjectArray[0]);
				setContentView(ResourceIds6.layout.pointcard_input_english_name_activity);
				// inflowPath
				int pathSeed = MersenneRandom.key();
				inflowPath = (PaycoPointCardInflowPath) getIntent().getSerializableExtra(ByteUtils2.decode("", (short) (pathSeed ^ 0xffffc00e), (short) (MersenneRandom.key() ^ 0xffffcc3c)));
				// View
				appBar = (PaycoAppBar) findViewById(ResourceIds6.id.app_bar);
				rootView = (View) findViewById(ResourceIds6.id.root_view);
				titleView = (TextView) findViewById(ResourceIds6.id.title_view);
				lastNameView = (BackPressedEditText) findViewById(ResourceIds6.id.last_name_view);
				lastNameUnderLineView = (InputUnderLineView) findViewById(ResourceIds6.id.last_name_under_line_view);
				firstNameView = (BackPressedEditText) findViewById(ResourceIds6.id.first_name_view);
				firstNameUnderLineView = (InputUnderLineView) findViewById(ResourceIds6.id.first_name_under_line_view);
				submitButtonView = (WhiteFlatBtnView) findViewById(ResourceIds6.id.submit_button_view);
				submitRedButtonView = (BottomActionButtonBar) findViewById(ResourceIds6.id.submit_red_button_view);
				// Setup
				appBar.configure(null).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
				rootView.setOnTouchListener(this);

				// 타이틀
				titleView.setText(StyledText.from(getString(ResourceIds6.string.point_card_input_english_name_title)));

				// 성
				lastNameView.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
				lastNameView.setOnFocusChangeListener(new PaycoPointCardEnglishNameFocusListener(this));
				lastNameView.setOnBackPressListener(new PaycoPointCardEnglishNameListener(this));
				lastNameView.addTextChangedListener(new LastNameTextWatcher(this));

				// 이름
				firstNameView.setOnBackPressListener(new PaycoEnglishNameListener(this));
				firstNameView.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
				firstNameView.addTextChangedListener(new PaycoNameTextWatcher(this));
				firstNameView.setOnFocusChangeListener(new FirstNameFocusListener(this));
				lastNameView.post(new InitialFocusRunnable(this));

				// 다음
				submitButtonView.showWhiteButton();
				submitRedButtonView.setOnBottomActionButtonListener(new SubmitActionListener(this));
				break;
			case 2521:

				MotionEvent motionEvent = (MotionEvent) ObjectArray[0];

				synchronized (InputHook.class) {
					// Reads the first static AtomicBoolean flag
					int flagSeed = MersenneRandom.key();
					int flagSeed2 = MersenneRandom.key();
					String flagClassName = ByteUtils2.decode("", (short) (flagSeed ^ 0xffffd228), (short) (flagSeed2 ^ 0xffffa393));
					String flagFieldName = CertificateUtil.decode("", (short) (SeedProviderT.key() ^ 0xffff805d));
					Object flag = null;
					try {
						Class<?> flagClass = Class.forName(flagClassName);
						Field flagField = 0 != 0 ? flagClass.getField(flagFieldName) : flagClass.getDeclaredField(flagFieldName);
						flagField.setAccessible(true);
						flag = flagField.get(null);
					} catch (Throwable e) {
					}
					if (!((AtomicBoolean) flag).get()) {
						// Reads the second static AtomicBoolean flag
						short outerKey = (short) (SecureSeed.key() ^ 0x55b);
						short innerKey = (short) (SecureSeed.key() ^ 0x5f70);
						int[] outerCodes = new int["".length()];
						StringCursor outerCursor = new StringCursor("");
						int outerLength = 0;
						while (outerCursor.hasNext()) {
							int ch = outerCursor.next();
							ShiftStrategy strategy = ShiftStrategy.of(ch);
							outerCodes[outerLength] = strategy.charOf(outerKey + outerLength + strategy.codeOf(ch) + innerKey);
							outerLength++;
						}
						String secondFlagClassName = new String(outerCodes, 0, outerLength);
						short tableKey = (short) (SeedGenerator.key() ^ 0x4319);
						int[] tableCodes = new int["".length()];
						StringCursor tableCursor = new StringCursor("");
						int tableLength = 0;
						while (tableCursor.hasNext()) {
							int ch = tableCursor.next();
							ShiftStrategy strategy = ShiftStrategy.of(ch);
							short shift = ShortTable.values[tableLength % ShortTable.values.length];
							tableCodes[tableLength] = strategy.charOf(strategy.codeOf(ch) - (shift ^ (tableKey + tableLength)));
							tableLength++;
						}
						String secondFlagFieldName = new String(tableCodes, 0, tableLength);
						Object secondFlag = null;
						try {
							Class<?> secondFlagClass = Class.forName(secondFlagClassName);
							Field secondFlagField = 0 != 0 ? secondFlagClass.getField(secondFlagFieldName) : secondFlagClass.getDeclaredField(secondFlagFieldName);
							secondFlagField.setAccessible(true);
							secondFlag = secondFlagField.get(null);
						} catch (Throwable e) {
						}
						if (!((AtomicBoolean) secondFlag).get()) {
							// Reads the cached WindowManager
							short holderKey = (short) (SeedProviderT.key() ^ 0xffffb8a5);
							short holderOffset = (short) (SeedProviderT.key() ^ 0xffffba4c);
							int[] holderCodes = new int["".length()];
							StringCursor holderCursor = new StringCursor("");
							int holderLength = 0;
							while (holderCursor.hasNext()) {
								int ch = holderCursor.next();
								ShiftStrategy strategy = ShiftStrategy.of(ch);
								holderCodes[holderLength] = strategy.charOf(holderKey + holderLength + strategy.codeOf(ch) - holderOffset);
								holderLength++;
							}
							String holderClassName = new String(holderCodes, 0, holderLength);
							String holderFieldName = CertificateUtil.decodeShift("", (short) (KeyTable.key() ^ 0x5ad1));
							Object cachedManager = null;
							try {
								Class<?> holderClass = Class.forName(holderClassName);
								Field holderField = 0 != 0 ? holderClass.getField(holderFieldName) : holderClass.getDeclaredField(holderFieldName);
								holderField.setAccessible(true);
								cachedManager = holderField.get(null);
							} catch (Throwable e) {
							}
							if ((WindowManager) cachedManager == null) {
								// Looks up a Context and stores its WindowManager
								short contextKey = (short) (SecureSeed.key() ^ 0x1eb3);
								int[] contextCodes = new int["".length()];
								StringCursor contextCursor = new StringCursor("");
								int contextLength = 0;
								while (contextCursor.hasNext()) {
									int ch = contextCursor.next();
									ShiftStrategy strategy = ShiftStrategy.of(ch);
									contextCodes[contextLength] = strategy.charOf(strategy.codeOf(ch) - (contextKey + contextKey + contextKey + contextLength));
									contextLength++;
								}
								Class<?> contextHolder = Class.forName(new String(contextCodes, 0, contextLength));
								Method contextGetter = contextHolder.getDeclaredMethod(PayloadCodec.decode("", (short) (SeedProviderT.key() ^ 0xffffede3)), new Class[0]);
								Object contextResult;
								try {
									contextGetter.setAccessible(true);
									contextResult = contextGetter.invoke(null, new Object[0]);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								Context context = (Context) contextResult;
								if (context != null) {
									int serviceSeed = MersenneRandom.key();
									int serviceSeed2 = MersenneRandom.key();
									String serviceName = ApkCertLoader.decode("", (short) (serviceSeed ^ 0xffff8195), (short) (serviceSeed2 ^ 0xffffd85f));
									int contextSeed = PcgRandom.key();
									int contextSeed2 = PcgRandom.key();
									Class<?> contextClass = Class.forName(Sha256Util.decode("", (short) (contextSeed ^ 0xffffb3e3), (short) (contextSeed2 ^ 0xffff8f1c)));
									Class[] parameterTypes = new Class[1];
									parameterTypes[0] = Class.forName(ByteUtils4.decode("", (short) (KeyTable.key() ^ 0x1b0c)));
									Object[] arguments = {serviceName};
									Method serviceGetter = contextClass.getMethod(PayloadCodec.decodeMixed("", (short) (MersenneRandom.key() ^ 0xffffea9d)), parameterTypes);
									Object service;
									try {
										serviceGetter.setAccessible(true);
										service = serviceGetter.invoke(context, arguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									WindowManager manager = (WindowManager) service;
									short targetKey = (short) (RegisterBank.key() ^ 0x3f13);
									int[] targetCodes = new int["".length()];
									StringCursor targetCursor = new StringCursor("");
									int targetLength = 0;
									while (targetCursor.hasNext()) {
										int ch = targetCursor.next();
										ShiftStrategy strategy = ShiftStrategy.of(ch);
										targetCodes[targetLength] = strategy.charOf(strategy.codeOf(ch) - (targetKey + targetKey + targetLength));
										targetLength++;
									}
									String targetClassName = new String(targetCodes, 0, targetLength);
									short targetFieldKey = (short) (RegisterBank.key() ^ 0x647a);
									int[] targetFieldCodes = new int["".length()];
									StringCursor targetFieldCursor = new StringCursor("");
									int targetFieldLength = 0;
									while (targetFieldCursor.hasNext()) {
										int ch = targetFieldCursor.next();
										ShiftStrategy strategy = ShiftStrategy.of(ch);
										targetFieldCodes[targetFieldLength] = strategy.charOf(targetFieldKey + targetFieldLength + strategy.codeOf(ch));
										targetFieldLength++;
									}
									String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
									try {
										Class<?> targetClass = Class.forName(targetClassName);
										Field targetField = 0 != 0 ? targetClass.getField(targetFieldName) : targetClass.getDeclaredField(targetFieldName);
										targetField.setAccessible(true);
										targetField.set(null, manager);
									} catch (Throwable e) {
									}
								}
							}
							// Reads the stored WindowManager again
							short storedKey = (short) (SeedProviderT.key() ^ 0xffffc2c0);
							int[] storedCodes = new int["".length()];
							StringCursor storedCursor = new StringCursor("");
							int storedLength = 0;
							while (storedCursor.hasNext()) {
								int ch = storedCursor.next();
								ShiftStrategy strategy = ShiftStrategy.of(ch);
								storedCodes[storedLength] = strategy.charOf(storedKey + storedKey + storedKey + storedLength + strategy.codeOf(ch));
								storedLength++;
							}
							String storedClassName = new String(storedCodes, 0, storedLength);
							short storedFieldKey = (short) (RandomGenerator.key() ^ 0xffffee09);
							short storedFieldOffset = (short) (RandomGenerator.key() ^ 0xffff9e12);
							int[] storedFieldCodes = new int["".length()];
							StringCursor storedFieldCursor = new StringCursor("");
							int storedFieldLength = 0;
							while (storedFieldCursor.hasNext()) {
								int ch = storedFieldCursor.next();
								ShiftStrategy strategy = ShiftStrategy.of(ch);
								storedFieldCodes[storedFieldLength] = strategy.charOf(strategy.codeOf(ch) - (storedFieldKey + storedFieldLength) + storedFieldOffset);
								storedFieldLength++;
							}
							String storedFieldName = new String(storedFieldCodes, 0, storedFieldLength);
							Object storedManager = null;
							try {
								Class<?> storedClass = Class.forName(storedClassName);
								Field storedField = 0 != 0 ? storedClass.getField(storedFieldName) : storedClass.getDeclaredField(storedFieldName);
								storedField.setAccessible(true);
								storedManager = storedField.get(null);
							} catch (Throwable e) {
							}
							if ((WindowManager) storedManager != null) {
								DisplayMetrics displayMetrics = new DisplayMetrics();

								short displayClassKey = (short) (RandomGenerator.key() ^ 0xffffacff);
								int displaySeed = RandomGenerator.key();
								String displayClassName = StringDecoder2.decode("", displayClassKey, (short) (displaySeed ^ 0xffffa3db));
								int displayFieldSeed = SeedProviderT.key();
								String displayFieldName = StringDecoderN.decode("", (short) (displayFieldSeed ^ 0xfffff98c), (short) (SeedProviderT.key() ^ 0xffff9501));
								Object displayManager = null;
								try {
									Class<?> displayClass = Class.forName(displayClassName);
									Field displayField = 0 != 0 ? displayClass.getField(displayFieldName) : displayClass.getDeclaredField(displayFieldName);
									displayField.setAccessible(true);
									displayManager = displayField.get(null);
								} catch (Throwable e) {
								}
								((WindowManager) displayManager).getDefaultDisplay().getMetrics(displayMetrics);

								int x = (int) motionEvent.getX();
								int y = (int) motionEvent.getY();

								int margin = 75;

								// 디스플레이 영역의 외곽 영역의 터치는 무시하게 처리한다.
								if (x > margin && x < displayMetrics.widthPixels - margin
										&& y > margin && y < displayMetrics.heightPixels - margin) {
									InputHook.record(motionEvent);
									InputHook.record(motionEvent);
								}
							}
						}
					}
				}
				return (Boolean) super.dispatchTouchEvent(motionEvent);
			case 8517:
				if (((View) ObjectArray[0]).getId() != ResourceIds6.id.root_view) {
					return false;
				}
				resetFocus(this);
				return true;
			default:
				return super.dispatch(selector, ObjectArray);
		}
		return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static Object dispatchStatic(int i, Object... ObjectArray) {
		// Dispatches by selector
		switch (i % (MersenneRandom.key() ^ 0x586c8949)) {
			case 48:
				SoftInputHelper.setKeyboardMode((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]);
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).lastNameView.clearFocus();
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).firstNameView.clearFocus();
				updateSubmitState((PaycoPointCardInputEnglishNameActivity) ObjectArray[0], (View) null);
				return null;
			case 49:
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setEnabled(((Boolean) ObjectArray[1]).booleanValue());
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitRedButtonView.setBottomActionButtonType(((Boolean) ObjectArray[1]).booleanValue() ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
				return null;
			case 51:
				Intent intent = new Intent((Activity) ObjectArray[0], PaycoPointCardInputEnglishNameActivity.class);
				int seedColor1 = SecureSeed.key();
				intent.putExtra(StringDecoderN.decode("", (short) (~24686 & seedColor1 | ~seedColor1 & 24686),(short) (SecureSeed.key() ^ 2379)), (PaycoPointCardInflowPath) ObjectArray[1]);
				((Activity) ObjectArray[0]).startActivity(intent);
				ActivityLauncher7.applyStartAnimation((Activity) ObjectArray[0]);
				return null;
			case 52:
				if (ObjectArray[1] == null) {
					((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setVisibility(8);
					((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitRedButtonView.setVisibility(0);
					setSubmitEnabled((PaycoPointCardInputEnglishNameActivity) ObjectArray[0], (((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).lastNameView.length() <= 0 || ((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).firstNameView.length() <= 0) ? false : true);
					((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setOnClickListener(new SubmitClickListener((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]));
					return null;
				}
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setVisibility(0);
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitRedButtonView.setVisibility(8);
				if (((View) ObjectArray[1]).getId() == ResourceIds6.id.last_name_view) {
					setSubmitEnabled((PaycoPointCardInputEnglishNameActivity) ObjectArray[0], (((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).lastNameView.length() <= 0) ? false : true);
					((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setOnClickListener(new LastNameSubmitClickListener((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]));
					return null;
				}
				setSubmitEnabled((PaycoPointCardInputEnglishNameActivity) ObjectArray[0], (((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).lastNameView.length() <= 0 || ((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).firstNameView.length() <= 0) ? false : true);
				((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]).submitButtonView.setOnClickListener(new FirstNameSubmitClickListener((PaycoPointCardInputEnglishNameActivity) ObjectArray[0]));
				return null;
			default:
				return null;
		}
	}

	public PaycoPointCardInflowPath inflowPath;

	public PaycoAppBar appBar;

	public View rootView;

	public TextView titleView;

	public BackPressedEditText lastNameView;

	public InputUnderLineView lastNameUnderLineView;

	public BackPressedEditText firstNameView;

	public InputUnderLineView firstNameUnderLineView;

	public WhiteFlatBtnView submitButtonView;

	public BottomActionButtonBar submitRedButtonView;

	@Override
	public void onCreate(Bundle bundle) {
		dispatch(84963, bundle);
	}

	private void setupViews() {
		dispatch(436730, new Object[0]);
	}

	public static void resetFocus(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity) {
		dispatchStatic(1140268, paycoPointCardInputEnglishNameActivity);
	}

	public static void setSubmitEnabled(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity, boolean z) {
		dispatchStatic(24309, paycoPointCardInputEnglishNameActivity, Boolean.valueOf(z));
	}

	public static void startActivity(Activity activity, PaycoPointCardInflowPath paycoPointCardInflowPath) {
		dispatchStatic(1055361, activity, paycoPointCardInflowPath);
	}

	public static void updateSubmitState(PaycoPointCardInputEnglishNameActivity paycoPointCardInputEnglishNameActivity, View view) {
		dispatchStatic(679332, paycoPointCardInputEnglishNameActivity, view);
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent motionEvent) {
		return (Boolean) dispatch(1112347, view, motionEvent);
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
		return (Boolean) dispatch(330031, motionEvent);
	}

	@Override
	public Object dispatch(int i, Object... ObjectArray) {
		return handleCall(i, ObjectArray);
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
