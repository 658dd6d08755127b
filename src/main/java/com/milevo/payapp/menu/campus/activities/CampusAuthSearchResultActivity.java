package com.milevo.payapp.menu.campus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickView;
import com.milevo.payapp.widget.ClearEditText;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.DotTextView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ActivityLauncher7;
import app.ui.ApkCertLoader;
import app.ui.ByteUtils4;
import app.ui.CampusAuthDialogListener2;
import app.ui.CampusAuthDialogListener3;
import app.ui.CampusAuthFocusListener;
import app.ui.CampusAuthNextClickListener;
import app.ui.CampusAuthSearchCallback;
import app.ui.CampusAuthSearchInputFilter;
import app.ui.CampusAuthSearchTextWatcher;
import app.ui.CampusRequests;
import app.ui.CampusResultLoadingListener;
import app.ui.CampusSearchWatcher;
import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SearchFocusRunnable;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SoftInputHelper;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TermItem2;
import app.ui.TermsAgreement5;
import app.ui.TermsStore;
import app.ui.UrlHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Unit;

public class CampusAuthSearchResultActivity extends PaycoCompatActivity {
    public static final String KEY_CAMPUS_TYPE;
    public static final String KEY_SCHOOL_NAME;
    public static final String KEY_EMAIL_DOMAIN;
    public static final String KEY_AUTH_EMAIL;
    public static final String KEY_AUTH_RESULT;

    public String emailDomain;
    public String schoolName;
    public LinearLayout termsContainer;
    public TextView emailDomainView;
    public TextView titleView;
    public ConstraintLayout cautionContainer;
    public ClearEditText emailEditText;
    public Button nextButton;
    public int campusType;
    public DotTextListView cautionListView;
    public PaycoAppBar appBar;
    public InputUnderLineView editorUnderline;
    public TermsAgreementOnClickView termsAgreementView;
    public DialogInterface.OnClickListener dialogClickListener = new CampusAuthDialogListener2(this);

    static {
        int pcgSeed = PcgRandom.seedInt();
        KEY_CAMPUS_TYPE = PayloadParser.transformStringWithTable("",
                (short) (PcgRandom.seedInt() ^ (pcgSeed | 0x82f209fd) & (~pcgSeed | ~-2098066947)));
        KEY_SCHOOL_NAME = StringDecoder2.decode("",
                (short) (RandomGenerator.getSeedInt() ^ (~-2046444472 & 0x79fa2011 | ~2046435345 & 0x8605bc48)),
                (short) (RandomGenerator.getSeedInt() ^ (0x3ec6afec | 0xc13968e3) & (~1053208556 | ~-1053202205)));
        int providerSeed = SeedProviderT.getSeed();
        int domainMask = 0x2597de75 ^ 0xc545c6a9;
        int providerMask = ~domainMask & providerSeed | ~providerSeed & domainMask;
        int domainSeed = PcgRandom.seedInt();
        short domainShift = (short) (~providerMask & domainSeed | ~domainSeed & providerMask);
        int[] domainCodes = new int["".length()];
        StringCursor domainCursor = new StringCursor("");
        int domainIndex = 0;
        while (domainCursor.hasNext()) {
            int codePoint = domainCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.read(codePoint);
            domainCodes[domainIndex] = strategy.write(value - (domainShift + domainIndex));
            domainIndex++;
        }
        KEY_EMAIL_DOMAIN = new String(domainCodes, 0, domainIndex);
        int emailProviderSeed = SeedProviderT.getSeed();
        int emailMask = ~-523082577 & emailProviderSeed | ~emailProviderSeed & 0xe0d264af;
        int emailSeed = MersenneRandom.seed();
        KEY_AUTH_EMAIL = PayloadParser.transformString("", (short) ((emailSeed | emailMask) & (~emailSeed | ~emailMask)));
        int resultSeed = MersenneRandom.seed();
        int resultMask = (resultSeed | 0x586cd7ca) & (~resultSeed | ~1483528138);
        int cachedSeed = SeedGenerator.getCachedInt();
        KEY_AUTH_RESULT = PayloadCodec.decodeStringWithKey("", (short) (~resultMask & cachedSeed | ~cachedSeed & resultMask));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.campus_email_auth_search_result_activity);

            Intent intent = getIntent();
            short typeShift = (short) (SeedGenerator.getCachedInt() ^ 0x61c2);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeIndex = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint);
                typeCodes[typeIndex] = strategy.write(typeShift + typeShift + typeShift + typeIndex + value);
                typeIndex++;
            }
            campusType = intent.getIntExtra(new String(typeCodes, 0, typeIndex), 0);

            int nameSeed = PcgRandom.seedInt();
            short nameShift = (short) ((nameSeed | 0xffffb923) & (~nameSeed | ~-18141));
            int nameSeed2 = PcgRandom.seedInt();
            short nameOffset = (short) (~-16356 & nameSeed2 | ~nameSeed2 & ~0x3fe3);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint) - (nameShift + nameIndex);
                nameCodes[nameIndex] = strategy.write(value + nameOffset);
                nameIndex++;
            }
            schoolName = getIntent().getStringExtra(new String(nameCodes, 0, nameIndex));

            int domainSeed = PcgRandom.seedInt();
            short domainShift = (short) ((domainSeed | 0xffffa37c) & (~domainSeed | ~-23684));
            int domainSeed2 = PcgRandom.seedInt();
            short domainStep = (short) (~-18948 & domainSeed2 | ~domainSeed2 & ~0x4a03);
            int[] domainCodes = new int["".length()];
            StringCursor domainCursor = new StringCursor("");
            int domainIndex = 0;
            while (domainCursor.hasNext()) {
                int codePoint = domainCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint);
                int mixed = (domainIndex * domainStep) ^ domainShift;
                domainCodes[domainIndex] = strategy.write(mixed + value);
                domainIndex++;
            }
            emailDomain = getIntent().getStringExtra(new String(domainCodes, 0, domainIndex));

            appBar = (PaycoAppBar) findViewById(R.id.campus_email_auth_search_result_appbar);
            titleView = (TextView) findViewById(R.id.campus_email_auth_search_result_title_textview);
            emailEditText = (ClearEditText) findViewById(R.id.campus_email_auth_search_result_editor);
            editorUnderline = (InputUnderLineView) findViewById(R.id.campus_email_auth_search_result_editor_underline);
            emailDomainView = (TextView) findViewById(R.id.campus_email_auth_search_result_email_domain);
            termsContainer = (LinearLayout) findViewById(R.id.campus_email_auth_search_result_terms_container);
            termsAgreementView = (TermsAgreementOnClickView) findViewById(R.id.campus_email_auth_search_result_terms);
            cautionContainer = (ConstraintLayout) findViewById(R.id.campus_email_auth_search_result_caution_container);
            cautionListView = (DotTextListView) findViewById(R.id.campus_email_auth_search_result_caution_dottextlist);
            nextButton = (Button) findViewById(R.id.campus_email_auth_search_result_button);

            //get appbar theme 앱바 리턴
            appBar.getAppBarView(null).setTheme(R.color.payco_white, R.color.payco_black);

            //title set text
            titleView.setText(StringUtils2.toDisplayText(getResources().getString(R.string.campus_search_result_title, schoolName)));

            //email domain text
            emailDomainView.setText(emailDomain);

            //약관 목록 구성
            updateViews();

            //키보드 올라오는 딜레이
            Handler mHandler = new Handler();
            SearchFocusRunnable sampleRunnable = new SearchFocusRunnable(this);
            short handlerShift = (short) (RandomGenerator.getSeedInt() ^ 0xffff856d);
            int handlerSeed = RandomGenerator.getSeedInt();
            short handlerStep = (short) (~-1249 & handlerSeed | ~handlerSeed & ~0x4e0);
            int[] handlerCodes = new int["".length()];
            StringCursor handlerCursor = new StringCursor("");
            int handlerIndex = 0;
            while (handlerCursor.hasNext()) {
                int codePoint = handlerCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint);
                short key = ShortTable.values[handlerIndex % ShortTable.values.length];
                int mixed = handlerIndex * handlerStep + handlerShift;
                handlerCodes[handlerIndex] = strategy.write(value - (mixed ^ key));
                handlerIndex++;
            }
            Class<?> handlerClass = Class.forName(new String(handlerCodes, 0, handlerIndex));
            int runnableSeed = PcgRandom.seedInt();
            short runnableShift = (short) ((runnableSeed | 0xfffff98b) & (~runnableSeed | ~-1653));
            short runnableStep = (short) (PcgRandom.seedInt() ^ 0xffff92b5);
            int[] runnableCodes = new int["".length()];
            StringCursor runnableCursor = new StringCursor("");
            int runnableIndex = 0;
            while (runnableCursor.hasNext()) {
                int codePoint = runnableCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint);
                short key = ShortTable.values[runnableIndex % ShortTable.values.length];
                int mixed = key ^ (runnableShift + runnableShift + runnableIndex * runnableStep);
                runnableCodes[runnableIndex] = strategy.write(mixed + value);
                runnableIndex++;
            }
            Method method = handlerClass.getMethod(CertificateUtil.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x21de)), new Class[]{Class.forName(new String(runnableCodes, 0, runnableIndex)), Long.TYPE});
            try {
                method.setAccessible(true);
                method.invoke(mHandler, new Object[]{sampleRunnable, Long.valueOf(100)});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            //인풋창 초기화 및 포커스 지정
            emailEditText.addTextChangedListener(new CampusAuthSearchTextWatcher(this));
            emailEditText.setOnFocusChangeListener(new CampusAuthFocusListener(this));

            CampusAuthSearchInputFilter campusAuthSearchInputFilter = new CampusAuthSearchInputFilter();
            emailEditText.setFilters(new InputFilter[]{campusAuthSearchInputFilter});

            SoftInputHelper softInputHelperLoading = new SoftInputHelper();
            softInputHelperLoading.attachLayoutListener(this, new CampusResultLoadingListener(this));

            //caution 중 나타나는 dottextlist
            DotTextView text1 = new DotTextView(this);
            DotTextView text2 = new DotTextView(this);

            text1.setText(R.string.campus_search_result_caution_0);
            text2.setText(R.string.campus_search_result_caution_1);

            text1.getTextView().setTextAppearance(CampusAuthSearchResultActivity.this, R.style.PaycoCompat_TextAppearance_V2_Body2);
            text2.getTextView().setTextAppearance(CampusAuthSearchResultActivity.this, R.style.PaycoCompat_TextAppearance_V2_Body2);

            text1.getTextView().setTextColor(getResources().getColor(R.color.payco_black_dark));
            text2.getTextView().setTextColor(getResources().getColor(R.color.payco_black_dark));

            text1.setDotImageRes(R.drawable.ic_pds_dot_black_th_20);
            text2.setDotImageRes(R.drawable.ic_pds_dot_black_th_20);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.roundPx(4.0F);

            CampusAuthSearchResultActivity.this.cautionListView.addView(text1);
            CampusAuthSearchResultActivity.this.cautionListView.addView(text2, params);

            nextButton.setOnClickListener(new CampusAuthNextClickListener(this));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void initEmailEditor() {
        emailEditText.addTextChangedListener(new CampusAuthSearchTextWatcher(this));
        emailEditText.setOnFocusChangeListener(new CampusAuthFocusListener(this));
        CampusAuthSearchInputFilter campusAuthSearchInputFilter = new CampusAuthSearchInputFilter();
        emailEditText.setFilters(new InputFilter[]{campusAuthSearchInputFilter});
        new SoftInputHelper().attachLayoutListener(this, new CampusResultLoadingListener(this));
    }

    private void updateViews() {
        List<TermItem2> terms = TermsStore.getInstance(this).terms;
        if (terms == null) {
            return;
        }
        for (int position = 0; position < terms.size(); position++) {
            String title = terms.get(position).name;
            String code = terms.get(position).content;
            int providerSeed = SeedProviderT.getSeed();
            short termShift = (short) ((providerSeed | 0xffff9861) & (~providerSeed | ~-26527));
            int[] termCodes = new int["".length()];
            StringCursor termCursor = new StringCursor("");
            int termIndex = 0;
            while (termCursor.hasNext()) {
                int codePoint = termCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                int value = strategy.read(codePoint);
                termCodes[termIndex] = strategy.write(termShift + termIndex + value);
                termIndex++;
            }
            String extra = new String(termCodes, 0, termIndex);
            TermsAgreement5 agreement = new TermsAgreement5(title, code, extra);
            String agreementTitle = agreement.termsName;
            String agreementCode = agreement.termsDetailUrl;
            String linkUrl = terms.get(position).startPosition;
            String linkTitle = terms.get(position).stringLength;
            termsAgreementView.addTermElement(agreement, false, new CampusAuthDialogListener3(this, agreementTitle, agreementCode, position, linkUrl, linkTitle));
        }
        termsAgreementView.setOnAllCheckedChangeListener(new CampusSearchWatcher(this));
    }

    // Keeps the typed text when it matches the allowed pattern, otherwise returns dest
    public static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!Pattern.compile(Sha256Util.decode("",
                (short) (SeedGenerator.getCachedInt() ^ 0x1a86), (short) (SeedGenerator.getCachedInt() ^ 0x63f9))).matcher(source).matches()) {
            return dest;
        }
        return source;
    }

    public static void requestEmailAuth(CampusAuthSearchResultActivity activity) {
        ProgressDialogs.showLoading(activity, true);
        StringBuilder builder = new StringBuilder();
        builder.append(activity.emailEditText.getText().toString()).append(activity.emailDomainView.getText().toString());
        if (StringUtils2.isEmpty(builder.toString())) {
            return;
        }
        CampusRequests.requestAuth(activity, activity.campusType, builder.toString(), new CampusAuthSearchCallback(activity));
    }

    public static Unit openLink(Activity activity) {
        int providerSeed = SeedProviderT.getSeed();
        int providerSeed2 = SeedProviderT.getSeed();
        String link = ApkCertLoader.decode("",
                (short) ((providerSeed | 0xffff92f5) & (~providerSeed | ~-27915)),
                (short) ((providerSeed2 | 0xffffea99) & (~providerSeed2 | ~-5479)));
        UrlHandler.handleUrl(activity, null, link);
        return null;
    }

    public static Intent newIntent(Context context, int campusType, String schoolName, String emailDomain) {
        Intent intent = new Intent(context, CampusAuthSearchResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        short typeShift = (short) (SecureSeed.randomInt() ^ 0x3e95);
        int[] typeCodes = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.read(codePoint);
            typeCodes[typeIndex] = strategy.write((typeShift ^ typeIndex) + value);
            typeIndex++;
        }
        intent.putExtra(new String(typeCodes, 0, typeIndex), campusType);

        short nameShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffafd1);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.read(codePoint);
            short key = ShortTable.values[nameIndex % ShortTable.values.length];
            nameCodes[nameIndex] = strategy.write((key ^ (nameShift + nameShift + nameIndex)) + value);
            nameIndex++;
        }
        intent.putExtra(new String(nameCodes, 0, nameIndex), schoolName);

        int cachedSeed = SeedGenerator.getCachedInt();
        short domainShift = (short) ((cachedSeed | 0x79fc) & (~cachedSeed | ~31228));
        int[] domainCodes = new int["".length()];
        StringCursor domainCursor = new StringCursor("");
        int domainIndex = 0;
        while (domainCursor.hasNext()) {
            int codePoint = domainCursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.read(codePoint);
            domainCodes[domainIndex] = strategy.write(value - (domainShift + domainShift + domainIndex));
            domainIndex++;
        }
        intent.putExtra(new String(domainCodes, 0, domainIndex), emailDomain);
        return intent;
    }

    public static Unit launchFrom(Activity activity) {
        ActivityLauncher7.launchFromActivity(activity);
        return null;
    }

    // Passes touches that fall inside the screen margins on to InputHook
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int hookMask = (0x21acba88 | 0x21ac8e48) & (~564968072 | ~564956744);
                int hash = RegisterBank.computeIntHash();
                short hookShift = (short) (~hookMask & hash | ~hash & hookMask);
                int[] hookClassCodes = new int["".length()];
                StringCursor hookClassCursor = new StringCursor("");
                int hookClassIndex = 0;
                while (hookClassCursor.hasNext()) {
                    int codePoint = hookClassCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.read(codePoint);
                    hookClassCodes[hookClassIndex] = strategy.write(hookShift + hookShift + hookShift + hookClassIndex + value);
                    hookClassIndex++;
                }
                String hookClassName = new String(hookClassCodes, 0, hookClassIndex);
                int flagMask = (0x2dd79f3d | 0x5f91bd73) & (~769105725 | ~1603386739);
                short flagShift = (short) (SeedProviderT.getSeed() ^ (~-1917210035 & flagMask | ~flagMask & 0x8db9b24d));
                short flagOffset = (short) (SeedProviderT.getSeed()
                        ^ ((~449750863 & 0x7c0bb30c | ~2081141516 & 0x1acea74f) ^ 0x993ab0fb));
                int[] flagCodes = new int["".length()];
                StringCursor flagCursor = new StringCursor("");
                int flagIndex = 0;
                while (flagCursor.hasNext()) {
                    int codePoint = flagCursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.read(codePoint) - (flagShift + flagIndex);
                    flagCodes[flagIndex] = strategy.write(value + flagOffset);
                    flagIndex++;
                }
                String hookFieldName = new String(flagCodes, 0, flagIndex);
                Object primaryFlag = null;
                try {
                    Class<?> hookClass = Class.forName(hookClassName);
                    Field field;
                    if (0 != 0) {
                        field = hookClass.getField(hookFieldName);
                    } else {
                        field = hookClass.getDeclaredField(hookFieldName);
                    }
                    field.setAccessible(true);
                    primaryFlag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) primaryFlag).get()) {
                    int secondClassMask = (0x2f95fb96 | 0xd06a477f) & (~798358422 | ~-798341249);
                    int randomSeed = RandomGenerator.getSeedInt();
                    String secondClassName = StringDecoder2.decodeWithOffset("", (short) ((randomSeed | secondClassMask) & (~randomSeed | ~secondClassMask)),
                            (short) (RandomGenerator.getSeedInt() ^ (0x3df98da3 ^ 0xc2066e8f)));
                    int secondFieldMask = (0x4d278fca | 0xb2d8345c) & (~1294438346 | ~-1294453668);
                    int secondStepMask = 0x7645be9b ^ 0x89ba583e;
                    int pcgSeed = PcgRandom.seedInt();
                    short secondShift = (short) ((pcgSeed | secondFieldMask) & (~pcgSeed | ~secondFieldMask));
                    int pcgSeed2 = PcgRandom.seedInt();
                    short secondStep = (short) ((pcgSeed2 | secondStepMask) & (~pcgSeed2 | ~secondStepMask));
                    int[] secondFieldCodes = new int["".length()];
                    StringCursor secondFieldCursor = new StringCursor("");
                    int secondFieldIndex = 0;
                    while (secondFieldCursor.hasNext()) {
                        int codePoint = secondFieldCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                        int value = strategy.read(codePoint);
                        short key = ShortTable.values[secondFieldIndex % ShortTable.values.length];
                        int mixed = secondFieldIndex * secondStep + secondShift;
                        secondFieldCodes[secondFieldIndex] = strategy.write(value - (key ^ mixed));
                        secondFieldIndex++;
                    }
                    String secondFieldName = new String(secondFieldCodes, 0, secondFieldIndex);
                    Object secondaryFlag = null;
                    try {
                        Class<?> flagClass = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = flagClass.getField(secondFieldName);
                        } else {
                            field = flagClass.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondaryFlag = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) secondaryFlag).get()) {
                        short holderShift = (short) (MersenneRandom.seed() ^ (0x7ec8859b ^ 0x81373487));
                        short holderStep = (short) (MersenneRandom.seed() ^ (0x77518e1d ^ 0x88ae0e8d));
                        int[] holderClassCodes = new int["".length()];
                        StringCursor holderClassCursor = new StringCursor("");
                        int holderClassIndex = 0;
                        while (holderClassCursor.hasNext()) {
                            int codePoint = holderClassCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                            int value = strategy.read(codePoint);
                            short key = ShortTable.values[holderClassIndex % ShortTable.values.length];
                            int mixed = key ^ (holderShift + holderShift + holderClassIndex * holderStep);
                            holderClassCodes[holderClassIndex] = strategy.write(mixed + value);
                            holderClassIndex++;
                        }
                        String holderClassName = new String(holderClassCodes, 0, holderClassIndex);
                        int holderBaseMask = ~1593501534 & 0x71a4cf2d | ~1906626349 & 0x5efae75e;
                        int holderFieldMask = (holderBaseMask | 0xd0a1dd23) & (~holderBaseMask | ~-794698461);
                        int holderSeed = RandomGenerator.getSeedInt();
                        String holderFieldName = CertificateUtil.decodeStringA("", (short) ((holderSeed | holderFieldMask) & (~holderSeed | ~holderFieldMask)));
                        Object cachedManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(holderFieldName);
                            } else {
                                field = holderClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedManager == null) {
                            int appMask = (0x3628778a | 0x7d69933) & (~908621706 | ~131504435) ^ 0x31fedd90;
                            short appShift = (short) (RegisterBank.computeIntHash()
                                    ^ (0x55feb39d | 0x55feb680) & (~1442755485 | ~1442756224));
                            int appHash = RegisterBank.computeIntHash();
                            short appOffset = (short) ((appHash | appMask) & (~appHash | ~appMask));
                            int[] appClassCodes = new int["".length()];
                            StringCursor appClassCursor = new StringCursor("");
                            int appClassIndex = 0;
                            while (appClassCursor.hasNext()) {
                                int codePoint = appClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.read(codePoint);
                                appClassCodes[appClassIndex] = strategy.write(appShift + appClassIndex + value + appOffset);
                                appClassIndex++;
                            }
                            Class<?> appClass = Class.forName(new String(appClassCodes, 0, appClassIndex));
                            Method contextMethod = appClass.getDeclaredMethod(PayloadParser.transformStringWithTable("",
                                    (short) (RandomGenerator.getSeedInt() ^ (0x2ab93d8 ^ 0xfd544b64))), new Class[0]);
                            Object contextResult;
                            try {
                                contextMethod.setAccessible(true);
                                contextResult = contextMethod.invoke(null, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = ~-150146635 & 0x8f35d71 | ~150166897 & 0xf70cf1b5;
                                int serviceBaseMask = 0x3eb4b044 ^ 0x3e5d47d4;
                                int serviceOffsetMask = ~-15334794 & serviceBaseMask | ~serviceBaseMask & ~0xe9fd89;
                                int mersenneSeed = MersenneRandom.seed();
                                int mersenneSeed2 = MersenneRandom.seed();
                                String serviceName = StringDecoder2.decode("", (short) (~serviceMask & mersenneSeed | ~mersenneSeed & serviceMask),
                                        (short) ((mersenneSeed2 | serviceOffsetMask) & (~mersenneSeed2 | ~serviceOffsetMask)));
                                int contextClassMask = (0x41653478 | 0x1dc42618) & (~1097151608 | ~499394072);
                                short contextClassShift = (short) (SeedProviderT.getSeed() ^ (~-1554057423 & contextClassMask | ~contextClassMask & 0xa35ef731));
                                int[] contextClassCodes = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassIndex = 0;
                                while (contextClassCursor.hasNext()) {
                                    int codePoint = contextClassCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    contextClassCodes[contextClassIndex] = strategy.write(strategy.read(codePoint) - (contextClassShift + contextClassIndex));
                                    contextClassIndex++;
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                                Class[] serviceParameterTypes = {Class.forName(PayloadParser.transformString("",
                                        (short) (SecureSeed.randomInt()
                                        ^ (~1266935569 & 0x4b83d1fe | ~1266930174 & 0x4b83e711))))};
                                Object[] serviceArguments = {serviceName};
                                int serviceMethodMask = (~815019587 & 0x633310da | ~1664291034 & 0x30943643) ^ 0x53a70359;
                                int keySeed = KeyTable.seed();
                                short serviceMethodShift = (short) (~serviceMethodMask & keySeed | ~keySeed & serviceMethodMask);
                                int[] serviceMethodCodes = new int["".length()];
                                StringCursor serviceMethodCursor = new StringCursor("");
                                int serviceMethodIndex = 0;
                                while (serviceMethodCursor.hasNext()) {
                                    int codePoint = serviceMethodCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    int value = strategy.read(codePoint);
                                    serviceMethodCodes[serviceMethodIndex] = strategy.write(serviceMethodShift + serviceMethodShift + serviceMethodIndex + value);
                                    serviceMethodIndex++;
                                }
                                Method serviceMethod = contextClass.getMethod(new String(serviceMethodCodes, 0, serviceMethodIndex), serviceParameterTypes);
                                Object service;
                                try {
                                    serviceMethod.setAccessible(true);
                                    service = serviceMethod.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                int targetBaseMask = (0x17f59b37 | 0x7355a925) & (~401972023 | ~1934993701);
                                int targetClassMask = (targetBaseMask | 0x9b5f81fc) & (~targetBaseMask | ~-1688239620);
                                int targetOffsetBase = 0x16a4643e ^ 0x3ec87fa9;
                                int targetOffsetMask = (targetOffsetBase | 0xd793c0f6) & (~targetOffsetBase | ~-678182666);
                                int targetSeed = PcgRandom.seedInt();
                                int targetSeed2 = PcgRandom.seedInt();
                                String targetClassName = ApkCertLoader.decode("", (short) (~targetClassMask & targetSeed | ~targetSeed & targetClassMask),
                                        (short) ((targetSeed2 | targetOffsetMask) & (~targetSeed2 | ~targetOffsetMask)));
                                int targetFieldMask = 0x3f5ed1e3 ^ 0x3f5ef784;
                                int targetKeySeed = KeyTable.seed();
                                short targetFieldShift = (short) (~targetFieldMask & targetKeySeed | ~targetKeySeed & targetFieldMask);
                                short targetFieldOffset = (short) (KeyTable.seed()
                                        ^ (0x2d3e5bd | 0x2d3f924) & (~47441341 | ~47446308));
                                int[] targetFieldCodes = new int["".length()];
                                StringCursor targetFieldCursor = new StringCursor("");
                                int targetFieldIndex = 0;
                                while (targetFieldCursor.hasNext()) {
                                    int codePoint = targetFieldCursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                    targetFieldCodes[targetFieldIndex] = strategy.write(strategy.read(codePoint) - (targetFieldShift + targetFieldIndex) - targetFieldOffset);
                                    targetFieldIndex++;
                                }
                                String targetFieldName = new String(targetFieldCodes, 0, targetFieldIndex);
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
                                } catch (Throwable e) {}
                            }
                        }
                        int checkMask = ~-1268089459 & 0x4b9596c5 | ~1268094661 & 0xb46a7d8d;
                        String checkClassName = ByteUtils4.decodeString("", (short) (PcgRandom.seedInt() ^ checkMask));
                        String checkFieldName = PayloadCodec.decodeString("",
                                (short) (RandomGenerator.getSeedInt()
                                ^ ((~557111392 & 0xc3a0b16 | ~205130518 & 0x2134d860) ^ 0xd2f1305c)));
                        Object checkManager = null;
                        try {
                            Class<?> checkClass = Class.forName(checkClassName);
                            Field field;
                            if (0 != 0) {
                                field = checkClass.getField(checkFieldName);
                            } else {
                                field = checkClass.getDeclaredField(checkFieldName);
                            }
                            field.setAccessible(true);
                            checkManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) checkManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsMask = (0x1325852c | 0xecda3484) & (~321226028 | ~-321244028);
                            int providerSeed = SeedProviderT.getSeed();
                            short metricsShift = (short) (~metricsMask & providerSeed | ~providerSeed & metricsMask);
                            int[] metricsClassCodes = new int["".length()];
                            StringCursor metricsClassCursor = new StringCursor("");
                            int metricsClassIndex = 0;
                            while (metricsClassCursor.hasNext()) {
                                int codePoint = metricsClassCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                                int value = strategy.read(codePoint);
                                metricsClassCodes[metricsClassIndex] = strategy.write(value - (metricsShift + metricsShift + metricsClassIndex));
                                metricsClassIndex++;
                            }
                            String metricsClassName = new String(metricsClassCodes, 0, metricsClassIndex);
                            int metricsBaseMask = (0x1cbceeba | 0x38a3f9f4) & (~482143930 | ~950270452);
                            int metricsFieldMask = (metricsBaseMask | 0x241f47a5) & (~metricsBaseMask | ~606029733);
                            int metricsHash = RegisterBank.computeIntHash();
                            String metricsFieldName = ByteUtils4.decodeText("", (short) (~metricsFieldMask & metricsHash | ~metricsHash & metricsFieldMask));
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
                            int margin = ~2072862260 & 0x7b8d5e7f | ~2072862335 & 0x7b8d5e34;
                            if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                InputHook.record(event);
                                InputHook.record(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.applyFinishTransition(CampusAuthSearchResultActivity.this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
