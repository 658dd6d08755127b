/*
 * Prepares and shows the secure number keypad once keypad info arrives, and passes keypad error
 * text on to the account callback. The keypad-info branch stores the certificate sequence on the
 * keypad, decrypts the certificate data into text that is split into button values, binds those
 * values, calls the callback's onClose and shows the keypad. It then announces the keypad for
 * accessibility and scrolls to the anchor view. Any exception caught during these steps lands in
 * one shared failure path, which sends a request-failure message to the callback and reports the
 * cause.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Listener that sets up the secure number keypad from the received keypad info.
 */
public class SecureKeypadPresenter implements VirtualKeypadListener {

    public final PaycoMultipleNumberKeypad keypad;

    public final AccountActionListener callback;

    public final ScrollView scrollView;

    public final View anchorView;

    public SecureKeypadPresenter(PaycoMultipleNumberKeypad numberKeypad, AccountActionListener callback,
            ScrollView scrollView, View anchorView) {
        this.keypad = numberKeypad;
        this.callback = callback;
        this.scrollView = scrollView;
        this.anchorView = anchorView;
    }

    /**
     * Remainder 865 sets up the keypad, remainder 8634 forwards a message to callback.onSubmit,
     * and any other remainder returns null. Every Throwable, including checked ones raised by
     * reflection, leaves through rethrow unchanged.
     */
    private Object handleKeypadEvent(int mode, Object... args) {
        try {
            switch (mode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 865: {
                    NumberKeypadInfo keypadInfo = (NumberKeypadInfo) args[0];
                    Exception failure;
                    // Each try below stores its exception in failure and breaks out of this block.
                    // Execution then drops into the failure path after it.
                    keypadSetup: {
                        String keypadText;
                        try {
                            NumberKeypadInfo.CertData certData = keypadInfo.getCertData();
                            // certSeq is written to the keypad before decryption, so it stays set
                            // even when decryption fails.
                            keypad.certSeq = certData.certSeq;
                            // decrypt receives the certificate sequence boxed as a Long, together
                            // with fincData, and its result becomes the keypad text.
                            keypadText = new String(ActivityUtils.decrypt(Long.valueOf(keypad.certSeq), certData.fincData));
                        } catch (Exception e) {
                            failure = e;
                            break keypadSetup;
                        }
                        int separatorSeed = RegisterBank.computeIntHash();
                        int separatorSeed2 = RegisterBank.computeIntHash();
                        String separator = KeyedTextDecoder.decode("",
                                (short) (~3188 & separatorSeed | ~separatorSeed & 0xc74),
                                (short) ((separatorSeed2 | 0x4d89) & (~separatorSeed2 | ~19849)));
                        Context context;
                        Context resourceContext;
                        try {
                            // A limit of 11 yields at most 11 items, and any text after the tenth
                            // match stays in the last item. split treats the separator as a
                            // regular expression.
                            String[] keypadItems = keypadText.split(separator, 11);
                            PaycoMultipleNumberKeypad.bindKeypadButtons(keypad, keypadItems, callback);
                            // onClose and the visibility change run only after binding succeeds. A
                            // binding exception skips both and goes to the failure path.
                            callback.onClose();
                            keypad.setVisibility(View.VISIBLE);
                            context = keypad.getContext();
                            resourceContext = keypad.getContext();
                        } catch (Exception e) {
                            failure = e;
                            break keypadSetup;
                        }
                        int classSeed = DispatchSeed.get();
                        // The key equals classSeed XOR 0x1e4b, cut to a short. Each character adds
                        // (position XOR key) to the measured code point, so key 5 at position 2
                        // adds 7.
                        short classKey = (short) (~7755 & classSeed | ~classSeed & 0x1e4b);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasMore()) {
                            int codePoint = classReader.nextCodePoint();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            classChars[classLength] = strategy.transform(
                                    (~classLength & classKey | ~classKey & classLength) + strategy.measure(codePoint));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = partial;
                            }
                        }
                        String className = new String(classChars, 0, classLength);
                        resourcesLookup: {
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                failure = e;
                                break resourcesLookup;
                            }
                            int methodSeed = SeedGenerator.getCachedInt();
                            String methodName = PayloadCodec.decodeStringWithKey("",
                                    (short) (~7730 & methodSeed | ~methodSeed & 0x1e32));
                            try {
                                // A public no-parameter method is looked up by name and invoked on
                                // the keypad's context, and its result is used as Resources.
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object res;
                                try {
                                    method.setAccessible(true);
                                    res = method.invoke(resourceContext, arguments);
                                } catch (InvocationTargetException e) {
                                    // The wrapped cause is rethrown. If it is an Exception, the
                                    // catch below sends it to the failure path; an Error escapes.
                                    throw e.getCause();
                                }
                                AccessibilityHelper4.announceText(context,
                                        ((Resources) res).getString(R.string.accessibility_show_secure_keypad));
                                ScrollView view = scrollView;
                                if (view != null) {
                                    View anchor = this.anchorView;
                                    if (anchor != null) {
                                        // The scroll is posted to the scroll view's message queue
                                        // so it runs after the current work. It is skipped when
                                        // either the scroll view or the anchor is null.
                                        view.post(new ScrollToBottom(view, anchor));
                                    }
                                }
                                // This unlabeled break leaves the whole switch, skipping the
                                // failure path, so a successful setup returns null.
                                break;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                    }
                    // any failure above ends up here
                    AccountActionListener listener = callback;
                    // The failure path gets resources by the same reflective route, with its own
                    // key. Its exceptions are not caught here, so they propagate out of
                    // handleKeypadEvent.
                    Context context = keypad.getContext();
                    int classSeed = RegisterBank.computeIntHash();
                    // The key is classSeed XOR 0x13e3 as a short. Each character is the measured
                    // code point minus twice the key minus the position, so key 4 at position 3
                    // subtracts 11.
                    short classKey = (short) ((classSeed | 0x13e3) & (~classSeed | ~5091));
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasMore()) {
                        int codePoint = classReader.nextCodePoint();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = classKey;
                        int carry = classKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = classLength;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        classChars[classLength] = strategy.transform(measured - sum);
                        // Adds one to classLength, since (x&1)+(x|1) equals x+1.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SecureSeed.randomInt();
                    Method method = contextClass.getMethod(ByteUtils4.decodeText("",
                            (short) (~15713 & methodSeed | ~methodSeed & 0x3d61)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The callback receives the request-failure text before the error is reported.
                    listener.onSubmit(((Resources) resources).getString(R.string.number_keypad_request_fail));
                    NeloThrowableEnum nelo = NeloThrowableEnum.PAYCO_NUMBER_KEYPAD;
                    String sub = ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x4e89));
                    int tagSeed = SecureSeed.randomInt();
                    // The caught exception is passed as the cause, together with the number-keypad
                    // error constant and the decoded tag strings.
                    ErrorLogger.reportWithCause(AppUtils2.decodeWithOffset("",
                            (short) ((tagSeed | 0x56cb) & (~tagSeed | ~22219)),
                            (short) (SecureSeed.randomInt() ^ 0x6460)), nelo, sub, failure);
                    break;
                }
                // An error message from the keypad is passed unchanged to callback.onSubmit.
                case 8634: {
                    String errMessage = (String) args[0];
                    callback.onSubmit(errMessage);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onKeypadInfoSelected(NumberKeypadInfo numberKeypadInfo) {
        handleKeypadEvent(1068305, numberKeypadInfo);
    }

    @Override
    public void onKeyValue(String keyValue) {
        handleKeypadEvent(736434, keyValue);
    }

    @Override
    public Object dispatch(int mode, Object... args) {
        return handleKeypadEvent(mode, args);
    }

    /**
     * Declaring T as the thrown type lets the compiler accept throwing any Throwable without a
     * throws clause. The method never returns; its RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
