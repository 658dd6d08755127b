package com.milevo.payapp.menu.sendmoney.accountcerti;
import app.ui.InputHook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import app.ui.ActivityPresenter;
import app.ui.ActivityPresenterImpl;
import app.ui.AppResources;
import app.ui.CancelEvent;
import app.ui.CardPagerAdapter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.PageChangeListener2;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderF;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class AccountCertiGuideActivity extends SubGnbActivity {

	public ViewPager viewPager;
	public CardPagerAdapter adapter;

	public ImageView circle1;
	public ImageView circle2;
	public ImageView circle3;
	public String extraString;
	public int extraInt;
	public ActivityPresenter presenter = new ActivityPresenterImpl(this);

	@Override
	public int getExtraLayoutId() {
		return (Integer) invoke(509468);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) invoke(230479);
	}

	private void initViews() {
		invoke(473086);
	}

	public static void setIndicator(AccountCertiGuideActivity activity, int position) {
		dispatchIndicator(133447, activity, position);
	}

	@Override
	public void onBackPressed() {
		invoke(303268);
	}

	private Object invoke(int method, Object... args) {
		try {
			int caseIndex = method % (0x586c8949 ^ KeyProvider2.nextInt());
			switch (caseIndex) {
			case 8:
				return  AppResources.layout.activity_account_certi_guide;
			case 9:
				return  SubGnbType.SEND_MONEY_ACCOUNT_CERTI;
			case 16:
				circle1 = (ImageView) findViewById(AppResources.id.circle1);
				circle2 = (ImageView) findViewById(AppResources.id.circle2);
				circle3 = (ImageView) findViewById(AppResources.id.circle3);
				setIndicator(AccountCertiGuideActivity.this, 0);
				adapter = new CardPagerAdapter(this, getFragmentManager());
				viewPager = (ViewPager) findViewById(AppResources.id.card_container);
				viewPager.setAdapter(adapter);
				viewPager.addOnPageChangeListener(new PageChangeListener2(this));
				break;
			case 18:
				EventBus.getDefault().post(new CancelEvent(CancelEvent.ResType.CANCEL));
				super.onBackPressed();
				break;
			case 19: {
				super.onCreate((Bundle)args[0]);
				Intent intent = getIntent();
				short stringKey = (short) (SeedProviderW.randomInt() ^ 0xb18);
				int[] stringCodes = new int["".length()];
				CodePointIterator stringIterator = new CodePointIterator("");
				int stringLength = 0;
				while (stringIterator.hasNext()) {
					int codePoint = stringIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					stringCodes[stringLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[stringLength % KeyTable.keys.length] ^ (stringKey & stringLength) + (stringKey | stringLength)));
					stringLength++;
				}
				extraString = intent.getStringExtra(new String(stringCodes, 0, stringLength));
				Intent intent2 = getIntent();
				int seed = SeedProvider.getSeed();
				short intKey = (short) (~-22974 & seed | ~seed & ~0x59bd);
				short intOffset = (short) (SeedProvider.getSeed() ^ 0xffffb516);
				int[] intCodes = new int["".length()];
				CodePointIterator intIterator = new CodePointIterator("");
				int intLength = 0;
				while (intIterator.hasNext()) {
					int codePoint = intIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					int shift = (intKey & intLength) + (intKey | intLength);
					intCodes[intLength] = codec.fromValue((shift & value) + (shift | value) - intOffset);
					intLength = (intLength & 1) + (intLength | 1);
				}
				extraInt = intent2.getIntExtra(new String(intCodes, 0, intLength), 0);

				/* Page Indicator */
				circle1 = (ImageView) findViewById(AppResources.id.circle1);
				circle2 = (ImageView) findViewById(AppResources.id.circle2);
				circle3 = (ImageView) findViewById(AppResources.id.circle3);
				setIndicator(AccountCertiGuideActivity.this, 0);

				/* Card Pager */
				adapter = new CardPagerAdapter(this, getFragmentManager());
				viewPager = (ViewPager) findViewById(AppResources.id.card_container);
				viewPager.setAdapter(adapter);
				viewPager.addOnPageChangeListener(new PageChangeListener2(this));
				break;
			}
			case 2521: {
				MotionEvent event = (MotionEvent) args[0];
				// Touches away from the screen edges are passed to TouchEventHelper
				synchronized (InputHook.class) {
					int firstClassMask = 0x2cd79c02 ^ 0x6a8fd839 ^ 0xb9a7ef6f;
					int firstClassSeed = SeedProvider2.seedInt();
					String firstClassName = StringDecoderU.transformStringWithTable("", (short) ((firstClassSeed | firstClassMask) & (~firstClassSeed | ~firstClassMask)));
					int firstFieldMask = 0xcd08560 ^ 0xcd0caac;
					int firstFieldSeed = SeedProviderK.getCachedInt();
					short firstFieldKey = (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask);
					short firstFieldOffset = (short) (SeedProviderK.getCachedInt() ^ (0x6636f7d5 | 0x6636b07d) & (~1714878421 | ~1714860157));
					int[] firstFieldCodes = new int["".length()];
					CodePointIterator firstFieldIterator = new CodePointIterator("");
					int firstFieldLength = 0;
					while (firstFieldIterator.hasNext()) {
						int codePoint = firstFieldIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						firstFieldCodes[firstFieldLength] = codec.fromValue((firstFieldKey & firstFieldLength) + (firstFieldKey | firstFieldLength) + codec.toValue(codePoint) - firstFieldOffset);
						firstFieldLength++;
					}
					String firstFieldName = new String(firstFieldCodes, 0, firstFieldLength);
					Object firstFlag = null;
					try {
						Class<?> clazz = Class.forName(firstClassName);
						Field field;
						if (0 != 0) {
							field = clazz.getField(firstFieldName);
						} else {
							field = clazz.getDeclaredField(firstFieldName);
						}
						field.setAccessible(true);
						firstFlag = field.get(null);
					} catch (Throwable e) {
					}
					if (!((AtomicBoolean) firstFlag).get()) {
						int secondClassMask = ~-331452316 & 0x13c1cbc8 | ~331467720 & 0xec3e7064;
						int secondClassSeed = SeedProvider.getSeed();
						String secondClassName = StringDecoderM.decodeStringB("", (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask)));
						int secondFieldBase = (0x16db2d3d | 0x4b3151b3) & (~383462717 | ~1261523379);
						int secondFieldMask = ~-1575641794 & secondFieldBase | ~secondFieldBase & 0xa2159d3e;
						int secondFieldSeed = KeyProvider2.nextInt();
						short secondFieldKey = (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask));
						int[] secondFieldCodes = new int["".length()];
						CodePointIterator secondFieldIterator = new CodePointIterator("");
						int secondFieldLength = 0;
						while (secondFieldIterator.hasNext()) {
							int codePoint = secondFieldIterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							int value = codec.toValue(codePoint);
							int doubled = (secondFieldKey & secondFieldKey) + (secondFieldKey | secondFieldKey);
							secondFieldCodes[secondFieldLength] = codec.fromValue(value - ((doubled & secondFieldKey) + (doubled | secondFieldKey) + secondFieldLength));
							secondFieldLength++;
						}
						String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);
						Object secondFlag = null;
						try {
							Class<?> clazz = Class.forName(secondClassName);
							Field field;
							if (0 != 0) {
								field = clazz.getField(secondFieldName);
							} else {
								field = clazz.getDeclaredField(secondFieldName);
							}
							field.setAccessible(true);
							secondFlag = field.get(null);
						} catch (Throwable e) {
						}
						if (!((AtomicBoolean) secondFlag).get()) {
							int managerClassBase = (0x63ce58c0 | 0x7b26c354) & (~1674467520 | ~2066137940);
							String managerClassName = StringDecoderH.decodeStringWithKey("",
									(short) (SeedProviderW.randomInt() ^ (~417904454 & managerClassBase | ~managerClassBase & 0x18e8b746)));
							int managerFieldMask = ~-1261669430 & 0x4b339ffb | ~1261674491 & 0xb4cc73ca;
							int managerFieldStepMask = 0x12f71732 ^ 0xed08a0ee;
							int managerFieldSeed = SeedProvider.getSeed();
							short managerFieldKey = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
							int managerFieldStepSeed = SeedProvider.getSeed();
							short managerFieldStep = (short) (~managerFieldStepMask & managerFieldStepSeed | ~managerFieldStepSeed & managerFieldStepMask);
							int[] managerFieldCodes = new int["".length()];
							CodePointIterator managerFieldIterator = new CodePointIterator("");
							int managerFieldLength = 0;
							while (managerFieldIterator.hasNext()) {
								int codePoint = managerFieldIterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int value = codec.toValue(codePoint);
								int product = managerFieldLength * managerFieldStep;
								managerFieldCodes[managerFieldLength] = codec.fromValue(value - ((product | managerFieldKey) & (~product | ~managerFieldKey)));
								managerFieldLength++;
							}
							String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
							Object cachedManager = null;
							try {
								Class<?> clazz = Class.forName(managerClassName);
								Field field;
								if (0 != 0) {
									field = clazz.getField(managerFieldName);
								} else {
									field = clazz.getDeclaredField(managerFieldName);
								}
								field.setAccessible(true);
								cachedManager = field.get(null);
							} catch (Throwable e) {
							}
							if ((WindowManager) cachedManager == null) {
								int contextClassMaskA = 0x339eabcc ^ 0x65f52b35;
								int contextClassMaskB = (0x7089cc51 | 0x7089f162) & (~1888078929 | ~1888088418);
								short contextClassKey = (short) (SeedProviderK.getCachedInt() ^ (contextClassMaskA | 0x566b89c8) & (~contextClassMaskA | ~1449888200));
								int contextClassSeed = SeedProviderK.getCachedInt();
								Class<?> contextHolderClass = Class.forName(StringDecoderF.decodeString("", contextClassKey,
										(short) ((contextClassSeed | contextClassMaskB) & (~contextClassSeed | ~contextClassMaskB))));
								Class[] noParameterTypes = new Class[0];
								Object[] noArguments = new Object[0];
								int contextMethodBase = 0x48d4cde9 ^ 0x7b1da881;
								int contextMethodMask = (contextMethodBase | 0x33c97a9c) & (~contextMethodBase | ~868842140);
								int contextMethodSeed = SeedProviderK.getCachedInt();
								short contextMethodKey = (short) (~contextMethodMask & contextMethodSeed | ~contextMethodSeed & contextMethodMask);
								int[] contextMethodCodes = new int["".length()];
								CodePointIterator contextMethodIterator = new CodePointIterator("");
								int contextMethodLength = 0;
								while (contextMethodIterator.hasNext()) {
									int codePoint = contextMethodIterator.next();
									CharCodec codec = CharCodec.of(codePoint);
									int value = codec.toValue(codePoint);
									int sum = (contextMethodKey | contextMethodLength) & (~contextMethodKey | ~contextMethodLength);
									while (value != 0) {
										int partial = sum ^ value;
										value = (sum & value) << 1;
										sum = partial;
									}
									contextMethodCodes[contextMethodLength] = codec.fromValue(sum);
									contextMethodLength++;
								}
								Method contextMethod = contextHolderClass.getDeclaredMethod(new String(contextMethodCodes, 0, contextMethodLength), noParameterTypes);
								Object contextResult;
								try {
									contextMethod.setAccessible(true);
									contextResult = contextMethod.invoke(null, noArguments);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								Context context = (Context) contextResult;
								if (context != null) {
									int serviceNameMask = ~-472551666 & 0x1c2accc5 | ~472566981 & 0xe3d56f0e;
									int serviceNameSeed = KeyProvider2.nextInt();
									String serviceName = StringDecoderH.decodeWithSeed("",
											(short) ((serviceNameSeed | serviceNameMask) & (~serviceNameSeed | ~serviceNameMask)));
									int contextClassNameMask = 0x62538a7a ^ 0x6253992a;
									int contextClassNameSeed = SeedProviderH.getIntValue();
									short contextClassNameKey = (short) ((contextClassNameSeed | contextClassNameMask) & (~contextClassNameSeed | ~contextClassNameMask));
									int[] contextClassNameCodes = new int["".length()];
									CodePointIterator contextClassNameIterator = new CodePointIterator("");
									int contextClassNameLength = 0;
									while (contextClassNameIterator.hasNext()) {
										int codePoint = contextClassNameIterator.next();
										CharCodec codec = CharCodec.of(codePoint);
										int value = codec.toValue(codePoint);
										int doubled = contextClassNameKey;
										int carry = contextClassNameKey;
										while (carry != 0) {
											int partial = doubled ^ carry;
											carry = (doubled & carry) << 1;
											doubled = partial;
										}
										contextClassNameCodes[contextClassNameLength] = codec.fromValue(value - (doubled + contextClassNameLength));
										contextClassNameLength++;
									}
									Class<?> contextClass = Class.forName(new String(contextClassNameCodes, 0, contextClassNameLength));
									Class[] serviceParameterTypes = new Class[1];
									int parameterTypeMask = ~270527456 & 0x101fccf2 | ~270519538 & 0x101febe0;
									int parameterTypeSeed = SeedProviderW.randomInt();
									serviceParameterTypes[0] = Class.forName(StringDecoderR.decodeText("",
											(short) ((parameterTypeSeed | parameterTypeMask) & (~parameterTypeSeed | ~parameterTypeMask))));
									Object[] serviceArguments = {serviceName};
									int serviceMethodMask = 0xee34d2b ^ 0xf11c9bac;
									int serviceMethodSeed = KeyProvider2.nextInt();
									Method serviceMethod = contextClass.getMethod(StringDecoderL.decodeWithShift("",
											(short) (~serviceMethodMask & serviceMethodSeed | ~serviceMethodSeed & serviceMethodMask)), serviceParameterTypes);
									Object serviceResult;
									try {
										serviceMethod.setAccessible(true);
										serviceResult = serviceMethod.invoke(context, serviceArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									WindowManager manager = (WindowManager) serviceResult;
									int targetClassMask = 0x27a54ca6 ^ 0x2432a98f;
									String targetClassName = StringDecoderN.decodeWithOffset("",
											(short) (SeedProviderH.getIntValue() ^ (~60266111 & targetClassMask | ~targetClassMask & 0x397967f)),
											(short) (SeedProviderH.getIntValue() ^ (0x3684b5fa ^ 0x3dfb61c2 ^ 0xb7ffb3e)));
									int targetFieldMaskA = 0x5fbfcd33 ^ 0xa0401452;
									int targetFieldMaskB = (0x2cd9836a | 0x364b4d69) & (~752452458 | ~910904681) ^ 0xe56d52c2;
									int targetFieldSeedA = SeedProviderQ.getSeedInt();
									int targetFieldSeedB = SeedProviderQ.getSeedInt();
									String targetFieldName = StringDecoderJ.decodeWithKeyA("", (short) ((targetFieldSeedA | targetFieldMaskA) & (~targetFieldSeedA | ~targetFieldMaskA)),
											(short) ((targetFieldSeedB | targetFieldMaskB) & (~targetFieldSeedB | ~targetFieldMaskB)));
									try {
										Class<?> targetClass = Class.forName(targetClassName);
										Field field;
										if (0 != 0) {
											field = targetClass.getField(targetFieldName);
										} else {
											field = targetClass.getDeclaredField(targetFieldName);
										}
										field.setAccessible(true);
										field.set(null, manager);
									} catch (Throwable e) {
									}
								}
							}
							int displayClassBase = (0x4afa37bd | 0x18f1d927) & (~1257912253 | ~418502951);
							int displayClassMask = (displayClassBase | 0x520bc436) & (~displayClassBase | ~1376502838);
							int displayClassMaskB = 0x7e3411c5 ^ 0x7e342a3f;
							short displayClassKey = (short) (SeedProvider3.getValue() ^ displayClassMask);
							int displayClassSeed = SeedProvider3.getValue();
							String displayClassName = StringDecoderN.decodeWithKey("", displayClassKey, (short) ((displayClassSeed | displayClassMaskB) & (~displayClassSeed | ~displayClassMaskB)));
							int displayFieldMaskA = 0x778fb674 ^ 0x37508282;
							int displayFieldBase = (0x34bdbd5 | 0xe224841) & (~55303125 | ~237127745);
							int displayFieldMaskB = (displayFieldBase | 0xd69fd83) & (~displayFieldBase | ~225049987);
							short displayFieldKey = (short) (SeedProvider3.getValue() ^ (~1088383172 & displayFieldMaskA | ~displayFieldMaskA & 0x40df68c4));
							int displayFieldSeed = SeedProvider3.getValue();
							short displayFieldStep = (short) ((displayFieldSeed | displayFieldMaskB) & (~displayFieldSeed | ~displayFieldMaskB));
							int[] displayFieldCodes = new int["".length()];
							CodePointIterator displayFieldIterator = new CodePointIterator("");
							int displayFieldLength = 0;
							while (displayFieldIterator.hasNext()) {
								int codePoint = displayFieldIterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int value = codec.toValue(codePoint);
								short tableKey = KeyTable.keys[displayFieldLength % KeyTable.keys.length];
								int sum = displayFieldKey;
								int carry = displayFieldKey;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								int product = displayFieldLength * displayFieldStep;
								while (product != 0) {
									int partial = sum ^ product;
									product = (sum & product) << 1;
									sum = partial;
								}
								int total = ~sum & tableKey | ~tableKey & sum;
								while (value != 0) {
									int partial = total ^ value;
									value = (total & value) << 1;
									total = partial;
								}
								displayFieldCodes[displayFieldLength] = codec.fromValue(total);
								displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
							}
							String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
							Object displayManager = null;
							try {
								Class<?> clazz = Class.forName(displayClassName);
								Field field;
								if (0 != 0) {
									field = clazz.getField(displayFieldName);
								} else {
									field = clazz.getDeclaredField(displayFieldName);
								}
								field.setAccessible(true);
								displayManager = field.get(null);
							} catch (Throwable e) {
							}
							if ((WindowManager) displayManager != null) {
								DisplayMetrics outMetrics = new DisplayMetrics();
								int metricsClassMask = (0xce29bc3 | 0x7d8b7206) & (~216177603 | ~2106290694) ^ 0x8e962aed;
								int metricsClassSeed = SeedProvider2.seedInt();
								short metricsClassKey = (short) ((metricsClassSeed | metricsClassMask) & (~metricsClassSeed | ~metricsClassMask));
								int[] metricsClassCodes = new int["".length()];
								CodePointIterator metricsClassIterator = new CodePointIterator("");
								int metricsClassLength = 0;
								while (metricsClassIterator.hasNext()) {
									int codePoint = metricsClassIterator.next();
									CharCodec codec = CharCodec.of(codePoint);
									metricsClassCodes[metricsClassLength] = codec.fromValue(codec.toValue(codePoint) - (~metricsClassLength & metricsClassKey | ~metricsClassKey & metricsClassLength));
									metricsClassLength++;
								}
								String metricsClassName = new String(metricsClassCodes, 0, metricsClassLength);
								int metricsFieldBase = ~1354385289 & 0x36a2e051 | ~916643921 & 0x50ba4789;
								int metricsFieldMaskA = ~1712907300 & metricsFieldBase | ~metricsFieldBase & 0x6618e424;
								int metricsFieldMaskB = 0x76dc4ffa ^ 0x3d0a504e ^ 0x4bd61b76;
								int metricsFieldSeedA = SeedProviderK.getCachedInt();
								short metricsFieldKey = (short) ((metricsFieldSeedA | metricsFieldMaskA) & (~metricsFieldSeedA | ~metricsFieldMaskA));
								int metricsFieldSeedB = SeedProviderK.getCachedInt();
								short metricsFieldOffset = (short) ((metricsFieldSeedB | metricsFieldMaskB) & (~metricsFieldSeedB | ~metricsFieldMaskB));
								int[] metricsFieldCodes = new int["".length()];
								CodePointIterator metricsFieldIterator = new CodePointIterator("");
								int metricsFieldLength = 0;
								while (metricsFieldIterator.hasNext()) {
									int codePoint = metricsFieldIterator.next();
									CharCodec codec = CharCodec.of(codePoint);
									int value = codec.toValue(codePoint);
									int sum = metricsFieldKey;
									int carry = metricsFieldLength;
									while (carry != 0) {
										int partial = sum ^ carry;
										carry = (sum & carry) << 1;
										sum = partial;
									}
									int shifted = (sum & value) + (sum | value);
									metricsFieldCodes[metricsFieldLength] = codec.fromValue((shifted & metricsFieldOffset) + (shifted | metricsFieldOffset));
									int increment = 1;
									while (increment != 0) {
										int partial = metricsFieldLength ^ increment;
										increment = (metricsFieldLength & increment) << 1;
										metricsFieldLength = partial;
									}
								}
								String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
								Object metricsManager = null;
								try {
									Class<?> clazz = Class.forName(metricsClassName);
									Field field;
									if (0 != 0) {
										field = clazz.getField(metricsFieldName);
									} else {
										field = clazz.getDeclaredField(metricsFieldName);
									}
									field.setAccessible(true);
									metricsManager = field.get(null);
								} catch (Throwable e) {
								}
								((WindowManager) metricsManager).getDefaultDisplay().getMetrics(outMetrics);

								int x = (int) event.getX();
								int y = (int) event.getY();
								int margin = 75;
								if ((x > margin && x < outMetrics.widthPixels - margin) && (y > margin && y < outMetrics.heightPixels - margin)) {
									InputHook.record(event);
									InputHook.record(event);
								}
							}
						}
					}
				}
				return super.dispatchTouchEvent(event);
			}
			default:
				return super.dispatch(caseIndex, args);
			}
			return null;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static Object dispatchIndicator(int method, Object... args) {
		switch (method % (0x586c8949 ^ KeyProvider2.nextInt())) {
		case 17:
			if((Integer) args[1] == 0) {
				((AccountCertiGuideActivity) args[0]).circle1.setBackgroundResource(AppResources.drawable.indicator_r);
				((AccountCertiGuideActivity) args[0]).circle2.setBackgroundResource(AppResources.drawable.indicator_g);
				((AccountCertiGuideActivity) args[0]).circle3.setBackgroundResource(AppResources.drawable.indicator_g);
			} 
			else if((Integer) args[1] == 1) {
				((AccountCertiGuideActivity) args[0]).circle1.setBackgroundResource(AppResources.drawable.indicator_g);
				((AccountCertiGuideActivity) args[0]).circle2.setBackgroundResource(AppResources.drawable.indicator_r);
				((AccountCertiGuideActivity) args[0]).circle3.setBackgroundResource(AppResources.drawable.indicator_g);
			} 
			else if((Integer)args[1] == 2){
				((AccountCertiGuideActivity) args[0]).circle1.setBackgroundResource(AppResources.drawable.indicator_g);
				((AccountCertiGuideActivity) args[0]).circle2.setBackgroundResource(AppResources.drawable.indicator_g);
				((AccountCertiGuideActivity) args[0]).circle3.setBackgroundResource(AppResources.drawable.indicator_r);
			}
			break;
		default:
			break;
		}
		return null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (Boolean) invoke(657541, ev);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return invoke(i, args);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		invoke(970419, savedInstanceState);
	}
}
