/*
 * Responds to a click on the meal-ticket detail information view. It resolves a title prefix
 * string and, when a how-to-cancel button exists, rewrites and launches that button. onClick and
 * dispatch send a code into handleEvent, which picks a case by remainder modulo a run-time value.
 * Case 7872 builds class and method names with keyed char loops, calls the resolved methods on the
 * view's Context, and hands the button to DynamicMenuLauncher. Any throwable from that chain is
 * rethrown unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailInformationView;
import com.milevo.payapp.model.mealticket.MealTicketLinkButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles clicks for the "detail info" UI block on meal-ticket detail.
 * <p>
 * When the detail has a "how to cancel" button, its title is re-formatted with the
 * meal_ticket_use_method_title resource unless it already starts with the
 * meal_ticket_title_prefix text, and the button's link is then opened via DynamicMenuLauncher.
 * The resource lookups are done reflectively.
 */
public class DetailInfoClickListener implements View.OnClickListener {
    /**
     * The view whose detail model and Context drive each step; nothing happens while its detail is
     * null.
     */
    public final MealTicketDetailInformationView view;

    public DetailInfoClickListener(MealTicketDetailInformationView view) {
        this.view = view;
    }

    private Object handleEvent(int requestCode, Object... args) {
        try {
            // Only a remainder of 7872 does any work; other remainders return null.
            switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    // The clicked view is cast but not used; the work reads this.view instead.
                    View view = (View) args[0];

                    if (this.view.detail != null) {
                        Context linkContext = this.view.getContext();

                        // This resource id is the single int argument passed to the first
                        // reflectively found method.
                        int titlePrefixRes = AppResources5.string.meal_ticket_title_prefix;

                        // In the class-name loop, classKey XOR (index * classStep) is added to
                        // each measured char, where the other loops here subtract. The key comes
                        // from RandomGenerator.getSeedInt().
                        int classSeed = RandomGenerator.getSeedInt();
                        short classKey = (short) (~-14130 & classSeed | ~classSeed & ~0x3731);
                        short classStep = (short) (RandomGenerator.getSeedInt() ^ 0xffff9e54);
                        int[] classCodes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int classLength = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            int offset = classLength * classStep;
                            classCodes[classLength] = strategy.transform((~classKey & offset | ~offset & classKey) + measured);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        // Class.forName throws ClassNotFoundException if the built name does not
                        // resolve; the outer catch rethrows it.
                        Class<?> classByName = Class.forName(new String(classCodes, 0, classLength));

                        // Parameter types and arguments are paired: one int parameter, given the
                        // title-prefix resource id.
                        Class[] clsArray = {int.class};
                        Object[] objArray = {titlePrefixRes};

                        int methodSeed = SeedProviderT.getSeedValue();
                        short methodKey = (short) (~-4076 & methodSeed | ~methodSeed & ~0xfeb);
                        int methodStepSeed = SeedProviderT.getSeedValue();
                        short methodStep = (short) (~-14531 & methodStepSeed | ~methodStepSeed & ~0x38c2);
                        int[] methodCodes = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int methodLength = 0;
                        while (cursor2.hasNext()) {
                            int code = cursor2.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            // In the method-name loop, the offset is index * methodStep +
                            // methodKey. It is XORed with a ShortTable entry and then subtracted
                            // from the measured char.
                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                            int offset = methodLength * methodStep + methodKey;
                            methodCodes[methodLength] = strategy.transform(measured - (~offset & tableValue | ~tableValue & offset));
                            // Adds 1 to methodLength with XOR and a shifted AND. From 1 it gives
                            // sum 0 carry 2, then sum 2 carry 0, so 2.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = methodLength ^ carry;
                                carry = (methodLength & carry) << 1;
                                methodLength = sum;
                            }
                        }
                        // getMethod finds only public methods, inherited ones included, that match
                        // the built name and a single int parameter.
                        Method method = classByName.getMethod(new String(methodCodes, 0, methodLength), clsArray);
                        Object prefixResult;
                        try {
                            // The lookup and setAccessible run again on every click; nothing is
                            // cached.
                            method.setAccessible(true);
                            prefixResult = method.invoke(linkContext, objArray);
                        } catch (InvocationTargetException invocationTargetException) {
                            // Unwrapping passes the exception thrown inside the invoked method to
                            // the caller instead of the reflection wrapper.
                            throw invocationTargetException.getCause();
                        }
                        // The cast throws ClassCastException if the invoked method returns
                        // something other than a String.
                        String titlePrefix = (String) prefixResult;

                        // Without a how-to-cancel button, the click ends after the prefix lookup.
                        if (this.view.detail.hasHowToCancelButton()) {
                            MealTicketLinkButton btn = this.view.detail.mHowToCancelButton;
                            // Only titles that do not already begin with the prefix are
                            // reformatted. The result is written back into btn.mTitle, so the
                            // change stays on the model. A null mTitle throws NullPointerException
                            // here.
                            if (!btn.mTitle.startsWith(titlePrefix)) {
                                Context linkContext2 = this.view.getContext();
                                int useMethodTitleRes = AppResources5.string.meal_ticket_use_method_title;
                                // The current title is the only format argument.
                                Object[] objArray2 = {btn.mTitle};

                                short formatKey = (short) (SecureSeed.randomInt() ^ 0x56df);
                                short formatStep = (short) (SecureSeed.randomInt() ^ 0x4b19);
                                int[] formatCodes = new int["".length()];
                                StringCursor cursor3 = new StringCursor("");
                                int formatLength = 0;
                                while (cursor3.hasNext()) {
                                    int code = cursor3.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int measured = strategy.measure(code);
                                    short tableValue = ShortTable.values[formatLength % ShortTable.values.length];
                                    // offset starts at formatKey + formatKey, and the carry loop
                                    // adds index * formatStep to it. With offset 5 and carry 3 it
                                    // steps 6/2, 4/4, 0/8, 8/0, giving 8.
                                    int offset = formatKey + formatKey;
                                    int carry = formatLength * formatStep;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // mixed is offset XOR the ShortTable entry; the next loop adds
                                    // the measured char to it the same carry-based way.
                                    int mixed = ~offset & tableValue | ~tableValue & offset;
                                    while (measured != 0) {
                                        int sum = mixed ^ measured;
                                        measured = (mixed & measured) << 1;
                                        mixed = sum;
                                    }
                                    formatCodes[formatLength] = strategy.transform(mixed);
                                    // A plain increment here, equal to the bitwise increments in
                                    // the other loops.
                                    formatLength++;
                                }
                                Class<?> formatClass = Class.forName(new String(formatCodes, 0, formatLength));
                                // The second method takes an int and an Object[]. objArray3 nests
                                // objArray2, so the title arrives as that array parameter.
                                Class[] clsArray2 = {int.class, Object[].class};
                                Object[] objArray3 = {useMethodTitleRes, objArray2};
                                int nameSeed = RandomGenerator.getSeedInt();
                                // The method name comes from CertificateUtil.decodeStringA, with a
                                // key derived from RandomGenerator.getSeedInt().
                                Method formatMethod = formatClass.getMethod(
                                        CertificateUtil.decodeStringA("", (short) (~-32746 & nameSeed | ~nameSeed & ~0x7fe9)),
                                        clsArray2
                                );
                                Object formatted;
                                try {
                                    formatMethod.setAccessible(true);
                                    formatted = formatMethod.invoke(linkContext2, objArray3);
                                } catch (InvocationTargetException invocationTargetException2) {
                                    throw invocationTargetException2.getCause();
                                }
                                // Overwrites the model's title, which is also the title passed to
                                // DynamicMenuLauncher below.
                                btn.mTitle = (String) formatted;
                            }

                            if (btn != null) {
                                // Launches with Where.None, using the button's link type, detail
                                // URL, login type and possibly rewritten title.
                                DynamicMenuLauncher.launch(
                                        this.view.getContext(),
                                        btn,
                                        DynamicMenuLauncher.Where.None,
                                        btn.mLinkType,
                                        btn.mDetailUrl,
                                        btn.mLoginType,
                                        btn.mTitle
                                );
                            }
                        }
                    }

                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Covers the checked reflection exceptions and unwrapped causes, so handleEvent need
            // not declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view as args[0]; the case it reaches depends on the run-time divisor.
        handleEvent(1038922, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
