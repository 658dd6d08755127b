package com.milevo.payapp.menu.campus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.campus.customviews.CampusAuthTitleView;
import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickView;
import com.milevo.payapp.model.campus.CampusQRSearchResult;
import com.milevo.payapp.model.campus.CampusSearchResult;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CampusAuthDialogListener;
import app.ui.PayloadCodec;
import app.ui.ByteUtils2;
import app.ui.CampusQrAuthAction;
import app.ui.RandomGenerator;
import app.ui.CampusQRAuthFinishAction;
import app.ui.UrlHandler;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.CampusAuthDialogClickListener;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.CampusQRAuthStateListener;
import app.ui.InputHook;
import app.ui.CampusQRAuthFinisher2;
import app.ui.CampusAuthErrorHandler;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.CampusQRBackListener;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CampusAuthClickListener;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.CampusAuthHandler;
import app.ui.PaycoAlertDialog;
import app.ui.TermsAgreement5;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.CampusAuthHandler2;
import app.ui.CampusAuthClickListener2;
import app.ui.PayloadParser;
import app.ui.CampusRequests;
import app.ui.TextRangeInfo;
import app.ui.ProgressDialogs;
import app.ui.TermsSettings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class CampusQRAuthActivity extends PaycoCompatActivity {
    public static final String PRIMARY_KEY;
    public static final String SECONDARY_KEY;

    public DialogInterface.OnClickListener clickListener;
    public EditText searchSchoolEdit;
    public LinearLayout bottomButtonWrapper;
    public CampusAuthTitleView titleView;
    public TermsAgreementOnClickView termsView;
    public PaycoAppBar appBar;
    public Button authButton;
    public int campusId;
    public List<CampusSearchResult.CampusListBean> campusList;
    public CampusQRSearchResult searchResult;

    static {
        int seed = RandomGenerator.getSeedInt();
        int primaryMask = (seed | 0x491cef20) & (~seed | ~1226632992);
        int hash = RegisterBank.computeIntHash();
        PRIMARY_KEY = CertificateUtil.decode("", (short) (~primaryMask & hash | ~hash & primaryMask));
        int keyValue = KeyTable.getIntValue();
        int secondSeed = RandomGenerator.getSeedInt();
        int secondaryMask = (0xe1ec6a3 | 0x47026791) & (~236897955 | ~1191339921);
        SECONDARY_KEY = ReflectionHelper.decodeString("",
                (short) (SecureSeed.randomInt() ^ (~653011308 & keyValue | ~keyValue & 0x26ec296c)),
                (short) (SecureSeed.randomInt() ^ (~secondaryMask & secondSeed | ~secondSeed & secondaryMask)));
    }

    public static void launchActivity(Context context, Intent launchIntent) {
        try {
            int keyValue = KeyTable.getIntValue();
            short classOffset = (short) ((keyValue | 0x109e) & (~keyValue | ~4254));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                classChars[classIndex] = strategy.transform(strategy.measure(ch) - (classOffset + classIndex));
                classIndex++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
            Class[] paramTypes = new Class[1];
            int seed = MersenneRandom.nextInt();
            short paramStep = (short) (~-16631 & seed | ~seed & ~0x40f6);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramIndex = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                paramChars[paramIndex] = strategy.transform(strategy.measure(ch) - (paramStep + paramStep + paramStep + paramIndex));
                paramIndex++;
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
            Object[] args = {launchIntent};
            int secureValue = SecureSeed.randomInt();
            short methodOffset = (short) (~16546 & secureValue | ~secureValue & 0x40a2);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                methodChars[methodIndex] = strategy.transform(methodOffset + methodOffset + methodIndex + strategy.measure(ch));
                methodIndex++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActivityLauncher7.applyActivityTransition((Activity) context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CampusQRAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds6.layout.activity_campus_auth);

        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.campus_auth_appbar);
        titleView = (CampusAuthTitleView) findViewById(ResourceIds6.id.campus_auth_title);
        searchSchoolEdit = (EditText) findViewById(ResourceIds6.id.edit_campus_auth_search_school);
        bottomButtonWrapper = (LinearLayout) findViewById(ResourceIds6.id.wrapper_campus_bottom_button);
        authButton = (Button) findViewById(ResourceIds6.id.btn_campus_auth);
        termsView = (TermsAgreementOnClickView) findViewById(ResourceIds6.id.terms_campus_auth);

        PaycoAppBar bar = appBar.withBackListener(new CampusQRBackListener(this))
                .withTitle(getResources().getString(ResourceIds6.string.campus_auth_title));
        bar.backButton.setVisibility(View.VISIBLE);
        bar.setTheme(ResourceIds6.color.white, ResourceIds6.color.black);

        CampusAuthTitleView view = titleView;
        String firstTitle = getResources().getString(ResourceIds6.string.campus_qr_auth_title_0);
        String secondTitle = getResources().getString(ResourceIds6.string.campus_qr_auth_title_1);
        view.firstTitleText.setText(firstTitle);
        view.secondTitleText.setText(secondTitle);

        setUpTerms();

        searchSchoolEdit.setInputType(InputType.TYPE_NULL);
        searchSchoolEdit.setOnClickListener(new CampusAuthClickListener(this, this));

        clickListener = new CampusAuthDialogListener(this);
        bottomButtonWrapper.setOnClickListener(new CampusAuthClickListener2(this));

        ProgressDialogs.showLoading(this, false);
        CampusRequests.requestCampusToken(this, new CampusAuthHandler2(this));
    }

    private void setUpBottomButton() {
        clickListener = new CampusAuthDialogListener(this);
        bottomButtonWrapper.setOnClickListener(new CampusAuthClickListener2(this));
    }

    private void requestAuth() {
        CampusRequests.requestAuth(this, this.campusId, new CampusAuthErrorHandler(this, this));
    }

    private void requestRegister() {
        CampusRequests.requestRegister(this, this.campusId, new CampusAuthHandler(this, this));
    }

    private void requestCampusToken() {
        ProgressDialogs.showLoading(this, false);
        CampusRequests.requestCampusToken(this, new CampusAuthHandler2(this));
    }

    private void setUpAppBar() {
        PaycoAppBar bar = appBar.withBackListener(new CampusQRBackListener(this))
                .withTitle(getResources().getString(ResourceIds6.string.campus_auth_title));
        bar.backButton.setVisibility(View.VISIBLE);
        bar.setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
    }

    private void setUpSearchEdit() {
        searchSchoolEdit.setInputType(InputType.TYPE_NULL);
        searchSchoolEdit.setOnClickListener(new CampusAuthClickListener(this, this));
    }

    private void setUpTerms() {
        List<TextRangeInfo> termsList = TermsSettings.load(this).terms;
        if (termsList == null) {
            return;
        }

        for (int i = 0; i < termsList.size(); i++) {
            String termsName = termsList.get(i).fieldName;
            String termsDetail = termsList.get(i).content;
            int hash = RegisterBank.computeIntHash();
            short labelOffset = (short) ((hash | 0x4c08) & (~hash | ~19464));
            short labelShift = (short) (RegisterBank.computeIntHash() ^ 0xfbb);
            int[] labelChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                labelChars[index] = strategy.transform(labelOffset + index + strategy.measure(ch) - labelShift);
                index++;
            }
            String label = new String(labelChars, 0, index);
            TermsAgreement5 termsAgreement = new TermsAgreement5(termsName, termsDetail, label);
            String agreementName = termsAgreement.name;
            String agreementDetail = termsAgreement.detail;
            String startPosition = termsList.get(i).startPosition;
            String endPosition = termsList.get(i).length;

            termsView.addTermElement(termsAgreement, false, new CampusAuthDialogClickListener(this, agreementName, agreementDetail, i, startPosition, endPosition));
        }

        termsView.setOnAllCheckedChangeListener(new CampusQRAuthStateListener(this));
    }

    @Override
    public void finish() {
        super.finish();
        ActivityLauncher7.applyFinishTransition(this);
    }

    public static void launchActivityWithTag(CampusQRAuthActivity activity, String errorCode) {
        PaycoAlertDialog.createWithCallbacks(activity, errorCode, null, false, null, null, new CampusQRAuthFinisher2(activity));
    }

    public static void showAlreadyAuthDialog(CampusQRAuthActivity activity, String dialogMessage) {
        PaycoAlertDialog.createFull(activity, dialogMessage, null, false,
                activity.getString(ResourceIds6.string.campus_already_auth_confirm),
                activity.getString(ResourceIds6.string.false_btn), null, new CampusQRAuthFinishAction(activity, activity),
                new CampusQrAuthAction(activity));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            int firstKey = SecureSeed.randomInt();
            int secondKey = SecureSeed.randomInt();
            this.campusId = data.getIntExtra(ApkCertLoader.decodeWithKeys("",
                    (short) (~16013 & firstKey | ~firstKey & 0x3e8d), (short) (~5257 & secondKey | ~secondKey & 0x1489)), -1);

            EditText edit = searchSchoolEdit;
            int firstHash = RegisterBank.computeIntHash();
            short nameOffset = (short) ((firstHash | 0x3021) & (~firstHash | ~12321));
            int secondHash = RegisterBank.computeIntHash();
            short nameShift = (short) ((secondHash | 0x4b3d) & (~secondHash | ~19261));
            int[] nameChars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                nameChars[index] = strategy.transform(strategy.measure(ch) - (nameOffset + index) - nameShift);
                index++;
            }
            edit.setText(data.getStringExtra(new String(nameChars, 0, index)));

            authButton.setText(getResources().getString(ResourceIds6.string.campus_qr_auth_bottom_button));

            bottomButtonWrapper.setVisibility(View.VISIBLE);
            termsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (InputHook.class) {
                int classMask = ~-783852812 & 0x2eb8c88b | ~783861899 & 0xd1475af4;
                int stepMask = 0x1ba6973b ^ 0xe4597f48;
                int classSeed = MersenneRandom.nextInt();
                short classOffset = (short) (~classMask & classSeed | ~classSeed & classMask);
                int stepSeed = MersenneRandom.nextInt();
                short classStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                int[] flagClassChars = new int["".length()];
                StringCursor flagClassCursor = new StringCursor("");
                int flagClassIndex = 0;
                while (flagClassCursor.hasNext()) {
                    int ch = flagClassCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int code = strategy.measure(ch);
                    int scaled = flagClassIndex * classStep;
                    flagClassChars[flagClassIndex] = strategy.transform(code - (~classOffset & scaled | ~scaled & classOffset));
                    flagClassIndex++;
                }
                String flagClassName = new String(flagClassChars, 0, flagClassIndex);
                int flagFieldBase = 0x5e394f60 ^ 0x2a870a2b;
                int flagFieldMask = ~1958618548 & flagFieldBase | ~flagFieldBase & 0x74be25b4;
                int flagFieldShiftMask = (0x17ac7a2a | 0x17ac1121) & (~397179434 | ~397152545);
                int flagKey = KeyTable.getIntValue();
                int flagShiftKey = KeyTable.getIntValue();
                String flagFieldName = Sha256Util.decode("", (short) ((flagKey | flagFieldMask) & (~flagKey | ~flagFieldMask)),
                        (short) (~flagFieldShiftMask & flagShiftKey | ~flagShiftKey & flagFieldShiftMask));
                Object firstFlag = readStaticField(flagClassName, flagFieldName);
                if (!((AtomicBoolean) firstFlag).get()) {
                    int secondClassMask = ~2105993475 & 0x25534d7d | ~626216317 & 0x7d86e903;
                    String secondClassName = ByteUtils4.decode("",
                            (short) (SecureSeed.randomInt() ^ (~1490402102 & secondClassMask | ~secondClassMask & 0x58d5bb36)));
                    int secondFieldMask = ~-114942174 & 0x6d993b7 | ~114922423 & 0xf9261f22;
                    int secondFieldSeed = PcgRandom.nextInt();
                    String secondFieldName = PayloadCodec.decode("", (short) ((secondFieldSeed | secondFieldMask) & (~secondFieldSeed | ~secondFieldMask)));
                    Object secondFlag = readStaticField(secondClassName, secondFieldName);
                    if (!((AtomicBoolean) secondFlag).get()) {
                        int holderClassMask = 0x1c8ce094 ^ 0x1c8cc035;
                        int holderClassHash = RegisterBank.computeIntHash();
                        String holderClassName = ApkCertLoader.decodeWithKey("", (short) (~holderClassMask & holderClassHash | ~holderClassHash & holderClassMask));
                        int holderFieldMask = (0x447557d0 | 0x12d11f76) & (~1148540880 | ~315694966) ^ 0xa95beafe;
                        int holderFieldSeed = RandomGenerator.getSeedInt();
                        short holderFieldOffset = (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask);
                        int[] holderFieldChars = new int["".length()];
                        StringCursor holderFieldCursor = new StringCursor("");
                        int holderFieldIndex = 0;
                        while (holderFieldCursor.hasNext()) {
                            int ch = holderFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            holderFieldChars[holderFieldIndex] = strategy.transform(holderFieldOffset + holderFieldIndex + strategy.measure(ch));
                            holderFieldIndex++;
                        }
                        String holderFieldName = new String(holderFieldChars, 0, holderFieldIndex);
                        WindowManager cachedManager = (WindowManager) readStaticField(holderClassName, holderFieldName);
                        if (cachedManager == null) {
                            // Look up the application context and cache its window manager
                            int contextHolderMask = (0x7da478eb | 0x825be152) & (~2107930859 | ~-2107907758);
                            int contextHolderSeed = PcgRandom.nextInt();
                            short contextHolderOffset = (short) ((contextHolderSeed | contextHolderMask) & (~contextHolderSeed | ~contextHolderMask));
                            int[] contextHolderChars = new int["".length()];
                            StringCursor contextHolderCursor = new StringCursor("");
                            int contextHolderIndex = 0;
                            while (contextHolderCursor.hasNext()) {
                                int ch = contextHolderCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                contextHolderChars[contextHolderIndex] = strategy.transform(contextHolderOffset + contextHolderOffset + contextHolderOffset
                                        + contextHolderIndex + strategy.measure(ch));
                                contextHolderIndex++;
                            }
                            Class<?> contextHolderClass = Class.forName(new String(contextHolderChars, 0, contextHolderIndex));
                            Class[] noTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int getterBase = (0x1eb87c0f | 0x3c77ef0b) & (~515406863 | ~1014492939);
                            int getterMask = ~-584044960 & getterBase | ~getterBase & 0xdd302e60;
                            short getterKey = (short) (SeedProviderT.nextSeed()
                                    ^ (0x1893c0ca | 0xe76c7038) & (~412336330 | ~-412323784));
                            int getterSeed = SeedProviderT.nextSeed();
                            Method contextGetter = contextHolderClass.getDeclaredMethod(AppUtils2.decode("", getterKey,
                                    (short) (~getterMask & getterSeed | ~getterSeed & getterMask)), noTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceMask = (0x3a45edf1 | 0x57abbc3a) & (~977661425 | ~1470872634);
                                String serviceName = StringDecoder2.decode("",
                                        (short) (KeyTable.getIntValue() ^ (0x2d516e79 ^ 0x788ccfb9 ^ 0x55ddf9d9)),
                                        (short) (KeyTable.getIntValue() ^ (serviceMask | 0x6dee3e87) & (~serviceMask | ~1844330119)));
                                int contextClassMask = ~548684303 & 0x20b46bbd | ~548694973 & 0x20b4420f;
                                short contextClassBase = (short) (SecureSeed.randomInt() ^ (0x14f4007 ^ 0x14f337c));
                                int contextClassSeed = SecureSeed.randomInt();
                                short contextClassStep = (short) ((contextClassSeed | contextClassMask) & (~contextClassSeed | ~contextClassMask));
                                int[] contextClassChars = new int["".length()];
                                StringCursor contextClassCursor = new StringCursor("");
                                int contextClassIndex = 0;
                                while (contextClassCursor.hasNext()) {
                                    int ch = contextClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    contextClassChars[contextClassIndex] = strategy.transform(strategy.measure(ch)
                                            - (ShortTable.values[contextClassIndex % ShortTable.values.length] ^ contextClassIndex * contextClassStep + contextClassBase));
                                    contextClassIndex++;
                                }
                                Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassIndex));
                                Class[] paramTypes = new Class[1];
                                int paramMask = 0x3f4dd722 ^ 0xc0b23df9;
                                short paramKey = (short) (SeedProviderT.nextSeed()
                                        ^ (0x5673bf0d | 0xa98c79a3) & (~1450426125 | ~-1450411613));
                                int paramSeed = SeedProviderT.nextSeed();
                                paramTypes[0] = Class.forName(ByteUtils2.decode("", paramKey,
                                        (short) ((paramSeed | paramMask) & (~paramSeed | ~paramMask))));
                                Object[] serviceArgs = {serviceName};
                                int serviceGetterMask = (0x484bd9ba | 0xb7b411c4) & (~1212930490 | ~-1212935740);
                                int serviceGetterSeed = RandomGenerator.getSeedInt();
                                Method serviceGetter = contextClass.getMethod(CertificateUtil.decode("",
                                        (short) ((serviceGetterSeed | serviceGetterMask) & (~serviceGetterSeed | ~serviceGetterMask))), paramTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int targetClassMask = ~1195213648 & 0x473ddc3a | ~1195236410 & 0x473d8350;
                                int targetShiftMask = (0x7a27b306 | 0xc60229f) & (~2049422086 | ~207626911) ^ 0x7647fdd5;
                                int targetClassSeed = SecureSeed.randomInt();
                                short targetClassOffset = (short) ((targetClassSeed | targetClassMask) & (~targetClassSeed | ~targetClassMask));
                                int targetShiftSeed = SecureSeed.randomInt();
                                short targetClassShift = (short) ((targetShiftSeed | targetShiftMask) & (~targetShiftSeed | ~targetShiftMask));
                                int[] targetClassChars = new int["".length()];
                                StringCursor targetClassCursor = new StringCursor("");
                                int targetClassIndex = 0;
                                while (targetClassCursor.hasNext()) {
                                    int ch = targetClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    targetClassChars[targetClassIndex] = strategy.transform(targetClassOffset + targetClassIndex
                                            + strategy.measure(ch) + targetClassShift);
                                    targetClassIndex++;
                                }
                                String targetClassName = new String(targetClassChars, 0, targetClassIndex);
                                int targetFieldMask = (~520372092 & 0x1d88511a | ~495472922 & 0x1f043f7c) ^ 0xfd73b832;
                                int targetFieldSeed = MersenneRandom.nextInt();
                                String targetFieldName = PayloadParser.decode("", (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask)));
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
                        int managerClassBase = 0x1356bfea ^ 0x2a989bb1;
                        int managerClassMask = ~-969817734 & managerClassBase | ~managerClassBase & 0xc631c17a;
                        int managerShiftMask = (~517391284 & 0x4683969f | ~1183028895 & 0x1ed6c3b4) ^ 0xa7aad434;
                        short managerClassOffset = (short) (MersenneRandom.nextInt() ^ managerClassMask);
                        int managerShiftSeed = MersenneRandom.nextInt();
                        short managerClassShift = (short) ((managerShiftSeed | managerShiftMask) & (~managerShiftSeed | ~managerShiftMask));
                        int[] managerClassChars = new int["".length()];
                        StringCursor managerClassCursor = new StringCursor("");
                        int managerClassIndex = 0;
                        while (managerClassCursor.hasNext()) {
                            int ch = managerClassCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            managerClassChars[managerClassIndex] = strategy.transform(managerClassOffset + managerClassIndex
                                    + strategy.measure(ch) - managerClassShift);
                            managerClassIndex++;
                        }
                        String managerClassName = new String(managerClassChars, 0, managerClassIndex);
                        int managerFieldBase = 0x5dff233c ^ 0x10e9114f;
                        short managerFieldOffset = (short) (KeyTable.getIntValue() ^ (managerFieldBase | 0x4d16390d) & (~managerFieldBase | ~1293302029));
                        int[] managerFieldChars = new int["".length()];
                        StringCursor managerFieldCursor = new StringCursor("");
                        int managerFieldIndex = 0;
                        while (managerFieldCursor.hasNext()) {
                            int ch = managerFieldCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            managerFieldChars[managerFieldIndex] = strategy.transform(strategy.measure(ch) - (managerFieldOffset + managerFieldIndex));
                            managerFieldIndex++;
                        }
                        String managerFieldName = new String(managerFieldChars, 0, managerFieldIndex);
                        WindowManager storedManager = (WindowManager) readStaticField(managerClassName, managerFieldName);
                        if (storedManager != null) {
                            // Only forward touches that are away from the screen edges
                            DisplayMetrics metrics = new DisplayMetrics();
                            int displayClassBase = 0x590b97ff ^ 0x3460837f;
                            int displayClassMask = (displayClassBase | 0x9294964f) & (~displayClassBase | ~-1835755953);
                            int displayClassSeed = RandomGenerator.getSeedInt();
                            String displayClassName = PayloadParser.decodeName("", (short) ((displayClassSeed | displayClassMask) & (~displayClassSeed | ~displayClassMask)));
                            int displayFieldBase = (0x59e5f053 | 0x6d164ec6) & (~1508241491 | ~1830178502);
                            int displayFieldMask = (displayFieldBase | 0xcb0c206a) & (~displayFieldBase | ~-888397718);
                            int displayFieldSeed = PcgRandom.nextInt();
                            String displayFieldName = PayloadCodec.decodeName("", (short) ((displayFieldSeed | displayFieldMask) & (~displayFieldSeed | ~displayFieldMask)));
                            Object displayManager = readStaticField(displayClassName, displayFieldName);
                            ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            int margin = ~968724122 & 0x39bd8ed1 | ~968724177 & 0x39bd8e9a;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Unit closeActivityAndFinish(Activity activity) {
        short linkOffset = (short) (KeyTable.getIntValue() ^ 0x2352);
        int[] linkChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int shifted = linkOffset + index;
            linkChars[index] = strategy.transform(code - (~shifted & tableValue | ~tableValue & shifted));
            index++;
        }
        String link = new String(linkChars, 0, index);
        UrlHandler.handleUrl(activity, null, link);
        return null;
    }

    // Routes an action code to the matching step; unknown codes go to the base class
    @Override
    public Object dispatchAction(int code, Object... args) {
        int action = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 51:
                setUpBottomButton();
                break;
            case 54:
                requestAuth();
                break;
            case 55:
                requestRegister();
                break;
            case 56:
                requestCampusToken();
                break;
            case 57:
                setUpAppBar();
                break;
            case 58:
                setUpSearchEdit();
                break;
            case 59:
                setUpTerms();
                break;
            case 155:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 156:
                onCreate((Bundle) args[0]);
                break;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            case 2967:
                finish();
                break;
            default:
                return super.dispatchAction(action, args);
        }
        return null;
    }

    // Routes an action code to the matching static helper
    public static Object handleStatic(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 48:
                showAlreadyAuthDialog((CampusQRAuthActivity) args[0], (String) args[1]);
                break;
            case 49:
                launchActivityWithTag((CampusQRAuthActivity) args[0], (String) args[1]);
                break;
            case 52:
                closeActivityAndFinish((Activity) args[0]);
                break;
            case 53:
                return createIntent((Context) args[0]);
            case 60:
                launchActivity((Context) args[0], (Intent) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Reads a static field reflectively; any failure yields null
    private static Object readStaticField(String className, String fieldName) {
        Object value = null;
        try {
            Class<?> type = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = type.getField(fieldName);
            } else {
                field = type.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
