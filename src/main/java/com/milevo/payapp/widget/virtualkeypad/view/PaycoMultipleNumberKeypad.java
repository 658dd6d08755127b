/*
 * A numeric keypad view that serves several linked text fields, asks for a keypad session before
 * it shows itself, and packs the digits typed into all fields into one signed payload. showKeypad
 * stores the caller's context and passes it to requestAuth, which fetches keypad info through the
 * base view using a SecureKeypadPresenter. While certSeq is nonzero, showKeypad only reveals the
 * view and skips the request. bindKeypadButtons maps an 11-entry key layout onto the key images;
 * if the layout is wrong, it sends a failure string to the listener instead. clearInput sets
 * certSeq back to zero and empties every field, so the next showKeypad call starts a new request.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

import app.ui.StringUtils2;
import app.ui.PayloadCodec;
import app.ui.SeedGenerator;
import app.ui.KeypadDigitClickListener;
import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.RandomGenerator;
import app.ui.SecureKeypadListener;
import app.ui.SeedProviderT;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.ReflectionHelper;
import app.ui.SecureKeypadPresenter;
import app.ui.MersenneRandom;
import app.ui.AccountActionListener;
import app.ui.PaymentStateListener;
import app.ui.KeypadClickListener6;
import app.ui.ShiftStrategy;
import app.ui.KeypadClickListener8;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.CertificateUtil;
import app.ui.AppUtils2;
import app.ui.ActivityUtils;
import app.ui.ByteUtils4;
import app.ui.ResourceIds6;
import app.ui.RegisterBank;
import app.ui.NumberDeleteClickListener;
import app.ui.AccessibilityHelper4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PaycoMultipleNumberKeypad extends PaycoNumberKeypadBaseView {
    /**
     * Computed once, in the static initializer below, from two runtime seeds; none of the methods
     * shown here read it.
     */
    public static final String DECODED_TEXT;
    /**
     * Stored only by setMultipleKeypadClickListener.
     */
    public PaymentStateListener multipleKeypadClickListener;
    /**
     * Set by showKeypad on the request path; submit clicks nothing while this is null.
     */
    public AccountActionListener automaticClose2;
    public String referenceKey;
    public MultipleNumberKeypadTextView focusedField;
    public View anchorView;
    public String inflowPath;
    public ScrollView scrollView;
    /**
     * Zero means no session. showKeypad branches on it, clearInput resets it, and buildCertData
     * both copies it into the payload and signs with it.
     */
    public long certSeq;
    /**
     * Starts as an immutable empty list, so the iterating methods work before setInputFields runs:
     * isAllFilled then returns true and hasUnfilledField returns false.
     */
    public List<MultipleNumberKeypadTextView> inputFields;

    static {
        // Mixes a seed with fixed constants to form one half of the decode key.
        int mixed = PcgRandom.seedInt() ^ (0x2ed4cd3b | 0xac26c7b0) & (~785698107 | ~-1406744656);
        int seed = SeedProviderT.seedInt();
        // The expression ~mixed & seed | ~seed & mixed is the XOR of the two values, cut to 16
        // bits; for example 0b1100 and 0b1010 give 0b0110.
        DECODED_TEXT = PayloadCodec.decode("", (short) (~mixed & seed | ~seed & mixed));
    }

    /**
     * Delegates to the two-argument constructor, which in turn delegates to the three-argument
     * one, so every setup step below runs whichever constructor is used.
     */
    public PaycoMultipleNumberKeypad(Context context) {
        this(context, (AttributeSet) null);
    }

    public PaycoMultipleNumberKeypad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoMultipleNumberKeypad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With certSeq at zero, the first showKeypad call takes the request path.
        this.certSeq = 0L;
        this.inputFields = Collections.emptyList();
        // The back, refresh and enter buttons are created by the base view's constructor, so the
        // listeners can be attached only after super returns.
        this.backButton.setOnClickListener(new NumberDeleteClickListener(this));
        this.refreshButton.setOnClickListener(new KeypadClickListener6(this));
        this.enterButton.setOnClickListener(new KeypadClickListener8(this));
    }

    @Override
    public void setVisibility(int visibility) {
        // A visibility of 0 is View.VISIBLE, so showing fades in (mode 1) and anything else fades
        // out (mode 2).
        Transition transition = new Fade(visibility == 0 ? 1 : 2);
        transition.setDuration(350L);
        transition.addTarget(this);
        // The delayed transition has to begin before super.setVisibility; otherwise the visibility
        // change is not captured and no fade plays.
        TransitionManager.beginDelayedTransition(this, transition);
        super.setVisibility(visibility);
    }

    public void setEnabledConfirmButton(boolean enabled) {
        this.enterButton.setEnabled(enabled);
    }

    public void setInputFields(MultipleNumberKeypadTextView... fields) {
        // Arrays.asList wraps the given array in a fixed-size list, and each field receives a
        // back-reference to this keypad.
        this.inputFields = Arrays.asList(fields);
        Iterator<MultipleNumberKeypadTextView> iterator = this.inputFields.iterator();

        while (iterator.hasNext()) {
            MultipleNumberKeypadTextView field = iterator.next();
            field.keypad = this;
        }

    }

    public void showKeypad(String inflowPath, String referenceKey, ScrollView scrollView, View anchorView, AccountActionListener listener) {
        // An early return while the view is already visible keeps repeated calls from starting a
        // second request.
        if (this.getVisibility() == View.VISIBLE) {
            return;
        } else if (this.certSeq != 0L) {
            this.setVisibility(View.VISIBLE);
        } else {
            // These values are kept so that openKeypad can run the same request again later with
            // the stored inflowPath and referenceKey.
            this.inflowPath = inflowPath;
            this.referenceKey = referenceKey;
            this.scrollView = scrollView;
            this.anchorView = anchorView;
            this.automaticClose2 = listener;
            requestAuth(this, inflowPath, referenceKey, scrollView, anchorView, listener);
        }
    }

    /**
     * The listener's onCancel runs before the request. Any throwable from requestKeypadInfo is
     * rethrown unchanged through sneakyThrow.
     */
    public static void requestAuth(PaycoMultipleNumberKeypad keypad, String inflowPath, String referenceKey, ScrollView scrollView, View anchorView, AccountActionListener listener) {
        listener.onCancel();
        try {
            keypad.requestKeypadInfo(inflowPath, referenceKey, new SecureKeypadPresenter(keypad, listener, scrollView, anchorView));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Locks on this view and reuses the stored inflowPath and referenceKey, but passes null for
     * the scroll view and anchor and a new SecureKeypadListener. If certSeq is nonzero, the view
     * is simply shown.
     */
    public void openKeypad() {
        synchronized (this) {
            this.showKeypad(this.inflowPath, this.referenceKey, null, null, new SecureKeypadListener(this));
        }
    }

    /**
     * certSeq is cleared together with the fields, so typed digits and the session they belong to
     * are dropped at the same time.
     */
    public void clearInput() {
        this.certSeq = 0L;
        Iterator<MultipleNumberKeypadTextView> iterator = this.inputFields.iterator();

        while (iterator.hasNext()) {
            MultipleNumberKeypadTextView field = iterator.next();
            field.clear();
        }

    }

    public void setMultipleKeypadClickListener(PaymentStateListener listener) {
        this.multipleKeypadClickListener = listener;
    }

    public void setInflowPath(String inflowPath) {
        this.inflowPath = inflowPath;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }

    /**
     * Hides the view with the fade-out, then reads an accessibility dismissal string from the
     * context's Resources and announces it.
     */
    public void reset() {
        try {
            this.setVisibility(View.GONE);
            Context context = this.getContext();
            Context resourcesContext = this.getContext();
            int classSeed = RegisterBank.seedInt();
            int classSeed2 = RegisterBank.seedInt();
            // The class name is decoded with two 16-bit keys, each formed as the XOR of a fresh
            // seed with a constant.
            Class<?> contextClass = Class.forName(StringDecoder2.decode("",
                    (short) (~12791 & classSeed | ~classSeed & 0x31f7), (short) ((classSeed2 | 0x40bc) & (~classSeed2 | ~16572))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = MersenneRandom.seedInt();
            short key = (short) (~-24942 & methodSeed | ~methodSeed & ~0x616d);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                // Each code point is shifted down by (key & index) + (key | index), which equals
                // key + index; for key 5 and index 3 that is 1 + 7 = 8.
                codePoints[index] = strategy.fromOffset(strategy.toOffset(codePoint) - ((key & index) + (key | index)));
                index++;
            }
            // Resolves the context's Resources through reflection
            Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(resourcesContext, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the reflective wrapper lets the real cause reach the outer catch,
                // which rethrows it unchanged.
                throw e.getCause();
            }
            AccessibilityHelper4.announceText(context, ((Resources) resources).getString(ResourceIds6.string.accessibility_dismiss_secure_keypad));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Values are gathered from the fields passed in, in argument order, and not from inputFields.
     * With no arguments, an empty list is signed.
     */
    public NumberKeypadInfo.CertData getCertData(MultipleNumberKeypadTextView... fields) {
        List<String> values = new ArrayList<>();
        MultipleNumberKeypadTextView[] fieldArray = fields;
        int length = fields.length;

        for (int i = 0; i < length; ++i) {
            MultipleNumberKeypadTextView field = fieldArray[i];
            values.addAll(field.values);
        }

        return this.buildCertData(values);
    }

    /**
     * Joins all values into one string, signs it with certSeq and encodes the result as fincData.
     * If anything throws, the error is logged and null is returned, so callers must handle null.
     */
    private NumberKeypadInfo.CertData buildCertData(List<String> values) {
        String joined = StringUtils2.join(values);

        try {
            NumberKeypadInfo.CertData certData = new NumberKeypadInfo.CertData();
            certData.certSeq = this.certSeq;
            certData.fincData = StringUtils2.encode(ActivityUtils.sign(this.certSeq, joined));
            return certData;
        } catch (Exception e) {
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_NUMBER_KEYPAD;
            int seed = SeedProviderT.seedInt();
            // (seed | c) & (~seed | ~c) is again the XOR of seed with the constant, truncated to a
            // short.
            short key = (short) ((seed | 0xffff80a0) & (~seed | ~-32608));
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                int doubled = key + key;
                codePoints[index] = strategy.fromOffset(offset - ((doubled & index) + (doubled | index)));
                // (index & 1) + (index | 1) is index + 1; for index 2 it is 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            String prefix = new String(codePoints, 0, index);
            // The log message ends with how many values there were, not with the values
            // themselves.
            String message = new StringBuilder(prefix).append(values.size()).toString();
            int tagSeed = PcgRandom.seedInt();
            ErrorLogger.reportWithCause(ByteUtils4.decodeText("", (short) (~-28531 & tagSeed | ~tagSeed & ~0x6f72)), throwableType, message, e);
            return null;
        }
    }

    public boolean isShowing() {
        return this.getVisibility() == View.VISIBLE;
    }

    /**
     * Clicks refreshButton, whose listener the constructor set to KeypadClickListener6, but only
     * after a request has stored a listener.
     */
    public void submit() {
        if (this.refreshButton != null && this.automaticClose2 != null) {
            this.refreshButton.performClick();
        }

    }

    /**
     * Returns false at the first field that is not full, and true when every field is full or
     * there are no fields.
     */
    public boolean isAllFilled() {
        Iterator<MultipleNumberKeypadTextView> iterator = this.inputFields.iterator();

        MultipleNumberKeypadTextView field;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            field = iterator.next();
        } while (field.isFull());

        return false;
    }

    /**
     * Opposite sense to isAllFilled. At the first field that is not full, it opens the keypad and
     * moves focus to that field, then returns true.
     */
    public boolean hasUnfilledField() {
        Iterator<MultipleNumberKeypadTextView> iterator = this.inputFields.iterator();

        MultipleNumberKeypadTextView field;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            field = iterator.next();
        } while (field.isFull());

        this.openKeypad();
        field.requestFocus();
        return true;
    }

    /**
     * Appends the same decoded segment count times, with a fresh key each time; a count of zero or
     * less gives an empty string.
     */
    public String buildMask(int count) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < count; ++i) {
            int seed = MersenneRandom.seedInt();
            short key = (short) (~-18781 & seed | ~seed & ~0x495c);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                int sum = key;
                int carry = key;
                // This carry loop adds key to itself, so sum ends as 2 * key. Then (sum & key) +
                // (sum | key) is 3 * key; for key 2, sum is 4 and 0 + 6 = 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = strategy.fromOffset(offset - ((sum & key) + (sum | key) + index));
                index++;
            }
            builder.append(new String(codePoints, 0, index));
        }

        return builder.toString();
    }

    /**
     * Binds digits only when the layout has exactly 11 entries. Any other length is logged and
     * answered with a failure string through listener.onSubmit.
     */
    public static void bindKeypadButtons(PaycoMultipleNumberKeypad keypad, String[] keys, AccountActionListener listener) {
        try {
            int length = keys.length;
            int suffixSeed = SeedGenerator.seedInt();
            short suffixKey = (short) ((suffixSeed | 0x41d5) & (~suffixSeed | ~16853));
            int[] suffixCodePoints = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                // doubled is 2 * suffixKey and tripled is 3 * suffixKey. Each code point is then
                // shifted up by tripled + suffixIndex.
                int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                int tripled = (doubled & suffixKey) + (doubled | suffixKey);
                suffixCodePoints[suffixIndex] = strategy.fromOffset((tripled & suffixIndex) + (tripled | suffixIndex) + offset);
                suffixIndex++;
            }
            String suffix = new String(suffixCodePoints, 0, suffixIndex);
            String logTag = AppUtils2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0x70bc),
                    (short) (SeedGenerator.seedInt() ^ 0x70d7));
            // keypadImages must hold at least 11 views, because each index from 0 to 10 is read.
            if (length == 11) {
                for (int i = 0; i < length; ++i) {
                    ImageView button = keypad.keypadImages.get(i);
                    String value = keys[i];
                    // A value missing from keyDrawables stops the binding and goes down the
                    // failure branch.
                    Integer drawable = keypad.keyDrawables.get(value);
                    if (drawable != null) {
                        button.setImageResource(drawable);
                        button.setContentDescription(value);
                        // An empty value gets its image but stays disabled, with no click
                        // listener; it works as a blank key.
                        if (!"".equals(value)) {
                            button.setEnabled(true);
                            // The listener receives the button's position i, not its value.
                            button.setOnClickListener(new KeypadDigitClickListener(keypad, i));
                        } else {
                            button.setEnabled(false);
                        }
                    } else {
                        String prefix = CertificateUtil.decodeText("",
                                (short) (RandomGenerator.seedInt() ^ 0xffff8195));
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD,
                                new StringBuilder(prefix).append(value).append(suffix).append(Arrays.toString(keys))
                                .toString());
                        Context context = keypad.getContext();
                        int classSeed = SeedProviderT.seedInt();
                        Class<?> contextClass = Class.forName(ReflectionHelper.decodeString("",
                                (short) (~-30959 & classSeed | ~classSeed & ~0x78ee), (short) (SeedProviderT.seedInt() ^ 0xffff8230)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = RegisterBank.seedInt();
                        short methodKey = (short) (~8598 & methodSeed | ~methodSeed & 0x2196);
                        int[] codePoints = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                            // On top of the key + index shift, each step XORs in an entry from
                            // ShortTable, cycling through the table by index.
                            codePoints[index] = strategy.fromOffset(strategy.toOffset(codePoint) - (ShortTable.values[index % ShortTable.values.length] ^ (methodKey & index) + (methodKey | index)));
                            index = (index & 1) + (index | 1);
                        }
                        Method method = contextClass.getMethod(new String(codePoints, 0, index), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
                        // The loop stops at the first unknown key. Buttons bound before it keep
                        // their images and listeners.
                        break;
                    }
                }

            } else {
                int prefixSeed = MersenneRandom.seedInt();
                short prefixKey = (short) ((prefixSeed | 0xffff8634) & (~prefixSeed | ~-31180));
                short prefixStep = (short) (MersenneRandom.seedInt() ^ 0xffff8ce4);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.forCodePoint(codePoint);
                    int offset = strategy.toOffset(codePoint);
                    // mixed = index * prefixStep XOR prefixKey; the next line adds it to the
                    // offset, since (a & b) + (a | b) equals a + b.
                    int mixed = index * prefixStep ^ prefixKey;
                    codePoints[index] = strategy.fromOffset((mixed & offset) + (mixed | offset));
                    int carry = 1;
                    // This carry loop adds 1 to index without using the + operator.
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String prefix = new String(codePoints, 0, index);
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD,
                        new StringBuilder(prefix).append(length).append(suffix).append(Arrays.toString(keys))
                        .toString());
                Context context = keypad.getContext();
                int classSeed = SeedProviderT.seedInt();
                int classSeed2 = SeedProviderT.seedInt();
                Class<?> contextClass = Class.forName(AppUtils2.decodeWithShift("",
                        (short) (~-19711 & classSeed | ~classSeed & ~0x4cfe), (short) (~-13728 & classSeed2 | ~classSeed2 & ~0x359f)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodSeed = MersenneRandom.seedInt();
                int methodSeed2 = MersenneRandom.seedInt();
                Method method = contextClass.getMethod(ByteUtils2.decodeText("",
                        (short) ((methodSeed | 0xffff82b9) & (~methodSeed | ~-32071)),
                        (short) ((methodSeed2 | 0xffffd03d) & (~methodSeed2 | ~-12227))), parameterTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Reports the same failure string as the unknown-key branch, fetched through the
                // same reflective lookup of the context's Resources.
                listener.onSubmit(((Resources) resources).getString(ResourceIds6.string.number_keypad_request_fail));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scrolls the given view back to its origin; a null scrollView throws.
     */
    public static void scrollToTop(ScrollView scrollView) {
        scrollView.scrollTo(0, 0);
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so this cast checks nothing and the original throwable
        // propagates as it is. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
