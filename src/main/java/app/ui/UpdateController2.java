/*
 * Turns a server-provided AppVersionConfig into app behaviour and carries out the screen actions
 * that follow from it. Public entry points hand their arguments to dispatchInternal or
 * dispatchLaunch. Those pick a switch case from the key taken modulo a divisor recomputed from
 * SeedSource on each call, then read the varargs by position. The version branch shows a
 * maintenance, forced-update or optional-update dialog, or calls the listener's onContinue.
 * Another branch copies the config's appInfo map into many settings stores. Every reflective
 * lookup is invoked on the shared context field, and throwables leave unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.lnc.LncMealTicketConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keeps one Context that every branch uses for reflective calls, dialogs, requests and
 * preferences. The URL-launch branch of dispatchLaunch casts this context to Activity and finishes
 * it, so a caller that reaches that branch must have built the controller with an Activity, or a
 * ClassCastException escapes.
 */
public class UpdateController2 {
    /**
     * Assigned once in the static initializer from a keyed transform of a source string. The key
     * comes from two SeedSource results, so the value depends on what SeedSource returns while the
     * class is being initialized.
     */
    public static final String EMPTY;
    /**
     * Public and mutable, so reassigning it after construction changes which context later
     * dispatches use for lookups, dialogs and the Activity cast.
     */
    public Context context;

    /**
     * Only stores the context. No request, dialog or preference write happens until one of the
     * entry points is called.
     */
    public UpdateController2(Context context) {
        this.context = context;
    }

    /**
     * Passes an explicit context, which may differ from the field, together with the listener. The
     * receiving branch reads args[0] as a Context and args[1] as an UpdateListener, so the order
     * must stay as written.
     */
    private void requestPermissions(Context context, UpdateListener updateListener) {
        // The key is an opaque selector that works only together with the divisor dispatchInternal
        // derives at run time. Changing it can route the call to a different case or to the
        // default, which returns null.
        dispatchInternal(157696, context, updateListener);
    }

    public void checkPermissions(UpdateListener updateListener) {
        // Only the listener is passed. The branch that takes it alone issues the request with
        // this.context rather than a caller-supplied context.
        dispatchInternal(1018921, updateListener);
    }

    public void applyConfig(AppVersionConfig appVersionConfig) {
        // The config is the only argument. Whichever branch receives it reads args[0] as an
        // AppVersionConfig, and a value of another type fails with ClassCastException.
        dispatchInternal(1018923, appVersionConfig);
    }

    private boolean isDeferralExpired(String str) {
        // The result is unboxed. If the key lands on the default case, dispatchInternal returns
        // null and the unboxing throws NullPointerException, so this key must keep selecting the
        // Boolean-producing branch.
        return (Boolean) dispatchInternal(303257, str);
    }

    static {
        // Two SeedSource results and a constant combine into a 16-bit key through XOR and the
        // short cast. The cast keeps only the low 16 bits, so the upper bits of the seeds have no
        // effect on the key.
        int seed = SeedSource.nextInt();
        int mask = seed ^ 0xa7930404;
        int seed2 = SeedSource.nextInt();
        short key = (short) (mask ^ seed2);
        // The code array is sized by the source's char count, which is never smaller than its code
        // point count, so every slot written below stays in range.
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.nextChar();
            // CharCodec.forCode picks a codec per code point, so characters from different ranges
            // can be measured and transformed by different rules within one string.
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            // Each output code depends on the tripled key, the position and the codec's measure of
            // the input. For example, with key 5 at position 2 and measure 100, the transform
            // receives 5+5+5+2+100 = 117.
            codes[length] = codec.transform(key + key + key + length + measure);
            length++;
        }
        // Only the first length slots are used. This matters when surrogate pairs make the code
        // point count smaller than the array length.
        EMPTY = new String(codes, 0, length);
    }

    public void showUpdateDialog(AppVersionConfig appVersionConfig, UpdateListener updateListener) {
        // Arguments go in the order config, then listener. The receiving branch reads them by
        // position, so swapping them breaks the casts.
        dispatchInternal(630762, appVersionConfig, updateListener);
    }

    /**
     * Static, with the controller as an explicit argument. dispatchLaunch reads objArr[0] as the
     * controller and objArr[1] as the config, so objects that hold only a controller reference can
     * trigger the launch.
     */
    public static void openAppStore(UpdateController2 updateController2, AppVersionConfig appVersionConfig) {
        dispatchLaunch(921889, updateController2, appVersionConfig);
    }

    public static void openLink(UpdateController2 updateController2, String url) {
        // The URL is forwarded as given. Any check of it, and any replacement when it fails that
        // check, happen inside dispatchLaunch.
        dispatchLaunch(97048, updateController2, url);
    }

    // Selects the branch for the given key.
    public static Object dispatchLaunch(int key, Object... objArr) {
        // The whole body sits in one try, so any throwable, including ones unwrapped from
        // reflective calls, leaves through sneakyThrow with its original type.
        try {
            // The divisor is recomputed from SeedSource on every call, so whether a key reaches
            // case 8, case 9 or the default depends on the key and that value together. The
            // default does nothing and returns null.
            switch (key % (0x586c8949 ^ SeedSource.nextInt())) {
                case 8: {
                    // Case 8 expects the controller at index 0 and a URL string at index 1. It
                    // tries to open the URL, falls back to a second intent built from context
                    // data, and then finishes the Activity held in context. A failure while
                    // building the fallback URL escapes before that finish.
                    UpdateController2 updateController2 = (UpdateController2) objArr[0];
                    String str = (String) objArr[1];
                    // A string rejected by StringHelper.isValid is replaced by one decoded with
                    // two SeedSource-derived keys. The intent below is therefore never built from
                    // a rejected input.
                    if (!StringHelper.isValid(str)) {
                        int seed = SeedSource.nextInt();
                        int seed2 = SeedSource.nextInt();
                        str = ByteUtils2.decodeWithTwoKeys("", (short) (seed ^ -3840), (short) (seed2 ^ 0xffffbabc));
                    }
                    int actionSeed = SeedSource.nextInt();
                    // The action key XORs with each position and the result is subtracted from the
                    // codec measure. For example, key 7 at position 3 gives 7 XOR 3 = 4, so the
                    // transform receives measure minus 4.
                    short actionKey = (short) (actionSeed ^ -7005);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionChars = new CodePointIterator("");
                    int actionLength = 0;
                    while (actionChars.hasNext()) {
                        int codePoint = actionChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        actionCodes[actionLength] = codec.transform(measure - (actionKey ^ actionLength));
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    // This try covers the intent, the class and method lookups and the invocation.
                    // Any Exception from them, such as a failed lookup or a launch error, moves
                    // control to the fallback catch, not just a missing target activity.
                    try {
                        Intent intent = new Intent(action);
                        intent.setData(Uri.parse(str));
                        Context context = updateController2.context;
                        // The receiver class name, parameter type name and method name are all
                        // produced at run time and resolved through reflection. The method is then
                        // looked up with exactly one parameter of the loaded type.
                        short classKey = (short) (SeedSource.nextInt() ^ 0xffff8b63);
                        int classSeed = SeedSource.nextInt();
                        short classOffset = (short) (classSeed ^ 0xfffffa40);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classChars = new CodePointIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int codePoint = classChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            classCodes[classLength] = codec.transform(classKey + classLength + measure + classOffset);
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        short paramKey = (short) (SeedState.value() ^ 0x1a31);
                        int[] paramCodes = new int["".length()];
                        CodePointIterator paramChars = new CodePointIterator("");
                        int paramLength = 0;
                        while (paramChars.hasNext()) {
                            int codePoint = paramChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // KeyTable.keys is indexed with a modulo, so strings longer than the
                            // table reuse its entries cyclically. Position 0 and position
                            // keys.length read the same entry.
                            short cipher = KeyTable.keys[paramLength % KeyTable.keys.length];
                            paramCodes[paramLength] = codec.transform(measure - ((paramKey + paramLength) ^ cipher));
                            paramLength++;
                        }
                        Class<?> paramClass = Class.forName(new String(paramCodes, 0, paramLength));
                        int nameSeed = SeedState.value();
                        int nameSeed2 = SeedState.value();
                        String methodName = StringDecoderJ.decodeWithKeyB("", (short) (nameSeed ^ 0x7a19), (short) (nameSeed2 ^ 0x56d1));
                        // getMethod searches public methods, including inherited ones. The
                        // produced name must match a public method of the loaded class that takes
                        // the loaded parameter type, otherwise NoSuchMethodException sends control
                        // to the fallback.
                        Method method = contextClass.getMethod(methodName, paramClass);
                        try {
                            method.setAccessible(true);
                            // The context is the receiver, so the loaded class must be one the
                            // context is an instance of. Otherwise invoke throws
                            // IllegalArgumentException, which also falls to the fallback.
                            method.invoke(context, intent);
                        } catch (InvocationTargetException e) {
                            // Rethrowing the cause surfaces the target's own exception instead of
                            // InvocationTargetException, so the catch and the final sneakyThrow
                            // see the real failure type.
                            throw e.getCause();
                        }
                    } catch (Exception launchError) {
                        Context context = updateController2.context;
                        int prefixSeed = SeedSource.nextInt();
                        // The fallback URL is this decoded prefix followed by the String returned
                        // from a no-argument method invoked on the context.
                        String prefix = StringDecoderM.decodeSimple("", (short) (prefixSeed ^ -32284));
                        StringBuilder builder = new StringBuilder(prefix);
                        Context ownerContext = updateController2.context;
                        int ownerSeed = SeedProviderT.next();
                        short ownerKey = (short) (ownerSeed ^ 0xffff816c);
                        int[] ownerCodes = new int["".length()];
                        CodePointIterator ownerChars = new CodePointIterator("");
                        int ownerLength = 0;
                        while (ownerChars.hasNext()) {
                            int codePoint = ownerChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // The key is added three times plus the position before being
                            // subtracted from the measure. With key 2 at position 1, measure minus
                            // 7 reaches the transform.
                            ownerCodes[ownerLength] = codec.transform(measure - (ownerKey + ownerKey + ownerKey + ownerLength));
                            ownerLength++;
                        }
                        Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
                        int getterSeed = CachedSeed.getCachedInt();
                        short getterKey = (short) (getterSeed ^ 0x6919);
                        int[] getterCodes = new int["".length()];
                        CodePointIterator getterChars = new CodePointIterator("");
                        int getterLength = 0;
                        while (getterChars.hasNext()) {
                            int codePoint = getterChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            getterCodes[getterLength] = codec.transform(getterKey + getterKey + getterLength + measure);
                            getterLength++;
                        }
                        Method getter = ownerClass.getMethod(new String(getterCodes, 0, getterLength));
                        Object suffix;
                        try {
                            getter.setAccessible(true);
                            // The invoked getter runs on ownerContext, which is the same field
                            // read again. Its result is cast to String when appended below, so any
                            // other type throws ClassCastException outside the inner handler.
                            suffix = getter.invoke(ownerContext);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String fallbackUrl = builder.append((String) suffix).toString();
                        int viewSeed = SeedProviderW.randomInt();
                        short viewKey = (short) (viewSeed ^ 0x11fd);
                        int viewSeed2 = SeedProviderW.randomInt();
                        short viewStep = (short) (viewSeed2 ^ 0x6e9d);
                        int[] viewCodes = new int["".length()];
                        CodePointIterator viewChars = new CodePointIterator("");
                        int viewLength = 0;
                        while (viewChars.hasNext()) {
                            int codePoint = viewChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // Here the position is multiplied by viewStep before the XOR with
                            // viewKey. At position 2 with step 3, the value 6 XOR viewKey is
                            // subtracted from the measure.
                            viewCodes[viewLength] = codec.transform(measure - ((viewLength * viewStep) ^ viewKey));
                            viewLength++;
                        }
                        String viewAction = new String(viewCodes, 0, viewLength);
                        // From here on, any Exception is caught and logged, so once control
                        // reaches this point the Activity is still finished afterwards.
                        try {
                            Uri uri = Uri.parse(fallbackUrl);
                            Intent intent = new Intent(viewAction, uri);
                            int managerOwnerSeed = SeedProviderW.randomInt();
                            short managerOwnerKey = (short) (managerOwnerSeed ^ 0x655e);
                            int managerOwnerSeed2 = SeedProviderW.randomInt();
                            short managerOwnerOffset = (short) (managerOwnerSeed2 ^ 0x3fb9);
                            int[] managerOwnerCodes = new int["".length()];
                            CodePointIterator managerOwnerChars = new CodePointIterator("");
                            int managerOwnerLength = 0;
                            while (managerOwnerChars.hasNext()) {
                                int codePoint = managerOwnerChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                // Position and key are added, and then the separate offset is
                                // subtracted too. With key 10, position 1 and offset 4, the
                                // transform receives measure minus 15.
                                managerOwnerCodes[managerOwnerLength] = codec.transform(measure - (managerOwnerKey + managerOwnerLength) - managerOwnerOffset);
                                managerOwnerLength++;
                            }
                            Class<?> managerOwnerClass = Class.forName(new String(managerOwnerCodes, 0, managerOwnerLength));
                            int managerGetterSeed = SeedClock.read();
                            short managerGetterKey = (short) (managerGetterSeed ^ -10473);
                            int[] managerGetterCodes = new int["".length()];
                            CodePointIterator managerGetterChars = new CodePointIterator("");
                            int managerGetterLength = 0;
                            while (managerGetterChars.hasNext()) {
                                int codePoint = managerGetterChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                managerGetterCodes[managerGetterLength] = codec.transform((managerGetterLength ^ managerGetterKey) + measure);
                                managerGetterLength++;
                            }
                            Method managerGetter = managerOwnerClass.getMethod(new String(managerGetterCodes, 0, managerGetterLength));
                            Object packageManager;
                            try {
                                managerGetter.setAccessible(true);
                                // A no-argument method on the context supplies the object used as
                                // a PackageManager. The cast fails with ClassCastException, caught
                                // and logged below, if it returns anything else.
                                packageManager = managerGetter.invoke(context);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // resolveActivity returns null when no activity matches the intent. In
                            // that case nothing is started and nothing is logged, and the Activity
                            // is still finished.
                            if (intent.resolveActivity((PackageManager) packageManager) != null) {
                                int starterSeed = CachedSeed.getCachedInt();
                                short starterKey = (short) (starterSeed ^ 0x2da8);
                                int[] starterCodes = new int["".length()];
                                CodePointIterator starterChars = new CodePointIterator("");
                                int starterLength = 0;
                                while (starterChars.hasNext()) {
                                    int codePoint = starterChars.nextChar();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int measure = codec.measure(codePoint);
                                    short cipher = KeyTable.keys[starterLength % KeyTable.keys.length];
                                    // The doubled key plus the position is XORed with the cyclic
                                    // table entry and added to the measure, so each position uses
                                    // a different table entry and offset.
                                    starterCodes[starterLength] = codec.transform(((starterKey + starterKey + starterLength) ^ cipher) + measure);
                                    starterLength++;
                                }
                                Class<?> starterClass = Class.forName(new String(starterCodes, 0, starterLength));
                                String intentClassName = StringDecoderB.decodeString("", (short) (SeedState.value() ^ 0x1bdc));
                                Class<?> intentClass = Class.forName(intentClassName);
                                int starterNameSeed = SeedProviderH.getIntValue();
                                String starterName = ShiftDecoder.decode("", (short) (starterNameSeed ^ 0x1048));
                                // The starter method is looked up by a produced name with a
                                // parameter class loaded by a produced name, then invoked on the
                                // context with the fallback intent.
                                Method starter = starterClass.getMethod(starterName, intentClass);
                                try {
                                    starter.setAccessible(true);
                                    starter.invoke(context, intent);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in resolving or starting the fallback intent is reported
                            // under ACTION_VIEW_ERROR and then swallowed, so dispatchLaunch
                            // continues to finish the Activity.
                            NeloThrowableEnum nte = NeloThrowableEnum.ACTION_VIEW_ERROR;
                            short messageKey = (short) (SeedState.value() ^ 0x5371);
                            int[] messageCodes = new int["".length()];
                            CodePointIterator messageChars = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageChars.hasNext()) {
                                int codePoint = messageChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                messageCodes[messageLength] = codec.transform(messageKey + messageKey + messageKey + messageLength + measure);
                                messageLength++;
                            }
                            String messagePrefix = new String(messageCodes, 0, messageLength);
                            // The reported message is a decoded prefix followed by the fallback
                            // URL, so the log records which address could not be opened.
                            String message = new StringBuilder(messagePrefix).append(fallbackUrl).toString();
                            int tagSeed = SeedProviderH.getIntValue();
                            int tagSeed2 = SeedProviderH.getIntValue();
                            // The tag is decoded from two SeedProviderH values and passed to
                            // ErrorLogger.reportDetailed together with the enum, the message and
                            // the caught exception.
                            ErrorLogger.reportDetailed(TextDecoder.decodeWithKeys("", (short) (tagSeed ^ 0x6313),
                                    (short) (tagSeed2 ^ 0x2b13)), nte, message, e);
                        }
                    }
                    ((Activity) updateController2.context).finish();
                    // The Activity finish just above runs after the primary launch succeeds, and
                    // also after the fallback whether it started, found nothing or logged an
                    // error.
                    break;
                }
                // Case 9 expects the controller and an AppVersionConfig. It tries to open
                // maintenance.url and then builds and shows the maintenance dialog whether or not
                // that launch succeeded.
                case 9: {
                    UpdateController2 updateController2 = (UpdateController2) objArr[0];
                    AppVersionConfig appVersionConfig = (AppVersionConfig) objArr[1];
                    int actionSeed = SeedProvider.next();
                    // The action string comes from StringDecoderJ with two SeedProvider-derived
                    // keys. Each SeedProvider.next() call supplies one key, so the two keys come
                    // from separate calls.
                    String action = StringDecoderJ.decodeWithKeyA("", (short) (actionSeed ^ -24507), (short) (SeedProvider.next() ^ 0xffff87c4));
                    try {
                        Intent intent = new Intent(action);
                        // maintenance.url is parsed into the intent data. The config's maintenance
                        // object is dereferenced here, so it must not be null.
                        intent.setData(Uri.parse(appVersionConfig.maintenance.url));
                        Context context = updateController2.context;
                        short classKey = (short) (SeedProvider.next() ^ 0xfffff221);
                        int classSeed = SeedProvider.next();
                        short classStep = (short) (classSeed ^ 0xffffac42);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classChars = new CodePointIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int codePoint = classChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            short cipher = KeyTable.keys[classLength % KeyTable.keys.length];
                            // The position times classStep plus classKey is XORed with the cyclic
                            // table entry and subtracted from the measure. The step makes
                            // neighbouring positions differ by more than one.
                            classCodes[classLength] = codec.transform(measure - ((classLength * classStep + classKey) ^ cipher));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        int paramSeed = SeedState.value();
                        String paramName = ByteUtils2.decodeWithTwoKeys("", (short) (paramSeed ^ 0x7c39), (short) (SeedState.value() ^ 0x319f));
                        Class<?> paramClass = Class.forName(paramName);
                        int nameSeed = SeedProviderW.randomInt();
                        String methodName = StringDecoderM.decodeOffset("", (short) (nameSeed ^ 0x1c53));
                        // As in case 8, the receiver class, parameter type and method name are
                        // resolved by reflection before invoking the method on the context with
                        // the intent.
                        Method method = contextClass.getMethod(methodName, paramClass);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, intent);
                        } catch (InvocationTargetException e) {
                            // Unwrapping matters here: the catch below matches only
                            // ActivityNotFoundException, which it can see only because the
                            // target's own exception is rethrown.
                            throw e.getCause();
                        }
                    } catch (ActivityNotFoundException e) {
                        NeloThrowableEnum nte = NeloThrowableEnum.ACTION_VIEW_ERROR;
                        int prefixSeed = SeedSource.nextInt();
                        int prefixSeed2 = SeedSource.nextInt();
                        String prefix = KeyedDecoder.decode("", (short) (prefixSeed ^ 0xffff83d4),
                                (short) (prefixSeed2 ^ -13314));
                        // The message is a decoded prefix followed by maintenance.url, so the log
                        // names the address that had no handler.
                        String message = new StringBuilder(prefix).append(appVersionConfig.maintenance.url).toString();
                        int tagSeed = SeedProviderT.next();
                        ErrorLogger.reportDetailed(ShortKeyDecoder.decodeMixed("", (short) (tagSeed ^ 0xfffff9df)), nte,
                                message, e);
                    }
                    // Title, close label and detail label are each fetched by invoking, on the
                    // context, a method that takes an int resource id. The class and method names
                    // are produced at run time.
                    Context dialogContext = updateController2.context;
                    int titleRes = ResourceIds6.string.maintenance_dialog_title;
                    short titleKey = (short) (SeedState.value() ^ 0x308);
                    int titleSeed = SeedState.value();
                    short titleOffset = (short) (titleSeed ^ 0x6e25);
                    int[] titleCodes = new int["".length()];
                    CodePointIterator titleChars = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleChars.hasNext()) {
                        int codePoint = titleChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        titleCodes[titleLength] = codec.transform(titleKey + titleLength + measure - titleOffset);
                        titleLength++;
                    }
                    Class<?> titleClass = Class.forName(new String(titleCodes, 0, titleLength));
                    int titleNameSeed = SeedProviderT.next();
                    Method getTitle = titleClass.getMethod(StringDecoderM.decodeSimple("",
                            (short) (titleNameSeed ^ 0xffffb609)), int.class);
                    Object title;
                    try {
                        getTitle.setAccessible(true);
                        // The resource id is passed as an int argument, matching the int.class
                        // parameter type used in the lookup above. The result is later cast to
                        // String for the dialog.
                        title = getTitle.invoke(dialogContext, titleRes);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The dialog body comes straight from the config's maintenance message, not
                    // from a resource, so its text is whatever the server supplied.
                    String message = appVersionConfig.maintenance.message;
                    Context closeContext = updateController2.context;
                    int closeRes = ResourceIds6.string.close;
                    int closeSeed = SeedProvider.next();
                    short closeKey = (short) (closeSeed ^ -29878);
                    int[] closeCodes = new int["".length()];
                    CodePointIterator closeChars = new CodePointIterator("");
                    int closeLength = 0;
                    while (closeChars.hasNext()) {
                        int codePoint = closeChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The tripled key plus the position is subtracted from the measure. With
                        // key 1 at position 4, measure minus 7 reaches the transform.
                        closeCodes[closeLength] = codec.transform(measure - (closeKey + closeKey + closeKey + closeLength));
                        closeLength++;
                    }
                    Class<?> closeClass = Class.forName(new String(closeCodes, 0, closeLength));
                    int closeNameSeed = SeedProviderW.randomInt();
                    short closeNameKey = (short) (closeNameSeed ^ 0x42c0);
                    int[] closeNameCodes = new int["".length()];
                    CodePointIterator closeNameChars = new CodePointIterator("");
                    int closeNameLength = 0;
                    while (closeNameChars.hasNext()) {
                        int codePoint = closeNameChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // The doubled key plus the position is added to the measure, the mirror of
                        // the subtraction used for the class name above.
                        closeNameCodes[closeNameLength] = codec.transform(closeNameKey + closeNameKey + closeNameLength + measure);
                        closeNameLength++;
                    }
                    Method getClose = closeClass.getMethod(new String(closeNameCodes, 0, closeNameLength), int.class);
                    Object close;
                    try {
                        getClose.setAccessible(true);
                        close = getClose.invoke(closeContext, closeRes);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Context detailContext = updateController2.context;
                    int detailRes = ResourceIds6.string.maintenance_dialog_detail_view;
                    int detailSeed = SeedState.value();
                    short detailKey = (short) (detailSeed ^ 0x77eb);
                    int detailSeed2 = SeedState.value();
                    short detailStep = (short) (detailSeed2 ^ 0x2c26);
                    int[] detailCodes = new int["".length()];
                    CodePointIterator detailChars = new CodePointIterator("");
                    int detailLength = 0;
                    while (detailChars.hasNext()) {
                        int codePoint = detailChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        // Here the position times detailStep is XORed with detailKey before the
                        // subtraction. At position 0 only detailKey is subtracted.
                        detailCodes[detailLength] = codec.transform(measure - (detailKey ^ (detailLength * detailStep)));
                        detailLength++;
                    }
                    Class<?> detailClass = Class.forName(new String(detailCodes, 0, detailLength));
                    int detailNameSeed = SeedSource.nextInt();
                    short detailNameKey = (short) (detailNameSeed ^ -11402);
                    int detailNameSeed2 = SeedSource.nextInt();
                    short detailNameOffset = (short) (detailNameSeed2 ^ 0xffffc8a6);
                    int[] detailNameCodes = new int["".length()];
                    CodePointIterator detailNameChars = new CodePointIterator("");
                    int detailNameLength = 0;
                    while (detailNameChars.hasNext()) {
                        int codePoint = detailNameChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        detailNameCodes[detailNameLength] = codec.transform(measure - (detailNameKey + detailNameLength) - detailNameOffset);
                        detailNameLength++;
                    }
                    Method getDetail = detailClass.getMethod(new String(detailNameCodes, 0, detailNameLength), int.class);
                    Object detail;
                    try {
                        getDetail.setAccessible(true);
                        detail = getDetail.invoke(detailContext, detailRes);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The fourth argument is false and the seventh is null. The close handler
                    // holds only the controller, while the detail handler also receives the
                    // config.
                    DialogHelper6.showTwoButtonDialog(dialogContext, (String) title, message, false, (String) close, (String) detail, null,
                            new MaintenanceCloseHandler(updateController2), new MaintenanceDetailHandler(updateController2, appVersionConfig));
                    break;
                }
                default:
                    // Keys that match neither case do nothing and return null.
                    return null;
            }
            // Both cases fall through to here, so dispatchLaunch yields null for every key.
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions unwrapped from reflective calls pass out undeclared and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Selects the branch for the given key.
    private Object dispatchInternal(int key, Object... args) {
        // Every branch runs inside this try, so reflective lookups, casts of args and parse
        // failures all leave through sneakyThrow with their original types.
        try {
            // result stays null in every case except 7, which sets it to a Boolean.
            // isDeferralExpired depends on that when it unboxes the return value.
            Boolean result = null;
            // The divisor matches the one in dispatchLaunch and is recomputed per call from
            // SeedSource, so the same key can reach different cases if SeedSource returns
            // different values.
            switch (key % (0x586c8949 ^ SeedSource.nextInt())) {
                case 1: {
                    // Case 1 expects only a listener. It sends a request with this.context and a
                    // fresh RequestParams3, and the response goes to ApiResponseHandler5, which
                    // holds this controller and the listener.
                    UpdateListener updateListener = (UpdateListener) args[0];
                    CampusApiRequests.requestCampusApi(this.context, new RequestParams3(), new ApiResponseHandler5(this, updateListener));
                    break;
                }
                case 2: {
                    // Case 2 expects a config and a listener, and the listener may be null. Its
                    // outcome is one dialog or one onContinue call, chosen in a fixed order of
                    // checks.
                    AppVersionConfig appVersionConfig = (AppVersionConfig) args[0];
                    UpdateListener updateListener = (UpdateListener) args[1];
                    // Maintenance takes precedence. When maintenance is active, its dialog is
                    // shown and the case breaks before any version comparison, so the listener is
                    // not called on this path.
                    if (appVersionConfig.maintenance.isActive()) {
                        int titleRes = ResourceIds6.string.maintenance_dialog_title;
                        int titleSeed = SeedProviderT.next();
                        short titleKey = (short) (titleSeed ^ 0xffffef2c);
                        int[] titleCodes = new int["".length()];
                        CodePointIterator titleChars = new CodePointIterator("");
                        int titleLength = 0;
                        while (titleChars.hasNext()) {
                            int codePoint = titleChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // The key is XORed with the position and added to the measure. With
                            // key 12 at position 5, 12 XOR 5 = 9 is added.
                            titleCodes[titleLength] = codec.transform((titleKey ^ titleLength) + measure);
                            titleLength++;
                        }
                        Class<?> titleClass = Class.forName(new String(titleCodes, 0, titleLength));
                        int titleNameSeed = SeedProviderW.randomInt();
                        short titleNameKey = (short) (titleNameSeed ^ 0x8f0);
                        int[] titleNameCodes = new int["".length()];
                        CodePointIterator titleNameChars = new CodePointIterator("");
                        int titleNameLength = 0;
                        while (titleNameChars.hasNext()) {
                            int codePoint = titleNameChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            short cipher = KeyTable.keys[titleNameLength % KeyTable.keys.length];
                            titleNameCodes[titleNameLength] = codec.transform(((titleNameKey + titleNameKey + titleNameLength) ^ cipher) + measure);
                            titleNameLength++;
                        }
                        Method getTitle = titleClass.getMethod(new String(titleNameCodes, 0, titleNameLength), int.class);
                        Object title;
                        try {
                            getTitle.setAccessible(true);
                            // The title resource id is resolved through the context by the
                            // looked-up method. The result is cast to String for the dialog.
                            title = getTitle.invoke(this.context, titleRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String message = appVersionConfig.maintenance.message;
                        int closeRes = ResourceIds6.string.close;
                        int closeSeed = SeedState.value();
                        short closeKey = (short) (closeSeed ^ 0x1fa9);
                        int[] closeCodes = new int["".length()];
                        CodePointIterator closeChars = new CodePointIterator("");
                        int closeLength = 0;
                        while (closeChars.hasNext()) {
                            int codePoint = closeChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // The doubled key plus the position is subtracted from the measure,
                            // the same shape as the later-button name in the optional path.
                            closeCodes[closeLength] = codec.transform(measure - (closeKey + closeKey + closeLength));
                            closeLength++;
                        }
                        Class<?> closeClass = Class.forName(new String(closeCodes, 0, closeLength));
                        int closeNameSeed = SeedProviderH.getIntValue();
                        short closeNameKey = (short) (closeNameSeed ^ 0x3c2e);
                        int[] closeNameCodes = new int["".length()];
                        CodePointIterator closeNameChars = new CodePointIterator("");
                        int closeNameLength = 0;
                        while (closeNameChars.hasNext()) {
                            int codePoint = closeNameChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            closeNameCodes[closeNameLength] = codec.transform(closeNameKey + closeNameLength + measure);
                            closeNameLength++;
                        }
                        Method getClose = closeClass.getMethod(new String(closeNameCodes, 0, closeNameLength), int.class);
                        Object close;
                        try {
                            getClose.setAccessible(true);
                            close = getClose.invoke(this.context, closeRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int detailRes = ResourceIds6.string.maintenance_dialog_detail_view;
                        // Unlike the title and close lookups, the detail class and method names
                        // come from helper decoders instead of inline loops, but they resolve the
                        // same way.
                        Class<?> detailClass = Class.forName(ByteUtils2.decodeWithShift("",
                                (short) (SeedProviderH.getIntValue() ^ 0x1389)));
                        int detailNameSeed = SeedProviderT.next();
                        int detailNameSeed2 = SeedProviderT.next();
                        Method getDetail = detailClass.getMethod(TextDecoder.decodeWithKeys("",
                                (short) (detailNameSeed ^ 0xffffe473),
                                (short) (detailNameSeed2 ^ 0xfffffb73)), int.class);
                        Object detail;
                        try {
                            getDetail.setAccessible(true);
                            detail = getDetail.invoke(this.context, detailRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Same layout as the maintenance dialog in dispatchLaunch, but with
                        // MaintenanceCloseAction and MaintenanceDetailAction attached. The detail
                        // action also receives the config.
                        DialogHelper6.showTwoButtonDialog(this.context, (String) title, message, false, (String) close, (String) detail, null,
                                new MaintenanceCloseAction(this), new MaintenanceDetailAction(this, appVersionConfig));
                        break;
                    }
                    // value is derived from currentVersion through StringHelper.readStored. It is
                    // what the deferral check and the later-button action receive, not the raw
                    // version.
                    String value = StringHelper.readStored(appVersionConfig.currentVersion);
                    // debugInfo is the version built from CookieHelper.getDebugInfo(). It is the
                    // one compared against both thresholds below.
                    Version debugInfo = new Version(CookieHelper.getDebugInfo());
                    // Two thresholds: minVersion decides a forced update and currentVersion an
                    // optional one. Both are wrapped in Version so the comparison follows
                    // Version.compareTo, not plain string order.
                    Version version = new Version(appVersionConfig.minVersion);
                    Version version2 = new Version(appVersionConfig.currentVersion);
                    // marketUrl is trimmed before any check, so it must be non-null even on paths
                    // that end in onContinue and never use it.
                    String trim = appVersionConfig.marketUrl.trim();
                    // Forced path. A negative compareTo against minVersion shows a one-button
                    // dialog and breaks, so the currentVersion check and the listener are skipped
                    // entirely.
                    if (debugInfo.compareTo(version) < 0) {
                        short eventKey = (short) (SeedProviderT.next() ^ 0xffff8634);
                        int eventSeed = SeedProviderT.next();
                        short eventStep = (short) (eventSeed ^ -19573);
                        int[] eventCodes = new int["".length()];
                        CodePointIterator eventChars = new CodePointIterator("");
                        int eventLength = 0;
                        while (eventChars.hasNext()) {
                            int codePoint = eventChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            eventCodes[eventLength] = codec.transform(((eventLength * eventStep) ^ eventKey) + measure);
                            eventLength++;
                        }
                        // A setting produced from a keyed string is saved before the forced dialog
                        // appears. The optional path saves one produced with different keys.
                        SettingWriter.saveSetting(this.context, new String(eventCodes, 0, eventLength));
                        int titleRes = ResourceIds6.string.app_update_dialog_title;
                        int titleSeed = SeedClock.read();
                        Class<?> titleClass = Class.forName(TextDecoder.decodeAlternate("",
                                (short) (titleSeed ^ 0xffffea68), (short) (SeedClock.read() ^ 0xffff9f57)));
                        short titleNameKey = (short) (SeedSource.nextInt() ^ 0xfffff727);
                        short titleNameStep = (short) (SeedSource.nextInt() ^ 0xffffff57);
                        int[] titleNameCodes = new int["".length()];
                        CodePointIterator titleNameChars = new CodePointIterator("");
                        int titleNameLength = 0;
                        while (titleNameChars.hasNext()) {
                            int codePoint = titleNameChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            short cipher = KeyTable.keys[titleNameLength % KeyTable.keys.length];
                            // The doubled key plus the position times titleNameStep forms the
                            // shift, which is XORed with the cyclic table entry and added to the
                            // measure.
                            int shift = titleNameKey + titleNameKey + titleNameLength * titleNameStep;
                            titleNameCodes[titleNameLength] = codec.transform((cipher ^ shift) + measure);
                            titleNameLength++;
                        }
                        Method getTitle = titleClass.getMethod(new String(titleNameCodes, 0, titleNameLength), int.class);
                        Object title;
                        try {
                            getTitle.setAccessible(true);
                            title = getTitle.invoke(this.context, titleRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int messageRes = ResourceIds6.string.app_update_force_msg;
                        int messageSeed = SeedProviderT.next();
                        short messageKey = (short) (messageSeed ^ 0xffff8c8b);
                        int[] messageCodes = new int["".length()];
                        CodePointIterator messageChars = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageChars.hasNext()) {
                            int codePoint = messageChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // The key XORed with the position is subtracted from the measure. At
                            // position 0 that is the key alone.
                            messageCodes[messageLength] = codec.transform(measure - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        Class<?> messageClass = Class.forName(new String(messageCodes, 0, messageLength));
                        short messageNameKey = (short) (SeedState.value() ^ 0x74bd);
                        int messageNameSeed = SeedState.value();
                        short messageNameOffset = (short) (messageNameSeed ^ 0x45db);
                        int[] messageNameCodes = new int["".length()];
                        CodePointIterator messageNameChars = new CodePointIterator("");
                        int messageNameLength = 0;
                        while (messageNameChars.hasNext()) {
                            int codePoint = messageNameChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // Key, position, measure and offset are all added. With key 3,
                            // position 2, measure 50 and offset 1, the transform receives 56.
                            messageNameCodes[messageNameLength] = codec.transform(messageNameKey + messageNameLength + measure + messageNameOffset);
                            messageNameLength++;
                        }
                        Method getMessage = messageClass.getMethod(new String(messageNameCodes, 0, messageNameLength), int.class);
                        Object message;
                        try {
                            getMessage.setAccessible(true);
                            message = getMessage.invoke(this.context, messageRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int updateRes = ResourceIds6.string.app_update_now;
                        int updateSeed = CachedSeed.getCachedInt();
                        short updateKey = (short) (updateSeed ^ 0x47d6);
                        int[] updateCodes = new int["".length()];
                        CodePointIterator updateChars = new CodePointIterator("");
                        int updateLength = 0;
                        while (updateChars.hasNext()) {
                            int codePoint = updateChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            short cipher = KeyTable.keys[updateLength % KeyTable.keys.length];
                            // The cyclic table entry is XORed with key plus position and the
                            // result is subtracted from the measure.
                            updateCodes[updateLength] = codec.transform(measure - (cipher ^ (updateKey + updateLength)));
                            updateLength++;
                        }
                        Class<?> updateClass = Class.forName(new String(updateCodes, 0, updateLength));
                        int updateNameSeed = SeedProviderT.next();
                        Method getUpdate = updateClass.getMethod(StringDecoderJ.decodeWithKeyB("",
                                (short) (updateNameSeed ^ 0xfffff334), (short) (SeedProviderT.next() ^ 0xffffeb4b)),
                                int.class);
                        Object update;
                        try {
                            getUpdate.setAccessible(true);
                            update = getUpdate.invoke(this.context, updateRes);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // One button only, with no later option, so a forced update never reaches
                        // onContinue. ReloadAction2 receives the trimmed market URL.
                        DialogHelper6.showOneButtonDialog(this.context, (String) title, (String) message, false, (String) update, null, new ReloadAction2(this, trim));
                        break;
                    }
                    // Reached only when debugInfo is not below minVersion. Being below
                    // currentVersion means an optional update, shown only if isDeferralExpired
                    // returns true for value.
                    if (debugInfo.compareTo(version2) < 0) {
                        if (isDeferralExpired(value)) {
                            int eventSeed = SeedProviderW.randomInt();
                            short eventKey = (short) (eventSeed ^ 0x5ec9);
                            int[] eventCodes = new int["".length()];
                            CodePointIterator eventChars = new CodePointIterator("");
                            int eventLength = 0;
                            while (eventChars.hasNext()) {
                                int codePoint = eventChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                // The key plus the position is subtracted from the measure. The
                                // forced path's setting used a position-times-step XOR instead.
                                eventCodes[eventLength] = codec.transform(measure - (eventKey + eventLength));
                                eventLength++;
                            }
                            SettingWriter.saveSetting(this.context, new String(eventCodes, 0, eventLength));
                            int titleRes = ResourceIds6.string.app_update_dialog_title;
                            int titleSeed = SeedSource.nextInt();
                            Class<?> titleClass = Class.forName(ShortKeyDecoder.decode("",
                                    (short) (titleSeed ^ 0xffffbec7)));
                            int titleNameSeed = SeedProviderT.next();
                            short titleNameKey = (short) (titleNameSeed ^ -25452);
                            int[] titleNameCodes = new int["".length()];
                            CodePointIterator titleNameChars = new CodePointIterator("");
                            int titleNameLength = 0;
                            while (titleNameChars.hasNext()) {
                                int codePoint = titleNameChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                titleNameCodes[titleNameLength] = codec.transform(titleNameKey + titleNameKey + titleNameLength + measure);
                                titleNameLength++;
                            }
                            Method getTitle = titleClass.getMethod(new String(titleNameCodes, 0, titleNameLength), int.class);
                            Object title;
                            try {
                                getTitle.setAccessible(true);
                                title = getTitle.invoke(this.context, titleRes);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int messageRes = ResourceIds6.string.app_update_optional_msg;
                            int randomInt = SeedProviderW.randomInt();
                            int randomInt2 = SeedProviderW.randomInt();
                            Class<?> messageClass = Class.forName(StringDecoderB.decodeStringWithKey("",
                                    (short) (randomInt ^ 0x293c),
                                    (short) (randomInt2 ^ 0x53e)));
                            short messageNameKey = (short) (SeedProviderW.randomInt() ^ 0x45dd);
                            int messageNameSeed = SeedProviderW.randomInt();
                            short messageNameOffset = (short) (messageNameSeed ^ 0x55c7);
                            int[] messageNameCodes = new int["".length()];
                            CodePointIterator messageNameChars = new CodePointIterator("");
                            int messageNameLength = 0;
                            while (messageNameChars.hasNext()) {
                                int codePoint = messageNameChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                // Key plus position is subtracted, and then the offset is
                                // subtracted as well. With key 4, position 2 and offset 1, measure
                                // minus 7 reaches the transform.
                                messageNameCodes[messageNameLength] = codec.transform(measure - (messageNameKey + messageNameLength) - messageNameOffset);
                                messageNameLength++;
                            }
                            Method getMessage = messageClass.getMethod(new String(messageNameCodes, 0, messageNameLength), int.class);
                            Object message;
                            try {
                                getMessage.setAccessible(true);
                                message = getMessage.invoke(this.context, messageRes);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int updateRes = ResourceIds6.string.app_update_now;
                            int next = SeedProviderT.next();
                            short updateKey = (short) (next ^ -31310);
                            int[] updateCodes = new int["".length()];
                            CodePointIterator updateChars = new CodePointIterator("");
                            int updateLength = 0;
                            while (updateChars.hasNext()) {
                                int codePoint = updateChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                // The position is XORed with the key and added to the measure.
                                // Position 0 adds the key unchanged.
                                updateCodes[updateLength] = codec.transform((updateLength ^ updateKey) + measure);
                                updateLength++;
                            }
                            Class<?> updateClass = Class.forName(new String(updateCodes, 0, updateLength));
                            int updateNameSeed = SeedProviderW.randomInt();
                            Method getUpdate = updateClass.getMethod(OffsetDecoder.decode("",
                                    (short) (updateNameSeed ^ 0x7c22)), int.class);
                            Object update;
                            try {
                                getUpdate.setAccessible(true);
                                update = getUpdate.invoke(this.context, updateRes);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            int laterRes = ResourceIds6.string.app_update_after;
                            int laterSeed = SeedProviderW.randomInt();
                            short laterKey = (short) (laterSeed ^ 0x6340);
                            int[] laterCodes = new int["".length()];
                            CodePointIterator laterChars = new CodePointIterator("");
                            int laterLength = 0;
                            while (laterChars.hasNext()) {
                                int codePoint = laterChars.nextChar();
                                CharCodec codec = CharCodec.forCode(codePoint);
                                int measure = codec.measure(codePoint);
                                // The doubled key plus the position is subtracted. With key 6 at
                                // position 1, measure minus 13 reaches the transform.
                                laterCodes[laterLength] = codec.transform(measure - (laterKey + laterKey + laterLength));
                                laterLength++;
                            }
                            Class<?> laterClass = Class.forName(new String(laterCodes, 0, laterLength));
                            int laterNameSeed = SeedSource.nextInt();
                            Method getLater = laterClass.getMethod(ShiftDecoder.decode("",
                                    (short) (laterNameSeed ^ 0xffffcb1d)), int.class);
                            Object later;
                            try {
                                getLater.setAccessible(true);
                                later = getLater.invoke(this.context, laterRes);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The update button gets UpdateNowAction with the market URL. The
                            // later button gets UpdateLaterAction with value and the listener, so
                            // continuing after a deferral is left to that action.
                            DialogHelper6.showTwoButtonDialog(this.context, (String) title, (String) message, false, (String) update, (String) later, null,
                                    new UpdateNowAction(this, trim), new UpdateLaterAction(this, value, updateListener));
                            break;
                        }
                        // A still-active deferral skips the dialog and continues at once. A null
                        // listener is allowed and simply receives nothing.
                        if (updateListener != null) {
                            updateListener.onContinue();
                        }
                        break;
                    }
                    // At or above currentVersion there is no dialog. The flow continues when a
                    // listener is present.
                    if (updateListener != null) {
                        updateListener.onContinue();
                    }
                    break;
                }
                case 3: {
                    // Case 3 persists the config. The savers run in sequence, so an exception in
                    // one stops the rest and escapes through sneakyThrow, leaving earlier writes
                    // in place.
                    AppVersionConfig appVersionConfig = (AppVersionConfig) args[0];
                    // The settings singleton receives latestVersion under a key decoded from one
                    // SeedProvider value.
                    PaycoSettings.getInstance().putValue(ByteUtils2.decodeWithShift("", (short) (SeedProvider.next() ^ -22569)), appVersionConfig.latestVersion);
                    // The fingerprint device data goes to DeviceBlocklist before any appInfo saver
                    // runs.
                    DeviceBlocklist.loadConfig(appVersionConfig.fingerprintDevice);
                    // Each saver below receives the same appInfo map, including a null one. How a
                    // null map is handled is up to each saver.
                    CompanyInfo5.saveToPreferences(this.context, appVersionConfig.appInfo);
                    CompanyInfo3.saveValues(this.context, appVersionConfig.appInfo);
                    ServiceConfig2.saveConfig(this.context, appVersionConfig.appInfo);
                    PreferenceStore4.storePreferences(this.context, appVersionConfig.appInfo);
                    PreferenceStore.saveSettings(this.context, appVersionConfig.appInfo);
                    LifeSettings.saveValues(this.context, appVersionConfig.appInfo);
                    PayAppSettings.saveSettings(this.context, appVersionConfig.appInfo);
                    PreferencesHelper.saveDefaults(this.context, appVersionConfig.appInfo);
                    PreferenceStore3.saveValues(this.context, appVersionConfig.appInfo);
                    PersonalInfoConfig.saveFromMap(this.context, appVersionConfig.appInfo);
                    SettingInfo.saveSettings(this.context, appVersionConfig.appInfo);
                    UpdateConfig2.saveToPreferences(this.context, appVersionConfig.appInfo);
                    UpdateConfig.putPreferences(this.context, appVersionConfig.appInfo);
                    LncMealTicketConfig.saveConfig(this.context, appVersionConfig.appInfo);
                    AppConfigHolder.updateFromMap(appVersionConfig.appInfo);
                    CreditInfoStore.saveSettings(this.context, appVersionConfig.appInfo);
                    ExtraSettings.save(this.context, appVersionConfig.appInfo);
                    MiscSettings.save(this.context, appVersionConfig.appInfo);
                    ThemeSettings.save(this.context, appVersionConfig.appInfo);
                    SharingConfig.saveSharingParams(this.context, appVersionConfig.appInfo);
                    PrecautionConfig.saveToPrefs(this.context, appVersionConfig.appInfo);
                    PayDecoSettings.saveSettings(this.context, appVersionConfig.appInfo);
                    NoticeSettings.save(this.context, appVersionConfig.appInfo);
                    TermsStore.saveValues(this.context, appVersionConfig.appInfo);
                    TermsSettings.save(this.context, appVersionConfig.appInfo);
                    InquiryConfig.save(this.context, appVersionConfig.appInfo);
                    ScrapingSettings.saveSettings(this.context, appVersionConfig.appInfo);
                    PolicySettings.saveValue(this.context, appVersionConfig.appInfo);
                    SupportSettings.save(this.context, appVersionConfig.appInfo);
                    SearchHistory.save(this.context, appVersionConfig.appInfo);
                    // This call receives paymentInfo, not appInfo, so payment data is handed to
                    // SharePlatformLauncher.share in the middle of the appInfo savers.
                    SharePlatformLauncher.share(this.context, appVersionConfig.paymentInfo);
                    Context context = this.context;
                    Map<String, String> map = appVersionConfig.appInfo;
                    // Only this inline step checks the map for null. When appInfo is null,
                    // CONFIG_VALUE keeps whatever value it had before.
                    if (map != null) {
                        int keySeed = SeedProviderH.getIntValue();
                        short keyBase = (short) (keySeed ^ 0x6b7b);
                        short keyOffset = (short) (SeedProviderH.getIntValue() ^ 0x117f);
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyChars = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyChars.hasNext()) {
                            int codePoint = keyChars.nextChar();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            int measure = codec.measure(codePoint);
                            // The key plus the position is subtracted from the measure and the
                            // offset is added back. With key 9, position 1 and offset 2, measure
                            // minus 8 reaches the transform.
                            keyCodes[keyLength] = codec.transform(measure - (keyBase + keyLength) + keyOffset);
                            keyLength++;
                        }
                        String str = map.get(new String(keyCodes, 0, keyLength));
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        // TextUtils.isEmpty is true for null and for a zero-length value, so a
                        // missing entry overwrites CONFIG_VALUE with a zero-length string. apply()
                        // commits in the background without reporting failures.
                        if (TextUtils.isEmpty(str)) {
                            defaultSharedPreferences.edit().putString(PreferenceKeys.CONFIG_VALUE, "").apply();
                        } else {
                            defaultSharedPreferences.edit().putString(PreferenceKeys.CONFIG_VALUE, str).apply();
                        }
                    }
                    // The remaining savers run after the inline preference write, still in
                    // sequence and still with the possibly null map.
                    GuideTextConfig.saveGuideTexts(this.context, appVersionConfig.appInfo);
                    CautionConfig.saveCautions(this.context, appVersionConfig.appInfo);
                    OrderWebConfig.saveToPreferences(this.context, appVersionConfig.appInfo);
                    AuthPopupSettings.save(this.context, appVersionConfig.appInfo);
                    LaunchConfig.save(this.context, appVersionConfig.appInfo);
                    LegalSettings.save(this.context, appVersionConfig.appInfo);
                    UpdateInfoLoader.save(this.context, appVersionConfig.appInfo);
                    break;
                }
                case 6: {
                    // Case 6 mirrors case 1 but sends the request with the caller's context
                    // instead of the field. Both pass this controller and the listener to
                    // ApiResponseHandler5.
                    Context context = (Context) args[0];
                    UpdateListener updateListener = (UpdateListener) args[1];
                    CampusApiRequests.requestCampusApi(context, new RequestParams3(), new ApiResponseHandler5(this, updateListener));
                    break;
                }
                case 7: {
                    // Case 7 reports whether a stored deferral no longer applies to the given
                    // version. It is the only case that sets result.
                    String version = (String) args[0];
                    LocalStore localStore = LocalStore.getInstance();
                    short keyBase = (short) (SeedClock.read() ^ 0xffff8b55);
                    int keySeed = SeedClock.read();
                    short keyOffset = (short) (keySeed ^ -14849);
                    int[] keyCodes = new int["".length()];
                    CodePointIterator keyChars = new CodePointIterator("");
                    int keyLength = 0;
                    while (keyChars.hasNext()) {
                        int codePoint = keyChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        keyCodes[keyLength] = codec.transform(measure - (keyBase + keyLength) + keyOffset);
                        keyLength++;
                    }
                    String storageKey = new String(keyCodes, 0, keyLength);
                    int defaultSeed = CachedSeed.getCachedInt();
                    int defaultSeed2 = CachedSeed.getCachedInt();
                    // When nothing is stored under storageKey, a decoded default is used instead.
                    // The value is trimmed before it is split.
                    String stored = localStore.getString(storageKey,
                            StringDecoderJ.decodeWithKeyA("", (short) (defaultSeed ^ 0x1233),
                            (short) (defaultSeed2 ^ 0x5378))).trim();
                    int separatorSeed = SeedState.value();
                    short separatorKey = (short) (separatorSeed ^ 0x327e);
                    int separatorSeed2 = SeedState.value();
                    short separatorStep = (short) (separatorSeed2 ^ 0x53d);
                    int[] separatorCodes = new int["".length()];
                    CodePointIterator separatorChars = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorChars.hasNext()) {
                        int codePoint = separatorChars.nextChar();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int measure = codec.measure(codePoint);
                        short cipher = KeyTable.keys[separatorLength % KeyTable.keys.length];
                        // The position times separatorStep plus separatorKey is XORed with the
                        // cyclic table entry and subtracted from the measure.
                        separatorCodes[separatorLength] = codec.transform(measure - (cipher ^ (separatorLength * separatorStep + separatorKey)));
                        separatorLength++;
                    }
                    // split treats the separator as a regular expression. The stored text must
                    // yield at least a version part and a millisecond part, or parts[1] throws
                    // ArrayIndexOutOfBoundsException.
                    String[] parts = stored.split(new String(separatorCodes, 0, separatorLength));
                    String storedVersion = parts[0];
                    // A non-numeric second part throws NumberFormatException. Example: with
                    // matching versions and deferredAt 1,000,000, the result is true once
                    // currentTimeMillis passes 87,400,000. A different stored version yields true
                    // at once, without waiting.
                    long deferredAt = Long.parseLong(parts[1]);
                    // 0x5265c00 ms is one day
                    result = storedVersion.compareTo(version) == 0
                            ? deferredAt + 0x5265c00L < System.currentTimeMillis()
                            : true;
                    // result now holds a Boolean, which is returned below and unboxed by
                    // isDeferralExpired.
                    break;
                }
                default:
                    // Unmatched keys return null rather than a Boolean, which is the value that
                    // makes isDeferralExpired's unboxing fail.
                    return null;
            }
            // result is null for every case except 7.
            return result;
        } catch (Throwable thrown) {
            // Unwrapped causes from reflective calls and runtime failures such as parse or index
            // errors all pass out with their original type.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int key, Object... objArr) {
        // Public pass-through, so code outside this class can reach any dispatchInternal branch
        // with a key and arguments in that branch's order. It returns the branch result, which is
        // null for every case except the Boolean one.
        return dispatchInternal(key, objArr);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // checked or not. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...) and the compiler treats the path as ending.
        throw (T) thrown;
    }
}
