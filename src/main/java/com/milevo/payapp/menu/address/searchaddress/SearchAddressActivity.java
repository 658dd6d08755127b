package com.milevo.payapp.menu.address.searchaddress;
import app.ui.ProgressDialogs;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.address.widget.SearchBar;
import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.AddressListAdapter;
import app.ui.AddressSearchEditorListener;
import app.ui.AddressSearchFocusListener;
import app.ui.AddressSearchTextWatcher;
import app.ui.ActivityLauncher7;
import app.ui.AddressSelectListener;
import app.AppResources5;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.GuidanceRunnable;
import app.ui.KeyProvider2;
import app.ui.KeyTable;
import app.ui.SoftInputHelper;
import app.ui.NoSearchResultRunnable;
import app.ui.PaycoApiClient;
import app.ui.SearchAddressCallback;
import app.ui.SearchAddressClearClickListener;
import app.ui.SearchAddressEditorListener;
import app.ui.SearchAddressFocusListener;
import app.ui.SearchAddressResultListener;
import app.ui.SearchAddressRunnable;
import app.ui.SearchAddressTextWatcher;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.SeedProvider3;
import app.ui.SeedProviderH;
import app.ui.SeedProviderK;
import app.ui.SeedProviderQ;
import app.ui.SeedProviderW;
import app.ui.StringDecoderB;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderL;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.StringDecoderU;
import app.ui.CustomToast;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class SearchAddressActivity extends PaycoCompatActivity {
    public ConstraintLayout wrapper;
    public PaycoAppBar appBar;
    public SearchBar searchBar;
    public ConstraintLayout searchContainer;
    public LinearLayout guidanceWrapper;
    public TextView guidanceText;
    public RecyclerView resultList;
    public ScrollView detailScrollView;
    public TextView addressWithZipCodeView;
    public UnderlineEditText detailAddressInput;
    public BottomActionButtonBar submitButtonBar;
    public AddressListAdapter resultAdapter;

    public String savedQuery;
    public String pendingText;
    public String pendingDetail;
    public CustomToast minLengthToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchSwitch(824898, savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) dispatchSwitch(1154871, event);
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return dispatchSwitch(caseId, args);
    }

    private void bindViews() {
        dispatchSwitch(72832);
    }

    private void hideGuidance() {
        dispatchSwitch(133484);
    }

    private void showMinLengthGuidance() {
        dispatchSwitch(752115);
    }

    public static boolean onSearchEditorAction(SearchAddressActivity activity, TextView v, int actionId, KeyEvent event) {
        return (Boolean) dispatchStatic(230521, activity, v, actionId, event);
    }

    public static void showNoSearchResult(SearchAddressActivity self) {
        dispatchStatic(412467, self);
    }

    public static void setSubmitButtonType(SearchAddressActivity activity, boolean isFull) {
        dispatchStatic(570158, activity, isFull);
    }

    public static void setViewVisible(View view, boolean visible) {
        dispatchStatic(873413, view, visible);
    }

    public static void launchForResult(Activity activity, int requestCode) {
        dispatchStatic(837026, activity, requestCode);
    }

    public static void launchWithFlag(Activity activity, int requestCode, boolean flag) {
        dispatchStatic(400347, activity, requestCode, flag);
    }

    public static String keyPrefix;

    public static String extraKey;

    public static String tagPrefix;

    public static String methodNameHolder;

    public static String className;

    public static String fieldNameHolder;

    // The string constants are decoded once when the class is loaded.
    static {
        keyPrefix = "";
        tagPrefix = "";
        fieldNameHolder = "";
        extraKey = "";
        className = "";
        methodNameHolder = "";
        short keyPrefixKey = (short) (SeedProviderW.nextInt() ^ 0x5d57);
        int keyPrefixSeed = SeedProviderW.nextInt();
        keyPrefix = StringDecoderJ.decode("", keyPrefixKey,
                (short) ((keyPrefixSeed | 0x4a17) & (~keyPrefixSeed | ~18967)));
        int extraKeyFirstSeed = SeedProviderQ.nextInt();
        int extraKeySecondSeed = SeedProviderQ.nextInt();
        extraKey = StringDecoderN.decode("", (short) ((extraKeyFirstSeed | 0xffffa6c8) & (~extraKeyFirstSeed | ~-22840)),
                (short) (~-8701 & extraKeySecondSeed | ~extraKeySecondSeed & ~0x21fc));
        int tagPrefixSeed = SeedProviderQ.nextInt();
        tagPrefix = StringDecoderL.decode("", (short) (~-3716 & tagPrefixSeed | ~tagPrefixSeed & ~0xe83));
        short methodNameKey = (short) (SeedProvider.nextInt() ^ 0xffffbfa9);
        int[] methodNameCodes = new int["".length()];
        CodePointIterator methodNameChars = new CodePointIterator("");
        int methodNameLength = 0;
        while (methodNameChars.hasNext()) {
            int codePoint = methodNameChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.read(codePoint);
            int shifted = methodNameKey + methodNameLength;
            methodNameCodes[methodNameLength] = codec.write((shifted & value) + (shifted | value));
            int carry = 1;
            while (carry != 0) {
                int partial = methodNameLength ^ carry;
                carry = (methodNameLength & carry) << 1;
                methodNameLength = partial;
            }
        }
        methodNameHolder = new String(methodNameCodes, 0, methodNameLength);
        int classNameSeed = SeedProvider.nextInt();
        short classNameKey = (short) ((classNameSeed | 0xfffff1b7) & (~classNameSeed | ~-3657));
        int[] classNameCodes = new int["".length()];
        CodePointIterator classNameChars = new CodePointIterator("");
        int classNameLength = 0;
        while (classNameChars.hasNext()) {
            int codePoint = classNameChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.read(codePoint);
            int sum = classNameKey;
            int carry = classNameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classNameCodes[classNameLength] = codec.write(value - ((sum & classNameLength) + (sum | classNameLength)));
            classNameLength++;
        }
        className = new String(classNameCodes, 0, classNameLength);
        short fieldNameKey = (short) (SeedProvider.nextInt() ^ 0xffffb5a0);
        int[] fieldNameCodes = new int["".length()];
        CodePointIterator fieldNameChars = new CodePointIterator("");
        int fieldNameLength = 0;
        while (fieldNameChars.hasNext()) {
            int codePoint = fieldNameChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.read(codePoint);
            fieldNameCodes[fieldNameLength] = codec.write((KeyTable.values[fieldNameLength % KeyTable.values.length]
                    ^ (fieldNameKey & fieldNameKey) + (fieldNameKey | fieldNameKey) + fieldNameLength) + value);
            fieldNameLength++;
        }
        fieldNameHolder = new String(fieldNameCodes, 0, fieldNameLength);
    }

    private Object dispatchSwitch(int caseId, Object... args) {
        try {
            Boolean result = null;
            int caseKey = caseId % (0x586c8949 ^ KeyProvider2.nextInt());
            switch (caseKey) {
                default:
                    return super.dispatch(caseKey, args);
                case 52: {
                    wrapper = findViewById(AppResources5.id.wrapper);
                    appBar = findViewById(AppResources5.id.paycoAppBar);
                    searchBar = findViewById(AppResources5.id.searchBar);
                    searchContainer = findViewById(AppResources5.id.searchWrapper);
                    guidanceWrapper = findViewById(AppResources5.id.guidanceWrapper);
                    guidanceText = findViewById(AppResources5.id.guidanceTitle);
                    resultList = findViewById(AppResources5.id.resultListView);
                    detailScrollView = findViewById(AppResources5.id.detailWrapper);
                    addressWithZipCodeView = findViewById(AppResources5.id.AddressWithZipCode);
                    detailAddressInput = findViewById(AppResources5.id.detailAddress);
                    submitButtonBar = findViewById(AppResources5.id.submitActionButton);

                    appBar.withTitle(getString(AppResources5.string.find_address)).withBackButtonListener(null);

                    searchBar.editText.addTextChangedListener(new SearchAddressTextWatcher(this));
                    searchBar.editText.setOnEditorActionListener(new AddressSearchEditorListener(this));
                    searchBar.editText.setOnFocusChangeListener(new AddressSearchFocusListener());

                    resultList.setLayoutManager(new LinearLayoutManager(this));
                    resultAdapter = new AddressListAdapter(new AddressSelectListener(this));
                    resultList.setAdapter(resultAdapter);

                    addressWithZipCodeView.setOnClickListener(new SearchAddressClearClickListener(this));

                    detailAddressInput.editText.addTextChangedListener(new AddressSearchTextWatcher(this));
                    detailAddressInput.setOnEditorActionListener(new SearchAddressEditorListener(this));
                    detailAddressInput.setOnFocusChangeListenerForEditTextView(new SearchAddressFocusListener(this));
                    submitButtonBar.setOnBottomActionButtonListener(new SearchAddressResultListener(this));

                    searchBar.requestInputFocus();
                    break;
                }
                case 54: {
                    ProgressDialogs.showLoading(this, false);

                    String query = searchBar.editText.getText().toString()
                            .replaceAll(getString(AppResources5.string.sql_injection_invalid_regx), "").trim();

                    if (query.length() < 2) {
                        showMinLengthGuidance();
                        ProgressDialogs.hideProgress();
                        searchBar.postDelayed(new GuidanceRunnable(this), 300L);
                        return null;
                    }

                    PaycoApiClient.requestApi(this, query, 1, new SearchAddressCallback(this, query));
                    break;
                }
                case 55: {
                    if (minLengthToast != null) {
                        minLengthToast.cancel();
                    }
                    minLengthToast = CustomToast.makeCheckToast(this,
                            getString(AppResources5.string.minimum_input_length_guidance, 2),
                            0);
                    minLengthToast.show();
                    break;
                }
                case 58: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(AppResources5.layout.search_address_activity);
                    wrapper = findViewById(AppResources5.id.wrapper);
                    appBar = findViewById(AppResources5.id.paycoAppBar);
                    searchBar = findViewById(AppResources5.id.searchBar);
                    searchContainer = findViewById(AppResources5.id.searchWrapper);
                    guidanceWrapper = findViewById(AppResources5.id.guidanceWrapper);
                    guidanceText = findViewById(AppResources5.id.guidanceTitle);
                    resultList = findViewById(AppResources5.id.resultListView);
                    detailScrollView = findViewById(AppResources5.id.detailWrapper);
                    addressWithZipCodeView = findViewById(AppResources5.id.AddressWithZipCode);
                    detailAddressInput = findViewById(AppResources5.id.detailAddress);
                    submitButtonBar = findViewById(AppResources5.id.submitActionButton);

                    appBar.withTitle(getString(AppResources5.string.find_address)).withBackButtonListener(null);

                    searchBar.editText.addTextChangedListener(new SearchAddressTextWatcher(this));
                    searchBar.editText.setOnEditorActionListener(new AddressSearchEditorListener(this));
                    searchBar.editText.setOnFocusChangeListener(new AddressSearchFocusListener());

                    resultList.setLayoutManager(new LinearLayoutManager(this));
                    resultAdapter = new AddressListAdapter(new AddressSelectListener(this));
                    resultList.setAdapter(resultAdapter);

                    addressWithZipCodeView.setOnClickListener(new SearchAddressClearClickListener(this));

                    detailAddressInput.editText.addTextChangedListener(new AddressSearchTextWatcher(this));
                    detailAddressInput.setOnEditorActionListener(new SearchAddressEditorListener(this));
                    detailAddressInput.setOnFocusChangeListenerForEditTextView(new SearchAddressFocusListener(this));
                    submitButtonBar.setOnBottomActionButtonListener(new SearchAddressResultListener(this));

                    searchBar.requestInputFocus();
                    break;
                }
                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    synchronized (InputHook.class) {
                        // The reflective targets below are looked up by encoded class and member names.
                        int flagClassMask = (0x5a73d69f | 0xa58c1125) & (~1517541023 | ~-1517547227);
                        int flagClassSeed = SeedProvider.nextInt();
                        short flagClassKey = (short) (~flagClassMask & flagClassSeed | ~flagClassSeed & flagClassMask);
                        int[] flagClassCodes = new int["".length()];
                        CodePointIterator flagClassChars = new CodePointIterator("");
                        int flagClassLength = 0;
                        while (flagClassChars.hasNext()) {
                            int codePoint = flagClassChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            flagClassCodes[flagClassLength] = codec.write(codec.read(codePoint) - (flagClassKey + flagClassLength));
                            flagClassLength = (flagClassLength & 1) + (flagClassLength | 1);
                        }
                        String flagClassName = new String(flagClassCodes, 0, flagClassLength);
                        short flagFieldKey = (short) (SeedProviderQ.nextInt() ^ (0x6c288e51 ^ 0x93d76bcb));
                        int[] flagFieldCodes = new int["".length()];
                        CodePointIterator flagFieldChars = new CodePointIterator("");
                        int flagFieldLength = 0;
                        while (flagFieldChars.hasNext()) {
                            int codePoint = flagFieldChars.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.read(codePoint);
                            int sum = (flagFieldKey & flagFieldKey) + (flagFieldKey | flagFieldKey);
                            int carry = flagFieldKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            flagFieldCodes[flagFieldLength] = codec.write(value - ((sum & flagFieldLength) + (sum | flagFieldLength)));
                            flagFieldLength++;
                        }
                        String flagFieldName = new String(flagFieldCodes, 0, flagFieldLength);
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
                            short secondFlagClassKey = (short) (KeyProvider2.nextInt()
                                    ^ ((0x33697b1d | 0x41f1051c) & (~862550813 | ~1106314524) ^ 0x8d678590));
                            int[] secondFlagClassCodes = new int["".length()];
                            CodePointIterator secondFlagClassChars = new CodePointIterator("");
                            int secondFlagClassLength = 0;
                            while (secondFlagClassChars.hasNext()) {
                                int codePoint = secondFlagClassChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.read(codePoint);
                                int sum = secondFlagClassKey;
                                int carry = secondFlagClassKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = (sum & secondFlagClassLength) + (sum | secondFlagClassLength);
                                secondFlagClassCodes[secondFlagClassLength] = codec.write((shifted & value) + (shifted | value));
                                secondFlagClassLength = (secondFlagClassLength & 1) + (secondFlagClassLength | 1);
                            }
                            String secondFlagClassName = new String(secondFlagClassCodes, 0, secondFlagClassLength);
                            int secondFlagFieldMask = ~1480481762 & 0x18dc5abd | ~417094333 & 0x583e5be2;
                            int secondFlagFieldMix = (secondFlagFieldMask | 0x40e20c7c) & (~secondFlagFieldMask | ~1088556156);
                            short secondFlagFieldKey = (short) (SeedProvider3.nextInt() ^ (0x401b08da ^ 0x401b7bff));
                            int secondFlagFieldSeed = SeedProvider3.nextInt();
                            short secondFlagFieldMultiplier = (short) ((secondFlagFieldSeed | secondFlagFieldMix)
                                    & (~secondFlagFieldSeed | ~secondFlagFieldMix));
                            int[] secondFlagFieldCodes = new int["".length()];
                            CodePointIterator secondFlagFieldChars = new CodePointIterator("");
                            int secondFlagFieldLength = 0;
                            while (secondFlagFieldChars.hasNext()) {
                                int codePoint = secondFlagFieldChars.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.read(codePoint);
                                int product = secondFlagFieldLength * secondFlagFieldMultiplier;
                                secondFlagFieldCodes[secondFlagFieldLength] = codec.write(value
                                        - ((product | secondFlagFieldKey) & (~product | ~secondFlagFieldKey)));
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = secondFlagFieldLength ^ carry;
                                    carry = (secondFlagFieldLength & carry) << 1;
                                    secondFlagFieldLength = partial;
                                }
                            }
                            String secondFlagFieldName = new String(secondFlagFieldCodes, 0, secondFlagFieldLength);
                            Object secondFlag = null;
                            try {
                                Class<?> secondFlagClass = Class.forName(secondFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = secondFlagClass.getField(secondFlagFieldName);
                                } else {
                                    field = secondFlagClass.getDeclaredField(secondFlagFieldName);
                                }
                                field.setAccessible(true);
                                secondFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) secondFlag).get()) {
                                int cachedManagerClassMask = (0x15fdcb97 | 0x5b94fc88) & (~368954263 | ~1536490632);
                                int cachedManagerClassMix = (0x43a162fd | 0x43a11ef6) & (~1134650109 | ~1134632694);
                                short cachedManagerClassKey = (short) (SeedProviderK.nextInt()
                                        ^ (cachedManagerClassMask | 0x4e6941d0) & (~cachedManagerClassMask | ~1315520976));
                                int cachedManagerClassSeed = SeedProviderK.nextInt();
                                short cachedManagerClassOffset = (short) (~cachedManagerClassMix & cachedManagerClassSeed
                                        | ~cachedManagerClassSeed & cachedManagerClassMix);
                                int[] cachedManagerClassCodes = new int["".length()];
                                CodePointIterator cachedManagerClassChars = new CodePointIterator("");
                                int cachedManagerClassLength = 0;
                                while (cachedManagerClassChars.hasNext()) {
                                    int codePoint = cachedManagerClassChars.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    cachedManagerClassCodes[cachedManagerClassLength] = codec.write(codec.read(codePoint)
                                            - ((cachedManagerClassKey & cachedManagerClassLength)
                                            + (cachedManagerClassKey | cachedManagerClassLength)) - cachedManagerClassOffset);
                                    cachedManagerClassLength = (cachedManagerClassLength & 1) + (cachedManagerClassLength | 1);
                                }
                                String cachedManagerClassName = new String(cachedManagerClassCodes, 0, cachedManagerClassLength);
                                int cachedManagerFieldMask = ~84341011 & 0x1815a266 | ~404071014 & 0x506f113;
                                int cachedManagerFieldMix = (cachedManagerFieldMask | 0xe2ecdec6) & (~cachedManagerFieldMask | ~-487792954);
                                int cachedManagerFieldSeed = SeedProvider2.nextInt();
                                String cachedManagerFieldName = StringDecoderR.decode("",
                                        (short) (~cachedManagerFieldMix & cachedManagerFieldSeed
                                        | ~cachedManagerFieldSeed & cachedManagerFieldMix));
                                Object cachedManager = null;
                                try {
                                    Class<?> cachedManagerClass = Class.forName(cachedManagerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = cachedManagerClass.getField(cachedManagerFieldName);
                                    } else {
                                        field = cachedManagerClass.getDeclaredField(cachedManagerFieldName);
                                    }
                                    field.setAccessible(true);
                                    cachedManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) cachedManager == null) {
                                    int contextClassMask = (0x259beb31 | 0xda643d4d) & (~630975281 | ~-630964915);
                                    int contextClassSeed = SeedProvider2.nextInt();
                                    short contextClassKey = (short) (~contextClassMask & contextClassSeed
                                            | ~contextClassSeed & contextClassMask);
                                    int[] contextClassCodes = new int["".length()];
                                    CodePointIterator contextClassChars = new CodePointIterator("");
                                    int contextClassLength = 0;
                                    while (contextClassChars.hasNext()) {
                                        int codePoint = contextClassChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.read(codePoint);
                                        short tableKey = KeyTable.values[contextClassLength % KeyTable.values.length];
                                        int doubled = (contextClassKey & contextClassKey) + (contextClassKey | contextClassKey);
                                        contextClassCodes[contextClassLength] = codec.write((tableKey
                                                ^ (doubled & contextClassLength) + (doubled | contextClassLength)) + value);
                                        contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                    }
                                    Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                    Class<?>[] contextParamTypes = new Class<?>[0];
                                    Object[] contextArgs = new Object[0];
                                    int contextMethodMask = ~784095627 & 0x60516b57 | ~1615948631 & 0x2ebc598b;
                                    int contextMethodMix = (contextMethodMask | 0x4eed79c0) & (~contextMethodMask | ~1324186048);
                                    int contextMethodSeed = SeedProvider3.nextInt();
                                    Method contextMethod = contextClass.getDeclaredMethod(StringDecoderB.decode("",
                                            (short) ((contextMethodSeed | contextMethodMix) & (~contextMethodSeed | ~contextMethodMix))),
                                            contextParamTypes);
                                    Object contextObject;
                                    try {
                                        contextMethod.setAccessible(true);
                                        contextObject = contextMethod.invoke(null, contextArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) contextObject;
                                    if (context != null) {
                                        int serviceNameMask = (0x3842f523 | 0x458baf63) & (~943912227 | ~1166782307);
                                        int serviceNameMix = ~2110349454 & serviceNameMask | ~serviceNameMask & 0x7dc9608e;
                                        int serviceNameSeed = SeedProviderH.nextInt();
                                        short serviceNameKey = (short) (~serviceNameMix & serviceNameSeed
                                                | ~serviceNameSeed & serviceNameMix);
                                        int[] serviceNameCodes = new int["".length()];
                                        CodePointIterator serviceNameChars = new CodePointIterator("");
                                        int serviceNameLength = 0;
                                        while (serviceNameChars.hasNext()) {
                                            int codePoint = serviceNameChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.read(codePoint);
                                            int sum = (serviceNameKey & serviceNameLength) + (serviceNameKey | serviceNameLength);
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            serviceNameCodes[serviceNameLength] = codec.write(sum);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = serviceNameLength ^ carry;
                                                carry = (serviceNameLength & carry) << 1;
                                                serviceNameLength = partial;
                                            }
                                        }
                                        String serviceName = new String(serviceNameCodes, 0, serviceNameLength);
                                        short contextTypeKey = (short) (SeedProviderK.nextInt() ^ ((0x20cc395a | 0x58b6c44d)
                                                & (~550254938 | ~1488372813) ^ 0x787ae79a));
                                        int[] contextTypeCodes = new int["".length()];
                                        CodePointIterator contextTypeChars = new CodePointIterator("");
                                        int contextTypeLength = 0;
                                        while (contextTypeChars.hasNext()) {
                                            int codePoint = contextTypeChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.read(codePoint);
                                            int sum = contextTypeKey;
                                            int carry = contextTypeKey;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int shifted = (sum & contextTypeKey) + (sum | contextTypeKey) + contextTypeLength;
                                            contextTypeCodes[contextTypeLength] = codec.write((shifted & value) + (shifted | value));
                                            contextTypeLength++;
                                        }
                                        Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
                                        Class<?>[] serviceParamTypes = {Class.forName(StringDecoderN.decode("",
                                                (short) (KeyProvider2.nextInt()
                                                ^ (0x1db2c446 | 0xe24d393f) & (~498254918 | ~-498255553)),
                                                (short) (KeyProvider2.nextInt()
                                                ^ (0x46359a45 | 0xb9ca66a3) & (~1177918021 | ~-1177917789))))};
                                        Object[] serviceArgs = {serviceName};
                                        int serviceMethodMix = ~1233953377 & 0x498cd285 | ~1233965701 & 0x498ca261;
                                        int serviceMethodSeed = SeedProviderH.nextInt();
                                        short serviceMethodKey = (short) ((serviceMethodSeed | serviceMethodMix)
                                                & (~serviceMethodSeed | ~serviceMethodMix));
                                        short serviceMethodMultiplier = (short) (SeedProviderH.nextInt()
                                                ^ (0x5f6f7641 ^ 0x3f2fc4cc ^ 0x6040a2ba));
                                        int[] serviceMethodCodes = new int["".length()];
                                        CodePointIterator serviceMethodChars = new CodePointIterator("");
                                        int serviceMethodLength = 0;
                                        while (serviceMethodChars.hasNext()) {
                                            int codePoint = serviceMethodChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            serviceMethodCodes[serviceMethodLength] = codec.write((serviceMethodLength
                                                    * serviceMethodMultiplier ^ serviceMethodKey) + codec.read(codePoint));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = serviceMethodLength ^ carry;
                                                carry = (serviceMethodLength & carry) << 1;
                                                serviceMethodLength = partial;
                                            }
                                        }
                                        Method serviceMethod = contextType.getMethod(
                                                new String(serviceMethodCodes, 0, serviceMethodLength), serviceParamTypes);
                                        Object serviceObject;
                                        try {
                                            serviceMethod.setAccessible(true);
                                            serviceObject = serviceMethod.invoke(context, serviceArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) serviceObject;
                                        int managerTargetClassMix = (0x466d1d06 | 0x466d432e) & (~1181555974 | ~1181565742);
                                        short managerTargetClassOffset = (short) (SeedProviderW.nextInt()
                                                ^ (~1758400203 & 0x68cf1ac0 | ~1758403264 & 0x68cf0ecb));
                                        int managerTargetClassSeed = SeedProviderW.nextInt();
                                        short managerTargetClassMultiplier = (short) (~managerTargetClassMix & managerTargetClassSeed
                                                | ~managerTargetClassSeed & managerTargetClassMix);
                                        int[] managerTargetClassCodes = new int["".length()];
                                        CodePointIterator managerTargetClassChars = new CodePointIterator("");
                                        int managerTargetClassLength = 0;
                                        while (managerTargetClassChars.hasNext()) {
                                            int codePoint = managerTargetClassChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.read(codePoint);
                                            short tableKey = KeyTable.values[managerTargetClassLength % KeyTable.values.length];
                                            int shifted = managerTargetClassLength * managerTargetClassMultiplier + managerTargetClassOffset;
                                            managerTargetClassCodes[managerTargetClassLength] = codec.write(value
                                                    - (~shifted & tableKey | ~tableKey & shifted));
                                            managerTargetClassLength = (managerTargetClassLength & 1) + (managerTargetClassLength | 1);
                                        }
                                        String managerTargetClassName = new String(managerTargetClassCodes, 0, managerTargetClassLength);
                                        int managerTargetFieldMix = ~-1823460615 & 0x6cafe80c | ~1823467532 & 0x935032f9;
                                        int managerTargetFieldSeed = SeedProviderQ.nextInt();
                                        short managerTargetFieldKey = (short) ((managerTargetFieldSeed | managerTargetFieldMix)
                                                & (~managerTargetFieldSeed | ~managerTargetFieldMix));
                                        short managerTargetFieldMultiplier = (short) (SeedProviderQ.nextInt()
                                                ^ (0x4a4f6076 ^ 0xb5b0c8b8));
                                        int[] managerTargetFieldCodes = new int["".length()];
                                        CodePointIterator managerTargetFieldChars = new CodePointIterator("");
                                        int managerTargetFieldLength = 0;
                                        while (managerTargetFieldChars.hasNext()) {
                                            int codePoint = managerTargetFieldChars.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.read(codePoint);
                                            int shifted = KeyTable.values[managerTargetFieldLength % KeyTable.values.length]
                                                    ^ (managerTargetFieldKey & managerTargetFieldKey)
                                                    + (managerTargetFieldKey | managerTargetFieldKey)
                                                    + managerTargetFieldLength * managerTargetFieldMultiplier;
                                            managerTargetFieldCodes[managerTargetFieldLength] = codec.write((shifted & value) + (shifted | value));
                                            managerTargetFieldLength++;
                                        }
                                        String managerTargetFieldName = new String(managerTargetFieldCodes, 0, managerTargetFieldLength);
                                        try {
                                            Class<?> managerTargetClass = Class.forName(managerTargetClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = managerTargetClass.getField(managerTargetFieldName);
                                            } else {
                                                field = managerTargetClass.getDeclaredField(managerTargetFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable e) {}
                                    }
                                }
                                int windowManagerClassMask = ~1148642501 & 0x900c5f4 | ~151045620 & 0x4476e4c5;
                                int windowManagerClassMix = (windowManagerClassMask | 0x4d760d82) & (~windowManagerClassMask | ~1299582338);
                                int windowManagerClassSeed = SeedProvider3.nextInt();
                                String windowManagerClassName = StringDecoderM.decode("",
                                        (short) ((windowManagerClassSeed | windowManagerClassMix)
                                        & (~windowManagerClassSeed | ~windowManagerClassMix)));
                                int windowManagerFieldBase = 0x11a06bbb ^ 0x19023c1a;
                                int windowManagerFieldMask = ~1438750100 & 0x540c8606 | ~1410106886 & 0x55c19594;
                                int windowManagerFieldMix = (windowManagerFieldMask | 0x1cd0219) & (~windowManagerFieldMask | ~30212633);
                                short windowManagerFieldKey = (short) (SeedProviderH.nextInt()
                                        ^ (~144846151 & windowManagerFieldBase | ~windowManagerFieldBase & 0x8a22d47));
                                int windowManagerFieldSeed = SeedProviderH.nextInt();
                                short windowManagerFieldOffset = (short) (~windowManagerFieldMix & windowManagerFieldSeed
                                        | ~windowManagerFieldSeed & windowManagerFieldMix);
                                int[] windowManagerFieldCodes = new int["".length()];
                                CodePointIterator windowManagerFieldChars = new CodePointIterator("");
                                int windowManagerFieldLength = 0;
                                while (windowManagerFieldChars.hasNext()) {
                                    int codePoint = windowManagerFieldChars.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    windowManagerFieldCodes[windowManagerFieldLength] = codec.write(windowManagerFieldKey
                                            + windowManagerFieldLength + codec.read(codePoint) + windowManagerFieldOffset);
                                    windowManagerFieldLength = (windowManagerFieldLength & 1) + (windowManagerFieldLength | 1);
                                }
                                String windowManagerFieldName = new String(windowManagerFieldCodes, 0, windowManagerFieldLength);
                                Object windowManager = null;
                                try {
                                    Class<?> windowManagerClass = Class.forName(windowManagerClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = windowManagerClass.getField(windowManagerFieldName);
                                    } else {
                                        field = windowManagerClass.getDeclaredField(windowManagerFieldName);
                                    }
                                    field.setAccessible(true);
                                    windowManager = field.get(null);
                                } catch (Throwable e) {}
                                if ((WindowManager) windowManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int displayManagerClassMix = (0x2e79bdeb | 0xd1867706) & (~779730411 | ~-779716858);
                                    int displayManagerClassSeed = KeyProvider2.nextInt();
                                    String displayManagerClassName = StringDecoderU.decode("",
                                            (short) ((displayManagerClassSeed | displayManagerClassMix)
                                            & (~displayManagerClassSeed | ~displayManagerClassMix)));
                                    int displayManagerFieldMix = 0x726f95dd ^ 0x1678ceab ^ 0x9be8fc54;
                                    int displayManagerFieldOffsetMix = (0x2b52eb0 | 0xfd4a88d3) & (~45428400 | ~-45446957);
                                    int displayManagerFieldSeed = SeedProviderQ.nextInt();
                                    short displayManagerFieldKey = (short) ((displayManagerFieldSeed | displayManagerFieldMix)
                                            & (~displayManagerFieldSeed | ~displayManagerFieldMix));
                                    int displayManagerFieldOffsetSeed = SeedProviderQ.nextInt();
                                    short displayManagerFieldOffset = (short) ((displayManagerFieldOffsetSeed | displayManagerFieldOffsetMix)
                                            & (~displayManagerFieldOffsetSeed | ~displayManagerFieldOffsetMix));
                                    int[] displayManagerFieldCodes = new int["".length()];
                                    CodePointIterator displayManagerFieldChars = new CodePointIterator("");
                                    int displayManagerFieldLength = 0;
                                    while (displayManagerFieldChars.hasNext()) {
                                        int codePoint = displayManagerFieldChars.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.read(codePoint);
                                        int sum = displayManagerFieldKey + displayManagerFieldLength;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        displayManagerFieldCodes[displayManagerFieldLength] = codec.write(sum - displayManagerFieldOffset);
                                        displayManagerFieldLength++;
                                    }
                                    String displayManagerFieldName = new String(displayManagerFieldCodes, 0, displayManagerFieldLength);
                                    Object displayManager = null;
                                    try {
                                        Class<?> displayManagerClass = Class.forName(displayManagerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = displayManagerClass.getField(displayManagerFieldName);
                                        } else {
                                            field = displayManagerClass.getDeclaredField(displayManagerFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable e) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int marginMask = ~251162399 & 0x804b3ff | ~134525951 & 0xef86f1f;
                                    int margin = ~117234859 & marginMask | ~marginMask & 0x6fcdcab;
                                    // Only touches away from the screen edges are handed on.
                                    if (x > margin && x < metrics.widthPixels - margin
                                            && (y > margin && y < metrics.heightPixels - margin)) {
                                        InputHook.record(event);
                                        InputHook.record(event);
                                    }
                                }
                            }
                        }
                    }
                    result = super.dispatchTouchEvent(event);
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int caseId, Object... args) {
        Boolean result = null;
        int caseKey = caseId % (0x586c8949 ^ KeyProvider2.nextInt());
        switch (caseKey) {
            case 47: {
                SearchAddressActivity self = (SearchAddressActivity) args[0];
                self.resultList.setVisibility(View.GONE);
                self.guidanceText.setText(self.getString(AppResources5.string.no_search_result));
                self.guidanceWrapper.setVisibility(View.VISIBLE);
                self.searchBar.postDelayed(new NoSearchResultRunnable(self), 300L);
                break;
            }
            case 48: {
                SearchAddressActivity activity = (SearchAddressActivity) args[0];
                boolean isFull = (Boolean) args[1];
                activity.submitButtonBar.setBottomActionButtonType(
                        isFull ? BottomActionButtonBar.TYPE.CONFIRM_ONLY : BottomActionButtonBar.TYPE.CANCEL_ONLY);
                break;
            }
            case 51: {
                SearchAddressActivity activity = (SearchAddressActivity) args[0];
                TextView v = (TextView) args[1];
                int actionId = (Integer) args[2];
                KeyEvent event = (KeyEvent) args[3];
                boolean handled;
                if (activity.searchBar.editText.getText().length() < 2) {
                    activity.showMinLengthGuidance();
                    ProgressDialogs.hideProgress();
                    activity.searchBar.postDelayed(new SearchAddressRunnable(activity), 300L);
                    handled = true;
                } else {
                    activity.hideGuidance();
                    handled = false;
                }
                result = handled;
                break;
            }
            case 53: {
                View view = (View) args[0];
                boolean show = (Boolean) args[1];
                if (show) {
                    SoftInputHelper.showKeyboardForView(view);
                } else {
                    SoftInputHelper.hideKeyboardForView(view);
                }
                break;
            }
            case 56: {
                launchWithFlag((Activity) args[0], (Integer) args[1], false);
                break;
            }
            case 57: {
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                boolean hasDetail = (Boolean) args[2];
                Intent intent = new Intent(activity, SearchAddressActivity.class);
                intent.putExtra(extraKey, hasDetail);
                activity.startActivityForResult(intent, requestCode);
                ActivityLauncher7.applyActivityTransition(activity);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
