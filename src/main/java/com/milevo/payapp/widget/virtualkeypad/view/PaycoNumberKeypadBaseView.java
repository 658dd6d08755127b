/*
 * Builds a hidden numeric keypad view with eleven key images, back, refresh and enter buttons, and
 * a table that maps decoded key strings to drawable selectors. The constructor inflates the
 * layout, collects the views, then runs one decoding block per digit selector and one final blank
 * entry. Each block rebuilds a string character by character, using values from key providers and
 * per-index arithmetic, and stores it as a key in keyDrawables. Keypad data is requested through
 * requestKeypadInfo or dispatch, which both pass through handle. handle resolves a failure message
 * from the context and hands it, the listener and this view to a NumberKeypadLoader for
 * CardIssueRequester.requestIssue.
 */
package com.milevo.payapp.widget.virtualkeypad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.NumberKeypadLoader;
import app.ui.CardIssueRequester;
import app.ui.SeedGenerator;
import app.ui.RandomGenerator;
import app.ui.PcgRandom;
import app.ui.ShortTable;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.KeyTable;
import app.ui.VirtualKeypadListener;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.ByteUtils4;
import com.milevo.payapp.R;
import app.ui.RegisterBank;
import app.ui.PayloadParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaycoNumberKeypadBaseView extends FrameLayout {

    /**
     * Set once in the static initializer from StringDecoder2.decode; both short arguments are a
     * RegisterBank.key() value XORed with a mask.
     */
    public static final String blankKey;

    public final int keyCount = 11;    // 0~9, blank

    /**
     * The constructor fills this with eleven views in the order keypad_0 to keypad_10, so list
     * position i holds the view whose id is keypad_i.
     */
    public List<ImageView> keypadImages;

    /**
     * Maps each decoded key string to a selector drawable id; a later put with an equal string
     * replaces the earlier drawable.
     */
    public Map<String, Integer> keyDrawables;

    public List<String> keyLabels = new ArrayList<String>();

    /**
     * Looked up from the inflated layout; findViewById yields null if the layout lacks the id.
     */
    public ImageView backButton;
    public ImageView refreshButton;
    public ImageView enterButton;

    static {
        // The pattern (a | b) & (~a | ~b) equals a ^ b, so every mask and decode argument here is
        // a plain XOR of two values.
        int mask = 0x6b59cb4c ^ 0x41cb9743;
        int firstMask = (mask | 0x2a927a01) & (~mask | ~714242561);
        int secondMask = (0x79e05c20 | 0x4ab8b7b5) & (~2044746784 | ~1253619637) ^ 0x3358dd6f;
        int firstKey = RegisterBank.key();
        int secondKey = RegisterBank.key();
        // Only the low 16 bits of each XOR survive the cast to short.
        blankKey = StringDecoder2.decode("", (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
                (short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
    }

    
    public PaycoNumberKeypadBaseView(Context context) {
        this(context, null);
    }

    public PaycoNumberKeypadBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * The inflate call must come before every findViewById, because those lookups search the
     * children it adds to this layout.
     */
    public PaycoNumberKeypadBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        keypadImages = new ArrayList<ImageView>();
        keyDrawables = new HashMap<String, Integer>(keyCount);

        inflate(getContext(), R.layout.widget_payco_number_keypad, this);

        backButton = (ImageView) findViewById(R.id.keypad_back);
        refreshButton = (ImageView) findViewById(R.id.keypad_refresh);
        enterButton = (ImageView) findViewById(R.id.keypad_enter);
        
        // The view starts hidden and takes no layout space until its visibility is changed.
        setVisibility(GONE);
        
        
        // Insertion order fixes list positions, so reordering these lines changes which view sits
        // at which index.
        keypadImages.add((ImageView) findViewById(R.id.keypad_0));
        keypadImages.add((ImageView) findViewById(R.id.keypad_1));
        keypadImages.add((ImageView) findViewById(R.id.keypad_2));
        keypadImages.add((ImageView) findViewById(R.id.keypad_3));
        keypadImages.add((ImageView) findViewById(R.id.keypad_4));
        keypadImages.add((ImageView) findViewById(R.id.keypad_5));
        keypadImages.add((ImageView) findViewById(R.id.keypad_6));
        keypadImages.add((ImageView) findViewById(R.id.keypad_7));
        keypadImages.add((ImageView) findViewById(R.id.keypad_8));
        keypadImages.add((ImageView) findViewById(R.id.keypad_9));
        keypadImages.add((ImageView) findViewById(R.id.keypad_10));

        {
            // Each block below decodes one string from its source, character by character, and
            // maps it to one digit selector drawable.
            short base = (short) (RegisterBank.key() ^ 0x7239);
            int seed = RegisterBank.key();
            short step = (short) (~8820 & seed | ~seed & 0x2274);
            // The array is sized to the source length, and index counts the filled slots, so only
            // codes 0 to index-1 form the result string.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                // The strategy is chosen per character; it converts the character to a value, and
                // then back after the shift is applied.
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                // The modulo wraps the table lookup; with an 8-entry table, index 10 would read
                // entry 2.
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                int shift = index * step + base;
                // The subtracted amount is tableKey XOR (index * step + base), so it changes with
                // every position.
                codes[index] = strategy.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                // (index & 1) + (index | 1) adds one: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_0_selector);
        }
        {
            int seed = SecureSeed.key();
            short base = (short) ((seed | 0x436f) & (~seed | ~17263));
            short step = (short) (SecureSeed.key() ^ 0x503);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                int sum = base;
                int carry = base;
                // The carry loop adds carry to sum without using +, so this computes base + base;
                // base 3 gives 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The shift is 2 * base + index * step, XORed with the table entry and added to
                // the value.
                int shift = sum + index * step;
                codes[index] = strategy.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
                int increment = 1;
                // The same carry loop adds 1 to index.
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_1_selector);
        }
        {
            short base = (short) (SeedGenerator.key() ^ 0x2407);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                // The shift is base XOR index; base 6 at index 3 subtracts 5.
                codes[index] = strategy.fromValue(strategy.toValue(ch) - (base ^ index));
                index = (index & 1) + (index | 1);
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_2_selector);
        }
        {
            int seed = RandomGenerator.key();
            short base = (short) ((seed | 0xffffda65) & (~seed | ~-9627));
            short offset = (short) (RandomGenerator.key() ^ 0xffffc6f3);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                // The two carry loops add value and then offset, so the result is base + index +
                // value + offset; base 10, index 2, value 65 and offset 1 give 78.
                int sum = base + index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                int carry = offset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = strategy.fromValue(sum);
                index = (index & 1) + (index | 1);
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_3_selector);
        }
        {
            int seed = MersenneRandom.key();
            // A single XORed short drives PayloadParser.parse for this key.
            keyDrawables.put(PayloadParser.parse("", (short) ((seed | 0xffffe441) & (~seed | ~-7103))),
                    R.drawable.keypad_4_selector);
        }
        {
            int firstSeed = KeyTable.key();
            int secondSeed = KeyTable.key();
            // StringDecoder2.unmask takes two shorts, each a KeyTable.key() value XORed with a
            // constant.
            keyDrawables.put(StringDecoder2.unmask("", (short) ((firstSeed | 0x59dd) & (~firstSeed | ~23005)),
                    (short) (~2232 & secondSeed | ~secondSeed & 0x8b8)), R.drawable.keypad_5_selector);
        }
        {
            int seed = SeedGenerator.key();
            short base = (short) ((seed | 0x132a) & (~seed | ~4906));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                // The loop computes base + index, which is then subtracted from the value.
                int sum = base;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = strategy.fromValue(value - sum);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_6_selector);
        }
        {
            short base = (short) (MersenneRandom.key() ^ 0xffff8643);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                // (base & base) + (base | base) + base equals 3 * base; base 5 gives 15.
                int shift = (base & base) + (base | base) + base;
                // (shift & index) + (shift | index) equals shift + index, so position 2 with base
                // 5 subtracts 17.
                codes[index] = strategy.fromValue(value - ((shift & index) + (shift | index)));
                index++;
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_7_selector);
        }
        {
            int seed = MersenneRandom.key();
            short base = (short) ((seed | 0xffff9398) & (~seed | ~-27752));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                // The loop doubles base, and the next step adds that sum plus index plus the
                // value.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = strategy.fromValue((sum & index) + (sum | index) + value);
                index++;
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_8_selector);
        }
        {
            short base = (short) (PcgRandom.key() ^ 0xffff9d7d);
            short step = (short) (PcgRandom.key() ^ 0xffff8bcd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                int shift = index * step;
                // The subtracted amount is index * step XOR base, so at index 0 it is base alone.
                codes[index] = strategy.fromValue(value - ((shift | base) & (~shift | ~base)));
                index++;
            }
            keyDrawables.put(new String(codes, 0, index), R.drawable.keypad_9_selector);
        }
        // This put runs last, so the blank drawable replaces any digit entry whose key equals this
        // string.
        keyDrawables.put("", R.drawable.keypad_blank);
    }

    // Runs the operation selected by the call id
    private Object handle(int id, Object... args) throws Throwable {
        // The case is id modulo a value mixed from MersenneRandom.key(); any result without a
        // listed case returns null and does nothing.
        switch (id % (0x586c8949 ^ MersenneRandom.key())) {
            case 1:
                {
                    // args must be a name, a label and a listener in this order, or the casts and
                    // indexing throw.
                    String name = (String) args[0];
                    String label = (String) args[1];
                    VirtualKeypadListener listener = (VirtualKeypadListener) args[2];

                    Context context = getContext();

                    int failMessageResId = R.string.number_keypad_request_fail;

                    short classKey = (short) (PcgRandom.key() ^ 0xffffbe4d);
                    int classSeed = PcgRandom.key();
                    // The class is loaded by a name decoded from two shorts, each derived from
                    // PcgRandom.key().
                    Class<?> contextClass = Class.forName(Sha256Util.decode("",
                            classKey, (short) (~-13096 & classSeed | ~classSeed & ~0x3327)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {failMessageResId};
                    // The method is looked up by a decoded name with exactly one int parameter and
                    // is invoked on the context with the failure string resource id.
                    Method method = contextClass.getMethod(ByteUtils4.decode("", (short) (SecureSeed.key() ^ 0x313b)),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause surfaces the invoked method's own exception instead
                        // of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The invoked method must return a String, or this cast throws.
                    String failMessage = (String) result;

                    // The loader receives this view, the listener and the resolved failure
                    // message, so the request outcome is handled there.
                    CardIssueRequester.requestIssue(getContext(), name, label, new NumberKeypadLoader(this, listener, failMessage));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Forwards its three arguments in the order handle expects and returns nothing, ignoring
     * handle's result.
     */
    public void requestKeypadInfo(String name, String label, VirtualKeypadListener listener) throws Throwable {
        handle(509461, name, label, listener);
    }

    /**
     * Passes an arbitrary id and arguments straight to handle, so callers must match the argument
     * layout of the case selected.
     */
    public Object dispatch(int id, Object... args) throws Throwable {
        return handle(id, args);
    }
}
