package com.milevo.payapp.menu.point.charge.giftcard;

import api.ApiClient4;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.point.charge.ChargePgType;
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity;
import com.ixdatro.payco.api.ApiUrlV2;

import app.ui.GiftCardLoginTermsCallback;
import app.ui.GiftCardTermsCheckListener;
import app.ui.CustomToast;
import app.ui.LoginBridge;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.GiftCardLoginTermsApiCallback;
import app.ui.PaycoLoginCallback;
import app.ui.RandomGenerator;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.PcgRandom;
import app.ui.ActivityLauncher7;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.GiftCardPaycoLoginClickListener;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.GiftCardTermsClickListener;
import app.ui.CertificateUtil;
import app.ui.ActivityLauncher11;
import app.ui.AppUtils2;
import app.ui.GiftCardTermsCheckListener2;
import app.ui.PaycoAlertDialog;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;
import app.ui.ProgressDialogs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class GiftCardPaycoLoginTermsActivity extends SubGnbActivity {

    public static String pgTypeExtraKey  = "";
    public static String stringExtraKey = "";
    public static final String DECODED_KEY;
    public ChargePgType pgType;
    public String extraValue;
    public ImageView logoImageView;

    public TextView descTextView;

    public View submitButtonWrap;
    public View termsCheckButton;

    public CheckBox agreeCheckBox;
    public View termsViewButton;

    static {
        int pgSeed = PcgRandom.nextLong();
        pgTypeExtraKey = ByteUtils2.decodeWithShift("", (short) ((pgSeed | 0xffffa7b7) & (~pgSeed | ~-22601)));
        short extraKey = (short) (SeedProviderT.nextSeed() ^ 0xffffe495);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int offset = (extraKey & index) + (extraKey | index);
            decoded[index] = strategy.transform((offset & measured) + (offset | measured));
            index = (index & 1) + (index | 1);
        }
        stringExtraKey = new String(decoded, 0, index);
        int constantSeed = MersenneRandom.nextInt();
        DECODED_KEY = CertificateUtil.decodeStringA("", (short) ((constantSeed | 0xffffc950) & (~constantSeed | ~-14000)));
    }

    @Override
    public int getExtraLayoutId() {
        return (Integer)invokeCase(873368);
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType)invokeCase(873369);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) invokeCase(560501, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        invokeCase(327536, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        invokeCase(921907, bundle);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return invokeCase(methodId, args);
    }

    public  static void startFromPointCharge(PointChargeBaseActivity activity, ChargePgType pgType, String message){

        invokeStatic(667175,activity , pgType , message);
    }

    public static void startFromActivity(Activity activity ,  ChargePgType pgType, String message){

        invokeStatic(460964, activity , pgType , message);

    }

    private void showSuccessAndFinish(){invokeCase(230489);}

    private void bindViews(){invokeCase(533741);}

    private void showError(String message) { invokeCase(412442,message); }

    private void openTerms(String title){invokeCase(303270,title);}

    private void loadTermsLayout(){invokeCase(982553);}

    public static void openTermsWebView(GiftCardPaycoLoginTermsActivity activity , String url) {

        invokeStatic(388176,activity , url);
    }

    public static void requestTermsUrl(GiftCardPaycoLoginTermsActivity activity , String  code){ invokeStatic(181965,activity , code);
    }

    public static Object invokeStatic(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 15: {

                GiftCardPaycoLoginTermsActivity activity1 = (GiftCardPaycoLoginTermsActivity) args[0];

                String title = (String) args[1];

                Intent webIntent = (new ActivityLauncher11(activity1))

                        .putFlagJ(false)
                        .putMenuType(SubGnbType.WEBVIEW)
                        .putTextC(title).intent;

                activity1.startActivityForResult(webIntent, 1000);

                ActivityLauncher7.applyActivityTransition(activity1);

                break;
            }

            case 16: {
                GiftCardPaycoLoginTermsActivity loginActivity = (GiftCardPaycoLoginTermsActivity) args[0];
                LoginBridge.startLoginAsync((String) args[1], false, false, new GiftCardLoginTermsCallback(loginActivity));
                break;
            }

            case 24: {

                Activity activity = (Activity) args[0];

                ChargePgType chargePgType = (ChargePgType) args[1];

                String pcgCode = (String) args[2];

                Intent intent = new Intent(activity, GiftCardPaycoLoginTermsActivity.class);

                intent.putExtra(pgTypeExtraKey, chargePgType);

                intent.putExtra(stringExtraKey, pcgCode);

                activity.startActivityForResult(intent, 2000);

                break;
            }
            case 25: {

                PointChargeBaseActivity pointChargeBaseActivity = (PointChargeBaseActivity) args[0];

                ChargePgType chargePgType1 = (ChargePgType) args[1];

                String pcgcode = (String) args[2];

                Intent registerIntent = new Intent(pointChargeBaseActivity, GiftCardPaycoLoginTermsActivity.class);

                registerIntent.putExtra(pgTypeExtraKey, chargePgType1);

                registerIntent.putExtra(stringExtraKey, pcgcode);

                pointChargeBaseActivity.startChargeForResult(registerIntent);
                break;
            }

            default:
                return null;
        }
        return null;
    }

    private Object invokeCase(int methodId, Object... args){
        try {

            Object result = null;

            int caseId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());

            switch (caseId){

                case 8:
                    result = R.layout.activity_gift_card_payco_login;
                    break;

                case 9:
                    result = SubGnbType.GIFT_CARD_PAYCO_LOGIN_TERMS;
                    break;

                case 19: {

                    ProgressDialogs.showLoading(this, false);

                    ApiUrlV2 apiUrlV2 = ApiUrlV2.GIFT_CARD_LOGIN_STATUS;

                    ApiUrlMethodType apiUrlMethodType1 = ApiUrlMethodType.POST;

                    String code1 = pgType.pgCode.code;

                    // decode the request parameter name
                    int memory = KeyTable.getIntValue();
                    short key1 = (short) (memory ^ 0x2ef2);
                    int[] decryptMem = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int memIndex = 0;

                    while (stringCursor.hasNext()){
                        int ch = stringCursor.nextChar();
                        ShiftStrategy engine = ShiftStrategy.forCode(ch);

                        int ret = engine.measure(ch);

                        int poss = key1;

                        int bus = key1;

                        while (bus!=0){
                            int num = poss^bus;
                            bus = (poss & bus) <<1;
                            poss = num;
                        }

                        int mask = (poss & key1)+(poss | key1);
                        decryptMem[memIndex] = engine.transform(ret-((mask & memIndex)+(mask | memIndex)));
                        memIndex = (memIndex &1)+(memIndex | 1);
                    }


                    ApiClient4.requestWithType(apiUrlV2, this, apiUrlMethodType1, Collections.singletonMap(new String(decryptMem,0,memIndex), code1), new PaycoLoginCallback(this));


                    break;
                }

                case 20: {

                    String title1 = (String) args[0];

                    termsViewButton.setOnClickListener(new GiftCardTermsClickListener(this, title1));
                    break;
                }


                case 21: {

                    ProgressDialogs.showLoading(this, false);


                    ApiUrlV2 apiUrlv2 = ApiUrlV2.GIFT_CARD_LOGIN_TERMS;

                    ApiUrlMethodType apiUrlMethodType = ApiUrlMethodType.POST;

                    String code = pgType.pgCode.code;

                    // decode the request parameter name
                    int firstSeed = MersenneRandom.nextInt();
                    short key = (short) ((firstSeed | 0xffffb595) & (~firstSeed | ~-19051));
                    int[] decryptPart = new int["".length()];
                    StringCursor cursor = new StringCursor("");


                    int secondSeed = 0;
                    while (cursor.hasNext()){
                        int ch = cursor.nextChar();

                        ShiftStrategy engine = ShiftStrategy.forCode(ch);

                        int pos = engine.measure(ch);

                        int sum = (key & key)+(key | key);

                        int carry = secondSeed;

                        while (carry!=0){
                            int num = sum^carry;
                            carry = (sum & carry)<<1;
                            sum = num;
                        }

                        while (pos!=0){
                            int num = sum^pos;
                            pos = (sum & pos)<<1;
                            sum = num;
                        }

                        decryptPart[secondSeed] = engine.transform(sum);
                        secondSeed++;
                    }


                    ApiClient4.requestWithType(apiUrlv2, this, apiUrlMethodType, Collections.singletonMap(new String(decryptPart,0,secondSeed), code), new GiftCardLoginTermsApiCallback(this));


                    break;
                }


                case 22:

                    LoginBridge.startLoginAsync((String) args[0], false, false, new GiftCardLoginTermsCallback(this));
                    break;


                case 26: {

                    Object[] logParam = new Object[2];

                    int resultCode = (Integer) args[0];

                    int resultCodea = (Integer) args[1];

                    Intent data = (Intent) args[2];

                    logParam[0] = resultCodea;

                    logParam[1] = resultCode;

                    String dynamicSeed = "";
                    int keysSeed = SecureSeed.randomInt();
                    short keys = (short) ((keysSeed | 0x66e) & (~keysSeed | ~1646));
                    int keyvSeed = SecureSeed.randomInt();
                    short keyv = (short) (~2841 & keyvSeed | ~keyvSeed & 0xb19);
                    int[] decryptStrings = new int["".length()];
                    int codeCount = 0;
                    StringCursor stringCursor1 = new StringCursor(dynamicSeed);

                    while (stringCursor1.hasNext()){
                        int ch = stringCursor1.nextChar();

                        ShiftStrategy engine = ShiftStrategy.forCode(ch);


                        int pos = engine.measure(ch);

                        int cae = codeCount*keyv;

                        decryptStrings[codeCount] = engine.transform(pos-((cae | keys) & (~cae | ~keys)));



                        codeCount++;


                    }

                    String url = new String(decryptStrings,0,codeCount);

                    int dynamicSeeda = RegisterBank.computeIntHash();

                    int dynamicSeedB = RegisterBank.computeIntHash();


                    String url1 = Sha256Util.decodeString("",  (short)((dynamicSeeda | 0x1a58) & (~dynamicSeeda | ~6744)) ,(short) ((dynamicSeedB | 0x53da) & (~dynamicSeedB | ~21466)));

                    ErrorLogger.warnf(url,url1,logParam);

                    if (resultCode == 2000) {

                        setNeedAnimationForFinish(false);
                        setResult(resultCodea);
                        finish();
                        break;
                    }

                    if (resultCode == 1000) {
                        if (resultCodea == -1) {

                            CustomToast.showResource(getBaseContext(), R.string.point_ext_serti_success) ;
                            showSuccessAndFinish();
                        }else {

                            finish();
                        }
                    }
                    break;
                }



                case 23:

                    logoImageView = findViewById(R.id.logoImg);

                    descTextView = findViewById(R.id.gift_card_detail_desc);

                    submitButtonWrap = findViewById(R.id.submitBtnWrap);

                    termsCheckButton = findViewById(R.id.termsCheckBtn);
                    agreeCheckBox = findViewById(R.id.agressCheck);
                    termsViewButton = findViewById(R.id.termsViewBtn);

                    logoImageView.setBackgroundResource(pgType.bigLogoResId);

                    descTextView.setText(getString(R.string.gift_card_payco_login_terms_desc, pgType.cashName));
                    
                    submitButtonWrap.setEnabled(false);

                    termsCheckButton.setOnClickListener(new GiftCardTermsCheckListener(this));
                    agreeCheckBox.setOnCheckedChangeListener(new GiftCardTermsCheckListener2(this));
                    submitButtonWrap.setOnClickListener(new GiftCardPaycoLoginClickListener(this));

                    break;

                case 27: {

                    Bundle bundle  = (Bundle) args[0];
                    super.onCreate(bundle);

                    pgType = (ChargePgType) getIntent().getSerializableExtra(pgTypeExtraKey);
                    extraValue = getIntent().getStringExtra(stringExtraKey);

                    if (pgType == null || pgType == ChargePgType.EMPTY) {
                        PaycoAlertDialog.showWithCancelFlags(this,
                                getString(R.string.payco_tmoney_error_unknown),
                                null,
                                true,
                                false);
                    }

                    logoImageView = findViewById(R.id.logoImg);

                    descTextView = findViewById(R.id.gift_card_detail_desc);

                    submitButtonWrap = findViewById(R.id.submitBtnWrap);

                    termsCheckButton = findViewById(R.id.termsCheckBtn);
                    agreeCheckBox = findViewById(R.id.agressCheck);
                    termsViewButton = findViewById(R.id.termsViewBtn);

                    logoImageView.setBackgroundResource(pgType.bigLogoResId);

                    descTextView.setText(getString(R.string.gift_card_payco_login_terms_desc, pgType.cashName));

                    submitButtonWrap.setEnabled(false);

                    termsCheckButton.setOnClickListener(new GiftCardTermsCheckListener(this));
                    agreeCheckBox.setOnCheckedChangeListener(new GiftCardTermsCheckListener2(this));
                    submitButtonWrap.setOnClickListener(new GiftCardPaycoLoginClickListener(this));

                    showSuccessAndFinish();

                    break;
                }


                case 2521:{

                    MotionEvent motionEvent = (MotionEvent)args[0];

                    synchronized (InputHook.class ) {
                        int mask1 = (0x52bafcc | 0x514b737b) & (~86749132 | ~1363899259);
                        int mask2 = (mask1 | 0xab9f56c9) & (~mask1 | ~-1415620919);
                        int mask3 = ~409485729 & 0x45f3059f | ~1173554591 & 0x186841a1;
                        int seed1 = SeedProviderT.nextSeed();
                        String keyClassName = ApkCertLoader.decodeWithKeys("", (short) (~mask2 & seed1 | ~seed1 & mask2),
                                (short) (SeedProviderT.nextSeed() ^ (mask3 | 0xa264cab6) & (~mask3 | ~-1570452810)));
                        int mask4 = 0x73430eeb ^ 0x73437459;
                        int mask5 = ~1772974722 & 0x6eaf8d76 | ~1856998774 & 0x69ad7282;
                        int mask6 = (mask5 | 0x702d362) & (~mask5 | ~117625698);
                        int seed2 = KeyTable.getIntValue();
                        int seed3 = KeyTable.getIntValue();
                        String keyName = Sha256Util.decodeString("", (short) ((seed2 | mask4) & (~seed2 | ~mask4)),
                                (short) ((seed3 | mask6) & (~seed3 | ~mask6)));

                        boolean isNext = false;

                        Object rawObject = null;

                        try {
                            Class<?> classV =  Class.forName(keyClassName);

                            Field keyField;

                            if (isNext){
                                keyField = classV.getField(keyName);
                            }else {
                                keyField = classV.getDeclaredField(keyName);

                            }

                            keyField.setAccessible(true);

                            rawObject = keyField.get(null);
                        }catch (Throwable e){


                        }

                        if (!((AtomicBoolean)rawObject).get()) {

                            String className = ByteUtils4.decodeTextAlt("",(short)( SeedProviderT.nextSeed()^(0x477761ef | 0xb888ba73) & (~1199006191 | ~-1198998925) ));

                            int key1c = 0x10347fdc ^ 0x51328b6e ^ 0xbef954d1;

                            int key3 = SeedProviderT.nextSeed();
                            short temp1 = (short) ((key3 | key1c)&(~key3 | ~key1c));
                            int decry1[] = new int["".length()];
                            StringCursor decry1Cursor = new StringCursor("");


                            int key3Len  = 0;
                            while (decry1Cursor.hasNext()){
                                int char1 = decry1Cursor.nextChar();
                                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(char1);
                                int end1 = shiftStrategy.measure(char1);


                                short temp2 = ShortTable.values[key3Len%ShortTable.values.length];

                                int a = (temp1 & temp1)+(temp1 | temp1);
                                int b = key3Len;


                                while (b!=0){
                                    int cacher = a^b;
                                    b = (a & b)<<1;
                                    a =cacher;
                                }

                                decry1[key3Len] = shiftStrategy.transform(((temp2 | a)&(~temp2 | ~a))+end1);

                                key3Len++;
                            }
                            String fieldName = new String(decry1,0,key3Len);

                            Object rawObject1 = null;

                            try {
                                Class<?> className2 =  Class.forName(className);

                                Field keyField;

                                if (isNext){
                                    keyField = className2.getField(fieldName);
                                }else {
                                    keyField = className2.getDeclaredField(fieldName);

                                }

                                keyField.setAccessible(true);

                                rawObject1 = keyField.get(null);

                            }catch (Throwable e){


                            }

                            if (!((AtomicBoolean)rawObject1).get()) {

                                int num1 = ~1593368681 & 0x14d5e7f1 | ~349562865 & 0x5ef8e069;

                                int num2 = (num1 | 0x4a2d5c51) & (~num1 | ~1244486737);

                                int num3 = RegisterBank.computeIntHash();

                                String className3 = ApkCertLoader.decodeString("", (short) ((num3 | num2) & (~num3 | ~num2)));

                                String fieldName3 = ByteUtils4.decodeText("",(short)( SeedGenerator.getCachedInt()^(0x72e6e17f ^ 0x72e69b59) ));

                                Object rawObject2 = null;

                                try {
                                    Class<?> className2 =  Class.forName(className3);

                                    Field keyField;

                                    if (isNext){
                                        keyField = className2.getField(fieldName3);
                                    }else {
                                        keyField = className2.getDeclaredField(fieldName3);

                                    }

                                    keyField.setAccessible(true);

                                    rawObject2 = keyField.get(null);

                                }catch (Throwable e){


                                }

                                if (((WindowManager)rawObject2 == null)){

                                    int num4 = 0x10a77fdf ^ 0x1e0c7a20;

                                    int num5 = (num4 | 0xf154a812) & (~num4 | ~-246110190);

                                    int num6 = RandomGenerator.getSeedInt();

                                    Class<?> sz = Class.forName(ByteUtils2.decodeWithShift("",(short)(~num5 & num6 | ~num6 & num5)));

                                    Class[] sz1 = new Class[0];

                                    Object[] noArgs = new Object[0];

                                    int num7 = (0x7747b6a4 | 0x6b058223) & (~2001188516 | ~1795523107);

                                    int num8 = ~474108839 & num7 | ~num7 & 0x1c4253a7;

                                    int num9 = ~544406318 & 0x101a7a | ~1055354 & 0x2072fb2e;

                                    int num10 = ~543333763 & num9 | ~num9 & 0x20629d83;

                                    int num11 = KeyTable.getIntValue();

                                    int num12 = KeyTable.getIntValue();

                                    Method method1 = sz.getDeclaredMethod(AppUtils2.decodeStringAlt("",
                                            (short) ((num11 | num8) & (~num11 | ~num8)),
                                            (short) (~num10 & num12 | ~num12 & num10)), sz1);

                                    Object activity;

                                    try {
                                        method1.setAccessible(true);
                                        activity = method1.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }

                                    Context rawContext = (Context)activity;

                                    if (rawContext != null){
                                        int num13 = (0x71822b04 | 0x718269f6) & (~1904356100 | ~1904372214);

                                        int num14 = (0x2d18c25d | 0x36e372f8) & (~756597341 | ~920875768);

                                        int num15 = SecureSeed.randomInt();

                                        String statement = StringDecoder2.decodeWithKeyA("", (short) (~num13 & num15 | ~num15 & num13),
                                                (short) (SecureSeed.randomInt() ^ (~469478586 & num14 | ~num14 & 0x1bfbacba)));

                                        int num16 = (0x783515c | 0x7831b39) & (~126046556 | ~126032697);

                                        int num17 = (0x770cda9e | 0x770c83b3) & (~1997331102 | ~1997308851);

                                        int num18 = SecureSeed.randomInt();

                                        short classKey = (short) ((num18 | num16) & (~num18 | ~num16));

                                        int num19 = SecureSeed.randomInt();

                                        short classStep = (short) ((num19 | num17) & (~num19 | ~num17));

                                        int[] demo3 = new int["".length()];
                                        StringCursor ezProcess4 = new StringCursor("");
                                        int datasetdemo = 0;
                                        while (ezProcess4.hasNext()){
                                            int ch = ezProcess4.nextChar();
                                            ShiftStrategy sheiftStrategy = ShiftStrategy.forCode(ch);
                                            int measured = sheiftStrategy.measure(ch);
                                            short tableValue = ShortTable.values[datasetdemo % ShortTable.values.length];
                                            int product = datasetdemo * classStep;
                                            int carry = classKey;
                                            while (carry != 0) {
                                                int sum = product ^ carry;
                                                carry = (product & carry) << 1;
                                                product = sum;
                                            }
                                            demo3[datasetdemo] = sheiftStrategy.transform(measured - (~product & tableValue | ~tableValue & product));
                                            int step = 1;
                                            while (step != 0) {
                                                int sum = datasetdemo ^ step;
                                                step = (datasetdemo & step) << 1;
                                                datasetdemo = sum;
                                            }
                                        }
                                        Class<?> num32 = Class.forName(new String(demo3, 0, datasetdemo));

                                        Class[] sz4 = new Class[1];

                                        int num20 = ~165327073 & 0x46970d45 | ~1184304453 & 0x9dab0e1;

                                        int num21 = (num20 | 0xb0b27924) & (~num20 | ~-1330480860);

                                        int num22 = RandomGenerator.getSeedInt();

                                        sz4[0] = Class.forName(ByteUtils2.decodeWithKeys("",
                                                (short) ((num22 | num21) & (~num22 | ~num21)),
                                                (short) (RandomGenerator.getSeedInt()
                                                ^ (~-1425721214 & 0x54faae22 | ~1425714722 & 0xab053882))));

                                        Object[] methodArgs = {statement};

                                        int num23 = ~1093834268 & 0x12636ac5 | ~308505285 & 0x4132961c;

                                        short methodKey = (short) (SeedProviderT.nextSeed() ^ (num23 | 0xacae042d) & (~num23 | ~-1397881811));

                                        int[] methodChars = new int["".length()];
                                        StringCursor methodCursor = new StringCursor("");
                                        int methodIndex = 0;
                                        while (methodCursor.hasNext()) {
                                            int ch = methodCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            methodChars[methodIndex] = strategy.transform(strategy.measure(ch) - (methodKey ^ methodIndex));
                                            int step = 1;
                                            while (step != 0) {
                                                int sum = methodIndex ^ step;
                                                step = (methodIndex & step) << 1;
                                                methodIndex = sum;
                                            }
                                        }
                                        String org2 = new String(methodChars, 0, methodIndex);

                                        Method method2 = num32.getMethod(org2, sz4);


                                        Object info2;
                                        try {
                                            method2.setAccessible(true);
                                            info2 = method2.invoke(rawContext, methodArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager bar3 = (WindowManager) info2;

                                        int value8 = (0x15359315 | 0x1535ac13) & (~355832597 | ~355838995);

                                        int value9 = ~90561602 & 0x565ce61 | ~90558049 & 0x565dc42;

                                        int seed4 = SecureSeed.randomInt();

                                        short holderKey = (short) (~value8 & seed4 | ~seed4 & value8);

                                        int seed5 = SecureSeed.randomInt();

                                        short holderOffset = (short) (~value9 & seed5 | ~seed5 & value9);

                                        int[] holderChars = new int["".length()];
                                        StringCursor holderCursor = new StringCursor("");
                                        int holderIndex = 0;
                                        while (holderCursor.hasNext()) {
                                            int ch = holderCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int base = holderKey + holderIndex;
                                            int sum = (base & measured) + (base | measured);
                                            holderChars[holderIndex] = strategy.transform((sum & holderOffset) + (sum | holderOffset));
                                            holderIndex = (holderIndex & 1) + (holderIndex | 1);
                                        }
                                        String holderClassName = new String(holderChars, 0, holderIndex);

                                        int value10 = ~21789599 & 0x4744f50 | ~74731344 & 0x14c7b9f;

                                        int value11 = (value10 | 0x53808b6) & (~value10 | ~87558326);

                                        int seed6 = RegisterBank.computeIntHash();

                                        short attrKey = (short) (~value11 & seed6 | ~seed6 & value11);

                                        int[] attrChars = new int["".length()];
                                        StringCursor attrCursor = new StringCursor("");
                                        int attrIndex = 0;
                                        while (attrCursor.hasNext()) {
                                            int ch = attrCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            attrChars[attrIndex] = strategy.transform(strategy.measure(ch) - (ShortTable.values[attrIndex % ShortTable.values.length] ^ attrKey + attrIndex));
                                            int step = 1;
                                            while (step != 0) {
                                                int sum = attrIndex ^ step;
                                                step = (attrIndex & step) << 1;
                                                attrIndex = sum;
                                            }
                                        }
                                        String attr81 = new String(attrChars, 0, attrIndex);


                                        try {
                                            Class<?> print23 =  Class.forName(holderClassName);

                                            Field asset;
                                            if (isNext){
                                                asset = print23.getField(attr81);
                                            }else {
                                                asset = print23.getDeclaredField(attr81);

                                            }

                                            asset.setAccessible(true);

                                            asset.set(null, bar3);


                                        }catch (Throwable e7){


                                        }
                                    }
                                }
                                int num24 = (0x4b5f2ec0 | 0xb4a0ad12) & (~1264529088 | ~-1264538350);

                                int num25 = 0xf25538f ^ 0x4173f14 ^ 0xf4cddfcb;

                                int num26 = PcgRandom.nextLong();

                                String dirName = StringDecoder2.decodeWithKeyB("", (short) (~num24 & num26 | ~num26 & num24),
                                        (short) (PcgRandom.nextLong() ^ num25));

                                String organ = CertificateUtil.decodeStringA("",
                                        (short) (KeyTable.getIntValue() ^ (~1830394863 & 0x6d19e52a | ~1830413610 & 0x6d199bef)));

                                Object result2 = null;

                                try {
                                    Class<?> description2 =  Class.forName(dirName);

                                    Field field1;

                                    if (isNext){
                                        field1 = description2.getField(organ);
                                    }else {
                                        field1 = description2.getDeclaredField(organ);

                                    }

                                    field1.setAccessible(true);


                                    result2 = field1.get(null);

                                }catch (Throwable flag1e){


                                }


                                if (((WindowManager) result2)!=null){
                                    DisplayMetrics metrics = new DisplayMetrics();

                                    int keyA = 0x5b33b935 ^ 0x7abcc5ce;

                                    int keyB = (keyA | 0x218f1d96) & (~keyA | ~563027350);

                                    int keyE = SecureSeed.randomInt();

                                    String searchDir = PayloadParser.decodeText("",
                                            (short) ((keyE | keyB) & (~keyE | ~keyB)));

                                    int keyC = (0x4a715ab | 0x12229799) & (~78058923 | ~304256921);

                                    int keyV = (keyC | 0xe97a1752) & (~keyC | ~-377874606);

                                    int keyF = RandomGenerator.getSeedInt();

                                    short keyG = (short) (~keyV & keyF | ~keyF & keyV);

                                    int[] cts1 = new int["".length()];
                                    StringCursor cc = new StringCursor("");
                                    int keyy = 0;
                                    while (cc.hasNext()) {
                                        int cs = cc.nextChar();
                                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(cs);
                                        int gf = shiftStrategy.measure(cs);
                                        int doubled = (keyG & keyG) + (keyG | keyG);
                                        int sh = (doubled & keyy) + (doubled | keyy);
                                        while (gf != 0) {
                                            int k1 = sh ^ gf;
                                            gf = (sh & gf) << 1;
                                            sh = k1;
                                        }
                                        cts1[keyy] = shiftStrategy.transform(sh);
                                        int step = 1;
                                        while (step != 0) {
                                            int sum = keyy ^ step;
                                            step = (keyy & step) << 1;
                                            keyy = sum;
                                        }
                                    }

                                    String keyNameB = new String(cts1, 0, keyy);

                                    Object windowManager = null;

                                    try {
                                        Class<?> className5 =  Class.forName(searchDir);

                                        Field field1;
                                        if (isNext){
                                            field1 = className5.getField(keyNameB);
                                        }else {
                                            field1 = className5.getDeclaredField(keyNameB);

                                        }
                                        field1.setAccessible(true);

                                        windowManager = field1.get(null);
                                    }catch (Throwable e){


                                    }

                                    ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);

                                    int x = (int)(motionEvent.getX());
                                    int y = (int)(motionEvent.getY());

                                    int padding = (0x6d3cbc75 | 0x6d3cbc3e) & (~1832696949 | ~1832696894);

                                    // only touches away from the screen edges are passed to the input hook
                                    if (x > padding && x < metrics.widthPixels - padding
                                            && (y > padding && y < metrics.heightPixels - padding)) {
                                        InputHook.record(motionEvent);
                                        InputHook.record(motionEvent);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(motionEvent);
                    break;
                }

                default:
                    return super.dispatch(caseId, args);
            }

            return result;
        }catch (Throwable t){
            throw rethrow(t);
        }

    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{ throw (T)t; }
}
