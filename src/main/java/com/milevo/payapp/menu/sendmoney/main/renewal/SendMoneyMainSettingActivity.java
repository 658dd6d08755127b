package com.milevo.payapp.menu.sendmoney.main.renewal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityLauncher7;
import app.ui.CharMapper;
import app.ui.InputHook;
import app.ui.KeyedDecoder;
import app.ui.MaskSource;
import app.ui.MaskedString;
import app.ui.MersenneRandom;
import app.ui.MixSeed;
import app.ui.PairedDecoder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SendMoneySettingClickListener;
import app.ui.SendMoneySettingClickListener2;
import app.ui.ShiftDecoder;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.TextUnmasker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class SendMoneyMainSettingActivity extends SubGnbActivity {
	public static final String label;

	// Decodes the label at class load
	static {
		int mask = ~-162277621 & 0x9ac09b2 | ~162269618 & 0xf653d70b;
		int seed = MersenneRandom.value();
		short key = (short) (~mask & seed | ~seed & mask);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			ShiftStrategy codec = ShiftStrategy.of(ch);
			codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
			int carry = 1;
			while (carry != 0) {
				int sum = index ^ carry;
				carry = (index & carry) << 1;
				index = sum;
			}
		}
		label = new String(codes, 0, index);
	}

	public static void startSettingActivity(Activity activity, int requestCode) {
		dispatchStatic(727818, activity, requestCode);
	}

	private void reloadViews() {
		dispatchInstance(194097);
	}

	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.value())) {
			case 18:
				{
					Activity activity = (Activity) args[0];
					int requestCode = (Integer) args[1];
					activity.startActivityForResult(new Intent(activity, SendMoneyMainSettingActivity.class), requestCode);
					ActivityLauncher7.applyTransition(activity);
					return null;
				}
			default:
				return null;
		}
	}

	private Object dispatchInstance(int id, Object... args) {
		try {
			Object result = null;
			int caseId = id % (0x586c8949 ^ MersenneRandom.value());
			switch (caseId) {
				case 8:
					result = ResourceIds6.layout.activity_sendmoney_main_setting;
					break;
				case 9:
					result = SubGnbType.SEND_MONEY_ACCOUNT_SETTING;
					break;
				case 17:
					findViewById(ResourceIds6.id.leftmenu_payment_management_regist_paymentmethod_wrap)
							.setOnClickListener(new SendMoneySettingClickListener2(this));
					findViewById(ResourceIds6.id.leftmenu_payment_management_edit_paymentmethod_wrap)
							.setOnClickListener(new SendMoneySettingClickListener(this));
					break;
				case 19:
					{
						Object[] forwardArgs = new Object[3];
						int requestCode = (Integer) args[0];
						int resultCode = (Integer) args[1];
						Intent data = (Intent) args[2];
						forwardArgs[0] = requestCode;
						forwardArgs[1] = resultCode;
						forwardArgs[2] = data;
						int targetSeed = PcgRandom.value();
						String target = StringDecoder2.decode("",
								(short) (~3896 & targetSeed | ~targetSeed & 0xf38));
						int memberSeed = RandomGenerator.value();
						ReflectionHelper.invoke(target,
								PayloadCodec.decode("",
								(short) ((memberSeed | 0x3a77) & (~memberSeed | ~14967))), forwardArgs);
						if (requestCode == 214 && resultCode == 320) {
							setResult(327);
						}
						break;
					}
				case 20:
					super.onCreate((Bundle) args[0]);
					findViewById(ResourceIds6.id.leftmenu_payment_management_regist_paymentmethod_wrap)
							.setOnClickListener(new SendMoneySettingClickListener2(this));
					findViewById(ResourceIds6.id.leftmenu_payment_management_edit_paymentmethod_wrap)
							.setOnClickListener(new SendMoneySettingClickListener(this));
					break;
				case 2521:
					{
						MotionEvent event = (MotionEvent) args[0];
						// Reads guard flags and a cached window manager reflectively; touches away from
						// the screen edges are then passed to InputHook
						synchronized (InputHook.class) {
							short firstOwnerKey = (short) (MersenneRandom.value() ^ (0x25da37dc ^ 0xda25d5ff));
							int[] firstOwnerCodes = new int["".length()];
							StringCursor firstOwnerCursor = new StringCursor("");
							int firstOwnerLength = 0;
							while (firstOwnerCursor.hasNext()) {
								int ch = firstOwnerCursor.next();
								ShiftStrategy codec = ShiftStrategy.of(ch);
								int code = codec.toCode(ch);
								int shift = (firstOwnerKey & firstOwnerKey) + (firstOwnerKey | firstOwnerKey);
								int carry = firstOwnerKey;
								while (carry != 0) {
									int sum = shift ^ carry;
									carry = (shift & carry) << 1;
									shift = sum;
								}
								firstOwnerCodes[firstOwnerLength] = codec.fromCode(code - ((shift & firstOwnerLength) + (shift | firstOwnerLength)));
								firstOwnerLength = (firstOwnerLength & 1) + (firstOwnerLength | 1);
							}
							String firstOwner = new String(firstOwnerCodes, 0, firstOwnerLength);
							int firstFieldMask = (0x30e7e17e | 0xcf185107) & (~820502910 | ~-820489977);
							int firstFieldSeed = SeedGenerator.value();
							short firstFieldKey = (short) ((firstFieldSeed | firstFieldMask) & (~firstFieldSeed | ~firstFieldMask));
							int[] firstFieldCodes = new int["".length()];
							StringCursor firstFieldCursor = new StringCursor("");
							int firstFieldLength = 0;
							while (firstFieldCursor.hasNext()) {
								int ch = firstFieldCursor.next();
								ShiftStrategy codec = ShiftStrategy.of(ch);
								int code = codec.toCode(ch);
								int shift = firstFieldKey;
								int carry = firstFieldKey;
								while (carry != 0) {
									int sum = shift ^ carry;
									carry = (shift & carry) << 1;
									shift = sum;
								}
								int offset = shift + firstFieldLength;
								firstFieldCodes[firstFieldLength] = codec.fromCode((offset & code) + (offset | code));
								int increment = 1;
								while (increment != 0) {
									int sum = firstFieldLength ^ increment;
									increment = (firstFieldLength & increment) << 1;
									firstFieldLength = sum;
								}
							}
							String firstField = new String(firstFieldCodes, 0, firstFieldLength);
							Object firstFlag = null;
							try {
								Class<?> owner = Class.forName(firstOwner);
								Field field;
								if (0 != 0) {
									field = owner.getField(firstField);
								} else {
									field = owner.getDeclaredField(firstField);
								}
								field.setAccessible(true);
								firstFlag = field.get(null);
							} catch (Throwable e) {}
							if (!((AtomicBoolean) firstFlag).get()) {
								String secondOwner = PayloadParser.parse("",
										(short) (SecureSeed.value() ^ (0x3a55212b | 0x3a5513bc) & (~978657579 | ~978654140)),
										(short) (SecureSeed.value()
										^ ((~308887743 & 0x356bf3cb | ~896267211 & 0x126940bf) ^ 0x2702bf17)));
								int secondFieldMask = ~189004950 & 0x49b1363d | ~1236350525 & 0xb43fc96;
								String secondField = TextUnmasker.unmask("", (short) (SecureSeed.value() ^ (~1123214766 & secondFieldMask | ~secondFieldMask & 0x42f2e5ae)),
										(short) (SecureSeed.value() ^ (0x5c260dcd ^ 0x5c260aa0)));
								Object secondFlag = null;
								try {
									Class<?> owner = Class.forName(secondOwner);
									Field field;
									if (0 != 0) {
										field = owner.getField(secondField);
									} else {
										field = owner.getDeclaredField(secondField);
									}
									field.setAccessible(true);
									secondFlag = field.get(null);
								} catch (Throwable e) {}
								if (!((AtomicBoolean) secondFlag).get()) {
									int managerOwnerMask = 0x1f3e3f15 ^ 0x1f3e3185;
									int managerOwnerSeed = SecureSeed.value();
									short managerOwnerKey = (short) ((managerOwnerSeed | managerOwnerMask) & (~managerOwnerSeed | ~managerOwnerMask));
									int[] managerOwnerCodes = new int["".length()];
									StringCursor managerOwnerCursor = new StringCursor("");
									int managerOwnerLength = 0;
									while (managerOwnerCursor.hasNext()) {
										int ch = managerOwnerCursor.next();
										ShiftStrategy codec = ShiftStrategy.of(ch);
										managerOwnerCodes[managerOwnerLength] = codec.fromCode(((managerOwnerKey | managerOwnerLength) & (~managerOwnerKey | ~managerOwnerLength)) + codec.toCode(ch));
										managerOwnerLength = (managerOwnerLength & 1) + (managerOwnerLength | 1);
									}
									String managerOwner = new String(managerOwnerCodes, 0, managerOwnerLength);
									int managerFieldMask = (0x798b2040 | 0x798b6320) & (~2039160896 | ~2039178016);
									int managerFieldSeed = RandomGenerator.value();
									short managerFieldKey = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
									int[] managerFieldCodes = new int["".length()];
									StringCursor managerFieldCursor = new StringCursor("");
									int managerFieldLength = 0;
									while (managerFieldCursor.hasNext()) {
										int ch = managerFieldCursor.next();
										ShiftStrategy codec = ShiftStrategy.of(ch);
										int code = codec.toCode(ch);
										short tableValue = ShortTable.values[managerFieldLength % ShortTable.values.length];
										int shift = managerFieldKey + managerFieldKey;
										int carry = managerFieldLength;
										while (carry != 0) {
											int sum = shift ^ carry;
											carry = (shift & carry) << 1;
											shift = sum;
										}
										int mixed = ~shift & tableValue | ~tableValue & shift;
										managerFieldCodes[managerFieldLength] = codec.fromCode((mixed & code) + (mixed | code));
										managerFieldLength++;
									}
									String managerField = new String(managerFieldCodes, 0, managerFieldLength);
									Object cachedManager = null;
									try {
										Class<?> owner = Class.forName(managerOwner);
										Field field;
										if (0 != 0) {
											field = owner.getField(managerField);
										} else {
											field = owner.getDeclaredField(managerField);
										}
										field.setAccessible(true);
										cachedManager = field.get(null);
									} catch (Throwable e) {}
									if ((WindowManager) cachedManager == null) {
										int contextOwnerMask = 0x10c0c1c8 ^ 0x690242c7;
										short contextOwnerKey = (short) (SeedProviderT.value() ^ (~-2042802767 & contextOwnerMask | ~contextOwnerMask & 0x863d4db1));
										int[] contextOwnerCodes = new int["".length()];
										StringCursor contextOwnerCursor = new StringCursor("");
										int contextOwnerLength = 0;
										while (contextOwnerCursor.hasNext()) {
											int ch = contextOwnerCursor.next();
											ShiftStrategy codec = ShiftStrategy.of(ch);
											int code = codec.toCode(ch);
											int shift = contextOwnerKey;
											int carry = contextOwnerKey;
											while (carry != 0) {
												int sum = shift ^ carry;
												carry = (shift & carry) << 1;
												shift = sum;
											}
											contextOwnerCodes[contextOwnerLength] = codec.fromCode(code - ((shift & contextOwnerLength) + (shift | contextOwnerLength)));
											contextOwnerLength = (contextOwnerLength & 1) + (contextOwnerLength | 1);
										}
										Class<?> contextOwner = Class.forName(new String(contextOwnerCodes, 0, contextOwnerLength));
										Class[] noParameterTypes = new Class[0];
										Object[] noArgs = new Object[0];
										int getterMask = ~1067059453 & 0x3f9a49c3 | ~1067076035 & 0x3f9a08fd;
										int getterSeed = MaskSource.value();
										short getterKey = (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask));
										int[] getterCodes = new int["".length()];
										StringCursor getterCursor = new StringCursor("");
										int getterLength = 0;
										while (getterCursor.hasNext()) {
											int ch = getterCursor.next();
											ShiftStrategy codec = ShiftStrategy.of(ch);
											int code = codec.toCode(ch);
											int offset = getterKey + getterLength;
											getterCodes[getterLength] = codec.fromCode((offset & code) + (offset | code));
											getterLength++;
										}
										Method getter = contextOwner.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
										Object getterResult;
										try {
											getter.setAccessible(true);
											getterResult = getter.invoke(null, noArgs);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										Context context = (Context) getterResult;
										if (context != null) {
											int serviceMask = (0x7416278b | 0x7416298d) & (~1947608971 | ~1947609485);
											int serviceSeed = MaskSource.value();
											String serviceArgument = PairedDecoder.decode("",
													(short) ((serviceSeed | serviceMask) & (~serviceSeed | ~serviceMask)));
											int contextClassMaskBase = (0x3de9ac13 | 0x7d2c0a08) & (~1038724115 | ~2100038152);
											int contextClassMask = (contextClassMaskBase | 0x40c5db4b) & (~contextClassMaskBase | ~1086708555);
											int contextClassShiftBase = ~877648013 & 0x3c098a1 | ~62953633 & 0x344fd88d;
											int contextClassShift = (contextClassShiftBase | 0x378f586b) & (~contextClassShiftBase | ~932141163);
											int contextClassSeed = RandomGenerator.value();
											int contextClassShiftSeed = RandomGenerator.value();
											Class<?> contextClass = Class.forName(KeyedDecoder.decode("",
													(short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask)),
													(short) ((contextClassShiftSeed | contextClassShift) & (~contextClassShiftSeed | ~contextClassShift))));
											Class[] serviceParameterTypes = new Class[1];
											int paramMaskBase = (0x15b0a6df | 0x6ebbafaf) & (~363898591 | ~1857793967);
											int paramMask = ~2064333118 & paramMaskBase | ~paramMaskBase & 0x7b0b393e;
											int paramFactorBase = ~964276169 & 0x202611f5 | ~539365877 & 0x3979afc9;
											int paramFactor = (paramFactorBase | 0x195fe8f7) & (~paramFactorBase | ~425715959);
											int paramMaskSeed = PcgRandom.value();
											short paramKey = (short) (~paramMask & paramMaskSeed | ~paramMaskSeed & paramMask);
											int paramFactorSeed = PcgRandom.value();
											short paramMultiplier = (short) ((paramFactorSeed | paramFactor) & (~paramFactorSeed | ~paramFactor));
											int[] paramCodes = new int[""
													.length()];
											StringCursor paramCursor = new StringCursor("");
											int paramLength = 0;
											while (paramCursor.hasNext()) {
												int ch = paramCursor.next();
												ShiftStrategy codec = ShiftStrategy.of(ch);
												int code = codec.toCode(ch);
												int offset = paramLength * paramMultiplier ^ paramKey;
												paramCodes[paramLength] = codec.fromCode((offset & code) + (offset | code));
												paramLength++;
											}
											serviceParameterTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
											Object[] serviceArgs = {serviceArgument};
											int methodMaskBase = ~834485954 & 0xf0faad7 | ~252685015 & 0x31bd3ec2;
											int methodMask = ~1051914247 & methodMaskBase | ~methodMaskBase & 0x3eb2f007;
											int methodShift = (0x5cae480d | 0x5cae212b) & (~1554925581 | ~1554915627);
											int methodMaskSeed = SecureSeed.value();
											int methodShiftSeed = SecureSeed.value();
											Method serviceGetter = contextClass.getMethod(KeyedDecoder.unscramble("",
													(short) (~methodMask & methodMaskSeed | ~methodMaskSeed & methodMask),
													(short) ((methodShiftSeed | methodShift) & (~methodShiftSeed | ~methodShift))), serviceParameterTypes);
											Object service;
											try {
												serviceGetter.setAccessible(true);
												service = serviceGetter.invoke(context, serviceArgs);
											} catch (InvocationTargetException e) {
												throw e.getCause();
											}
											WindowManager manager = (WindowManager) (Object) service;
											int storeShift = ~-1874557702 & 0x6fbb2c8b | ~1874537611 & 0x904484fa;
											short storeKey = (short) (SeedGenerator.value()
													^ (~-1568769346 & 0x5d81cd0c | ~1568787724 & 0xa27e7abe));
											int storeShiftSeed = SeedGenerator.value();
											String storeOwner = PairedDecoder.decodePair("", storeKey,
													(short) (~storeShift & storeShiftSeed | ~storeShiftSeed & storeShift));
											int storeFieldMask = ~-1384695631 & 0x5288ff50 | ~1384709968 & 0xad7738b1;
											int storeFieldSeed = SeedGenerator.value();
											String storeField = CharMapper.map("", (short) ((storeFieldSeed | storeFieldMask) & (~storeFieldSeed | ~storeFieldMask)));
											try {
												Class<?> storeClass = Class.forName(storeOwner);
												Field field;
												if (0 != 0) {
													field = storeClass.getField(storeField);
												} else {
													field = storeClass.getDeclaredField(storeField);
												}
												field.setAccessible(true);
												field.set(null, manager);
											} catch (Throwable e) {}
										}
									}
									int displayOwnerKey = 0x2c8444e1 ^ 0x2c84690a;
									int displayOwnerShift = 0x39533481 ^ 0x3953485d;
									String displayOwner = ShiftDecoder.decode("", (short) (SecureSeed.value() ^ displayOwnerKey),
											(short) (SecureSeed.value() ^ displayOwnerShift));
									int displayFieldMask = (0x34adc746 | 0x73ba2bcb) & (~883803974 | ~1941580747);
									String displayField = StringDecoder2.unscramble("",
											(short) (MersenneRandom.value() ^ (displayFieldMask | 0xb8e83cba) & (~displayFieldMask | ~-1192739654)));
									Object displayManager = null;
									try {
										Class<?> owner = Class.forName(displayOwner);
										Field field;
										if (0 != 0) {
											field = owner.getField(displayField);
										} else {
											field = owner.getDeclaredField(displayField);
										}
										field.setAccessible(true);
										displayManager = field.get(null);
									} catch (Throwable e) {}
									if ((WindowManager) displayManager != null) {
										DisplayMetrics metrics = new DisplayMetrics();
										int metricsOwnerMask = (0x4d346fb0 | 0xb2cbb1ec) & (~1295282096 | ~-1295273492);
										int metricsOwnerShift = ~-560860721 & 0x216e19d8 | ~560863704 & 0xde91f1cf;
										int metricsOwnerSeed = MixSeed.value();
										int metricsOwnerShiftSeed = MixSeed.value();
										String metricsOwner = MaskedString.reveal("", (short) ((metricsOwnerSeed | metricsOwnerMask) & (~metricsOwnerSeed | ~metricsOwnerMask)),
												(short) ((metricsOwnerShiftSeed | metricsOwnerShift) & (~metricsOwnerShiftSeed | ~metricsOwnerShift)));
										int metricsFieldMaskBase = ~1439155089 & 0x563d6dd0 | ~1446866384 & 0x55c7c391;
										int metricsFieldMask = (metricsFieldMaskBase | 0x3faefde) & (~metricsFieldMaskBase | ~66777054);
										int metricsFieldSeed = PcgRandom.value();
										short metricsFieldKey = (short) ((metricsFieldSeed | metricsFieldMask) & (~metricsFieldSeed | ~metricsFieldMask));
										int[] metricsFieldCodes = new int["".length()];
										StringCursor metricsFieldCursor = new StringCursor("");
										int metricsFieldLength = 0;
										while (metricsFieldCursor.hasNext()) {
											int ch = metricsFieldCursor.next();
											ShiftStrategy codec = ShiftStrategy.of(ch);
											metricsFieldCodes[metricsFieldLength] = codec.fromCode(codec.toCode(ch) - (metricsFieldKey + metricsFieldLength));
											int increment = 1;
											while (increment != 0) {
												int sum = metricsFieldLength ^ increment;
												increment = (metricsFieldLength & increment) << 1;
												metricsFieldLength = sum;
											}
										}
										String metricsField = new String(metricsFieldCodes, 0, metricsFieldLength);
										Object windowManager = null;
										try {
											Class<?> owner = Class.forName(metricsOwner);
											Field field;
											if (0 != 0) {
												field = owner.getField(metricsField);
											} else {
												field = owner.getDeclaredField(metricsField);
											}
											field.setAccessible(true);
											windowManager = field.get(null);
										} catch (Throwable e) {}
										((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
										int x = (int) event.getX();
										int y = (int) event.getY();
										int margin = 0x41bcf811 ^ 0x41bcf85a;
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
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public int getExtraLayoutId() {
		return (Integer) dispatchInstance(12138);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return (Boolean) dispatchInstance(99561, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchInstance(376049, requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatchInstance(218360, savedInstanceState);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) dispatchInstance(618639);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchInstance(id, args);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
