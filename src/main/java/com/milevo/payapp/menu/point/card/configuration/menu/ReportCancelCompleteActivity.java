package com.milevo.payapp.menu.point.card.configuration.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.BroadcastHelper;
import app.ui.CancelCompleteDialogListener2;
import app.ui.CharDecoder;
import app.ui.HashSeed;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.GaTracker;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.TokenDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 포인트 카드 신고 해제 완료 화면
 */
public class ReportCancelCompleteActivity extends PaycoCompatActivity {

	public static final String tag;

	public TextView cardInfoText;

	public TextView reportDateText;

	public BottomActionButtonBar confirmButton;

	public TextView reportCancelDateText;

	public ImageView visaIcon;

	static {
		int seed = HashSeed.value();
		tag = StringDecoder.decode("", (short) (SeedGenerator.generate() ^ (~-653004373 & seed | ~seed & 0xd913f1ab)));
	}

	private Object handleCall(int type, Object... others) {
		try {
			Boolean result = null;
			int caseId = type % (0x586c8949 ^ MersenneRandom.nextInt());
			switch (caseId) {
			case 49:
				this.cardInfoText = (TextView) findViewById(R.id.cardInfo);
				this.visaIcon = (ImageView) findViewById(R.id.visaIcon);
				this.reportDateText = (TextView) findViewById(R.id.reportDateTextView);
				this.reportCancelDateText = (TextView) findViewById(R.id.reportCancelDateTextView);
				this.confirmButton = (BottomActionButtonBar) findViewById(R.id.confirmButton);
				this.confirmButton.setOnBottomActionButtonListener(new CancelCompleteDialogListener2(this));
				break;
			case 51: {
				super.onCreate((Bundle) others[0]);
				setContentView(R.layout.payco_pointcard_report_cancel_complete_activity);
				GaTracker.trackPage(TextDecoder.decodeLabel("", (short) (PcgRandom.seedInt() ^ 0xffffb910)));
				int baseSeed = RegisterBank.computeIntHash();
				short base = (short) (~19670 & baseSeed | ~baseSeed & 0x4cd6);
				int shiftSeed = RegisterBank.computeIntHash();
				short shift = (short) ((shiftSeed | 0xe80) & (~shiftSeed | ~3712));
				int[] actionCodes = new int["".length()];
				StringCursor actionCursor = new StringCursor("");
				int actionIndex = 0;
				while (actionCursor.hasNext()) {
					int code = actionCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					actionCodes[actionIndex] = strategy.transform(base + actionIndex + strategy.measure(code) - shift);
					actionIndex++;
				}
				BroadcastHelper.sendAction(this, new String(actionCodes, 0, actionIndex));
				Intent intent = getIntent();
				int keySeed = PcgRandom.seedInt();
				short key = (short) ((keySeed | 0xffff832a) & (~keySeed | ~-31958));
				int[] extraCodes = new int["".length()];
				StringCursor extraCursor = new StringCursor("");
				int extraIndex = 0;
				while (extraCursor.hasNext()) {
					int code = extraCursor.nextChar();
					ShiftStrategy strategy = ShiftStrategy.forCode(code);
					extraCodes[extraIndex] = strategy.transform(strategy.measure(code) - ((key & extraIndex) + (key | extraIndex)));
					extraIndex++;
				}
				PointCardLoseReportInfo loseReportInfo = intent.getParcelableExtra(new String(extraCodes, 0, extraIndex));
				this.cardInfoText = (TextView) findViewById(R.id.cardInfo);
				this.visaIcon = (ImageView) findViewById(R.id.visaIcon);
				this.reportDateText = (TextView) findViewById(R.id.reportDateTextView);
				this.reportCancelDateText = (TextView) findViewById(R.id.reportCancelDateTextView);
				this.confirmButton = (BottomActionButtonBar) findViewById(R.id.confirmButton);
				this.confirmButton.setOnBottomActionButtonListener(new CancelCompleteDialogListener2(this));
				PointCardLoseReportInfo.CardInfo cardInfo = loseReportInfo.getCardInfo();
				if (cardInfo.isVisaYn()) {
					this.visaIcon.setVisibility(View.VISIBLE);
				}
				else {
					this.visaIcon.setVisibility(View.GONE);
				}
				this.cardInfoText.setText(cardInfo.cardNo);
				this.reportDateText.setText(loseReportInfo.reportDate);
				this.reportCancelDateText.setText(loseReportInfo.releaseDate);
				break;
			}
			case 2521: {
				MotionEvent event = (MotionEvent) others[0];
				synchronized (InputHook.class) {
					int hookMask = 0x13046b8e ^ 0x17294c85;
					short hookKey = (short) (PcgRandom.seedInt() ^ (~-70082200 & hookMask | ~hookMask & 0xfbd2a168));
					int[] hookClassCodes = new int["".length()];
					StringCursor hookClassCursor = new StringCursor("");
					int hookClassIndex = 0;
					while (hookClassCursor.hasNext()) {
						int code = hookClassCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						hookClassCodes[hookClassIndex] = strategy.transform(strategy.measure(code) - (ShortTable.values[hookClassIndex % ShortTable.values.length] ^ (hookKey & hookClassIndex) + (hookKey | hookClassIndex)));
						hookClassIndex++;
					}
					String hookClassName = new String(hookClassCodes, 0, hookClassIndex);
					short hookFieldBase = (short) (SeedProvider.provide()
							^ ((~145461688 & 0x4fabaafd | ~1336650493 & 0x8ab91b8) ^ 0x47006b0b));
					short hookFieldShift = (short) (SeedProvider.provide() ^ (0x1d619d0 ^ 0x612c2679 ^ 0x60fa0109));
					int[] hookFieldCodes = new int["".length()];
					StringCursor hookFieldCursor = new StringCursor("");
					int hookFieldIndex = 0;
					while (hookFieldCursor.hasNext()) {
						int code = hookFieldCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						int measured = strategy.measure(code);
						int sum = hookFieldBase;
						int carry = hookFieldIndex;
						while (carry != 0) {
							int partial = sum ^ carry;
							carry = (sum & carry) << 1;
							sum = partial;
						}
						while (measured != 0) {
							int partial = sum ^ measured;
							measured = (sum & measured) << 1;
							sum = partial;
						}
						hookFieldCodes[hookFieldIndex] = strategy.transform(sum - hookFieldShift);
						int increment = 1;
						while (increment != 0) {
							int partial = hookFieldIndex ^ increment;
							increment = (hookFieldIndex & increment) << 1;
							hookFieldIndex = partial;
						}
					}
					String hookFieldName = new String(hookFieldCodes, 0, hookFieldIndex);
					Object hookFlag = null;
					try {
						Class<?> targetClass = Class.forName(hookClassName);
						Field field;
						if (0 != 0) {
							field = targetClass.getField(hookFieldName);
						} else {
							field = targetClass.getDeclaredField(hookFieldName);
						}
						field.setAccessible(true);
						hookFlag = field.get(null);
					} catch (Throwable e) {}
					if (!((AtomicBoolean) hookFlag).get()) {
						int guardMix = 0x744755f6 ^ 0xacf2aba;
						int guardClassMask = (guardMix | 0x7e88734a) & (~guardMix | ~2122871626);
						int guardClassSeed = HashSeed.value();
						short guardKey = (short) ((guardClassSeed | guardClassMask) & (~guardClassSeed | ~guardClassMask));
						int[] guardClassCodes = new int["".length()];
						StringCursor guardClassCursor = new StringCursor("");
						int guardClassIndex = 0;
						while (guardClassCursor.hasNext()) {
							int code = guardClassCursor.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(code);
							guardClassCodes[guardClassIndex] = strategy.transform(strategy.measure(code) - ((guardKey & guardClassIndex) + (guardKey | guardClassIndex)));
							guardClassIndex = (guardClassIndex & 1) + (guardClassIndex | 1);
						}
						String guardClassName = new String(guardClassCodes, 0, guardClassIndex);
						int guardFieldMask = (0x24d6dfd1 | 0x7c66ad02) & (~618061777 | ~2087103746) ^ 0x58b06b1c;
						int guardFieldSeed = HashSeed.value();
						String guardFieldName = TextDecoder.decodeName("", (short) ((guardFieldSeed | guardFieldMask) & (~guardFieldSeed | ~guardFieldMask)));
						Object guardFlag = null;
						try {
							Class<?> targetClass = Class.forName(guardClassName);
							Field field;
							if (0 != 0) {
								field = targetClass.getField(guardFieldName);
							} else {
								field = targetClass.getDeclaredField(guardFieldName);
							}
							field.setAccessible(true);
							guardFlag = field.get(null);
						} catch (Throwable e) {}
						if (!((AtomicBoolean) guardFlag).get()) {
							String managerClassName = NameDecoder.decode("",
									(short) (RandomGenerator.nextValue() ^ (~292314032 & 0x116c5241 | ~292311617 & 0x116c5bb0)));
							int managerMask = ~-1641519898 & 0x61d7e807 | ~1641539591 & 0x9e2864e6;
							short managerKey = (short) (PcgRandom.seedInt()
									^ ((0x5f89e95a | 0x7e4fbd0f) & (~1602873690 | ~2119154959) ^ 0xde39e57f));
							int managerSeed = PcgRandom.seedInt();
							String managerFieldName = PayloadCodec.decodePair("", managerKey, (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
							Object cachedManager = null;
							try {
								Class<?> targetClass = Class.forName(managerClassName);
								Field field;
								if (0 != 0) {
									field = targetClass.getField(managerFieldName);
								} else {
									field = targetClass.getDeclaredField(managerFieldName);
								}
								field.setAccessible(true);
								cachedManager = field.get(null);
							} catch (Throwable e) {}
							// No window manager cached yet: look one up from the application context and store it
							if ((WindowManager) cachedManager == null) {
								int contextMaskA = 0xc5d29ff ^ 0xf3a2cacc;
								int contextMix = 0x62241612 ^ 0x62b5ff16;
								int contextMaskB = (contextMix | 0xff6e336e) & (~contextMix | ~-9555090);
								int contextSeedA = MersenneRandom.nextInt();
								int contextSeedB = MersenneRandom.nextInt();
								Class<?> contextHolder = Class.forName(PayloadParser.parse("",
										(short) (~contextMaskA & contextSeedA | ~contextSeedA & contextMaskA), (short) (~contextMaskB & contextSeedB | ~contextSeedB & contextMaskB)));
								Class[] noParameterTypes = new Class[0];
								Object[] noArguments = new Object[0];
								short getterKey = (short) (HashSeed.value()
										^ ((0x52a46668 | 0x4fb8158c) & (~1386505832 | ~1337464204) ^ 0x1d1c373b));
								int[] getterCodes = new int["".length()];
								StringCursor getterCursor = new StringCursor("");
								int getterIndex = 0;
								while (getterCursor.hasNext()) {
									int code = getterCursor.nextChar();
									ShiftStrategy strategy = ShiftStrategy.forCode(code);
									int measured = strategy.measure(code);
									int sum = (getterKey | getterIndex) & (~getterKey | ~getterIndex);
									while (measured != 0) {
										int partial = sum ^ measured;
										measured = (sum & measured) << 1;
										sum = partial;
									}
									getterCodes[getterIndex] = strategy.transform(sum);
									int increment = 1;
									while (increment != 0) {
										int partial = getterIndex ^ increment;
										increment = (getterIndex & increment) << 1;
										getterIndex = partial;
									}
								}
								Method contextGetter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noParameterTypes);
								Object contextResult;
								try {
									contextGetter.setAccessible(true);
									contextResult = contextGetter.invoke(null, noArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								Context context = (Context) contextResult;
								if (context != null) {
									short serviceKey = (short) (PcgRandom.seedInt()
											^ (~-775882340 & 0x2e3f1819 | ~775886873 & 0xd1c0f99c));
									int[] serviceCodes = new int["".length()];
									StringCursor serviceCursor = new StringCursor("");
									int serviceIndex = 0;
									while (serviceCursor.hasNext()) {
										int code = serviceCursor.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(code);
										int measured = strategy.measure(code);
										serviceCodes[serviceIndex] = strategy.transform((ShortTable.values[serviceIndex % ShortTable.values.length] ^ serviceKey + serviceKey + serviceIndex) + measured);
										serviceIndex = (serviceIndex & 1) + (serviceIndex | 1);
									}
									String serviceName = new String(serviceCodes, 0, serviceIndex);
									int contextClassMix = ~1690850032 & 0x45bf6d2a | ~1170173226 & 0x64c852f0;
									int contextClassMask = (contextClassMix | 0xde88d6ee) & (~contextClassMix | ~-561457426);
									int contextClassSeed = SeedGenerator.generate();
									Class<?> contextClass = Class.forName(PayloadCodec.decodeSingle("",
											(short) (~contextClassMask & contextClassSeed | ~contextClassSeed & contextClassMask)));
									Class[] parameterTypes = new Class[1];
									int parameterMask = ~-646968725 & 0x268f9b45 | ~646945605 & 0xd9700a6b;
									int parameterSeed = SecureSeed.current();
									parameterTypes[0] = Class.forName(ShiftDecoder.decode("",
											(short) ((parameterSeed | parameterMask) & (~parameterSeed | ~parameterMask))));
									Object[] serviceArguments = {serviceName};
									int methodMask = (~1067627191 & 0x7b3a0bec | ~2067401708 & 0x3fa2b2b7) ^ 0x4498903a;
									int methodSeed = RegisterBank.computeIntHash();
									Method serviceGetter = contextClass.getMethod(TokenDecoder.decode("",
											(short) (~methodMask & methodSeed | ~methodSeed & methodMask)), parameterTypes);
									Object serviceResult;
									try {
										serviceGetter.setAccessible(true);
										serviceResult = serviceGetter.invoke(context, serviceArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									WindowManager manager = (WindowManager) serviceResult;
									int storeMix = (0x2fda2b11 | 0x7543c5bf) & (~802827025 | ~1967375807);
									int storeMaskA = ~-1520016734 & storeMix | ~storeMix & 0xa56662a2;
									int storeMaskB = 0x3a2ba847 ^ 0xc5d4496c;
									int storeSeedA = PcgRandom.seedInt();
									int storeSeedB = PcgRandom.seedInt();
									String storeClassName = CharDecoder.decode("", (short) ((storeSeedA | storeMaskA) & (~storeSeedA | ~storeMaskA)),
											(short) (~storeMaskB & storeSeedB | ~storeSeedB & storeMaskB));
									int storeBaseMix = (0x26d91e9c | 0x33dd870f) & (~651763356 | ~870156047);
									int storeBaseMask = (storeBaseMix | 0x15049f32) & (~storeBaseMix | ~352624434);
									int storeStepMix = (0x606aafb6 | 0x456d1144) & (~1617604534 | ~1164775748);
									int storeStepMask = (storeStepMix | 0x2507b87f) & (~storeStepMix | ~621262975);
									int storeBaseSeed = RandomGenerator.nextValue();
									short storeBase = (short) ((storeBaseSeed | storeBaseMask) & (~storeBaseSeed | ~storeBaseMask));
									int storeStepSeed = RandomGenerator.nextValue();
									short storeStep = (short) ((storeStepSeed | storeStepMask) & (~storeStepSeed | ~storeStepMask));
									int[] storeCodes = new int["".length()];
									StringCursor storeCursor = new StringCursor("");
									int storeIndex = 0;
									while (storeCursor.hasNext()) {
										int code = storeCursor.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(code);
										int measured = strategy.measure(code);
										int step = storeIndex * storeStep;
										int sum = ~storeBase & step | ~step & storeBase;
										while (measured != 0) {
											int partial = sum ^ measured;
											measured = (sum & measured) << 1;
											sum = partial;
										}
										storeCodes[storeIndex] = strategy.transform(sum);
										storeIndex = (storeIndex & 1) + (storeIndex | 1);
									}
									String storeFieldName = new String(storeCodes, 0, storeIndex);
									try {
										Class<?> storeClass = Class.forName(storeClassName);
										Field field;
										if (0 != 0) {
											field = storeClass.getField(storeFieldName);
										} else {
											field = storeClass.getDeclaredField(storeFieldName);
										}
										field.setAccessible(true);
										field.set(null, manager);
									} catch (Throwable e) {}
								}
							}
							int readBaseMask = (0x3d856f20 | 0xc27aa79c) & (~1032154912 | ~-1032149092);
							int readStepMix = (0x5c4b053b | 0x7c046aaa) & (~1548420411 | ~2080664234);
							int readStepMask = (readStepMix | 0xdfb0fbdc) & (~readStepMix | ~-542049316);
							short readBase = (short) (PcgRandom.seedInt() ^ readBaseMask);
							int readStepSeed = PcgRandom.seedInt();
							short readStep = (short) (~readStepMask & readStepSeed | ~readStepSeed & readStepMask);
							int[] readClassCodes = new int["".length()];
							StringCursor readClassCursor = new StringCursor("");
							int readClassIndex = 0;
							while (readClassCursor.hasNext()) {
								int code = readClassCursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(code);
								int measured = strategy.measure(code);
								short tableValue = ShortTable.values[readClassIndex % ShortTable.values.length];
								int step = readClassIndex * readStep;
								int offset = (step & readBase) + (step | readBase);
								readClassCodes[readClassIndex] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
								readClassIndex = (readClassIndex & 1) + (readClassIndex | 1);
							}
							String readClassName = new String(readClassCodes, 0, readClassIndex);
							int readFieldMask = 0x3c64119f ^ 0x3c646c04;
							int readFieldSeed = RegisterBank.computeIntHash();
							short readFieldBase = (short) (~readFieldMask & readFieldSeed | ~readFieldSeed & readFieldMask);
							short readFieldStep = (short) (RegisterBank.computeIntHash()
									^ ((~117480288 & 0x10fd19d1 | ~285022673 & 0x7009b60) ^ 0x17fdff61));
							int[] readFieldCodes = new int["".length()];
							StringCursor readFieldCursor = new StringCursor("");
							int readFieldIndex = 0;
							while (readFieldCursor.hasNext()) {
								int code = readFieldCursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(code);
								int measured = strategy.measure(code);
								short tableValue = ShortTable.values[readFieldIndex % ShortTable.values.length];
								int sum = readFieldBase;
								int carry = readFieldBase;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								int stepCarry = readFieldIndex * readFieldStep;
								while (stepCarry != 0) {
									int partial = sum ^ stepCarry;
									stepCarry = (sum & stepCarry) << 1;
									sum = partial;
								}
								readFieldCodes[readFieldIndex] = strategy.transform((tableValue ^ sum) + measured);
								int increment = 1;
								while (increment != 0) {
									int partial = readFieldIndex ^ increment;
									increment = (readFieldIndex & increment) << 1;
									readFieldIndex = partial;
								}
							}
							String readFieldName = new String(readFieldCodes, 0, readFieldIndex);
							Object storedManager = null;
							try {
								Class<?> targetClass = Class.forName(readClassName);
								Field field;
								if (0 != 0) {
									field = targetClass.getField(readFieldName);
								} else {
									field = targetClass.getDeclaredField(readFieldName);
								}
								field.setAccessible(true);
								storedManager = field.get(null);
							} catch (Throwable e) {}
							if ((WindowManager) storedManager != null) {
								DisplayMetrics metrics = new DisplayMetrics();
								int displayClassMask = (0x3400015 | 0x3404ee5) & (~54525973 | ~54546149);
								int displayClassSeed = SeedProvider.provide();
								String displayClassName = StringDecoder.decode("", (short) (~displayClassMask & displayClassSeed | ~displayClassSeed & displayClassMask));
								int displayKeyMix = (0x652769a7 | 0x267272ee) & (~1697081767 | ~645034734);
								int displayStepMask = (0x7a4d5d17 | 0x85b2e6c9) & (~2051890455 | ~-2051873079);
								short displayKey = (short) (PcgRandom.seedInt() ^ (~-1129663528 & displayKeyMix | ~displayKeyMix & 0xbcaab3d8));
								int displayStepSeed = PcgRandom.seedInt();
								String displayFieldName = SymbolDecoder.decode("", displayKey, (short) (~displayStepMask & displayStepSeed | ~displayStepSeed & displayStepMask));
								Object displayManager = null;
								try {
									Class<?> targetClass = Class.forName(displayClassName);
									Field field;
									if (0 != 0) {
										field = targetClass.getField(displayFieldName);
									} else {
										field = targetClass.getDeclaredField(displayFieldName);
									}
									field.setAccessible(true);
									displayManager = field.get(null);
								} catch (Throwable e) {}
								((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
								int x = (int) event.getX();
								int y = (int) event.getY();
								int margin = 0x3802c386 ^ 0x743b082e ^ 0x4c39cbe3;
								// Only touches away from the screen edges are passed to the hook
								if (x > margin && x < metrics.widthPixels - margin
										&& (y > margin && y < metrics.heightPixels - margin)) {
									InputHook.record(event);
									InputHook.record(event);
								}
							}
						}
					}
				}
				result = super.dispatchTouchEvent(event);
				break;
			}
			default:
				return super.dispatch(caseId, others);
			}
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static void start(Activity activity, PointCardLoseReportInfo reportInfo) {
		launchWithInfo(60700, activity, reportInfo);
	}

	private void bindViews() {
		handleCall(655069);
	}

	public static Object launchWithInfo(int type, Object... others) {
		switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 50: {
			Activity activity = (Activity) others[0];
			PointCardLoseReportInfo reportInfo = (PointCardLoseReportInfo) others[1];
			Intent intent = new Intent(activity, ReportCancelCompleteActivity.class);
			int baseSeed = RegisterBank.computeIntHash();
			short base = (short) ((baseSeed | 0x3e77) & (~baseSeed | ~15991));
			int shiftSeed = RegisterBank.computeIntHash();
			short shift = (short) ((shiftSeed | 0x2261) & (~shiftSeed | ~8801));
			int[] keyCodes = new int["".length()];
			StringCursor keyCursor = new StringCursor("");
			int keyIndex = 0;
			while (keyCursor.hasNext()) {
				int code = keyCursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(code);
				int measured = strategy.measure(code);
				int sum = base;
				int carry = keyIndex;
				while (carry != 0) {
					int partial = sum ^ carry;
					carry = (sum & carry) << 1;
					sum = partial;
				}
				int total = (sum & measured) + (sum | measured);
				keyCodes[keyIndex] = strategy.transform((total & shift) + (total | shift));
				keyIndex = (keyIndex & 1) + (keyIndex | 1);
			}
			intent.putExtra(new String(keyCodes, 0, keyIndex), reportInfo);
			activity.startActivity(intent);
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (Boolean) handleCall(718191, ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		handleCall(788501, savedInstanceState);
	}

	@Override
	public Object dispatch(int type, Object... others) {
		return handleCall(type, others);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
