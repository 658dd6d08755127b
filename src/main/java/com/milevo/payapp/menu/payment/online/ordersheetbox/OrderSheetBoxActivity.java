package com.milevo.payapp.menu.payment.online.ordersheetbox;
import app.ui.IntMath;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ActivityTransition;
import app.ui.CodePointIterator;
import app.ui.InputHook;
import app.ui.MersenneRandom;
import app.ui.OrderSheetAdapter;
import app.ui.OrderSheetBoxClickListener;
import app.ui.OrderSheetData;
import app.ui.OrderSheetFinishReceiver2;
import app.ui.OrderSummary;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ResourceIds;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class OrderSheetBoxActivity extends LoginBaseActivity {

	public static final String extraKey;
	public View emptyFrame;
	public ListView orderSheetList;
	public BroadcastReceiver broadcastReceiver = new OrderSheetFinishReceiver2(this);

	// Decoded once when the class is loaded
	static {
		short key = (short) (SecureSeed.randomInt() ^ (0x52a2eacd | 0x52a2d5ab) & (~1386408653 | ~1386403243));
		int[] codes = new int["".length()];
		CodePointIterator codePointIterator = new CodePointIterator("");
		int index = 0;
		while (codePointIterator.hasNext()) {
			int codePoint = codePointIterator.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
			int value = strategy.measure(codePoint);
			int shift = key;
			int carry = index;
			while (carry != 0) {
				int sum = shift ^ carry;
				carry = (shift & carry) << 1;
				shift = sum;
			}
			codes[index] = strategy.transform(value - shift);
			int increment = 1;
			while (increment != 0) {
				int sum = index ^ increment;
				increment = (index & increment) << 1;
				index = sum;
			}
		}
		extraKey = new String(codes, 0, index);
	}

	public static Object dispatchStatic(int state, Object... args) {
		switch (state % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 6: {
			Context context = (Context) args[0];
			OrderSheetData data = (OrderSheetData) args[1];

			Intent intent2 = new Intent(context, OrderSheetBoxActivity.class);
			short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffd450);
			int[] codes = new int["".length()];
			CodePointIterator codePointIterator = new CodePointIterator("");
			int index = 0;
			while (codePointIterator.hasNext()) {
				int codePoint = codePointIterator.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
				int value = strategy.measure(codePoint);
				int shift = (key & key) + (key | key);
				int carry = key;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				codes[index] = strategy.transform(value - (shift + index));
				int increment = 1;
				while (increment != 0) {
					int sum = index ^ increment;
					increment = (index & increment) << 1;
					index = sum;
				}
			}
			intent2.putExtra(new String(codes, 0, index), data);

			return intent2;
		}
		default:
			return null;
		}
	}

	private void refreshList() {
		handleState(60657);
	}

	private Object handleState(int state, Object... args) {
		try {
			Boolean result = null;
			int caseId = state % (0x586c8949 ^ MersenneRandom.nextInt());
			switch (caseId) {
			case 7: {
				ArrayList<OrderSummary> orders2 = null;

				Intent intent3 = getIntent();
				if (intent3 != null) {
					Serializable serializableExtra = intent3.getSerializableExtra(PayloadCodec.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x2414)));
					if (serializableExtra != null && serializableExtra instanceof OrderSheetData) {
						orders2 = ((OrderSheetData) serializableExtra).orderSummaries;
					}
				}

				orderSheetList = (ListView) findViewById(ResourceIds.id.list_ordersheet);
				emptyFrame = findViewById(ResourceIds.id.frame_empty);

				orderSheetList.setVisibility(View.GONE);
				emptyFrame.setVisibility(View.GONE);

				if (orders2 == null || orders2.size() == 0) {
					emptyFrame.setVisibility(View.VISIBLE);

					View button = emptyFrame.findViewById(ResourceIds.id.btn_ordersheet_usage);
					button.setOnClickListener(new OrderSheetBoxClickListener(this));
				} else {
					orderSheetList.setVisibility(View.VISIBLE);
					orderSheetList.addHeaderView(LayoutInflater.from(this).inflate(ResourceIds.layout.order_sheet_box_header, null));
					orderSheetList.addFooterView(LayoutInflater.from(this).inflate(ResourceIds.layout.order_sheet_box_footer, null));
					orderSheetList.setAdapter(new OrderSheetAdapter(this, orders2));
				}
				break;
			}
			case 8: {
				Bundle bundle = (Bundle) args[0];
				super.onCreate(bundle);

				setContentView(ResourceIds.layout.order_sheet_box_activity);

				setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE);

				ArrayList<OrderSummary> orders = null;

				Intent intent = getIntent();
				if (intent != null) {
					short key = (short) (PcgRandom.nextInt() ^ 0x5c79);
					short step = (short) (PcgRandom.nextInt() ^ 0x1c12);
					int[] codes = new int["".length()];
					CodePointIterator codePointIterator = new CodePointIterator("");
					int index = 0;
					while (codePointIterator.hasNext()) {
						int codePoint = codePointIterator.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
						int value = strategy.measure(codePoint);
						int offset = index * step;
						codes[index] = strategy.transform(value - ((offset | key) & (~offset | ~key)));
						int increment = 1;
						while (increment != 0) {
							int sum = index ^ increment;
							increment = (index & increment) << 1;
							index = sum;
						}
					}
					Serializable serializableExtra = intent.getSerializableExtra(new String(codes, 0, index));

					if (serializableExtra != null && serializableExtra instanceof OrderSheetData) {
						orders = ((OrderSheetData) serializableExtra).orderSummaries;
					}
				}

				orderSheetList = (ListView) findViewById(ResourceIds.id.list_ordersheet);
				emptyFrame = findViewById(ResourceIds.id.frame_empty);

				orderSheetList.setVisibility(View.GONE);
				emptyFrame.setVisibility(View.GONE);

				if (orders == null || orders.size() == 0) {
					emptyFrame.setVisibility(View.VISIBLE);

					View button = emptyFrame.findViewById(ResourceIds.id.btn_ordersheet_usage);
					button.setOnClickListener(new OrderSheetBoxClickListener(this));
				} else {
					orderSheetList.setVisibility(View.VISIBLE);
					orderSheetList.addHeaderView(LayoutInflater.from(this).inflate(ResourceIds.layout.order_sheet_box_header, null));
					orderSheetList.addFooterView(LayoutInflater.from(this).inflate(ResourceIds.layout.order_sheet_box_footer, null));
					orderSheetList.setAdapter(new OrderSheetAdapter(this, orders));
				}

				int cachedSeed;
				LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter(
						Sha256Util.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x76f),
								(short) (((cachedSeed = SeedGenerator.getCachedInt()) | 0x41c9) & (~cachedSeed | ~16841)))));

				break;
			}
			case 9:
				LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

				super.onDestroy();
				break;
			case 2521: {
				MotionEvent event = (MotionEvent) args[0];
				// Touches are forwarded to the input hook only while both flags are unset
				// and the touch lies inside the screen margins
				synchronized (InputHook.class) {
					int flagMask = (0x587746e1 | 0x118f5fc1) & (~1484211937 | ~294608833);
					int flagStepMask = (flagMask | 0x49f81c63) & (~flagMask | ~1240996963);
					short flagBase = (short) (PcgRandom.nextInt()
							^ ((0x11dbb524 | 0x3fae49b1) & (~299611428 | ~1068386737) ^ 0x2e75ef38));
					int flagSeed = PcgRandom.nextInt();
					short flagStep = (short) (~flagStepMask & flagSeed | ~flagSeed & flagStepMask);
					int[] flagClassCodes = new int["".length()];
					CodePointIterator flagClassIterator = new CodePointIterator("");
					int flagClassIndex = 0;
					while (flagClassIterator.hasNext()) {
						int codePoint = flagClassIterator.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
						int value = strategy.measure(codePoint);
						int offset = flagClassIndex * flagStep;
						flagClassCodes[flagClassIndex] = strategy.transform(value - ((offset | flagBase) & (~offset | ~flagBase)));
						flagClassIndex++;
					}
					String flagClassName = new String(flagClassCodes, 0, flagClassIndex);
					int flagFieldMaskA = 0x5885ff77 ^ 0x477f72b1;
					int flagFieldMaskB = 0x79c7e0c8 ^ 0x86381b86;
					short flagFieldKey = (short) (RandomGenerator.getSeedInt() ^ (~-536541825 & flagFieldMaskA | ~flagFieldMaskA & 0xe005057f));
					int flagFieldSeed = RandomGenerator.getSeedInt();
					String flagFieldName = Sha256Util.decodeString("", flagFieldKey, (short) (~flagFieldMaskB & flagFieldSeed | ~flagFieldSeed & flagFieldMaskB));
					Object flag = null;
					try {
						Class<?> flagClass = Class.forName(flagClassName);
						Field field;
						if (0 != 0) {
							field = flagClass.getField(flagFieldName);
						} else {
							field = flagClass.getDeclaredField(flagFieldName);
						}
						field.setAccessible(true);
						flag = field.get(null);
					} catch (Throwable e) {}
					if (!((AtomicBoolean) flag).get()) {
						int secondClassMask = ~-766412966 & 0x2daed4d1 | ~766432465 & 0xd251775a;
						int secondClassSeed = MersenneRandom.nextInt();
						String secondClassName = StringDecoderR.decode("", (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask)));
						int secondMaskA = ~1027773762 & 0x62faad4d | ~1660595533 & 0x3d429542;
						int secondMaskB = ~-1605920486 & secondMaskA | ~secondMaskA & 0xa047991a;
						int secondSeed = SaltSource.value();
						short secondKey = (short) ((secondSeed | secondMaskB) & (~secondSeed | ~secondMaskB));
						int[] secondFieldCodes = new int["".length()];
						CodePointIterator secondFieldIterator = new CodePointIterator("");
						int secondFieldIndex = 0;
						while (secondFieldIterator.hasNext()) {
							int codePoint = secondFieldIterator.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
							int value = strategy.measure(codePoint);
							short tableValue = ShortTable.values[secondFieldIndex % ShortTable.values.length];
							int shift = (secondKey & secondKey) + (secondKey | secondKey);
							int carry = secondFieldIndex;
							while (carry != 0) {
								int sum = shift ^ carry;
								carry = (shift & carry) << 1;
								shift = sum;
							}
							int mixed = tableValue ^ shift;
							while (value != 0) {
								int sum = mixed ^ value;
								value = (mixed & value) << 1;
								mixed = sum;
							}
							secondFieldCodes[secondFieldIndex] = strategy.transform(mixed);
							secondFieldIndex = (secondFieldIndex & 1) + (secondFieldIndex | 1);
						}
						String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
						Object secondFlag = null;
						try {
							Class<?> secondClass = Class.forName(secondClassName);
							Field field;
							if (0 != 0) {
								field = secondClass.getField(secondFieldName);
							} else {
								field = secondClass.getDeclaredField(secondFieldName);
							}
							field.setAccessible(true);
							secondFlag = field.get(null);
						} catch (Throwable e) {}
						if (!((AtomicBoolean) secondFlag).get()) {
							int managerMaskA = ~1979980641 & 0x5f768b44 | ~1601604420 & 0x76041b61;
							int managerMaskB = (managerMaskA | 0xd68d437b) & (~managerMaskA | ~-695385221);
							int managerSeed = RandomGenerator.getSeedInt();
							short managerKey = (short) (~managerMaskB & managerSeed | ~managerSeed & managerMaskB);
							int[] managerClassCodes = new int["".length()];
							CodePointIterator managerClassIterator = new CodePointIterator("");
							int managerClassIndex = 0;
							while (managerClassIterator.hasNext()) {
								int codePoint = managerClassIterator.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
								int value = strategy.measure(codePoint);
								int shift = (managerKey & managerKey) + (managerKey | managerKey);
								int carry = managerClassIndex;
								while (carry != 0) {
									int sum = shift ^ carry;
									carry = (shift & carry) << 1;
									shift = sum;
								}
								managerClassCodes[managerClassIndex] = strategy.transform(value - shift);
								int increment = 1;
								while (increment != 0) {
									int sum = managerClassIndex ^ increment;
									increment = (managerClassIndex & increment) << 1;
									managerClassIndex = sum;
								}
							}
							String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
							String managerFieldName = StringDecoderR.decodeVariant("", (short) (PcgRandom.nextInt() ^ (0x75466422 ^ 0x754607d3)));
							Object cachedManager = null;
							try {
								Class<?> managerClass = Class.forName(managerClassName);
								Field field;
								if (0 != 0) {
									field = managerClass.getField(managerFieldName);
								} else {
									field = managerClass.getDeclaredField(managerFieldName);
								}
								field.setAccessible(true);
								cachedManager = field.get(null);
							} catch (Throwable e) {}
							if ((WindowManager) cachedManager == null) {
								int appClassMask = (0x4a013588 | 0x4a0148d8) & (~1241593224 | ~1241598168);
								int appClassSeed = PcgRandom.nextInt();
								Class<?> appClass = Class.forName(IntMath.decode("",
										(short) (~appClassMask & appClassSeed | ~appClassSeed & appClassMask)));
								Class[] noParameterTypes = new Class[0];
								Object[] noArguments = new Object[0];
								int methodMaskA = ~1636287628 & 0x6c23eda6 | ~1814293926 & 0x6187c48c;
								int methodMaskB = ~228868897 & methodMaskA | ~methodMaskA & 0xda44321;
								short methodKey = (short) (PcgRandom.nextInt() ^ (0x7682a369 ^ 0x7682b007));
								int methodSeed = PcgRandom.nextInt();
								Method declaredMethod = appClass.getDeclaredMethod(StringDecoderN.decode("", methodKey,
										(short) ((methodSeed | methodMaskB) & (~methodSeed | ~methodMaskB))), noParameterTypes);
								Object contextResult;
								try {
									declaredMethod.setAccessible(true);
									contextResult = declaredMethod.invoke(null, noArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								Context context = (Context) contextResult;
								if (context != null) {
									int serviceMaskA = (~649854187 & 0x337fa563 | ~864003427 & 0x26bbfceb) ^ 0xea3bb52a;
									int serviceMaskB = 0x2cbf1077 ^ 0xd340e831;
									int serviceSeedA = RandomGenerator.getSeedInt();
									int serviceSeedB = RandomGenerator.getSeedInt();
									String serviceName = StringDecoderJ.decode("", (short) ((serviceSeedA | serviceMaskA) & (~serviceSeedA | ~serviceMaskA)),
											(short) ((serviceSeedB | serviceMaskB) & (~serviceSeedB | ~serviceMaskB)));
									int receiverMaskA = (0x33e34c19 | 0x679f549e) & (~870534169 | ~1738495134);
									int receiverMaskB = ~1417442387 & receiverMaskA | ~receiverMaskA & 0x547c7453;
									short receiverBase = (short) (PcgRandom.nextInt()
											^ (0x3e991b9d | 0x3e993424) & (~1050221469 | ~1050227748));
									int receiverSeed = PcgRandom.nextInt();
									short receiverStep = (short) ((receiverSeed | receiverMaskB) & (~receiverSeed | ~receiverMaskB));
									int[] receiverClassCodes = new int["".length()];
									CodePointIterator receiverClassIterator = new CodePointIterator("");
									int receiverClassIndex = 0;
									while (receiverClassIterator.hasNext()) {
										int codePoint = receiverClassIterator.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
										int value = strategy.measure(codePoint);
										short tableValue = ShortTable.values[receiverClassIndex % ShortTable.values.length];
										int offset = receiverClassIndex * receiverStep;
										int keySum = (offset & receiverBase) + (offset | receiverBase);
										receiverClassCodes[receiverClassIndex] = strategy.transform(value - (~keySum & tableValue | ~tableValue & keySum));
										receiverClassIndex++;
									}
									Class<?> receiverClass = Class.forName(new String(receiverClassCodes, 0, receiverClassIndex));
									Class[] parameterTypes = new Class[1];
									int parameterMaskA = (0x3c2d937 | 0xfc3d3d2c) & (~63101239 | ~-63095508);
									int parameterMaskB = 0x49dc6861 ^ 0xb623e14d;
									int parameterSeedA = SaltSource.value();
									short parameterBase = (short) (~parameterMaskA & parameterSeedA | ~parameterSeedA & parameterMaskA);
									int parameterSeedB = SaltSource.value();
									short parameterStep = (short) (~parameterMaskB & parameterSeedB | ~parameterSeedB & parameterMaskB);
									int[] parameterClassCodes = new int["".length()];
									CodePointIterator parameterClassIterator = new CodePointIterator("");
									int parameterClassIndex = 0;
									while (parameterClassIterator.hasNext()) {
										int codePoint = parameterClassIterator.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
										int value = strategy.measure(codePoint);
										short tableValue = ShortTable.values[parameterClassIndex % ShortTable.values.length];
										int offset = parameterBase + parameterBase + parameterClassIndex * parameterStep;
										int mixed = (tableValue | offset) & (~tableValue | ~offset);
										parameterClassCodes[parameterClassIndex] = strategy.transform((mixed & value) + (mixed | value));
										int increment = 1;
										while (increment != 0) {
											int sum = parameterClassIndex ^ increment;
											increment = (parameterClassIndex & increment) << 1;
											parameterClassIndex = sum;
										}
									}
									parameterTypes[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassIndex));
									Object[] serviceArguments = {serviceName};
									int getterMaskA = ~858823866 & 0x62d03cc7 | ~1657814215 & 0x33309cba;
									int getterMaskB = (getterMaskA | 0xae1f724f) & (~getterMaskA | ~-1373670833);
									int getterSeed = RandomGenerator.getSeedInt();
									Method method = receiverClass.getMethod(StringDecoderM.decodeShifted("",
											(short) (~getterMaskB & getterSeed | ~getterSeed & getterMaskB)), parameterTypes);
									Object managerResult;
									try {
										method.setAccessible(true);
										managerResult = method.invoke(context, serviceArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									WindowManager manager = (WindowManager) (Object) managerResult;
									int cacheMask = (0x5969a64b | 0x5969f5f2) & (~1500096075 | ~1500116466);
									int cacheSeed = SeedGenerator.getCachedInt();
									short cacheKey = (short) ((cacheSeed | cacheMask) & (~cacheSeed | ~cacheMask));
									short cacheOffset = (short) (SeedGenerator.getCachedInt() ^ ((~1759060365 & 0x49bfbc5c
											| ~1237302364 & 0x68d9218d) ^ 0x2166b8d4));
									int[] cacheClassCodes = new int["".length()];
									CodePointIterator cacheClassIterator = new CodePointIterator("");
									int cacheClassIndex = 0;
									while (cacheClassIterator.hasNext()) {
										int codePoint = cacheClassIterator.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
										int value = strategy.measure(codePoint);
										int mixed = (cacheKey & cacheClassIndex) + (cacheKey | cacheClassIndex);
										while (value != 0) {
											int sum = mixed ^ value;
											value = (mixed & value) << 1;
											mixed = sum;
										}
										cacheClassCodes[cacheClassIndex] = strategy.transform(mixed + cacheOffset);
										int increment = 1;
										while (increment != 0) {
											int sum = cacheClassIndex ^ increment;
											increment = (cacheClassIndex & increment) << 1;
											cacheClassIndex = sum;
										}
									}
									String cacheClassName = new String(cacheClassCodes, 0, cacheClassIndex);
									int cacheFieldMask = (0x75318761 | 0x8ace6b51) & (~1966180193 | ~-1966183599);
									int cacheFieldSeed = SaltSource.value();
									String cacheFieldName = StringDecoderU.decode("", (short) ((cacheFieldSeed | cacheFieldMask) & (~cacheFieldSeed | ~cacheFieldMask)));
									try {
										Class<?> cacheClass = Class.forName(cacheClassName);
										Field field;
										if (0 != 0) {
											field = cacheClass.getField(cacheFieldName);
										} else {
											field = cacheClass.getDeclaredField(cacheFieldName);
										}
										field.setAccessible(true);
										field.set(null, manager);
									} catch (Throwable e) {}
								}
							}
							int displayMaskA = 0x3c70b192 ^ 0x1cba97a1;
							int displayMaskB = (displayMaskA | 0x20ca5a04) & (~displayMaskA | ~550132228);
							int displayMaskC = (0x7b7cb9a6 | 0x28a819ec) & (~2071771558 | ~682105324);
							int displayMaskD = ~1406449420 & displayMaskC | ~displayMaskC & 0x53d4b70c;
							int displaySeedA = SecureSeed.randomInt();
							short displayKey = (short) (~displayMaskB & displaySeedA | ~displaySeedA & displayMaskB);
							int displaySeedB = SecureSeed.randomInt();
							short displayOffset = (short) ((displaySeedB | displayMaskD) & (~displaySeedB | ~displayMaskD));
							int[] displayClassCodes = new int["".length()];
							CodePointIterator displayClassIterator = new CodePointIterator("");
							int displayClassIndex = 0;
							while (displayClassIterator.hasNext()) {
								int codePoint = displayClassIterator.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
								displayClassCodes[displayClassIndex] = strategy.transform((displayKey & displayClassIndex) + (displayKey | displayClassIndex)
										+ strategy.measure(codePoint) - displayOffset);
								displayClassIndex++;
							}
							String displayClassName = new String(displayClassCodes, 0, displayClassIndex);
							String displayFieldName = StringDecoderM.decode("", (short) (MersenneRandom.nextInt() ^ (0x1545937c ^ 0xeaba0fe6)));
							Object displayManager = null;
							try {
								Class<?> displayClass = Class.forName(displayClassName);
								Field field;
								if (0 != 0) {
									field = displayClass.getField(displayFieldName);
								} else {
									field = displayClass.getDeclaredField(displayFieldName);
								}
								field.setAccessible(true);
								displayManager = field.get(null);
							} catch (Throwable e) {}
							if ((WindowManager) displayManager != null) {
								DisplayMetrics metrics = new DisplayMetrics();
								int metricsClassMask = (0x586a2cd5 | 0xa795eba1) & (~1483353301 | ~-1483347039);
								int metricsClassSeed = RandomGenerator.getSeedInt();
								String metricsClassName = StringDecoderU.decodeVariant("", (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask)));
								int metricsFieldMask = ~1385021369 & 0x528d8f66 | ~1385008998 & 0x528dbfb9;
								int metricsFieldSeed = SeedGenerator.getCachedInt();
								short metricsKey = (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask));
								int[] metricsFieldCodes = new int["".length()];
								CodePointIterator metricsFieldIterator = new CodePointIterator("");
								int metricsFieldIndex = 0;
								while (metricsFieldIterator.hasNext()) {
									int codePoint = metricsFieldIterator.nextChar();
									ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
									int value = strategy.measure(codePoint);
									int shift = metricsKey;
									int carry = metricsKey;
									while (carry != 0) {
										int sum = shift ^ carry;
										carry = (shift & carry) << 1;
										shift = sum;
									}
									int indexCarry = metricsFieldIndex;
									while (indexCarry != 0) {
										int sum = shift ^ indexCarry;
										indexCarry = (shift & indexCarry) << 1;
										shift = sum;
									}
									metricsFieldCodes[metricsFieldIndex] = strategy.transform(shift + value);
									metricsFieldIndex++;
								}
								String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldIndex);
								Object metricsManager = null;
								try {
									Class<?> metricsClass = Class.forName(metricsClassName);
									Field field;
									if (0 != 0) {
										field = metricsClass.getField(metricsFieldName);
									} else {
										field = metricsClass.getDeclaredField(metricsFieldName);
									}
									field.setAccessible(true);
									metricsManager = field.get(null);
								} catch (Throwable e) {}
								((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
								int x = (int) event.getX();
								int y = (int) event.getY();
								int margin = (0x22c17b01 | 0x22c17b4a) & (~583105281 | ~583105354);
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
				return super.dispatch(caseId, args);
			}
			return result;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public static Intent createIntent(Context context, OrderSheetData data) {
		return (Intent) dispatchStatic(727806, context, data);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return ((Boolean) handleState(330031, new Object[] {
				event
		})).booleanValue();
	}

	@Override
	public void onCreate(Bundle bundle) {
		handleState(1115968, new Object[] {
				bundle
		});
	}

	@Override
	public void onDestroy() {
		handleState(545859, new Object[] {});
	}

	public Object dispatchState(int i, Object... objArr) {
		return handleState(i, objArr);
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
