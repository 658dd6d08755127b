package com.milevo.payapp.menu.payment.method.registration;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActionTarget;
import app.ui.ActivityNavigator;
import app.ui.ActivityTransitions;
import app.ui.CarrierTypes;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DialogHelper6;
import app.ui.ErrorLogger;
import app.ui.RequestParams3;
import app.ui.KeyTable;
import app.ui.NeedAuthButtonListener;
import app.ui.ProductLoader;
import com.milevo.payapp.R;
import app.ui.SamsungAppCardAuthDialogListener;
import app.ui.SamsungCardAuthCallback;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderT;
import app.ui.SeedProviderW;
import app.ui.SeedProviderX;
import app.ui.StringDecoderH;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class SamsungAppCardAuthActivity extends SubGnbPaymentAuthActivity {
    public static final String TAG;
    public String paymentId;
    public String transactionId;
    public String merchantName;
    public String productCode;
    public String orderId;
    public String authUrl;
    public String pendingToken;
    public String ticket;
    public long amount;
    public String cardName;
    public View needAuthWrap;
    public View successWrap;
    public BottomActionButtonBar bottomActionButtonBar;
    public PaycoAppBar appBar;
    public TextView needAuthTitleView;
    public TextView needAuthMessageView;
    public TextView successMessageView;

    static {
        int seedQ = SeedProviderQ.getSeedInt();
        int shiftKey = SeedProviderT.getInt() ^ 0x1f2deb3e;
        short base = (short) (SeedProviderW.randomInt() ^ ((0x2c9e4886 ^ 0x658288f0) ^ seedQ));
        short shift = (short) (shiftKey ^ SeedProviderW.randomInt());
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            codes[index] = codec.transform(codec.measure(codePoint) - (base + index) + shift);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.PAYMENT_INPUT_PASWORD;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung_app_card_auth);
        ActivityNavigator.setStatusBarColor(this, StringUtils2.resolveColor(StringDecoderM.decodeStringA("a&'()*+", (short) (SeedProvider3.computeIntHash() ^ 0x603)), R.color.payco_white));
        ActivityNavigator.setStatusBarTheme(this, ActivityNavigator.THEME.LIGHT);
        paymentId = getIntent().getStringExtra(CarrierTypes.PAYMENT_ID);
        merchantName = getIntent().getStringExtra(CarrierTypes.MERCHANT_NAME);
        orderId = getIntent().getStringExtra(CarrierTypes.ORDER_ID);
        productCode = getIntent().getStringExtra(CarrierTypes.PRODUCT_CODE);
        authUrl = getIntent().getStringExtra(CarrierTypes.AUTH_URL);
        needAuthWrap = findViewById(R.id.need_app_card_auth_wrap);
        needAuthTitleView = (TextView) findViewById(R.id.need_app_card_auth_title);
        needAuthMessageView = (TextView) findViewById(R.id.need_app_card_auth_message);
        successWrap = findViewById(R.id.success_app_card_auth_wrap);
        successMessageView = (TextView) findViewById(R.id.success_app_card_auth_message);
        appBar = (PaycoAppBar) findViewById(R.id.payco_app_bar);

        needAuthTitleView.setText(StringUtils2.fromHtml(getString(R.string.ssapp_need_auth_title)));
        needAuthMessageView.setText(StringUtils2.fromHtml(getString(R.string.ssapp_need_auth_message)));
        successMessageView.setText(StringUtils2.fromHtml(getString(R.string.ssapp_success_auth_message)));

        bottomActionButtonBar = (BottomActionButtonBar) findViewById(R.id.next_button);

        appBar.setNavigationListener(null);
        bottomActionButtonBar.setOnBottomActionButtonListener(new NeedAuthButtonListener(this));
    }

    public static void start(Activity activity, String paymentId, String merchantName, String orderId, String productCode, String authUrl) {
        Intent intent = new Intent(activity, SamsungAppCardAuthActivity.class);
        intent.putExtra(CarrierTypes.PAYMENT_ID, paymentId);
        intent.putExtra(CarrierTypes.MERCHANT_NAME, merchantName);
        intent.putExtra(CarrierTypes.ORDER_ID, orderId);
        intent.putExtra(CarrierTypes.PRODUCT_CODE, productCode);
        intent.putExtra(CarrierTypes.AUTH_URL, authUrl);
        activity.startActivity(intent);
        ActivityTransitions.closeAndGoBack(activity);
    }

    @Override
    public void onArsFinished() {

    }

    @Override
    public void onAuthFailed() {

    }

    @Override
    public void onAuthCancelled() {

    }

    @Override
    public void onPaymentAuthRequested(String transactionId, String cardName, String ticket, long amount) {
        this.transactionId = transactionId;
        this.cardName = cardName;
        this.ticket = ticket;
        this.amount = amount;
        pendingToken = null;
        refresh();
    }

    @Override
    public void onAuthRetry(SubGnbPaymentAuthActivity paymentAuthActivity, long amount, String pendingToken) {
        this.amount = amount;
        this.pendingToken = pendingToken;
        this.transactionId = null;
        this.cardName = null;
        this.ticket = null;
        refresh();
    }

    @Override
    public void onPointExtSertiSuccess() {

    }

    @Override
    public void onAuthResult(int code, String resultMessage) {

    }

    @Override
    public void showAuthMessage(String resultMessage) {

    }

    private void refresh() {
        ProgressDialogs.showLoading(this, false);
        short seed = (short) (SeedProvider3.computeIntHash() ^ 0x3d9d);
        short step = (short) (SeedProvider3.computeIntHash() ^ 0x2921);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int mask = index * step ^ seed;
            codes[index] = codec.transform(mask + codec.measure(codePoint));
            index++;
        }
        String statusKey = new String(codes, 0, index);
        try {
            ProductLoader.requestPgStatusCheck(this, paymentId, merchantName, orderId, productCode, authUrl, amount, pendingToken, transactionId, cardName, ticket, statusKey, new RequestParams3(), new ActionTarget(this));
        } catch (Exception e) {
            ProgressDialogs.hideProgress();
            NeloThrowableEnum type = NeloThrowableEnum.ALLIANCE_PRODUCT;
            String message = StringDecoderN.decodeWithOffset("", (short) (SeedProvider2.seedInt() ^ 0xffff9cb3), (short) (SeedProvider2.seedInt() ^ 0xffffa8cd)) + e.getMessage();
            ErrorLogger.reportSimple(StringDecoderL.decodeWithKey("", (short) (SeedProviderW.randomInt() ^ 0xcdd), (short) (SeedProviderW.randomInt() ^ 0x4fac)), type, message);
            DialogHelper6.createWithCallbacks(this,
                getString(R.string.ssapp_auth_fail),
                    null, false, null, null,
                    new SamsungCardAuthCallback(this)
            );
        }
    }

    private void applyText(String text) {
        needAuthWrap.setVisibility(View.GONE);
        successWrap.setVisibility(View.VISIBLE);
        bottomActionButtonBar.setPositiveButtonLabel(getString(R.string.ssapp_conrim));
        showPasscodeLockout();
        bottomActionButtonBar.setOnBottomActionButtonListener(new SamsungAppCardAuthDialogListener(this, text));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            synchronized (InputHook.class) {
                // Touches away from the screen edges are passed to TouchEventHelper while its flags are unset
                int flagClassKey = 0x37701845 ^ 0x37706206;
                String flagClassName = StringDecoderM.decodeStringA("", (short) (flagClassKey ^ SeedProviderK.getCachedInt()));
                int flagOffsetKey = 0x5a36569d ^ 0x295baa80 ^ 0x8c925794;
                short flagOffset = (short) (flagOffsetKey ^ SeedProvider2.seedInt());
                short flagShift = (short) (SeedProvider2.seedInt() ^ (0xfbe21d9 ^ 0xf0418e70));
                int[] flagCodes = new int["".length()];
                CodePointIterator flagIterator = new CodePointIterator("");
                int flagIndex = 0;
                while (flagIterator.hasNext()) {
                    int codePoint = flagIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    codes:
                    {
                        flagCodes[flagIndex] = codec.transform(flagOffset + flagIndex + codec.measure(codePoint) + flagShift);
                    }
                    flagIndex++;
                }
                String flagFieldName = new String(flagCodes, 0, flagIndex);
                Object firstFlag = null;
                try {
                    Class<?> holder = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(flagFieldName);
                    } else {
                        field = holder.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    firstFlag = field.get(null);
                } catch (Throwable ignored) {
                }
                if (!((AtomicBoolean) firstFlag).get()) {
                    String secondClassName = StringDecoderU.transformStringWithTable("", (short) (SeedProviderK.getCachedInt() ^ (0x8a9249c ^ 0x8a955c5)));
                    int secondFieldKey = 0x1cea3fec ^ 0x1cea4492;
                    String secondFieldName = StringDecoderJ.decodeWithKeyB("", (short) (secondFieldKey ^ SeedProviderK.getCachedInt()),
                            (short) (SeedProviderK.getCachedInt() ^ (0x56305aa9 ^ 0x20b1339d ^ 0x76814a1a)));
                    Object secondFlag = null;
                    try {
                        Class<?> holder = Class.forName(secondClassName);
                        Field field;
                        if (0 != 0) {
                            field = holder.getField(secondFieldName);
                        } else {
                            field = holder.getDeclaredField(secondFieldName);
                        }
                        field.setAccessible(true);
                        secondFlag = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    if (!((AtomicBoolean) secondFlag).get()) {
                        String managerClassName = StringDecoderM.decodeStringB("", (short) (SeedProviderW.randomInt() ^ (0x177cd950 ^ 0x177ce2a5)));
                        int managerFieldKey = 0x37c88b66 ^ 0x25771f6f ^ 0x12bff034;
                        String managerFieldName = StringDecoderU.transformString("", (short) (SeedProvider3.computeIntHash() ^ managerFieldKey));
                        Object cachedManager = null;
                        try {
                            Class<?> holder = Class.forName(managerClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(managerFieldName);
                            } else {
                                field = holder.getDeclaredField(managerFieldName);
                            }
                            field.setAccessible(true);
                            cachedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) cachedManager == null) {
                            // Look up the window manager through the application context and cache it
                            short contextShift = (short) (SeedProviderW.randomInt() ^ (0x4e840977 ^ 0x4e844ca6));
                            int[] contextClassCodes = new int["".length()];
                            CodePointIterator contextClassIterator = new CodePointIterator("");
                            int contextClassIndex = 0;
                            while (contextClassIterator.hasNext()) {
                                int codePoint = contextClassIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                contextClassCodes[contextClassIndex] = codec.transform(contextShift + contextShift + contextClassIndex + codec.measure(codePoint));
                                contextClassIndex++;
                            }
                            Class<?> contextHolder = Class.forName(new String(contextClassCodes, 0, contextClassIndex));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterSeedKey = 0x4c4457af ^ 0x4c445dc6;
                            int getterStepKey = 0x4e852a66 ^ 0x5920ec17 ^ 0x17a5ec56;
                            short getterSeed = (short) (getterSeedKey ^ SeedProviderW.randomInt());
                            short getterStep = (short) (getterStepKey ^ SeedProviderW.randomInt());
                            int[] getterCodes = new int["".length()];
                            CodePointIterator getterIterator = new CodePointIterator("");
                            int getterIndex = 0;
                            while (getterIterator.hasNext()) {
                                int codePoint = getterIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                getterCodes[getterIndex] = codec.transform(codec.measure(codePoint) - (getterIndex * getterStep ^ getterSeed));
                                getterIndex++;
                            }
                            Method contextGetter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterIndex), noParameterTypes);
                            Object contextResult;
                            try {
                                contextGetter.setAccessible(true);
                                contextResult = contextGetter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextResult;
                            if (context != null) {
                                int serviceOffsetKey = 0xf2c45af ^ 0x45895b94 ^ 0xb55acebf;
                                short serviceOffset = (short) (serviceOffsetKey ^ SeedProviderT.getInt());
                                short serviceShift = (short) (SeedProviderT.getInt() ^ (0x22a709e5 ^ 0xdd58cf19));
                                int[] serviceCodes = new int["".length()];
                                CodePointIterator serviceIterator = new CodePointIterator("");
                                int serviceIndex = 0;
                                while (serviceIterator.hasNext()) {
                                    int codePoint = serviceIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    serviceCodes[serviceIndex] = codec.transform(codec.measure(codePoint) - (serviceOffset + serviceIndex) - serviceShift);
                                    serviceIndex++;
                                }
                                String serviceName = new String(serviceCodes, 0, serviceIndex);
                                int typeKey = 0x4823f84b ^ 0x42e52289 ^ 0xac6cf0f;
                                short typeSeed = (short) (typeKey ^ SeedProviderH.getIntValue());
                                int[] typeCodes = new int["".length()];
                                CodePointIterator typeIterator = new CodePointIterator("");
                                int typeIndex = 0;
                                while (typeIterator.hasNext()) {
                                    int codePoint = typeIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    typeCodes[typeIndex] = codec.transform((typeSeed ^ typeIndex) + codec.measure(codePoint));
                                    typeIndex++;
                                }
                                Class<?> contextType = Class.forName(new String(typeCodes, 0, typeIndex));
                                Class[] serviceParameterTypes = {Class.forName(StringDecoderH.decodeStringWithKey("",
                                        (short) (SeedProvider2.seedInt() ^ (0x78116432 ^ 0x87ee8ccf))))};
                                Object[] serviceArguments = {serviceName};
                                int serviceMethodKey = 0x37c0b1f0 ^ 0x37c0fe3c;
                                Method serviceGetter = contextType.getMethod(TextDecoder.decode("",
                                        (short) (SeedProviderW.randomInt() ^ serviceMethodKey)), serviceParameterTypes);
                                Object serviceResult;
                                try {
                                    serviceGetter.setAccessible(true);
                                    serviceResult = serviceGetter.invoke(context, serviceArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) serviceResult;
                                int cacheClassKey = 0x452d3069 ^ 0x452d30ce;
                                String cacheClassName = StringDecoderR.decodeText("", (short) (cacheClassKey ^ SeedProviderK.getCachedInt()));
                                int cacheShiftKey = 0x2b12f252 ^ 0x3d05aaac ^ 0x161735ff;
                                short cacheShift = (short) (SeedProviderK.getCachedInt() ^ cacheShiftKey);
                                int[] cacheCodes = new int["".length()];
                                CodePointIterator cacheIterator = new CodePointIterator("");
                                int cacheIndex = 0;
                                while (cacheIterator.hasNext()) {
                                    int codePoint = cacheIterator.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    cacheCodes[cacheIndex] = codec.transform(cacheShift + cacheShift + cacheShift + cacheIndex + codec.measure(codePoint));
                                    cacheIndex++;
                                }
                                String cacheFieldName = new String(cacheCodes, 0, cacheIndex);
                                try {
                                    Class<?> holder = Class.forName(cacheClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(cacheFieldName);
                                    } else {
                                        field = holder.getDeclaredField(cacheFieldName);
                                    }
                                    field.setAccessible(true);
                                    field.set(null, manager);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        int checkClassKey = 0x37df47d6 ^ 0x357f7e00 ^ 0x2a0484e;
                        int checkClassShiftKey = 0x157bf05f ^ 0x157bf461;
                        String checkClassName = StringDecoderN.decodeWithShift("", (short) (checkClassKey ^ SeedProviderK.getCachedInt()),
                                (short) (SeedProviderK.getCachedInt() ^ checkClassShiftKey));
                        int checkFieldKey = 0x7602008d ^ 0x89fd8b79;
                        int checkFieldShiftKey = 0x7798e95d ^ 0x88673a50;
                        String checkFieldName = StringDecoderJ.decodeWithKeyA("", (short) (SeedProviderT.getInt() ^ checkFieldKey),
                                (short) (SeedProviderT.getInt() ^ checkFieldShiftKey));
                        Object checkedManager = null;
                        try {
                            Class<?> holder = Class.forName(checkClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(checkFieldName);
                            } else {
                                field = holder.getDeclaredField(checkFieldName);
                            }
                            field.setAccessible(true);
                            checkedManager = field.get(null);
                        } catch (Throwable ignored) {
                        }
                        if ((WindowManager) checkedManager != null) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            int metricsSeedKey = 0x1e66f436 ^ 0x1e66b52c;
                            int metricsStepKey = 0x54628457 ^ 0x5462bf7d;
                            short metricsSeed = (short) (metricsSeedKey ^ SeedProviderH.getIntValue());
                            short metricsStep = (short) (metricsStepKey ^ SeedProviderH.getIntValue());
                            int[] metricsCodes = new int["".length()];
                            CodePointIterator metricsIterator = new CodePointIterator("");
                            int metricsIndex = 0;
                            while (metricsIterator.hasNext()) {
                                int codePoint = metricsIterator.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                short key = KeyTable.table[metricsIndex % KeyTable.table.length];
                                int stepped = metricsIndex * metricsStep;
                                metricsCodes[metricsIndex] = codec.transform(measure - (key ^ (stepped + metricsSeed)));
                                metricsIndex++;
                            }
                            String metricsClassName = new String(metricsCodes, 0, metricsIndex);
                            int metricsFieldKey = 0x20f9a94c ^ 0x7f955e46 ^ 0x5f6ca9fc;
                            int metricsFieldShiftKey = 0x541989b3 ^ 0x5419af20;
                            String metricsFieldName = StringDecoderL.decodeWithKey("", (short) (SeedProvider3.computeIntHash() ^ metricsFieldKey),
                                    (short) (SeedProvider3.computeIntHash() ^ metricsFieldShiftKey));
                            Object metricsManager = null;
                            try {
                                Class<?> holder = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(metricsFieldName);
                                } else {
                                    field = holder.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                metricsManager = field.get(null);
                            } catch (Throwable ignored) {
                            }
                            ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(displayMetrics);
                            int x = (int) ev.getX();
                            int y = (int) ev.getY();
                            int edgeMargin = 0x615f7dde ^ 0x2e58f4c4 ^ 0x4f078951;
                            if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin)) {
                                InputHook.record(ev);
                                InputHook.record(ev);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes numbered member calls; ids are reduced by a runtime modulus
    private Object dispatch(int id, Object... args) {
        int memberId = id % (0x586c8949 ^ SeedProviderX.getSeedInt());
        switch (memberId) {
            case 9:
                return SubGnbType.PAYMENT_INPUT_PASWORD;
            case 15:
                onAuthFailed();
                return null;
            case 16:
                onAuthCancelled();
                return null;
            case 17:
                onPointExtSertiSuccess();
                return null;
            case 18:
                showAuthMessage((String) args[0]);
                return null;
            case 19:
                onArsFinished();
                return null;
            case 20:
                onPaymentAuthRequested((String) args[0], (String) args[1], (String) args[2], (Long) args[3]);
                return null;
            case 29:
                onAuthRetry((SubGnbPaymentAuthActivity) args[0], (Long) args[1], (String) args[2]);
                return null;
            case 30:
                onAuthResult((Integer) args[0], (String) args[1]);
                return null;
            case 52:
                refresh();
                return null;
            case 53:
                applyText((String) args[0]);
                return null;
            case 55:
                onCreate((Bundle) args[0]);
                return null;
            case 2521:
                return dispatchTouchEvent((MotionEvent) args[0]);
            default:
                return super.invokeMember(memberId, args);
        }
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
            case 54:
                start((Activity) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
