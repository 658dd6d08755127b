package com.milevo.payapp.menu.point.card.issuance.register;
import app.ui.StringUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityHelper;
import app.ui.ActivityHelperListener;
import app.ui.ApiClient;
import app.ui.AuthRequester;
import app.ui.AuthResultListener;
import app.ui.BottomActionButton;
import app.ui.CardNumberFocusListener;
import app.ui.CardNumberMaxLengthListener;
import app.ui.CardPasswordFocusListener;
import app.ui.CardPasswordMaxLengthListener;
import app.ui.CharCodec;
import app.ui.ClassNameDecoder;
import app.ui.CodePointIterator;
import app.ui.CvcNumberFocusListener;
import app.ui.CvcNumberMaxLengthListener;
import app.ui.FieldNameDecoder;
import app.ui.KeyDecoder;
import app.ui.KeyProvider;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MaskProvider;
import app.ui.NameDecoder;
import app.ui.OffsetProvider;
import app.ui.PointCardInfoCallback;
import app.ui.PointCardInfoListener;
import app.ui.PointCardRegisterPresenter;
import com.milevo.payapp.R;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftProvider;
import app.ui.StringDecoder;
import app.ui.SubmitButtonListener;
import app.ui.TextDecoder;
import app.ui.TouchRecorder;
import app.ui.TransitionUtil;
import app.ui.TypeNameDecoder;
import app.ui.ValueDecoder;
import app.ui.ViewSetup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class PaycoPointCardUseRegisterActivity extends PaycoFidoNPassAuthCompatActivity implements View.OnTouchListener {

    public PointCardRegisterPresenter presenter;
    public ActivityHelper helper;

    public DotTextListView dotTextListView;
    public View appBarLayout;
    public View rootLayout;
    public View nestedScrollView;

    public PaycoAppBar appBar;
    public TextView titleView;
    public TextView cardFullNumberView;
    public ImageView visaImageView;
    public MultipleNumberKeypadTextView cardNumberView;
    public InputUnderLineView cardNumberUnderLineView;
    public MultipleNumberKeypadTextView cvcNumberView;
    public InputUnderLineView cvcUnderLineView;
    public MultipleNumberKeypadTextView cardPasswordView;
    public InputUnderLineView cardPasswordUnderLineView;
    public PaycoMultipleNumberKeypad numberKeypad;
    public BottomActionButtonBar submitButton;

    public String pendingValue;

    public PaycoPointCardInflowPath inflowPath;

    public static void start(Activity activity, PaycoPointCardInflowPath inflowPath) {
        Intent intent = new Intent(activity, PaycoPointCardUseRegisterActivity.class);
        int keySeed = KeyProvider.get();
        short keyShift = (short) ((keySeed | 0xffffe276) & (~keySeed | ~-7562));
        int stepSeed = KeyProvider.get();
        short keyStep = (short) (~-12019 & stepSeed | ~stepSeed & ~0x2ef2);
        int[] keyCodes = new int["".length()];
        CodePointIterator keyIterator = new CodePointIterator("");
        int keyLength = 0;
        while (keyIterator.hasNext()) {
            int codePoint = keyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int mask = KeyTable.KEYS[keyLength % KeyTable.KEYS.length] ^ keyShift + keyShift + keyLength * keyStep;
            keyCodes[keyLength] = codec.fromCode(mask + code);
            keyLength++;
        }
        intent.putExtra(new String(keyCodes, 0, keyLength), inflowPath);
        activity.startActivity(intent);
        TransitionUtil.applyActivityTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.payco_pointcard_use_regist_activity);

        Intent intent = getIntent();
        int keySeed = SeedProvider.get();
        int stepSeed = SeedProvider.get();
        String key = KeyDecoder.decode("", (short) (~-16786 & keySeed | ~keySeed & ~0x4191), (short) (~-26803 & stepSeed | ~stepSeed & ~0x68b2));
        this.inflowPath = (PaycoPointCardInflowPath) intent.getSerializableExtra(key);

        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
        titleView = (TextView) findViewById(R.id.title_view);
        cardFullNumberView = (TextView) findViewById(R.id.card_full_number_view);
        visaImageView = (ImageView) findViewById(R.id.visa_image_view);
        cardNumberView = (MultipleNumberKeypadTextView) findViewById(R.id.card_number_view);
        cardNumberUnderLineView = (InputUnderLineView) findViewById(R.id.card_number_under_line_view);
        cvcNumberView = (MultipleNumberKeypadTextView) findViewById(R.id.cvc_number_view);
        cvcUnderLineView = (InputUnderLineView) findViewById(R.id.cvc_number_under_line_view);
        cardPasswordView = (MultipleNumberKeypadTextView) findViewById(R.id.card_password_view);
        cardPasswordUnderLineView = (InputUnderLineView) findViewById(R.id.card_password_under_line_view);
        numberKeypad = (PaycoMultipleNumberKeypad) findViewById(R.id.payco_number_keypad_view);
        submitButton = (BottomActionButtonBar) findViewById(R.id.submit_button_view);
        rootLayout = findViewById(R.id.root_layout);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        appBarLayout = findViewById(R.id.app_bar_layout);
        dotTextListView = (DotTextListView) findViewById(R.id.dot_text_list_view);

        presenter = new PointCardRegisterPresenter(this);

        appBar.initialize(null).setTheme(R.color.payco_white, R.color.payco_black);
        titleView.setText(StringUtils2.toHtml(getString(R.string.point_card_use_regist_title_message)));

        cardNumberView.setOnFocusChangeListener(new CardNumberFocusListener(this));
        cardNumberView.setOnMaxLengthListener(new CardNumberMaxLengthListener(this));

        cvcNumberView.setOnFocusChangeListener(new CvcNumberFocusListener(this));
        cvcNumberView.setOnMaxLengthListener(new CvcNumberMaxLengthListener(this));

        cardPasswordView.setOnFocusChangeListener(new CardPasswordFocusListener(this));
        cardPasswordView.setOnMaxLengthListener(new CardPasswordMaxLengthListener(this));

        rootLayout.setOnTouchListener(this);
        nestedScrollView.setOnTouchListener(this);
        appBarLayout.setOnTouchListener(this);

        ViewSetup.apply(this);

        PointCardInfoListener listener = new PointCardInfoListener(this);
        JSONObject params = new JSONObject();
        ApiClient.request(ApiUrlV2.POINT_CARD_INFO, presenter.requestTag, ApiUrlMethodType.GET, params, new PointCardInfoCallback(presenter, listener));

        submitButton.setOnBottomActionButtonListener(new SubmitButtonListener(this));

        helper = new ActivityHelper();
        helper.attach(this, new ActivityHelperListener(this));
    }

    private void initViews() {
        presenter = new PointCardRegisterPresenter(this);

        appBar.initialize(null).setTheme(R.color.payco_white, R.color.payco_black);
        titleView.setText(StringUtils2.toHtml(getString(R.string.point_card_use_regist_title_message)));

        cardNumberView.setOnFocusChangeListener(new CardNumberFocusListener(this));
        cardNumberView.setOnMaxLengthListener(new CardNumberMaxLengthListener(this));

        cvcNumberView.setOnFocusChangeListener(new CvcNumberFocusListener(this));
        cvcNumberView.setOnMaxLengthListener(new CvcNumberMaxLengthListener(this));

        cardPasswordView.setOnFocusChangeListener(new CardPasswordFocusListener(this));
        cardPasswordView.setOnMaxLengthListener(new CardPasswordMaxLengthListener(this));

        rootLayout.setOnTouchListener(this);
        nestedScrollView.setOnTouchListener(this);
        appBarLayout.setOnTouchListener(this);

        ViewSetup.apply(this);

        PointCardInfoListener listener = new PointCardInfoListener(this);
        JSONObject params = new JSONObject();
        ApiClient.request(ApiUrlV2.POINT_CARD_INFO, presenter.requestTag, ApiUrlMethodType.GET, params, new PointCardInfoCallback(presenter, listener));

        submitButton.setOnBottomActionButtonListener(new SubmitButtonListener(this));

        helper = new ActivityHelper();
        helper.attach(this, new ActivityHelperListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.root_layout || v.getId() == R.id.nested_scroll_view || v.getId() == R.id.app_bar_layout) {
            numberKeypad.reset();
            cardNumberView.clearFocus();
            cvcNumberView.clearFocus();
            cardPasswordView.clearFocus();
            refreshSubmitButton(this);
        }
        return false;
    }

    public static void refreshSubmitButton(PaycoPointCardUseRegisterActivity activity) {
        activity.submitButton.setBottomActionButtonType(activity.numberKeypad.isAllFilled() ? BottomActionButton.TYPE.ENABLED : BottomActionButton.TYPE.DISABLED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100 && resultCode == RESULT_OK) {
            int seed = SaltProvider.get();
            String key = StringDecoder.decodeText("", (short) ((seed | 0xffffa39a) & (~seed | ~-23654)));

            String value = data.getStringExtra(key);

            if(!StringUtils2.isEmpty(value)) {
                this.pendingValue = value;

                new AuthRequester().request(this, new AuthResultListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        helper.detach();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            synchronized (TouchRecorder.class) {
                int flagMask = ~256372347 & 0x21131c37 | ~554900535 & 0xf47ee7b;
                int flagKey = (flagMask | 0x2e54b385) & (~flagMask | ~777302917);
                int flagSeed = MaskProvider.get();
                String flagClassName = StringDecoder.decodeText("", (short) (~flagKey & flagSeed | ~flagSeed & flagKey));
                int flagFieldMask = ~106141922 & 0x20b72ffa | ~548876282 & 0x65398e2;
                int flagFieldKey = ~1443102944 & 0x56047d49 | ~1443134793 & 0x560400e0;
                short flagFieldShift = (short) (OffsetProvider.get() ^ (flagFieldMask | 0x26e4c6d3) & (~flagFieldMask | ~652527315));
                int flagFieldSeed = OffsetProvider.get();
                String flagFieldName = KeyDecoder.decode("", flagFieldShift, (short) ((flagFieldSeed | flagFieldKey) & (~flagFieldSeed | ~flagFieldKey)));
                Object flag = null;
                try {
                    Class<?> flagClass = Class.forName(flagClassName);
                    Field field;
                    if (0 != 0) {
                        field = flagClass.getField(flagFieldName);
                    } else {
                        field = flagClass.getDeclaredField(flagFieldName);
                    }
                    field.setAccessible(true);
                    flag = field.get(null);
                } catch (Throwable e) {}
                if (!((AtomicBoolean) flag).get()) {
                    int stateMask = (0x1bf0133d | 0xe40feed1) & (~468718397 | ~-468717871);
                    int stateSeed = ShiftProvider.get();
                    short stateShift = (short) (~stateMask & stateSeed | ~stateSeed & stateMask);
                    int[] stateCodes = new int["".length()];
                    CodePointIterator stateIterator = new CodePointIterator("");
                    int stateLength = 0;
                    while (stateIterator.hasNext()) {
                        int codePoint = stateIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        short tableKey = KeyTable.KEYS[stateLength % KeyTable.KEYS.length];
                        int shift = stateShift + stateLength;
                        stateCodes[stateLength] = codec.fromCode(code - (shift ^ tableKey));
                        stateLength++;
                    }
                    String stateClassName = new String(stateCodes, 0, stateLength);
                    int stateFieldKey = 0x2af9954f ^ 0xd50657bc;
                    short stateFieldShift = (short) (KeyProvider.get() ^ (~-1172783087 & 0x45e7547e | ~1172788350 & 0xba18c011));
                    int stateFieldSeed = KeyProvider.get();
                    String stateFieldName = TextDecoder.decode("", stateFieldShift, (short) ((stateFieldSeed | stateFieldKey) & (~stateFieldSeed | ~stateFieldKey)));
                    Object state = null;
                    try {
                        Class<?> stateClass = Class.forName(stateClassName);
                        Field field;
                        if (0 != 0) {
                            field = stateClass.getField(stateFieldName);
                        } else {
                            field = stateClass.getDeclaredField(stateFieldName);
                        }
                        field.setAccessible(true);
                        state = field.get(null);
                    } catch (Throwable e) {}
                    if (!((AtomicBoolean) state).get()) {
                        String cacheClassName = StringDecoder.decodeName("", (short) (OffsetProvider.get() ^ (0x2b6f79d9 ^ 0x2b6f1683)));
                        int cacheFieldKey = (~1126141529 & 0x3288f8e9 | ~847837417 & 0x431f8e59) ^ 0x8e689f75;
                        int cacheFieldSeed = ShiftProvider.get();
                        String cacheFieldName = LabelDecoder.decode("", (short) (~cacheFieldKey & cacheFieldSeed | ~cacheFieldSeed & cacheFieldKey));
                        Object cachedWindowManager = null;
                        try {
                            Class<?> cacheClass = Class.forName(cacheClassName);
                            Field field;
                            if (0 != 0) {
                                field = cacheClass.getField(cacheFieldName);
                            } else {
                                field = cacheClass.getDeclaredField(cacheFieldName);
                            }
                            field.setAccessible(true);
                            cachedWindowManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) cachedWindowManager == null) {
                            // look up a context and store its window manager for later touches
                            int contextMask = (0x7335aa4d | 0x71dfbe00) & (~1932896845 | ~1910488576);
                            int contextKey = ~-48899538 & contextMask | ~contextMask & 0xfd15da2e;
                            int contextSeed = SeedProvider.get();
                            short contextShift = (short) (~contextKey & contextSeed | ~contextSeed & contextKey);
                            int[] contextCodes = new int["".length()];
                            CodePointIterator contextIterator = new CodePointIterator("");
                            int contextLength = 0;
                            while (contextIterator.hasNext()) {
                                int codePoint = contextIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                contextCodes[contextLength] = codec.fromCode(contextShift + contextShift + contextLength + code);
                                contextLength++;
                            }
                            Class<?> contextHolderClass = Class.forName(new String(contextCodes, 0, contextLength));
                            Class[] noParameterTypes = new Class[0];
                            Object[] noArguments = new Object[0];
                            int getterKey = 0x7fbbc2e5 ^ 0x5a1b87c8;
                            int getterStep = (0x320fbcfa | 0x320fee72) & (~839892218 | ~839904882);
                            short getterShift = (short) (MaskProvider.get() ^ (~631256954 & getterKey | ~getterKey & 0x25a0377a));
                            int getterSeed = MaskProvider.get();
                            short getterMultiplier = (short) (~getterStep & getterSeed | ~getterSeed & getterStep);
                            int[] getterCodes = new int["".length()];
                            CodePointIterator getterIterator = new CodePointIterator("");
                            int getterLength = 0;
                            while (getterIterator.hasNext()) {
                                int codePoint = getterIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int code = codec.toCode(codePoint);
                                getterCodes[getterLength] = codec.fromCode(code - (getterShift ^ (getterLength * getterMultiplier)));
                                getterLength++;
                            }
                            Method getter = contextHolderClass.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                            Object contextObject;
                            try {
                                getter.setAccessible(true);
                                contextObject = getter.invoke(null, noArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            Context context = (Context) contextObject;
                            if (context != null) {
                                int serviceMask = ~2089071599 & 0x4d54c4a | ~81087562 & 0x7c84b3ef;
                                int serviceKey = ~2018637104 & serviceMask | ~serviceMask & 0x7851f530;
                                int serviceStep = 0x159e8a47 ^ 0x159ebf6e;
                                int serviceKeySeed = OffsetProvider.get();
                                int serviceStepSeed = OffsetProvider.get();
                                String serviceName = ValueDecoder.decode("", (short) (~serviceKey & serviceKeySeed | ~serviceKeySeed & serviceKey),
                                        (short) ((serviceStepSeed | serviceStep) & (~serviceStepSeed | ~serviceStep)));
                                int receiverMask = (0x10b9b570 | 0x57ff7b12) & (~280606064 | ~1476360978);
                                int receiverKey = (receiverMask | 0xb8b909ef) & (~receiverMask | ~-1195832849);
                                int receiverSeed = SaltProvider.get();
                                Class<?> receiverClass = Class.forName(ClassNameDecoder.decode("",
                                        (short) ((receiverSeed | receiverKey) & (~receiverSeed | ~receiverKey))));
                                Class[] lookupParameterTypes = {Class.forName(TypeNameDecoder.decode("",
                                        (short) (SaltProvider.get()
                                        ^ (~-222706936 & 0xd467919 | ~222722329 & 0xf2b9c308))))};
                                Object[] lookupArguments = {serviceName};
                                short lookupShift = (short) (ShiftProvider.get() ^ (0x3b680bd6 ^ 0xc4978c76));
                                int[] lookupCodes = new int["".length()];
                                CodePointIterator lookupIterator = new CodePointIterator("");
                                int lookupLength = 0;
                                while (lookupIterator.hasNext()) {
                                    int codePoint = lookupIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    lookupCodes[lookupLength] = codec.fromCode(codec.toCode(codePoint) - (lookupShift + lookupShift + lookupLength));
                                    lookupLength++;
                                }
                                Method lookup = receiverClass.getMethod(new String(lookupCodes, 0, lookupLength), lookupParameterTypes);
                                Object service;
                                try {
                                    lookup.setAccessible(true);
                                    service = lookup.invoke(context, lookupArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                WindowManager manager = (WindowManager) service;
                                short targetShift = (short) (SaltProvider.get()
                                        ^ (~-989238159 & 0x3af688c4 | ~989235396 & 0xc5096c71));
                                int[] targetCodes = new int["".length()];
                                CodePointIterator targetIterator = new CodePointIterator("");
                                int targetLength = 0;
                                while (targetIterator.hasNext()) {
                                    int codePoint = targetIterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    targetCodes[targetLength] = codec.fromCode(targetShift + targetLength + code);
                                    targetLength++;
                                }
                                String targetClassName = new String(targetCodes, 0, targetLength);
                                int targetFieldKey = 0x78ab6cf5 ^ 0x78ab43f1;
                                int targetFieldSeed = MaskProvider.get();
                                String targetFieldName = FieldNameDecoder.decode("", (short) (~targetFieldKey & targetFieldSeed | ~targetFieldSeed & targetFieldKey));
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
                        int holderMask = (0x185fdbea | 0x7eae06de) & (~408935402 | ~2125334238);
                        int holderKey = (holderMask | 0x990e05c8) & (~holderMask | ~-1727134264);
                        int holderOffset = ~-2101810798 & 0x7d477316 | ~2101834518 & 0x82b8e992;
                        short holderShift = (short) (KeyProvider.get() ^ holderKey);
                        short holderAdjust = (short) (KeyProvider.get() ^ holderOffset);
                        int[] holderCodes = new int["".length()];
                        CodePointIterator holderIterator = new CodePointIterator("");
                        int holderLength = 0;
                        while (holderIterator.hasNext()) {
                            int codePoint = holderIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            holderCodes[holderLength] = codec.fromCode(codec.toCode(codePoint) - (holderShift + holderLength) + holderAdjust);
                            holderLength++;
                        }
                        String holderClassName = new String(holderCodes, 0, holderLength);
                        int holderFieldMask = (0x28623182 | 0xd79da48c) & (~677523842 | ~-677534580);
                        int holderFieldStep = (0x4d922e7b | 0x6e55e3fe) & (~1301425787 | ~1851122686) ^ 0xdc386372;
                        int holderFieldSeed = SeedProvider.get();
                        short holderFieldKey = (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask);
                        int holderStepSeed = SeedProvider.get();
                        short holderFieldMultiplier = (short) (~holderFieldStep & holderStepSeed | ~holderStepSeed & holderFieldStep);
                        int[] holderFieldCodes = new int["".length()];
                        CodePointIterator holderFieldIterator = new CodePointIterator("");
                        int holderFieldLength = 0;
                        while (holderFieldIterator.hasNext()) {
                            int codePoint = holderFieldIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            holderFieldCodes[holderFieldLength] = codec.fromCode((holderFieldLength * holderFieldMultiplier ^ holderFieldKey) + code);
                            holderFieldLength++;
                        }
                        String holderFieldName = new String(holderFieldCodes, 0, holderFieldLength);
                        Object storedWindowManager = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field field;
                            if (0 != 0) {
                                field = holderClass.getField(holderFieldName);
                            } else {
                                field = holderClass.getDeclaredField(holderFieldName);
                            }
                            field.setAccessible(true);
                            storedWindowManager = field.get(null);
                        } catch (Throwable e) {}
                        if ((WindowManager) storedWindowManager != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            int metricsKey = 0x77be57f3 ^ 0x4a18a484;
                            int metricsStep = (0x38285b99 | 0xc7d7dd89) & (~942168985 | ~-942154359);
                            short metricsShift = (short) (KeyProvider.get() ^ (~-1034350461 & metricsKey | ~metricsKey & 0xc2591083));
                            int metricsSeed = KeyProvider.get();
                            String metricsClassName = NameDecoder.decode("", metricsShift, (short) (~metricsStep & metricsSeed | ~metricsSeed & metricsStep));
                            int metricsFieldMask = (0xd841ba | 0x18ccce4b) & (~14172602 | ~416075339);
                            int metricsFieldKey = (metricsFieldMask | 0xe7eb2715) & (~metricsFieldMask | ~-404019435);
                            int metricsFieldStep = (0x12ebd45d | 0xed1433cf) & (~317445213 | ~-317443121);
                            int metricsKeySeed = SaltProvider.get();
                            int metricsStepSeed = SaltProvider.get();
                            String metricsFieldName = FieldNameDecoder.decodePair("", (short) ((metricsKeySeed | metricsFieldKey) & (~metricsKeySeed | ~metricsFieldKey)),
                                    (short) ((metricsStepSeed | metricsFieldStep) & (~metricsStepSeed | ~metricsFieldStep)));
                            Object windowManager = null;
                            try {
                                Class<?> metricsClass = Class.forName(metricsClassName);
                                Field field;
                                if (0 != 0) {
                                    field = metricsClass.getField(metricsFieldName);
                                } else {
                                    field = metricsClass.getDeclaredField(metricsFieldName);
                                }
                                field.setAccessible(true);
                                windowManager = field.get(null);
                            } catch (Throwable e) {}
                            ((WindowManager) windowManager).getDefaultDisplay().getMetrics(metrics);
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // touches within this distance of the screen edge are not recorded
                            int edgeMargin = 0x2000c6ea ^ 0x2000c6a1;
                            if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                                    && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)) {
                                TouchRecorder.record(event);
                                TouchRecorder.process(event);
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
