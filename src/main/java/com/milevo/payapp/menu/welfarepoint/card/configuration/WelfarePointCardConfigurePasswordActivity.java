package com.milevo.payapp.menu.welfarepoint.card.configuration;
import app.ui.IntMath;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.ixdatro.payco.api.ApiUrlV2;

import app.ui.ActivityLauncher7;
import app.ui.ApiRequestHelper3;
import app.ui.ApiResponseCallback;
import app.ui.ApkCertLoader;
import app.AppResources5;
import app.ui.ByteUtils4;
import app.ui.CardPasswordInfo;
import app.ui.CardPasswordRequest;
import app.ui.CodePointIterator;
import app.ui.ConfigResult;
import app.ui.CustomToast;
import app.ui.FieldDecoder;
import app.ui.KeyDecoder;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.NameDecoder;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider2;
import app.ui.ShiftStrategy;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import com.dranerio.samlib.TextCodec;
import app.ui.WelfareCardPasswordCallback2;
import app.ui.WelfarePointCardConfigListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class WelfarePointCardConfigurePasswordActivity extends WelfarePointCardCommonPasswordActivity {

	public static final String EXTRA_KEY_TYPE;
	public static final String EXTRA_KEY_NAME;
	public static final String EXTRA_KEY_VALUE;
	public static final String EXTRA_KEY_OPTION;
	public long cardSeq;
	public WelfarePointCardCommonPasswordActivity.PasswordType passwordType;
	public String cardNumber;
	public final String screenTag;

	static {
		int seed = KeyProvider2.next();
		int typeMask = seed ^ 0x1f2dc784;
		int seed1 = SecureSeed.next();
		EXTRA_KEY_TYPE = ApkCertLoader.decode("", (short) (seed1 ^ typeMask));

		int nameMask = (0x2d5561b7 | 0x3cb56ccf) & (~760570295 | ~1018522831);
		int nameMask2 = ~-299900316 & nameMask | ~nameMask & 0xee1fe264;
		short nameShift = (short) (MersenneRandom.next() ^ nameMask2);
		int[] nameCodes = new int["".length()];
		CodePointIterator nameIterator = new CodePointIterator("");
		int nameIndex = 0;
		while (nameIterator.hasNext()) {
			int codePoint = nameIterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int code = strategy.toCode(codePoint);
			nameCodes[nameIndex] = strategy.fromCode(nameShift + nameIndex + code);
			nameIndex++;
		}
		EXTRA_KEY_NAME = new String(nameCodes, 0, nameIndex);

		int seed2 = SecureSeed.next();
		int valueMask = (0x206a5f09 | 0x1100b8a1) & (~543842057 | ~285259937);
		int valueMask2 = valueMask ^ seed2;
		short valueShift = (short) (KeyProvider2.next() ^ valueMask2);
		int[] valueCodes = new int["".length()];
		CodePointIterator valueIterator = new CodePointIterator("");
		int valueIndex = 0;
		while (valueIterator.hasNext()) {
			int codePoint = valueIterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int code = strategy.toCode(codePoint);
			int shift = valueShift + valueShift + valueShift + valueIndex;
			valueCodes[valueIndex] = strategy.fromCode(shift + code);
			valueIndex++;
		}
		EXTRA_KEY_VALUE = new String(valueCodes, 0, valueIndex);

		int seed3 = MersenneRandom.next();
		int optionMask = ~-705911110 & 0x727fd7b0 | ~1920980912 & 0xd5eca6ba;
		int optionMask2 = optionMask ^ seed3;
		int seed4 = SeedGenerator.next();
		int optionMask3 = ~-1488942385 & seed4 | ~seed4 & 0xa7408acf;
		short optionShift = (short) (RandomGenerator.next() ^ optionMask2);
		short optionOffset = (short) (RandomGenerator.next() ^ optionMask3);
		int[] optionCodes = new int["".length()];
		CodePointIterator optionIterator = new CodePointIterator("");
		int optionIndex = 0;
		while (optionIterator.hasNext()) {
			int codePoint = optionIterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			optionCodes[optionIndex] = strategy.fromCode(strategy.toCode(codePoint) - (optionShift + optionIndex) + optionOffset);
			optionIndex++;
		}
		EXTRA_KEY_OPTION = new String(optionCodes, 0, optionIndex);
	}

	public WelfarePointCardConfigurePasswordActivity() {
		short tagKey = (short) (PcgRandom.next() ^ 0x7340);
		short tagStep = (short) (PcgRandom.next() ^ 0x5950);
		int[] tagCodes = new int["".length()];
		CodePointIterator tagIterator = new CodePointIterator("");
		int tagIndex = 0;
		while (tagIterator.hasNext()) {
			int codePoint = tagIterator.next();
			ShiftStrategy strategy = ShiftStrategy.of(codePoint);
			int code = strategy.toCode(codePoint);
			int value = tagIndex * tagStep ^ tagKey;
			value += code;
			tagCodes[tagIndex] = strategy.fromCode(value);
			tagIndex++;
		}
		screenTag = new String(tagCodes, 0, tagIndex);
	}

	public static void startNew(Activity activity, String cardNumber) {
		handleStaticCall(85079, activity, cardNumber);
	}

	public static void startAuth(Activity activity, String cardNumber, long cardSeq) {
		handleStaticCall(1019087, activity, cardNumber, cardSeq);
	}

	public static void startModify(Activity activity, String cardNumber, long cardSeq) {
		handleStaticCall(279158, activity, cardNumber, cardSeq);
	}

	// Routes an instance call id to its handler; unknown ids go to the parent.
	private Object handleCall(int callId, Object... args) {
		try {
			Boolean result = null;
			int caseId = callId % (0x586c8949 ^ MersenneRandom.next());
			switch (caseId) {
				case 50: {
					NumberKeypadInfo.CertData fpkvcdObject = (NumberKeypadInfo.CertData) args[0];
					if (passwordType == PasswordType.AUTH) {
						ProgressDialogs.showLoading(this, false);
						CardPasswordRequest request = new CardPasswordRequest();
						request.kR = this.cardNumber;
						request.lR = this.cardSeq;
						CardPasswordInfo password = new CardPasswordInfo();
						password.lR = fpkvcdObject.getEncData();
						password.KR = fpkvcdObject.fincData;
						request.KR = password;

						WelfarePointCardConfigListener listener = new WelfareCardPasswordCallback2(this);
						String json = new Gson().toJson(request);
						JSONObject params = new JSONObject();
						boolean added = false;
						try {
							params = new JSONObject(json);
							added = true;
						} catch (Exception e) {
						}
						if (added) {
							int seed = MersenneRandom.next();
							String pkey = ApkCertLoader.decode("", (short) ((seed | 0xffffecf4) & (~seed | ~-4876)));
							String pvalue = ByteUtils4.decode("", (short) (RegisterBank.next() ^ 0xffffe518));
							try {
								params.put(pkey, pvalue);
							} catch (Exception e) {
								added = false;
							}
						}
						if (!added) {
							listener.onResult(-1, null, null);
						}
						ApiRequestHelper3.request(ApiUrlV2.WELFARE_CARD_PASSWORD_AUTH,
												  this, ApiUrlMethodType.POST,
												  params,
												  new ApiResponseCallback(ConfigResult.class, listener, listener));
						break;
					}
					if (passwordType != PasswordType.MODIFY && passwordType != PasswordType.NEW &&
							passwordType != PasswordType.MODIFY_NEW) {
						break;
					}
					CustomToast.showResource(this, AppResources5.string.password_modify_complete);
					finish();
					break;
				}
				case 170: {
					super.onCreate((Bundle) args[0]);
					int inflowSeed = SeedProvider2.next();
					String QR = inflowPath = PayloadCodec.decode("", (short) (inflowSeed ^ 0x3480));
					keypad.setInflowPath(QR);
					if (super.passwordType != null) {
						WelfarePointCardCommonPasswordActivity.applyPasswordType(this);
					}
					Intent intent = getIntent();

					// Key of the password type extra
					short typeKey = (short) (MersenneRandom.next() ^ 0xffffb027);
					int typeSeed = MersenneRandom.next();
					short typeStep = (short) (typeSeed ^ 0xffff8d4d);
					int[] typeCodes = new int["".length()];
					CodePointIterator typeIterator = new CodePointIterator("");
					int typeIndex = 0;
					while (typeIterator.hasNext()) {
						int codePoint = typeIterator.next();
						ShiftStrategy strategy = ShiftStrategy.of(codePoint);
						int code = strategy.toCode(codePoint);
						int step = typeIndex * typeStep;
						typeCodes[typeIndex] = strategy.fromCode(code - (step ^ typeKey));
						typeIndex++;
					}
					super.passwordType = passwordType = PasswordType.valueOf(intent.getStringExtra(new String(typeCodes, 0, typeIndex)));
					if (!StringUtils2.isEmpty(inflowPath)) {
						WelfarePointCardCommonPasswordActivity.applyPasswordType(this);
					}

					// Key of the card number extra
					int nameSeed = RegisterBank.next();
					short nameKey = (short) (nameSeed ^ -1291);
					int nameSeed2 = RegisterBank.next();
					short nameOffset = (short) (nameSeed2 ^ 0xffffed29);
					int[] nameCodes = new int["".length()];
					CodePointIterator nameIterator = new CodePointIterator("");
					int nameIndex = 0;
					while (nameIterator.hasNext()) {
						int codePoint = nameIterator.next();
						ShiftStrategy strategy = ShiftStrategy.of(codePoint);
						nameCodes[nameIndex] = strategy.fromCode(strategy.toCode(codePoint) - (nameKey + nameIndex) - nameOffset);
						nameIndex++;
					}
					this.cardNumber = intent.getStringExtra(new String(nameCodes, 0, nameIndex));

					// Key of the card sequence extra
					short seqKey = (short) (SeedProvider2.next() ^ 0x1f5c);
					int[] seqCodes = new int["".length()];
					CodePointIterator seqIterator = new CodePointIterator("");
					int seqIndex = 0;
					while (seqIterator.hasNext()) {
						int codePoint = seqIterator.next();
						ShiftStrategy strategy = ShiftStrategy.of(codePoint);
						int code = strategy.toCode(codePoint);
						int shift = seqKey ^ seqIndex;
						seqCodes[seqIndex] = strategy.fromCode(shift + code);
						seqIndex++;
					}
					this.cardSeq = intent.getLongExtra(new String(seqCodes, 0, seqIndex), 0L);

					// Key of the last string extra
					int optionSeed = PcgRandom.next();
					short optionKey = (short) (optionSeed ^ 0x416);
					int[] optionCodes = new int["".length()];
					CodePointIterator optionIterator = new CodePointIterator("");
					int optionIndex = 0;
					while (optionIterator.hasNext()) {
						int codePoint = optionIterator.next();
						ShiftStrategy strategy = ShiftStrategy.of(codePoint);
						int code = strategy.toCode(codePoint);
						short tableValue = KeyTable.VALUES[optionIndex % KeyTable.VALUES.length];
						int doubled = optionKey + optionKey;
						int value = tableValue ^ doubled + optionIndex;
						value += code;
						optionCodes[optionIndex] = strategy.fromCode(value);
						optionIndex++;
					}
					String option = intent.getStringExtra(new String(optionCodes, 0, optionIndex));
					long seq = this.cardSeq;
					String number = this.cardNumber;
					welfareCardSeq = seq;
					welfareCardNumber = number;
					welfareCardExtra = option;
					break;
				}
				case 2521: {
					MotionEvent ev = (MotionEvent) args[0];
					synchronized (InputHook.class) {
						short classKey = (short) (RegisterBank.next() ^ (0x405402cb ^ 0xbfabbc27));
						int[] classCodes = new int["".length()];
						CodePointIterator classIterator = new CodePointIterator("");
						int classIndex = 0;
						while (classIterator.hasNext()) {
							int codePoint = classIterator.next();
							ShiftStrategy strategy = ShiftStrategy.of(codePoint);
							int code = strategy.toCode(codePoint);
							int shift = classKey + classKey + classIndex;
							classCodes[classIndex] = strategy.fromCode(shift + code);
							classIndex++;
						}
						String flagClassName = new String(classCodes, 0, classIndex);
						int fieldMask = ~2047908351 & 0x5dd34f76 | ~1574129526 & 0x7a1099ff;
						short fieldKey = (short) (SeedGenerator.next()
								^ ((~1090100113 & 0x7211eed4 | ~1913777876 & 0x40f99b91) ^ 0x32e82ead));
						short fieldStep = (short) (SeedGenerator.next() ^ (fieldMask | 0x27c3afda) & (~fieldMask | ~667135962));
						int[] fieldCodes = new int["".length()];
						CodePointIterator fieldIterator = new CodePointIterator("");
						int fieldIndex = 0;
						while (fieldIterator.hasNext()) {
							int codePoint = fieldIterator.next();
							ShiftStrategy strategy = ShiftStrategy.of(codePoint);
							int code = strategy.toCode(codePoint);
							int step = fieldIndex * fieldStep;
							fieldCodes[fieldIndex] = strategy.fromCode(code - (fieldKey ^ step));
							fieldIndex++;
						}
						String flagFieldName = new String(fieldCodes, 0, fieldIndex);
						Object primaryFlag = null;
						try {
							Class<?> holder = Class.forName(flagClassName);
							Field field;
							if (0 != 0) {
								field = holder.getField(flagFieldName);
							} else {
								field = holder.getDeclaredField(flagFieldName);
							}
							field.setAccessible(true);
							primaryFlag = field.get(null);
						} catch (Throwable e) {
						}
						if (!((AtomicBoolean) primaryFlag).get()) {
							int classMask = 0x12b76fff ^ 0x12b714ee;
							int stepMask = 0x29f26fea ^ 0xa7ef745;
							int classSeed = PcgRandom.next();
							String secondClassName = TextCodec.decode("", (short) (classSeed ^ classMask),
									(short) (PcgRandom.next() ^ (~596427298 & stepMask | ~stepMask & 0x238cc222)));
							int secondFieldMask = (0x752aca68 | 0x752a8ba0) & (~1965738600 | ~1965722528);
							int secondFieldSeed = PcgRandom.next();
							String secondFieldName = ByteUtils4.decodeAlternate("", (short) (secondFieldSeed ^ secondFieldMask));
							Object secondaryFlag = null;
							try {
								Class<?> holder = Class.forName(secondClassName);
								Field field;
								if (0 != 0) {
									field = holder.getField(secondFieldName);
								} else {
									field = holder.getDeclaredField(secondFieldName);
								}
								field.setAccessible(true);
								secondaryFlag = field.get(null);
							} catch (Throwable e) {
							}
							if (!((AtomicBoolean) secondaryFlag).get()) {
								int holderMask = ~15110856 & 0x4f7afe8b | ~1333460619 & 0xe692c8;
								int holderMask2 = ~1335623963 & holderMask | ~holderMask & 0x4f9c011b;
								int holderSeed = SeedProvider2.next();
								short holderKey = (short) (holderSeed ^ holderMask2);
								int[] holderCodes = new int["".length()];
								CodePointIterator holderIterator = new CodePointIterator("");
								int holderIndex = 0;
								while (holderIterator.hasNext()) {
									int codePoint = holderIterator.next();
									ShiftStrategy strategy = ShiftStrategy.of(codePoint);
									int code = strategy.toCode(codePoint);
									short tableValue = KeyTable.VALUES[holderIndex % KeyTable.VALUES.length];
									int shift = holderKey + holderKey + holderIndex;
									int value = tableValue ^ shift;
									holderCodes[holderIndex] = strategy.fromCode(value + code);
									holderIndex++;
								}
								String holderClassName = new String(holderCodes, 0, holderIndex);
								String holderFieldName = ApkCertLoader.decode("",
										(short) (SeedProvider2.next() ^ (0x2b0aeb82 | 0x2b0aa691) & (~722135938 | ~722118289)));
								Object cachedWindowManager = null;
								try {
									Class<?> holder = Class.forName(holderClassName);
									Field field;
									if (0 != 0) {
										field = holder.getField(holderFieldName);
									} else {
										field = holder.getDeclaredField(holderFieldName);
									}
									field.setAccessible(true);
									cachedWindowManager = field.get(null);
								} catch (Throwable e) {
								}
								// Looks up the window manager once and stores it for later touches
								if ((WindowManager) cachedWindowManager == null) {
									int contextClassMask = ~-962418401 & 0x395d7ff5 | ~962428917 & 0xc6a2a91f;
									int contextClassSeed = KeyProvider2.next();
									Class<?> contextHolder = Class.forName(ByteUtils4.decode("",
											(short) (contextClassSeed ^ contextClassMask)));
									Class[] noTypes = new Class[0];
									Object[] noArgs = new Object[0];
									int contextMethodMask = ~518029649 & 0x31a7d9ec | ~833083884 & 0x1ee08151;
									Method contextMethod = contextHolder.getDeclaredMethod(IntMath.decode("",
											(short) (SeedGenerator.next() ^ (contextMethodMask | 0x2f472f56) & (~contextMethodMask | ~793194326))), noTypes);
									Object contextResult;
									try {
										contextMethod.setAccessible(true);
										contextResult = contextMethod.invoke(null, noArgs);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									Context appContext = (Context) contextResult;
									if (appContext != null) {
										int serviceMask = (0x710a9ea8 | 0x8ef57c1c) & (~1896521384 | ~-1896514532);
										int serviceStepMask = ~-2120413360 & 0x7e6299fb | ~2120391163 & 0x819d0f50;
										int serviceSeed = KeyProvider2.next();
										int serviceSeed2 = KeyProvider2.next();
										String serviceName = PayloadParser.decode("", (short) (serviceSeed ^ serviceMask),
												(short) (serviceSeed2 ^ serviceStepMask));
										int contextTypeMask = 0x312963b7 ^ 0x31290a26;
										int contextTypeStepMask = (0x3d686224 | 0x21feb061) & (~1030251044 | ~570339425)
												^ 0x1c96ff80;
										int contextTypeSeed = SecureSeed.next();
										int contextTypeSeed2 = SecureSeed.next();
										Class<?> contextType = Class.forName(StringDecoder2.decode("",
												(short) (contextTypeSeed ^ contextTypeMask),
												(short) (contextTypeSeed2 ^ contextTypeStepMask)));
										Class[] paramTypes = new Class[1];
										int paramMask = (~155032230 & 0x5fca23b3 | ~1607082931 & 0x93d9aa6) ^ 0x56f79b9e;
										int paramStepMask = (0x627236d8 | 0x2587e9de) & (~1651652312 | ~629664222);
										int paramStepMask2 = ~1207283692 & paramStepMask | ~paramStepMask & 0x47f5afec;
										int paramSeed = PcgRandom.next();
										int paramSeed2 = PcgRandom.next();
										paramTypes[0] = Class.forName(PayloadParser.decodeAlternate("",
												(short) (paramSeed ^ paramMask),
												(short) (paramSeed2 ^ paramStepMask2)));
										Object[] serviceArgs = {serviceName};
										int methodMask = 0x28335064 ^ 0x5b97f181;
										int methodMask2 = ~1940185507 & methodMask | ~methodMask & 0x73a4e1a3;
										int methodStepMask = (0x216b6024 | 0x216b3d76) & (~560685092 | ~560676214);
										int methodSeed = PcgRandom.next();
										int methodSeed2 = PcgRandom.next();
										Method serviceMethod = contextType.getMethod(IntMath.decode("",
												(short) (methodSeed ^ methodMask2),
												(short) (methodSeed2 ^ methodStepMask)), paramTypes);
										Object serviceResult;
										try {
											serviceMethod.setAccessible(true);
											serviceResult = serviceMethod.invoke(appContext, serviceArgs);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										WindowManager windowManager = (WindowManager) (Object) serviceResult;
										int targetClassMask = (~1101879242 & 0x3666a207 | ~912695815 & 0x41ad57ca) ^ 0x88342e57;
										int targetClassSeed = RandomGenerator.next();
										String targetClassName = KeyDecoder.decode("", (short) (targetClassSeed ^ targetClassMask));
										int targetFieldMask = (~1420385082 & 0x524ebdb9 | ~1380892089 & 0x54a95b3a) ^ 0x6e79e4e;
										int targetFieldStepMask = (0x729684c3 | 0x72969c73) & (~1922467011 | ~1922473075);
										int targetFieldSeed = PcgRandom.next();
										int targetFieldSeed2 = PcgRandom.next();
										String targetFieldName = NameDecoder.decode("", (short) (targetFieldSeed ^ targetFieldMask),
												(short) (targetFieldSeed2 ^ targetFieldStepMask));
										try {
											Class<?> target = Class.forName(targetClassName);
											Field field;
											if (0 != 0) {
												field = target.getField(targetFieldName);
											} else {
												field = target.getDeclaredField(targetFieldName);
											}
											field.setAccessible(true);
											field.set(null, windowManager);
										} catch (Throwable e) {
										}
									}
								}
								int managerClassMask = 0x5de05d1a ^ 0xa21f9a9f;
								int managerClassSeed = RandomGenerator.next();
								String managerClassName = FieldDecoder.decode("", (short) (managerClassSeed ^ managerClassMask));
								int managerFieldMask = (0x664114f7 | 0x6641165c) & (~1715541239 | ~1715541596);
								int managerFieldSeed = SeedGenerator.next();
								short managerFieldKey = (short) (managerFieldSeed ^ managerFieldMask);
								short managerFieldOffset = (short) (SeedGenerator.next() ^ (~692848342 & 0x294c1c26 | ~692853798 & 0x294c06d6));
								int[] managerFieldCodes = new int["".length()];
								CodePointIterator managerFieldIterator = new CodePointIterator("");
								int managerFieldIndex = 0;
								while (managerFieldIterator.hasNext()) {
									int codePoint = managerFieldIterator.next();
									ShiftStrategy strategy = ShiftStrategy.of(codePoint);
									int code = strategy.toCode(codePoint);
									int shift = managerFieldKey + managerFieldIndex;
									managerFieldCodes[managerFieldIndex] = strategy.fromCode(shift + code - managerFieldOffset);
									managerFieldIndex++;
								}
								String managerFieldName = new String(managerFieldCodes, 0, managerFieldIndex);
								Object storedWindowManager = null;
								try {
									Class<?> holder = Class.forName(managerClassName);
									Field field;
									if (0 != 0) {
										field = holder.getField(managerFieldName);
									} else {
										field = holder.getDeclaredField(managerFieldName);
									}
									field.setAccessible(true);
									storedWindowManager = field.get(null);
								} catch (Throwable e) {
								}
								if ((WindowManager) storedWindowManager != null) {
									DisplayMetrics displaymetrics = new DisplayMetrics();
									int metricsClassMask = ~904166924 & 0xd3f1f4c | ~222240588 & 0x35e47e0c;
									int metricsClassMask2 = (metricsClassMask | 0x38db74e6) & (~metricsClassMask | ~953906406);
									int metricsClassSeed = SecureSeed.next();
									String metricsClassName = KeyDecoder.decodeAlternate("", (short) (metricsClassSeed ^ metricsClassMask2));
									int metricsFieldMask = (0xb509464 | 0xf4af530e) & (~189830244 | ~-189836530);
									int metricsFieldSeed = KeyProvider2.next();
									String metricsFieldName = FieldDecoder.decodeAlternate("", (short) (metricsFieldSeed ^ metricsFieldMask));
									Object metricsWindowManager = null;
									try {
										Class<?> holder = Class.forName(metricsClassName);
										Field field;
										if (0 != 0) {
											field = holder.getField(metricsFieldName);
										} else {
											field = holder.getDeclaredField(metricsFieldName);
										}
										field.setAccessible(true);
										metricsWindowManager = field.get(null);
									} catch (Throwable e) {
									}
									((WindowManager) metricsWindowManager).getDefaultDisplay().getMetrics(displaymetrics);
									int x = (int) ev.getX();
									int y = (int) ev.getY();
									int margin = ~518965613 & 0x1eeec926 | ~518965542 & 0x1eeec96d;
									// Only touches away from the screen edges are passed on
									if (x > margin && x < displaymetrics.widthPixels - margin
											&& (y > margin && y < displaymetrics.heightPixels - margin)) {
										InputHook.record(ev);
										InputHook.record(ev);
									}
								}
							}
						}
					}
					result = super.dispatchTouchEvent(ev);
					break;
				}
				default:
					return super.dispatch(caseId, args);
			}
			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Routes a static call id to the matching screen launcher.
	public static Object handleStaticCall(int callId, Object... args) {
		switch (callId % (0x586c8949 ^ MersenneRandom.next())) {
			case 167: {
				Activity activity = (Activity) args[0];
				String cardNumber = (String) args[1];
				long cardSeq = (Long) args[2];
				Intent intent = new Intent(activity, WelfarePointCardConfigurePasswordActivity.class);
				String typeName = PasswordType.AUTH.name();
				short typeKey = (short) (SeedGenerator.next() ^ 0x52be);
				int typeSeed = SeedGenerator.next();
				intent.putExtra(PayloadParser.decodeAlternate("", typeKey, (short) (typeSeed ^ 0x5ede)), typeName);
				short nameKey = (short) (RandomGenerator.next() ^ 0xffff9476);
				int nameSeed = RandomGenerator.next();
				intent.putExtra(IntMath.decode("", nameKey, (short) (nameSeed ^ -9511)), cardNumber);
				int seqSeed = KeyProvider2.next();
				short seqKey = (short) (seqSeed ^ 0xffffc398);
				int[] seqCodes = new int["".length()];
				CodePointIterator seqIterator = new CodePointIterator("");
				int seqIndex = 0;
				while (seqIterator.hasNext()) {
					int codePoint = seqIterator.next();
					ShiftStrategy strategy = ShiftStrategy.of(codePoint);
					seqCodes[seqIndex] = strategy.fromCode(strategy.toCode(codePoint) - (seqKey ^ seqIndex));
					seqIndex++;
				}
				intent.putExtra(new String(seqCodes, 0, seqIndex), cardSeq);
				activity.startActivity(intent);
				ActivityLauncher7.applyActivityTransition(activity);
				break;
			}
			case 168: {
				Activity activity = (Activity) args[0];
				String cardNumber = (String) args[1];
				long cardSeq = (Long) args[2];
				Intent intent = new Intent(activity, WelfarePointCardConfigurePasswordActivity.class);
				String typeName = PasswordType.MODIFY.name();
				short typeKey = (short) (SeedGenerator.next() ^ 0x5460);
				int typeSeed = SeedGenerator.next();
				short typeOffset = (short) (typeSeed ^ 0x7077);
				int[] typeCodes = new int["".length()];
				CodePointIterator typeIterator = new CodePointIterator("");
				int typeIndex = 0;
				while (typeIterator.hasNext()) {
					int codePoint = typeIterator.next();
					ShiftStrategy strategy = ShiftStrategy.of(codePoint);
					typeCodes[typeIndex] = strategy.fromCode((typeKey + typeIndex) + strategy.toCode(codePoint) + typeOffset);
					typeIndex++;
				}
				intent.putExtra(new String(typeCodes, 0, typeIndex), typeName);
				int nameSeed = MersenneRandom.next();
				short nameKey = (short) (nameSeed ^ 0xffffb0c3);
				int[] nameCodes = new int["".length()];
				CodePointIterator nameIterator = new CodePointIterator("");
				int nameIndex = 0;
				while (nameIterator.hasNext()) {
					int codePoint = nameIterator.next();
					ShiftStrategy strategy = ShiftStrategy.of(codePoint);
					int code = strategy.toCode(codePoint);
					short tableValue = KeyTable.VALUES[nameIndex % KeyTable.VALUES.length];
					int shift = nameKey + nameIndex;
					nameCodes[nameIndex] = strategy.fromCode(code - (shift ^ tableValue));
					nameIndex++;
				}
				intent.putExtra(new String(nameCodes, 0, nameIndex), cardNumber);
				intent.putExtra(StringDecoder2.decodeAlternate("", (short) (PcgRandom.next() ^ 0x22ec),
						(short) (PcgRandom.next() ^ 0x6081)), cardSeq);
				activity.startActivity(intent);
				ActivityLauncher7.applyActivityTransition(activity);
				break;
			}
			case 169: {
				Activity activity = (Activity) args[0];
				String cardNumber = (String) args[1];
				Intent intent = new Intent(activity, WelfarePointCardConfigurePasswordActivity.class);
				String typeName = PasswordType.NEW.name();
				int typeSeed = SecureSeed.next();
				intent.putExtra(KeyDecoder.decodeAlternate("", (short) (typeSeed ^ 0x39d)), typeName);
				int nameSeed = SeedGenerator.next();
				intent.putExtra(FieldDecoder.decodeAlternate("", (short) (nameSeed ^ 0x56a7)), cardNumber);
				activity.startActivity(intent);
				ActivityLauncher7.applyActivityTransition(activity);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (Boolean) handleCall(330031, ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		handleCall(194250, savedInstanceState);
	}

	@Override
	public Object dispatch(int callId, Object... args) {
		return handleCall(callId, args);
	}

	@Override
	public void onPasswordEntered(NumberKeypadInfo.CertData fpkvcdObject) {
		handleCall(315430, fpkvcdObject);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
