/*
 * Renders one tappable reservation-schedule field that shows either a date or a time choice, a
 * label, and an optional remaining-count line. The constructor reads the schedule type from XML
 * attributes, inflates the layout and wires the click listener and a tinted background.
 * refreshLabel and bindReservation then fill the texts from the current reservation. Several
 * strings are produced at run time by per-character loops, and some are used as a class and method
 * name that are looked up by reflection and invoked on the Context. Any Throwable from these paths
 * is rethrown unchecked. Setting a reservation redraws the field and reports the schedule type to
 * the listener.
 */
package com.milevo.payapp.menu.giftshop.extrafeature.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.giftshop.extra.GiftShopReservationBase;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationDateSchedule;
import com.milevo.payapp.model.giftshop.extra.GiftShopReservationTimeSchedule;

import app.ui.BaseSeed;
import app.ui.CharCodec;
import app.ui.ClassSeed;
import app.ui.DispatchSeed;
import app.ui.DrawableTinter;
import app.ui.DualKeyDecoder;
import app.ui.ErrorLogger;
import app.ui.FormatSeed;
import app.ui.KeyTable;
import app.ui.MethodSeed;
import app.ui.OnReservationScheduleListener;
import app.ui.OrderType;
import app.ui.PairKeyDecoder;
import app.ui.ReservationScheduleClickListener;
import app.ui.ResourceIds6;
import app.ui.SecondarySeed;
import app.ui.SingleKeyDecoder;
import app.ui.StaticSeed;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GiftShopSelectReservationScheduleView extends FrameLayout {
    public static final String TAG;

    public static final int BACKGROUND_RES = ResourceIds6.drawable.rounded_rect_6;
    public static final int BACKGROUND_TINT = ResourceIds6.color.payco_neutral_2;

    public View clickableHolder;
    public TextView labelTextView;
    public TextView remainCountTextView;

    public OnReservationScheduleListener scheduleListener;
    public OrderType.RESERVATION_SCHEDULE_TYPE scheduleType;
    public GiftShopReservationBase reservation;

    /**
     * The listener is created with this view and is attached to clickableHolder at the end of the
     * constructor.
     */
    public View.OnClickListener clickListener = new ReservationScheduleClickListener(this);

    public View rootView;

    static {
        // the tag text is decoded when the class is loaded
        int seed = StaticSeed.get();
        // The key and the offset are both derived from StaticSeed, so the resulting TAG depends on
        // that seed.
        short key = (short) (~-18092 & seed | ~seed & ~0x46ab);
        short offset = (short) (StaticSeed.get() ^ 0xffffd0ec);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        // Each source character produces exactly one output code, so length ends equal to the
        // source length and fills the codes array.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            int sum = key + length;
            // This loop adds value to sum using XOR and a shifted carry. For example, sum 5 and
            // value 3 pass through 6, 4 and 0 before ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each character's code becomes key + index + its own code + offset, converted back by
            // the same CharCodec.
            codes[length] = codec.fromCode(sum + offset);
            int carry = 1;
            // This carry loop adds one to length. For example, 3 (011) goes to 2 and then to 4.
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        TAG = new String(codes, 0, length);
    }

    public GiftShopSelectReservationScheduleView(Context context) throws Throwable {
        // Both shorter constructors chain here with null attributes and a zero style, so the
        // attribute read and the inflation happen exactly once.
        this(context, null);
    }

    public GiftShopSelectReservationScheduleView(Context context, AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public GiftShopSelectReservationScheduleView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        Context styledContext = getContext();
        int[] styleable = ResourceIds6.styleable.GiftShopSelectReservationScheduleView;
        // The class-name loop below subtracts from each code a KeyTable entry, chosen by index
        // modulo the table length, XOR (classKey + index), because (a & b) + (a | b) equals a + b.
        short classKey = (short) (BaseSeed.get() ^ 0x39a4);
        int[] classCodes = new int["".length()];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.of(ch);
            classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.keys[classLength % KeyTable.keys.length] ^ (classKey & classLength) + (classKey | classLength)));
            int carry = 1;
            while (carry != 0) {
                int next = classLength ^ carry;
                carry = (classLength & carry) << 1;
                classLength = next;
            }
        }
        // The class is resolved by the name just produced, and a missing class throws
        // ClassNotFoundException out of the constructor.
        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] parameterTypes = new Class[2];
        int typeSeed = ClassSeed.get();
        int typeSeed2 = ClassSeed.get();
        // The looked-up method must take a class decoded from seeds plus an int array, matching
        // the arguments (attrs, styleable) below.
        parameterTypes[0] = Class.forName(DualKeyDecoder.decode("",
                (short) ((typeSeed | 0xffffd108) & (~typeSeed | ~-12024)), (short) (~-10341 & typeSeed2 | ~typeSeed2 & ~0x2864)));
        parameterTypes[1] = int[].class;
        Object[] arguments = {attrs, styleable};
        int methodSeed = MethodSeed.get();
        short methodKey = (short) ((methodSeed | 0x442c) & (~methodSeed | ~17452));
        int[] methodCodes = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The method name subtracts methodKey + index from each code, and (i & 1) + (i | 1) on
            // the next line is i + 1.
            methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - ((methodKey & methodLength) + (methodKey | methodLength)));
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(styledContext, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the InvocationTargetException lets the real failure from the invoked
            // method escape instead of the reflection wrapper, which is why the constructors
            // declare Throwable.
            throw e.getCause();
        }
        // The reflective result must be a TypedArray, otherwise the cast throws ClassCastException
        // before the try block, and recycle is never reached.
        TypedArray a = (TypedArray) result;
        try {
            int index = a.getInt(ResourceIds6.styleable.GiftShopSelectReservationScheduleView_reservationScheduleType, 0);
            // The attribute is stored as an enum ordinal that defaults to 0. An index outside
            // values() throws ArrayIndexOutOfBoundsException and takes the catch path below.
            scheduleType = OrderType.RESERVATION_SCHEDULE_TYPE.values()[index];
        } catch (Exception e) {
            int logSeed = SecondarySeed.get();
            short logKey = (short) ((logSeed | 0x4e47) & (~logSeed | ~20039));
            int[] logCodes = new int[""
                    .length()];
            StringCursor logCursor = new StringCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                // The log tag subtracts 3 × logKey + index from each character code.
                int step = logKey + logKey + logKey;
                logCodes[logLength] = codec.fromCode(value - ((step & logLength) + (step | logLength)));
                int carry = 1;
                while (carry != 0) {
                    int next = logLength ^ carry;
                    carry = (logLength & carry) << 1;
                    logLength = next;
                }
            }
            String logTag = new String(logCodes, 0, logLength);
            ErrorLogger.logError(logTag, e.getMessage(), e);
            // Any failure reading the type falls back to DATE, so scheduleType is never null after
            // construction.
            scheduleType = OrderType.RESERVATION_SCHEDULE_TYPE.DATE;
        } finally {
            // The finally block recycles the TypedArray on both the success and the failure path.
            a.recycle();
        }

        rootView = inflate(getContext(), ResourceIds6.layout.gift_shop_select_reservation_schdule_view, this);
        clickableHolder = rootView.findViewById(ResourceIds6.id.clickable_holder);
        labelTextView = rootView.findViewById(ResourceIds6.id.label_text_view);
        remainCountTextView = rootView.findViewById(ResourceIds6.id.remain_count_text_view);

        clickableHolder.setOnClickListener(clickListener);
        // The rounded background is tinted before it is set, and ViewCompat applies it across API
        // levels.
        ViewCompat.setBackground(clickableHolder, DrawableTinter.tintBackground(getContext(), BACKGROUND_RES, BACKGROUND_TINT));
    }

    public OnReservationScheduleListener getScheduleListener() {
        return scheduleListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshLabel();
    }

    public void setOnGiftShopSelectReservationScheduleListener(OnReservationScheduleListener listener) {
        scheduleListener = listener;
    }

    public void setGiftShopReservationSchedule(GiftShopReservationBase reservation) {
        this.reservation = reservation;
        refreshLabel();
        if (scheduleListener != null) {
            // The listener receives only the schedule type, not the reservation, and only when a
            // listener has been set.
            scheduleListener.onScheduleSelected(scheduleType);
        }
    }

    public void clearSelection() {
        try {
            // Clearing the field first means a later refreshLabel shows only the type label,
            // because bindReservation is then skipped.
            reservation = null;
            Context context = getContext();
            // The label text is the type's string resource, obtained by a reflective one-int call
            // on the Context, and the returned String is used as the label.
            int labelStringRes = scheduleType.getLabelStringRes();
            int classSeed = ClassSeed.get();
            short classKey = (short) ((classSeed | 0xffffe88f) & (~classSeed | ~-6001));
            int[] classCodes = new int[""
                    .length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                int sum = classKey;
                int addend = classLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Each code becomes classKey + index + the character's code, with the sum built by
                // the carry loop above.
                classCodes[classLength] = codec.fromCode(sum + value);
                int carry = 1;
                while (carry != 0) {
                    int next = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = next;
                }
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {labelStringRes};
            int dispatchSeed = DispatchSeed.get();
            short methodKey = (short) (~-8358 & dispatchSeed | ~dispatchSeed & ~0x20a5);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                int step = methodKey + methodKey + methodKey;
                int shift = (step & methodLength) + (step | methodLength);
                // Each method-name code is 3 × methodKey + index + the character's code.
                methodCodes[methodLength] = codec.fromCode((shift & value) + (shift | value));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String label = (String) result;
            labelTextView.setText(label);
            // The remaining count is emptied as well as hidden, so stale text cannot reappear if
            // the view is shown again elsewhere.
            remainCountTextView.setText("");
            ViewVisibility.setVisible(remainCountTextView, false);
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave a method that declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private void bindReservation(GiftShopReservationBase reservation) {
        try {
            GiftShopReservationBase current = this.reservation;
            // Nothing is bound without a stored reservation, and the stored field, not the
            // argument, supplies every value below.
            if (current == null) return;
            labelTextView.setText(current.mDisplayLabel);
            // DATE requires the reservation to be a GiftShopReservationDateSchedule, and any other
            // type requires a GiftShopReservationTimeSchedule. A mismatch throws
            // ClassCastException, which is rethrown.
            if (this.scheduleType == OrderType.RESERVATION_SCHEDULE_TYPE.DATE) {
                GiftShopReservationDateSchedule dateSchedule = (GiftShopReservationDateSchedule) this.reservation;
                // A date that has a time table hides its count, because the time choice carries
                // the count instead.
                boolean remainCountVisibility = !dateSchedule.mHasTimeTable;
                ViewVisibility.setVisible(remainCountTextView, remainCountVisibility);
                Context context = getContext();
                int labelRes = ResourceIds6.string.gift_shop_remain_count_label;
                // The remaining count is passed as the single format argument to a reflective call
                // that takes (int, Object[]), and the returned String is normalized before
                // display.
                Object[] formatArgs = {dateSchedule.mRemainCount};
                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                        (short) (MethodSeed.get() ^ 0x16a6)));
                Class[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {labelRes, formatArgs};
                int formatSeed = FormatSeed.get();
                short methodKey = (short) ((formatSeed | 0xffff81f9) & (~formatSeed | ~-32263));
                int formatSeed2 = FormatSeed.get();
                short methodStep = (short) (~-20859 & formatSeed2 | ~formatSeed2 & ~0x517a);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    int product = methodLength * methodStep;
                    // Each method-name code subtracts (index × methodStep) XOR methodKey, the XOR
                    // being written as (a | b) & (~a | ~b).
                    methodCodes[methodLength] = codec.fromCode(value - ((product | methodKey) & (~product | ~methodKey)));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String remainStr = (String) result;
                remainCountTextView.setText(StringUtils2.normalize(remainStr));
            } else {
                Object[] formatArgs = new Object[1];
                GiftShopReservationTimeSchedule timeSchedule = (GiftShopReservationTimeSchedule) this.reservation;
                // Time schedules always show their remaining count.
                ViewVisibility.setVisible(remainCountTextView, true);

                Context context = getContext();
                int labelRes = ResourceIds6.string.gift_shop_remain_count_label;
                formatArgs[0] = timeSchedule.mRemainCount;
                int classSeed = SecondarySeed.get();
                int classSeed2 = SecondarySeed.get();
                Class<?> contextClass = Class.forName(PairKeyDecoder.decode("",
                        (short) (~24662 & classSeed | ~classSeed & 0x6056), (short) (~12834 & classSeed2 | ~classSeed2 & 0x3222)));
                Class[] parameterTypes = {int.class, Object[].class};
                Object[] arguments = {labelRes, formatArgs};
                int methodSeed = SecondarySeed.get();
                Method method = contextClass.getMethod(SingleKeyDecoder.decode("", (short) ((methodSeed | 0x3051) & (~methodSeed | ~12369))), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String remainStr = (String) result;
                remainCountTextView.setText(StringUtils2.normalize(remainStr));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void refreshLabel() {
        try {
            // This check makes the method a no-op if it runs before the views are found or the
            // type is known.
            if (rootView == null || labelTextView == null || remainCountTextView == null || scheduleType == null)
                return;
            Context context = getContext();
            int labelStringRes = scheduleType.getLabelStringRes();
            short classKey = (short) (MethodSeed.get() ^ 0x5c40);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                // Each class-name code is (KeyTable entry XOR (2 × classKey + index)) + the
                // character's code.
                classCodes[classLength] = codec.fromCode((KeyTable.keys[classLength % KeyTable.keys.length] ^ classKey + classKey + classLength) + value);
                int carry = 1;
                while (carry != 0) {
                    int next = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = next;
                }
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {labelStringRes};
            short methodKey = (short) (SecondarySeed.get() ^ 0x61f5);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toCode(ch);
                int sum = methodKey;
                int addend = methodKey;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The carry loop above doubles methodKey, so each code here subtracts 2 ×
                // methodKey + index.
                methodCodes[methodLength] = codec.fromCode(value - (sum + methodLength));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String label = (String) result;
            labelTextView.setText(label);
            GiftShopReservationBase current = reservation;
            // The type label is written first and is then overwritten by the reservation's own
            // label when one is stored.
            if (current != null) bindReservation(current);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // routes an encoded operation code to the matching member
    public Object dispatch(int code, Object... args) {
        // Unmatched remainders return null. Case 11 repeats the onAttachedToWindow steps.
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                return getScheduleListener();
            case 2:
                clearSelection();
                return null;
            case 3:
                setGiftShopReservationSchedule((GiftShopReservationBase) args[0]);
                return null;
            case 4:
                setOnGiftShopSelectReservationScheduleListener((OnReservationScheduleListener) args[0]);
                return null;
            case 9:
                bindReservation((GiftShopReservationBase) args[0]);
                return null;
            case 10:
                refreshLabel();
                return null;
            case 11:
                super.onAttachedToWindow();
                refreshLabel();
                return null;
            default:
                return null;
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is thrown unchanged
        // and the declared RuntimeException return is never reached.
        throw (T) thrown;
    }
}
