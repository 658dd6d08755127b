/*
 * A campus coupon list screen. The lifecycle overrides, the touch override and the inherited
 * dispatchCommand all pass an int code to the private handleCommand. handleCommand reduces the
 * code modulo a divisor derived at runtime and picks a branch from the remainder. The creation
 * branch binds views, takes the title from an Intent extra (or a resource string if the extra is
 * empty), shows a loading dialog and starts a campus search whose callbacks go to a
 * CampusCouponListPresenter. The touch branch locks on InputHook and reads shared static flags and
 * a WindowManager through reflection. It hands touches away from the screen edges to InputHook and
 * then does the normal dispatch. createIntent builds the launching Intent through the static
 * dispatcher.
 */
package com.milevo.payapp.menu.campus.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityLauncher7;
import app.ui.BaseCouponCallbacks;
import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
import app.ui.CampusCouponListPresenter;
import app.ui.CampusRequests;
import app.ui.CertificateUtil;
import app.ui.CouponDialogClickListener;
import app.ui.CouponNavigationHost;
import app.ui.InputHook;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.ProgressDialogs;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.StringDecoder2;
import app.ui.StringUtils2;
import app.ui.TargetCouponAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The screen's work runs through handleCommand. The view fields stay null until the creation
 * branch binds them. The two listener objects exist from construction and both hold this activity.
 */
public class CampusCouponListActivity extends PaycoCompatActivity {
    /**
     * Set once when the class loads, from StringDecoder2.decodeWithKeyB called with two 16-bit
     * keys. Each key is a hash XORed with a constant.
     */
    public static final String blankText;
    /**
     * Set once when the class loads, from CertificateUtil.decodeStringB with a single 16-bit key.
     */
    public static final String blankTag;
    /**
     * Bound by findViewById in the creation branch, so it is null before onCreate has run.
     */
    public LinearLayout addressContainer;
    /**
     * Bound in the creation branch from the layout set there. It is null until then.
     */
    public TextView totalCountTextView;
    /**
     * Bound in the creation branch. Reading it earlier gives null.
     */
    public RecyclerView recyclerView;
    /**
     * Bound in the creation branch. That branch gives it a title and colours, and calls
     * setLeftButton on it with null.
     */
    public PaycoAppBar appBar;
    public TargetCouponAdapter couponPresenter;
    /**
     * Bound in the creation branch alongside totalCountTextView.
     */
    public TextView newCountTextView;
    /**
     * Created with the instance, so it already holds this activity before onCreate runs.
     */
    public DialogInterface.OnClickListener dialogClickListener = new CouponDialogClickListener(this);
    /**
     * Declared as a BaseCouponCallbacks but holds a CouponNavigationHost built with this activity.
     */
    public BaseCouponCallbacks touchListener = new CouponNavigationHost(this);

    static {
        int mask = (0x5812cfe5 | 0x2fb5a353) & (~1477627877 | ~800432979);
        int firstKey = ~2007443782 & mask | ~mask & 0x77a72946;
        int secondKey = (0x63ece567 | 0x5e9ce098) & (~1676469607 | ~1587339416) ^ 0x3d70274f;
        int hash = RegisterBank.computeIntHash();
        int secondHash = RegisterBank.computeIntHash();
        // The expression ~k & h | ~h & k is k XOR h. For example, k = 1100 and h = 1010 give 0010
        // | 0100 = 0110. The short cast keeps only the low 16 bits of the result.
        blankText = StringDecoder2.decodeWithKeyB("", (short) (~firstKey & hash | ~hash & firstKey),
                (short) (~secondKey & secondHash | ~secondHash & secondKey));
        int seed = SecureSeed.randomInt();
        int xorValue = 0x39d5836 ^ 0x51f7d60e;
        // The form (s | x) & (~s | ~x) keeps the bits set in exactly one operand, so tagKey is
        // seed XOR xorValue.
        int tagKey = (seed | xorValue) & (~seed | ~xorValue);
        int random = MersenneRandom.nextInt();
        // The random value is XORed once more into the key and cut to 16 bits before it goes to
        // the decoder.
        blankTag = CertificateUtil.decodeStringB("", (short) (~tagKey & random | ~random & tagKey));
    }

    /**
     * Sends a fixed code through handleCommand and discards the result, so any branch it reaches
     * runs only for its side effects.
     */
    private void refresh() {
        handleCommand(752110);
    }

    /**
     * Static counterpart of handleCommand. The remainder of command divided by a constant XOR
     * MersenneRandom.nextInt() picks the branch. A divisor of zero would throw
     * ArithmeticException. For a positive command the remainder is never negative, because Java
     * gives the remainder the sign of the dividend.
     */
    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 49:
                {
                    // Expects a Context as args[0] and a String as args[1]. A missing argument
                    // throws ArrayIndexOutOfBoundsException, and an argument of the wrong type
                    // throws ClassCastException.
                    Context context = (Context) args[0];
                    String couponStourl = (String) args[1];
                    Intent intent = new Intent(context, CampusCouponListActivity.class);
                    int seed = SeedProviderT.nextValue();
                    // Since 0xffffa93e equals -22210 as an int, the expression is seed XOR that
                    // constant, cut to 16 bits.
                    short key = (short) ((seed | 0xffffa93e) & (~seed | ~-22210));
                    // The array has one slot per source character. pos counts the slots filled,
                    // and the String constructor uses that count.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        // ShiftStrategy.forCode picks a strategy for this character. measure turns
                        // the character into a number, and transform turns the shifted number back
                        // into a code point.
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int sum = key;
                        int carry = key;
                        // Adds carry into sum without using +. The XOR gives the sum without
                        // carries, and the AND shifted left gives the carries. The loop repeats
                        // until no carry is left. For 5 + 3: 6 with carry 2, then 4 with carry 4,
                        // then 0 with carry 8, then 8 with carry 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so offset is 2·key + key = 3·key. For
                        // example, with a = 6 and b = 3 the terms are 2 + 7 = 9.
                        int offset = (sum & key) + (sum | key);
                        int step = pos;
                        while (step != 0) {
                            int partial = offset ^ step;
                            step = (offset & step) << 1;
                            offset = partial;
                        }
                        // Each character is shifted down by 3·key plus its position. With key 2
                        // and pos 1 the offset is 7, so a measured value of 100 becomes 93.
                        codes[pos] = strategy.transform(value - offset);
                        pos++;
                    }
                    // The rebuilt text is the extra's key. The creation branch reads a string
                    // extra under a key it builds with a similar loop.
                    intent.putExtra(new String(codes, 0, pos), couponStourl);
                    // addFlags ORs this value into any flags the Intent already has, and does not
                    // replace them.
                    intent.addFlags(536870912);
                    // The result is returned as an Object, and createIntent casts it back to
                    // Intent.
                    return intent;
                }
            default:
                // Any other remainder yields null, which createIntent hands to its caller
                // unchanged.
                return null;
        }
    }

    /**
     * Builds the Intent for opening this screen. The cast also lets a null result through, so
     * callers get null if the dispatcher takes its default branch.
     */
    public static Intent createIntent(Context context, String couponStourl) {
        return (Intent) dispatchStatic(1188789, context, couponStourl);
    }

    /**
     * Central dispatcher. result stays null except in the touch branch, which boxes the superclass
     * touch result. The try block catches every Throwable, including checked ones from reflection,
     * and rethrow passes each one on unchanged without declaring it.
     */
    private Object handleCommand(int command, Object... args) {
        try {
            Boolean result = null;
            // The remainder, not the raw command, picks the case and is also what the default
            // forwards to the superclass.
            int index = command % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (index) {
                case 50:
                    // The loading dialog is shown before the request starts, and the presenter
                    // receives this activity for the search callbacks.
                    ProgressDialogs.showLoading(this, false);
                    CampusRequests.requestCampusSearch(this, new CampusCouponListPresenter(this));
                    break;
                case 51:
                    {
                        // super.onCreate has to come first. Android throws SuperNotCalledException
                        // if an activity's onCreate never reaches the superclass.
                        super.onCreate((Bundle) args[0]);
                        // The layout must be set before the findViewById calls below, or each
                        // lookup would return null.
                        setContentView(ResourceIds6.layout.activity_campus_coupon_list);
                        appBar = (PaycoAppBar) findViewById(ResourceIds6.id.appbar);
                        addressContainer = (LinearLayout) findViewById(ResourceIds6.id.address_container);
                        totalCountTextView = (TextView) findViewById(ResourceIds6.id.total_count_text_view);
                        newCountTextView = (TextView) findViewById(ResourceIds6.id.new_count_text_view);
                        recyclerView = (RecyclerView) findViewById(ResourceIds6.id.recycler_view);
                        Intent intent = getIntent();
                        int seed = SecureSeed.randomInt();
                        // 0x4922 is 18722, so the key is seed XOR 0x4922, cut to 16 bits.
                        short key = (short) ((seed | 0x4922) & (~seed | ~18722));
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // The loop adds the position to 2·key, so every character is shifted
                            // up by 2·key + pos. With key 3 and pos 2 that is 8, so a value of 70
                            // becomes 78.
                            int sum = key + key;
                            int step = pos;
                            while (step != 0) {
                                int partial = sum ^ step;
                                step = (sum & step) << 1;
                                sum = partial;
                            }
                            codes[pos] = strategy.transform(sum + value);
                            pos++;
                        }
                        // getStringExtra returns null when the Intent has no extra under this key.
                        String stringExtra = intent.getStringExtra(new String(codes, 0, pos));
                        // When StringUtils2.isEmpty reports the extra empty, the title falls back
                        // to the campus_coupon_list_title string resource. Otherwise the caller's
                        // text is used as is.
                        String title = StringUtils2.isEmpty(stringExtra)
                                ? getResources().getString(ResourceIds6.string.campus_coupon_list_title)
                                : stringExtra;
                        // The setters are chained, so each call before setTheme returns an object
                        // the next call is made on. The two colour resources are passed to
                        // setTheme.
                        appBar.setLeftButton(null).setTitle(title).setTheme(ResourceIds6.color.payco_white, ResourceIds6.color.payco_black);
                        // Same loading-then-search sequence as the refresh branch, run here once
                        // the views are bound.
                        ProgressDialogs.showLoading(this, false);
                        CampusRequests.requestCampusSearch(this, new CampusCouponListPresenter(this));
                        break;
                    }
                // Touch branch. Every step up to the normal dispatch runs while holding a lock.
                case 2521:
                    {
                        MotionEvent event = (MotionEvent) args[0];
                        // Locking on the InputHook class object means that only one thread at a
                        // time can run this section or any other code that locks the same object.
                        synchronized (InputHook.class) {
                            int firstMask = (0x30d34a88 | 0x2c97ebfe) & (~819153544 | ~748153854) ^ 0xe3bb11da;
                            int firstSeed = MersenneRandom.nextInt();
                            // The key is firstSeed XOR firstMask, cut to 16 bits.
                            short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
                            int[] firstCodes = new int["".length()];
                            StringCursor firstCursor = new StringCursor("");
                            int firstPos = 0;
                            while (firstCursor.hasNext()) {
                                int ch = firstCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                int sum = firstKey;
                                int carry = firstKey;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // sum is 2·firstKey after the loop above. The identity (a & b) +
                                // (a | b) = a + b then adds the position, and the loop below adds
                                // the measured value.
                                int total = (sum & firstPos) + (sum | firstPos);
                                while (value != 0) {
                                    int partial = total ^ value;
                                    value = (total & value) << 1;
                                    total = partial;
                                }
                                firstCodes[firstPos] = strategy.transform(total);
                                // (p & 1) + (p | 1) is p + 1. For example, p = 2 gives 0 + 3 = 3.
                                firstPos = (firstPos & 1) + (firstPos | 1);
                            }
                            String firstClassName = new String(firstCodes, 0, firstPos);
                            int firstOffsetMask = 0x2c76eb77 ^ 0x2c76edc5;
                            int firstStepBase = ~536347525 & 0x65a687f | ~106588287 & 0x1ff80385;
                            int firstStepMask = (firstStepBase | 0x19a20134) & (~firstStepBase | ~430047540);
                            int offsetSeed = SecureSeed.randomInt();
                            // The offset and step keys are each a SecureSeed value XOR its own
                            // mask, cut to 16 bits.
                            short offsetKey = (short) ((offsetSeed | firstOffsetMask) & (~offsetSeed | ~firstOffsetMask));
                            int stepSeed = SecureSeed.randomInt();
                            short stepKey = (short) ((stepSeed | firstStepMask) & (~stepSeed | ~firstStepMask));
                            int[] firstFieldCodes = new int["".length()];
                            StringCursor firstFieldCursor = new StringCursor("");
                            int firstFieldPos = 0;
                            while (firstFieldCursor.hasNext()) {
                                int ch = firstFieldCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                int value = strategy.measure(ch);
                                int scaled = firstFieldPos * stepKey;
                                // The subtrahend is (pos · stepKey) XOR offsetKey. With pos 2,
                                // stepKey 3 and offsetKey 5 it is 6 XOR 5 = 3.
                                firstFieldCodes[firstFieldPos] = strategy.transform(value - ((scaled | offsetKey) & (~scaled | ~offsetKey)));
                                int carry = 1;
                                // Increments the position by carry addition. From 3 the steps are
                                // 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                                while (carry != 0) {
                                    int partial = firstFieldPos ^ carry;
                                    carry = (firstFieldPos & carry) << 1;
                                    firstFieldPos = partial;
                                }
                            }
                            String firstFieldName = new String(firstFieldCodes, 0, firstFieldPos);
                            Object firstFlag = null;
                            try {
                                // Loads the class named by the rebuilt text. Any failure from here
                                // to field.get is swallowed, and firstFlag then stays null.
                                Class<?> flagClass = Class.forName(firstClassName);
                                Field field;
                                if (0 != 0) {
                                    field = flagClass.getField(firstFieldName);
                                } else {
                                    // getDeclaredField is the branch taken. It finds a field of
                                    // any access level declared on that class itself, but not an
                                    // inherited one.
                                    field = flagClass.getDeclaredField(firstFieldName);
                                }
                                // setAccessible lets the next line read a private field. get(null)
                                // reads a static field, because no instance is given.
                                field.setAccessible(true);
                                firstFlag = field.get(null);
                            } catch (Throwable e) {}
                            // Continues only while the first shared flag reads false. The second
                            // check and the edge filter sit inside this block.
                            if (!((AtomicBoolean) firstFlag).get()) {
                                short secondOffset = (short) (SecureSeed.randomInt() ^ (0x7a9f2c7 ^ 0x410edcb8 ^ 0x46a72a89));
                                short secondStep = (short) (SecureSeed.randomInt() ^ (~1297121940 & 0x4d50d9e0 | ~1297144288 & 0x4d508294));
                                int[] secondCodes = new int["".length()];
                                StringCursor secondCursor = new StringCursor("");
                                int secondPos = 0;
                                while (secondCursor.hasNext()) {
                                    int ch = secondCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    int sum = secondOffset;
                                    int carry = secondPos;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each character is lowered by secondOffset + pos, then by
                                    // secondStep.
                                    secondCodes[secondPos] = strategy.transform(value - sum - secondStep);
                                    secondPos++;
                                }
                                String secondClassName = new String(secondCodes, 0, secondPos);
                                // The field name comes from
                                // PayloadParser.transformStringWithTable. Its key is a
                                // RegisterBank hash XOR a constant, cut to 16 bits.
                                String secondFieldName = PayloadParser.transformStringWithTable("",
                                        (short) (RegisterBank.computeIntHash()
                                        ^ ((~513795588 & 0x42d18205 | ~1121026565 & 0x1e9fe604) ^ 0x5c4e5953)));
                                Object secondFlag = null;
                                try {
                                    Class<?> flagClass = Class.forName(secondClassName);
                                    Field field;
                                    if (0 != 0) {
                                        field = flagClass.getField(secondFieldName);
                                    } else {
                                        field = flagClass.getDeclaredField(secondFieldName);
                                    }
                                    field.setAccessible(true);
                                    secondFlag = field.get(null);
                                } catch (Throwable e) {}
                                // The second flag must also read false before the WindowManager
                                // lookup and the edge filter run.
                                if (!((AtomicBoolean) secondFlag).get()) {
                                    int managerMask = 0x1f849713 ^ 0xc186dba ^ 0x139c954f;
                                    int managerSeed = RegisterBank.computeIntHash();
                                    // The key for PayloadCodec.decode is managerMask XOR
                                    // managerSeed, cut to 16 bits.
                                    String managerClassName = PayloadCodec.decode("", (short) (~managerMask & managerSeed | ~managerSeed & managerMask));
                                    int managerFieldMask = 0x6ce300b1 ^ 0x6ce32009;
                                    int managerFieldSeed = KeyTable.getIntValue();
                                    short managerFieldKey = (short) (~managerFieldMask & managerFieldSeed | ~managerFieldSeed & managerFieldMask);
                                    int[] managerFieldCodes = new int["".length()];
                                    StringCursor managerFieldCursor = new StringCursor("");
                                    int managerFieldPos = 0;
                                    while (managerFieldCursor.hasNext()) {
                                        int ch = managerFieldCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                        managerFieldCodes[managerFieldPos] = strategy.transform(strategy.measure(ch)
                                                - ((managerFieldKey & managerFieldKey) + (managerFieldKey | managerFieldKey) + managerFieldPos));
                                        managerFieldPos++;
                                    }
                                    String managerFieldName = new String(managerFieldCodes, 0, managerFieldPos);
                                    Object cachedManager = null;
                                    try {
                                        // The lookup result lands in cachedManager. Any failure
                                        // leaves it null, and that null sends the code into the
                                        // branch that fetches a manager.
                                        Class<?> managerClass = Class.forName(managerClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = managerClass.getField(managerFieldName);
                                        } else {
                                            field = managerClass.getDeclaredField(managerFieldName);
                                        }
                                        field.setAccessible(true);
                                        cachedManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // No WindowManager cached yet: obtain one through the Context and store it.
                                    if ((WindowManager) cachedManager == null) {
                                        int providerMask = ~1973188634 & 0x759c3e15 | ~1973173781 & 0x759c781a;
                                        int providerSeed = RegisterBank.computeIntHash();
                                        short providerKey = (short) (~providerMask & providerSeed | ~providerSeed & providerMask);
                                        int[] providerCodes = new int["".length()];
                                        StringCursor providerCursor = new StringCursor("");
                                        int providerPos = 0;
                                        while (providerCursor.hasNext()) {
                                            int ch = providerCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            // Starts from key + pos and adds the measured value by
                                            // carry addition, so each character is raised by key +
                                            // pos.
                                            int sum = providerKey + providerPos;
                                            while (value != 0) {
                                                int partial = sum ^ value;
                                                value = (sum & value) << 1;
                                                sum = partial;
                                            }
                                            providerCodes[providerPos] = strategy.transform(sum);
                                            providerPos++;
                                        }
                                        Class<?> providerClass = Class.forName(new String(providerCodes, 0, providerPos));
                                        // Empty arrays describe a method that takes no parameters
                                        // and the empty argument list passed to it.
                                        Class[] noParameterTypes = new Class[0];
                                        Object[] noArguments = new Object[0];
                                        int getterMask = ~32402928 & 0x1ee4b91 | ~32394129 & 0x1ee6df0;
                                        int getterSeed = SecureSeed.randomInt();
                                        short getterKey = (short) (~getterMask & getterSeed | ~getterSeed & getterMask);
                                        int[] getterCodes = new int["".length()];
                                        StringCursor getterCursor = new StringCursor("");
                                        int getterPos = 0;
                                        while (getterCursor.hasNext()) {
                                            int ch = getterCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            int tripled = getterKey + getterKey + getterKey;
                                            int offset = (tripled & getterPos) + (tripled | getterPos);
                                            // tripled + pos is added to the value, so each
                                            // character is raised by 3·getterKey + pos. With key 1
                                            // and pos 2 that is 5.
                                            getterCodes[getterPos] = strategy.transform((offset & value) + (offset | value));
                                            getterPos++;
                                        }
                                        // getDeclaredMethod matches only a method declared on
                                        // providerClass itself with no parameters. invoke(null, …)
                                        // then calls it as a static method.
                                        Method getterMethod = providerClass.getDeclaredMethod(new String(getterCodes, 0, getterPos), noParameterTypes);
                                        Object provided;
                                        try {
                                            getterMethod.setAccessible(true);
                                            provided = getterMethod.invoke(null, noArguments);
                                        } catch (InvocationTargetException e) {
                                            // Unwraps the reflection wrapper, so the caller sees
                                            // the exception the invoked method actually threw. The
                                            // outer catch in handleCommand then passes it on.
                                            throw e.getCause();
                                        }
                                        Context context = (Context) provided;
                                        // The manager is fetched only when the provider returns a
                                        // non-null Context. Otherwise nothing is stored.
                                        if (context != null) {
                                            int argumentMask = (0x1fcd645f | 0xe0329e96) & (~533554271 | ~-533553514);
                                            short argumentOffset = (short) (MersenneRandom.nextInt()
                                                    ^ (0x1f858427 | 0xe07a7243) & (~528843815 | ~-528846269));
                                            int argumentSeed = MersenneRandom.nextInt();
                                            short argumentKey = (short) ((argumentSeed | argumentMask) & (~argumentSeed | ~argumentMask));
                                            int[] argumentCodes = new int["".length()];
                                            StringCursor argumentCursor = new StringCursor("");
                                            int argumentPos = 0;
                                            while (argumentCursor.hasNext()) {
                                                int ch = argumentCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                // Each character is lowered by argumentOffset + pos.
                                                // The loop then adds argumentKey by carry addition.
                                                int sum = strategy.measure(ch) - (argumentOffset + argumentPos);
                                                int carry = argumentKey;
                                                while (carry != 0) {
                                                    int partial = sum ^ carry;
                                                    carry = (sum & carry) << 1;
                                                    sum = partial;
                                                }
                                                argumentCodes[argumentPos] = strategy.transform(sum);
                                                argumentPos = (argumentPos & 1) + (argumentPos | 1);
                                            }
                                            String managerArgument = new String(argumentCodes, 0, argumentPos);
                                            int contextMask = (0x49670647 | 0x496713bf) & (~1231488583 | ~1231492031);
                                            int contextSecondMask = ~1785330433 & 0x6a69a4fd | ~1785308413 & 0x6a69fb01;
                                            int contextSeed = RegisterBank.computeIntHash();
                                            int contextSecondSeed = RegisterBank.computeIntHash();
                                            // The target class is resolved from text decoded by
                                            // StringDecoder2.decodeWithKeyA with two XOR-derived
                                            // 16-bit keys.
                                            Class<?> contextClass = Class.forName(StringDecoder2.decodeWithKeyA("",
                                                    (short) (~contextMask & contextSeed | ~contextSeed & contextMask),
                                                    (short) (~contextSecondMask & contextSecondSeed | ~contextSecondSeed & contextSecondMask)));
                                            Class[] parameterTypes = new Class[1];
                                            int parameterMask = (0x5a92c49d | 0x3f0a07a5) & (~1519568029 | ~1057621925)
                                                    ^ 0x9a6707b7;
                                            short parameterOffset = (short) (PcgRandom.seedInt() ^ (0x1e1ba0fe ^ 0xe1e4264f));
                                            int parameterSeed = PcgRandom.seedInt();
                                            short parameterStep = (short) (~parameterMask & parameterSeed | ~parameterSeed & parameterMask);
                                            int[] parameterCodes = new int["".length()];
                                            StringCursor parameterCursor = new StringCursor("");
                                            int parameterPos = 0;
                                            while (parameterCursor.hasNext()) {
                                                int ch = parameterCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int value = strategy.measure(ch);
                                                // The table index wraps with the modulo. With four
                                                // entries, position 5 reads entry 1. An empty table
                                                // would throw ArithmeticException, because the
                                                // modulo would divide by zero.
                                                short tableValue = ShortTable.values[parameterPos % ShortTable.values.length];
                                                int mix = parameterPos * parameterStep + parameterOffset;
                                                // Each character is lowered by (pos · parameterStep
                                                // + parameterOffset) XOR the table entry for its
                                                // position.
                                                parameterCodes[parameterPos] = strategy.transform(value - (~mix & tableValue | ~tableValue & mix));
                                                parameterPos = (parameterPos & 1) + (parameterPos | 1);
                                            }
                                            // A single parameter type, so the lookup below matches
                                            // a one-argument method.
                                            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterPos));
                                            Object[] arguments = {managerArgument};
                                            int methodMask = 0x36a5d095 ^ 0x36a5c043;
                                            int methodSecondMask = (0x59008710 | 0x5900a346) & (~1493206800 | ~1493214022);
                                            int methodSeed = KeyTable.getIntValue();
                                            int methodSecondSeed = KeyTable.getIntValue();
                                            // getMethod, unlike the getDeclaredMethod used
                                            // earlier, finds only public methods, but it also
                                            // searches inherited ones.
                                            Method managerMethod = contextClass.getMethod(ByteUtils4.decodeText("",
                                                    (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask)),
                                                    (short) (~methodSecondMask & methodSecondSeed | ~methodSecondSeed & methodSecondMask)), parameterTypes);
                                            Object managerResult;
                                            try {
                                                managerMethod.setAccessible(true);
                                                // The method is called on the Context returned by
                                                // the provider, with managerArgument as its only
                                                // argument.
                                                managerResult = managerMethod.invoke(context, arguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            // The cast throws ClassCastException if the returned
                                            // object is not a WindowManager.
                                            WindowManager manager = (WindowManager) (Object) managerResult;
                                            int targetBase = (0x70040745 | 0x663f70ec) & (~1879312197 | ~1715433708);
                                            int targetMask = (targetBase | 0x163b4292) & (~targetBase | ~372982418);
                                            int targetSeed = KeyTable.getIntValue();
                                            String targetClassName = CertificateUtil.decodeStringA("",
                                                    (short) ((targetSeed | targetMask) & (~targetSeed | ~targetMask)));
                                            int targetFieldMask = (~1847630076 & 0x46edd1dd | ~1189990877 & 0x6e2098fc) ^ 0x28cd00c2;
                                            int targetFieldSeed = SecureSeed.randomInt();
                                            short targetFieldOffset = (short) ((targetFieldSeed | targetFieldMask) & (~targetFieldSeed | ~targetFieldMask));
                                            short targetFieldStep = (short) (SecureSeed.randomInt()
                                                    ^ (~646268503 & 0x268575da | ~646280666 & 0x26854657));
                                            int[] targetFieldCodes = new int["".length()];
                                            StringCursor targetFieldCursor = new StringCursor("");
                                            int targetFieldPos = 0;
                                            while (targetFieldCursor.hasNext()) {
                                                int ch = targetFieldCursor.nextChar();
                                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                                int sum = (targetFieldOffset & targetFieldPos) + (targetFieldOffset | targetFieldPos) + strategy.measure(ch);
                                                // Each character is raised by targetFieldOffset +
                                                // pos + the measured value + targetFieldStep. Both
                                                // additions use the (a & b) + (a | b) identity.
                                                targetFieldCodes[targetFieldPos] = strategy.transform((sum & targetFieldStep) + (sum | targetFieldStep));
                                                targetFieldPos = (targetFieldPos & 1) + (targetFieldPos | 1);
                                            }
                                            String targetFieldName = new String(targetFieldCodes, 0, targetFieldPos);
                                            try {
                                                Class<?> targetClass = Class.forName(targetClassName);
                                                Field field;
                                                if (0 != 0) {
                                                    field = targetClass.getField(targetFieldName);
                                                } else {
                                                    field = targetClass.getDeclaredField(targetFieldName);
                                                }
                                                field.setAccessible(true);
                                                // Writes the manager into the named static field.
                                                // Any failure here is swallowed, and the touch still
                                                // goes on to the steps below.
                                                field.set(null, manager);
                                            } catch (Throwable e) {}
                                        }
                                    }
                                    int windowMask = ~603655535 & 0x23fb1d40 | ~603659584 & 0x23fb0d6f;
                                    int windowSeed = KeyTable.getIntValue();
                                    // The class name comes from ByteUtils2.decode, keyed by a
                                    // KeyTable value XOR windowMask.
                                    String windowClassName = ByteUtils2.decode("", (short) (~windowMask & windowSeed | ~windowSeed & windowMask));
                                    int windowFieldMask = (0x5d78e853 | 0xf963158) & (~1568204883 | ~261501272) ^ 0xad111edd;
                                    int windowFieldSeed = SeedGenerator.getCachedInt();
                                    // Both keys for decodeWithKeyB are SeedGenerator values XORed
                                    // with constants and cut to 16 bits.
                                    String windowFieldName = StringDecoder2.decodeWithKeyB("", (short) (~windowFieldMask & windowFieldSeed | ~windowFieldSeed & windowFieldMask),
                                            (short) (SeedGenerator.getCachedInt()
                                            ^ ((~1180354204 & 0x5765a10 | ~91642384 & 0x465ac69c) ^ 0xbcd3565d)));
                                    Object windowManager = null;
                                    try {
                                        Class<?> windowClass = Class.forName(windowClassName);
                                        Field field;
                                        if (0 != 0) {
                                            field = windowClass.getField(windowFieldName);
                                        } else {
                                            field = windowClass.getDeclaredField(windowFieldName);
                                        }
                                        field.setAccessible(true);
                                        windowManager = field.get(null);
                                    } catch (Throwable e) {}
                                    // Edge filtering runs only when this static field holds a
                                    // WindowManager.
                                    if ((WindowManager) windowManager != null) {
                                        // A fresh DisplayMetrics object, which getMetrics fills in
                                        // with the display size in pixels.
                                        DisplayMetrics metrics = new DisplayMetrics();
                                        int metricsMask = ~574469434 & 0x223d9a97 | ~574462615 & 0x223db53a;
                                        int metricsSeed = KeyTable.getIntValue();
                                        short metricsKey = (short) (~metricsMask & metricsSeed | ~metricsSeed & metricsMask);
                                        int[] metricsCodes = new int["".length()];
                                        StringCursor metricsCursor = new StringCursor("");
                                        int metricsPos = 0;
                                        while (metricsCursor.hasNext()) {
                                            int ch = metricsCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            int sum = metricsKey;
                                            int carry = metricsPos;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            // Each character is lowered by metricsKey + pos, with
                                            // the sum built by carry addition.
                                            metricsCodes[metricsPos] = strategy.transform(value - sum);
                                            metricsPos++;
                                        }
                                        String metricsClassName = new String(metricsCodes, 0, metricsPos);
                                        int metricsFieldBase = (0x47937e67 | 0x733531a1) & (~1200848487 | ~1932865953);
                                        int metricsFieldMask = (metricsFieldBase | 0x34a6245a) & (~metricsFieldBase | ~883303514);
                                        int metricsFieldSeed = RandomGenerator.getSeedInt();
                                        short metricsFieldKey = (short) (~metricsFieldMask & metricsFieldSeed | ~metricsFieldSeed & metricsFieldMask);
                                        int[] metricsFieldCodes = new int["".length()];
                                        StringCursor metricsFieldCursor = new StringCursor("");
                                        int metricsFieldPos = 0;
                                        while (metricsFieldCursor.hasNext()) {
                                            int ch = metricsFieldCursor.nextChar();
                                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                            int value = strategy.measure(ch);
                                            // doubled is 2k, and adding k through the identity
                                            // gives 3k. Each character is therefore lowered by
                                            // 3·metricsFieldKey + pos.
                                            int doubled = (metricsFieldKey & metricsFieldKey) + (metricsFieldKey | metricsFieldKey);
                                            metricsFieldCodes[metricsFieldPos] = strategy.transform(value
                                                    - ((doubled & metricsFieldKey) + (doubled | metricsFieldKey) + metricsFieldPos));
                                            int carry = 1;
                                            while (carry != 0) {
                                                int partial = metricsFieldPos ^ carry;
                                                carry = (metricsFieldPos & carry) << 1;
                                                metricsFieldPos = partial;
                                            }
                                        }
                                        String metricsFieldName = new String(metricsFieldCodes, 0, metricsFieldPos);
                                        Object metricsManager = null;
                                        try {
                                            // This lookup is separate from the one that set
                                            // windowManager above. Its result is the manager that
                                            // getMetrics is called on below.
                                            Class<?> metricsClass = Class.forName(metricsClassName);
                                            Field field;
                                            if (0 != 0) {
                                                field = metricsClass.getField(metricsFieldName);
                                            } else {
                                                field = metricsClass.getDeclaredField(metricsFieldName);
                                            }
                                            field.setAccessible(true);
                                            metricsManager = field.get(null);
                                        } catch (Throwable e) {}
                                        ((WindowManager) metricsManager).getDefaultDisplay().getMetrics(metrics);
                                        // getX and getY return floats, and the int cast truncates
                                        // toward zero, so 12.9 becomes 12.
                                        int x = (int) event.getX();
                                        int y = (int) event.getY();
                                        int marginBase = (0x53924145 | 0xd102b84) & (~1402093893 | ~219163524);
                                        int margin = (marginBase | 0x5e826a8a) & (~marginBase | ~1585605258);
                                        // Only touches away from the screen edges are passed on to InputHook.
                                        if (x > margin && x < metrics.widthPixels - margin
                                                && (y > margin && y < metrics.heightPixels - margin)) {
                                            // Reached only when both coordinates lie strictly
                                            // inside the margin band. With a width of 1080 and a
                                            // margin of 10, x values from 11 to 1069 pass, while
                                            // 10 and 1070 do not.
                                            InputHook.record(event);
                                            InputHook.record(event);
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the lock is released, whichever flag checks passed, so normal
                        // touch handling carries on. The boolean is boxed into result for
                        // dispatchTouchEvent.
                        result = super.dispatchTouchEvent(event);
                        break;
                    }
                case 2967:
                    // Calls super.finish rather than finish, because this class's finish routes
                    // back into handleCommand and would loop. The transition is applied after
                    // finishing begins.
                    super.finish();
                    ActivityLauncher7.applyFinishTransition(this);
                    break;
                default:
                    // Remainders with no case here go to the superclass dispatcher, which is
                    // handed the remainder rather than the original command.
                    return super.dispatchCommand(index, args);
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow never returns. Writing throw lets the compiler see that this path ends.
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The Boolean from the dispatcher is unboxed into the primitive that Android expects.
        return (Boolean) handleCommand(414941, motionEvent);
    }

    @Override
    public void finish() {
        // Finishing goes through the dispatcher, whose branch calls super.finish and then applies
        // the transition.
        handleCommand(2967);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All creation work, including the super.onCreate call, happens inside the dispatcher.
        handleCommand(703591, savedInstanceState);
    }

    @Override
    public Object dispatchCommand(int command, Object... args) {
        // Commands that reach this public entry go through the private dispatcher first, so only
        // unmatched remainders reach the superclass.
        return handleCommand(command, args);
    }

    /**
     * The cast to T is erased at runtime, so thrown goes out as the same object with no wrapper.
     * The compiler infers an unchecked T at each call, so callers need no throws clause. The
     * declared return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
