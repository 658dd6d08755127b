package com.milevo.payapp.menu.mealticket.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.button.CloseButton;
import com.ixdatro.payco.entity.mealticket.detail.InvalidMealTicketDetail;
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.MealTicketInvalidDetailCloseListener;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.ViewVisibility;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.Sha256Util;
import app.ui.CharCodec;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.PayloadParser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class MealTicketInvalidDetailActivity extends SubGnbActivity {

	public static final String detailExtraKey;

	public static final String ticketExtraKey;

	public static final String approveTimesExtraKey;

	public TICKET_VIEW_TYPE ticketViewType;

	public View useConditionContainer;

	public View useConditionContainerUnderline;

	public TextView messageTextView;

	public TextView mealTicketDescriptionTextView;

	public TextView expirationDateTextView;

	public TextView approveDayOfWeekTextView;

	public TextView approveTimeTextView;

	public CloseButton closeButton;

	static {
		int detailSeed = SeedGenerator.seed();
		short detailShift = (short) (PcgRandom.nextInt() ^ (detailSeed ^ (0x123a940c ^ 0xb57a4317)));
		int[] detailCodes = new int["".length()];
		StringCursor detailCursor = new StringCursor("");
		int detailLength = 0;
		while (detailCursor.hasNext()) {
			int ch = detailCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			detailCodes[detailLength] = codec.fromCode(codec.toCode(ch) - (detailShift + detailShift + detailShift + detailLength));
			detailLength++;
		}
		detailExtraKey = new String(detailCodes, 0, detailLength);

		int ticketKey = SeedProvider3.seed() ^ (0x78704386 ^ 0x491a840e);
		ticketExtraKey = PayloadCodec.decode("", (short) (PcgRandom.nextInt() ^ ticketKey));

		int approveSeed = SeedProvider3.seed();
		int approveFactorKey = SeedProvider3.seed() ^ 0xce9524fc;
		short approveOffset = (short) (SecureSeed.seed() ^ (approveSeed ^ (0x6ea0a5fe ^ 0xa035f0f0)));
		short approveFactor = (short) (SecureSeed.seed() ^ approveFactorKey);
		int[] approveCodes = new int["".length()];
		StringCursor approveCursor = new StringCursor("");
		int approveLength = 0;
		while (approveCursor.hasNext()) {
			int ch = approveCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			approveCodes[approveLength] = codec.fromCode(codec.toCode(ch) - ((approveLength * approveFactor) ^ approveOffset));
			approveLength++;
		}
		approveTimesExtraKey = new String(approveCodes, 0, approveLength);
	}

	public static Intent createIntent(Context context, InvalidMealTicketDetail invalidTicketDetail) {
		return (Intent) dispatchIntentFactory(448828, context, invalidTicketDetail);
	}

	public static Intent createIntentWithTag(Context context, InvalidMealTicketDetail invalidTicketDetail, String ticketViewTypeTag) {
		return (Intent) dispatchIntentFactory(691429, context, invalidTicketDetail, ticketViewTypeTag);
	}

	public static Object dispatchIntentFactory(int opcode, Object... args) {
		Intent intent;
		switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 18: {
				Context context = (Context) args[0];
				InvalidMealTicketDetail invalidTicketDetail = (InvalidMealTicketDetail) args[1];
				intent = new Intent(context, MealTicketInvalidDetailActivity.class);
				short offset = (short) (RandomGenerator.nextInt() ^ 0xffffbd1f);
				short bias = (short) (RandomGenerator.nextInt() ^ 0xfffffc2e);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[length] = codec.fromCode(codec.toCode(ch) - (offset + length) - bias);
					length++;
				}
				intent.putExtra(new String(codes, 0, length), invalidTicketDetail);
				break;
			}
			case 19: {
				Context context = (Context) args[0];
				InvalidMealTicketDetail invalidTicketDetail = (InvalidMealTicketDetail) args[1];
				String ticketViewTypeTag = (String) args[2];
				intent = new Intent(context, MealTicketInvalidDetailActivity.class);
				short mask = (short) (PcgRandom.nextInt() ^ ~0x3289);
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[length] = codec.fromCode((length ^ mask) + codec.toCode(ch));
					length++;
				}
				intent.putExtra(new String(codes, 0, length), invalidTicketDetail);
				intent.putExtra(PayloadCodec.unmask("", (short) (MersenneRandom.nextInt() ^ ~0x36ba)), ticketViewTypeTag);
				break;
			}
			default:
				return null;
		}
		return intent;
	}

	@Override
	public int getExtraLayoutId() {
		return (int) dispatch(982538);
	}

	@Override
	public SubGnbType getGnbType() {
		return (SubGnbType) dispatch(667159);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatch(545870, savedInstanceState);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return (boolean) dispatch(924401, ev);
	}

	public void showErrorMessage(String errorMessage) {
		dispatch(970415, errorMessage);
	}

	@Override
	public void finish() {
		dispatch(985497);
	}

	public Object dispatchCall(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

	public Object dispatch(int opcode, Object... args) {
		try {
			Object res = null;
			int obfKey = 0x586c8949 ^ MersenneRandom.nextInt();
			int code = opcode % obfKey;
			switch (code) {
				case 8:
					return (AppResources5.layout.activity_meal_ticket_invalid_detail_activity);
				case 9:
					return (SubGnbType.MEAL_TICKET_INVALID_DETAIL);
				case 15:
					PaycoAlertDialog.showSimple(this, (String) args[0]);

					break;
				case 20:
					super.onCreate((Bundle) args[0]);

					hideSubGnb();

					if (getIntent() == null) {
						PaycoAlertDialog.showWithListener(this, null, getString(AppResources5.string.invalidate_information_error_message), true, null);
					} else {
						InvalidMealTicketDetail invalidTicketDetail = getIntent().<InvalidMealTicketDetail>getParcelableExtra(ApkCertLoader.decode("", (short) (SeedGenerator.seed() ^ 0x385f)));

						short typeKeyShift = (short) (SeedProviderT.seed() ^ 0xffffaf54);
						int[] typeKeyCodes = new int["".length()];
						StringCursor typeKeyCursor = new StringCursor("");
						int typeKeyLength = 0;
						while (typeKeyCursor.hasNext()) {
							int ch = typeKeyCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							typeKeyCodes[typeKeyLength] = codec.fromCode(typeKeyShift + typeKeyLength + codec.toCode(ch));
							typeKeyLength++;
						}
						String ticketViewTypeKey = new String(typeKeyCodes, 0, typeKeyLength);

						if (getIntent().hasExtra(ticketViewTypeKey)) {
							ticketViewType = TICKET_VIEW_TYPE.valueOf(getIntent().getStringExtra(ticketViewTypeKey));
						}

						if (invalidTicketDetail == null) {
							PaycoAlertDialog.showWithListener(this, null, getString(AppResources5.string.invalidate_information_error_message), true, null);
						} else {
							closeButton = (CloseButton) findViewById(AppResources5.id.close_button);
							messageTextView = (TextView) findViewById(AppResources5.id.message_text_view);
							mealTicketDescriptionTextView = (TextView) findViewById(AppResources5.id.meal_ticket_description_text_view);
							expirationDateTextView = (TextView) findViewById(AppResources5.id.expiration_date_text_view);
							approveDayOfWeekTextView = (TextView) findViewById(AppResources5.id.approve_day_of_week_text_view);
							approveTimeTextView = (TextView) findViewById(AppResources5.id.approve_time_text_view);
							useConditionContainer = findViewById(AppResources5.id.use_condition_container);
							useConditionContainerUnderline = findViewById(AppResources5.id.use_condition_container_underline);
							closeButton.setOnClickListener(onClickListener);

							if (ticketViewType != null && (ticketViewType == TICKET_VIEW_TYPE.XR || ticketViewType == TICKET_VIEW_TYPE.qR || ticketViewType == TICKET_VIEW_TYPE.xR || ticketViewType == TICKET_VIEW_TYPE.Tl || ticketViewType == TICKET_VIEW_TYPE.Kl || ticketViewType == TICKET_VIEW_TYPE.Ql || ticketViewType == TICKET_VIEW_TYPE.Wl)) {
								ViewVisibility.setVisible(useConditionContainer, false);
								ViewVisibility.setVisible(useConditionContainerUnderline, false);
							}

							messageTextView.setText(invalidTicketDetail.getMessage());
							mealTicketDescriptionTextView.setText(invalidTicketDetail.mMealTicketDescription);
							expirationDateTextView.setText(invalidTicketDetail.mExpirationDate);
							approveDayOfWeekTextView.setText(invalidTicketDetail.getApproveDayOfWeekText());

							if (invalidTicketDetail.hasApproveTimes()) {
								approveTimeTextView.setText(StringUtils2.join(invalidTicketDetail.mApproveTimes, ByteUtils2.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff9891))));
							} else {
								approveTimeTextView.setText(invalidTicketDetail.mApproveTime);
							}
						}
					}

					break;
				case 2521: {
					MotionEvent ev = (MotionEvent) args[0];

					synchronized (InputHook.class) {
						short stateClassShift = (short) ((0x41340c54 ^ 0x3d963ce2 ^ 0x835dc00b) ^ RandomGenerator.nextInt());
						int[] stateClassCodes = new int["".length()];
						StringCursor stateClassCursor = new StringCursor("");
						int stateClassLength = 0;
						while (stateClassCursor.hasNext()) {
							int ch = stateClassCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							stateClassCodes[stateClassLength] = codec.fromCode(codec.toCode(ch) - (stateClassShift + stateClassShift + stateClassLength));
							stateClassLength++;
						}
						String stateClassName = new String(stateClassCodes, 0, stateClassLength);

						short stateFieldShift = (short) (PcgRandom.nextInt() ^ (0x64d66385 ^ 0x66179578 ^ 0xfd3e06fe));
						int[] stateFieldCodes = new int["".length()];
						StringCursor stateFieldCursor = new StringCursor("");
						int stateFieldLength = 0;
						while (stateFieldCursor.hasNext()) {
							int ch = stateFieldCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							stateFieldCodes[stateFieldLength] = codec.fromCode(stateFieldShift + stateFieldLength + codec.toCode(ch));
							stateFieldLength++;
						}
						String stateFieldName = new String(stateFieldCodes, 0, stateFieldLength);

						Object firstState = null;
						try {
							Field field = Class.forName(stateClassName).getDeclaredField(stateFieldName);
							field.setAccessible(true);
							firstState = field.get(null);
						} catch (Throwable ignored) {
						}

						if (!((AtomicBoolean) firstState).get()) {
							short secondClassShift = (short) ((0xb9a22bd ^ 0xf465ea4f) ^ MersenneRandom.nextInt());
							int[] secondClassCodes = new int["".length()];
							StringCursor secondClassCursor = new StringCursor("");
							int secondClassLength = 0;
							while (secondClassCursor.hasNext()) {
								int ch = secondClassCursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								secondClassCodes[secondClassLength] = codec.fromCode(secondClassShift + secondClassShift + secondClassShift + secondClassLength + codec.toCode(ch));
								secondClassLength++;
							}
							String secondClassName = new String(secondClassCodes, 0, secondClassLength);

							short secondFieldOffset = (short) ((0x1752c8be ^ 0x1752de1a) ^ SeedGenerator.seed());
							short secondFieldBias = (short) ((0x5bffa66c ^ 0x78fbcda8 ^ 0x23040dbd) ^ SeedGenerator.seed());
							int[] secondFieldCodes = new int["".length()];
							StringCursor secondFieldCursor = new StringCursor("");
							int secondFieldLength = 0;
							while (secondFieldCursor.hasNext()) {
								int ch = secondFieldCursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								secondFieldCodes[secondFieldLength] = codec.fromCode(codec.toCode(ch) - (secondFieldOffset + secondFieldLength) + secondFieldBias);
								secondFieldLength++;
							}
							String secondFieldName = new String(secondFieldCodes, 0, secondFieldLength);

							Object secondState = null;
							try {
								Field field = Class.forName(secondClassName).getDeclaredField(secondFieldName);
								field.setAccessible(true);
								secondState = field.get(null);
							} catch (Throwable ignored) {
							}

							if (!((AtomicBoolean) secondState).get()) {
								String holderClassName = StringDecoder2.decode("", (short) (PcgRandom.nextInt() ^ (0x12f1ccf5 ^ 0xed0e30a2)), (short) (PcgRandom.nextInt() ^ (0x5dfa7de6 ^ 0x16dfa970 ^ 0xb4da68c7)));
								String holderFieldName = AppUtils2.decode("", (short) ((0x6943c676 ^ 0x10a148a6 ^ 0x861d51cb) ^ PcgRandom.nextInt()), (short) (PcgRandom.nextInt() ^ (0x7f7a26b9 ^ 0x58e3bba ^ 0x850bb1fe)));

								Object cachedWindowManager = null;
								try {
									Field field = Class.forName(holderClassName).getDeclaredField(holderFieldName);
									field.setAccessible(true);
									cachedWindowManager = field.get(null);
								} catch (Throwable ignored) {
								}

								// No WindowManager cached yet: obtain one from a Context and store it
								if ((WindowManager) cachedWindowManager == null) {
									Class<?> contextProviderClass = Class.forName(ByteUtils2.decodePair("", (short) ((0x4edb055b ^ 0x508530f4 ^ 0xe1a1c900) ^ MersenneRandom.nextInt()), (short) (MersenneRandom.nextInt() ^ (0x72fd4c5b ^ 0x8d029886))));
									Class[] noParameterTypes = new Class[0];
									Object[] noArguments = new Object[0];
									Method contextMethod = contextProviderClass.getDeclaredMethod(CertificateUtil.decode("", (short) (SeedGenerator.seed() ^ (0x5e2d9ef7 ^ 0x5e2de9fc))), noParameterTypes);
									Object contextResult;
									try {
										contextMethod.setAccessible(true);
										contextResult = contextMethod.invoke(null, noArguments);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
									Context context = (Context) contextResult;

									if (context != null) {
										short argumentShift = (short) (SeedProvider3.seed() ^ (0x4943c713 ^ 0x2675bed3 ^ 0x6f366f05));
										String methodArgument = ReflectionHelper.decode("", argumentShift, (short) ((0x4de0c652 ^ 0x55f0cb78 ^ 0x18104fa4) ^ SeedProvider3.seed()));

										short contextClassShift = (short) ((0x419d63dc ^ 0x5abb5495 ^ 0x1b260aa5) ^ KeyTable.key());
										int[] contextClassCodes = new int["".length()];
										StringCursor contextClassCursor = new StringCursor("");
										int contextClassLength = 0;
										while (contextClassCursor.hasNext()) {
											int ch = contextClassCursor.next();
											CharCodec codec = CharCodec.forChar(ch);
											short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
											contextClassCodes[contextClassLength] = codec.fromCode(codec.toCode(ch) - ((contextClassShift + contextClassLength) ^ tableValue));
											contextClassLength++;
										}
										Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));

										Class[] parameterTypes = new Class[1];
										short parameterOffset = (short) (SecureSeed.seed() ^ (0x2ae3d3a4 ^ 0x7d492a3 ^ 0x2d371719));
										short parameterBias = (short) (SecureSeed.seed() ^ (0x3df17078 ^ 0x14223fa ^ 0x3cb350df));
										int[] parameterCodes = new int["".length()];
										StringCursor parameterCursor = new StringCursor("");
										int parameterLength = 0;
										while (parameterCursor.hasNext()) {
											int ch = parameterCursor.next();
											CharCodec codec = CharCodec.forChar(ch);
											parameterCodes[parameterLength] = codec.fromCode(parameterOffset + parameterLength + codec.toCode(ch) - parameterBias);
											parameterLength++;
										}
										parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
										Object[] arguments = {methodArgument};

										short methodShift = (short) ((0x7c91b4b6 ^ 0x7e401126 ^ 0x2d18da0) ^ SeedProvider3.seed());
										int[] methodCodes = new int["".length()];
										StringCursor methodCursor = new StringCursor("");
										int methodLength = 0;
										while (methodCursor.hasNext()) {
											int ch = methodCursor.next();
											CharCodec codec = CharCodec.forChar(ch);
											methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodShift + methodLength));
											methodLength++;
										}
										Method lookupMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
										Object lookupResult;
										try {
											lookupMethod.setAccessible(true);
											lookupResult = lookupMethod.invoke(context, arguments);
										} catch (InvocationTargetException e) {
											throw e.getCause();
										}
										WindowManager windowManager = (WindowManager) lookupResult;

										String targetClassName = PayloadParser.decode("", (short) (SeedGenerator.seed() ^ (0x3217bdbf ^ 0xb14677a ^ 0x39039743)));
										String targetFieldName = PayloadCodec.decode("", (short) (SeedProvider3.seed() ^ (0x50b93ad8 ^ 0x4d51def8 ^ 0x1de8b27d)));
										try {
											Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
											field.setAccessible(true);
											field.set(null, windowManager);
										} catch (Throwable ignored) {
										}
									}
								}

								short checkClassOffset = (short) (SeedGenerator.seed() ^ (0x78172139 ^ 0x50f49f23 ^ 0x28e3f9fe));
								short checkClassFactor = (short) ((0x1df3bb21 ^ 0x69588915 ^ 0x74ab399b) ^ SeedGenerator.seed());
								int[] checkClassCodes = new int["".length()];
								StringCursor checkClassCursor = new StringCursor("");
								int checkClassLength = 0;
								while (checkClassCursor.hasNext()) {
									int ch = checkClassCursor.next();
									CharCodec codec = CharCodec.forChar(ch);
									checkClassCodes[checkClassLength] = codec.fromCode(codec.toCode(ch) - (checkClassOffset ^ (checkClassLength * checkClassFactor)));
									checkClassLength++;
								}
								String checkClassName = new String(checkClassCodes, 0, checkClassLength);
								String checkFieldName = Sha256Util.decode("", (short) (KeyTable.key() ^ (0x3292d67f ^ 0x3292ba5e)), (short) (KeyTable.key() ^ (0x1e271c0f ^ 0x5a47599a ^ 0x44606824)));

								Object checkedWindowManager = null;
								try {
									Field field = Class.forName(checkClassName).getDeclaredField(checkFieldName);
									field.setAccessible(true);
									checkedWindowManager = field.get(null);
								} catch (Throwable ignored) {
								}

								if ((WindowManager) checkedWindowManager != null) {
									DisplayMetrics metrics = new DisplayMetrics();

									short displayClassShift = (short) (SeedProviderT.seed() ^ (0x1a876995 ^ 0xe578c1f5));
									int[] displayClassCodes = new int["".length()];
									StringCursor displayClassCursor = new StringCursor("");
									int displayClassLength = 0;
									while (displayClassCursor.hasNext()) {
										int ch = displayClassCursor.next();
										CharCodec codec = CharCodec.forChar(ch);
										displayClassCodes[displayClassLength] = codec.fromCode((displayClassLength ^ displayClassShift) + codec.toCode(ch));
										displayClassLength++;
									}
									String displayClassName = new String(displayClassCodes, 0, displayClassLength);
									String displayFieldName = PayloadCodec.unmask("", (short) ((0x3b523b90 ^ 0xc4adb8ae) ^ PcgRandom.nextInt()));

									Object displayWindowManager = null;
									try {
										Field field = Class.forName(displayClassName).getDeclaredField(displayFieldName);
										field.setAccessible(true);
										displayWindowManager = field.get(null);
									} catch (Throwable ignored) {
									}
									((WindowManager) displayWindowManager).getDefaultDisplay().getMetrics(metrics);

									int x = (int) ev.getX();
									int y = (int) ev.getY();
									// Only touches away from the screen edges are passed on
									int margin = (0x66c7f0c6 ^ 0x5d8a4527) ^ 0x3b4db5aa;
									if (x > margin && x < metrics.widthPixels - margin
											&& (y > margin && y < metrics.heightPixels - margin)) {
										InputHook.record(ev);
										InputHook.record(ev);
									}
								}
							}
						}
					}

					res = super.dispatchTouchEvent(ev);

					break;
				}
				case 2967:
					super.finish();

					ActivityLauncher7.openCardList(this);

					break;

				default:
					return super.dispatch(code, args);
			}

			return res;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public View.OnClickListener onClickListener = new MealTicketInvalidDetailCloseListener(this);

}
