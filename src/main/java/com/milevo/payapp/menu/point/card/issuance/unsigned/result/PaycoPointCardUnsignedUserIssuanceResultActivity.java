package com.milevo.payapp.menu.point.card.issuance.unsigned.result;
import app.ui.StringUtils2;
import app.ui.InputHook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.api.ApiUrlV2;
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar;

import app.ui.ActivityTransitions;
import app.ui.ApiClient;
import app.ui.CharCodec;
import app.ui.ClassNameDecoder;
import app.ui.ExtraKeyDecoder;
import app.ui.FieldNameDecoder;
import app.ui.HashSeed;
import app.ui.IssuanceHost;
import app.ui.IssuanceResultAdapter;
import app.ui.KeyDecoder;
import app.ui.KeySeed;
import app.ui.MethodNameDecoder;
import app.ui.MixSeed;
import app.ui.PaycoPointIssuanceResultCallback;
import app.ui.PointCardIssuanceResultClickListener;
import app.ui.PointCardIssueHandler;
import app.ui.PointCardNavigator;
import app.ui.PointCardRequester;
import app.ui.ProgressDialogHelper;
import com.milevo.payapp.R;
import app.ui.RandomSeed;
import app.ui.ResultBackPressCallback;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShortSeed;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TableSeed;
import app.ui.TextDecoder;
import app.ui.TypeNameDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class PaycoPointCardUnsignedUserIssuanceResultActivity extends PaycoCompatActivity {
    public BottomActionButtonBar confirmButtonBar;
    public ImageView cardImageView;
    public PaycoAppBar appBar;
    public TextView callServiceCenterView;
    public TextView statusSubTitleView;
    public TextView statusTitleView;
    public boolean showAppBar;
    public TextView mainStatusView;
    public IssuanceResultAdapter resultAdapter;
    public TextView bannerTextView;
    public RelativeLayout bannerWrap;
    public boolean showConfirmButton;
    public View cardActionWrap;
    public TextView subStatusView;
    public RecyclerView recyclerView;
    public PointCardRequester requester;
    public PaycoPointCardInflowPath inflowPath;
    public TextView openTimeView;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (boolean) dispatchInstance(1106351, event);
    }

    @Override
    public void finish() {
        dispatchInstance(755027, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(1140272, savedInstanceState);
    }

    private void setupViews() {
        dispatchInstance(279038, new Object[0]);
    }

    public static void requestIssuanceResult(PaycoPointCardUnsignedUserIssuanceResultActivity paycoPointCardUnsignedUserIssuanceResultActivity) {
        dispatchStatic(1176659, paycoPointCardUnsignedUserIssuanceResultActivity);
    }

    public static void start(Activity activity, PaycoPointCardInflowPath paycoPointCardInflowPath, boolean showAppBar, boolean showConfirmButton) {
        dispatchStatic(24310, activity, paycoPointCardInflowPath, Boolean.valueOf(showAppBar), Boolean.valueOf(showConfirmButton));
    }

    public static void navigateNext(PaycoPointCardUnsignedUserIssuanceResultActivity paycoPointCardUnsignedUserIssuanceResultActivity) {
        dispatchStatic(606551, paycoPointCardUnsignedUserIssuanceResultActivity);
    }

    // Routes instance calls by action code; unknown codes go to the base activity.
    private Object dispatchInstance(int action, Object... args) {
        try {
            Boolean result = null;
            int index = action % (0x586c8949 ^ SeedGenerator.seed());
            switch (index) {
                case 48:
                    {
                        Intent intent = getIntent();
                        short key = (short) (SecureSeed.seed() ^ 0x2dc2);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int shift = key;
                            int carry = length;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes[length] = codec.fromCode(shift + code);
                            length++;
                        }
                        showAppBar = intent.getBooleanExtra(new String(codes, 0, length), false);
                        Intent confirmIntent = getIntent();
                        int confirmSeed = SecureSeed.seed();
                        showConfirmButton = confirmIntent.getBooleanExtra(StringDecoder.decode("", (short) (~25463 & confirmSeed | ~confirmSeed & 0x6377)),
                                false);
                        Intent pathIntent = getIntent();
                        int firstSeed = RandomSeed.seed();
                        int secondSeed = RandomSeed.seed();
                        inflowPath = (PaycoPointCardInflowPath) pathIntent.getSerializableExtra(TextDecoder.decode("",
                                (short) (~26586 & firstSeed | ~firstSeed & 0x67da), (short) ((secondSeed | 0x3cef) & (~secondSeed | ~15599))));
                        if (showAppBar) {
                            appBar.setVisibility(0);
                            appBar.setBackButtonListener(new PointCardIssuanceResultClickListener(this)).setTheme(R.color.payco_white, R.color.payco_black);
                        } else {
                            appBar.setVisibility(8);
                        }
                        if (showConfirmButton) {
                            confirmButtonBar.setVisibility(0);
                            confirmButtonBar.setOnBottomActionButtonListener(new PaycoPointIssuanceResultCallback(this));
                        } else {
                            confirmButtonBar.setVisibility(8);
                        }
                        requester = new PointCardRequester(this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                        IssuanceResultAdapter adapter = resultAdapter = new IssuanceResultAdapter();
                        recyclerView.setAdapter(adapter);
                        bannerTextView.setText(StringUtils2.format(getString(R.string.point_card_issuance_result_banner_message)));
                        getOnBackPressedDispatcher().addCallback(this, new ResultBackPressCallback(this, true));
                        requestIssuanceResult(this);
                        break;
                    }
                case 52:
                    {
                        super.onCreate((Bundle) args[0]);
                        setContentView(R.layout.payco_pointcard_issuance_result_2_activity);
                        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
                        cardImageView = (ImageView) findViewById(R.id.card_image_view);
                        statusTitleView = (TextView) findViewById(R.id.issuance_card_status_title_view);
                        statusSubTitleView = (TextView) findViewById(R.id.issuance_card_status_sub_title_view);
                        this.cardActionWrap = findViewById(R.id.issuance_card_action_wrap);
                        mainStatusView = (TextView) findViewById(R.id.main_status_view);
                        subStatusView = (TextView) findViewById(R.id.sub_status_view);
                        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
                        bannerWrap = (RelativeLayout) findViewById(R.id.service_center_banner_wrap);
                        bannerTextView = (TextView) findViewById(R.id.service_center_banner_text_view);
                        callServiceCenterView = (TextView) findViewById(R.id.call_service_center_view);
                        confirmButtonBar = (BottomActionButtonBar) findViewById(R.id.confirm_button_view);
                        openTimeView = (TextView) findViewById(R.id.open_time_view);
                        Intent intent = getIntent();
                        short key = (short) (SecureSeed.seed() ^ 0x6aec);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - ((key | length) & (~key | ~length)));
                            length = (length & 1) + (length | 1);
                        }
                        showAppBar = intent.getBooleanExtra(new String(codes, 0, length), false);
                        Intent confirmIntent = getIntent();
                        short confirmKey = (short) (SecureSeed.seed() ^ 0x2969);
                        int confirmSeed = SecureSeed.seed();
                        showConfirmButton = confirmIntent.getBooleanExtra(KeyDecoder.decode("", confirmKey,
                                (short) (~28270 & confirmSeed | ~confirmSeed & 0x6e6e)), false);
                        inflowPath = (PaycoPointCardInflowPath) getIntent()
                                .getSerializableExtra(ExtraKeyDecoder.decode("",
                                (short) (HashSeed.seed() ^ 0x67a8)));
                        if (showAppBar) {
                            appBar.setVisibility(0);
                            appBar.setBackButtonListener(new PointCardIssuanceResultClickListener(this)).setTheme(R.color.payco_white, R.color.payco_black);
                        } else {
                            appBar.setVisibility(8);
                        }
                        if (showConfirmButton) {
                            confirmButtonBar.setVisibility(0);
                            confirmButtonBar.setOnBottomActionButtonListener(new PaycoPointIssuanceResultCallback(this));
                        } else {
                            confirmButtonBar.setVisibility(8);
                        }
                        requester = new PointCardRequester(this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                        IssuanceResultAdapter adapter = resultAdapter = new IssuanceResultAdapter();
                        recyclerView.setAdapter(adapter);
                        bannerTextView.setText(StringUtils2.format(getString(R.string.point_card_issuance_result_banner_message)));
                        getOnBackPressedDispatcher().addCallback(this, new ResultBackPressCallback(this, true));
                        requestIssuanceResult(this);
                        break;
                    }
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edges are handed to the collector while it is not disabled.
                        synchronized (InputHook.class) {
                            int lockClassMask = ~1485652069 & 0x588d07e7 | ~1485637607 & 0x588d4065;
                            int lockClassSeed = RandomSeed.seed();
                            String lockClassName = ClassNameDecoder.decode("", (short) (~lockClassMask & lockClassSeed | ~lockClassSeed & lockClassMask));
                            int lockFieldMask = 0x204fd85 ^ 0x204d68f;
                            short lockFieldKey = (short) (RandomSeed.seed() ^ (0xc87941f | 0xc87b980) & (~210211871 | ~210221440));
                            int lockFieldSeed = RandomSeed.seed();
                            String lockFieldName = KeyDecoder.decode("", lockFieldKey, (short) ((lockFieldSeed | lockFieldMask) & (~lockFieldSeed | ~lockFieldMask)));
                            Object lockFlag = null;
                            try {
                                Class<?> type = Class.forName(lockClassName);
                                Field field;
                                if (0 != 0) {
                                    field = type.getField(lockFieldName);
                                } else {
                                    field = type.getDeclaredField(lockFieldName);
                                }
                                field.setAccessible(true);
                                lockFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) lockFlag).get()) {
                                int stateMaskBase = 0x24faa3c2 ^ 0x7750dee7;
                                int stateMask = ~1403680771 & stateMaskBase | ~stateMaskBase & 0x53aa7803;
                                int stateSeed = MixSeed.seed();
                                short stateKey = (short) ((stateSeed | stateMask) & (~stateSeed | ~stateMask));
                                int[] stateCodes = new int["".length()];
                                StringCursor stateCursor = new StringCursor("");
                                int stateLength = 0;
                                while (stateCursor.hasNext()) {
                                    int ch = stateCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    short tableValue = ShortTable.values[stateLength % ShortTable.values.length];
                                    int offset = stateKey + stateLength;
                                    stateCodes[stateLength] = codec.fromCode(code - ((tableValue | offset) & (~tableValue | ~offset)));
                                    stateLength++;
                                }
                                String stateClassName = new String(stateCodes, 0, stateLength);
                                int stateFieldMaskBase = 0x7d379450 ^ 0x4d307f5f;
                                int stateFieldMask = ~-805817419 & stateFieldMaskBase | ~stateFieldMaskBase & 0xcff833b5;
                                short stateFieldKey = (short) (KeySeed.seed() ^ (0x172581f2 | 0xe8da2ea6) & (~388334066 | ~-388354394));
                                int stateFieldSeed = KeySeed.seed();
                                String stateFieldName = FieldNameDecoder.decode("", stateFieldKey, (short) (~stateFieldMask & stateFieldSeed | ~stateFieldSeed & stateFieldMask));
                                Object stateFlag = null;
                                try {
                                    Class<?> type = Class.forName(stateClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = type.getField(stateFieldName);
                                    } else {
                                        field = type.getDeclaredField(stateFieldName);
                                    }
                                    field.setAccessible(true);
                                    stateFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) stateFlag).get()) {
                                    String managerClassName = ClassNameDecoder.decodeAlternate("",
                                            (short) (RandomSeed.seed() ^ (~740880440 & 0x2c28ebde | ~740879326 & 0x2c28f038)));
                                    int managerFieldMask = ~-1845496705 & 0x6e000cb1 | ~1845497009 & 0x91fff47f;
                                    int managerFieldSeed = SeedGenerator.seed();
                                    short managerFieldKey = (short) ((managerFieldSeed | managerFieldMask) & (~managerFieldSeed | ~managerFieldMask));
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int shift = (managerFieldKey & managerFieldKey) + (managerFieldKey | managerFieldKey);
                                        int carry = managerFieldKey;
                                        while (carry != 0) {
                                            int sum = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = sum;
                                        }
                                        managerFieldCodes[managerFieldLength] = codec.fromCode(code - ((shift & managerFieldLength) + (shift | managerFieldLength)));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = managerFieldLength ^ step;
                                            step = (managerFieldLength & step) << 1;
                                            managerFieldLength = next;
                                        }
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> type = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(managerFieldName);
                                        } else {
                                            field = type.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        short contextClassKey = (short) (KeySeed.seed()
                                                ^ (0x51774e56 | 0xae88995d) & (~1366773334 | ~-1366779555));
                                        int[] contextClassCodes = new int["".length()];
                                        StringCursor contextClassCursor = new StringCursor("");
                                        int contextClassLength = 0;
                                        while (contextClassCursor.hasNext()) {
                                            int ch = contextClassCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int shift = contextClassKey + contextClassKey;
                                            int carry = contextClassLength;
                                            while (carry != 0) {
                                                int sum = shift ^ carry;
                                                carry = (shift & carry) << 1;
                                                shift = sum;
                                            }
                                            contextClassCodes[contextClassLength] = codec.fromCode((shift & code) + (shift | code));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = contextClassLength ^ step;
                                                step = (contextClassLength & step) << 1;
                                                contextClassLength = next;
                                            }
                                        }
                                        Class<?> contextHolder = Class.forName(new String(contextClassCodes, 0, contextClassLength));
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterKeyMask = (0x348c4974 | 0x564cbbde) & (~881609076 | ~1447869406) ^ 0x62c0d72b;
                                        int getterStepMask = (0xbcf6a33 | 0xbcf79a7) & (~198142515 | ~198146471);
                                        int getterKeySeed = RandomSeed.seed();
                                        short getterKey = (short) ((getterKeySeed | getterKeyMask) & (~getterKeySeed | ~getterKeyMask));
                                        int getterStepSeed = RandomSeed.seed();
                                        short getterStep = (short) ((getterStepSeed | getterStepMask) & (~getterStepSeed | ~getterStepMask));
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterLength = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            int offset = getterLength * getterStep;
                                            getterCodes[getterLength] = codec.fromCode(code - ((offset | getterKey) & (~offset | ~getterKey)));
                                            getterLength = (getterLength & 1) + (getterLength | 1);
                                        }
                                        Method contextGetter = contextHolder.getDeclaredMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
                                        Object contextResult;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextResult = contextGetter.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextResult;
                                        if (context != null) {
                                            int serviceKeyMask = (0x4d11bd36 | 0xb2ee10c0) & (~1293008182 | ~-1293020992);
                                            int serviceStepMaskBase = 0x7e155ca1 ^ 0x67477973;
                                            int serviceKeySeed = SeedGenerator.seed();
                                            short serviceKey = (short) ((serviceKeySeed | serviceKeyMask) & (~serviceKeySeed | ~serviceKeyMask));
                                            short serviceStep = (short) (SeedGenerator.seed() ^ (serviceStepMaskBase | 0xe6adda44) & (~serviceStepMaskBase | ~-424814012));
                                            int[] serviceCodes = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                serviceCodes[serviceLength] = codec.fromCode(codec.toCode(ch) - ((serviceKey & serviceLength) + (serviceKey | serviceLength)) - serviceStep);
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = serviceLength ^ step;
                                                    step = (serviceLength & step) << 1;
                                                    serviceLength = next;
                                                }
                                            }
                                            String serviceName = new String(serviceCodes, 0, serviceLength);
                                            int contextTypeMask = (0x49d98a50 | 0x613307e1) & (~1238993488 | ~1630734305)
                                                    ^ 0x28eae6d8;
                                            int contextTypeSeed = HashSeed.seed();
                                            short contextTypeKey = (short) (~contextTypeMask & contextTypeSeed | ~contextTypeSeed & contextTypeMask);
                                            int[] contextTypeCodes = new int["".length()];
                                            StringCursor contextTypeCursor = new StringCursor("");
                                            int contextTypeLength = 0;
                                            while (contextTypeCursor.hasNext()) {
                                                int ch = contextTypeCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                contextTypeCodes[contextTypeLength] = codec.fromCode(((contextTypeKey | contextTypeLength) & (~contextTypeKey | ~contextTypeLength)) + codec.toCode(ch));
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = contextTypeLength ^ step;
                                                    step = (contextTypeLength & step) << 1;
                                                    contextTypeLength = next;
                                                }
                                            }
                                            Class<?> contextType = Class.forName(new String(contextTypeCodes, 0, contextTypeLength));
                                            Class[] parameterTypes = new Class[1];
                                            int stringTypeMask = (0x1278dc0 | 0xfed81f90) & (~19369408 | ~-19390576);
                                            int stringTypeSeed = ShortSeed.seed();
                                            parameterTypes[0] = Class.forName(TypeNameDecoder.decode("",
                                                    (short) (~stringTypeMask & stringTypeSeed | ~stringTypeSeed & stringTypeMask)));
                                            Object[] serviceArguments = {serviceName};
                                            int serviceGetterMaskBase = (0x36a46f0 | 0x5070e7a1) & (~57296624 | ~1349576609);
                                            int serviceGetterMask = (serviceGetterMaskBase | 0x531af2be) & (~serviceGetterMaskBase | ~1394275006);
                                            int serviceGetterSeed = RandomSeed.seed();
                                            Method serviceGetter = contextType.getMethod(MethodNameDecoder.decode("",
                                                    (short) ((serviceGetterSeed | serviceGetterMask) & (~serviceGetterSeed | ~serviceGetterMask))), parameterTypes);
                                            Object service;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                service = serviceGetter.invoke(context, serviceArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) service;
                                            int holderMaskBase = 0x47da069 ^ 0x5bc2852f;
                                            int holderMask = (holderMaskBase | 0x5fbf156f) & (~holderMaskBase | ~1606358383);
                                            int holderSeed = RandomSeed.seed();
                                            short holderKey = (short) ((holderSeed | holderMask) & (~holderSeed | ~holderMask));
                                            int[] holderCodes = new int["".length()];
                                            StringCursor holderCursor = new StringCursor("");
                                            int holderLength = 0;
                                            while (holderCursor.hasNext()) {
                                                int ch = holderCursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                int shift = holderKey;
                                                int carry = holderLength;
                                                while (carry != 0) {
                                                    int sum = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = sum;
                                                }
                                                while (code != 0) {
                                                    int sum = shift ^ code;
                                                    code = (shift & code) << 1;
                                                    shift = sum;
                                                }
                                                holderCodes[holderLength] = codec.fromCode(shift);
                                                int step = 1;
                                                while (step != 0) {
                                                    int next = holderLength ^ step;
                                                    step = (holderLength & step) << 1;
                                                    holderLength = next;
                                                }
                                            }
                                            String holderClassName = new String(holderCodes, 0, holderLength);
                                            int holderFieldMask = (0xa1577fc | 0xa154cbe) & (~169179132 | ~169168062);
                                            int holderFieldSeed = HashSeed.seed();
                                            String holderFieldName = StringDecoder.decode("\f\f", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                            try {
                                                Class<?> holderType = Class.forName(holderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holderType.getField(holderFieldName);
                                                } else {
                                                    field = holderType.getDeclaredField(holderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayClassKeyMask = 0x701bca88 ^ 0x8fe44a34;
                                    int displayClassStepMask = 0x7379b252 ^ 0x8c86593a;
                                    short displayClassKey = (short) (SeedGenerator.seed() ^ displayClassKeyMask);
                                    short displayClassStep = (short) (SeedGenerator.seed() ^ displayClassStepMask);
                                    int[] displayClassCodes = new int["".length()];
                                    StringCursor displayClassCursor = new StringCursor("");
                                    int displayClassLength = 0;
                                    while (displayClassCursor.hasNext()) {
                                        int ch = displayClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int shift = displayClassKey;
                                        int carry = displayClassLength;
                                        while (carry != 0) {
                                            int sum = shift ^ carry;
                                            carry = (shift & carry) << 1;
                                            shift = sum;
                                        }
                                        displayClassCodes[displayClassLength] = codec.fromCode(code - shift + displayClassStep);
                                        displayClassLength++;
                                    }
                                    String displayClassName = new String(displayClassCodes, 0, displayClassLength);
                                    int displayFieldMaskBase = ~1339974665 & 0x47a880fe | ~1202225406 & 0x4fde6409;
                                    int displayFieldKeyMask = ~-142012712 & displayFieldMaskBase | ~displayFieldMaskBase & 0xf7890ed8;
                                    int displayFieldStepMask = 0x7a4d6a65 ^ 0x85b2c639;
                                    int displayFieldKeySeed = SeedGenerator.seed();
                                    short displayFieldKey = (short) ((displayFieldKeySeed | displayFieldKeyMask) & (~displayFieldKeySeed | ~displayFieldKeyMask));
                                    int displayFieldStepSeed = SeedGenerator.seed();
                                    short displayFieldStep = (short) (~displayFieldStepMask & displayFieldStepSeed | ~displayFieldStepSeed & displayFieldStepMask);
                                    int[] displayFieldCodes = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        int offset = displayFieldLength * displayFieldStep;
                                        int mixed = ~displayFieldKey & offset | ~offset & displayFieldKey;
                                        displayFieldCodes[displayFieldLength] = codec.fromCode((mixed & code) + (mixed | code));
                                        displayFieldLength = (displayFieldLength & 1) + (displayFieldLength | 1);
                                    }
                                    String displayFieldName = new String(displayFieldCodes, 0, displayFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> type = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = type.getField(displayFieldName);
                                        } else {
                                            field = type.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsClassKeyMask = (0x60686522 | 0x203c1215) & (~1617454370 | ~540807701) ^ 0xbfabebe7;
                                        int metricsClassStepMask = ~-1148193699 & 0x44700672 | ~1148192370 & 0xbb8ff45d;
                                        int metricsClassKeySeed = TableSeed.seed();
                                        int metricsClassStepSeed = TableSeed.seed();
                                        String metricsClassName = TextDecoder.decodeAlternate("",
                                                (short) ((metricsClassKeySeed | metricsClassKeyMask) & (~metricsClassKeySeed | ~metricsClassKeyMask)),
                                                (short) (~metricsClassStepMask & metricsClassStepSeed | ~metricsClassStepSeed & metricsClassStepMask));
                                        int metricsFieldKeyMask = (0x74d82ad7 | 0x8b279bbe) & (~1960323799 | ~-1960338498);
                                        int metricsFieldStepMaskBase = 0x41e0de33 ^ 0x868e67f;
                                        int metricsFieldKeySeed = TableSeed.seed();
                                        short metricsFieldKey = (short) ((metricsFieldKeySeed | metricsFieldKeyMask) & (~metricsFieldKeySeed | ~metricsFieldKeyMask));
                                        short metricsFieldStep = (short) (TableSeed.seed() ^ (~-1233659892 & metricsFieldStepMaskBase | ~metricsFieldStepMaskBase & 0xb677d80c));
                                        int[] metricsFieldCodes = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldLength = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int ch = metricsFieldCursor.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int code = codec.toCode(ch);
                                            short tableValue = ShortTable.values[metricsFieldLength % ShortTable.values.length];
                                            int doubledKey = (metricsFieldKey & metricsFieldKey) + (metricsFieldKey | metricsFieldKey);
                                            int offset = metricsFieldLength * metricsFieldStep;
                                            int mixed = (doubledKey & offset) + (doubledKey | offset);
                                            metricsFieldCodes[metricsFieldLength] = codec.fromCode(((tableValue | mixed) & (~tableValue | ~mixed)) + code);
                                            int step = 1;
                                            while (step != 0) {
                                                int next = metricsFieldLength ^ step;
                                                step = (metricsFieldLength & step) << 1;
                                                metricsFieldLength = next;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldLength);
                                        Object metricsManager = null;
                                        try {
                                            Class<?> type = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = type.getField(metricsFieldName);
                                            } else {
                                                field = type.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginMaskBase = (0x26402d8a | 0x7f16013f) & (~641740170 | ~2132148543);
                                        int margin = ~1498819838 & marginMaskBase | ~marginMaskBase & 0x59562cfe;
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
                case 2967:
                    super.finish();
                    if (showAppBar) {
                        ActivityTransitions.applyAppBarFinishTransition(this);
                        break;
                    }
                    ActivityTransitions.applyFinishTransition(this);
                    break;
                default:
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes static calls by action code.
    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (0x586c8949 ^ SeedGenerator.seed())) {
            case 49:
                {
                    PaycoPointCardUnsignedUserIssuanceResultActivity activity = (PaycoPointCardUnsignedUserIssuanceResultActivity) args[0];
                    ProgressDialogHelper.showProgress(activity);
                    PointCardRequester pointCardRequester = activity.requester;
                    IssuanceHost issuanceHost = new IssuanceHost(activity);
                    JSONObject jSONObject = new JSONObject();
                    ApiClient.request(ApiUrlV2.POINT_CARD_ISSUANCE_RESULT, pointCardRequester.context, ApiUrlMethodType.GET, jSONObject, new PointCardIssueHandler(pointCardRequester, issuanceHost));
                    break;
                }
            case 50:
                {
                    Activity activity = (Activity) args[0];
                    PaycoPointCardInflowPath path = (PaycoPointCardInflowPath) args[1];
                    boolean showAppBar = (Boolean) args[2];
                    boolean showConfirmButton = (Boolean) args[3];
                    Intent intent = new Intent(activity, PaycoPointCardUnsignedUserIssuanceResultActivity.class);
                    intent.putExtra(FieldNameDecoder.decodeAlternate("", (short) (SeedGenerator.seed() ^ 0xffff8865),
                            (short) (SeedGenerator.seed() ^ 0xffffcf2a)), showAppBar);
                    short keyBase = (short) (ShortSeed.seed() ^ 0xffff9749);
                    short keyStep = (short) (ShortSeed.seed() ^ 0xffff94e7);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        short tableValue = ShortTable.values[length % ShortTable.values.length];
                        int scaled = length * keyStep;
                        int offset = (scaled & keyBase) + (scaled | keyBase);
                        codes[length] = codec.fromCode(code - (~offset & tableValue | ~tableValue & offset));
                        int step = 1;
                        while (step != 0) {
                            int next = length ^ step;
                            step = (length & step) << 1;
                            length = next;
                        }
                    }
                    intent.putExtra(new String(codes, 0, length), showConfirmButton);
                    int firstSeed = ShortSeed.seed();
                    int secondSeed = ShortSeed.seed();
                    intent.putExtra(StringDecoder.decodeAlternate("",
                            (short) (~-6596 & firstSeed | ~firstSeed & ~0x19c3), (short) (~-28001 & secondSeed | ~secondSeed & ~0x6d60)), path);
                    activity.startActivity(intent);
                    ActivityTransitions.applyStartTransition(activity);
                    break;
                }
            case 51:
                {
                    PaycoPointCardUnsignedUserIssuanceResultActivity activity = (PaycoPointCardUnsignedUserIssuanceResultActivity) args[0];
                    PointCardNavigator.navigate(activity, activity.inflowPath, !activity.showAppBar);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchInstance(action, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
