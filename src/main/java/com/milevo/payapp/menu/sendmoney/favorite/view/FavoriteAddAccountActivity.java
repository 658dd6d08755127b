package com.milevo.payapp.menu.sendmoney.favorite.view;
import app.ui.ActivityLauncher7;
import app.ui.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.widget.BankSelectBtnView;
import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;
import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;
import com.milevo.payapp.model.sendmoney.TransferMoneyResult;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;

import app.ui.AccountCheckClickListener;
import app.ui.AccountCompleteClickListener;
import app.ui.AccountFormatter;
import app.ui.AccountSearchPresenter;
import app.ui.AccountSearchPresenterImpl;
import app.ui.AddAccountClickListener;
import app.ui.BankSelectClickListener;
import app.ui.CharCodec;
import app.ui.ConfirmClickListener;
import app.ui.FavoriteAccountClickListener;
import app.ui.FavoriteAddAccountCallback;
import app.ui.FavoriteAddAccountRepository;
import app.ui.ImageBinder;
import app.ui.InputHook;
import app.ui.KeyDecoder;
import app.ui.KeySource;
import app.ui.LabelDecoder;
import app.ui.MaskDecoder;
import app.ui.MaskSource;
import app.ui.MemoEditEventListener;
import app.ui.NameDecoder;
import app.ui.NonceSource;
import app.ui.OffsetSource;
import app.ui.PadSource;
import app.ui.PairDecoder;
import app.ui.PaycoAlertDialog;
import app.ui.ProgressDialogs;
import com.milevo.payapp.R;
import app.ui.RecentButtonClickListener;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.SendMoneyView;
import app.ui.ShiftSource;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.SymbolDecoder;
import app.ui.TextDecoder;
import app.ui.CustomToast;
import app.ui.TokenDecoder;
import app.ui.WordDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 즐겨찾기 계좌 등록 Activity
 */
public class FavoriteAddAccountActivity extends SubGnbActivity implements SendMoneyView {

    public static final int REQUEST_CODE_ADD_ACCOUNT = 2000;
    public static final int RESULT_CODE_ACCOUNT_ADDED = 2001;
    public static final String EXTRA_KEY_FIRST;
    public static final String EXTRA_KEY_SECOND;
    public static final String EXTRA_KEY_THIRD;
    public static final String EXTRA_KEY_FOURTH;

    static {
        short firstSeed = (short) (SeedSource.value() ^ (0x12c1a09a | 0xed3e1d3b) & (~314679450 | ~-314696389));
        short firstMask = (short) (SeedSource.value() ^ ((0x6e5a8afd | 0x194f5eb6) & (~1851427581 | ~424631990) ^ 0x88ea7867));
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            firstCodes[firstLength] = codec.fromCode(firstSeed + firstLength + code + firstMask);
            firstLength++;
        }
        EXTRA_KEY_FIRST = new String(firstCodes, 0, firstLength);

        int secondBase = ~1828545574 & 0x8bc2627 | ~146548263 & 0x6cfd6426;
        int secondKey = ~1682004378 & secondBase | ~secondBase & 0x6441599a;
        int saltValue = SaltSource.value();
        short secondSeed = (short) (saltValue ^ secondKey);
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[secondLength % ShortTable.values.length];
            int shift = secondSeed + secondLength;
            secondCodes[secondLength] = codec.fromCode(code - (tableValue ^ shift));
            secondLength++;
        }
        EXTRA_KEY_SECOND = new String(secondCodes, 0, secondLength);

        int seedValue = SeedSource.value();
        int thirdKey = 0xd905a95 ^ 0x12bdca0e;
        int nonceValue = NonceSource.value();
        int thirdMaskKey = ~-1382721563 & nonceValue | ~nonceValue & 0xad9557e5;
        short thirdSeed = (short) (MaskSource.value() ^ (seedValue ^ thirdKey));
        int maskValue = MaskSource.value();
        short thirdMask = (short) (maskValue ^ thirdMaskKey);
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            thirdCodes[thirdLength] = codec.fromCode(thirdSeed + thirdLength + code - thirdMask);
            thirdLength++;
        }
        EXTRA_KEY_THIRD = new String(thirdCodes, 0, thirdLength);

        int fourthKey = OffsetSource.value() ^ (0x7e9e18a5 | 0x393ebb9) & (~2124290213 | ~60025785);
        short fourthSeed = (short) (NonceSource.value() ^ fourthKey);
        int[] fourthCodes = new int["".length()];
        StringCursor fourthCursor = new StringCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            fourthCodes[fourthLength] = codec.fromCode(code - (fourthSeed + fourthLength));
            fourthLength++;
        }
        EXTRA_KEY_FOURTH = new String(fourthCodes, 0, fourthLength);
    }

    /**
     * Activity 시작
     *
     * @param activity
     * @param bankCode 은행코드
     * @param accountNumber 계좌번호
     */
    public static void startWithExtras(Activity activity, String bankCode, String accountNumber) {
        Intent intent = new Intent(activity, FavoriteAddAccountActivity.class);
        int shiftValue = ShiftSource.value();
        short firstKeySeed = (short) ((shiftValue | 0x3059) & (~shiftValue | ~12377));
        int[] firstKeyCodes = new int["".length()];
        StringCursor firstKeyCursor = new StringCursor("");
        int firstKeyLength = 0;
        while (firstKeyCursor.hasNext()) {
            int ch = firstKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = firstKeySeed + firstKeySeed + firstKeySeed;
            firstKeyCodes[firstKeyLength] = codec.fromCode(code - (shift + firstKeyLength));
            firstKeyLength++;
        }
        intent.putExtra(new String(firstKeyCodes, 0, firstKeyLength), bankCode);
        int shiftValue2 = ShiftSource.value();
        short secondKeySeed = (short) ((shiftValue2 | 0x73d1) & (~shiftValue2 | ~29649));
        int[] secondKeyCodes = new int["".length()];
        StringCursor secondKeyCursor = new StringCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int ch = secondKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = secondKeySeed + secondKeySeed + secondKeyLength;
            secondKeyCodes[secondKeyLength] = codec.fromCode(shift + code);
            secondKeyLength++;
        }
        intent.putExtra(new String(secondKeyCodes, 0, secondKeyLength), accountNumber);
        activity.startActivity(intent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public static void startAddAccount(Activity activity) {
        Intent intent = new Intent(activity, FavoriteAddAccountActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD_ACCOUNT);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public static void startWithTransferResult(Activity activity, TransferMoneyResult transferResult) {
        Intent intent = new Intent(activity, FavoriteAddAccountActivity.class);
        short keySeed = (short) (KeySource.value() ^ 0xffffbb2a);
        int keyValue = KeySource.value();
        short keyStep = (short) ((keyValue | 0xffffc081) & (~keyValue | ~-16255));
        int[] keyCodes = new int["".length()];
        StringCursor keyCursor = new StringCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - ((keyLength * keyStep) ^ keySeed));
            keyLength++;
        }
        intent.putExtra(new String(keyCodes, 0, keyLength), transferResult);
        activity.startActivityForResult(intent, REQUEST_CODE_ADD_ACCOUNT);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    public ScrollView scrollView;
    public View recentButton;
    public WhiteFlatBtnView confirmButton;
    public TransferMoneyResult transferResult;
    public BankSelectBtnView bankSelectButton;
    public InputAccountEditTextView accountInputView;
    public View accountInputRootWrap;
    public View accountInputWrap;
    public SendMainEditText memoEditText;
    public View accountCompleteWrap;
    public ImageView completeBankImage;
    public TextView completeBankText;
    public TextView completeAccountText;
    public TextView completeViewHolderText;
    public final int memoMaxLength = 10;

    public AccountSearchPresenter presenter;
    public Codelist selectedBank;
    public SearchAccountResult searchResult;
    public String bankCode;
    public String accountNumber;

    public final Animation fadeOutMedAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_med);
    public final Animation fadeOutShortAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_out_short);
    public final Animation fadeInMedAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_in_med);
    public final Animation fadeInShortAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance, R.anim.fade_in_short);

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_favorite_add_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AccountSearchPresenterImpl(this, new FavoriteAddAccountRepository());
        short transferKeySeed = (short) (SeedSource.value() ^ 0xffffd3f0);
        int seedValue = SeedSource.value();
        transferResult = (TransferMoneyResult) getIntent().getParcelableExtra(TextDecoder.decode("",
                transferKeySeed, (short) (~-17082 & seedValue | ~seedValue & ~0x42b9)));

        int offsetValue = OffsetSource.value();
        short bankKeySeed = (short) (~-29420 & offsetValue | ~offsetValue & ~0x72eb);
        int[] bankKeyCodes = new int["".length()];
        StringCursor bankKeyCursor = new StringCursor("");
        int bankKeyLength = 0;
        while (bankKeyCursor.hasNext()) {
            int ch = bankKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            bankKeyCodes[bankKeyLength] = codec.fromCode((bankKeySeed ^ bankKeyLength) + code);
            bankKeyLength++;
        }
        bankCode = getIntent().getStringExtra(new String(bankKeyCodes, 0, bankKeyLength));
        int shiftValue = ShiftSource.value();
        accountNumber = getIntent().getStringExtra(KeyDecoder.decode("",
                (short) ((shiftValue | 0x512e) & (~shiftValue | ~20782))));

        confirmButton = (WhiteFlatBtnView) findViewById(R.id.whiteConfirmBtn);
        bankSelectButton = (BankSelectBtnView) findViewById(R.id.bankSelectBtnView);
        accountInputView = (InputAccountEditTextView) findViewById(R.id.inputAccountEditView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        recentButton = findViewById(R.id.recentBtn);
        accountInputRootWrap = findViewById(R.id.accountInputRootWrap);

        accountInputWrap = findViewById(R.id.accountInputWrap);
        accountInputWrap.setVisibility(View.GONE);
        accountCompleteWrap = findViewById(R.id.accountCompleteWrap);
        completeBankImage = (ImageView) findViewById(R.id.completeBankBi);
        completeBankText = (TextView) findViewById(R.id.completeBankTxt);
        completeAccountText = (TextView) findViewById(R.id.completeAccountTxt);
        completeViewHolderText = (TextView) findViewById(R.id.completeViewHolderTxt);

        memoEditText = (SendMainEditText) findViewById(R.id.memoSendEditText);
        memoEditText.setupHint(
                getString(R.string.send_sendmain_hint_init_memo),
                getString(R.string.send_sendmain_hint_complete_memo),
                null, memoMaxLength, scrollView);
        memoEditText.setEditTextEventListener(new MemoEditEventListener(this));

        bankSelectButton.setBankSelectBtnClickListener(new BankSelectClickListener(this));

        accountInputView.inputSelectListener = new FavoriteAddAccountCallback(this);

        recentButton.setOnClickListener(new RecentButtonClickListener(this));
        if (null == transferResult) {
            resetAccountForm();
        } else {
            SearchAccountResult searchAccountResult = new SearchAccountResult(
                    transferResult.receiverName,
                    transferResult.receiverBankCode,
                    transferResult.receiverBankName,
                    null,
                    null,
                    null,
                    0L,
                    transferResult.getReceiverAccountNo(),
                    true
            );
            showSearchResult(searchAccountResult);
            memoEditText.setEditFocusOut();
            bankSelectButton.setBankSelect(searchAccountResult.bankName, searchAccountResult.bankCode);
            accountInputView.setText(searchAccountResult.exAccountNo);
        }

        Object[] logArgs = {bankCode, accountNumber};
        short tagSeed = (short) (ShiftSource.value() ^ 0x7559);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = tagSeed + tagSeed;
            tagCodes[tagLength] = codec.fromCode(code - (shift + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodes, 0, tagLength);
        int padValue = PadSource.value();
        Logger2.debug(tag, NameDecoder.decode("", (short) ((padValue | 0xffffbb94) & (~padValue | ~-17516))), logArgs);
        if (!TextUtils.isEmpty(bankCode) && !TextUtils.isEmpty(accountNumber)) {
            presenter.searchAccount(this, bankCode, accountNumber);
        }
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.SEND_MONEY_FAVORITE_ADD_ACCOUNT;
    }

    @Override
    public void onBackPressed() {
        SoftInputHelper.setKeyboardMode(this);
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        int padValue = PadSource.value();
        short extraKeySeed = (short) ((padValue | 0xfffffa25) & (~padValue | ~-1499));
        int[] extraKeyCodes = new int["".length()];
        StringCursor extraKeyCursor = new StringCursor("");
        int extraKeyLength = 0;
        while (extraKeyCursor.hasNext()) {
            int ch = extraKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int shift = extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength;
            extraKeyCodes[extraKeyLength] = codec.fromCode(shift + code);
            extraKeyLength++;
        }
        boolean closeRequested = intent.getBooleanExtra(new String(extraKeyCodes, 0, extraKeyLength), false);
        Object[] logArgs = {closeRequested};
        int keyValue = KeySource.value();
        short tagSeed = (short) ((keyValue | 0xffffd707) & (~keyValue | ~-10489));
        short tagMask = (short) (KeySource.value() ^ 0xfffffe3a);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagLength) + tagMask);
            tagLength++;
        }
        Logger2.debug(new String(tagCodes, 0, tagLength),
                LabelDecoder.decode("", (short) (PadSource.value() ^ 0xffffcf03),
                        (short) (PadSource.value() ^ 0xffffc61a)), logArgs);
        if (closeRequested) {
            finishScreen();
        }
    }

    @Override
    public void showCodeList(Codelist codelist) {
        selectedBank = codelist;
        bankSelectButton.setBankSelect(codelist.bankName, codelist.bankCode);
        showAccountInput(this);
    }

    @Override
    public void showLoading() {
        ProgressDialogs.showLoading(this, true);
    }

    @Override
    public void hideLoading() {
        ProgressDialogs.hideProgress();
    }

    @Override
    public void showAccountCheckError() {
        PaycoAlertDialog.showWithMessage(this, getString(R.string.send_input_acc_check_error),
                getString(R.string.send_input_acc_check_error_4517_dialog));
    }

    @Override
    public void showErrorMessage(String message) {
        PaycoAlertDialog.showWithCancelFlags(this, message, null, true, false);
    }

    @Override
    public void showAccountError(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    @Override
    public void showTransferError(String title, String message) {
        PaycoAlertDialog.showWithCancelFlags(this, title, message, true, false);
    }

    @Override
    public void showAccountInputForm() {
        showAccountInput(this);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void onFavoriteRegistered() {
        CustomToast.showResource(getBaseContext(), R.string.send_money_favorite_reg_complete);
        setResult(RESULT_CODE_ACCOUNT_ADDED);
        finish();
    }

    @Override
    public void showSearchResult(SearchAccountResult result) {
        searchResult = result;

        Codelist codelist = new Codelist();
        codelist.bankCode = result.bankCode;
        codelist.bankName = result.bankName;
        selectedBank = codelist;

        accountInputWrap.setVisibility(View.GONE);
        accountInputWrap.startAnimation(fadeOutMedAnimation);
        accountCompleteWrap.setVisibility(View.VISIBLE);
        accountCompleteWrap.startAnimation(fadeInMedAnimation);

        SoftInputHelper.hideKeyboard(this);
        SoftInputHelper.setKeyboardMode(this);

        ImageBinder.bindBankImage(completeBankImage, result.bankCode);

        completeBankText.setText(result.bankName);
        int saltValue = SaltSource.value();
        short prefixSeed = (short) ((saltValue | 0x7eb) & (~saltValue | ~2027));
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixSeed ^ prefixLength));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(result.exAccountNo);
        int nonceValue = NonceSource.value();
        int nonceValue2 = NonceSource.value();
        completeAccountText.setText(builder.append(TokenDecoder.decode("",
                (short) ((nonceValue | 0x2f81) & (~nonceValue | ~12161)),
                (short) ((nonceValue2 | 0xf03) & (~nonceValue2 | ~3843)))).toString());
        completeViewHolderText.setText(result.accountHolderName);

        accountCompleteWrap.setOnClickListener(new AccountCompleteClickListener(this));
        showAddButton();
    }

    @Override
    public void showReceiverList(ReceiverSearchMyList list) {
        String accountNo = AccountFormatter.INSTANCE.format(list.getReceiverAccountNo());
        Object[] logArgs = {accountNo};
        int seedValue = SeedSource.value();
        int seedValue2 = SeedSource.value();
        String format = PairDecoder.decode("",
                (short) ((seedValue | 0xffffa80b) & (~seedValue | ~-22517)),
                (short) ((seedValue2 | 0xffff940a) & (~seedValue2 | ~-27638)));
        int offsetValue = OffsetSource.value();
        short tagSeed = (short) ((offsetValue | 0xfffff854) & (~offsetValue | ~-1964));
        int offsetValue2 = OffsetSource.value();
        short tagStep = (short) (~-24001 & offsetValue2 | ~offsetValue2 & ~0x5dc0);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short tableValue = ShortTable.values[tagLength % ShortTable.values.length];
            int shift = tagSeed + tagSeed + tagLength * tagStep;
            tagCodes[tagLength] = codec.fromCode((shift ^ tableValue) + code);
            tagLength++;
        }
        Logger2.debug(new String(tagCodes, 0, tagLength), format, logArgs);
        SearchAccountResult searchAccountResult = new SearchAccountResult(list.receiverName, list.receiverBankCode,
                list.receiverBankName, null, null, null, 0L, accountNo, true);
        showSearchResult(searchAccountResult);
        bankSelectButton.setBankSelect(searchAccountResult.bankName, searchAccountResult.bankCode);
        accountInputView.setText(accountNo);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            synchronized (InputHook.class) {
                int flagClassBase = (0x17afd15 | 0x61fefb64) & (~24837397 | ~1644100452);
                int flagClassKey = ~-1619291596 & flagClassBase | ~flagClassBase & 0x9f7b9234;
                int padValue = PadSource.value();
                short flagClassSeed = (short) (padValue ^ flagClassKey);
                short flagClassMask = (short) (PadSource.value() ^ (0x5c8721bc ^ 0xa378fdee));
                int[] flagClassCodes = new int["".length()];
                StringCursor flagClassCursor = new StringCursor("");
                int flagClassLength = 0;
                while (flagClassCursor.hasNext()) {
                    int ch = flagClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    flagClassCodes[flagClassLength] = codec.fromCode(codec.toCode(ch) - (flagClassSeed + flagClassLength) - flagClassMask);
                    flagClassLength++;
                }
                String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                int flagFieldBase = (0x43bbbcbb | 0x71cba5f7) & (~1136377019 | ~1909171703);
                String flagFieldName = NameDecoder.unmask("",
                        (short) (SeedSource.value() ^ (~-846221544 & flagFieldBase | ~flagFieldBase & 0xcd8faf18)));
                Object firstFlag = null;
                try {
                    Field field = Class.forName(flagClassName).getDeclaredField(flagFieldName);
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable e) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassKey = ~1819926042 & 0x6c79845b | ~1819903067 & 0x6c79de1a;
                    int shiftValue = ShiftSource.value();
                    String secondFlagClassName = KeyDecoder.decode("", (short) (shiftValue ^ secondClassKey));
                    int secondFieldKey = ~-1736098750 & 0x677a8d8b | ~1736084875 & 0x98853c42;
                    int keyValue = KeySource.value();
                    short secondFieldSeed = (short) (keyValue ^ secondFieldKey);
                    int[] secondFieldCodes = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldLength = 0;
                    while (secondFieldCursor.hasNext()) {
                        int ch = secondFieldCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int shift = secondFieldSeed + secondFieldSeed;
                        secondFieldCodes[secondFieldLength] = codec.fromCode(code - (shift + secondFieldLength));
                        secondFieldLength++;
                    }
                    String secondFlagFieldName = new String(secondFieldCodes, 0, secondFieldLength);
                    Object secondFlag = null;
                    try {
                        Field field = Class.forName(secondFlagClassName).getDeclaredField(secondFlagFieldName);
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable e) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int managerClassKey = (0x23603dcb | 0x23604785) & (~593509835 | ~593512325);
                        int nonceValue = NonceSource.value();
                        short managerClassSeed = (short) (nonceValue ^ managerClassKey);
                        int[] managerClassCodes = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassLength = 0;
                        while (managerClassCursor.hasNext()) {
                            int ch = managerClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            managerClassCodes[managerClassLength] = codec.fromCode(managerClassSeed + managerClassLength + code);
                            managerClassLength++;
                        }
                        String managerClassName = new String(managerClassCodes, 0, managerClassLength);
                        int managerFieldBase = (0x7ac1dc70 | 0x122dffd4) & (~2059525232 | ~305004500);
                        int managerFieldKey = (managerFieldBase | 0x68ec39f3) & (~managerFieldBase | ~1760311795);
                        int shiftValue2 = ShiftSource.value();
                        String managerFieldName = MaskDecoder.decode("\n\n", (short) (managerFieldKey ^ shiftValue2));
                        Object cachedManager = null;
                        try {
                            Field field = Class.forName(managerClassName).getDeclaredField(managerFieldName);
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            // 저장된 WindowManager 가 없으면 Context 에서 얻어 저장한다.
                            int appClassKey = ~-1485227361 & 0x5886cbc5 | ~1485228997 & 0xa7793a9f;
                            int appClassMask = 0x29f768ea ^ 0xd608e045;
                            int seedValue = SeedSource.value();
                            int seedValue2 = SeedSource.value();
                            Class<?> appClass = Class.forName(PairDecoder.unmask("",
                                    (short) (appClassKey ^ seedValue), (short) (appClassMask ^ seedValue2)));
                            int getterKey = (0x35b0951c | 0x35b0ca6b) & (~900764956 | ~900778603);
                            int getterMask = ~410684117 & 0x187af025 | ~410710053 & 0x187a8ad5;
                            int saltValue = SaltSource.value();
                            int saltValue2 = SaltSource.value();
                            Method contextGetter = appClass.getDeclaredMethod(LabelDecoder.decode("",
                                    (short) (getterKey ^ saltValue),
                                    (short) (saltValue2 ^ getterMask)), new Class[0]);
                            Object contextObject;
                            try {
                                contextGetter.setAccessible(true);
                                contextObject = contextGetter.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceKey = ~-1935255169 & 0x7359c5c0 | ~1935263168 & 0x8ca6597f;
                                int serviceMask = 0x2e6c79dc ^ 0xd193fa5c;
                                int padValue2 = PadSource.value();
                                int padValue3 = PadSource.value();
                                String serviceName = PairDecoder.decode("",
                                        (short) (padValue2 ^ serviceKey),
                                        (short) (padValue3 ^ serviceMask));
                                int contextTypeBase = 0x4b9f7aa3 ^ 0xd52d3bb;
                                Class<?> contextType = Class.forName(MaskDecoder.unmask("",
                                        (short) (KeySource.value()
                                                ^ (~-1850315138 & 0x6e49f49c | ~1850340508 & 0x91b66e7e)),
                                        (short) (KeySource.value() ^ (~-1187880390 & contextTypeBase | ~contextTypeBase & 0xb932623a))));
                                Class[] paramTypes = new Class[1];
                                int paramKey = 0x9669d8c ^ 0xf6993051;
                                int keyValue2 = KeySource.value();
                                short paramSeed = (short) (keyValue2 ^ paramKey);
                                int[] paramCodes = new int["".length()];
                                StringCursor paramCursor = new StringCursor("");
                                int paramLength = 0;
                                while (paramCursor.hasNext()) {
                                    int ch = paramCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    paramCodes[paramLength] = codec.fromCode(codec.toCode(ch) - (paramSeed ^ paramLength));
                                    paramLength++;
                                }
                                paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                                Object[] args = {serviceName};
                                int methodBase = 0x534ebe66 ^ 0x6b615b81;
                                int methodKey = ~942668650 & methodBase | ~methodBase & 0x382ffb6a;
                                int shiftValue3 = ShiftSource.value();
                                Method serviceGetter = contextType.getMethod(TokenDecoder.decode("",
                                        (short) (shiftValue3 ^ methodKey),
                                        (short) (ShiftSource.value()
                                                ^ (0x663f2814 | 0x663f2d17) & (~1715415060 | ~1715416343))), paramTypes);
                                Object managerObject;
                                try {
                                    serviceGetter.setAccessible(true);
                                    managerObject = serviceGetter.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) managerObject;
                                short targetClassSeed = (short) (SeedSource.value() ^ (0x772946ed ^ 0x88d6fe55));
                                int[] targetClassCodes = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassLength = 0;
                                while (targetClassCursor.hasNext()) {
                                    int ch = targetClassCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short tableValue = ShortTable.values[targetClassLength % ShortTable.values.length];
                                    int shift = targetClassSeed + targetClassLength;
                                    targetClassCodes[targetClassLength] = codec.fromCode(code - (tableValue ^ shift));
                                    targetClassLength++;
                                }
                                String targetClassName = new String(targetClassCodes, 0, targetClassLength);
                                int targetFieldKey = (0x4149fe17 | 0x39095b6) & (~1095368215 | ~59807158) ^ 0x42d91a19;
                                int targetFieldBase = (0x6a7ea63f | 0x48400663) & (~1786684991 | ~1212155491);
                                int targetFieldMask = ~574532696 & targetFieldBase | ~targetFieldBase & 0x223eac58;
                                int maskValue = MaskSource.value();
                                short targetFieldSeed = (short) (maskValue ^ targetFieldKey);
                                int maskValue2 = MaskSource.value();
                                short targetFieldShift = (short) (maskValue2 ^ targetFieldMask);
                                int[] targetFieldCodes = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldLength = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int ch = targetFieldCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    targetFieldCodes[targetFieldLength] = codec.fromCode(targetFieldSeed + targetFieldLength + code - targetFieldShift);
                                    targetFieldLength++;
                                }
                                String targetFieldName = new String(targetFieldCodes, 0, targetFieldLength);
                                try {
                                    Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable e) {
                                }
                            }
                        }
                        int displayClassKey = ~-2107279258 & 0x7d9afd6a | ~2107309418 & 0x82657866;
                        int offsetValue = OffsetSource.value();
                        short displayClassSeed = (short) (offsetValue ^ displayClassKey);
                        int[] displayClassCodes = new int["".length()];
                        StringCursor displayClassCursor = new StringCursor("");
                        int displayClassLength = 0;
                        while (displayClassCursor.hasNext()) {
                            int ch = displayClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            displayClassCodes[displayClassLength] = codec.fromCode(code - (displayClassSeed + displayClassLength));
                            displayClassLength++;
                        }
                        String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                        int displayFieldKey = ~-753744664 & 0x2ced49d1 | ~753748433 & 0xd312c4e8;
                        int offsetValue2 = OffsetSource.value();
                        String displayFieldName = SymbolDecoder.decode("", (short) (displayFieldKey ^ offsetValue2));
                        Object windowManager = null;
                        try {
                            Field field = Class.forName(displayClassName).getDeclaredField(displayFieldName);
                            field.setAccessible(true);
                            windowManager = field.get(null);
                        } catch (Throwable e) {
                        }
                        if ((WindowManager) windowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            String metricsClassName = KeyDecoder.unmask("", (short) (NonceSource.value() ^ (0x6b631251 ^ 0x6b63246a)));
                            int metricsFieldKey = (0x50d5437a | 0x67715f30) & (~1356153722 | ~1735483184) ^ 0x37a4073b;
                            short metricsFieldSeed = (short) (SaltSource.value() ^ (0x27b7a863 ^ 0x27b7ed75));
                            int saltValue3 = SaltSource.value();
                            String metricsFieldName = WordDecoder.decode("", metricsFieldSeed, (short) (saltValue3 ^ metricsFieldKey));
                            Object metricsManager = null;
                            try {
                                Field field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName);
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable e) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) motionEvent.getX();
                            int y = (int) motionEvent.getY();
                            int offset = 75;
                            // 화면 가장자리 여백을 제외한 영역의 터치만 InputHook 에 전달한다.
                            if (x > offset && x < (metrics.widthPixels - offset) && y > offset && y < (metrics.heightPixels - offset)) {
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

    @Override
    public void finish() {
        SoftInputHelper.setKeyboardMode(this);
        super.finish();
        ActivityLauncher7.applyFinishTransition(this);
    }

    @Override
    public void hideKeyboard() {
        SoftInputHelper.setKeyboardMode(this);
    }

    private void initViews() {
        confirmButton = (WhiteFlatBtnView) findViewById(R.id.whiteConfirmBtn);
        bankSelectButton = (BankSelectBtnView) findViewById(R.id.bankSelectBtnView);
        accountInputView = (InputAccountEditTextView) findViewById(R.id.inputAccountEditView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        recentButton = findViewById(R.id.recentBtn);
        accountInputRootWrap = findViewById(R.id.accountInputRootWrap);

        accountInputWrap = findViewById(R.id.accountInputWrap);
        accountInputWrap.setVisibility(View.GONE);
        accountCompleteWrap = findViewById(R.id.accountCompleteWrap);
        completeBankImage = (ImageView) findViewById(R.id.completeBankBi);
        completeBankText = (TextView) findViewById(R.id.completeBankTxt);
        completeAccountText = (TextView) findViewById(R.id.completeAccountTxt);
        completeViewHolderText = (TextView) findViewById(R.id.completeViewHolderTxt);

        memoEditText = (SendMainEditText) findViewById(R.id.memoSendEditText);
        memoEditText.setupHint(
                getString(R.string.send_sendmain_hint_init_memo),
                getString(R.string.send_sendmain_hint_complete_memo),
                null, memoMaxLength, scrollView);
        memoEditText.setEditTextEventListener(new MemoEditEventListener(this));
        bankSelectButton.setBankSelectBtnClickListener(new BankSelectClickListener(this));
        accountInputView.inputSelectListener = new FavoriteAddAccountCallback(this);
        recentButton.setOnClickListener(new RecentButtonClickListener(this));

        if (null == transferResult) {
            resetAccountForm();
            return;
        }
        SearchAccountResult searchAccountResult = new SearchAccountResult(
                transferResult.receiverName,
                transferResult.receiverBankCode,
                transferResult.receiverBankName,
                null,
                null,
                null,
                0L,
                transferResult.getReceiverAccountNo(),
                true
        );
        showSearchResult(searchAccountResult);
        memoEditText.setEditFocusOut();
        bankSelectButton.setBankSelect(searchAccountResult.bankName, searchAccountResult.bankCode);
        accountInputView.setText(searchAccountResult.exAccountNo);
    }

    private void resetAccountForm() {
        accountInputRootWrap.setVisibility(View.VISIBLE);
        accountInputWrap.setVisibility(View.VISIBLE);
        accountCompleteWrap.setVisibility(View.GONE);
        bankSelectButton.setBankSelectInit();
        accountInputView.editText.requestFocus();
        accountInputView.clearAccountNumber();
        searchResult = null;
        accountInputRootWrap.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.add);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(null);
        SoftInputHelper.setKeyboardMode(this);
    }

    private void showAddButton() {
        confirmButton.setText(R.string.add);
        confirmButton.setVisibility(View.VISIBLE, true);
        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(new AddAccountClickListener(this));
    }

    private void updateConfirmButton() {
        if (null != searchResult) {
            memoEditText.setEditFocusOut();
            showAddButton();
            return;
        }
        confirmButton.setText(R.string.send_input_acc_check);
        confirmButton.setOnClickListener(new FavoriteAccountClickListener(this));
    }

    private void showConfirmButton() {
        confirmButton.setText(R.string.confirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public static void refreshConfirmButton(FavoriteAddAccountActivity activity) {
        if (null != activity.searchResult) {
            activity.memoEditText.setEditFocusOut();
            activity.showAddButton();
            return;
        }
        activity.confirmButton.setText(R.string.send_input_acc_check);
        activity.confirmButton.setOnClickListener(new FavoriteAccountClickListener(activity));
    }

    public static void resetActivity(FavoriteAddAccountActivity activity) {
        activity.resetAccountForm();
    }

    public static void requestAccountCheck(FavoriteAddAccountActivity activity) {
        if (null == activity.selectedBank) {
            PaycoAlertDialog.showSimple(activity, activity.getString(R.string.sendmain_select_bank_dialog));
            return;
        }
        SoftInputHelper.setKeyboardMode(activity);
        activity.presenter.searchAccount(activity, activity.selectedBank.bankCode, activity.accountInputView.getAccountNumber());
    }

    public static void showAccountInput(FavoriteAddAccountActivity activity) {
        if (null == activity.selectedBank) {
            CustomToast.showResource(activity.getBaseContext(), R.string.sendmain_select_bank_dialog);
            activity.resetAccountForm();
            return;
        }
        activity.accountInputRootWrap.setVisibility(View.VISIBLE);
        activity.accountInputWrap.setVisibility(View.VISIBLE);
        activity.accountCompleteWrap.setVisibility(View.GONE);

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        activity.accountInputView.setEditFocus();

        String accountStr = activity.accountInputView.getAccountNumber();
        activity.confirmButton.setEnabled(!TextUtils.isEmpty(accountStr));
        activity.confirmButton.setVisibility(View.VISIBLE);
        activity.confirmButton.setText(R.string.send_input_acc_check);
        activity.confirmButton.setOnClickListener(new AccountCheckClickListener(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.handleActivityResult(this, requestCode, resultCode, data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
