/*
 * Shows which days of the week a meal ticket can be used on, as one line of formatted text in an
 * inflated layout. When the class loads, a static block decodes two seven-entry name tables and
 * one more string by shifting each code point with keys drawn from the seed providers. Setting the
 * list of usable days, or attaching the view to a window, leads to refreshDayOfWeekText. That call
 * picks a table by the default locale's language, formats every day with a "usable" or "unusable"
 * string resource, joins the pieces and sets the result on the text view.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.StringUtils2;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.SeedProviderQ;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.StringDecoderF;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderJ;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.AppResources5;
import app.ui.SeedProvider3;
import app.ui.StringDecoderU;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class MealTicketDayOfWeekView extends LinearLayout {
    /**
     * Layout inflated into this view by the three-argument constructor; refresh does nothing while
     * it is null.
     */
    public View rootView;
    /**
     * Target of the joined day text, looked up inside rootView after inflation.
     */
    public TextView dayOfWeekTextView;

    /**
     * Names of the days on which the ticket is usable. Each table entry is tested with contains,
     * so entries must match a decoded name exactly to count as usable. The list's order and any
     * duplicates do not affect the output.
     */
    public List<String> usableDayOfWeek;

    /**
     * Seven decoded day names, used when the default language does not match the decoded language
     * code; their order sets the output order.
     */
    public static final String[] dayNames;
    /**
     * Seven decoded day names, used instead of dayNames when the default language matches the
     * decoded code.
     */
    public static final String[] localizedDayNames;

    public static final String emptyText;

    // Decodes the string tables when the class is loaded
    static {
        // Each key is the seed XORed with a constant: (s | K) & (~s | ~K) equals s ^ K, since it
        // keeps exactly the bits where s and K differ.
        int seed = SeedProvider3.computeIntHash();
        short key = (short) ((seed | 0x5d9e) & (~seed | ~23966));
        int seed1 = SeedProvider3.computeIntHash();
        // (~K & s) | (~s & K) is another form of s ^ K.
        short key1 = (short) (~25121 & seed1 | ~seed1 & 0x6221);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // (a & b) + (a | b) equals a + b, so this starts from key + index; for a = 5, b = 3 it
            // gives 1 + 7 = 8.
            int sum = (key & index) + (key | index);
            // Adds code to sum without '+': the XOR holds the bits without carry and the shifted
            // AND moves the carry left until none is left; for 5 + 3 it passes through 6/2, 4/4
            // and 0/8 and ends at 8.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Each output code point is the input code plus key and index, minus key1, converted
            // back through the same codec.
            codes[index] = codec.fromCode(sum - key1);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        emptyText = new String(codes, 0, index);

        // Each of the seven slots is decoded by its own variant of the shift; slots 4 and 5 are
        // handed to decoder classes.
        String[] names = new String[7];
        short dayKey0 = (short) (SeedProviderW.randomInt() ^ 0x1cbb);
        int[] dayCodes0 = new int["Add".length()];
        CodePointIterator dayIterator0 = new CodePointIterator("Add");
        int dayIndex0 = 0;
        while (dayIterator0.hasNext()) {
            int codePoint = dayIterator0.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts dayKey0 plus the position from each code point.
            dayCodes0[dayIndex0] = codec.fromCode(codec.toCode(codePoint) - (dayKey0 + dayIndex0));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3, and for i = 3 it is 1 + 3
            // = 4.
            dayIndex0 = (dayIndex0 & 1) + (dayIndex0 | 1);
        }
        names[0] = new String(dayCodes0, 0, dayIndex0);
        short dayKey1 = (short) (SeedProvider3.computeIntHash() ^ 0x76e9);
        int[] dayCodes1 = new int["".length()];
        CodePointIterator dayIterator1 = new CodePointIterator("");
        int dayIndex1 = 0;
        while (dayIterator1.hasNext()) {
            int codePoint = dayIterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The shift is three times the key; the next line subtracts shift + index, written as
            // (s & i) + (s | i).
            int shift = dayKey1 + dayKey1 + dayKey1;
            dayCodes1[dayIndex1] = codec.fromCode(code - ((shift & dayIndex1) + (shift | dayIndex1)));
            dayIndex1 = (dayIndex1 & 1) + (dayIndex1 | 1);
        }
        names[1] = new String(dayCodes1, 0, dayIndex1);
        int daySeed2 = SeedProviderQ.getSeedInt();
        short dayKey2 = (short) ((daySeed2 | 0xffffa7e2) & (~daySeed2 | ~-22558));
        int[] dayCodes2 = new int["".length()];
        CodePointIterator dayIterator2 = new CodePointIterator("");
        int dayIndex2 = 0;
        while (dayIterator2.hasNext()) {
            int codePoint = dayIterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // (k & k) + (k | k) is k + k, so sum starts at twice the key and the loop then adds
            // the index.
            int sum = (dayKey2 & dayKey2) + (dayKey2 | dayKey2);
            int addend = dayIndex2;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Adds sum to the code point through the (a & b) + (a | b) identity.
            dayCodes2[dayIndex2] = codec.fromCode((sum & code) + (sum | code));
            int carry = 1;
            while (carry != 0) {
                int next = dayIndex2 ^ carry;
                carry = (dayIndex2 & carry) << 1;
                dayIndex2 = next;
            }
        }
        names[2] = new String(dayCodes2, 0, dayIndex2);
        int daySeed3 = SeedProviderK.getCachedInt();
        short dayKey3 = (short) (~21417 & daySeed3 | ~daySeed3 & 0x53a9);
        int daySeed3b = SeedProviderK.getCachedInt();
        short dayStep3 = (short) (~19357 & daySeed3b | ~daySeed3b & 0x4b9d);
        int[] dayCodes3 = new int["".length()];
        CodePointIterator dayIterator3 = new CodePointIterator("");
        int dayIndex3 = 0;
        while (dayIterator3.hasNext()) {
            int codePoint = dayIterator3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The step grows with the position, so each code point is shifted by dayKey3 XOR
            // (index × dayStep3).
            int step = dayIndex3 * dayStep3;
            dayCodes3[dayIndex3] = codec.fromCode(code - (~dayKey3 & step | ~step & dayKey3));
            dayIndex3++;
        }
        names[3] = new String(dayCodes3, 0, dayIndex3);
        int daySeed4 = SeedProviderH.nextSeed();
        names[4] = StringDecoderF.decodeString("", (short) ((daySeed4 | 0x232) & (~daySeed4 | ~562)), (short) (SeedProviderH.nextSeed() ^ 0x26b2));
        names[5] = StringDecoderR.decodeText("", (short) (SeedProvider2.nextLong() ^ 0xffffc823));
        short dayKey6 = (short) (SeedProvider.nextSeed() ^ 0xffffb51b);
        int[] dayCodes6 = new int["".length()];
        CodePointIterator dayIterator6 = new CodePointIterator("");
        int dayIndex6 = 0;
        while (dayIterator6.hasNext()) {
            int codePoint = dayIterator6.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // The index modulo the table length picks a mask, so masks repeat cyclically when the
            // text is longer than KeyTable.keys.
            short mask = KeyTable.keys[dayIndex6 % KeyTable.keys.length];
            int sum = (dayKey6 & dayKey6) + (dayKey6 | dayKey6);
            int addend = dayIndex6;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Adds mask XOR (2 × key + index) to each code point.
            dayCodes6[dayIndex6] = codec.fromCode((mask ^ sum) + code);
            int carry = 1;
            while (carry != 0) {
                int next = dayIndex6 ^ carry;
                carry = (dayIndex6 & carry) << 1;
                dayIndex6 = next;
            }
        }
        names[6] = new String(dayCodes6, 0, dayIndex6);
        // The table is published only after all seven slots are filled.
        dayNames = names;

        String[] localizedNames = new String[7];
        short localKey0 = (short) (SeedProviderW.randomInt() ^ 0x77a6);
        int[] localCodes0 = new int["".length()];
        CodePointIterator localIterator0 = new CodePointIterator("");
        int localIndex0 = 0;
        while (localIterator0.hasNext()) {
            int codePoint = localIterator0.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Sum starts as twice localKey0, and the code point is reduced by that sum plus its
            // position.
            int sum = localKey0;
            int addend = localKey0;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            localCodes0[localIndex0] = codec.fromCode(code - (sum + localIndex0));
            localIndex0 = (localIndex0 & 1) + (localIndex0 | 1);
        }
        localizedNames[0] = new String(localCodes0, 0, localIndex0);
        int localSeed1 = SeedProviderK.getCachedInt();
        short localKey1 = (short) (~29811 & localSeed1 | ~localSeed1 & 0x7473);
        int[] localCodes1 = new int["".length()];
        CodePointIterator localIterator1 = new CodePointIterator("");
        int localIndex1 = 0;
        while (localIterator1.hasNext()) {
            int codePoint = localIterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            int sum = localKey1;
            int addend = localIndex1;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Adds localKey1 + index to each code point.
            localCodes1[localIndex1] = codec.fromCode((sum & code) + (sum | code));
            int carry = 1;
            while (carry != 0) {
                int next = localIndex1 ^ carry;
                carry = (localIndex1 & carry) << 1;
                localIndex1 = next;
            }
        }
        localizedNames[1] = new String(localCodes1, 0, localIndex1);
        int localSeed2 = KeyProvider2.nextInt();
        localizedNames[2] = StringDecoderL.decodeString("", (short) (~-23768 & localSeed2 | ~localSeed2 & ~0x5cd7));
        short localKey3 = (short) (SeedProvider2.nextLong() ^ 0xffffae62);
        int localSeed3 = SeedProvider2.nextLong();
        short localOffset3 = (short) ((localSeed3 | 0xffffacc1) & (~localSeed3 | ~-21311));
        int[] localCodes3 = new int["".length()];
        CodePointIterator localIterator3 = new CodePointIterator("");
        int localIndex3 = 0;
        while (localIterator3.hasNext()) {
            int codePoint = localIterator3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Shift is key plus index, then the fixed offset is added back.
            localCodes3[localIndex3] = codec.fromCode(codec.toCode(codePoint) - (localKey3 + localIndex3) + localOffset3);
            localIndex3++;
        }
        localizedNames[3] = new String(localCodes3, 0, localIndex3);
        int localSeed4 = SeedProvider2.nextLong();
        short localKey4 = (short) ((localSeed4 | 0xffff84cf) & (~localSeed4 | ~-31537));
        int localSeed4b = SeedProvider2.nextLong();
        short localStep4 = (short) (~-30467 & localSeed4b | ~localSeed4b & ~0x7702);
        int[] localCodes4 = new int["".length()];
        CodePointIterator localIterator4 = new CodePointIterator("");
        int localIndex4 = 0;
        while (localIterator4.hasNext()) {
            int codePoint = localIterator4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // Multiplication binds tighter than '^', so this is (index × step) XOR key, which is
            // then added to the code point.
            int shift = localIndex4 * localStep4 ^ localKey4;
            localCodes4[localIndex4] = codec.fromCode((shift & code) + (shift | code));
            localIndex4++;
        }
        localizedNames[4] = new String(localCodes4, 0, localIndex4);
        int localSeed5 = SeedProviderH.nextSeed();
        localizedNames[5] = StringDecoderN.decodeString("", (short) ((localSeed5 | 0x6d6c) & (~localSeed5 | ~28012)), (short) (SeedProviderH.nextSeed() ^ 0x4a21));
        short localKey6 = (short) (SeedProvider.nextSeed() ^ 0xfffffcae);
        short localStep6 = (short) (SeedProvider.nextSeed() ^ 0xffff9858);
        int[] localCodes6 = new int["".length()];
        CodePointIterator localIterator6 = new CodePointIterator("");
        int localIndex6 = 0;
        while (localIterator6.hasNext()) {
            int codePoint = localIterator6.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short mask = KeyTable.keys[localIndex6 % KeyTable.keys.length];
            int sum = (localKey6 & localKey6) + (localKey6 | localKey6);
            int addend = localIndex6 * localStep6;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = (mask | sum) & (~mask | ~sum);
            localCodes6[localIndex6] = codec.fromCode((mixed & code) + (mixed | code));
            localIndex6 = (localIndex6 & 1) + (localIndex6 | 1);
        }
        localizedNames[6] = new String(localCodes6, 0, localIndex6);
        // Both tables are final static fields, so the decoding above runs once per class load.
        localizedDayNames = localizedNames;
    }

    public MealTicketDayOfWeekView(Context context) {
        // The constructors chain down to the three-argument one, which does all setup.
        this(context, null);
    }

    public MealTicketDayOfWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketDayOfWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as its root, so the returned root is this view, and
        // the text view is found beneath it. No text is set here; it first appears on
        // setUsableDayOfWeek or on attach.
        rootView = inflate(getContext(), AppResources5.layout.meal_ticket_day_of_week_view, this);
        dayOfWeekTextView = (TextView)rootView.findViewById(AppResources5.id.day_of_week_text_view);
    }

    @Override
    public void onAttachedToWindow() {
        // Forwards to dispatchAttached, whose branch with remainder 8 calls the superclass hook
        // and then refreshes the text.
        dispatchAttached(982538);
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show only at the
     * next refresh, which runs right away.
     */
    public void setUsableDayOfWeek(List<String> usableDayOfWeek) {
        this.usableDayOfWeek = usableDayOfWeek;
        refreshDayOfWeekText(this);
    }

    public List<String> getUsableDayOfWeek() {
        return this.usableDayOfWeek;
    }

    /**
     * The id goes through dispatchStatic, where the branch with remainder 7 builds the text.
     */
    public static void refreshDayOfWeekText(MealTicketDayOfWeekView ticketView) {
        dispatchStatic(897627, ticketView);
    }

    // Builds the day-of-week text; the method id selects the branch
    public static Object dispatchStatic(int methodId, Object... parameters) {
        // The divisor depends on KeyProvider2.nextInt, so the branch an id reaches follows from
        // that value. Only remainder 7 does work, and every other remainder returns null.
        try {
            switch (methodId % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 7: {
                    MealTicketDayOfWeekView ticketView = (MealTicketDayOfWeekView) parameters[0];
                    // Until the layout is inflated and a usable list has been set, the refresh is
                    // a silent no-op.
                    if (ticketView.rootView == null || ticketView.dayOfWeekTextView == null || ticketView.usableDayOfWeek == null) return null;
                    String language = Locale.getDefault().getLanguage();
                    int languageSeed = SeedProvider3.computeIntHash();
                    // The default locale's language code is compared with a decoded code to choose
                    // between the two day tables.
                    boolean useLocalizeDate = StringUtils2.isEqual(language, StringDecoderM.decodeStringA("", (short) (~17727 & languageSeed | ~languageSeed & 0x453f)));

                    String[] targetDays = useLocalizeDate ? localizedDayNames : dayNames;
                    int dayLength = targetDays.length;
                    StringBuilder dayText = new StringBuilder();
                    // Every table entry produces one piece of text, so the output always covers
                    // seven days, in table order.
                    for (int i = 0; i < dayLength; i++) {
                        String dayString;
                        // Days found in the list get the usable_day_of_week resource, and all
                        // others get unusable_day_of_week, each with the day name as its only
                        // format argument.
                        if (ticketView.usableDayOfWeek.contains(targetDays[i])) {
                            Context context = ticketView.getContext();
                            int usableResId = AppResources5.string.usable_day_of_week;
                            Object[] formatArgs = {targetDays[i]};
                            int classSeed = SeedProvider2.nextLong();
                            short classKey = (short) (~-11699 & classSeed | ~classSeed & ~0x2db2);
                            int classSeed1 = SeedProvider2.nextLong();
                            short classOffset = (short) ((classSeed1 | 0xffff832c) & (~classSeed1 | ~-31956));
                            int[] classCodes = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int sum = classKey + classIndex + codec.toCode(codePoint);
                                int addend = classOffset;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                classCodes[classIndex] = codec.fromCode(sum);
                                classIndex++;
                            }
                            // The target class is resolved by decoded name on every pass through
                            // the loop, and the method is then looked up on it.
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] arguments = {usableResId, formatArgs};
                            int methodSeed = SeedProviderH.nextSeed();
                            short methodKey = (short) ((methodSeed | 0x5c11) & (~methodSeed | ~23569));
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int code = codec.toCode(codePoint);
                                short mask = KeyTable.keys[methodIndex % KeyTable.keys.length];
                                int shift = methodKey + methodIndex;
                                methodCodes[methodIndex] = codec.fromCode(code - (~shift & mask | ~mask & shift));
                                int carry = 1;
                                while (carry != 0) {
                                    int next = methodIndex ^ carry;
                                    carry = (methodIndex & carry) << 1;
                                    methodIndex = next;
                                }
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            try {
                                method.setAccessible(true);
                                // Invokes the method on the view's own context. The context must
                                // be an instance of the resolved class, otherwise invoke throws
                                // and the outer catch rethrows that exception.
                                dayString = (String) method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so callers see the exception the
                                // invoked method threw.
                                throw e.getCause();
                            }
                        } else {
                            Context context = ticketView.getContext();
                            int unusableResId = AppResources5.string.unusable_day_of_week;
                            Object[] formatArgs = {targetDays[i]};
                            // Same reflective call as the usable branch, with the class name
                            // decoded by StringDecoderJ and a different key scheme for the method
                            // name.
                            Class<?> contextClass = Class.forName(StringDecoderJ.decodeWithKeyB("",
                                    (short) (SeedProvider.nextSeed() ^ 0xffffaac3), (short) (SeedProvider.nextSeed() ^ 0xffffc70b)));
                            Class[] parameterTypes = {int.class, Object[].class};
                            Object[] arguments = {unusableResId, formatArgs};
                            int methodSeed = SeedProviderQ.getSeedInt();
                            short methodKey = (short) (~-8850 & methodSeed | ~methodSeed & ~0x2291);
                            int[] methodCodes = new int["".length()];
                            CodePointIterator methodIterator = new CodePointIterator("");
                            int methodIndex = 0;
                            while (methodIterator.hasNext()) {
                                int codePoint = methodIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                methodCodes[methodIndex] = codec.fromCode(codec.toCode(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex)));
                                methodIndex = (methodIndex & 1) + (methodIndex | 1);
                            }
                            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                            try {
                                method.setAccessible(true);
                                dayString = (String) method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                        // A decoded separator follows every piece but the last, so seven pieces
                        // get six separators.
                        dayText.append(dayString);
                        if (i < dayLength - 1) {
                            dayText.append(StringDecoderU.transformString("", (short) (SeedProvider.nextSeed() ^ 0xffffda6a)));
                        }
                    }

                    // The joined text goes through StringUtils2.fromHtml before display, so the
                    // resource strings may carry markup.
                    ticketView.dayOfWeekTextView.setText(StringUtils2.fromHtml(dayText.toString()));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Object dispatchAttached(int methodId, Object... parameters) {
        // Same divisor as dispatchStatic. For remainder 8 the superclass attach runs first and the
        // text is refreshed afterwards.
        switch (methodId % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 8:
                super.onAttachedToWindow();
                refreshDayOfWeekText(this);
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to dispatchAttached with the same ids.
     */
    public Object dispatch(int methodId, Object... parameters) {
        return dispatchAttached(methodId, parameters);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable is thrown without a throws
        // clause. The declared return type lets callers write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
