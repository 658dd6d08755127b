package com.milevo.payapp.menu.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.ActivityTransition;
import app.ui.ArsCallContract;
import app.ui.ArsCallFragment;
import app.ui.ArsCallNotice;
import app.ui.CharCodec;
import app.ui.FieldDecoder;
import app.ui.FragmentLauncher;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MaskSource;
import app.ui.MersenneRandom;
import app.ui.MessageDecoder;
import app.ui.NameDecoder;
import app.ui.NonceSource;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.AlphaStrings;
import app.ui.SaltSource;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedSource;
import app.ui.ThemeManager2;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ARSCallActivity extends LoginBaseActivity implements ArsCallContract {
	public ArsCallFragment screen = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatchCommand(739937, savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchCommand(315385, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		dispatchCommand(812716);
	}

	// Routes each entry point to its handler by the reduced command code.
	private Object dispatchCommand(int command, Object ... args) {
		try {
			int order = command % (0x586c8949 ^ MersenneRandom.nextInt());
			Boolean consumed = null;
			switch (order) {
				case 6: {
					if (screen != null) {
						screen.isValid();
					}
					break;
				}
				case 7: {
					super.onCreate((Bundle) args[0]);
					super.setNeedAnimationForFinish(false);
					setContentView(R.layout.sub_gnb_none_layout_frame);
					short colorShift = (short) (SeedGenerator.nextInt() ^ 0x54b5);
					short colorOffset = (short) (SeedGenerator.nextInt() ^ 0x3e38);
					int[] colorChars = new int["".length()];
					StringCursor colorCursor = new StringCursor("");
					int colorLength = 0;
					while (colorCursor.hasNext()) {
						int codePoint = colorCursor.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						colorChars[colorLength] = codec.fromValue(codec.toValue(codePoint) - (colorShift + colorLength) - colorOffset);
						colorLength++;
					}
					ThemeManager2.setStatusBarColor(this, StringUtils2.parseColor(
							new String(colorChars, 0, colorLength),
							R.color.payco_white));
					ThemeManager2.setTheme(this, ThemeManager2.THEME.LIGHT);
					setNeedAnimationForFinish(true, ActivityTransition.AnimationType.SLIDE_IN);
					Intent intent = getIntent();
					short stringKeyShift = (short) (MersenneRandom.nextInt() ^ 0xffff9c45);
					int[] stringKeyChars = new int["".length()];
					StringCursor stringKeyCursor = new StringCursor("");
					int stringKeyLength = 0;
					while (stringKeyCursor.hasNext()) {
						int codePoint = stringKeyCursor.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						stringKeyChars[stringKeyLength] = codec.fromValue((stringKeyShift ^ stringKeyLength) + codec.toValue(codePoint));
						stringKeyLength++;
					}
					final String stringKey = new String(stringKeyChars, 0, stringKeyLength);
					final String stringValue = intent.getStringExtra(stringKey);
					final String firstSerialKey = KeyDecoder.decode("", (short) ~(SecureSeed.nextInt() ^ 0x64bc));
					final Serializable firstSerialValue = intent.getSerializableExtra(firstSerialKey);
					short secondSerialShift = (short) (SaltSource.nextInt() ^ 0x6c5);
					int[] secondSerialChars = new int["".length()];
					StringCursor secondSerialCursor = new StringCursor("");
					int secondSerialLength = 0;
					while (secondSerialCursor.hasNext()) {
						int codePoint = secondSerialCursor.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						secondSerialChars[secondSerialLength] = codec.fromValue(codec.toValue(codePoint) - (secondSerialShift + secondSerialShift + secondSerialLength));
						secondSerialLength++;
					}
					final String secondSerialKey = new String(secondSerialChars, 0, secondSerialLength);
					final Serializable secondSerialValue = intent.getSerializableExtra(secondSerialKey);
					short thirdSerialShift = (short) (SeedSource.nextInt() ^ 0xffffbf86);
					int[] thirdSerialChars = new int["".length()];
					StringCursor thirdSerialCursor = new StringCursor("");
					int thirdSerialLength = 0;
					while (thirdSerialCursor.hasNext()) {
						int codePoint = thirdSerialCursor.nextCodePoint();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						thirdSerialChars[thirdSerialLength] = codec.fromValue((thirdSerialShift + thirdSerialLength) + codec.toValue(codePoint));
						thirdSerialLength++;
					}
					final String thirdSerialKey = new String(thirdSerialChars, 0, thirdSerialLength);
					final Serializable thirdSerialValue = intent.getSerializableExtra(thirdSerialKey);
					final String firstOptionalKey = LabelDecoder.decode("", (short) (SeedSource.nextInt() ^ 0xfffff41a));
					final String firstOptionalValue = intent.getStringExtra(firstOptionalKey);
					final String secondOptionalKey = NameDecoder.decodePair("",
							(short) ~(RandomGenerator.nextInt() ^ 0x126c),
							(short) (RandomGenerator.nextInt() ^ 0xffff913e));
					final String secondOptionalValue = intent.getStringExtra(secondOptionalKey);
					Bundle fragmentArgs = new Bundle();
					fragmentArgs.putString(stringKey, stringValue);
					if (firstSerialValue != null) {
						fragmentArgs.putSerializable(firstSerialKey, firstSerialValue);
					}
					if (secondSerialValue != null) {
						fragmentArgs.putSerializable(secondSerialKey, secondSerialValue);
					}
					if (!TextUtils.isEmpty(firstOptionalValue) == true) {
						fragmentArgs.putString(firstOptionalKey, firstOptionalValue);
					}
					if (!TextUtils.isEmpty(secondOptionalValue) == true) {
						fragmentArgs.putString(secondOptionalKey, secondOptionalValue);
					}
					if (thirdSerialValue != null) {
						fragmentArgs.putSerializable(thirdSerialKey, thirdSerialValue);
					}
					screen = new ArsCallFragment();
					FragmentLauncher.addFragmentWithArgs(this, screen, fragmentArgs);
					break;
				}
				case 5: {
					int requestCode = (Integer) args[0];
					int resultCode = (Integer) args[1];
					super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
					if (requestCode != 201) {
						break;
					}
					if (resultCode == 310) {
						screen.handleArsCallResult();
						break;
					}
					new ArsCallNotice();
					Toast.makeText(this,
							TextDecoder.decodePair("",
									(short) (SecureSeed.nextInt() ^ 0xffffbb5e),
									(short) (SecureSeed.nextInt() ^ 0xffffa930)),
							Toast.LENGTH_SHORT).show();
					break;
				}
				case 2521: {
					MotionEvent touchEvent = (MotionEvent) args[0];
					synchronized (InputHook.class) {
						short watchedShift = (short) (SeedSource.nextInt() ^ 0xffffc757);
						short watchedStep = (short) (SeedSource.nextInt() ^ 0xffff8e7f);
						int[] watchedChars = new int["".length()];
						StringCursor watchedCursor = new StringCursor("");
						int watchedLength = 0;
						while (watchedCursor.hasNext()) {
							int codePoint = watchedCursor.nextCodePoint();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							watchedChars[watchedLength] = codec.fromValue(codec.toValue(codePoint) - (watchedLength * watchedStep ^ watchedShift));
							watchedLength++;
						}
						String watchedAlias = new String(watchedChars, 0, watchedLength);
						String watchedFieldName = FieldDecoder.decodePair("",
								(short) (MaskSource.nextInt() ^ 0x170e),
								(short) (MaskSource.nextInt() ^ 0x4b02));
						Object watched = null;
						try {
							Class<?> clazz = Class.forName(watchedAlias);
							Field bucket = clazz.getDeclaredField(watchedFieldName);
							bucket.setAccessible(true);
							watched = (Object) bucket.get(null);
						} catch (Throwable ignored) {
						}
						if (((AtomicBoolean) watched).get() == false) {
							String holderAlias = AlphaStrings.decode("", (short) (SaltSource.nextInt() ^ 0x7af6));
							short holderShift = (short) (MaskSource.nextInt() ^ 0x6e54);
							int[] holderChars = new int["".length()];
							StringCursor holderCursor = new StringCursor("");
							int holderLength = 0;
							while (holderCursor.hasNext()) {
								int codePoint = holderCursor.nextCodePoint();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								int value = codec.toValue(codePoint);
								short mask = KeyTable.MASKS[holderLength % KeyTable.MASKS.length];
								holderChars[holderLength] = codec.fromValue((mask ^ (holderShift + holderShift + holderLength)) + value);
								holderLength++;
							}
							String holderFieldName = new String(holderChars, 0, holderLength);
							Object holder = null;
							try {
								Class<?> clazz = Class.forName(holderAlias);
								Field bucket = clazz.getDeclaredField(holderFieldName);
								bucket.setAccessible(true);
								holder = (Object) bucket.get(null);
							} catch (Throwable ignored) {
							}
							if (((AtomicBoolean) holder).get() == false) {
								String bootstrapAlias = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffb33e));
								String bootstrapFieldName = AlphaStrings.unmask("", (short) (NonceSource.nextInt() ^ 0x4061));
								Object warden = null;
								try {
									Class<?> clazz = Class.forName(bootstrapAlias);
									Field bucket = clazz.getDeclaredField(bootstrapFieldName);
									bucket.setAccessible(true);
									warden = (Object) bucket.get(null);
								} catch (Throwable ignored) {
								}
								if ((WindowManager) warden == null) {
									short providerShift = (short) (RandomGenerator.nextInt() ^ 0xffff8224);
									int[] providerChars = new int["".length()];
									StringCursor providerCursor = new StringCursor("");
									int providerLength = 0;
									while (providerCursor.hasNext()) {
										int codePoint = providerCursor.nextCodePoint();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										providerChars[providerLength] = codec.fromValue(3 * providerShift + providerLength + codec.toValue(codePoint));
										providerLength++;
									}
									Class<?> providerClass = Class.forName(new String(providerChars, 0, providerLength));
									short methodShift = (short) (SecureSeed.nextInt() ^ 0xffffb265);
									short methodOffset = (short) (SecureSeed.nextInt() ^ 0xffffb4e8);
									int[] methodChars = new int["".length()];
									StringCursor methodCursor = new StringCursor("");
									int methodLength = 0;
									while (methodCursor.hasNext()) {
										int codePoint = methodCursor.nextCodePoint();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodShift + methodLength) + methodOffset);
										methodLength++;
									}
									Method method = providerClass
											.getDeclaredMethod(new String(methodChars, 0, methodLength),
													new Class[0]);
									Context context = null;
									try {
										method.setAccessible(true);
										context = (android.content.Context) method.invoke(null, new Object[0]);
									} catch (InvocationTargetException guardException) {
										throw guardException.getCause();
									}
									if (context != null) {
										short serviceShift = (short) (SeedGenerator.nextInt() ^ 0x72c8);
										short serviceStep = (short) (SeedGenerator.nextInt() ^ 0x6852);
										int[] serviceChars = new int["".length()];
										StringCursor serviceCursor = new StringCursor("");
										int serviceLength = 0;
										while (serviceCursor.hasNext()) {
											int codePoint = serviceCursor.nextCodePoint();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											serviceChars[serviceLength] = codec.fromValue((serviceLength * serviceStep ^ serviceShift) + codec.toValue(codePoint));
											serviceLength++;
										}
										String serviceName = new String(serviceChars, 0, serviceLength);
										short contextShift = (short) (NonceSource.nextInt() ^ 0x6914);
										short contextStep = (short) (NonceSource.nextInt() ^ 0x472);
										int[] contextChars = new int["".length()];
										StringCursor contextCursor = new StringCursor("");
										int contextLength = 0;
										while (contextCursor.hasNext()) {
											int codePoint = contextCursor.nextCodePoint();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											int value = codec.toValue(codePoint);
											short mask = KeyTable.MASKS[contextLength % KeyTable.MASKS.length];
											contextChars[contextLength] = codec.fromValue(value - (mask ^ (contextLength * contextStep + contextShift)));
											contextLength++;
										}
										Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
										Class<?>[] parameterTypes = new Class<?>[1];
										parameterTypes[0] = Class.forName(LabelDecoder.decodePair("",
												(short) (SecureSeed.nextInt() ^ 0xfffffe86),
												(short) (SecureSeed.nextInt() ^ 0xffffd9be)));
										Object[] serviceArgs = {serviceName};
										short lookupShift = (short) (RandomGenerator.nextInt() ^ 0xfffff96c);
										int[] lookupChars = new int["".length()];
										StringCursor lookupCursor = new StringCursor("");
										int lookupLength = 0;
										while (lookupCursor.hasNext()) {
											int codePoint = lookupCursor.nextCodePoint();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											lookupChars[lookupLength] = codec.fromValue(codec.toValue(codePoint) - (lookupShift ^ lookupLength));
											lookupLength++;
										}
										Method lookup = contextClass.getMethod(new String(lookupChars, 0, lookupLength), parameterTypes);
										Object service;
										try {
											lookup.setAccessible(true);
											service = lookup.invoke(context, serviceArgs);
										} catch (InvocationTargetException lookupException) {
											throw lookupException.getCause();
										}
										WindowManager windowManager = (WindowManager) service;
										String cacheOwnerAlias = StringDecoder.decodePair("",
												(short) (SeedGenerator.nextInt() ^ 0x7eb3),
												(short) (SeedGenerator.nextInt() ^ 0x42fe));
										String cacheFieldName = AlphaStrings.decode("", (short) (RandomGenerator.nextInt() ^ 0xffffcf2e));
										try {
											Class<?> clazz = Class.forName(cacheOwnerAlias);
											Field bucket = clazz.getDeclaredField(cacheFieldName);
											bucket.setAccessible(true);
											bucket.set(null, windowManager);
										} catch (Throwable ignored) {
										}
									}
								}
								short cachedShift = (short) (SeedSource.nextInt() ^ 0xffffc25c);
								short cachedOffset = (short) (SeedSource.nextInt() ^ 0xffffc6fa);
								int[] cachedChars = new int["".length()];
								StringCursor cachedCursor = new StringCursor("");
								int cachedLength = 0;
								while (cachedCursor.hasNext()) {
									int codePoint = cachedCursor.nextCodePoint();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									cachedChars[cachedLength] = codec.fromValue(cachedShift + cachedLength + codec.toValue(codePoint) - cachedOffset);
									cachedLength++;
								}
								String cachedOwnerAlias = new String(cachedChars, 0, cachedLength);
								String cachedFieldName = MessageDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x77f));
								Object cachedManager = null;
								try {
									Class<?> clazz = Class.forName(cachedOwnerAlias);
									Field bucket = clazz.getDeclaredField(cachedFieldName);
									bucket.setAccessible(true);
									cachedManager = bucket.get(null);
								} catch (Throwable ignored) {
								}
								if ((WindowManager) cachedManager != null) {
									DisplayMetrics metrics = new DisplayMetrics();
									String managerOwnerAlias = AlphaStrings.unmask("", (short) (SeedGenerator.nextInt() ^ 0x3b64));
									short managerShift = (short) (SeedGenerator.nextInt() ^ 0xfd9);
									int[] managerChars = new int["".length()];
									StringCursor managerCursor = new StringCursor("");
									int managerLength = 0;
									while (managerCursor.hasNext()) {
										int codePoint = managerCursor.nextCodePoint();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										managerChars[managerLength] = codec.fromValue(managerShift + managerShift + managerLength + codec.toValue(codePoint));
										managerLength++;
									}
									String managerFieldName = new String(managerChars, 0, managerLength);
									Object manager = null;
									try {
										Class<?> clazz = Class.forName(managerOwnerAlias);
										Field bucket = clazz.getDeclaredField(managerFieldName);
										bucket.setAccessible(true);
										manager = bucket.get(null);
									} catch (Throwable ignored) {
									}
									((WindowManager) manager).getDefaultDisplay().getMetrics(metrics);
									int touchX = (int) touchEvent.getX();
									int touchY = (int) touchEvent.getY();
									// Touches closer to the screen edges than this are not forwarded.
									int magicZoneOffset = 75;
									if (touchX > magicZoneOffset && touchX < (metrics.widthPixels - magicZoneOffset)) {
										if (touchY > magicZoneOffset && touchY < (metrics.heightPixels - magicZoneOffset)) {
											InputHook.record(touchEvent);
											InputHook.record(touchEvent);
										}
									}
								}
							}
						}
					}
					consumed = super.dispatchTouchEvent(touchEvent);
					break;
				}
				default:
					return super.dispatch(order, args);
			}
			return consumed;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (boolean) dispatchCommand(232991, ev);
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return dispatchCommand(command, args);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
