/*
 * Handles the results of a card-registration API call and turns each one into logging, dialogs,
 * stored card identifiers or navigation. The two event callbacks and dispatch all go through one
 * private handle method, which picks a case from the id. One case logs the response's error
 * message and shows a network error text. The other parses the response body with Gson and
 * branches on success, data with no content, a lock code, a password code or any other server
 * code. Every reflective class and method name, log prefix and storage key is rebuilt at the
 * moment it is needed, with keys drawn from the mask helpers. The handler keeps no mutable state;
 * it reads its three final fields and passes follow-up work to dialog listeners built from this
 * handler and its context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Event handler for a card-registration request; as a BaseEventHandler it receives onEventStart,
 * onEventEnd and dispatch calls from whoever runs the request, and routes them all into handle.
 */
public class CardRegistHandler extends BaseEventHandler {
    /**
     * Supplies nextMenu, which IntentRouter turns into the screen opened after a successful
     * registration.
     */
    public final MenuLink presenter;
    /**
     * Used for string resources, as owner of every dialog and listener, and on success cast to
     * Activity; a context that is not an Activity makes that cast throw, which sends the flow to
     * the shared load-failure path.
     */
    public final Context context;
    /**
     * Told about a successful registration through onSuccessResult, and about a wrong passcode
     * through onPasscodeMismatch while attempts remain.
     */
    public final PaymentNavigator3 navigator;

    /**
     * Stores the collaborators without checks; a null argument only fails later, when a branch
     * that uses it runs.
     */
    public CardRegistHandler(MenuLink presenter, Context context, PaymentNavigator3 navigator) {
        this.presenter = presenter;
        this.context = context;
        this.navigator = navigator;
    }

    // Dispatches callbacks by id; log texts and reflective call targets are decoded at runtime.
    private Object handle(int id, Object... args) {
        // Every case that completes leaves the switch and reaches the final return null, so
        // dispatch callers always get null back; anything thrown on the way is handled by the
        // outer catch.
        try {
            // The case is id modulo (0x586c8949 XOR a TableMask value), so which case a fixed id
            // reaches depends on that runtime value. A negative id gives a remainder of zero or
            // below and lands in default, and a zero divisor throws ArithmeticException, which the
            // outer catch rethrows.
            switch (id % (0x586c8949 ^ TableMask.get())) {
                // Logs response.errorMessage at error level, then shows the
                // network_not_connect_error string in a plain message dialog.
                case 1:
                    {
                        // args[0] must be an ApiResponse27; an empty array or a wrong type throws
                        // here, and the outer catch rethrows it.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        CallTracer.trace();
                        String tag = PaymentAvailableAppCardActivity.getTag();
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                        int prefixSeed = KeyMask.get();
                        // The short key equals prefixSeed XOR 0xffff9b25: (a | c) & (~a | ~c)
                        // keeps exactly the bits where a and c differ, and -25819 is the same
                        // 32-bit value as 0xffff9b25, so both halves use one constant.
                        String prefix = StringCodec.decode("",
                                (short) ((prefixSeed | 0xffff9b25) & (~prefixSeed | ~-25819)));
                        // If errorMessage is null, StringBuilder appends the four letters null, so
                        // the log line is still written.
                        PLog.logError(tag, errorType, new StringBuilder(prefix).append(response.errorMessage).toString());
                        Context dialogContext = this.context;
                        int network_not_connect_error = R.string.network_not_connect_error;
                        int classSeed = KeyMask.get();
                        // Same XOR identity as the prefix key, with -5779 being 0xffffe96d; the
                        // short cast keeps only the low 16 bits.
                        short classKey = (short) ((classSeed | 0xffffe96d) & (~classSeed | ~-5779));
                        int[] classCodes = new int[""
                                .length()];
                        CodePointIterator classChars = new CodePointIterator("");
                        int classLength = 0;
                        // Rebuilds the class name one code point at a time; each output value is
                        // the input value plus 2*classKey plus the position, mapped back through
                        // the GlyphMapper chosen for that code point.
                        while (classChars.hasNext()) {
                            int codePoint = classChars.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Carry-propagating addition: XOR gives the sum without carries and
                            // AND shifted left gives the carries, repeated until no carry is left,
                            // so the loop returns sum + carry. For 5 and 3 the pairs go (6,2),
                            // (4,4), (0,8), (8,0), ending at 8; here it yields 2*classKey.
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Adding the position makes equal input characters at different
                            // positions give different outputs.
                            classCodes[classLength] = mapper.fromValue(sum + classLength + value);
                            classLength++;
                        }
                        // Class.forName throws ClassNotFoundException for a name that does not
                        // resolve; this case has no local catch, so it reaches the outer catch and
                        // is rethrown unchecked.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        // The method looked up must take exactly one int, which receives the
                        // resource id; getMethod only finds public methods, including inherited
                        // ones.
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {network_not_connect_error};
                        int nameSeed = ShiftMask.get();
                        short nameKey = (short) ((nameSeed | 0x15ba) & (~nameSeed | ~5562));
                        int stepSeed = ShiftMask.get();
                        // Another XOR form: (~2236 & s) | (~s & 0x8bc) is s XOR 2236, because
                        // 0x8bc is 2236.
                        short stepKey = (short) (~2236 & stepSeed | ~stepSeed & 0x8bc);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameChars = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameChars.hasNext()) {
                            int codePoint = nameChars.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Each value is reduced by nameKey XOR (position * stepKey); at
                            // position 0 the step is 0, so the first character is shifted by
                            // nameKey alone.
                            int step = nameLength * stepKey;
                            nameCodes[nameLength] = mapper.fromValue(value - (~nameKey & step | ~step & nameKey));
                            // Adds 1 to nameLength with the carry loop; for 3 the pairs go (2,2),
                            // (0,4), (4,0), giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = nameLength ^ carry;
                                carry = (nameLength & carry) << 1;
                                nameLength = partial;
                            }
                        }
                        // A NoSuchMethodException here also goes straight to the outer catch.
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object result;
                        try {
                            // setAccessible is called before every reflective call in this method,
                            // so a non-public declaring class does not block the invoke.
                            method.setAccessible(true);
                            // The context is the receiver; if it is not an instance of the
                            // resolved class, invoke throws IllegalArgumentException.
                            result = method.invoke(dialogContext, callArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method, so callers
                            // see the real cause instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException if the method returns something other
                        // than a String; a null result passes through to the dialog.
                        DialogHelper6.showMessage(dialogContext, (String) result, null, false, false);
                        break;
                    }
                // Checks the response flag, parses the body and chooses one outcome: navigation on
                // success, or a dialog for failure, empty data, a locked passcode, a wrong
                // password or another server code.
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The prefix is built before any branch because the branch for
                        // unrecognized server codes logs it in front of the raw response body.
                        short prefixKey = (short) (SaltMask.get() ^ 0x4101);
                        int prefixSeed = SaltMask.get();
                        String prefix = StringScrambler.decodePair("",
                                prefixKey, (short) ((prefixSeed | 0x733e) & (~prefixSeed | ~29502)));
                        CallTracer.trace();
                        // error is assigned on every route that leaves the failure block, each
                        // break failure and the final catch, so the shared error path after the
                        // block always has an exception to log.
                        Exception error;
                        // Labeled blocks act as the branches: break failure jumps to the shared
                        // logging and load-failure dialog after the block, while each plain break
                        // leaves the switch and ends handling.
                        failure: {
                            // break loaded skips the unsuccessful-response handling and continues
                            // to the parse of the body.
                            loaded: {
                                String tag;
                                NeloThrowableEnum errorType;
                                try {
                                    // When success is false, the code logs a warning and shows
                                    // payment_method_load_fail in a dialog with a
                                    // SuccessDialogListener.
                                    if (response.success) {
                                        break loaded;
                                    }
                                    tag = PaymentAvailableAppCardActivity.getTag();
                                    errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int logSeed = SaltMask.get();
                                // (~19472 & s) | (~s & 0x4c10) is s XOR 19472, because 0x4c10 is
                                // 19472.
                                String failMessage = TextUnmasker.decode("",
                                        (short) (~19472 & logSeed | ~logSeed & 0x4c10));
                                Context dialogContext;
                                int payment_method_load_fail;
                                try {
                                    PLog.logWarning(tag, errorType, failMessage);
                                    dialogContext = this.context;
                                    payment_method_load_fail = R.string.payment_method_load_fail;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int classSeed = PadMask.get();
                                // Key is classSeed XOR 0xfffff28d, as -3443 is the same 32-bit
                                // value.
                                String className = CharShifter.decode("",
                                        (short) ((classSeed | 0xfffff28d) & (~classSeed | ~-3443)));
                                Class targetClass;
                                Class[] paramTypes;
                                Object[] callArgs;
                                try {
                                    // Unlike case 1, a ClassNotFoundException here is caught and
                                    // routed to the failure path.
                                    targetClass = Class.forName(className);
                                    paramTypes = new Class[]{int.class};
                                    callArgs = new Object[]{payment_method_load_fail};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int nameSeed = PadMask.get();
                                // Key is nameSeed XOR 0xfffff325; -3291 is the same 32-bit value.
                                String methodName = CodePointMapper.decode("", (short) ((nameSeed | 0xfffff325) & (~nameSeed | ~-3291)));
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(dialogContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        // A cause that is an Exception is caught just below and
                                        // routed to the failure path; an Error or other
                                        // non-Exception Throwable passes that catch and reaches
                                        // the outer one.
                                        throw e.getCause();
                                    }
                                    String message = (String) result;
                                    Context listenerContext = this.context;
                                    // Shows the message with no second text and false for the
                                    // boolean; the listener gets this handler and the same
                                    // context.
                                    DialogHelper6.showDialog(dialogContext, message, null, false, null, null, new SuccessDialogListener(this, listenerContext));
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // registResult is assigned by the parse before any break rejected, so
                            // the code after the rejected block always reads a parsed result.
                            ApiResponse57 registResult;
                            // rejected is left when the server reports failure; the code after the
                            // block then tells a lock code, a password code and any other code
                            // apart.
                            rejected: {
                                String tag;
                                NeloThrowableEnum errorType;
                                // missingData is left when a successful result has no data; the
                                // code after it logs an error and shows a load-failure dialog.
                                missingData: {
                                    MenuLink menuLink;
                                    Context activityContext;
                                    PaymentCardRegistResultInfo resultInfo;
                                    try {
                                        // Parses response.body with a new Gson and the TypeToken
                                        // subclass's type. Gson returns null for a null body, so
                                        // the next line would throw NullPointerException, which
                                        // goes to the failure path like any JSON syntax error.
                                        registResult = (ApiResponse57) new GsonBuilder().create().fromJson(response.body, new PaymentCardRegistResultTypeToken2(this).getType());
                                        if (!registResult.isSuccessful()) {
                                            break rejected;
                                        }
                                        // The tag and error type are set here because the
                                        // missingData handler logs with them.
                                        if (registResult.data == null) {
                                            tag = PaymentAvailableAppCardActivity.getTag();
                                            errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                                            break missingData;
                                        }
                                        // Success is reported to the navigator before the card
                                        // identifiers are stored and the next screen opens, so if
                                        // a later step throws, the navigator has already been
                                        // told.
                                        navigator.onSuccessResult(new Bundle());
                                        menuLink = this.presenter;
                                        activityContext = this.context;
                                        resultInfo = (PaymentCardRegistResultInfo) registResult.data;
                                        // Overwrites the FeatureFlags entries for two offline
                                        // payment vendor codes.
                                        FeatureFlags.getInstance().put(OfflinePaymentVendor.Payco.getCode(), "");
                                        FeatureFlags.getInstance().put(OfflinePaymentVendor.Samsung.getCode(), "");
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    int keySeed = NoiseMask.get();
                                    // baseKey is keySeed XOR 0xfffff9a2; -1630 is the same 32-bit
                                    // value.
                                    short baseKey = (short) ((keySeed | 0xfffff9a2) & (~keySeed | ~-1630));
                                    int stepSeed = NoiseMask.get();
                                    // stepKey is stepSeed XOR 0xffffa5d8; -23080 is the same
                                    // 32-bit value.
                                    short stepKey = (short) ((stepSeed | 0xffffa5d8) & (~stepSeed | ~-23080));
                                    int[] keyCodes = new int["".length()];
                                    CodePointIterator keyChars = new CodePointIterator("");
                                    int keyLength = 0;
                                    while (keyChars.hasNext()) {
                                        int codePoint = keyChars.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        int step = keyLength * stepKey;
                                        // mask is baseKey XOR (position * stepKey), and (mask &
                                        // value) + (mask | value) equals mask + value; for 6 and 3
                                        // that is 2 + 7 = 9.
                                        int mask = ~baseKey & step | ~step & baseKey;
                                        keyCodes[keyLength] = mapper.fromValue((mask & value) + (mask | value));
                                        keyLength++;
                                    }
                                    String cardKey = new String(keyCodes, 0, keyLength);
                                    try {
                                        // Stores the card sequence under the rebuilt key through
                                        // AlertHelper.save, which is given the activity context
                                        // and the key.
                                        AlertHelper.save(activityContext, cardKey, resultInfo.getCardSeq());
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    // pgBase is the PadMask value XOR 0xffffbc8a, cast to short.
                                    short pgBase = (short) (PadMask.get() ^ 0xffffbc8a);
                                    int pgSeed = PadMask.get();
                                    // (~-14074 & s) | (~s & ~0x36f9) is s XOR -14074, because
                                    // ~0x36f9 equals -14074.
                                    short pgStep = (short) (~-14074 & pgSeed | ~pgSeed & ~0x36f9);
                                    int[] pgCodes = new int[""
                                            .length()];
                                    CodePointIterator pgChars = new CodePointIterator("");
                                    int pgLength = 0;
                                    while (pgChars.hasNext()) {
                                        int codePoint = pgChars.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // MixTable.values is cycled by position modulo its length,
                                        // so names longer than the table reuse its entries from
                                        // the start.
                                        short tableValue = MixTable.values[pgLength % MixTable.values.length];
                                        // The carry loop makes sum equal position * pgStep +
                                        // pgBase; each output is the value minus (table entry XOR
                                        // that sum).
                                        int sum = pgLength * pgStep;
                                        int carry = pgBase;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        pgCodes[pgLength] = mapper.fromValue(value - (tableValue ^ sum));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = pgLength ^ increment;
                                            increment = (pgLength & increment) << 1;
                                            pgLength = partial;
                                        }
                                    }
                                    String pgSeqKey = new String(pgCodes, 0, pgLength);
                                    Activity activity;
                                    Intent intent;
                                    try {
                                        // Stores the easy-payment PG sequence under its own key;
                                        // the Activity cast and the intent lookup for nextMenu
                                        // follow inside the same try.
                                        AlertHelper.save(activityContext, pgSeqKey, resultInfo.easyPaymentPgSeq);
                                        activity = (Activity) activityContext;
                                        intent = IntentRouter.createIntent(activity, menuLink.nextMenu);
                                        // No intent for the next menu means there is no screen to
                                        // open, so the current screen is finished and handling
                                        // ends.
                                        if (intent == null) {
                                            ActivityLauncher7.finishScreen(activityContext);
                                            break;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    int classSeed = OffsetMask.get();
                                    // classBase is classSeed XOR 11578, since 0x2d3a is 11578.
                                    short classBase = (short) (~11578 & classSeed | ~classSeed & 0x2d3a);
                                    int classStepSeed = OffsetMask.get();
                                    // classStep is classStepSeed XOR 0x5253, as 21075 is 0x5253.
                                    short classStep = (short) ((classStepSeed | 0x5253) & (~classStepSeed | ~21075));
                                    int[] classCodes = new int[""
                                            .length()];
                                    CodePointIterator classChars = new CodePointIterator("");
                                    int classLength = 0;
                                    while (classChars.hasNext()) {
                                        int codePoint = classChars.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        short tableValue = MixTable.values[classLength % MixTable.values.length];
                                        // sum is 2*classBase plus position*classStep; mask is that
                                        // sum XOR the table entry, and the output is value + mask
                                        // by the AND/OR identity.
                                        int sum = classBase + classBase;
                                        int carry = classLength * classStep;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int mask = ~sum & tableValue | ~tableValue & sum;
                                        classCodes[classLength] = mapper.fromValue((mask & value) + (mask | value));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = classLength ^ increment;
                                            increment = (classLength & increment) << 1;
                                            classLength = partial;
                                        }
                                    }
                                    String className = new String(classCodes, 0, classLength);
                                    Class targetClass;
                                    Class[] paramTypes;
                                    try {
                                        targetClass = Class.forName(className);
                                        // The single slot is filled once the parameter class name
                                        // is resolved below.
                                        paramTypes = new Class[1];
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    // paramKey is the SaltMask value XOR 0x36c0, cast to short.
                                    short paramKey = (short) (SaltMask.get() ^ 0x36c0);
                                    int[] paramCodes = new int[""
                                            .length()];
                                    CodePointIterator paramChars = new CodePointIterator("");
                                    int paramLength = 0;
                                    while (paramChars.hasNext()) {
                                        int codePoint = paramChars.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        // Each value is reduced by paramKey XOR position.
                                        paramCodes[paramLength] = mapper.fromValue(mapper.toValue(codePoint) - ((paramKey | paramLength) & (~paramKey | ~paramLength)));
                                        // (n & 1) + (n | 1) is n + 1; for 4 that is 0 + 5 = 5.
                                        paramLength = (paramLength & 1) + (paramLength | 1);
                                    }
                                    String paramClassName = new String(paramCodes, 0, paramLength);
                                    Object[] callArgs;
                                    try {
                                        paramTypes[0] = Class.forName(paramClassName);
                                        // The method found next takes one argument of the resolved
                                        // class, and the intent from IntentRouter is passed as
                                        // that argument.
                                        callArgs = new Object[]{intent};
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                    int nameSeed = OffsetMask.get();
                                    // nameBase is nameSeed XOR 29623, since 0x73b7 is 29623.
                                    short nameBase = (short) ((nameSeed | 0x73b7) & (~nameSeed | ~29623));
                                    int nameOffsetSeed = OffsetMask.get();
                                    // nameOffset is nameOffsetSeed XOR 1249, since 0x4e1 is 1249.
                                    short nameOffset = (short) ((nameOffsetSeed | 0x4e1) & (~nameOffsetSeed | ~1249));
                                    int[] nameCodes = new int["".length()];
                                    CodePointIterator nameChars = new CodePointIterator("");
                                    int nameLength = 0;
                                    while (nameChars.hasNext()) {
                                        int codePoint = nameChars.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // The output is nameBase + position + value + nameOffset,
                                        // using the AND/OR identity twice and the carry loop once.
                                        int shifted = (nameBase & nameLength) + (nameBase | nameLength);
                                        int sum = (shifted & value) + (shifted | value);
                                        int carry = nameOffset;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        nameCodes[nameLength] = mapper.fromValue(sum);
                                        nameLength = (nameLength & 1) + (nameLength | 1);
                                    }
                                    String methodName = new String(nameCodes, 0, nameLength);
                                    try {
                                        Method method = targetClass.getMethod(methodName, paramTypes);
                                        try {
                                            method.setAccessible(true);
                                            // Invoked on the same context that was cast to
                                            // Activity above, with the intent as argument; any
                                            // return value is ignored.
                                            method.invoke(activityContext, callArgs);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // Runs only after the reflective call returns normally,
                                        // and then handling ends.
                                        ActivityLauncher7.afterStart(activity);
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failure;
                                    }
                                }
                                // Reached only through break missingData, that is, a successful
                                // result whose data is null; -12587 is the same 32-bit value as
                                // 0xffffced5, so the key is logSeed XOR it.
                                int logSeed = PadMask.get();
                                String failMessage = TextUnmasker.unmask("",
                                        (short) ((logSeed | 0xffffced5) & (~logSeed | ~-12587)));
                                Context dialogContext;
                                int payment_method_load_fail;
                                try {
                                    // Logs at error level, while an unsuccessful response flag
                                    // only logs a warning.
                                    PLog.logError(tag, errorType, failMessage);
                                    dialogContext = this.context;
                                    payment_method_load_fail = R.string.payment_method_load_fail;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int classSeed = PadMask.get();
                                String className = SymbolDecoder.decode("",
                                        (short) (~-2966 & classSeed | ~classSeed & ~0xb95));
                                Class targetClass;
                                Class[] paramTypes;
                                Object[] callArgs;
                                try {
                                    targetClass = Class.forName(className);
                                    paramTypes = new Class[]{int.class};
                                    callArgs = new Object[]{payment_method_load_fail};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int baseSeed = KeyMask.get();
                                // nameBase is baseSeed XOR 0xffffe4f1; -6927 is the same 32-bit
                                // value.
                                short nameBase = (short) ((baseSeed | 0xffffe4f1) & (~baseSeed | ~-6927));
                                int offsetSeed = KeyMask.get();
                                // nameOffset is offsetSeed XOR -6139, because ~0x17fa equals
                                // -6139.
                                short nameOffset = (short) (~-6139 & offsetSeed | ~offsetSeed & ~0x17fa);
                                int[] nameCodes = new int["".length()];
                                CodePointIterator nameChars = new CodePointIterator("");
                                int nameLength = 0;
                                while (nameChars.hasNext()) {
                                    int codePoint = nameChars.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    // Each value is shifted by nameOffset minus (nameBase +
                                    // position).
                                    nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameBase + nameLength) + nameOffset);
                                    nameLength = (nameLength & 1) + (nameLength | 1);
                                }
                                String methodName = new String(nameCodes, 0, nameLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(dialogContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String message = (String) result;
                                    Context listenerContext = this.context;
                                    // LoadFailDialogListener gets this handler and the context;
                                    // handling ends after the dialog is shown.
                                    DialogHelper6.showDialog(dialogContext, message, null, false, null, null, new LoadFailDialogListener(this, listenerContext));
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Reached only through break rejected; lockCode is compared with
                            // registResult.code to select the passcode-lock branch.
                            String lockCode = StringCodec.unmask("", (short) (NoiseMask.get() ^ 0xffffe356));
                            // otherCode is left when the code is not the lock code, moving on to
                            // the password-code check.
                            otherCode: {
                                Context dialogContext;
                                int invalid_passcode5_dialog_title;
                                Object[] formatArgs;
                                try {
                                    // lockCode is the receiver of equals, so a null code from the
                                    // server just fails the comparison.
                                    if (!lockCode.equals(registResult.code)) {
                                        break otherCode;
                                    }
                                    String message = registResult.message;
                                    // While failCount is below maxFailCount the navigator handles
                                    // the mismatch with false as the third argument and handling
                                    // ends; 2 of 5 goes to the navigator, while 5 of 5 shows the
                                    // lock dialog. A null count throws on unboxing and goes to the
                                    // failure path.
                                    if (registResult.failCount.intValue() < registResult.maxFailCount.intValue()) {
                                        navigator.onPasscodeMismatch(registResult.failCount, registResult.maxFailCount, false);
                                        break;
                                    }
                                    dialogContext = this.context;
                                    invalid_passcode5_dialog_title = R.string.invalid_passcode5_dialog_title;
                                    // maxFailCount travels as a String inside an Object array next
                                    // to the title resource id.
                                    formatArgs = new Object[]{String.valueOf(registResult.maxFailCount)};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int firstSeed = NoiseMask.get();
                                int secondSeed = NoiseMask.get();
                                // The two keys are firstSeed XOR 0xffffe83c and secondSeed XOR
                                // 0xffffd4ff; -6084 and -11009 are the same 32-bit values.
                                String className = PairKeyDecoder.decodePair("",
                                        (short) ((firstSeed | 0xffffe83c) & (~firstSeed | ~-6084)),
                                        (short) ((secondSeed | 0xffffd4ff) & (~secondSeed | ~-11009)));
                                Class targetClass;
                                Class[] paramTypes;
                                Object[] callArgs;
                                try {
                                    targetClass = Class.forName(className);
                                    // This lookup takes an int and an Object array, matching the
                                    // title id and formatArgs passed to it.
                                    paramTypes = new Class[]{int.class, Object[].class};
                                    callArgs = new Object[]{invalid_passcode5_dialog_title, formatArgs};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                String methodName = TokenDecoder.decode("",
                                        (short) (TableMask.get() ^ 0xfffff5af));
                                String title;
                                Context descContext;
                                int invalid_passcode5_dialog_desc;
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(dialogContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    title = (String) result;
                                    descContext = this.context;
                                    invalid_passcode5_dialog_desc = R.string.invalid_passcode5_dialog_desc;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int descSeed = TableMask.get();
                                // descKey is descSeed XOR 0xffffff16; -234 is the same 32-bit
                                // value.
                                short descKey = (short) ((descSeed | 0xffffff16) & (~descSeed | ~-234));
                                int[] descClassCodes = new int["".length()];
                                CodePointIterator descClassChars = new CodePointIterator("");
                                int descClassLength = 0;
                                while (descClassChars.hasNext()) {
                                    int codePoint = descClassChars.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // The two carry loops add descKey twice to descKey, so sum is
                                    // 3*descKey; each output is value minus (that sum + position).
                                    // With descKey 10 at position 2, the shift is 32.
                                    int sum = descKey;
                                    int carry = descKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int extra = descKey;
                                    while (extra != 0) {
                                        int partial = sum ^ extra;
                                        extra = (sum & extra) << 1;
                                        sum = partial;
                                    }
                                    descClassCodes[descClassLength] = mapper.fromValue(value - (sum + descClassLength));
                                    descClassLength = (descClassLength & 1) + (descClassLength | 1);
                                }
                                String descClassName = new String(descClassCodes, 0, descClassLength);
                                Class descClass;
                                Class[] descParamTypes;
                                Object[] descArgs;
                                try {
                                    descClass = Class.forName(descClassName);
                                    descParamTypes = new Class[]{int.class};
                                    descArgs = new Object[]{invalid_passcode5_dialog_desc};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int descNameSeed = KeyMask.get();
                                String descMethodName = CharShifter.unmask("",
                                        (short) ((descNameSeed | 0xffffb331) & (~descNameSeed | ~-19663)));
                                try {
                                    Method method = descClass.getMethod(descMethodName, descParamTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(descContext, descArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String description = (String) result;
                                    Context dialogOwner = this.context;
                                    // Title and description are parsed as HTML before display,
                                    // unlike the plain strings in the other dialogs.
                                    Spanned titleText = HtmlCompatUtil.fromHtml(title);
                                    Spanned descriptionText = HtmlCompatUtil.fromHtml(description);
                                    Context listenerContext = this.context;
                                    // PasscodeLockDialogListener gets this handler and the
                                    // context; handling ends after the dialog is shown.
                                    DialogHelper6.showDialog(dialogOwner, titleText, descriptionText, false, null, null, new PasscodeLockDialogListener(this, listenerContext));
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // codeKey and the second key feed decodePair, which yields the code
                            // compared below.
                            short codeKey = (short) (TweakMask.get() ^ 0x798e);
                            int codeSeed = TweakMask.get();
                            // The second key is codeSeed XOR 15752, since 0x3d88 is 15752.
                            String passwordCode = CodePointMapper.decodePair("", codeKey, (short) (~15752 & codeSeed | ~codeSeed & 0x3d88));
                            Context dialogContext;
                            int payment_method_pw_error_message;
                            // passwordError is left when the code is the password code, carrying
                            // the context and the pw error message resource to the dialog code
                            // after it; any other code is handled inside the block.
                            passwordError: {
                                Context messageContext;
                                String message;
                                Context buttonContext;
                                int confirm;
                                try {
                                    if (passwordCode.equals(registResult.code)) {
                                        dialogContext = this.context;
                                        payment_method_pw_error_message = R.string.payment_method_pw_error_message;
                                        break passwordError;
                                    }
                                    // Unrecognized failure codes log the prefix built at the start
                                    // of this case, followed by the raw response body.
                                    PLog.logError(PaymentAvailableAppCardActivity.getTag(),
                                            NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
                                            new StringBuilder(prefix).append(response.body).toString());
                                    messageContext = this.context;
                                    // The server's own message becomes the dialog text, with the
                                    // confirm string as button label.
                                    message = registResult.message;
                                    buttonContext = this.context;
                                    confirm = R.string.confirm;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int classSeed = TableMask.get();
                                String className = CharShifter.decode("",
                                        (short) ((classSeed | 0xffffba05) & (~classSeed | ~-17915)));
                                Class targetClass;
                                Class[] paramTypes;
                                Object[] callArgs;
                                try {
                                    targetClass = Class.forName(className);
                                    paramTypes = new Class[]{int.class};
                                    callArgs = new Object[]{confirm};
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                short nameKey = (short) (PadMask.get() ^ 0xffff8c50);
                                int[] nameCodes = new int["".length()];
                                CodePointIterator nameChars = new CodePointIterator("");
                                int nameLength = 0;
                                while (nameChars.hasNext()) {
                                    int codePoint = nameChars.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // The carry loop makes sum 2*nameKey; each output is value
                                    // minus (2*nameKey + position) by the AND/OR identity.
                                    int sum = nameKey;
                                    int carry = nameKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    nameCodes[nameLength] = mapper.fromValue(value - ((sum & nameLength) + (sum | nameLength)));
                                    nameLength++;
                                }
                                String methodName = new String(nameCodes, 0, nameLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(buttonContext, callArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String buttonText = (String) result;
                                    Context listenerContext = this.context;
                                    // The button text goes in the fifth argument, where the other
                                    // dialogs pass null.
                                    DialogHelper6.showDialog(messageContext, message, null, false, buttonText, null, new ErrorMessageDialogListener(this, listenerContext));
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Reached only through break passwordError, which sets dialogContext
                            // and payment_method_pw_error_message.
                            int firstSeed = OffsetMask.get();
                            int secondSeed = OffsetMask.get();
                            String className = StringScrambler.decodePair("",
                                    (short) (~20479 & firstSeed | ~firstSeed & 0x4fff), (short) ((secondSeed | 0x1912) & (~secondSeed | ~6418)));
                            Class targetClass;
                            Class[] paramTypes;
                            Object[] callArgs;
                            try {
                                targetClass = Class.forName(className);
                                paramTypes = new Class[]{int.class};
                                callArgs = new Object[]{payment_method_pw_error_message};
                            } catch (Exception e) {
                                error = e;
                                break failure;
                            }
                            short nameKey = (short) (OffsetMask.get() ^ 0x6ebb);
                            int[] nameCodes = new int["".length()];
                            CodePointIterator nameChars = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameChars.hasNext()) {
                                int codePoint = nameChars.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Each output is value plus (nameKey XOR position).
                                nameCodes[nameLength] = mapper.fromValue(((nameKey | nameLength) & (~nameKey | ~nameLength)) + mapper.toValue(codePoint));
                                nameLength++;
                            }
                            String methodName = new String(nameCodes, 0, nameLength);
                            try {
                                Method method = targetClass.getMethod(methodName, paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(dialogContext, callArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                String message = (String) result;
                                Context listenerContext = this.context;
                                // PasswordErrorDialogListener gets this handler and the context;
                                // handling ends after the dialog is shown.
                                DialogHelper6.showDialog(dialogContext, message, null, false, null, null, new PasswordErrorDialogListener(this, listenerContext));
                                break;
                            } catch (Exception e) {
                                // No break is needed: this catch ends the failure block, so
                                // control falls straight into the error path.
                                error = e;
                            }
                        }
                        // Shared failure path: logs the caught exception and shows
                        // payment_method_load_fail in a plain message dialog. Exceptions thrown
                        // from here on have no local catch and reach the outer one.
                        String tag = PaymentAvailableAppCardActivity.TAG;
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                        int errorSeed = SaltMask.get();
                        // errorKey is errorSeed XOR 6903, since 0x1af7 is 6903.
                        short errorKey = (short) (~6903 & errorSeed | ~errorSeed & 0x1af7);
                        int[] errorCodes = new int["".length()];
                        CodePointIterator errorChars = new CodePointIterator("");
                        int errorLength = 0;
                        while (errorChars.hasNext()) {
                            int codePoint = errorChars.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Each output is value + errorKey + position, by the AND/OR identity.
                            int shift = errorKey + errorLength;
                            errorCodes[errorLength] = mapper.fromValue((shift & value) + (shift | value));
                            errorLength = (errorLength & 1) + (errorLength | 1);
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        // A null exception message is appended as the text null.
                        PLog.logError(tag, errorType, new StringBuilder(errorPrefix).append(error.getMessage()).toString());
                        Context dialogContext = this.context;
                        int payment_method_load_fail = R.string.payment_method_load_fail;
                        short classKey = (short) (KeyMask.get() ^ 0xffffee15);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classChars = new CodePointIterator("");
                        int classLength = 0;
                        while (classChars.hasNext()) {
                            int codePoint = classChars.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (k & k) + (k | k) is 2k, and the carry loop adds k again, so doubled
                            // is 3*classKey; each output is value + 3*classKey + position.
                            int doubled = (classKey & classKey) + (classKey | classKey);
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int shift = doubled + classLength;
                            classCodes[classLength] = mapper.fromValue((shift & value) + (shift | value));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {payment_method_load_fail};
                        short nameBase = (short) (TweakMask.get() ^ 0xe51);
                        int offsetSeed = TweakMask.get();
                        // nameOffset is offsetSeed XOR 32343, as 0x7e57 is 32343.
                        short nameOffset = (short) ((offsetSeed | 0x7e57) & (~offsetSeed | ~32343));
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameChars = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameChars.hasNext()) {
                            int codePoint = nameChars.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each value is shifted by nameOffset minus (nameBase + position).
                            nameCodes[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameBase + nameLength) + nameOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = nameLength ^ increment;
                                increment = (nameLength & increment) << 1;
                                nameLength = partial;
                            }
                        }
                        Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(dialogContext, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Uses showMessage like case 1, without a dialog listener.
                        DialogHelper6.showMessage(dialogContext, (String) result, null, false, false);
                        break;
                    }
                default:
                    // Ids whose remainder matches no case are ignored.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only tells the compiler this path ends.
            // Checked exceptions, including causes unwrapped from reflection, leave handle without
            // being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the response under a fixed id; which case runs depends on that id modulo the runtime
     * divisor in handle.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        handle(630761, response);
    }

    /**
     * Same as onEventStart with a different fixed id, so the two callbacks can reach different
     * cases.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(497332, response);
    }

    /**
     * Lets callers pass any id; the args array is passed on as is, so cases 1 and 2 need an
     * ApiResponse27 at index 0.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Throws the given Throwable as its own type without a checked declaration: the cast to T is
     * erased, so the compiler treats the throw as unchecked while the JVM throws the original
     * object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
