package com.milevo.payapp.menu.point.autocharge.v2_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity;
import com.milevo.payapp.menu.point.autocharge.AutoChargeBaseActivity;
import com.milevo.payapp.model.kaf.KafLogType;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.ixdatro.payco.permission.Permission;

import app.ui.ActionCallbacks;
import app.ui.ActivityLauncher11;
import app.ui.ActivityLauncher7;
import app.ui.ApiResponse27;
import app.ui.ApiResponse3;
import app.ui.ApkCertLoader;
import app.ui.AppUtils2;
import app.ui.AutoChargeArgs;
import app.ui.AutoChargeHomePresenter;
import app.ui.BackPressAction2;
import app.ui.CharMapper;
import app.ui.ConfirmCallback2;
import app.ui.CustomToast;
import app.ui.ErrorLogger;
import app.ui.InputHook;
import app.ui.KafLauncher;
import app.ui.KeyTable;
import app.ui.LoginBridge;
import app.ui.MersenneRandom;
import app.ui.PaycoAlertDialog;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PaymentCallback7;
import app.ui.PcgRandom;
import app.ui.PermissionRequester;
import app.ui.PermissionChecker2;
import app.ui.PointAutoChargeMessageListener;
import app.ui.PointAutoChargePermissionCallback;
import app.ui.PointAutoChargeSpecificFragment;
import app.ui.PointChargeErrorCallback;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class PointAutoChargeHomeActivity extends PaycoFidoNPassAuthCompatActivity implements ActionCallbacks {
    public PaycoAppBar appBar;
    public static int REQUEST_CODE_SERTI = 1000;

    public static int RESULT_RETURN_HOME = 2002;
    public static int REQUEST_CODE_REFRESH = 2003;

    public static int REQUEST_CODE_PERMISSION = 10002;
    public static int REQUEST_CODE_ACCOUNT_REGISTER;
    public int RESULT_CODE_CONFIRM = 1044;

    public static String LOG_TAG;

    public PaymentCallback7 presenter = new AutoChargeHomePresenter();

    static {
        LOG_TAG = "";
        REQUEST_CODE_ACCOUNT_REGISTER = 3000;
        String initialTag = LOG_TAG;
        LOG_TAG = KeyTable.decode("", (short) (RegisterBank.computeIntHash() ^ 0x7219));
    }

    public static void openCertificationWebView(PointAutoChargeHomeActivity activity, String url) {
        dispatchStatic(121348, activity, url);
    }

    public static Intent createIntent(Context context) {
        return (Intent) dispatchStatic(521642, context);
    }

    public static void startHomeActivity(Context context, Intent intent) {
        dispatchStatic(218394, context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInstance(885546, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatchInstance(497485);
    }

    @Override
    public void onSelect(AutoChargeArgs chargingFeeDepositAccountApi) {
        dispatchInstance(848389, chargingFeeDepositAccountApi);
    }

    private void showMessage(String message) {
        dispatchInstance(36441, message);
    }

    @Override
    public void onMessage(String message) {
        dispatchInstance(1128711, message);
    }

    @Override
    public void onCancel() {
        dispatchInstance(486189);
    }

    @Override
    public void onRefresh() {
        dispatchInstance(952611);
    }

    public void showErrorMessage(Context context, String message) {
        dispatchInstance(642937, context, message);
    }

    @Override
    public void onResult(ApiResponse3<AutoChargeArgs> apiResult, ApiResponse27 errorUtil) {
        dispatchInstance(850230, apiResult, errorUtil);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return ((Boolean)dispatchInstance(123821, ev)).booleanValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        dispatchInstance(460995, requestCode, resultCode, intent);
    }

    private void requestPermissions() {
        dispatchInstance(1091753);
    }

    @Override
    public void finish() {
        dispatchInstance(682247);
    }

    @Override
    public void onDismiss() {
        dispatchInstance(585118);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    // Routes instance calls by id; unknown ids go to the superclass.
    private Object dispatchInstance(int i, Object... args) {
        try {
            Boolean result = null;
            int caseId = i % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                case 47: {
                    Context context = (Context) args[0];
                    String url = (String) args[1];
                    try {
                        KafLauncher.requestPaymentWithListener(context, KafLogType.POINT_AUTO_CHARGE, url, new PointChargeErrorCallback(this, url));
                        break;
                    } catch (Exception e) {
                        String tag = LOG_TAG;
                        NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                        int prefixSeed = RegisterBank.computeIntHash();
                        short prefixKey = (short) ((prefixSeed | 0x52d1) & (~prefixSeed | ~21201));
                        int offsetSeed = RegisterBank.computeIntHash();
                        short prefixOffset = (short) ((offsetSeed | 0x3ddc) & (~offsetSeed | ~15836));
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            prefixCodes[prefixIndex] = mapper.fromCode(mapper.toCode(ch) - ((prefixKey & prefixIndex) + (prefixKey | prefixIndex)) - prefixOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = prefixIndex ^ carry;
                                carry = (prefixIndex & carry) << 1;
                                prefixIndex = sum;
                            }
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        StringBuilder builder = new StringBuilder(prefix).append(url);
                        int separatorSeed = SeedGenerator.getCachedInt();
                        short separatorKey = (short) ((separatorSeed | 0xfffff58f) & (~separatorSeed | ~-2673));
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            separatorCodes[separatorIndex] = mapper.fromCode((separatorKey ^ separatorIndex) + mapper.toCode(ch));
                            separatorIndex++;
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        ErrorLogger.reportSimple(tag, errorType,
                                builder.append(separator).append(e.getMessage()).append(separator)
                                .append(Arrays.toString(e.getStackTrace())).toString());
                        break;
                    }
                }

                case 51:
                    LoginBridge.startLoginAsync((String) args[0], false, false, new PointAutoChargeMessageListener(this));
                    break;

                case 53: {
                    PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.READ_PHONE_STATE);
                    requester.rationale = getResources().getString(ResourceIds6.string.point_auto_charge_v2_permission_read_phone_state);
                    requester.requestPermissions(new PointAutoChargePermissionCallback(this));
                    break;
                }

                case 55: {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                    if (requestCode == REQUEST_CODE_PERMISSION) {
                        if (resultCode == 326) {
                            finish();
                        }
                        break;
                    }
                    if (requestCode == REQUEST_CODE_ACCOUNT_REGISTER) {
                        if (resultCode == RESULT_RETURN_HOME) {
                            onDismiss();
                            break;
                        }
                        finish();
                        break;
                    }
                    if (requestCode == REQUEST_CODE_SERTI) {
                        if (resultCode == -1) {
                            CustomToast.showResource(this, ResourceIds6.string.point_ext_serti_success);
                            onDismiss();
                            break;
                        }
                        finish();
                        break;
                    }
                    if (requestCode == REQUEST_CODE_REFRESH) {
                        if (resultCode == 326) {
                            finish();
                        }
                        break;
                    }
                    if (resultCode == AutoChargeBaseActivity.resultRegistered) {
                        finish();
                        break;
                    }
                    if (resultCode == RESULT_RETURN_HOME) {
                        onDismiss();
                    }
                    break;
                }

                case 56: {
                    super.onCreate((Bundle) args[0]);
                    setContentView(ResourceIds6.layout.point_auto_charge_home_activity);
                    appBar = (PaycoAppBar) findViewById(ResourceIds6.id.point_auto_charge_home_appbar);
                    appBar.init();
                    appBar.setTitleText(getResources().getString(ResourceIds6.string.point_auto_charge_v2_title)).setRightMenu(null)
                            .setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                    presenter.attach(this);
                    PermissionRequester requester = PermissionChecker2.createRequest(this, Permission.READ_PHONE_STATE);
                    requester.rationale = getResources().getString(ResourceIds6.string.point_auto_charge_v2_permission_read_phone_state);
                    requester.requestPermissions(new PointAutoChargePermissionCallback(this));
                    break;
                }

                case 155:
                    super.onResume();
                    break;

                case 621:
                    PaycoAlertDialog.showWithCancelable(this, (String) args[0], true);
                    break;

                case 989:
                    ProgressDialogs.hide();
                    break;

                case 1130: {
                    ApiResponse3 response = (ApiResponse3) args[0];
                    ApiResponse27 error = (ApiResponse27) args[1];
                    short charsetKey = (short) (RandomGenerator.getSeedInt() ^ 0x13e2);
                    short charsetOffset = (short) (RandomGenerator.getSeedInt() ^ 0x401);
                    int[] charsetCodes = new int["".length()];
                    StringCursor charsetCursor = new StringCursor("");
                    int charsetIndex = 0;
                    while (charsetCursor.hasNext()) {
                        int ch = charsetCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int shifted = charsetKey + charsetIndex + mapper.toCode(ch);
                        charsetCodes[charsetIndex] = mapper.fromCode((shifted & charsetOffset) + (shifted | charsetOffset));
                        charsetIndex = (charsetIndex & 1) + (charsetIndex | 1);
                    }
                    String charset = new String(charsetCodes, 0, charsetIndex);
                    if (response.code == 777001) {
                        int firstSeed = MersenneRandom.nextInt();
                        String firstParam = PayloadParser.transformStringWithTable("",
                                (short) ((firstSeed | 0xffffbda9) & (~firstSeed | ~-16983)));
                        int secondSeed = MersenneRandom.nextInt();
                        short secondKey = (short) ((secondSeed | 0xffffed92) & (~secondSeed | ~-4718));
                        short secondOffset = (short) (MersenneRandom.nextInt() ^ 0xffff8798);
                        int[] secondCodes = new int["".length()];
                        StringCursor secondCursor = new StringCursor("");
                        int secondIndex = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int value = mapper.toCode(ch);
                            int sum = (secondKey & secondIndex) + (secondKey | secondIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            secondCodes[secondIndex] = mapper.fromCode(sum - secondOffset);
                            secondIndex++;
                        }
                        String secondParam = new String(secondCodes, 0, secondIndex);
                        int formatSeed = StringDecoder2.computeHash();
                        short formatKey = (short) ((formatSeed | 0x5228) & (~formatSeed | ~21032));
                        int[] formatCodes = new int["".length()];
                        StringCursor formatCursor = new StringCursor("");
                        int formatIndex = 0;
                        while (formatCursor.hasNext()) {
                            int ch = formatCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            formatCodes[formatIndex] = mapper.fromCode(mapper.toCode(ch) - (formatKey + formatIndex));
                            formatIndex = (formatIndex & 1) + (formatIndex | 1);
                        }
                        String format = new String(formatCodes, 0, formatIndex);
                        try {
                            LoginBridge.startLoginAsync(String.format(format, response.data, URLEncoder.encode(firstParam, charset), URLEncoder.encode(secondParam, charset)),
                                    false, false, new PointAutoChargeMessageListener(this));
                            break;
                        } catch (Exception e) {
                            Log2 logger = Log2.e;
                            String tag = LOG_TAG;
                            int messageSeed = RegisterBank.computeIntHash();
                            short messageKey = (short) ((messageSeed | 0x31b0) & (~messageSeed | ~12720));
                            int[] messageCodes = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasNext()) {
                                int ch = messageCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int value = mapper.toCode(ch);
                                int doubled = (messageKey & messageKey) + (messageKey | messageKey);
                                int carry = messageKey;
                                while (carry != 0) {
                                    int partial = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = partial;
                                }
                                messageCodes[messageIndex] = mapper.fromCode(value - (doubled + messageIndex));
                                int step = 1;
                                while (step != 0) {
                                    int next = messageIndex ^ step;
                                    step = (messageIndex & step) << 1;
                                    messageIndex = next;
                                }
                            }
                            logger.printSend(tag, new String(messageCodes, 0, messageIndex), e);
                            break;
                        }
                    }
                    if (response.code == 1580) {
                        Context baseContext = getBaseContext();
                        startActivityForResult(new Intent(baseContext, AutoChargeAccountRegisterInfoActivity.class),
                                REQUEST_CODE_ACCOUNT_REGISTER);
                        ActivityLauncher7.applyActivityTransition(this);
                        break;
                    }
                    if (response.code == RESULT_CODE_CONFIRM) {
                        PaycoAlertDialog.createFull(this, response.getDisplayMessage(), "", false, getString(ResourceIds6.string.true_btn),
                                getString(ResourceIds6.string.false_btn), null, new ConfirmCallback2(this), new BackPressAction2(this));
                        break;
                    }
                    ErrorLogger.reportSimple(LOG_TAG, NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL, error.errorMessage);
                    PaycoAlertDialog.showWithCancelFlags(this, response.message, null, true, false);
                    break;
                }

                case 2521: {
                    MotionEvent event = (MotionEvent) args[0];
                    // Forwards touches away from the screen edges to InputHook while its flags are unset.
                    synchronized (InputHook.class) {
                        int hookClassMask = (~1462931408 & 0x5e1735f6 | ~1578579446 & 0x57328fd0) ^ 0x925e079;
                        int hookClassSeed = RegisterBank.computeIntHash();
                        String hookClassName = ReflectionHelper.decodeString("", (short) (~hookClassMask & hookClassSeed | ~hookClassSeed & hookClassMask));
                        int keyMix = (0x198ab452 | 0x15ae260c) & (~428520530 | ~363734540);
                        int keyMask = ~203743131 & keyMix | ~keyMix & 0xc24df9b;
                        int stepMix = (0x448c675a | 0x7c5b6e07) & (~1150052186 | ~2086366727);
                        int stepMask = (stepMix | 0x38d75a6f) & (~stepMix | ~953637487);
                        int keySeed = RandomGenerator.getSeedInt();
                        short hookFieldKey = (short) (~keyMask & keySeed | ~keySeed & keyMask);
                        int stepSeed = RandomGenerator.getSeedInt();
                        short hookFieldStep = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
                        int[] hookFieldCodes = new int["".length()];
                        StringCursor hookFieldCursor = new StringCursor("");
                        int hookFieldIndex = 0;
                        while (hookFieldCursor.hasNext()) {
                            int ch = hookFieldCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            hookFieldCodes[hookFieldIndex] = mapper.fromCode(mapper.toCode(ch) - (hookFieldIndex * hookFieldStep ^ hookFieldKey));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = hookFieldIndex ^ carry;
                                carry = (hookFieldIndex & carry) << 1;
                                hookFieldIndex = sum;
                            }
                        }
                        String hookFieldName = new String(hookFieldCodes, 0, hookFieldIndex);
                        Object hookFlag = null;
                        try {
                            Class<?> holder = Class.forName(hookClassName);
                            Field field;
                            if (0 != 0) {
                                field = holder.getField(hookFieldName);
                            } else {
                                field = holder.getDeclaredField(hookFieldName);
                            }
                            field.setAccessible(true);
                            hookFlag = field.get(null);
                        } catch (Throwable ignored) {}
                        if (!((AtomicBoolean) hookFlag).get()) {
                            int guardKeyMask = ~723498098 & 0x2b1fb5ad | ~723498413 & 0x2b1fb472;
                            short guardClassKey = (short) (RandomGenerator.getSeedInt() ^ (0x3cb59756 ^ 0x3cb59ae8));
                            int guardSeed = RandomGenerator.getSeedInt();
                            String guardClassName = Sha256Util.decodeString("", guardClassKey, (short) (~guardKeyMask & guardSeed | ~guardSeed & guardKeyMask));
                            int guardFieldMix = ~1324613927 & 0x52fe260b | ~1392387595 & 0x4ef40127;
                            short guardFieldKey = (short) (StringDecoder2.computeHash() ^ (guardFieldMix | 0x1c0a5e4b) & (~guardFieldMix | ~470441547));
                            int[] guardFieldCodes = new int["".length()];
                            StringCursor guardFieldCursor = new StringCursor("");
                            int guardFieldIndex = 0;
                            while (guardFieldCursor.hasNext()) {
                                int ch = guardFieldCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int value = mapper.toCode(ch);
                                int mixed = (guardFieldKey | guardFieldIndex) & (~guardFieldKey | ~guardFieldIndex);
                                guardFieldCodes[guardFieldIndex] = mapper.fromCode((mixed & value) + (mixed | value));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = guardFieldIndex ^ carry;
                                    carry = (guardFieldIndex & carry) << 1;
                                    guardFieldIndex = sum;
                                }
                            }
                            String guardFieldName = new String(guardFieldCodes, 0, guardFieldIndex);
                            Object guardFlag = null;
                            try {
                                Class<?> holder = Class.forName(guardClassName);
                                Field field;
                                if (0 != 0) {
                                    field = holder.getField(guardFieldName);
                                } else {
                                    field = holder.getDeclaredField(guardFieldName);
                                }
                                field.setAccessible(true);
                                guardFlag = field.get(null);
                            } catch (Throwable ignored) {}
                            if (!((AtomicBoolean) guardFlag).get()) {
                                int managerMix = ~113754744 & 0x1de9803f | ~501841983 & 0x6c7c278;
                                int managerMask = (managerMix | 0xe4d1da16) & (~managerMix | ~-456009194);
                                int managerSeed = SecureSeed.randomInt();
                                short managerClassKey = (short) ((managerSeed | managerMask) & (~managerSeed | ~managerMask));
                                int[] managerClassCodes = new int["".length()];
                                StringCursor managerClassCursor = new StringCursor("");
                                int managerClassIndex = 0;
                                while (managerClassCursor.hasNext()) {
                                    int ch = managerClassCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    int value = mapper.toCode(ch);
                                    short tableKey = ShortTable.values[managerClassIndex % ShortTable.values.length];
                                    int sum = managerClassKey;
                                    int carry = managerClassKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int indexCarry = managerClassIndex;
                                    while (indexCarry != 0) {
                                        int partial = sum ^ indexCarry;
                                        indexCarry = (sum & indexCarry) << 1;
                                        sum = partial;
                                    }
                                    int total = tableKey ^ sum;
                                    while (value != 0) {
                                        int partial = total ^ value;
                                        value = (total & value) << 1;
                                        total = partial;
                                    }
                                    managerClassCodes[managerClassIndex] = mapper.fromCode(total);
                                    managerClassIndex++;
                                }
                                String managerClassName = new String(managerClassCodes, 0, managerClassIndex);
                                int managerFieldMix = ~459472743 & 0x52b1571e | ~1387353886 & 0x1b62ff67;
                                int managerFieldMask = (managerFieldMix | 0xb62c34a5) & (~managerFieldMix | ~-1238616923);
                                int managerFieldSeed = MersenneRandom.nextInt();
                                String managerFieldName = KeyTable.decode("", (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask));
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
                                } catch (Throwable ignored) {}
                                if ((WindowManager) cachedManager == null) {
                                    int providerMask = (0x698d1309 | 0x698d2aba) & (~1770853129 | ~1770859194);
                                    int providerSeed = StringDecoder2.computeHash();
                                    short providerKey = (short) (~providerMask & providerSeed | ~providerSeed & providerMask);
                                    int[] providerCodes = new int["".length()];
                                    StringCursor providerCursor = new StringCursor("");
                                    int providerIndex = 0;
                                    while (providerCursor.hasNext()) {
                                        int ch = providerCursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        int value = mapper.toCode(ch);
                                        int shift = (providerKey & providerIndex) + (providerKey | providerIndex);
                                        providerCodes[providerIndex] = mapper.fromCode((shift & value) + (shift | value));
                                        providerIndex++;
                                    }
                                    Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerIndex));
                                    Class[] noParameters = new Class[0];
                                    Object[] noArgs = new Object[0];
                                    int providerMethodMask = (0x49ea964d | 0x49eafad3) & (~1240110669 | ~1240136403);
                                    int providerMethodSeed = StringDecoder2.computeHash();
                                    short providerMethodKey = (short) (~providerMethodMask & providerMethodSeed | ~providerMethodSeed & providerMethodMask);
                                    int[] providerMethodCodes = new int["".length()];
                                    StringCursor providerMethodCursor = new StringCursor("");
                                    int providerMethodIndex = 0;
                                    while (providerMethodCursor.hasNext()) {
                                        int ch = providerMethodCursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        int value = mapper.toCode(ch);
                                        int sum = providerMethodKey + providerMethodKey;
                                        int carry = providerMethodKey;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int shift = (sum & providerMethodIndex) + (sum | providerMethodIndex);
                                        providerMethodCodes[providerMethodIndex] = mapper.fromCode((shift & value) + (shift | value));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = providerMethodIndex ^ step;
                                            step = (providerMethodIndex & step) << 1;
                                            providerMethodIndex = next;
                                        }
                                    }
                                    Method providerMethod = providerClass.getDeclaredMethod(new String(providerMethodCodes, 0, providerMethodIndex), noParameters);
                                    Object provided;
                                    try {
                                        providerMethod.setAccessible(true);
                                        provided = providerMethod.invoke(null, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Context context = (Context) provided;
                                    if (context != null) {
                                        int lookupMask = ~574021371 & 0x2236eb0c | ~574024460 & 0x2236defb;
                                        short lookupKey = (short) (RandomGenerator.getSeedInt()
                                                ^ (0x43290b2a | 0x43297ad8) & (~1126763306 | ~1126791896));
                                        int lookupSeed = RandomGenerator.getSeedInt();
                                        short lookupOffset = (short) ((lookupSeed | lookupMask) & (~lookupSeed | ~lookupMask));
                                        int[] lookupCodes = new int["".length()];
                                        StringCursor lookupCursor = new StringCursor("");
                                        int lookupIndex = 0;
                                        while (lookupCursor.hasNext()) {
                                            int ch = lookupCursor.next();
                                            CharMapper mapper = CharMapper.of(ch);
                                            int shifted = mapper.toCode(ch) - (lookupKey + lookupIndex);
                                            int carry = lookupOffset;
                                            while (carry != 0) {
                                                int partial = shifted ^ carry;
                                                carry = (shifted & carry) << 1;
                                                shifted = partial;
                                            }
                                            lookupCodes[lookupIndex] = mapper.fromCode(shifted);
                                            lookupIndex = (lookupIndex & 1) + (lookupIndex | 1);
                                        }
                                        String lookupArg = new String(lookupCodes, 0, lookupIndex);
                                        int contextTypeMix = ~904438514 & 0x2dd4f2bb | ~768930491 & 0x35e8a2f2;
                                        Class<?> contextType = Class.forName(ApkCertLoader.decodeString("",
                                                (short) (StringDecoder2.computeHash() ^ (0x1201a378 ^ 0x12018c60)),
                                                (short) (StringDecoder2.computeHash() ^ (~406616934 & contextTypeMix | ~contextTypeMix & 0x183c7b66))));
                                        Class[] lookupParameterTypes = new Class[1];
                                        int parameterTypeMask = (~276253433 & 0x1ae8b8da | ~451459290 & 0x10774af9) ^ 0xa9fcc75;
                                        short parameterTypeKey = (short) (PcgRandom.seedInt()
                                                ^ (~1082978627 & 0x408c8ecb | ~1082953419 & 0x408cf143));
                                        int parameterTypeSeed = PcgRandom.seedInt();
                                        lookupParameterTypes[0] = Class.forName(AppUtils2.decodeWithKey("", parameterTypeKey,
                                                (short) (~parameterTypeMask & parameterTypeSeed | ~parameterTypeSeed & parameterTypeMask)));
                                        Object[] lookupArgs = {lookupArg};
                                        int lookupMethodMix = (0x3258b795 | 0x22cb9e97) & (~844674965 | ~583769751);
                                        short lookupMethodKey = (short) (SeedGenerator.getCachedInt()
                                                ^ (0x5ea73e46 | 0xa1588703) & (~1588018758 | ~-1588033789));
                                        short lookupMethodStep = (short) (SeedGenerator.getCachedInt() ^ (lookupMethodMix | 0xef6cd103) & (~lookupMethodMix | ~-278081277));
                                        int[] lookupMethodCodes = new int["".length()];
                                        StringCursor lookupMethodCursor = new StringCursor("");
                                        int lookupMethodIndex = 0;
                                        while (lookupMethodCursor.hasNext()) {
                                            int ch = lookupMethodCursor.next();
                                            CharMapper mapper = CharMapper.of(ch);
                                            int value = mapper.toCode(ch);
                                            short tableKey = ShortTable.values[lookupMethodIndex % ShortTable.values.length];
                                            int sum = lookupMethodKey + lookupMethodKey;
                                            int carry = lookupMethodIndex * lookupMethodStep;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            lookupMethodCodes[lookupMethodIndex] = mapper.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + value);
                                            int step = 1;
                                            while (step != 0) {
                                                int next = lookupMethodIndex ^ step;
                                                step = (lookupMethodIndex & step) << 1;
                                                lookupMethodIndex = next;
                                            }
                                        }
                                        Method lookupMethod = contextType.getMethod(new String(lookupMethodCodes, 0, lookupMethodIndex), lookupParameterTypes);
                                        Object lookedUp;
                                        try {
                                            lookupMethod.setAccessible(true);
                                            lookedUp = lookupMethod.invoke(context, lookupArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        WindowManager manager = (WindowManager) (Object) lookedUp;
                                        short storeClassKey = (short) (PayloadCodec.computeHash()
                                                ^ (~-2133893893 & 0x7f309bd1 | ~2133892049 & 0x80cf5cfb));
                                        int[] storeClassCodes = new int["".length()];
                                        StringCursor storeClassCursor = new StringCursor("");
                                        int storeClassIndex = 0;
                                        while (storeClassCursor.hasNext()) {
                                            int ch = storeClassCursor.next();
                                            CharMapper mapper = CharMapper.of(ch);
                                            storeClassCodes[storeClassIndex] = mapper.fromCode(mapper.toCode(ch) - ((storeClassKey | storeClassIndex) & (~storeClassKey | ~storeClassIndex)));
                                            int step = 1;
                                            while (step != 0) {
                                                int next = storeClassIndex ^ step;
                                                step = (storeClassIndex & step) << 1;
                                                storeClassIndex = next;
                                            }
                                        }
                                        String storeClassName = new String(storeClassCodes, 0, storeClassIndex);
                                        int storeKeyMask = (0x3eee155a | 0x68950415) & (~1055790426 | ~1754596373)
                                                ^ 0x567b3c4d;
                                        int storeMix = 0x6ab96e20 ^ 0x71d6c4ac;
                                        int storeStepMask = ~460318700 & storeMix | ~storeMix & 0x1b6fe7ec;
                                        int storeKeySeed = RandomGenerator.getSeedInt();
                                        int storeStepSeed = RandomGenerator.getSeedInt();
                                        String storeFieldName = ShiftStrategy.decode("", (short) (~storeKeyMask & storeKeySeed | ~storeKeySeed & storeKeyMask),
                                                (short) (~storeStepMask & storeStepSeed | ~storeStepSeed & storeStepMask));
                                        try {
                                            Class<?> storeClass = Class.forName(storeClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = storeClass.getField(storeFieldName);
                                            } else {
                                                field = storeClass.getDeclaredField(storeFieldName);
                                            }
                                            field.setAccessible(true);
                                            field.set(null, manager);
                                        } catch (Throwable ignored) {}
                                    }
                                }
                                int readClassMask = 0x18d05068 ^ 0x18d008ed;
                                String readClassName = PayloadParser.transformStringWithTable("", (short) (StringDecoder2.computeHash() ^ readClassMask));
                                int readMix = (0x3a5f3307 | 0x7f1431ea) & (~979317511 | ~2132029930);
                                int readOffsetMask = ~1162557183 & readMix | ~readMix & 0x454b36ff;
                                short readFieldKey = (short) (StringDecoder2.computeHash() ^ (~1353353735 & 0x50aaa4b5 | ~1353360565 & 0x50aa8a07));
                                int readSeed = StringDecoder2.computeHash();
                                short readFieldOffset = (short) ((readSeed | readOffsetMask) & (~readSeed | ~readOffsetMask));
                                int[] readFieldCodes = new int["".length()];
                                StringCursor readFieldCursor = new StringCursor("");
                                int readFieldIndex = 0;
                                while (readFieldCursor.hasNext()) {
                                    int ch = readFieldCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    int value = mapper.toCode(ch);
                                    int sum = (readFieldKey & readFieldIndex) + (readFieldKey | readFieldIndex);
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    readFieldCodes[readFieldIndex] = mapper.fromCode(sum - readFieldOffset);
                                    readFieldIndex = (readFieldIndex & 1) + (readFieldIndex | 1);
                                }
                                String readFieldName = new String(readFieldCodes, 0, readFieldIndex);
                                Object storedManager = null;
                                try {
                                    Class<?> holder = Class.forName(readClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = holder.getField(readFieldName);
                                    } else {
                                        field = holder.getDeclaredField(readFieldName);
                                    }
                                    field.setAccessible(true);
                                    storedManager = field.get(null);
                                } catch (Throwable ignored) {}
                                if ((WindowManager) storedManager != null) {
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    int metricsMask = (0xcc43d70 | 0xcc465ac) & (~214187376 | ~214197676);
                                    int metricsSeed = RegisterBank.computeIntHash();
                                    short metricsKey = (short) ((metricsSeed | metricsMask) & (~metricsSeed | ~metricsMask));
                                    int[] holderCodes = new int["".length()];
                                    StringCursor holderCursor = new StringCursor("");
                                    int holderIndex = 0;
                                    while (holderCursor.hasNext()) {
                                        int ch = holderCursor.next();
                                        CharMapper mapper = CharMapper.of(ch);
                                        holderCodes[holderIndex] = mapper.fromCode(mapper.toCode(ch) - (metricsKey + holderIndex));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = holderIndex ^ step;
                                            step = (holderIndex & step) << 1;
                                            holderIndex = next;
                                        }
                                    }
                                    String holderClassName = new String(holderCodes, 0, holderIndex);
                                    int holderFieldMask = (0x73cca703 | 0x33a56d93) & (~1942791939 | ~866479507) ^ 0xbf96263c;
                                    int holderFieldSeed = SecureSeed.randomInt();
                                    String holderFieldName = PayloadParser.transformString("", (short) (~holderFieldMask & holderFieldSeed | ~holderFieldSeed & holderFieldMask));
                                    Object displayManager = null;
                                    try {
                                        Class<?> holder = Class.forName(holderClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holder.getField(holderFieldName);
                                        } else {
                                            field = holder.getDeclaredField(holderFieldName);
                                        }
                                        field.setAccessible(true);
                                        displayManager = field.get(null);
                                    } catch (Throwable ignored) {}
                                    ((WindowManager) displayManager).getDefaultDisplay().getMetrics(metrics);
                                    int x = (int) event.getX();
                                    int y = (int) event.getY();
                                    int margin = ~696527109 & 0x2984294e | ~696527182 & 0x29842905;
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

                case 2878:
                    presenter.reload(this);
                    break;

                case 2967:
                    super.finish();
                    ActivityLauncher7.applyFinishTransition(this);
                    break;

                case 6471:
                    ProgressDialogs.show(this, false);
                    break;

                case 11419: {
                    AutoChargeArgs chargeArgs = (AutoChargeArgs) args[0];
                    PointAutoChargeSpecificFragment spFragment = PointAutoChargeSpecificFragment.newInstance(chargeArgs);
                    getSupportFragmentManager().beginTransaction().replace(ResourceIds6.id.point_auto_charge_home_frame, spFragment)
                            .commit();
                    String url = chargeArgs.url;
                    try {
                        KafLauncher.requestPaymentWithListener(this, KafLogType.POINT_AUTO_CHARGE, url, new PointChargeErrorCallback(this, url));
                        break;
                    } catch (Exception e) {
                        String tag = LOG_TAG;
                        NeloThrowableEnum errorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                        int prefixSeed = RandomGenerator.getSeedInt();
                        short prefixKey = (short) ((prefixSeed | 0x4dbf) & (~prefixSeed | ~19903));
                        int[] prefixCodes = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixIndex = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int value = mapper.toCode(ch);
                            int sum = prefixKey;
                            int carry = prefixKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexCarry = prefixIndex;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            prefixCodes[prefixIndex] = mapper.fromCode(sum);
                            prefixIndex++;
                        }
                        String prefix = new String(prefixCodes, 0, prefixIndex);
                        StringBuilder builder = new StringBuilder(prefix).append(url);
                        int separatorSeed = PcgRandom.seedInt();
                        short separatorKey = (short) (~32300 & separatorSeed | ~separatorSeed & 0x7e2c);
                        int stepSeed = PcgRandom.seedInt();
                        short separatorStep = (short) (~26509 & stepSeed | ~stepSeed & 0x678d);
                        int[] separatorCodes = new int["".length()];
                        StringCursor separatorCursor = new StringCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int value = mapper.toCode(ch);
                            int scaled = separatorIndex * separatorStep;
                            separatorCodes[separatorIndex] = mapper.fromCode(value - (~separatorKey & scaled | ~scaled & separatorKey));
                            separatorIndex++;
                        }
                        String separator = new String(separatorCodes, 0, separatorIndex);
                        ErrorLogger.reportSimple(tag, errorType,
                                builder.append(separator).append(e.getMessage()).append(separator)
                                .append(Arrays.toString(e.getStackTrace())).toString());
                        break;
                    }
                }

                default:
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes static calls by id.
    public static Object dispatchStatic(int i, Object... args) {
        try {
            Intent intent = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 48: {
                    PointAutoChargeHomeActivity activity = (PointAutoChargeHomeActivity) args[0];
                    String url = (String) args[1];
                    ActivityLauncher11 launcher = new ActivityLauncher11(activity).setNeedLogin(false).setWebViewMenu(SubGnbType.WEBVIEW).setValue(url);
                    Intent launchIntent = launcher.intent;
                    activity.startActivityForResult(launcher.intent, REQUEST_CODE_SERTI);
                    ActivityLauncher7.applyActivityTransition(activity);
                    break;
                }
                case 52: {
                    Context context = (Context) args[0];
                    intent = new Intent(context, PointAutoChargeHomeActivity.class);
                    // FLAG_ACTIVITY_SINGLE_TOP
                    intent.addFlags(536870912);
                    break;
                }
                case 54: {
                    Context context = (Context) args[0];
                    Intent targetIntent = (Intent) args[1];
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffd801);
                    int classSeed = MersenneRandom.nextInt();
                    Class<?> targetClass = Class.forName(AppUtils2.decodeWithKey("", classKey,
                            (short) ((classSeed | 0xffff92ab) & (~classSeed | ~-27989))));
                    Class[] parameterTypes = new Class[1];
                    short paramKey = (short) (MersenneRandom.nextInt() ^ 0xffffbd23);
                    int paramSeed = MersenneRandom.nextInt();
                    short paramStep = (short) (~-31479 & paramSeed | ~paramSeed & ~0x7af6);
                    int[] paramCodes = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramIndex = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch);
                        short tableKey = ShortTable.values[paramIndex % ShortTable.values.length];
                        int shift = (paramKey & paramKey) + (paramKey | paramKey) + paramIndex * paramStep;
                        paramCodes[paramIndex] = mapper.fromCode((~shift & tableKey | ~tableKey & shift) + value);
                        paramIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(paramCodes, 0, paramIndex));
                    Object[] invokeArgs = {targetIntent};
                    int nameSeed = MersenneRandom.nextInt();
                    short nameKey = (short) ((nameSeed | 0xffffd4e8) & (~nameSeed | ~-11032));
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        nameCodes[nameIndex] = mapper.fromCode(mapper.toCode(ch) - (nameKey ^ nameIndex));
                        nameIndex++;
                    }
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActivityLauncher7.applyActivityTransition((Activity) context);
                    break;
                }
                default:
                    return null;
            }
            return intent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
