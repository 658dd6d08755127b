/*
 * Handles the server replies to a payment card registration and turns each into logging, a dialog,
 * a view callback or navigation. The two event hooks and the generic dispatch all pass into one
 * private handler, which picks a branch from a remainder of its selector computed at runtime. One
 * branch reports the reply's message and shows a network error dialog. The other parses the reply
 * body with Gson and splits on these outcomes: success with a result, success without one, a
 * passcode-limit code, a password-error code and any other code. Exceptions inside that parsing
 * end in a logged load-failure dialog, and Throwables leaving the handler are rethrown unchanged
 * through a generic helper.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.registration.AppCardRegistrationActivity;
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The three final fields are set once at construction and read by every branch of the handler. The
 * context serves as dialog host, as the target of the reflective resource calls, as the broadcast
 * sender and, on success, as the Activity that starts the next screen.
 */
public class CardRegistrationPresenter2 extends BaseEventHandler {
    /**
     * Supplies screenUrl, which decides the Intent used on the success path.
     */
    public final PaymentNavigator2 request;
    /**
     * Must be an Activity on the success path, because it is cast to Activity there. A
     * ClassCastException from that cast is an Exception, so it ends in the load-failure dialog of
     * the catch block.
     */
    public final Context context;
    /**
     * Receives the onSuccessResult and onPasscodeMismatch callbacks.
     */
    public final PaymentNavigator3 view;

    /**
     * Stores the collaborators as given, with no null checks.
     */
    public CardRegistrationPresenter2(PaymentNavigator2 request, Context context, PaymentNavigator3 view) {
        this.request = request;
        this.context = context;
        this.view = view;
    }

    /**
     * Central handler: i is the selector and args[0] is the ApiResponse27 in both branches. Every
     * shown path returns null, and a caller of dispatch sees that null.
     */
    private Object handle(int i, Object... args) {
        try {
            // The divisor is a constant XORed with a MersenneRandom value, so the branch a given
            // selector reaches depends on that call's result at that moment. Remainders other than
            // 1 and 2 fall to default.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Branch for a failed call. It closes the progress indicator, reports the reply's
                // message with a computed prefix, then shows a network-error dialog whose text is
                // fetched through a reflective call.
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ProgressDialogs.hideProgress();
                    String resultKey = AppCardRegistrationActivity.getResultKey();
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                    // The prefix key and offset both come from SeedGenerator.getCachedInt(), so
                    // the prefix text depends on that value at call time.
                    short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x7537);
                    int prefixSeed = SeedGenerator.getCachedInt();
                    // (s | c) & (~s | ~c) equals s ^ c. For example, with s = 6 and c = 3: 7 & ~(6
                    // & 3) = 7 & ~2 = 5 = 6 ^ 3. 0x1b0a and 6922 are the same number, so this is
                    // prefixSeed ^ 0x1b0a.
                    short prefixOffset = (short) ((prefixSeed | 0x1b0a) & (~prefixSeed | ~6922));
                    // The output array is sized from the source string's length, which gives room
                    // for one code per character the cursor yields.
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    // For each character, CharCodec turns it into a number, a shift that depends
                    // on position is added, the offset is subtracted, and the codec turns the
                    // result back. prefixLength serves as both the write index and the final
                    // count.
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int measured = codec.measure(ch);
                        // (a & b) + (a | b) equals a + b. With a = 5 and b = 3 it gives 1 + 7 = 8,
                        // so shift is prefixKey + prefixLength.
                        int shift = (prefixKey & prefixLength) + (prefixKey | prefixLength);
                        prefixCodes[prefixLength] = codec.transform((shift & measured) + (shift | measured) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The prefix and response.message are joined into one report under the
                    // activity's result key and the card-registration error type.
                    // StringBuilder.append writes a null message as "null".
                    ErrorLogger.reportSimple(resultKey, errorType, new StringBuilder(prefix).append(response.message).toString());
                    Context dialogContext = this.context;
                    // Resource id for the network-error text. It becomes a String only through the
                    // reflective call below, which is invoked on dialogContext with this id.
                    int messageId = ResourceIds6.string.network_not_connect_error;
                    int classSeed = ByteNoise.next();
                    short classKey = (short) ((classSeed | 0x28d6) & (~classSeed | ~10454));
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Subtracts classKey + classLength, through the (a & b) + (a | b)
                        // identity, from each measured code.
                        classCodes[classLength] = codec.transform(codec.measure(ch) - ((classKey & classLength) + (classKey | classLength)));
                        // Adds 1 to classLength without using +. XOR gives the sum bits and AND
                        // shifted left gives the carries, repeated until no carry is left. From 3:
                        // 3 ^ 1 = 2 with carry 2, then 2 ^ 2 = 0 with carry 4, then 0 ^ 4 = 4 with
                        // carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int next = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = next;
                        }
                    }
                    // The message text is resolved from the resource id through reflection
                    Class<?> resourceClass = Class.forName(new String(classCodes, 0, classLength));
                    // The looked-up method must be public and take exactly one int. If none
                    // matches, getMethod throws NoSuchMethodException, which reaches the outer
                    // catch and is rethrown.
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {messageId};
                    Method method = resourceClass.getMethod(ShiftDecoder.decode("",
                            (short) (StreamSalt.next() ^ 0xffff85d4)), parameterTypes);
                    Object value;
                    try {
                        method.setAccessible(true);
                        value = method.invoke(dialogContext, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // A result that is not a String would throw ClassCastException at this cast.
                    String message = (String) value;
                    Context listenerContext = this.context;
                    // Shows the message, with a ContextNavigationAction built from this presenter
                    // and the context as the callback. The other arguments are null or false.
                    DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new ContextNavigationAction(this, listenerContext));
                    break;
                }
                // Branch for a reply with a body. Each outcome below ends with break, so control
                // never falls through to default.
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // failurePrefix is built first in this branch but used only when the server
                    // code matches neither of the two codes checked later.
                    short failureKey = (short) (PcgRandom.seedInt() ^ 0xffff9f9c);
                    int[] failureCodes = new int["".length()];
                    StringCursor failureCursor = new StringCursor("");
                    int failureLength = 0;
                    while (failureCursor.hasNext()) {
                        int ch = failureCursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int measured = codec.measure(ch);
                        // sum starts at 2 * failureKey. The first carry loop adds failureLength
                        // and the second adds the measured code, so each code becomes measured + 2
                        // * key + position.
                        int sum = failureKey + failureKey;
                        int carry = failureLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (measured != 0) {
                            int next = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = next;
                        }
                        failureCodes[failureLength] = codec.transform(sum);
                        failureLength++;
                    }
                    String failurePrefix = new String(failureCodes, 0, failureLength);
                    // Hidden before the success check, so every later outcome starts with the
                    // progress indicator closed.
                    ProgressDialogs.hideProgress();
                    // Only Exceptions raised in this block reach the catch below, including causes
                    // unwrapped from the reflective calls. Other Throwables go to the outer catch.
                    try {
                        // When the call itself did not succeed, the body is never parsed. The
                        // failure is logged as a warning and answered with a load-failure dialog.
                        if (!response.success) {
                            String resultKey = AppCardRegistrationActivity.getResultKey();
                            NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                            int warnSeed = PcgRandom.seedInt();
                            // -26747 and 0xffff9785 are the same int, so by the XOR identity this
                            // is warnSeed ^ 0xffff9785. The short cast keeps the low 16 bits.
                            short warnOffset = (short) ((warnSeed | 0xffff9785) & (~warnSeed | ~-26747));
                            int warnStepSeed = PcgRandom.seedInt();
                            // ~-19299 is 19298, which is 0x4b62. So this keeps the seed's bits
                            // where 0x4b62 has a 1 and the inverted seed's bits elsewhere, which
                            // is ~(seed ^ 0x4b62).
                            short warnStep = (short) (~-19299 & warnStepSeed | ~warnStepSeed & ~0x4b62);
                            int[] warnCodes = new int["".length()];
                            StringCursor warnCursor = new StringCursor("");
                            int warnLength = 0;
                            while (warnCursor.hasNext()) {
                                int ch = warnCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int measured = codec.measure(ch);
                                // From each code it subtracts (position * warnStep) ^ warnOffset,
                                // where the XOR is written through the identity above.
                                int step = warnLength * warnStep;
                                warnCodes[warnLength] = codec.transform(measured - ((step | warnOffset) & (~step | ~warnOffset)));
                                // Adds 1. With warnLength 4: (4 & 1) + (4 | 1) = 0 + 5 = 5.
                                warnLength = (warnLength & 1) + (warnLength | 1);
                            }
                            String warnMessage = new String(warnCodes, 0, warnLength);
                            // Sent through warnNelo, while the other failure outcomes use
                            // reportSimple.
                            ErrorLogger.warnNelo(resultKey, errorType, warnMessage);
                            Context dialogContext = this.context;
                            int messageId = ResourceIds6.string.payment_method_load_fail;
                            int classSeed = RandomGenerator.getSeedInt();
                            // The class name comes from PairDecoder with two shorts derived from
                            // seeds. The first uses the same select pattern as warnStep, giving
                            // ~(seed ^ 0x104e).
                            String className = PairDecoder.decode("",
                                    (short) (~-4175 & classSeed | ~classSeed & ~0x104e), (short) (RandomGenerator.getSeedInt() ^ 0xffffc17a));
                            Class<?> resourceClass = Class.forName(className);
                            Class<?>[] parameterTypes = {int.class};
                            Object[] arguments = {messageId};
                            int methodSeed = SeedGenerator.getCachedInt();
                            short methodKey = (short) (~6894 & methodSeed | ~methodSeed & 0x1aee);
                            int[] methodCodes = new int["".length()];
                            StringCursor methodCursor = new StringCursor("");
                            int methodLength = 0;
                            while (methodCursor.hasNext()) {
                                int ch = methodCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int measured = codec.measure(ch);
                                // The key is XORed with the position, then the carry loop adds the
                                // measured code.
                                int sum = methodKey ^ methodLength;
                                while (measured != 0) {
                                    int next = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = next;
                                }
                                methodCodes[methodLength] = codec.transform(sum);
                                methodLength++;
                            }
                            String methodName = new String(methodCodes, 0, methodLength);
                            // Looks up a public method taking one int on the class loaded above.
                            // It is invoked on dialogContext just like in the first branch.
                            Method method = resourceClass.getMethod(methodName, parameterTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(dialogContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            String message = (String) value;
                            Context listenerContext = this.context;
                            // The callback for this load-failure dialog is a
                            // LaunchActivityFunction.
                            DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new LaunchActivityFunction(this, listenerContext));
                            break;
                        }
                        // A fresh Gson parses the body into ApiResponse57, using the type from
                        // PaymentCardRegistTypeToken. Malformed JSON throws a Gson exception,
                        // which is caught below. A null or empty body makes fromJson return null,
                        // so result.isSuccess() throws NullPointerException, which is also caught
                        // below.
                        ApiResponse57 result = (ApiResponse57) new GsonBuilder().create().fromJson(response.body, new PaymentCardRegistTypeToken(this).getType());
                        // Five outcomes follow, each ending in break: success with a result,
                        // success without one, the passcode-limit code, the password-error code,
                        // and any other code.
                        if (result.isSuccess()) {
                            // A success flag with no result object counts as a load failure. It is
                            // reported, then a load-failure dialog is shown with a
                            // LaunchActivityAction callback.
                            if (result.result == null) {
                                String resultKey = AppCardRegistrationActivity.getResultKey();
                                NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                                String logMessage = OffsetDecoder.decode("",
                                        (short) (MersenneRandom.nextInt() ^ 0xffffadf0));
                                ErrorLogger.reportSimple(resultKey, errorType, logMessage);
                                Context dialogContext = this.context;
                                int messageId = ResourceIds6.string.payment_method_load_fail;
                                int classSeed = IntHash.compute();
                                // 0x2e31 is 11825, so by the XOR identity this is classSeed ^
                                // 0x2e31.
                                short classKey = (short) ((classSeed | 0x2e31) & (~classSeed | ~11825));
                                int[] classCodes = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int ch = classCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(ch);
                                    int measured = codec.measure(ch);
                                    // Adds 2 * classKey + classLength, and the sum is then
                                    // subtracted from the measured code.
                                    int sum = classKey + classKey;
                                    int carry = classLength;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    classCodes[classLength] = codec.transform(measured - sum);
                                    // Adds 1 through the (a & 1) + (a | 1) identity.
                                    classLength = (classLength & 1) + (classLength | 1);
                                }
                                String className = new String(classCodes, 0, classLength);
                                Class<?> resourceClass = Class.forName(className);
                                Class<?>[] parameterTypes = {int.class};
                                Object[] arguments = {messageId};
                                short methodKey = (short) (WordSeed.next() ^ 0x5cc7);
                                int[] methodCodes = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int ch = methodCursor.nextChar();
                                    CharCodec codec = CharCodec.forCode(ch);
                                    int measured = codec.measure(ch);
                                    int sum = methodKey;
                                    int carry = methodLength;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    // (sum & measured) + (sum | measured) is sum + measured, so
                                    // each code becomes measured + key + position.
                                    methodCodes[methodLength] = codec.transform((sum & measured) + (sum | measured));
                                    methodLength++;
                                }
                                String methodName = new String(methodCodes, 0, methodLength);
                                // Same single-int lookup as the other resource calls. A missing
                                // method throws NoSuchMethodException, which the catch below
                                // handles.
                                Method method = resourceClass.getMethod(methodName, parameterTypes);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(dialogContext, arguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                String message = (String) value;
                                Context listenerContext = this.context;
                                DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new LaunchActivityAction(this, listenerContext));
                                break;
                            }
                            // The view is told of success, with an empty Bundle, before the
                            // broadcasts and navigation. So it has already been notified if any
                            // later step throws into the catch block.
                            this.view.onSuccessResult(new Bundle());
                            PaymentNavigator2 request = this.request;
                            Context context = this.context;
                            // Unchecked cast of the parsed result. A different runtime type throws
                            // ClassCastException, which the catch block handles.
                            PaymentCardRegistResultInfo info = (PaymentCardRegistResultInfo) result.result;
                            // Calls loadKeyStore on the FeatureFlags singleton for the Payco
                            // vendor code, then for the Samsung code, each with the same second
                            // argument.
                            FeatureFlags.getInstance().loadKeyStore(OfflinePaymentVendor.Payco.getCode(), "");
                            FeatureFlags.getInstance().loadKeyStore(OfflinePaymentVendor.Samsung.getCode(), "");
                            short seqKey = (short) (IntHash.compute() ^ 0x16bb);
                            int[] seqCodes = new int["".length()];
                            StringCursor seqCursor = new StringCursor("");
                            int seqLength = 0;
                            while (seqCursor.hasNext()) {
                                int ch = seqCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int measured = codec.measure(ch);
                                // Each code becomes measured + 3 * seqKey + position.
                                int sum = seqKey + seqKey + seqKey + seqLength;
                                while (measured != 0) {
                                    int next = sum ^ measured;
                                    measured = (sum & measured) << 1;
                                    sum = next;
                                }
                                seqCodes[seqLength] = codec.transform(sum);
                                seqLength++;
                            }
                            String seqExtra = new String(seqCodes, 0, seqLength);
                            // Broadcasts the easy-payment sequence under the extra name built
                            // above. The PG sequence follows under a second name from
                            // DualKeyDecoder.
                            BroadcastHelper.sendWithExtra(context, seqExtra, info.getEasyPaymentSeq());
                            int pgSeed = RandomGenerator.getSeedInt();
                            int pgSeed2 = RandomGenerator.getSeedInt();
                            String pgSeqExtra = DualKeyDecoder.decode("",
                                    (short) (~-8634 & pgSeed | ~pgSeed & ~0x21b9),
                                    (short) ((pgSeed2 | 0xffff8fdf) & (~pgSeed2 | ~-28705)));
                            BroadcastHelper.sendWithExtra(context, pgSeqExtra, info.easyPaymentPgSeq);
                            // Requires context to be an Activity. Otherwise the ClassCastException
                            // goes to the catch block, after the view was already told of success
                            // and both broadcasts were sent.
                            Activity activity = (Activity) context;
                            // When resolveIntent returns null, openNotices2 runs and the branch
                            // ends without opening the card list.
                            Intent intent = IntentRouter.resolveIntent(activity, request.screenUrl);
                            if (intent == null) {
                                ActivityLauncher7.openNotices2(context);
                                break;
                            }
                            short launcherKey = (short) (MersenneRandom.nextInt() ^ 0xffffac75);
                            int launcherSeed = MersenneRandom.nextInt();
                            String launcherClassName = MaskDecoder.decode("", launcherKey,
                                    (short) ((launcherSeed | 0xffffc0e0) & (~launcherSeed | ~-16160)));
                            Class<?> launcherClass = Class.forName(launcherClassName);
                            // The launcher method has one parameter, whose type is loaded by a
                            // class name built at runtime. The resolved Intent is its only
                            // argument.
                            Class<?>[] launcherParameterTypes = new Class<?>[1];
                            int intentSeed = StreamSalt.next();
                            String intentClassName = DualKeyDecoder.decodeText("",
                                    (short) (~-65 & intentSeed | ~intentSeed & ~0x40), (short) (StreamSalt.next() ^ 0xffffe8b9));
                            launcherParameterTypes[0] = Class.forName(intentClassName);
                            Object[] launcherArguments = {intent};
                            int startSeed = MersenneRandom.nextInt();
                            short startBase = (short) ((startSeed | 0xffff8555) & (~startSeed | ~-31403));
                            int startStepSeed = MersenneRandom.nextInt();
                            short startStep = (short) (~-2027 & startStepSeed | ~startStepSeed & ~0x7ea);
                            int[] startCodes = new int["".length()];
                            StringCursor startCursor = new StringCursor("");
                            int startLength = 0;
                            while (startCursor.hasNext()) {
                                int ch = startCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int measured = codec.measure(ch);
                                short mask = ShortTable.values[startLength % ShortTable.values.length];
                                // (b & b) + (b | b) is b + b, so shift is 2 * startBase + position
                                // * startStep. Each code becomes measured + (table entry ^ shift),
                                // and the table is indexed modulo its length so the position can
                                // go past its size.
                                int shift = (startBase & startBase) + (startBase | startBase) + startLength * startStep;
                                startCodes[startLength] = codec.transform(((mask | shift) & (~mask | ~shift)) + measured);
                                startLength++;
                            }
                            String startMethodName = new String(startCodes, 0, startLength);
                            Method startMethod = launcherClass.getMethod(startMethodName, launcherParameterTypes);
                            try {
                                startMethod.setAccessible(true);
                                // Invoked on context with the Intent. Only after it returns
                                // normally is the card list opened from the same activity.
                                startMethod.invoke(context, launcherArguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            ActivityLauncher7.openCardList(activity);
                            break;
                        }
                        // equals is called on the string computed at runtime, so a null
                        // result.code just fails the match and moves on to the next check.
                        String lockedCode = XorDecoder.decode("", (short) (IntHash.compute() ^ 0x18a8));
                        if (lockedCode.equals(result.code)) {
                            // A count below the maximum is reported to the view with false as the
                            // third argument. For example, 3 of 5 calls onPasscodeMismatch(3, 5,
                            // false), while 5 of 5 goes on to the limit dialog. A null count
                            // throws NullPointerException at intValue(), which is caught below.
                            if (result.tryCount.intValue() < result.maxTryCount.intValue()) {
                                this.view.onPasscodeMismatch(result.tryCount, result.maxTryCount, false);
                                break;
                            }
                            // At the limit, a title formatted with maxTryCount and a description
                            // are each fetched reflectively, turned into Spanned text, and shown
                            // with an ActivityStartAction callback.
                            Context titleContext = this.context;
                            int titleId = ResourceIds6.string.invalid_passcode5_dialog_title;
                            // maxTryCount is passed in its String form as the only format argument
                            // for the title.
                            Object[] formatArgs = {String.valueOf(result.maxTryCount)};
                            int titleClassSeed = SeedGenerator.getCachedInt();
                            // 0x4cdb is 19675, and ~c & s | ~s & c is s ^ c, so the key is
                            // titleClassSeed ^ 0x4cdb.
                            short titleClassKey = (short) (~19675 & titleClassSeed | ~titleClassSeed & 0x4cdb);
                            short titleClassOffset = (short) (SeedGenerator.getCachedInt() ^ 0x4f16);
                            int[] titleClassCodes = new int["".length()];
                            StringCursor titleClassCursor = new StringCursor("");
                            int titleClassLength = 0;
                            while (titleClassCursor.hasNext()) {
                                int ch = titleClassCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(ch);
                                int measured = codec.measure(ch);
                                int sum = titleClassKey;
                                int carry = titleClassLength;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // total is key + position + measured. The second carry loop then
                                // adds titleClassOffset.
                                int total = sum + measured;
                                int extra = titleClassOffset;
                                while (extra != 0) {
                                    int next = total ^ extra;
                                    extra = (total & extra) << 1;
                                    total = next;
                                }
                                titleClassCodes[titleClassLength] = codec.transform(total);
                                int step = 1;
                                while (step != 0) {
                                    int next = titleClassLength ^ step;
                                    step = (titleClassLength & step) << 1;
                                    titleClassLength = next;
                                }
                            }
                            String titleClassName = new String(titleClassCodes, 0, titleClassLength);
                            Class<?> titleClass = Class.forName(titleClassName);
                            // Unlike the single-int lookups elsewhere, this one needs a method
                            // taking an int and an Object[], called with the title id and the
                            // format arguments.
                            Class<?>[] titleParameterTypes = {int.class, Object[].class};
                            Object[] titleArguments = {titleId, formatArgs};
                            String titleMethodName = ShiftDecoder.decodeText("", (short) (StreamSalt.next() ^ 0xffffd486));
                            Method titleMethod = titleClass.getMethod(titleMethodName, titleParameterTypes);
                            Object titleValue;
                            try {
                                titleMethod.setAccessible(true);
                                titleValue = titleMethod.invoke(titleContext, titleArguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            String title = (String) titleValue;
                            Context descriptionContext = this.context;
                            int descriptionId = ResourceIds6.string.invalid_passcode5_dialog_desc;
                            short descriptionKey = (short) (StreamSalt.next() ^ 0xffff8095);
                            int descriptionSeed = StreamSalt.next();
                            String descriptionClassName = MaskDecoder.decodeText("",
                                    descriptionKey, (short) (~-5631 & descriptionSeed | ~descriptionSeed & ~0x15fe));
                            Class<?> descriptionClass = Class.forName(descriptionClassName);
                            Class<?>[] descriptionParameterTypes = {int.class};
                            Object[] descriptionArguments = {descriptionId};
                            int descriptionMethodSeed = IntHash.compute();
                            String descriptionMethodName = XorDecoder.decodeText("",
                                    (short) ((descriptionMethodSeed | 0x1ab7) & (~descriptionMethodSeed | ~6839)));
                            Method descriptionMethod = descriptionClass.getMethod(descriptionMethodName, descriptionParameterTypes);
                            Object descriptionValue;
                            try {
                                descriptionMethod.setAccessible(true);
                                descriptionValue = descriptionMethod.invoke(descriptionContext, descriptionArguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            String description = (String) descriptionValue;
                            Context dialogContext = this.context;
                            // Both strings go through StringUtils2.toSpanned before they are
                            // passed as the dialog's two texts.
                            Spanned titleText = StringUtils2.toSpanned(title);
                            Spanned descriptionText = StringUtils2.toSpanned(description);
                            Context listenerContext = this.context;
                            DialogHelper6.createWithCallbacks(dialogContext, titleText, descriptionText, false, null, null, new ActivityStartAction(this, listenerContext));
                            break;
                        }
                        // Second known code. When result.code differs from it, the reply is
                        // reported and the server's own message is shown.
                        int passwordSeed = MersenneRandom.nextInt();
                        String passwordErrorCode = ShiftDecoder.decode("", (short) (~-23225 & passwordSeed | ~passwordSeed & ~0x5ab8));
                        if (!passwordErrorCode.equals(result.code)) {
                            // Reported with the prefix built at the start of this branch plus the
                            // raw response body.
                            ErrorLogger.reportSimple(AppCardRegistrationActivity.getResultKey(),
                                    NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION,
                                    new StringBuilder(failurePrefix).append(response.body).toString());
                            Context dialogContext = this.context;
                            String message = result.message;
                            Context listenerContext = this.context;
                            // Shows result.message as it came from the server, with a
                            // FinishActivityAction25 callback.
                            DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new FinishActivityAction25(this, listenerContext));
                            break;
                        }
                        // The password-error code shows a fixed password-error message resource
                        // with a PasswordErrorAction callback.
                        Context dialogContext = this.context;
                        int messageId = ResourceIds6.string.payment_method_pw_error_message;
                        int classSeed = IntHash.compute();
                        String className = OffsetDecoder.decodeText("", (short) ((classSeed | 0x5b66) & (~classSeed | ~23398)));
                        Class<?> resourceClass = Class.forName(className);
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        int methodSeed = MersenneRandom.nextInt();
                        short methodOffset = (short) (~-24302 & methodSeed | ~methodSeed & ~0x5eed);
                        short methodStep = (short) (MersenneRandom.nextInt() ^ 0xffffdaf3);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            // Subtracts (position * methodStep) ^ methodOffset. * binds before ^,
                            // so the step is scaled before the XOR.
                            methodCodes[methodLength] = codec.transform(codec.measure(ch) - (methodLength * methodStep ^ methodOffset));
                            methodLength++;
                        }
                        String methodName = new String(methodCodes, 0, methodLength);
                        Method method = resourceClass.getMethod(methodName, parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(dialogContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        String message = (String) value;
                        Context listenerContext = this.context;
                        DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new PasswordErrorAction(this, listenerContext));
                        break;
                    } catch (Exception e) {
                        String logTag = AppCardRegistrationActivity.LOG_TAG;
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_REGISTRAION;
                        short errorKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd0a4);
                        short errorOffset = (short) (RandomGenerator.getSeedInt() ^ 0xffff9549);
                        int[] errorCodes = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            // Subtracts key + position, through the (a & b) + (a | b) identity,
                            // and then errorOffset.
                            errorCodes[errorLength] = codec.transform(codec.measure(ch) - ((errorKey & errorLength) + (errorKey | errorLength)) - errorOffset);
                            int carry = 1;
                            while (carry != 0) {
                                int next = errorLength ^ carry;
                                carry = (errorLength & carry) << 1;
                                errorLength = next;
                            }
                        }
                        String errorPrefix = new String(errorCodes, 0, errorLength);
                        // A null exception message is appended as "null".
                        ErrorLogger.reportSimple(logTag, errorType, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                        Context dialogContext = this.context;
                        int messageId = ResourceIds6.string.payment_method_load_fail;
                        int classSeed = RandomGenerator.getSeedInt();
                        short classKey = (short) ((classSeed | 0xffff8d52) & (~classSeed | ~-29358));
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int measured = codec.measure(ch);
                            // ~a & b | ~b & a is a ^ b, so each code starts from position ^
                            // classKey before the measured value is added.
                            int sum = ~classLength & classKey | ~classKey & classLength;
                            while (measured != 0) {
                                int next = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = next;
                            }
                            classCodes[classLength] = codec.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = next;
                            }
                        }
                        Class<?> resourceClass = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        int methodSeed = PcgRandom.seedInt();
                        short methodKey = (short) (~-9913 & methodSeed | ~methodSeed & ~0x26b8);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(ch);
                            int measured = codec.measure(ch);
                            short mask = ShortTable.values[methodLength % ShortTable.values.length];
                            int doubled = methodKey + methodKey;
                            // + binds tighter than ^, so each code is measured + (mask ^ (2 *
                            // methodKey + position)).
                            methodCodes[methodLength] = codec.transform((mask ^ (doubled & methodLength) + (doubled | methodLength)) + measured);
                            // Adds 1. With methodLength 2: (2 & 1) + (2 | 1) = 0 + 3 = 3.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = resourceClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(dialogContext, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        String message = (String) value;
                        Context listenerContext = this.context;
                        // Closes this path with an ErrorDismissAction callback bound to this
                        // presenter and the context.
                        DialogHelper6.createWithCallbacks(dialogContext, message, null, false, null, null, new ErrorDismissAction(this, listenerContext));
                        break;
                    }
                }
                // Any other remainder does nothing and returns null.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes a fixed selector and the reply to handle. Which branch runs is whatever the
     * selector's remainder picks at call time.
     */
    @Override
    public void onEventStart(ApiResponse27 response27) {
        handle(242601, response27);
    }

    /**
     * Same path as onEventStart with a different fixed selector, so it may reach the other branch.
     */
    @Override
    public void onEventEnd(ApiResponse27 response27) {
        handle(400292, response27);
    }

    /**
     * Forwards any selector and argument array unchanged and returns handle's value, which is null
     * on every shown path.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Throws its argument as it is. T is erased, so the cast does nothing at run time, and checked
     * exceptions escape without a throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(...), since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
