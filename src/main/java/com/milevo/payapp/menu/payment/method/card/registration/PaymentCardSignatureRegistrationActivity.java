package com.milevo.payapp.menu.payment.method.card.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;
import com.ixdatro.payco.pds.views.terms.PaycoTermsView;

import app.ui.ActivityLauncher7;
import app.ui.AlertDialogBuilder;
import app.ui.ApkCertLoader;
import app.ui.AppInflowKind;
import app.ui.AppUtils2;
import app.ui.BroadcastHelper;
import app.ui.CardSignatureBackCallback;
import app.ui.CardSignatureCallback;
import app.ui.CardSignatureRegistrationPresenter;
import app.ui.FileAttachment;
import app.ui.InputHook;
import app.ui.IntentRouter;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.MealTicketLifecycleObserver;
import app.ui.MersenneRandom;
import app.ui.PasswordRegistrationClickListener;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.ProgressDialogHelper2;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.RegistrationTermsLoader;
import app.ui.RequestParams3;
import app.ui.ResourceIds6;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.SeedSource;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SignatureAreaClickListener;
import app.ui.SignatureDialogListener;
import app.ui.SignatureRegistrationCallback;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.SymbolDecoder;
import app.ui.TermsAgreement5;
import app.ui.TextCipher;
import app.ui.ToolbarHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PaymentCardSignatureRegistrationActivity
        extends PaycoCompatActivity
        implements ToolbarHost {

    public static String activityKey = "";

    public PaycoAppBar appBar;
    public List<TermsAgreement5> cardList;
    public MealTicketLifecycleObserver lifecycleObserver;
    public BottomActionButtonBar nextButton;
    public TextView noSignatureMessage;
    public RelativeLayout signatureArea;
    public ImageView signatureImage;
    public Bitmap signatureBitmap;
    public String signatureFileName;
    public Class targetClass;
    public LinearLayout termsAgreementArea;
    public boolean termsAgreed = false;
    public String pendingText = "";
    public PaycoTermsView termsAgreementView;

    static {
        int ret = RandomGenerator.getSeedInt();
        activityKey = PayloadCodec.decodeString("", (short) (ret ^ 0xffffbc3d));
    }

    public static String getActivityKey() {
        return (String) dispatchStatic(1031100);
    }

    private void launchTargetActivity() {
        dispatchAction(715724);
    }

    private void bindListeners() {
        dispatchAction(84967);
    }

    private void submitSignature() {
        dispatchAction(764245);
    }

    public static void updateSubmitButton(PaymentCardSignatureRegistrationActivity activity) {
        dispatchStatic(570170, activity);
    }

    private void loadCardNames() {
        dispatchAction(60703);
    }

    public void finishWithResult(boolean result) {
        dispatchAction(994708, result);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchAction(1154871, event);
    }

    @Override
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) dispatchAction(670309);
    }

    @Override
    public PaycoAppBar getPaycoAppBar() {
        return (PaycoAppBar) dispatchAction(1072500);
    }

    public void refreshTermsState() {
        dispatchAction(570157);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchAction(1116115, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchAction(873516, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchAction(885647);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }

    private Object dispatchAction(int i, Object... args) {
        try {
            int action = i % (0x586C8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 47: {
                    Intent intent = IntentRouter.createClearTopIntent(this, targetClass);
                    if (intent == null) {
                        finish();
                    } else {
                        startActivity(intent);
                    }
                    return null;
                }
                case 48: {
                    boolean result = (Boolean) args[0];

                    short actionKey = (short) (SeedSource.getSeed() ^ 0xffffe11d);
                    short actionStep = (short) (SeedSource.getSeed() ^ 0xffff929f);
                    int[] actionChars = new int["".length()];
                    StringCursor actionCursor = new StringCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.nextChar();
                        ShiftStrategy sh = ShiftStrategy.forCode(ch);
                        int pos = sh.measure(ch);
                        short tbl = ShortTable.values[actionIndex % ShortTable.values.length];
                        actionChars[actionIndex] = sh.transform(pos - (tbl ^ (actionIndex * actionStep + actionKey)));
                        actionIndex++;
                    }
                    String decoded = new String(actionChars, 0, actionIndex);

                    if (result) {
                        short messageKey = (short) (SeedGenerator.getCachedInt() ^ 0x75cc);
                        short messageStep = (short) (SeedGenerator.getCachedInt() ^ 0x5fb7);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.nextChar();
                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                            int pos = sh.measure(ch);
                            short tbl = ShortTable.values[messageIndex % ShortTable.values.length];
                            int mixed = tbl ^ (messageKey + messageKey + messageIndex * messageStep);
                            messageChars[messageIndex] = sh.transform(mixed + pos);
                            messageIndex++;
                        }
                        Toast.makeText(this, new String(messageChars, 0, messageIndex), Toast.LENGTH_SHORT).show();

                        Context baseContext = getBaseContext();
                        short extraKey = (short) (SeedSource.getSeed() ^ 0xffffc16c);
                        int[] extraChars = new int["".length()];
                        StringCursor extraCursor = new StringCursor("");
                        int extraIndex = 0;
                        while (extraCursor.hasNext()) {
                            int ch = extraCursor.nextChar();
                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                            extraChars[extraIndex] = sh.transform(sh.measure(ch) - (extraIndex ^ extraKey));
                            extraIndex++;
                        }
                        BroadcastHelper.sendWithExtra(baseContext, decoded, new String(extraChars, 0, extraIndex));
                    } else {
                        Context baseContext = getBaseContext();
                        int hi = SeedSource.getSeed();
                        BroadcastHelper.sendWithExtra(baseContext, decoded,
                                TextCipher.decode("", (short) (hi ^ 0xffff9fa2),
                                        (short) (SeedSource.getSeed() ^ 0xffffad8f)));
                    }

                    finish();
                    return null;
                }
                case 53: {
                    this.signatureArea.setOnClickListener(new SignatureAreaClickListener(this));
                    this.termsAgreementView.setOnRequiredTermsAllAgreeCallback(new CardSignatureCallback(this));
                    this.termsAgreementView.setOnShowDetailLinkCallback(new SignatureRegistrationCallback(this));
                    this.nextButton.setOnBottomActionButtonListener(new SignatureDialogListener(this));
                    return null;
                }
                case 54: {
                    this.appBar.setNavigationClickListener(new PasswordRegistrationClickListener(this))
                            .setTitleText(getString(ResourceIds6.string.payment_method_signature_registration), null)
                            .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                    this.signatureFileName = null;
                    this.signatureBitmap = null;
                    this.cardList = null;
                    getOnBackPressedDispatcher().addCallback(this, new CardSignatureBackCallback(this, true));
                    updateSubmitButton(this);
                    return null;
                }
                case 55: {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    this.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    ProgressDialogHelper2.showProgressDialog(this, false);

                    String fileName = this.signatureFileName;
                    byte[] data = stream.toByteArray();

                    int rk = KeyTable.getIntValue();
                    short type = (short) (rk ^ 0x30d9);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int k = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy sh = ShiftStrategy.forCode(ch);
                        int pos = sh.measure(ch);
                        short tbl = ShortTable.values[k % ShortTable.values.length];
                        int mixed = type + type + k;
                        chars[k] = sh.transform((mixed ^ tbl) + pos);
                        k++;
                    }
                    String attachmentType = new String(chars, 0, k);

                    FileAttachment attachment = new FileAttachment(fileName, data, attachmentType);
                    AppInflowKind.uploadAttachment(this, attachment, new RequestParams3(), new CardSignatureRegistrationPresenter(this));
                    return null;
                }
                case 56: {
                    Bitmap bitmap = (Bitmap) args[0];
                    if (bitmap == null) return null;
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    int[] pixels = new int[w * h];
                    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

                    // white pixels become transparent
                    int pi = 0;
                    while (pi < pixels.length) {
                        if (pixels[pi] == -1) {
                            pixels[pi] = 0;
                        }
                        pi++;
                    }
                    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
                }
                case 57: {
                    ProgressDialogHelper2.showProgressDialog(this, false);
                    RegistrationTermsLoader callback = new RegistrationTermsLoader(this);
                    RequestParams3 params = new RequestParams3();
                    int k1 = KeyTable.getIntValue();
                    AppInflowKind.loadTerms(this,
                            ApkCertLoader.decodeString("", (short) (k1 ^ 0x39ab)),
                            SymbolDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x933)),
                            params, callback);
                    return null;
                }
                case 58: {
                    ProgressDialogHelper2.showProgressDialog(this, false);
                    AlertDialogBuilder listener = new AlertDialogBuilder(this);
                    List<String> agreedCodes = new ArrayList<>();

                    for (TermsAgreement5 item : this.cardList) {
                        int k3 = KeyTable.getIntValue();
                        short keLeft = (short) (k3 ^ 0x36fd);

                        int[] buf = new int["".length()];
                        StringCursor cur = new StringCursor("");
                        int j = 0;
                        while (cur.hasNext()) {
                            int ch2 = cur.nextChar();
                            ShiftStrategy sh2 = ShiftStrategy.forCode(ch2);
                            int off = sh2.measure(ch2);
                            int mm = keLeft + keLeft + keLeft + j;
                            buf[j] = sh2.transform(mm + off);
                            j++;
                        }
                        if (new String(buf, 0, j).equals(item.needSaveAgreeYn)) {
                            agreedCodes.add(item.termsCode);
                        }
                    }

                    RequestParams3 params2 = new RequestParams3();
                    int k5 = SeedGenerator.getCachedInt();
                    int k6 = SeedGenerator.getCachedInt();
                    String termsKey = KeyedDecoder.decode("", (short) (k5 ^ 0x3e29), (short) (k6 ^ 0x2ab5));

                    AppInflowKind.submitTerms(this, termsKey, agreedCodes, params2, listener);
                    return null;
                }
                case 155: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];

                    super.onActivityResult(requestCode, resultCode, data);
                    if (resultCode != -1 || requestCode != 200) {
                        return null;
                    }

                    Bundle extras = data.getExtras();
                    int rk2 = MersenneRandom.nextInt();
                    short type2 = (short) (rk2 ^ ~0xd);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int k7 = 0;
                    while (cursor2.hasNext()) {
                        int ch3 = cursor2.nextChar();
                        ShiftStrategy sh3 = ShiftStrategy.forCode(ch3);
                        int pos3 = sh3.measure(ch3);
                        short tbl2 = ShortTable.values[k7 % ShortTable.values.length];
                        chars2[k7] = sh3.transform(pos3 - (tbl2 ^ (type2 + k7)));
                        k7++;
                    }
                    String key = new String(chars2, 0, k7);

                    File imageFile = (File) extras.get(key);
                    if (imageFile != null && imageFile.exists()) {
                        this.noSignatureMessage.setVisibility(8);
                        this.signatureBitmap = BitmapFactory.decodeFile(imageFile.getPath());
                        this.signatureImage.setImageBitmap(removeWhiteBackground(this.signatureBitmap));
                        this.signatureFileName = imageFile.getName();
                        updateSubmitButton(this);
                    }
                    return null;
                }
                case 156: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.activity_payment_card_signature_resgistration);
                    this.appBar = findViewById(ResourceIds6.id.appBar);
                    this.termsAgreementArea = findViewById(ResourceIds6.id.termsAgreementArea);
                    this.termsAgreementView = findViewById(ResourceIds6.id.termsAgreementView);
                    this.signatureArea = findViewById(ResourceIds6.id.signatureArea);
                    this.nextButton = findViewById(ResourceIds6.id.nextButton);
                    this.noSignatureMessage = findViewById(ResourceIds6.id.noSignatureMessage);
                    this.signatureImage = findViewById(ResourceIds6.id.signature);
                    this.lifecycleObserver = new MealTicketLifecycleObserver(this);
                    getLifecycle().addObserver(this.lifecycleObserver);

                    this.signatureArea.setOnClickListener(new SignatureAreaClickListener(this));
                    this.termsAgreementView.setOnRequiredTermsAllAgreeCallback(new CardSignatureCallback(this));
                    this.termsAgreementView.setOnShowDetailLinkCallback(new SignatureRegistrationCallback(this));
                    this.nextButton.setOnBottomActionButtonListener(new SignatureDialogListener(this));

                    this.appBar.setNavigationClickListener(new PasswordRegistrationClickListener(this))
                            .setTitleText(getString(ResourceIds6.string.payment_method_signature_registration), null)
                            .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                    this.signatureFileName = null;
                    this.signatureBitmap = null;
                    this.cardList = null;
                    getOnBackPressedDispatcher().addCallback(this, new CardSignatureBackCallback(this, true));

                    updateSubmitButton(this);

                    Intent fromIntent = getIntent();
                    if (fromIntent != null) {
                        int kTarget = KeyTable.getIntValue();
                        short kTargetK1 = (short) (kTarget ^ 0x7426);
                        int kTarget2 = KeyTable.getIntValue();
                        short kTargetK2 = (short) (kTarget2 ^ 0x5619);
                        this.targetClass = (Class) fromIntent.getSerializableExtra(StringDecoder2.decodeWithKeyB("", kTargetK1, kTargetK2));
                    }

                    ProgressDialogHelper2.showProgressDialog(this, false);
                    RegistrationTermsLoader termsLoader = new RegistrationTermsLoader(this);
                    RequestParams3 termsParams = new RequestParams3();

                    short skType = (short) (SeedGenerator.getCachedInt() ^ 0x7FBD);

                    int[] sChars = new int["".length()];
                    StringCursor streamReader = new StringCursor("");
                    int s = 0;
                    while (streamReader.hasNext()) {
                        int ch = streamReader.nextChar();
                        ShiftStrategy sh = ShiftStrategy.forCode(ch);
                        int pos = sh.measure(ch);
                        sChars[s] = sh.transform(pos - (skType + s));
                        s++;
                    }
                    String firstKey = new String(sChars, 0, s);

                    short skType2 = (short) (SeedProviderT.getSeedInt() ^ 0xffff9536);
                    String secondKey = PayloadParser.transformString("", skType2);

                    AppInflowKind.loadTerms(this, firstKey, secondKey, termsParams, termsLoader);
                    return null;
                }
                case 157: {
                    super.onDestroy();
                    getLifecycle().removeObserver(this.lifecycleObserver);
                    return null;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        int classSeed = RegisterBank.computeIntHash();
                        short classKey = (short) (classSeed ^ 0x10b9);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                            int pos = sh.measure(ch);
                            short tbl = ShortTable.values[classIndex % ShortTable.values.length];
                            classChars[classIndex] = sh.transform(pos - (tbl ^ (classKey + classIndex)));
                            classIndex++;
                        }
                        String monitorClassName = new String(classChars, 0, classIndex);

                        short fieldKey = (short) (KeyTable.getIntValue() ^ 0x716d);
                        short fieldShift = (short) (KeyTable.getIntValue() ^ 0x3512);
                        int[] fieldChars = new int["".length()];
                        StringCursor fieldCursor = new StringCursor("");
                        int fieldIndex = 0;
                        while (fieldCursor.hasNext()) {
                            int ch = fieldCursor.nextChar();
                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                            int pos = sh.measure(ch);
                            fieldChars[fieldIndex] = sh.transform(fieldKey + fieldIndex + pos - fieldShift);
                            fieldIndex++;
                        }
                        String monitorFieldName = new String(fieldChars, 0, fieldIndex);

                        Object monitor = null;
                        try {
                            Class<?> cls = Class.forName(monitorClassName);
                            Field field;
                            if (0 != 0) {
                                field = cls.getField(monitorFieldName);
                            } else {
                                field = cls.getDeclaredField(monitorFieldName);
                            }
                            field.setAccessible(true);
                            monitor = field.get(null);
                        } catch (Throwable ignored) {
                        }

                        if (!((AtomicBoolean) monitor).get()) {
                            int guardSeed = SeedProviderT.getSeedInt();
                            String guardClassName = AppUtils2.decodeWithKey("", (short) (guardSeed ^ 0xffffe456));
                            short guardKey = (short) (KeyTable.getIntValue() ^ 0x1599);
                            int[] guardChars = new int["".length()];
                            StringCursor guardCursor = new StringCursor("");
                            int guardIndex = 0;
                            while (guardCursor.hasNext()) {
                                int ch = guardCursor.nextChar();
                                ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                int pos = sh.measure(ch);
                                guardChars[guardIndex] = sh.transform(pos - (guardKey + guardKey + guardKey + guardIndex));
                                guardIndex++;
                            }
                            String guardFieldName = new String(guardChars, 0, guardIndex);

                            Object guard = null;
                            try {
                                Class<?> cls = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = cls.getField(guardFieldName);
                                } else {
                                    field = cls.getDeclaredField(guardFieldName);
                                }
                                field.setAccessible(true);
                                guard = field.get(null);
                            } catch (Throwable ignored) {
                            }

                            if (!((AtomicBoolean) guard).get()) {
                                int holderSeed = MersenneRandom.nextInt();
                                String holderClassName = PayloadCodec.decodeString("", (short) (holderSeed ^ 0xffffe0a3));
                                int holderFieldSeed = KeyTable.getIntValue();
                                String holderFieldName = ApkCertLoader.decodePair("", (short) (holderFieldSeed ^ 0x0c72),
                                        (short) (KeyTable.getIntValue() ^ 0x5ce5));
                                Object cachedManager = null;
                                try {
                                    Class<?> cls = Class.forName(holderClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(holderFieldName);
                                    } else {
                                        field = cls.getDeclaredField(holderFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable ignored) {
                                }

                                // no cached WindowManager yet: look one up through the application context
                                if ((WindowManager) cachedManager == null) {
                                    short appKey = (short) (SeedSource.getSeed() ^ 0xffffe5a9);
                                    short appShift = (short) (SeedSource.getSeed() ^ 0xffffbf4d);
                                    int[] appChars = new int["".length()];
                                    StringCursor appCursor = new StringCursor("");
                                    int appIndex = 0;
                                    while (appCursor.hasNext()) {
                                        int ch = appCursor.nextChar();
                                        ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                        int pos = sh.measure(ch);
                                        appChars[appIndex] = sh.transform(pos - (appKey + appIndex) - appShift);
                                        appIndex++;
                                    }
                                    Class<?> appClass = Class.forName(new String(appChars, 0, appIndex));
                                    Class[] getterTypes = new Class[0];
                                    Object[] getterArgs = new Object[0];
                                    int getterSeed = SeedSource.getSeed();
                                    Method getter = appClass.getDeclaredMethod(
                                            SymbolDecoder.decodeMember("", (short) (getterSeed ^ 0xffff882a)), getterTypes);
                                    Object app;
                                    try {
                                        getter.setAccessible(true);
                                        app = getter.invoke(null, getterArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) app;
                                    if (context != null) {
                                        int serviceSeed = SeedSource.getSeed();
                                        String serviceName = PayloadCodec.decodeShifted("", (short) (serviceSeed ^ 0xffffb318));
                                        int contextSeed = SeedProviderT.getSeedInt();
                                        Class<?> contextClass = Class.forName(
                                                ApkCertLoader.decodeString("", (short) (contextSeed ^ 0xffffa25b)));
                                        Class[] parameterTypes = new Class[1];
                                        short typeKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc1fb);
                                        int[] typeChars = new int["".length()];
                                        StringCursor typeCursor = new StringCursor("");
                                        int typeIndex = 0;
                                        while (typeCursor.hasNext()) {
                                            int ch = typeCursor.nextChar();
                                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                            int pos = sh.measure(ch);
                                            typeChars[typeIndex] = sh.transform(typeKey + typeIndex + pos);
                                            typeIndex++;
                                        }
                                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                                        Object[] serviceArgs = {serviceName};
                                        short methodKey = (short) (KeyTable.getIntValue() ^ 0x63ce);
                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                            int pos = sh.measure(ch);
                                            methodChars[methodIndex] = sh.transform(methodKey + methodKey + methodKey + methodIndex + pos);
                                            methodIndex++;
                                        }
                                        Method lookup = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                                        Object service;
                                        try {
                                            lookup.setAccessible(true);
                                            service = lookup.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) service;

                                        short targetKey = (short) (MersenneRandom.nextInt() ^ 0xffffe88e);
                                        short targetShift = (short) (MersenneRandom.nextInt() ^ 0xffffda24);
                                        int[] targetChars = new int["".length()];
                                        StringCursor targetCursor = new StringCursor("");
                                        int targetIndex = 0;
                                        while (targetCursor.hasNext()) {
                                            int ch = targetCursor.nextChar();
                                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                            int shifted = sh.measure(ch) - (targetKey + targetIndex);
                                            targetChars[targetIndex] = sh.transform(shifted + targetShift);
                                            targetIndex++;
                                        }
                                        String targetClassName = new String(targetChars, 0, targetIndex);

                                        short nameMask = (short) (KeyTable.getIntValue() ^ 0x47ec);
                                        short nameStep = (short) (KeyTable.getIntValue() ^ 0x044b);
                                        int[] nameChars = new int["".length()];
                                        StringCursor nameCursor = new StringCursor("");
                                        int nameIndex = 0;
                                        while (nameCursor.hasNext()) {
                                            int ch = nameCursor.nextChar();
                                            ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                            nameChars[nameIndex] = sh.transform((nameIndex * nameStep ^ nameMask) + sh.measure(ch));
                                            nameIndex++;
                                        }
                                        String targetFieldName = new String(nameChars, 0, nameIndex);
                                        try {
                                            Class<?> cls = Class.forName(targetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = cls.getField(targetFieldName);
                                            } else {
                                                field = cls.getDeclaredField(targetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }

                                int managerSeed = SeedSource.getSeed();
                                int managerSeed2 = SeedSource.getSeed();
                                String managerClassName = KeyedDecoder.decodeName("", (short) (managerSeed ^ 0xffff9ce9),
                                        (short) (managerSeed2 ^ 0xffffae1a));
                                short managerKey = (short) (SeedGenerator.getCachedInt() ^ 0x62c7);
                                short managerStep = (short) (SeedGenerator.getCachedInt() ^ 0x38ed);
                                int[] managerChars = new int["".length()];
                                StringCursor managerCursor = new StringCursor("");
                                int managerIndex = 0;
                                while (managerCursor.hasNext()) {
                                    int ch = managerCursor.nextChar();
                                    ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                    int pos = sh.measure(ch);
                                    short tbl = ShortTable.values[managerIndex % ShortTable.values.length];
                                    managerChars[managerIndex] = sh.transform(
                                            (tbl ^ (managerKey + managerKey + managerIndex * managerStep)) + pos);
                                    managerIndex++;
                                }
                                String managerFieldName = new String(managerChars, 0, managerIndex);
                                Object windowManager = null;
                                try {
                                    Class<?> cls = Class.forName(managerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cls.getField(managerFieldName);
                                    } else {
                                        field = cls.getDeclaredField(managerFieldName);
                                    }
                                    field.setAccessible(true);
                                    windowManager = field.get(null);
                                } catch (Throwable ignored) {
                                }

                                if ((WindowManager) windowManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    short displayKey = (short) (SeedGenerator.getCachedInt() ^ 0x6bfa);
                                    int[] displayChars = new int["".length()];
                                    StringCursor displayCursor = new StringCursor("");
                                    int displayIndex = 0;
                                    while (displayCursor.hasNext()) {
                                        int ch = displayCursor.nextChar();
                                        ShiftStrategy sh = ShiftStrategy.forCode(ch);
                                        displayChars[displayIndex] = sh.transform(sh.measure(ch) - (displayKey ^ displayIndex));
                                        displayIndex++;
                                    }
                                    String displayClassName = new String(displayChars, 0, displayIndex);
                                    int displaySeed = RandomGenerator.getSeedInt();
                                    int displaySeed2 = RandomGenerator.getSeedInt();
                                    String displayFieldName = TextCipher.decode("", (short) (displaySeed ^ 0xffffc600),
                                            (short) (displaySeed2 ^ 0xffffd1cb));
                                    Object display = null;
                                    try {
                                        Class<?> cls = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = cls.getField(displayFieldName);
                                        } else {
                                            field = cls.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        display = field.get(null);
                                    } catch (Throwable ignored) {
                                    }
                                    ((WindowManager) display).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = 0x4b;
                                    // only touches away from the screen edges are recorded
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
                }
                case 3159:
                    return this;
                case 5060:
                    return this.appBar;
                default:
                    return super.dispatch(action, args);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 49: {
                PaymentCardSignatureRegistrationActivity activity = (PaymentCardSignatureRegistrationActivity) args[0];
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                activity.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                ProgressDialogHelper2.showProgressDialog(activity, false);

                String fileName = activity.signatureFileName;
                byte[] data = stream.toByteArray();

                int rk = RandomGenerator.getSeedInt();
                short type = (short) (rk ^ 0xffff840a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int k = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy sh = ShiftStrategy.forCode(ch);
                    int pos = sh.measure(ch);
                    int mixed = pos + (type ^ k);
                    chars[k] = sh.transform(mixed);
                    k++;
                }
                String attachmentType = new String(chars, 0, k);

                FileAttachment attachment = new FileAttachment(fileName, data, attachmentType);
                AppInflowKind.uploadAttachment(activity, attachment, new RequestParams3(), new CardSignatureRegistrationPresenter(activity));
                return null;
            }
            case 50: {
                return activityKey;
            }
            case 60: {
                PaymentCardSignatureRegistrationActivity activity = (PaymentCardSignatureRegistrationActivity) args[0];
                if (activity.signatureFileName != null && activity.signatureBitmap != null) {
                    if (!activity.termsAgreed) {
                        activity.nextButton.setPositiveButtonEnable(false);
                    } else {
                        activity.nextButton.setPositiveButtonEnable(true);
                    }
                    return null;
                }
                activity.nextButton.setPositiveButtonEnable(false);
                break;
            }
        }
        return null;
    }

    public static void uploadSignature(PaymentCardSignatureRegistrationActivity activity) {
        dispatchStatic(1188789, activity);
    }

    public static void onSignatureMissing(PaymentCardSignatureRegistrationActivity activity) {
        PaymentCardSignatureActivity.startForResult(activity, 200);
    }

    private void clearSignature() {
        dispatchAction(436738);
    }

    private Bitmap removeWhiteBackground(Bitmap bitmap) {
        return (Bitmap) dispatchAction(436736, bitmap);
    }

    public static <T> void start(Activity activity, Class<T> cls) {
        Intent intent = new Intent(activity, PaymentCardSignatureRegistrationActivity.class);
        int key = MersenneRandom.nextInt();
        short kick = (short) (key ^ 0xffffbc56);
        short kickB = (short) (MersenneRandom.nextInt() ^ 0xffffff78);

        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int p = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy sh = ShiftStrategy.forCode(ch);
            int off = sh.measure(ch);
            int mixed = p * kickB;
            mixed ^= kick;
            mixed += off;
            chars[p] = sh.transform(mixed);
            p++;
        }

        intent.putExtra(new String(chars, 0, p), cls);
        activity.startActivity(intent);
        ActivityLauncher7.applyActivityTransition(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
