/*
 * Application entry point whose onCreate, user-id update and isolated-process check are funnelled
 * through two integer-keyed switches, routeInstance and routeStatic. Each switch divides its code
 * by a value mixed from MersenneRandom. The create branch installs activity callbacks, runs the
 * superclass, publishes instance, records timing events and calls initServices. That branch skips
 * everything in an isolated process. Otherwise it reads login parameters from string resources by
 * reflection, picks a license key type from the build type, starts services, registers security
 * providers and configures image loading and the mobile SDK. Codes matching no case go to
 * BaseApplication.dispatch, and any Throwable leaves unchecked through rethrow.
 */
package com.milevo.payapp;

import android.app.ActivityManager;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;

import coil3.SingletonImageLoader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.ActivityHook;
import app.ui.ActivityLifecycleLogger;
import app.ui.AppHolder;
import app.ui.AuthFlowManager;
import app.ui.BaseApplication;
import app.ui.ClientIdResolver;
import app.ui.CloudSettings;
import app.ui.CoilImageLoaderFactory;
import app.ui.DebugFlags;
import app.ui.FidoUafInitializer;
import app.ui.ImageLoaderProvider;
import app.ui.InquiryRegistry;
import app.ui.KafLauncher;
import app.ui.KeySeed;
import app.ui.LicenseKeyManager;
import app.ui.LoginParams;
import app.ui.MersenneRandom;
import app.ui.MobSdkHelper;
import app.ui.PayloadCodec;
import app.ui.PerfTimer;
import app.ui.RandomGenerator;
import app.ui.ResourceIds;
import app.ui.SecureSeed;
import app.ui.SecurityEngineObserver;
import app.ui.SeedProvider;
import app.ui.ServerEnvironment;
import app.ui.ServiceLocator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.SplitRuleRegistrar;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringDecryptor;
import app.ui.TextDecoder;
import app.ui.ViewCallbacksInitializer;

import dagger.hilt.android.HiltAndroidApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.jcajce.provider.BouncyCastleFipsProvider;
import org.conscrypt.OpenSSLProvider;

/**
 * 애플리케이션 메인 클래스
 */
@HiltAndroidApp
public class PaycoApplication extends BaseApplication {

    /**
     * Set in the create branch after super.onCreate(). It is read by the isolated-process check
     * below API 28 and by MobSdkHelper.initSdk, so both rely on onCreate having run.
     */
    public static PaycoApplication instance;
    /**
     * Assigned once, in the static block, from the characters built by the loop below.
     */
    public static final String DECODED_VALUE;

    static {
        // 난독화된 문자열 복원
        int seed = MersenneRandom.nextInt();
        int mask = 0x6eee548f ^ 0xc97d7be0;
        // (a | b) & (~a | ~b) equals a ^ b. For a=6 and b=3 it gives 7 & ~2 = 5, which is 6 ^ 3.
        int mixed = (seed | mask) & (~seed | ~mask);
        int seed1 = RandomGenerator.getSeedInt();
        // ~c & s | ~s & c is another form of XOR, so mixed1 is seed1 XOR a constant. offset and
        // shift below are built the same way and narrowed to short.
        int mixed1 = ~-1226631895 & seed1 | ~seed1 & 0xb6e31529;
        int seed2 = KeySeed.next();
        // The short cast keeps the low 16 bits, which are sign-extended when widened back to int.
        short offset = (short) (~mixed & seed2 | ~seed2 & mixed);
        int seed3 = KeySeed.next();
        short shift = (short) ((seed3 | mixed1) & (~seed3 | ~mixed1));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Each character is turned into a code by the strategy chosen for it, raised by offset
        // plus its index plus shift, and mapped back by the same strategy. index ends as the count
        // of characters written.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
            int code = strategy.toCode(ch);
            int sum = offset;
            int carry = index;
            // Adds index to sum without +. XOR gives the carry-free sum and AND shifted left gives
            // the carries, repeated until none remain. For 5 + 3: 6 and 2, then 4 and 4, then 0
            // and 8, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, because bits set in both are counted once in each
            // term. For 6 and 3 that is 2 + 7 = 9.
            int total = (sum & code) + (sum | code);
            int addend = shift;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            codes[index] = strategy.fromCode(total);
            index++;
        }
        DECODED_VALUE = new String(codes, 0, index);
    }

    /** 정수 코드로 분기하는 정적 디스패처. */
    public static Object routeStatic(int cmd, Object... args) {
        // Stays null in the user-id branch, so only the isolated-process branch returns a Boolean.
        Boolean result = null;
        // The divisor is built like the one in routeInstance, so the selected case depends on the
        // next MersenneRandom value.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                boolean isolated;
                // Process.isIsolated() exists from API 28. Below that, the branch calls
                // ActivityManager and treats a SecurityException whose message contains a decoded
                // text as meaning isolated.
                if (Build.VERSION.SDK_INT >= 28) {
                    isolated = android.os.Process.isIsolated();
                } else {
                    // Android 8.1(API 27) 이하 하위 버전 호환을 위해 분리
                    isolated = false;
                    PaycoApplication application = instance;
                    int seed = RandomGenerator.getSeedInt();
                    // Equivalent to seed XOR a fixed 16-bit constant, narrowed to short.
                    short key = (short) (~-13851 & seed | ~seed & ~0x361a);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    // Each character's code is added to key XOR its position, and index is then
                    // increased by 1 through the carry loop.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        int sum = key ^ index;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String serviceName = new String(codes, 0, index);
                    // The returned process list is discarded; only whether the call throws
                    // matters. A null message, or one lacking the text, leaves isolated false.
                    try {
                        ((ActivityManager) application.getSystemService(serviceName)).getRunningAppProcesses();
                    } catch (SecurityException e) {
                        if (e.getMessage() != null
                                && e.getMessage().contains(PayloadCodec.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffaf71)))) {
                            isolated = true;
                        }
                    }
                }
                result = isolated;
                break;
            }
            case 7: {
                // A null argument falls back to the token saved by AuthFlowManager. The same value
                // goes to Crashlytics and, after StringDecryptor.encrypt, to CloudSettings.
                String str = (String) args[0];
                if (str == null) {
                    str = AuthFlowManager.getInstance().getSavedToken();
                }
                try {
                    // An IllegalStateException from Crashlytics is ignored, so the CloudSettings
                    // update below still runs.
                    FirebaseCrashlytics.getInstance().setUserId(str);
                } catch (IllegalStateException e) {
                }
                CloudSettings.setUserId(StringDecryptor.encrypt(str));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static void setUserId2(String token) {
        // Discards the result, which the user-id branch leaves null anyway.
        routeStatic(606507, token);
    }

    public static boolean isIsolatedProcess() {
        // Unboxes directly, so this depends on routeStatic reaching the branch that returns a
        // Boolean.
        return (Boolean) routeStatic(861236);
    }

    /** 정수 코드로 분기하는 인스턴스 디스패처. */
    private Object routeInstance(int cmd, Object... args) {
        // The whole body sits in one try, so checked exceptions from reflection, and causes
        // unwrapped from InvocationTargetException, leave through rethrow without being declared.
        try {
            int id = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (id) {
                case 5: {
                    // In an isolated process none of the setup below runs, and the branch returns
                    // null.
                    if (isIsolatedProcess()) {
                        break;
                    }
                    // The list starts with the default auth client id. A second id read from a
                    // string resource by reflection is added below, and the list then goes into
                    // LoginParams.
                    List<String> clientIds = new ArrayList<>();
                    clientIds.add(ClientIdResolver.getAuthClientIdFor(this));
                    int clientIdResource = ResourceIds.string.auth_client_id_iphone;
                    int seed = SecureSeed.randomShort();
                    // seed XOR 0x1f94 (8084), narrowed to short.
                    short key = (short) ((seed | 0x1f94) & (~seed | ~8084));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // The modulo wraps positions past the table length, so a name of any
                        // length can use the table.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The subtracted amount is (key + index) XOR the table entry, written in
                        // the ~a & b | ~b & a form.
                        codes[index] = strategy.fromCode(code - (~sum & tableValue | ~tableValue & sum));
                        index++;
                    }
                    // This class and the method name built next form a reflective call that takes
                    // one int, the resource id, and is invoked on this application.
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {clientIdResource};
                    short nameKey = (short) (SecureSeed.randomShort() ^ 0x3135);
                    int seed1 = SecureSeed.randomShort();
                    short nameShift = (short) (~12944 & seed1 | ~seed1 & 0x3290);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        int sum = nameKey + nameIndex;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        nameCodes[nameIndex] = strategy.fromCode(sum - nameShift);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = nameIndex ^ carry;
                            carry = (nameIndex & carry) << 1;
                            nameIndex = partial;
                        }
                    }
                    Method getter = targetClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
                    Object value;
                    try {
                        // setAccessible precedes invoke. An exception raised by the target is
                        // unwrapped and rethrown as its cause, so callers see the original type.
                        getter.setAccessible(true);
                        value = getter.invoke(this, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    clientIds.add((String) value);

                    // Same reflective pattern as above, here reading the app name resource.
                    int appNameResource = ResourceIds.string.app_name;
                    Class<?> appNameClass = Class.forName(TextDecoder.decode("",
                            (short) (SecureSeed.randomShort() ^ 0x601)));
                    Class[] appNameParamTypes = {int.class};
                    Object[] appNameArgs = {appNameResource};
                    int seed2 = KeySeed.next();
                    short appNameKey = (short) ((seed2 | 0xffffdc6b) & (~seed2 | ~-9109));
                    int[] appNameCodes = new int["".length()];
                    StringCursor appNameCursor = new StringCursor("");
                    int appNameIndex = 0;
                    while (appNameCursor.hasNext()) {
                        int ch = appNameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // sum ends as three times appNameKey, two from + and the third from the
                        // carry loop. Each code then loses sum plus its index. For a key of 2 at
                        // position 1, that is 6 + 1 = 7.
                        int sum = appNameKey + appNameKey;
                        int carry = appNameKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        appNameCodes[appNameIndex] = strategy.fromCode(code - ((sum & appNameIndex) + (sum | appNameIndex)));
                        // (i & 1) + (i | 1) equals i + 1, so this is a plain increment. For i=2 it
                        // gives 0 + 3 = 3.
                        appNameIndex = (appNameIndex & 1) + (appNameIndex | 1);
                    }
                    Method appNameGetter = appNameClass.getMethod(new String(appNameCodes, 0, appNameIndex), appNameParamTypes);
                    Object appNameValue;
                    try {
                        appNameGetter.setAccessible(true);
                        appNameValue = appNameGetter.invoke(this, appNameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String appName = (String) appNameValue;
                    // This repeats the call whose result was first added to clientIds and is
                    // passed to LoginParams separately.
                    String clientId = ClientIdResolver.getAuthClientIdFor(this);

                    int secretResource = ResourceIds.string.auth_client_secret;
                    short secretKey = (short) (MersenneRandom.nextInt() ^ 0xffffd3e5);
                    int[] secretCodes = new int["".length()];
                    StringCursor secretCursor = new StringCursor("");
                    int secretIndex = 0;
                    while (secretCursor.hasNext()) {
                        int ch = secretCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // The carry loop doubles secretKey. Each code is then added to that
                        // doubled value plus the character's index.
                        int sum = secretKey;
                        int carry = secretKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int total = sum + secretIndex;
                        while (code != 0) {
                            int partial = total ^ code;
                            code = (total & code) << 1;
                            total = partial;
                        }
                        secretCodes[secretIndex] = strategy.fromCode(total);
                        secretIndex++;
                    }
                    Class<?> secretClass = Class.forName(new String(secretCodes, 0, secretIndex));
                    Class[] secretParamTypes = {int.class};
                    Object[] secretArgs = {secretResource};
                    int seed3 = SecureSeed.randomShort();
                    int seed4 = SecureSeed.randomShort();
                    // Both shorts are a seed XOR a constant, in the same two forms used for the
                    // other keys.
                    Method secretGetter = secretClass.getMethod(StringDecoder.decodeWithKeys("",
                            (short) (~31056 & seed3 | ~seed3 & 0x7950), (short) ((seed4 | 0x420b) & (~seed4 | ~16907))),
                            secretParamTypes);
                    Object secretValue;
                    try {
                        secretGetter.setAccessible(true);
                        secretValue = secretGetter.invoke(this, secretArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String clientSecret = (String) secretValue;
                    // The environment type's enum constant name is passed on as text.
                    String environmentName = ServerEnvironment.getInstance().getType().name();

                    int seed5 = SecureSeed.randomShort();
                    short paramKey = (short) (~2242 & seed5 | ~seed5 & 0x8c2);
                    short paramShift = (short) (SecureSeed.randomShort() ^ 0x2b34);
                    int[] paramCodes = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramIndex = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        // Each code is lowered by paramKey + index, written as (a & b) + (a | b),
                        // and then by paramShift.
                        paramCodes[paramIndex] = strategy.fromCode(strategy.toCode(ch) - ((paramKey & paramIndex) + (paramKey | paramIndex)) - paramShift);
                        paramIndex++;
                    }
                    String decodedParam = new String(paramCodes, 0, paramIndex);
                    // LoginParams takes, in order: app name, decoded text, client id, secret, id
                    // list and environment name. AppHolder.init runs before any of the services
                    // started below.
                    AppHolder.init(this, new LoginParams(appName, decodedParam, clientId, clientSecret, clientIds, environmentName));

                    DebugFlags.BuildType buildType = DebugFlags.getBuildType();
                    LicenseKeyManager.LncKeyType type;
                    // RELEASE and BETA select REAL, ALPHA and DEMO select ALPHA, and any other
                    // build type selects DEV. The type is set before ServiceLocator.start().
                    switch (buildType) {
                        case RELEASE:
                        case BETA:
                            type = LicenseKeyManager.LncKeyType.REAL;
                            break;
                        case ALPHA:
                        case DEMO:
                            type = LicenseKeyManager.LncKeyType.ALPHA;
                            break;
                        default:
                            type = LicenseKeyManager.LncKeyType.DEV;
                            break;
                    }
                    LicenseKeyManager.setKeyType(type);
                    ServiceLocator.start();
                    InquiryRegistry.initialize();
                    ViewCallbacksInitializer.initialize();
                    // Passing null makes the user-id branch fall back to the saved token.
                    setUserId2(null);
                    CloudSettings.applyOptionalPolicies();
                    FidoUafInitializer.initialize(this);
                    KafLauncher.initialize(this);
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(new SecurityEngineObserver());
                    // addProvider appends to the end of the JCA provider list, so OpenSSLProvider
                    // and then BouncyCastleFipsProvider rank after the providers already
                    // installed.
                    Security.addProvider(new OpenSSLProvider());
                    Security.addProvider(new BouncyCastleFipsProvider());
                    SplitRuleRegistrar.registerRules(this);
                    new ImageLoaderProvider();
                    SingletonImageLoader.setSafe(new CoilImageLoaderFactory());

                    DebugFlags.BuildType sdkBuildType = DebugFlags.getBuildType();
                    // debug starts true and only RELEASE and BETA clear it, so ALPHA, DEMO and
                    // other builds start the SDK in debug mode.
                    boolean debug = true;
                    switch (sdkBuildType) {
                        case RELEASE:
                        case BETA:
                            debug = false;
                            break;
                        default:
                            break;
                    }
                    MobSdkHelper.initSdk(instance, debug);
                    break;
                }
                case 8: {
                    // Callbacks are installed before super.onCreate(), and instance is assigned
                    // only afterwards. Code running inside super.onCreate() therefore does not yet
                    // see this object in instance.
                    ActivityHook.installCallbacks(this);
                    super.onCreate();
                    instance = this;
                    PerfTimer.getInstance().addEvent(StringDecoder.decode("",
                            (short) (SeedProvider.nextSeed() ^ 0x4e4b)));
                    if (DebugFlags.isActivityTrackingEnabled()) {
                        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
                    }
                    // Re-enters routeInstance, so the setup branch and its isolated-process check
                    // run between the two timing events.
                    initServices();
                    PerfTimer timer = PerfTimer.getInstance();
                    short key = (short) (SecureSeed.randomShort() ^ 0x6fd2);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        // Each code is added to key + index, then index is increased by 1 through
                        // the carry loop.
                        int sum = key + index;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    timer.addEvent(new String(codes, 0, index));
                    break;
                }
                default:
                    // Unmatched codes are forwarded as the remainder id, not the original cmd.
                    return super.dispatch(id, args);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initServices() {
        routeInstance(1152355);
    }

    /**
     * 앱 시작 지점
     */
    @Override
    public void onCreate() {
        routeInstance(1006798);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return routeInstance(cmd, args);
    }

    /** 검사 예외를 감싸지 않고 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
