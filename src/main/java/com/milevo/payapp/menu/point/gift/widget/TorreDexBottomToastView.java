/*
 * Builds a bottom toast that tells the user a remaining pay amount, fades in, and hands itself to
 * a BottomToastHider through a reflected call on a new Handler with 2000L. All work goes through
 * runAction, which picks a case from the action code. One case inflates the layout, binds
 * messageText and toastContainer, and starts the view as GONE. The other case fills messageText
 * and shows the view, so it needs the inflating case to have run first, or messageText is still
 * null. Class and method names for the reflected calls are rebuilt character by character from
 * seed-derived keys just before each lookup.
 */
package com.milevo.payapp.menu.point.gift.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;

import app.ui.AmountFormatter;
import app.ui.AppUtils2;
import app.ui.BottomToastHider;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ResourceIds;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 하단 toast 메세지
 */
public class TorreDexBottomToastView extends FrameLayout {
    /**
     * Null until the inflating case binds it to the bottomToastTxt view; the show case writes the
     * formatted message here.
     */
    public TextView messageText;
    /**
     * Bound to the bottomToast view when the layout is inflated.
     */
    public View toastContainer;

    /**
     * Both animations are loaded from PaycoApplication.instance, not from the view's own context,
     * so that instance must be set before any of these views is constructed.
     */
    public final Animation fadeInAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance,
                                                                          ResourceIds.anim.fade_in_short);
    public final Animation fadeOutAnimation = AnimationUtils.loadAnimation(PaycoApplication.instance,
                                                                           ResourceIds.anim.fade_out_med);

    /**
     * Every constructor chains to FrameLayout and then calls init, so a view built in code and one
     * inflated from XML get the same children.
     */
    public TorreDexBottomToastView(Context context) throws Throwable {
        super(context);
        init();
    }

    public TorreDexBottomToastView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        init();
    }

    public TorreDexBottomToastView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Passes no arguments, so the case this code reaches must not read args.
     */
    private void init() throws Throwable {
        runAction(1043185);
    }

    // 전달된 action 코드에 해당하는 동작을 실행
    // 클래스와 메서드 이름은 런타임에 복원하여 reflection 으로 호출
    private Object runAction(int action, Object... args) throws Throwable {
        // The action code is reduced modulo a value derived from SeedGenerator.seed(), and the
        // remainder picks the case; a zero divisor would throw ArithmeticException, and a
        // remainder with no case, including a negative one from a negative code, falls to default.
        switch (action % (0x586c8949 ^ SeedGenerator.seed())) {
            case 1:
                {
                    // Unboxes args[0]; showToast passes an autoboxed long, while a null or
                    // non-Long argument from callAction throws NullPointerException or
                    // ClassCastException.
                    long payRestAmount = (Long) args[0];
                    // While the toast is already visible the call does nothing, so the shown text
                    // is not replaced and no second hide is scheduled.
                    if (getVisibility() != View.VISIBLE) {
                        TextView textView = messageText;
                        Context context = getContext();
                        int messageResId = ResourceIds.string.point_gift_send_input_bottom_toast;
                        // The formatted amount is the only element of the format array handed to
                        // the reflected text method.
                        Object[] formatArgs = {AmountFormatter.formatObject(payRestAmount)};
                        int contextSeed = SecureSeed.seed();
                        // Bit for bit this equals ~(seed ^ 0x46af) cut to a short, because ~-18096
                        // is 0x46af.
                        short contextKey = (short) (~-18096 & contextSeed | ~contextSeed & ~0x46af);
                        int[] contextCodes = new int["".length()];
                        StringCursor contextCursor = new StringCursor("");
                        int contextLength = 0;
                        while (contextCursor.hasNext()) {
                            int ch = contextCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            // Each output code is the input code minus (key XOR position), mapped
                            // back through the ShiftStrategy chosen for that character; the array
                            // is sized to the input, so output length equals input length.
                            contextCodes[contextLength] = strategy.codeToChar(strategy.charToCode(ch) - (contextKey ^ contextLength));
                            // Adds 1 to contextLength with XOR and carry; for 5 (101): sum 4,
                            // carry 2, then sum 6, carry 0, giving 6.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = contextLength ^ carry;
                                carry = (contextLength & carry) << 1;
                                contextLength = sum;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
                        // The types int and Object[] pick the overload that takes a resource id
                        // and a format array; formatArgs is passed as one element so it fills the
                        // array parameter.
                        Class[] textMethodTypes = {int.class, Object[].class};
                        Object[] textMethodArgs = {messageResId, formatArgs};
                        short methodKey = (short) (SeedProviderT.seed() ^ 0xffffc916);
                        int methodSeed = SeedProviderT.seed();
                        short methodOffset = (short) ((methodSeed | 0xffffd7fc) & (~methodSeed | ~-10244));
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.charToCode(ch);
                            int shift = methodKey + methodLength;
                            // (shift & code) + (shift | code) equals shift + code; for shift 3 and
                            // code 5 that is 1 + 7 = 8.
                            methodCodes[methodLength] = strategy.codeToChar((shift & code) + (shift | code) + methodOffset);
                            methodLength++;
                        }
                        // getMethod finds only public methods, including inherited ones;
                        // NoSuchMethodException propagates because runAction throws Throwable.
                        Method textMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), textMethodTypes);
                        Object text;
                        try {
                            textMethod.setAccessible(true);
                            // The method is invoked on the view's context, and an
                            // InvocationTargetException is unwrapped so callers see the exception
                            // the target threw.
                            text = textMethod.invoke(context, textMethodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflected result must be a String, or the cast throws
                        // ClassCastException.
                        textView.setText((String) text);
                        // The view is made visible before the fade-in starts, because an animation
                        // on a GONE view is not drawn.
                        setVisibility(View.VISIBLE);
                        startAnimation(fadeInAnimation);
                        // The no-argument Handler binds to the calling thread's Looper and throws
                        // if that thread has none, so this case must run on a looper thread such
                        // as the main thread.
                        Handler handler = new Handler();
                        // The hider gets this view and is the first argument of the reflected call
                        // below, with 2000L as the second.
                        BottomToastHider hider = new BottomToastHider(this);
                        int handlerSeed = SeedGenerator.seed();
                        Class<?> handlerClass = Class.forName(PayloadParser.decode("",
                                (short) (~-28992 & handlerSeed | ~handlerSeed & ~0x713f)));
                        Class[] scheduleTypes = new Class[2];
                        int taskSeed = SeedProviderT.seed();
                        short taskKey = (short) ((taskSeed | 0xffffd97a) & (~taskSeed | ~-9862));
                        int taskOffsetSeed = SeedProviderT.seed();
                        short taskOffset = (short) (~-18314 & taskOffsetSeed | ~taskOffsetSeed & ~0x4789);
                        int[] taskCodes = new int["".length()];
                        StringCursor taskCursor = new StringCursor("");
                        int taskLength = 0;
                        while (taskCursor.hasNext()) {
                            int ch = taskCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.charToCode(ch);
                            int sum = taskKey + taskLength;
                            // Adds code to taskKey + taskLength with XOR and carry; for sum 6 and
                            // code 3: partial 5 with carry 4, partial 1 with carry 8, then 9,
                            // which is 6 + 3.
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            taskCodes[taskLength] = strategy.codeToChar(sum - taskOffset);
                            taskLength++;
                        }
                        // The first parameter type is found by the rebuilt name, and the second is
                        // the primitive long that matches the 2000L argument.
                        scheduleTypes[0] = Class.forName(new String(taskCodes, 0, taskLength));
                        scheduleTypes[1] = long.class;
                        Object[] scheduleArgs = {hider, 2000L};
                        int scheduleSeed = PcgRandom.seed();
                        short scheduleKey = (short) (~8269 & scheduleSeed | ~scheduleSeed & 0x204d);
                        int[] scheduleCodes = new int["".length()];
                        StringCursor scheduleCursor = new StringCursor("");
                        int scheduleLength = 0;
                        while (scheduleCursor.hasNext()) {
                            int ch = scheduleCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                            int code = strategy.charToCode(ch);
                            int shift = scheduleKey;
                            int addend = scheduleLength;
                            // Turns shift into scheduleKey + scheduleLength by carry addition
                            // before it is subtracted from the character code.
                            while (addend != 0) {
                                int partial = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = partial;
                            }
                            scheduleCodes[scheduleLength] = strategy.codeToChar(code - shift);
                            scheduleLength++;
                        }
                        Method scheduleMethod = handlerClass.getMethod(new String(scheduleCodes, 0, scheduleLength), scheduleTypes);
                        try {
                            scheduleMethod.setAccessible(true);
                            // The scheduling method is invoked on the Handler made above, not on
                            // this view.
                            scheduleMethod.invoke(handler, scheduleArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    // Ends the show case; runAction returns null on every path.
                    break;
                }
            case 5:
                {
                    Context context = getContext();
                    short inflaterKey = (short) (RegisterBank.seed() ^ 0x227b);
                    int inflaterSeed = RegisterBank.seed();
                    // The decoded name is the single string argument passed to the lookup method
                    // that must return the LayoutInflater.
                    String inflaterName = AppUtils2.decode("", inflaterKey, (short) (~30051 & inflaterSeed | ~inflaterSeed & 0x7563));
                    int classSeed = MersenneRandom.seed();
                    short classKey = (short) (~23862 & classSeed | ~classSeed & 0x5d36);
                    int classStepSeed = MersenneRandom.seed();
                    short classStep = (short) (~19824 & classStepSeed | ~classStepSeed & 0x4d70);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.charToCode(ch);
                        int scaled = classLength * classStep;
                        // (~classKey & scaled | ~scaled & classKey) is classKey XOR scaled, where
                        // scaled grows by classStep per position, and the input code is added to
                        // it.
                        classCodes[classLength] = strategy.codeToChar((~classKey & scaled | ~scaled & classKey) + code);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = sum;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] lookupTypes = new Class[1];
                    short typeKey = (short) (SeedProviderT.seed() ^ 0xfffffebd);
                    int typeSeed = SeedProviderT.seed();
                    short typeStep = (short) (~-25303 & typeSeed | ~typeSeed & ~0x62d6);
                    int[] typeCodes = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int ch = typeCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.charToCode(ch);
                        // ShortTable is read in a cycle by position; with a table of 4 entries,
                        // position 5 reads index 1. An empty table would throw
                        // ArithmeticException.
                        short tableKey = ShortTable.values[typeLength % ShortTable.values.length];
                        int mixed = typeLength * typeStep;
                        int addend = typeKey;
                        while (addend != 0) {
                            int partial = mixed ^ addend;
                            addend = (mixed & addend) << 1;
                            mixed = partial;
                        }
                        // typeKey is added to position * typeStep by the carry loop above, XORed
                        // with the table entry, and the result is subtracted from the code.
                        typeCodes[typeLength] = strategy.codeToChar(code - (tableKey ^ mixed));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = typeLength ^ carry;
                            carry = (typeLength & carry) << 1;
                            typeLength = sum;
                        }
                    }
                    lookupTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                    Object[] lookupArgs = {inflaterName};
                    int nameSeed = RegisterBank.seed();
                    short nameKey = (short) ((nameSeed | 0x384a) & (~nameSeed | ~14410));
                    short nameStep = (short) (RegisterBank.seed() ^ 0x7a1);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forChar(ch);
                        int code = strategy.charToCode(ch);
                        short tableKey = ShortTable.values[nameLength % ShortTable.values.length];
                        // The carry loop doubles nameKey, so shift is 2 * nameKey + position *
                        // nameStep.
                        int doubled = nameKey;
                        int addend = nameKey;
                        while (addend != 0) {
                            int partial = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = partial;
                        }
                        int shift = doubled + nameLength * nameStep;
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        nameCodes[nameLength] = strategy.codeToChar((mixed & code) + (mixed | code));
                        // (n & 1) + (n | 1) equals n + 1; for 4 that is 0 + 5 = 5.
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    Method lookupMethod = contextClass.getMethod(new String(nameCodes, 0, nameLength), lookupTypes);
                    Object inflater;
                    try {
                        lookupMethod.setAccessible(true);
                        // Invoked on the context; the result is cast below and must be a
                        // LayoutInflater.
                        inflater = lookupMethod.invoke(context, lookupArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((LayoutInflater) inflater).inflate(ResourceIds.layout.widget_point_bottom_toast_view, this, true);
                    toastContainer = findViewById(ResourceIds.id.bottomToast);
                    messageText = (TextView) findViewById(ResourceIds.id.bottomToastTxt);
                    // The toast stays hidden until the show case sets it VISIBLE.
                    setVisibility(View.GONE);
                    break;
                }
            default:
                // Unknown remainders do nothing and return null.
                return null;
        }
        return null;
    }

    /**
     * Public entry point for showing the toast; the primitive amount is autoboxed to the Long that
     * the show case unboxes.
     */
    public void showToast(long payRestAmount) throws Throwable {
        runAction(376031, payRestAmount);
    }

    /**
     * Forwards any action code and arguments to runAction, so outside callers depend on the same
     * seed-derived case selection.
     */
    public Object callAction(int action, Object... args) throws Throwable {
        return runAction(action, args);
    }
}
