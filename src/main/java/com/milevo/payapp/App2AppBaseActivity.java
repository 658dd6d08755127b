package com.milevo.payapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.auth.AuthActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;
import com.milevo.payapp.scheme.App2AppSchemeReturnType;
import com.milevo.payapp.toast.logger.Log2;

import app.ui.PayloadCodec;
import app.ui.MenuHost;
import app.ui.SeedGenerator;
import app.ui.ByteUtils2;
import app.ui.RandomGenerator;
import app.ui.UrlHandler;
import app.ui.SeedProviderT;
import app.ui.ApkCertLoader;
import app.ui.AuthFlowManager;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.UriUtils;
import app.ui.SecureSeed;
import app.ui.FinishActivityAction19;
import app.ui.MersenneRandom;
import app.ui.InputHook;
import app.ui.AppUrlHandler;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.PaycoAlertDialog;
import app.ui.IntentUtil;
import app.ui.FinishActivityAction35;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public class App2AppBaseActivity extends PaycoCompatActivity {
    public static final String decodedTag;
    public boolean paused = false;
    public boolean pendingReturn = false;

    static {
        int seed = KeyTable.getIntValue();
        int mask = 0x6367e867 ^ 0x458b8882;
        int shiftKey = ~mask & seed | ~seed & mask;
        int stepKey = (0x2f44c06a | 0x3394bf82) & (~793034858 | ~865386370) ^ 0x1cd06ddc;
        int shiftHash = RegisterBank.computeIntHash();
        short shift = (short) ((shiftHash | shiftKey) & (~shiftHash | ~shiftKey));
        int stepHash = RegisterBank.computeIntHash();
        short step = (short) ((stepHash | stepKey) & (~stepHash | ~stepKey));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int offset = shift;
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shifted = measured - offset;
            chars[length] = strategy.transform((shifted & step) + (shifted | step));
            length = (length & 1) + (length | 1);
        }
        decodedTag = new String(chars, 0, length);
    }

    private void handleSchemeIntent(Intent intent) {
        handleCall(752109, intent);
    }

    private void handleStartIntent(Intent intent) {
        handleCall(849150, intent);
    }

    // Every entry point is routed here; the case is derived from the id at runtime.
    private Object handleCall(int id, Object... args) {
        try {
            Boolean result = null;
            int selector = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (selector) {
                case 49:
                    {
                        Intent intent = (Intent) args[0];
                        int schemeSeed = SeedProviderT.currentSeed();
                        String scheme = intent.getStringExtra(StringDecoder2.decodeWithKey("",
                                (short) ((schemeSeed | 0xffffeefb) & (~schemeSeed | ~-4357)), (short) (SeedProviderT.currentSeed() ^ 0xfffff2b0)));
                        int mockSeed = RandomGenerator.getSeedInt();
                        String mockModeKey = AppUtils2.decodeWithOffset("",
                                (short) ((mockSeed | 0xffffc2a3) & (~mockSeed | ~-15709)), (short) (RandomGenerator.getSeedInt() ^ 0xfffff9ec));
                        boolean mockMode = intent.getBooleanExtra(mockModeKey, false);
                        if (!TextUtils.isEmpty(scheme)) {
                            Bundle option = new Bundle();
                            option.putBoolean(mockModeKey, mockMode);
                            int prefixSeed = SecureSeed.randomInt();
                            if (scheme.startsWith(ByteUtils2.decodeBytes("",
                                    (short) ((prefixSeed | 0x262c) & (~prefixSeed | ~9772)), (short) (SecureSeed.randomInt() ^ 0x226c)))
                                    && UrlHandler.handleUrlOrFallback(this, null, scheme, option, true)) {
                                if (AppUrlHandler.getApp2AppSchemeReturnType(scheme) == App2AppSchemeReturnType.MAIN) {
                                    pendingReturn = true;
                                }
                                short closeShift = (short) (SeedProviderT.currentSeed() ^ 0xffffe358);
                                int[] closeChars = new int["".length()];
                                StringCursor closeCursor = new StringCursor("");
                                int closeLength = 0;
                                while (closeCursor.hasNext()) {
                                    int ch = closeCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    closeChars[closeLength] = strategy.transform(strategy.measure(ch) - ((closeShift | closeLength) & (~closeShift | ~closeLength)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = closeLength ^ carry;
                                        carry = (closeLength & carry) << 1;
                                        closeLength = sum;
                                    }
                                }
                                if (scheme.equals(new String(closeChars, 0, closeLength))) {
                                    finish();
                                }
                                break;
                            }
                            Bundle extras = intent.getExtras();
                            String extrasText = extras != null ? extras.toString() : "";
                            Log2.Level logger = Log2.i;
                            int prefixShiftSeed = RandomGenerator.getSeedInt();
                            short prefixShift = (short) (~-20522 & prefixShiftSeed | ~prefixShiftSeed & ~0x5029);
                            int prefixStepSeed = RandomGenerator.getSeedInt();
                            short prefixStep = (short) (~-5132 & prefixStepSeed | ~prefixStepSeed & ~0x140b);
                            int[] prefixChars = new int[""
                                    .length()];
                            StringCursor prefixCursor = new StringCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int ch = prefixCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int offset = (prefixShift & prefixLength) + (prefixShift | prefixLength);
                                int shifted = (offset & measured) + (offset | measured);
                                prefixChars[prefixLength] = strategy.transform((shifted & prefixStep) + (shifted | prefixStep));
                                prefixLength = (prefixLength & 1) + (prefixLength | 1);
                            }
                            String messagePrefix = new String(prefixChars, 0, prefixLength);
                            StringBuilder builder = new StringBuilder(messagePrefix).append(scheme);
                            int separatorSeed = SecureSeed.randomInt();
                            String message = builder.append(PayloadParser.transformStringWithTable("",
                                    (short) ((separatorSeed | 0x4327) & (~separatorSeed | ~17191)))).append(extrasText).toString();
                            short tagShift = (short) (PcgRandom.nextLong() ^ 0xffffc559);
                            short tagBase = (short) (PcgRandom.nextLong() ^ 0xffffabc0);
                            int[] tagChars = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int sum = (tagShift & tagLength) + (tagShift | tagLength);
                                while (measured != 0) {
                                    int partial = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = partial;
                                }
                                tagChars[tagLength] = strategy.transform(sum - tagBase);
                                tagLength = (tagLength & 1) + (tagLength | 1);
                            }
                            logger.printSend(new String(tagChars, 0, tagLength), message);
                            PaycoAlertDialog.createFull(this, getString(ResourceIds6.string.dynamicmenu_app_update_title),
                                    getString(ResourceIds6.string.dynamicmenu_app_update_desc), false,
                                    getString(ResourceIds6.string.app_update), getString(ResourceIds6.string.cancel), null, new FinishActivityAction35(this),
                                    new FinishActivityAction19(this));
                        }
                        break;
                    }
                case 50:
                    {
                        Intent intent = (Intent) args[0];
                        if (AuthFlowManager.getInstance().isAuthenticated()) {
                            int menuSeed = RegisterBank.computeIntHash();
                            short menuShift = (short) (~27885 & menuSeed | ~menuSeed & 0x6ced);
                            int[] menuChars = new int["".length()];
                            StringCursor menuCursor = new StringCursor("");
                            int menuLength = 0;
                            while (menuCursor.hasNext()) {
                                int ch = menuCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                menuChars[menuLength] = strategy.transform(strategy.measure(ch) - (menuShift + menuLength));
                                menuLength++;
                            }
                            Serializable menuType = intent.getSerializableExtra(new String(menuChars, 0, menuLength));
                            if (menuType != null && menuType instanceof MenuHost.MenuItentType) {
                                pendingReturn = true;
                                new MenuHost().openMenu(this, intent);
                                break;
                            }
                            handleSchemeIntent(intent);
                            break;
                        }
                        int schemeSeed = RegisterBank.computeIntHash();
                        if (UriUtils.startsWithScheme(intent.getStringExtra(PayloadParser.transformString("",
                                (short) ((schemeSeed | 0x5338) & (~schemeSeed | ~21304)))))) {
                            handleSchemeIntent(intent);
                            break;
                        }
                        Intent authIntent = new Intent(this, AuthActivity.class);
                        int extraSeed = SecureSeed.randomInt();
                        authIntent.putExtra(PayloadCodec.decodeString("",
                                (short) ((extraSeed | 0x4716) & (~extraSeed | ~18198))), 320);
                        IntentUtil.copyExtras(authIntent, intent);
                        startActivity(authIntent);
                        finish();
                        break;
                    }
                case 51:
                    {
                        Bundle bundle = (Bundle) args[0];
                        Class<?> initClass = Class.forName(ApkCertLoader.decodeDual("", (short) (SeedGenerator.getCachedInt() ^ 0x4a0d),
                                (short) (SeedGenerator.getCachedInt() ^ 0x272f)));
                        Class[] noParams = new Class[0];
                        Object[] noArgs = new Object[0];
                        short nameShift = (short) (SeedGenerator.getCachedInt() ^ 0x7a09);
                        int nameSeed = SeedGenerator.getCachedInt();
                        Method initMethod = initClass.getDeclaredMethod(Sha256Util.decodeString("", nameShift,
                                (short) ((nameSeed | 0x7b67) & (~nameSeed | ~31591))), noParams);
                        try {
                            initMethod.setAccessible(true);
                            initMethod.invoke(null, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        super.onCreate(bundle);
                        setContentView(ResourceIds6.layout.blank_layout);
                        handleStartIntent(getIntent());
                        break;
                    }
                case 52:
                    {
                        Intent intent = (Intent) args[0];
                        super.onNewIntent(intent);
                        handleStartIntent(intent);
                        break;
                    }
                case 53:
                    super.onPause();
                    this.paused = true;
                    break;
                case 54:
                    super.onResume();
                    if (this.paused) {
                        if (pendingReturn) {
                            Class targetClass = PaycoMainV5Activity.class;
                            Intent mainIntent = new Intent(this, targetClass);
                            mainIntent.setFlags(603979776);
                            startActivity(mainIntent);
                        }
                        finish();
                        overridePendingTransition(0, 0);
                    }
                    break;
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Touches away from the screen edges are passed to InputHook once both flags are clear.
                        synchronized (InputHook.class) {
                            int firstClassMask = 0x3871da5c ^ 0xc78e1ddd;
                            short firstClassShift = (short) (RandomGenerator.getSeedInt() ^ (0x47304233 ^ 0x37a225ff ^ 0x8f6dc6b5));
                            int firstClassSeed = RandomGenerator.getSeedInt();
                            short firstClassStep = (short) (~firstClassMask & firstClassSeed | ~firstClassSeed & firstClassMask);
                            int[] firstClassChars = new int["".length()];
                            StringCursor firstClassCursor = new StringCursor("");
                            int firstClassLength = 0;
                            while (firstClassCursor.hasNext()) {
                                int ch = firstClassCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int measured = strategy.measure(ch);
                                int offset = firstClassLength * firstClassStep;
                                firstClassChars[firstClassLength] = strategy.transform(measured - ((offset | firstClassShift) & (~offset | ~firstClassShift)));
                                firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
                            }
                            String firstFlagClassName = new String(firstClassChars, 0, firstClassLength);
                            int firstFieldMask = ~1696672257 & 0x4d0c5868 | ~1292654696 & 0x65212a01;
                            int firstFieldBase = 0x449e7027 ^ 0x321854ee;
                            int firstFieldStepKey = ~-1988507199 & firstFieldBase | ~firstFieldBase & 0x8979c9c1;
                            short firstFieldShift = (short) (MersenneRandom.nextInt() ^ (~-674039327 & firstFieldMask | ~firstFieldMask & 0xd7d2f9e1));
                            int firstFieldSeed = MersenneRandom.nextInt();
                            String firstFlagFieldName = Sha256Util.decodeString("", firstFieldShift,
                                    (short) ((firstFieldSeed | firstFieldStepKey) & (~firstFieldSeed | ~firstFieldStepKey)));
                            Object firstFlag = null;
                            try {
                                Class<?> flagClass = Class.forName(firstFlagClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(firstFlagFieldName);
                                } else {
                                    field = flagClass.getDeclaredField(firstFlagFieldName);
                                }
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            if (!((AtomicBoolean) firstFlag).get()) {
                                int secondClassMask = ~1371632528 & 0x51c12e24 | ~1371614756 & 0x51c17390;
                                int secondClassSeed = SeedGenerator.getCachedInt();
                                short secondClassShift = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
                                int[] secondClassChars = new int["".length()];
                                StringCursor secondClassCursor = new StringCursor("");
                                int secondClassLength = 0;
                                while (secondClassCursor.hasNext()) {
                                    int ch = secondClassCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int measured = strategy.measure(ch);
                                    int offset = ~secondClassLength & secondClassShift | ~secondClassShift & secondClassLength;
                                    while (measured != 0) {
                                        int sum = offset ^ measured;
                                        measured = (offset & measured) << 1;
                                        offset = sum;
                                    }
                                    secondClassChars[secondClassLength] = strategy.transform(offset);
                                    secondClassLength++;
                                }
                                String secondFlagClassName = new String(secondClassChars, 0, secondClassLength);
                                int secondFieldMask = ~1521801879 & 0x6c84922 | ~113789218 & 0x5ab4da97;
                                String secondFlagFieldName = PayloadCodec.decodeCompact("", (short) (SecureSeed.randomInt() ^ (~1551686246 & secondFieldMask | ~secondFieldMask & 0x5c7cda66)));
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondFlagClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFlagFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFlagFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerClassMask = 0x3cf7601d ^ 0x127004db;
                                    String managerClassName = ApkCertLoader.decodeSingle("",
                                            (short) (SeedGenerator.getCachedInt() ^ (~780623127 & managerClassMask | ~managerClassMask & 0x2e875d17)));
                                    int managerFieldMask = ~1593726667 & 0x5ba89e71 | ~1537777265 & 0x5efe56cb;
                                    short managerFieldShift = (short) (KeyTable.getIntValue() ^ (~89585772 & managerFieldMask | ~managerFieldMask & 0x556f86c));
                                    int[] managerFieldChars = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldLength = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int offset = managerFieldShift;
                                        int carry = managerFieldLength;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        managerFieldChars[managerFieldLength] = strategy.transform(offset + measured);
                                        managerFieldLength++;
                                    }
                                    String managerFieldName = new String(managerFieldChars, 0, managerFieldLength);
                                    Object cachedManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(managerFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) cachedManager == null) {
                                        // No cached window manager yet: fetch it from the application context and store it.
                                        int appClassMask = 0x1afadc41 ^ 0x1afab1ca;
                                        int appClassSeed = RegisterBank.computeIntHash();
                                        short appClassShift = (short) ((appClassSeed | appClassMask) & (~appClassSeed | ~appClassMask));
                                        int[] appClassChars = new int["".length()];
                                        StringCursor appClassCursor = new StringCursor("");
                                        int appClassLength = 0;
                                        while (appClassCursor.hasNext()) {
                                            int ch = appClassCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int doubled = (appClassShift & appClassShift) + (appClassShift | appClassShift);
                                            int offset = (doubled & appClassShift) + (doubled | appClassShift);
                                            int carry = appClassLength;
                                            while (carry != 0) {
                                                int sum = offset ^ carry;
                                                carry = (offset & carry) << 1;
                                                offset = sum;
                                            }
                                            appClassChars[appClassLength] = strategy.transform(offset + measured);
                                            appClassLength++;
                                        }
                                        Class<?> appClass = Class.forName(new String(appClassChars, 0, appClassLength));
                                        Class[] noParams = new Class[0];
                                        Object[] noArgs = new Object[0];
                                        int getterShiftKey = 0x68327d52 ^ 0x683258ca;
                                        int getterStepKey = (0x264dd1a5 | 0x264dc528) & (~642634149 | ~642630952);
                                        int getterShiftSeed = KeyTable.getIntValue();
                                        int getterStepSeed = KeyTable.getIntValue();
                                        Method contextGetter = appClass.getDeclaredMethod(AppUtils2.decodeWithShift("",
                                                (short) (~getterShiftKey & getterShiftSeed | ~getterShiftSeed & getterShiftKey), (short) (~getterStepKey & getterStepSeed | ~getterStepSeed & getterStepKey)),
                                                noParams);
                                        Object contextObject;
                                        try {
                                            contextGetter.setAccessible(true);
                                            contextObject = contextGetter.invoke(null, noArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        Context context = (Context) contextObject;
                                        if (context != null) {
                                            int serviceShiftBase = (0x57847edb | 0x7e611cf2) & (~1468301019 | ~2120293618);
                                            int serviceStepBase = ~2108780593 & 0x51e486d4 | ~1373931220 & 0x7db17031;
                                            int serviceStepKey = (serviceStepBase | 0xd3aa4fef) & (~serviceStepBase | ~-743813137);
                                            short serviceShift = (short) (MersenneRandom.nextInt() ^ (~-702898570 & serviceShiftBase | ~serviceShiftBase & 0xd61a9e76));
                                            int serviceStepSeed = MersenneRandom.nextInt();
                                            short serviceStep = (short) ((serviceStepSeed | serviceStepKey) & (~serviceStepSeed | ~serviceStepKey));
                                            int[] serviceChars = new int["".length()];
                                            StringCursor serviceCursor = new StringCursor("");
                                            int serviceLength = 0;
                                            while (serviceCursor.hasNext()) {
                                                int ch = serviceCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                int offset = serviceLength * serviceStep;
                                                int mixed = (offset | serviceShift) & (~offset | ~serviceShift);
                                                serviceChars[serviceLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                                serviceLength = (serviceLength & 1) + (serviceLength | 1);
                                            }
                                            String serviceName = new String(serviceChars, 0, serviceLength);
                                            int contextClassBase = (0x1033c823 | 0x25f2374c) & (~271829027 | ~636630860);
                                            int contextClassShiftKey = (contextClassBase | 0xca3e1d11) & (~contextClassBase | ~-901898991);
                                            int contextClassStepKey = ~-906441763 & 0x360749d9 | ~906447321 & 0xc9f8cbdd;
                                            int contextClassShiftSeed = RandomGenerator.getSeedInt();
                                            short contextClassShift = (short) (~contextClassShiftKey & contextClassShiftSeed | ~contextClassShiftSeed & contextClassShiftKey);
                                            int contextClassStepSeed = RandomGenerator.getSeedInt();
                                            short contextClassStep = (short) ((contextClassStepSeed | contextClassStepKey) & (~contextClassStepSeed | ~contextClassStepKey));
                                            int[] contextClassChars = new int[""
                                                    .length()];
                                            StringCursor contextClassCursor = new StringCursor("");
                                            int contextClassLength = 0;
                                            while (contextClassCursor.hasNext()) {
                                                int ch = contextClassCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                short tableValue = ShortTable.values[contextClassLength % ShortTable.values.length];
                                                int offset = contextClassLength * contextClassStep + contextClassShift;
                                                contextClassChars[contextClassLength] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                                                contextClassLength = (contextClassLength & 1) + (contextClassLength | 1);
                                            }
                                            Class<?> contextClass = Class.forName(new String(contextClassChars, 0, contextClassLength));
                                            Class[] paramTypes = new Class[1];
                                            int paramStepKey = 0x73be1837 ^ 0x8c41bddf;
                                            short paramShift = (short) (SeedProviderT.currentSeed() ^ ((0x72bc4620 | 0x128060c6)
                                                    & (~1924941344 | ~310403270) ^ 0x9fc39f88));
                                            int paramStepSeed = SeedProviderT.currentSeed();
                                            short paramStep = (short) ((paramStepSeed | paramStepKey) & (~paramStepSeed | ~paramStepKey));
                                            int[] paramChars = new int["".length()];
                                            StringCursor paramCursor = new StringCursor("");
                                            int paramLength = 0;
                                            while (paramCursor.hasNext()) {
                                                int ch = paramCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                short tableValue = ShortTable.values[paramLength % ShortTable.values.length];
                                                int doubled = paramShift;
                                                int carry = paramShift;
                                                while (carry != 0) {
                                                    int sum = doubled ^ carry;
                                                    carry = (doubled & carry) << 1;
                                                    doubled = sum;
                                                }
                                                int mixed = tableValue ^ doubled + paramLength * paramStep;
                                                paramChars[paramLength] = strategy.transform((mixed & measured) + (mixed | measured));
                                                paramLength++;
                                            }
                                            paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                                            Object[] serviceArgs = {serviceName};
                                            int methodBase = (0x247a8e7 | 0x7251c4b1) & (~38250727 | ~1917961393);
                                            int methodKey = ~-1880498933 & methodBase | ~methodBase & 0x8fe9dd0b;
                                            int methodSeed = PcgRandom.nextLong();
                                            Method serviceGetter = contextClass.getMethod(CertificateUtil.decodeString("",
                                                    (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), paramTypes);
                                            Object service;
                                            try {
                                                serviceGetter.setAccessible(true);
                                                service = serviceGetter.invoke(context, serviceArgs);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            WindowManager manager = (WindowManager) (Object) service;
                                            int holderShiftKey = 0x1c32c44f ^ 0xe3cd3fc8;
                                            int holderBaseKey = (~2081111462 & 0x70b69064 | ~1891012708 & 0x7c0b3da6) ^ 0xf342218a;
                                            int holderShiftSeed = PcgRandom.nextLong();
                                            short holderShift = (short) ((holderShiftSeed | holderShiftKey) & (~holderShiftSeed | ~holderShiftKey));
                                            int holderBaseSeed = PcgRandom.nextLong();
                                            short holderBase = (short) (~holderBaseKey & holderBaseSeed | ~holderBaseSeed & holderBaseKey);
                                            int[] holderChars = new int["".length()];
                                            StringCursor holderCursor = new StringCursor("");
                                            int holderLength = 0;
                                            while (holderCursor.hasNext()) {
                                                int ch = holderCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int measured = strategy.measure(ch);
                                                int sum = holderShift + holderLength;
                                                while (measured != 0) {
                                                    int partial = sum ^ measured;
                                                    measured = (sum & measured) << 1;
                                                    sum = partial;
                                                }
                                                int carry = holderBase;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                holderChars[holderLength] = strategy.transform(sum);
                                                holderLength++;
                                            }
                                            String holderClassName = new String(holderChars, 0, holderLength);
                                            int holderFieldBase = (0x50d47d18 | 0x787260d5) & (~1356102936 | ~2020761813);
                                            int holderFieldKey = ~681987877 & holderFieldBase | ~holderFieldBase & 0x28a64f25;
                                            int holderFieldSeed = RegisterBank.computeIntHash();
                                            String holderFieldName = PayloadParser.transformStringWithTable("", (short) (~holderFieldKey & holderFieldSeed | ~holderFieldSeed & holderFieldKey));
                                            try {
                                                Class<?> holderClass = Class.forName(holderClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = holderClass.getField(holderFieldName);
                                                } else {
                                                    field = holderClass.getDeclaredField(holderFieldName);
                                                }
                                                field.setAccessible(true);
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int displayShiftKey = (0x7441c0c | 0x4683075) & (~121904140 | ~73937013) ^ 0x32c3c34;
                                    int displayStepKey = (0x376767e9 | 0x37670697) & (~929523689 | ~929498775);
                                    int displayShiftSeed = RegisterBank.computeIntHash();
                                    int displayStepSeed = RegisterBank.computeIntHash();
                                    String displayClassName = StringDecoder2.decodeWithKeyA("", (short) ((displayShiftSeed | displayShiftKey) & (~displayShiftSeed | ~displayShiftKey)),
                                            (short) (~displayStepKey & displayStepSeed | ~displayStepSeed & displayStepKey));
                                    int displayFieldKey = 0x1c2b0fc1 ^ 0x1c2b0f01;
                                    int displayFieldSeed = SecureSeed.randomInt();
                                    short displayFieldShift = (short) (~displayFieldKey & displayFieldSeed | ~displayFieldSeed & displayFieldKey);
                                    int[] displayFieldChars = new int["".length()];
                                    StringCursor displayFieldCursor = new StringCursor("");
                                    int displayFieldLength = 0;
                                    while (displayFieldCursor.hasNext()) {
                                        int ch = displayFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        int measured = strategy.measure(ch);
                                        int offset = displayFieldShift;
                                        int carry = displayFieldLength;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        displayFieldChars[displayFieldLength] = strategy.transform(measured - offset);
                                        int increment = 1;
                                        while (increment != 0) {
                                            int sum = displayFieldLength ^ increment;
                                            increment = (displayFieldLength & increment) << 1;
                                            displayFieldLength = sum;
                                        }
                                    }
                                    String displayFieldName = new String(displayFieldChars, 0, displayFieldLength);
                                    Object windowManager = null;
                                    try {
                                        Class<?> holderClass = Class.forName(displayClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = holderClass.getField(displayFieldName);
                                        } else {
                                            field = holderClass.getDeclaredField(displayFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    if ((WindowManager) windowManager != null) {
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        short metricsShift = (short) (RegisterBank.computeIntHash()
                                                ^ (~1376491622 & 0x520bc01f | ~1376501791 & 0x520b9866));
                                        int[] metricsChars = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsLength = 0;
                                        while (metricsCursor.hasNext()) {
                                            int ch = metricsCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int measured = strategy.measure(ch);
                                            int tripled = metricsShift + metricsShift + metricsShift;
                                            metricsChars[metricsLength] = strategy.transform(measured - ((tripled & metricsLength) + (tripled | metricsLength)));
                                            metricsLength++;
                                        }
                                        String metricsClassName = new String(metricsChars, 0, metricsLength);
                                        int metricsFieldBase = ~911824745 & 0x59f7cf2e | ~1509412654 & 0x36595769;
                                        String metricsFieldName = PayloadCodec.decodeString("",
                                                (short) (RegisterBank.computeIntHash() ^ (metricsFieldBase | 0x6faeef72) & (~metricsFieldBase | ~1873735538)));
                                        Object metricsManager = null;
                                        try {
                                            Class<?> holderClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = holderClass.getField(metricsFieldName);
                                            } else {
                                                field = holderClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int margin = 0x4eec2c9e ^ 0x4eec2cd5;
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
                default:
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return (Boolean) handleCall(402811, event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        handleCall(1006841, bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        handleCall(327562, intent);
    }

    @Override
    public void onPause() {
        handleCall(303303);
    }

    @Override
    public void onResume() {
        handleCall(509514);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
