package com.milevo.payapp.menu.sendmoney.receive.view;
import app.ui.ActivityLauncher7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.base.mvp.view.MvpBaseSubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;
import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

import app.ui.AccountMasker;
import app.ui.AccountSearchListener;
import app.ui.AccountTextWatcher;
import app.ui.ActivityTransition;
import app.ui.AmountFormatter;
import app.ui.CharDecoder;
import app.ui.CipherSeed;
import app.ui.CustomToast;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.FieldDecoder;
import app.ui.ImageBinder;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.MaskDecoder;
import app.ui.MersenneRandom;
import app.ui.MessageFormatter;
import app.ui.NameDecoder;
import app.ui.OtherAccountNextClickListener;
import app.ui.PairDecoder;
import app.ui.PaycoAlertDialog;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ReceiveAccountClickListener4;
import app.ui.ReceiveCloseAction;
import app.ui.ReceiveOtherAccountClickListener;
import app.ui.ReceiveOtherAccountClickListener2;
import app.ui.ReceiveOtherAccountListener;
import app.ui.ResultResponse;
import app.ui.ScreenTracker;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.SendMoneyAccountPresenter;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReceiveInputOtherAccountActivity extends MvpBaseSubGnbActivity implements AccountSearchListener {

	public static final String KEY;

	public View closeButton;
	public TextView receiveTitleText;
	public BankSelectBtnView bankSelectView;
	public WhiteFlatBtnView whiteConfirmButton;

	public View accountInputRootWrap;
	public View accountInputWrap;
	public View accountCompleteWrap;
	public ImageView completeBankImage;
	public TextView completeBankText;
	public TextView completeAccountText;
	public TextView completeHolderText;
	public InputAccountEditTextView accountInputView;
	public Button confirmButton;

	public String sendMoneyNo;
	public long tradeAmount;
	public String senderName;
	public Codelist selectedBank;

	public SendMoneyAccountPresenter presenter;

    public final Animation fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);
    public final Animation fadeInAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_in_med);

	public static void startForResult(Activity activity, Parcelable senderInfo, int requestCode) {
		Intent intent = new Intent(activity, ReceiveInputOtherAccountActivity.class);
		int seed = RandomGenerator.value();
		short key = (short) ((seed | 0xd9e) & (~seed | ~3486));
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			int measured = strategy.measure(ch);
			int doubled = key + key;
			codes[index] = strategy.transform(doubled + key + index + measured);
			index++;
		}
		intent.putExtra(new String(codes, 0, index), senderInfo);
		activity.startActivityForResult(intent, requestCode);
		ActivityLauncher7.closeAndGoBack(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		presenter = new SendMoneyAccountPresenter(this);

		initViews();

		closeButton = findViewById(R.id.closeBtn);
		receiveTitleText = (TextView) findViewById(R.id.receiveTitle);
		bankSelectView = (BankSelectBtnView) findViewById(R.id.bankSelectBtnView);
		whiteConfirmButton = (WhiteFlatBtnView) findViewById(R.id.whiteConfirmBtn);

		accountInputRootWrap = findViewById(R.id.accountInputRootWrap);
		accountInputWrap = findViewById(R.id.accountInputWrap);
		accountCompleteWrap = findViewById(R.id.accountCompleteWrap);
		completeBankImage = (ImageView) findViewById(R.id.completeBankBi);
		completeBankText = (TextView) findViewById(R.id.completeBankTxt);
		completeAccountText = (TextView) findViewById(R.id.completeAccountTxt);
		completeHolderText = (TextView) findViewById(R.id.completeViewHolderTxt);
		accountInputView = (InputAccountEditTextView) findViewById(R.id.inputAccountEditView);
		confirmButton = (Button) findViewById(R.id.receiveConfirmBtn);

		setupInputView();
	}

	// Reads the sender information passed by startForResult; closes with result 321 when it is missing.
	private void initViews() {
		Intent intent = getIntent();
		int seed = RandomGenerator.value();
		String extraKey = StringDecoder.decode("", (short) (~26126 & seed | ~seed & 0x660e));
		Parcelable extra = intent.getParcelableExtra(extraKey);
		if (extra == null) {
			CustomToast.showResource(this, R.string.payco_tmoney_error_unknown);
			setResult(321);
			finish();
			return;
		}
		if (extra instanceof ReceiveRow) {
			String tag = TextDecoder.decode("", (short) (RandomGenerator.value() ^ 0x4366));
			short key = (short) (SeedProvider.value() ^ 0xffffbbb9);
			int[] codes = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.nextChar();
				ShiftStrategy strategy = ShiftStrategy.forCode(ch);
				int measured = strategy.measure(ch);
				int shift = key + index;
				codes[index] = strategy.transform(shift + measured);
				index++;
			}
			ErrorLogger.log(tag, new String(codes, 0, index));
			ReceiveRow receiveRow = (ReceiveRow) getIntent().getParcelableExtra(extraKey);
			sendMoneyNo = receiveRow.sendMoneyNo;
			tradeAmount = receiveRow.tradeAmt;
			senderName = receiveRow.senderName;
			return;
		}
		CustomToast.showResource(this, R.string.payco_tmoney_error_unknown);
		setResult(321);
		finish();
	}

	private void setupInputView() {
		hideSubGnb();
		setNeedAnimationForFinish(true, ActivityTransition.AnimationType.DEFAULT);

		String infoMessage = getString(R.string.send_receive_title,
				senderName,
				AmountFormatter.formatObject(Long.valueOf(tradeAmount)));
		receiveTitleText.setText(Html.fromHtml(infoMessage));

		// 계좌 입력 레이아웃으로 고정
		accountInputRootWrap.setVisibility(View.VISIBLE);

		// 은행 선택 reset
		bankSelectView.setBankSelectInit();
		bankSelectView.setBankSelectBtnClickListener(new ReceiveOtherAccountListener(ReceiveInputOtherAccountActivity.this));

		// 계좌번호 reset
		accountInputView.setEditFocusOut();
		accountInputView.inputAccountWatcher = new AccountTextWatcher(ReceiveInputOtherAccountActivity.this);
		closeButton.setOnClickListener(new OtherAccountNextClickListener(ReceiveInputOtherAccountActivity.this));
		// 계좌 조회 버튼
		whiteConfirmButton.setVisibility(View.INVISIBLE);
		// 계좌 등록 버튼
		confirmButton.setEnabled(false);
	}

	public static void resetInputState(ReceiveInputOtherAccountActivity activity) {
		// 은행 선택 reset
		if (activity.selectedBank == null) {
			CustomToast.showResource(activity.getBaseContext(), R.string.sendmain_select_bank_dialog);
			activity.bankSelectView.setBankSelectInit();
			activity.accountInputView.clearInput();
			activity.accountInputView.setEditFocusOut();
			return;
		}

		// 계좌 등록 버튼
		activity.confirmButton.setEnabled(false);
		activity.accountInputRootWrap.setVisibility(View.VISIBLE);
		activity.accountInputWrap.setVisibility(View.VISIBLE);
		activity.accountCompleteWrap.setVisibility(View.GONE);

		activity.accountInputView.setEditFocus();
		String accountNo = activity.accountInputView.getInputText();
		activity.whiteConfirmButton.setEnabled(!TextUtils.isEmpty(accountNo));
		activity.whiteConfirmButton.setVisibility(View.VISIBLE);
		activity.whiteConfirmButton.setText(R.string.send_input_acc_check);
		activity.whiteConfirmButton.setOnClickListener(new ReceiveOtherAccountClickListener2(activity));
	}

	public void requestAccountSearch() {
		Codelist bank = selectedBank;
		if (bank == null) {
			PaycoAlertDialog.showMessage(this, getString(R.string.sendmain_select_bank_dialog));
			return;
		}
		presenter.searchAccount(this, bank.bankCode, accountInputView.getInputText());
	}

	@Override
	public void refreshInputState() {
		resetInputState(this);
	}

	@Override
	public void onSearchStart() {
	}

	@Override
	public void onAccountFound(ResultResponse response, SearchAccountResult result) {
		short trackKey = (short) (SecureSeed.value() ^ 0x2515);
		int trackSeed = SecureSeed.value();
		ScreenTracker.track(this, DualKeyDecoder.decode("", trackKey, (short) (~443 & trackSeed | ~trackSeed & 0x1bb)));
		int tagSeed = MersenneRandom.value();
		int tagSeed2 = MersenneRandom.value();
		String tag = CharDecoder.decode("",
				(short) (~-30005 & tagSeed | ~tagSeed & ~0x7534), (short) (~-16398 & tagSeed2 | ~tagSeed2 & ~0x400d));
		short key = (short) (SeedProvider.value() ^ 0xffffbbeb);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(ch);
			codes[index] = strategy.transform(strategy.measure(ch) - (key ^ index));
			index++;
		}
		ErrorLogger.log(tag, new String(codes, 0, index));
		Object[] messageArgs = new Object[2];
		messageArgs[0] = result.getSearchYmdt();
		String amount = AmountFormatter.formatObject(tradeAmount);
		int suffixSeed = RandomGenerator.value();
		messageArgs[1] = amount
				+ PairDecoder.decode("", (short) (~4600 & suffixSeed | ~suffixSeed & 0x11f8), (short) (RandomGenerator.value() ^ 0x32b6));
		PaycoAlertDialog.showConfirm(this, MessageFormatter.format(getString(R.string.send_recive_complete, messageArgs)), null, false, null, null,
				new ReceiveCloseAction(this));
	}

	@Override
	public void onSearchFailed() {
		PaycoAlertDialog.showWithMessage(this, getString(R.string.send_input_acc_check_error), getString(R.string.send_input_acc_check_error_4517_dialog));
	}

	@Override
	public void onCodeListLoaded(Codelist bankCode) {
		Object[] objs = new Object[1];
		objs[0] = bankCode.getBankCode();
		int seed = SeedProvider.value();
		int seed1 = SeedProvider.value();
		String tag = DualKeyDecoder.unmask("", (short) (~-603 & seed | ~seed & ~0x25a), (short) (~-27742 & seed1 | ~seed1 & ~0x6c5d));
		short formatKey = (short) (PcgRandom.value() ^ 0x482e);
		int seed2 = PcgRandom.value();
		ErrorLogger.warnf(tag, KeyDecoder.decode("", formatKey, (short) ((seed2 | 0x1baa) & (~seed2 | ~7082))), objs);
		this.selectedBank = bankCode;
		bankSelectView.setBankSelectUrl(bankCode.imageUrl, bankCode.bankName);
		resetInputState(this);
	}

	@Override
	public void onSearchResult(SearchAccountResult respAccount) {
		whiteConfirmButton.setVisibility(View.INVISIBLE);
		bankSelectView.setBankSelect(respAccount.getSearchYmdt(), respAccount.bankCode);
		accountInputView.setText(respAccount.exAccountNo);

		Codelist code = new Codelist();
		code.bankCode = respAccount.bankCode;
		code.bankName = respAccount.bankName;
		this.selectedBank = code;

		accountInputWrap.setVisibility(View.GONE);
		accountInputWrap.startAnimation(fadeOutAnimation);
		accountCompleteWrap.setVisibility(View.VISIBLE);
		accountCompleteWrap.startAnimation(fadeInAnimation);
		accountInputView.setEditFocusOut();

		// UI Binding
		ImageBinder.bind(completeBankImage, respAccount.bankCode);
		String apMaskingNo = AccountMasker.maskAccount(respAccount.exAccountNo);
		completeBankText.setText(respAccount.bankName);
		completeAccountText.setText(apMaskingNo);
		completeHolderText.setText(respAccount.accountHolderName);

		accountCompleteWrap.setOnClickListener(new ReceiveOtherAccountClickListener(ReceiveInputOtherAccountActivity.this));
		confirmButton.setEnabled(true);
		confirmButton.setOnClickListener(new ReceiveAccountClickListener4(ReceiveInputOtherAccountActivity.this, respAccount));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		presenter.onActivityResult2(this, requestCode, resultCode, data);
	}

	@Override
	public SubGnbType getGnbType() {
		return SubGnbType.NONE;
	}

	@Override
	public int getExtraLayoutId() {
		return R.layout.activity_receive_input_other_account;
	}

	// Unless disabled by reflected flags, touches away from the screen edges are passed to InputHook.
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		try {
			synchronized (InputHook.class) {
				int maskA = ~483061025 & 0x632adf24 | ~1663754020 & 0x1ccaed21;
				int keyA = ~-2145403391 & maskA | ~maskA & 0x801fbe01;
				int shiftA = 0x3191b7f7 ^ 0xce6e7783;
				int seedA = SeedGenerator.value();
				short offsetA = (short) (~keyA & seedA | ~seedA & keyA);
				int seedA2 = SeedGenerator.value();
				short addA = (short) ((seedA2 | shiftA) & (~seedA2 | ~shiftA));
				String flagClassName;
				{
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int value = strategy.measure(ch) - (offsetA + index);
						codes[index] = strategy.transform(value + addA);
						index++;
					}
					flagClassName = new String(codes, 0, index);
				}
				int maskB = 0x6edd2e07 ^ 0x9122f520;
				int maskB2 = 0x1322425f ^ 0x776a1317;
				int seedB = KeySeed.value();
				short xorB = (short) ((seedB | maskB) & (~seedB | ~maskB));
				short stepB = (short) (KeySeed.value() ^ (~-1682440634 & maskB2 | ~maskB2 & 0x9bb7fe46));
				String flagFieldName;
				{
					int[] codes = new int["".length()];
					StringCursor cursor = new StringCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(ch);
						int measured = strategy.measure(ch);
						int product = index * stepB;
						codes[index] = strategy.transform(((product | xorB) & (~product | ~xorB)) + measured);
						index++;
					}
					flagFieldName = new String(codes, 0, index);
				}
				Object firstFlag = null;
				try {
					Class<?> cls = Class.forName(flagClassName);
					Field field;
					if (false) {
						field = cls.getField(flagFieldName);
					} else {
						field = cls.getDeclaredField(flagFieldName);
					}
					field.setAccessible(true);
					firstFlag = field.get(null);
				} catch (Throwable e) {
				}
				if (!((AtomicBoolean) firstFlag).get()) {
					int maskC = (0x720bdbf1 | 0x720b83f1) & (~1913379825 | ~1913357297);
					int seedC = PcgRandom.value();
					String secondFlagClassName = DualKeyDecoder.decode("", (short) ((seedC | maskC) & (~seedC | ~maskC)),
							(short) (PcgRandom.value() ^ (0x3afed2d2 ^ 0x3afedce8)));
					short baseC = (short) (MersenneRandom.value() ^ (0x42adfc80 ^ 0x332d783d ^ 0x8e7f5cc5));
					short stepC = (short) (MersenneRandom.value() ^ (~-1893662498 & 0x70deddf8 | ~1893654008 & 0x8f2100de));
					String secondFlagFieldName;
					{
						int[] codes = new int["".length()];
						StringCursor cursor = new StringCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.nextChar();
							ShiftStrategy strategy = ShiftStrategy.forCode(ch);
							int measured = strategy.measure(ch);
							short tableValue = ShortTable.values[index % ShortTable.values.length];
							int shift = baseC + baseC + index * stepC;
							codes[index] = strategy.transform((~shift & tableValue | ~tableValue & shift) + measured);
							index++;
						}
						secondFlagFieldName = new String(codes, 0, index);
					}
					Object secondFlag = null;
					try {
						Class<?> cls = Class.forName(secondFlagClassName);
						Field field;
						if (false) {
							field = cls.getField(secondFlagFieldName);
						} else {
							field = cls.getDeclaredField(secondFlagFieldName);
						}
						field.setAccessible(true);
						secondFlag = field.get(null);
					} catch (Throwable e) {
					}
					if (!((AtomicBoolean) secondFlag).get()) {
						int maskD = ~735976989 & 0x5e0d24c4 | ~1577919684 & 0x2bde1e1d;
						int keyD = ~1976776157 & maskD | ~maskD & 0x75d335dd;
						int seedD = SecureSeed.value();
						String managerClassName = MaskDecoder.decode("", (short) (~keyD & seedD | ~seedD & keyD));
						int maskD2 = 0x9a434f8 ^ 0x5d0f83f1;
						int keyD2 = ~-1797129403 & 0x6b1e7ed0 | ~1797160656 & 0x94e1fb45;
						short offsetD = (short) (SeedGenerator.value() ^ (~-1420548770 & maskD2 | ~maskD2 & 0xab54255e));
						int seedD2 = SeedGenerator.value();
						short addD = (short) (~keyD2 & seedD2 | ~seedD2 & keyD2);
						String managerFieldName;
						{
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(ch);
								codes[index] = strategy.transform(offsetD + index + strategy.measure(ch) + addD);
								index++;
							}
							managerFieldName = new String(codes, 0, index);
						}
						Object currentManager = null;
						try {
							Class<?> cls = Class.forName(managerClassName);
							Field field;
							if (false) {
								field = cls.getField(managerFieldName);
							} else {
								field = cls.getDeclaredField(managerFieldName);
							}
							field.setAccessible(true);
							currentManager = field.get(null);
						} catch (Throwable e) {
						}
						if ((WindowManager) currentManager == null) {
							Class<?> providerClass = Class.forName(NameDecoder.decode("",
									(short) (SeedGenerator.value()
									^ ((~339043586 & 0x68e2c48d | ~1759691917 & 0x14356502) ^ 0x83287a9b))));
							Class<?>[] noTypes = new Class<?>[0];
							Object[] noArgs = new Object[0];
							int maskE = (0x2cf4c757 | 0x296bb893) & (~754239319 | ~694925459);
							int keyE = ~-1978594391 & 0x75eeff5e | ~1978597214 & 0x8a110ba9;
							short offsetE = (short) (SeedGenerator.value() ^ (~-94311268 & maskE | ~maskE & 0xfa60ec9c));
							int seedE = SeedGenerator.value();
							short subE = (short) ((seedE | keyE) & (~seedE | ~keyE));
							String contextMethodName;
							{
								int[] codes = new int["".length()];
								StringCursor cursor = new StringCursor("");
								int index = 0;
								while (cursor.hasNext()) {
									int ch = cursor.nextChar();
									ShiftStrategy strategy = ShiftStrategy.forCode(ch);
									int measured = strategy.measure(ch);
									int shift = offsetE + index;
									codes[index] = strategy.transform(shift + measured - subE);
									index++;
								}
								contextMethodName = new String(codes, 0, index);
							}
							Method contextMethod = providerClass.getDeclaredMethod(contextMethodName, noTypes);
							Object contextObject;
							try {
								contextMethod.setAccessible(true);
								contextObject = contextMethod.invoke(null, noArgs);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							Context context = (Context) contextObject;
							if (context != null) {
								String serviceName = MaskDecoder.unmask("",
										(short) (SeedProvider.value()
										^ (0xef96d89 | 0xf106978b) & (~251227529 | ~-251226229)));
								short stepF = (short) (SeedGenerator.value()
										^ (0x5c39b2f4 | 0xa3c62e9a) & (~1547285236 | ~-1547293030));
								String contextTypeName;
								{
									int[] codes = new int["".length()];
									StringCursor cursor = new StringCursor("");
									int index = 0;
									while (cursor.hasNext()) {
										int ch = cursor.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(ch);
										int measured = strategy.measure(ch);
										int shift = stepF + stepF + stepF;
										codes[index] = strategy.transform(measured - (shift + index));
										index++;
									}
									contextTypeName = new String(codes, 0, index);
								}
								Class<?> contextType = Class.forName(contextTypeName);
								Class<?>[] paramTypes = {Class.forName(StringDecoder.unmask("",
										(short) (KeySeed.value()
										^ (0x73867885 | 0x8c79994a) & (~1938192517 | ~-1938187958))))};
								Object[] params = {serviceName};
								int maskG = 0x35fc4e6d ^ 0x30e9090c;
								int keyG = ~85280297 & maskG | ~maskG & 0x5154629;
								int stepKeyG = (~2011748093 & 0x379b01eb | ~932905451 & 0x77e8d6fd) ^ 0x4073d3c5;
								int seedG = CipherSeed.value();
								short xorG = (short) ((seedG | keyG) & (~seedG | ~keyG));
								int seedG2 = CipherSeed.value();
								short stepG = (short) ((seedG2 | stepKeyG) & (~seedG2 | ~stepKeyG));
								String serviceMethodName;
								{
									int[] codes = new int["".length()];
									StringCursor cursor = new StringCursor("");
									int index = 0;
									while (cursor.hasNext()) {
										int ch = cursor.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(ch);
										int measured = strategy.measure(ch);
										int product = index * stepG;
										codes[index] = strategy.transform(measured - (~xorG & product | ~product & xorG));
										index++;
									}
									serviceMethodName = new String(codes, 0, index);
								}
								Method serviceMethod = contextType.getMethod(serviceMethodName, paramTypes);
								Object service;
								try {
									serviceMethod.setAccessible(true);
									service = serviceMethod.invoke(context, params);
								} catch (InvocationTargetException e) {
									throw e.getCause();
								}
								WindowManager manager = (WindowManager) service;
								int maskH = ~71771872 & 0x74e24b89 | ~1960987529 & 0x44726e0;
								int maskH2 = (0xc9acbdf | 0x5907baaa) & (~211471327 | ~1493678762);
								int keyH = (maskH2 | 0xaa62a29c) & (~maskH2 | ~-1436376420);
								short offsetH = (short) (SeedProvider.value() ^ (~-1889889280 & maskH | ~maskH & 0x8f5a9400));
								int seedH = SeedProvider.value();
								short subH = (short) ((seedH | keyH) & (~seedH | ~keyH));
								String targetClassName;
								{
									int[] codes = new int["".length()];
									StringCursor cursor = new StringCursor("");
									int index = 0;
									while (cursor.hasNext()) {
										int ch = cursor.nextChar();
										ShiftStrategy strategy = ShiftStrategy.forCode(ch);
										int measured = strategy.measure(ch);
										int shift = offsetH + index;
										codes[index] = strategy.transform(measured - shift - subH);
										index++;
									}
									targetClassName = new String(codes, 0, index);
								}
								int keyI = ~-527934055 & 0x1f77a9e1 | ~527935969 & 0xe0885d99;
								int seedI = SeedGenerator.value();
								String targetFieldName = FieldDecoder.decode("", (short) ((seedI | keyI) & (~seedI | ~keyI)));
								try {
									Class<?> cls = Class.forName(targetClassName);
									Field field;
									if (false) {
										field = cls.getField(targetFieldName);
									} else {
										field = cls.getDeclaredField(targetFieldName);
									}
									field.setAccessible(true);
									field.set(null, manager);
								} catch (Throwable e) {
								}
							}
						}
						int keyJ = ~-57786860 & 0x371a19a | ~57778586 & 0xfc8e3e14;
						int seedJ = SeedProvider.value();
						short baseJ = (short) ((seedJ | keyJ) & (~seedJ | ~keyJ));
						String displayClassName;
						{
							int[] codes = new int["".length()];
							StringCursor cursor = new StringCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int ch = cursor.nextChar();
								ShiftStrategy strategy = ShiftStrategy.forCode(ch);
								int measured = strategy.measure(ch);
								short tableValue = ShortTable.values[index % ShortTable.values.length];
								int shift = baseJ + baseJ + index;
								codes[index] = strategy.transform((tableValue ^ shift) + measured);
								index++;
							}
							displayClassName = new String(codes, 0, index);
						}
						int maskK = 0xdaf5bf5 ^ 0x2cf83b3d;
						int keyK = ~-559356025 & maskK | ~maskK & 0xdea8e787;
						int seedK = KeySeed.value();
						String displayFieldName = TextDecoder.decode("\n\f", (short) (~keyK & seedK | ~seedK & keyK));
						Object displayManager = null;
						try {
							Class<?> cls = Class.forName(displayClassName);
							Field field;
							if (false) {
								field = cls.getField(displayFieldName);
							} else {
								field = cls.getDeclaredField(displayFieldName);
							}
							field.setAccessible(true);
							displayManager = field.get(null);
						} catch (Throwable e) {
						}
						if ((WindowManager) displayManager != null) {
							DisplayMetrics metrics = new DisplayMetrics();
							int keyL = 0x489f152 ^ 0x505ba86a ^ 0x54d2043c;
							int seedL = SecureSeed.value();
							String metricsClassName = FieldDecoder.unmask("", (short) (~keyL & seedL | ~seedL & keyL));
							int keyM = (~719291137 & 0x771712ef | ~1998000879 & 0x2adf8301) ^ 0xa237675b;
							int seedM = KeySeed.value();
							String metricsFieldName = CharDecoder.unmask("", (short) (~keyM & seedM | ~seedM & keyM));
							Object metricsManager = null;
							try {
								Class<?> cls = Class.forName(metricsClassName);
								Field field;
								if (false) {
									field = cls.getField(metricsFieldName);
								} else {
									field = cls.getDeclaredField(metricsFieldName);
								}
								field.setAccessible(true);
								metricsManager = field.get(null);
							} catch (Throwable e) {
							}
							((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
							int x = (int) motionEvent.getX();
							int y = (int) motionEvent.getY();
							int maskN = 0x7d0fbe68 ^ 0x4632b3c1;
							int margin = ~993856994 & maskN | ~maskN & 0x3b3d0de2;
							if (x > margin && x < metrics.widthPixels - margin
									&& (y > margin && y < metrics.heightPixels - margin)) {
								InputHook.record(motionEvent);
								InputHook.record(motionEvent);
							}
						}
					}
				}
			}
			return super.dispatchTouchEvent(motionEvent);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		int mask = 0x39571b54 ^ 0xc6a8a906;
		int seed = SeedProvider.value();
		short key = (short) (~mask & seed | ~seed & mask);
		int[] codes = new int["".length()];
		StringCursor reader = new StringCursor("");
		int size = 0;
		while (reader.hasNext()) {
			int c = reader.nextChar();
			ShiftStrategy strategy = ShiftStrategy.forCode(c);
			int i = strategy.measure(c);
			int val = (key | size) & (~key | ~size);
			while (i != 0) {
				int xx = val ^ i;
				i = (val & i) << 1;
				val = xx;
			}
			codes[size] = strategy.transform(val);
			size++;
		}
		KEY = new String(codes, 0, size);
	}
}
