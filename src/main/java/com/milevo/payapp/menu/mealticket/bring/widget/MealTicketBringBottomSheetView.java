/*
 * Fills a bottom sheet of three text views with formatted messages for one of two flows. The
 * three-argument constructor inflates the layout into this view and keeps references to the text
 * views, so the setters can only work after construction. Each setter decodes a class name and a
 * no-argument method name at runtime, loads the class, invokes that method reflectively on the
 * stored context, casts the result to Resources and formats a string resource with the caller's
 * arguments through StringUtils2.toDisplayText. The delivery setter shows the footer, while the
 * kick-off setter hides it and picks its first message by the ticket count.
 */
package com.milevo.payapp.menu.mealticket.bring.widget;
import app.ui.StringUtils2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CodePointMapper;
import app.ui.DualKeyDecoder;
import app.ui.KeySource;
import app.ui.KeyTable;
import app.ui.MaskSource;
import app.ui.MaskedDecoder;
import app.ui.OffsetSource;
import com.milevo.payapp.R;
import app.ui.SaltSource;
import app.ui.SeedSource;
import app.ui.ShiftSource;
import app.ui.ShortKeyDecoder;
import app.ui.StringCursor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MealTicketBringBottomSheetView extends LinearLayout
{
    public TextView firstMessageView;
    public TextView secondMessageView;
    public TextView footerView;

    /**
     * Kept from the constructor and used as the receiver of every reflective call in the setters.
     */
    public Context context;

    /**
     * The shorter constructors chain to the three-argument one with a null attribute set and a
     * zero default style.
     */
    public MealTicketBringBottomSheetView(Context context)
    {
        this(context, null);
    }

    public MealTicketBringBottomSheetView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MealTicketBringBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        this.context = context;

        // inflate attaches the layout's children to this LinearLayout, so the findViewById calls
        // below search this view's own subtree and must come after it.
        inflate(this.context, R.layout.meal_ticket_kickoff_bottom_sheet_view, this);

        // The three ids map, in order, to the first message, the second message and the footer.
        this.firstMessageView = (TextView) findViewById(R.id.textview_0);
        this.secondMessageView = (TextView) findViewById(R.id.textview_1);
        this.footerView = (TextView) findViewById(R.id.textview_2);
    }

    /**
     * Shows the delivery variant: the count text fills the first string resource, the notice fills
     * the second, and the footer becomes visible. It declares Throwable because a failure inside a
     * reflectively invoked method is rethrown as its own cause, and lookup failures such as
     * ClassNotFoundException propagate unchanged.
     */
    public void setViewWithDataForDelivery(String sendMealTicketCountText, String deliveryPresentNoticeMessage) throws Throwable
    {
        // Resources are fetched reflectively; class and method names are decoded at runtime
        short firstClassBase = (short) (SeedSource.value() ^ 0x50a8);
        // 1842 is 0x732, so (~1842 & s | ~s & 0x732) is s XOR 0x732. Each character's code point
        // becomes an offset within its range through CodePointMapper and is shifted back by a
        // KeyTable entry XOR (base + position * step); with base 10 and step 5, position 2 uses
        // 20.
        int firstClassSeed = SeedSource.value();
        short firstClassStep = (short) (~1842 & firstClassSeed | ~firstClassSeed & 0x732);
        int[] firstClassChars = new int["".length()];
        StringCursor firstClassCursor = new StringCursor("");
        int firstClassLength = 0;
        while (firstClassCursor.hasNext())
        {
            int codePoint = firstClassCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short tableKey = KeyTable.keys[firstClassLength % KeyTable.keys.length];
            int shift = firstClassLength * firstClassStep + firstClassBase;
            firstClassChars[firstClassLength] = mapper.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
            // (n & 1) + (n | 1) is n + 1 for any n: for n = 3 it gives 1 + 3 = 4, and for n = 4 it
            // gives 0 + 5.
            firstClassLength = (firstClassLength & 1) + (firstClassLength | 1);
        }
        Class<?> firstOwner = Class.forName(new String(firstClassChars, 0, firstClassLength));
        int firstMethodSeed = MaskSource.value();
        // 6370 is 0x18e2 and 3801 is 0xed9, so the base and step are each a MaskSource value XOR
        // that constant.
        short firstMethodBase = (short) (~6370 & firstMethodSeed | ~firstMethodSeed & 0x18e2);
        int firstMethodStepSeed = MaskSource.value();
        short firstMethodStep = (short) (~3801 & firstMethodStepSeed | ~firstMethodStepSeed & 0xed9);
        int[] firstMethodChars = new int["".length()];
        StringCursor firstMethodCursor = new StringCursor("");
        int firstMethodLength = 0;
        while (firstMethodCursor.hasNext())
        {
            int codePoint = firstMethodCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            short tableKey = KeyTable.keys[firstMethodLength % KeyTable.keys.length];
            int shift = firstMethodBase + firstMethodBase + firstMethodLength * firstMethodStep;
            // (t | s) & (~t | ~s) is t XOR s, and here the key is added to the offset instead of
            // subtracted; the shift is twice the base plus position * step.
            firstMethodChars[firstMethodLength] = mapper.fromOffset(((tableKey | shift) & (~tableKey | ~shift)) + offset);
            firstMethodLength++;
        }
        // getMethod with an empty parameter array finds only a public no-argument method,
        // inherited ones included; NoSuchMethodException propagates to the caller.
        Method firstGetter = firstOwner.getMethod(new String(firstMethodChars, 0, firstMethodLength), new Class[0]);
        Object firstResources;
        try
        {
            firstGetter.setAccessible(true);
            firstResources = firstGetter.invoke(context, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
            // Unwraps the exception thrown by the invoked method so callers see that failure, not
            // InvocationTargetException.
            throw e.getCause();
        }
        // The count text fills the format placeholder of the first string resource.
        firstMessageView.setText(StringUtils2.toDisplayText(((Resources) firstResources).getString(R.string.mealticket_kickoff_home_send_bottom_sheet_0, sendMealTicketCountText)));

        int secondClassSeed = SaltSource.value();
        // -10848 is 0xffffd5a0, so the key is the SaltSource value XOR -10848. Each character then
        // subtracts key XOR position; key 0x10 at position 3 subtracts 0x13.
        short secondClassKey = (short) ((secondClassSeed | 0xffffd5a0) & (~secondClassSeed | ~-10848));
        int[] secondClassChars = new int["".length()];
        StringCursor secondClassCursor = new StringCursor("");
        int secondClassLength = 0;
        while (secondClassCursor.hasNext())
        {
            int codePoint = secondClassCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            secondClassChars[secondClassLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((secondClassKey | secondClassLength) & (~secondClassKey | ~secondClassLength)));
            secondClassLength++;
        }
        Class<?> secondOwner = Class.forName(new String(secondClassChars, 0, secondClassLength));
        int secondMethodSeed = SeedSource.value();
        // 4199 is 0x1067, so this is the seed XOR 0x1067. In the loop, (b & n) + (b | n) equals b
        // + n, so each offset gains base + position + shift; with base 5 at position 2 that is (0)
        // + (7) = 7 plus the shift.
        short secondMethodBase = (short) ((secondMethodSeed | 0x1067) & (~secondMethodSeed | ~4199));
        short secondMethodShift = (short) (SeedSource.value() ^ 0x40a5);
        int[] secondMethodChars = new int["".length()];
        StringCursor secondMethodCursor = new StringCursor("");
        int secondMethodLength = 0;
        while (secondMethodCursor.hasNext())
        {
            int codePoint = secondMethodCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            secondMethodChars[secondMethodLength] = mapper.fromOffset((secondMethodBase & secondMethodLength) + (secondMethodBase | secondMethodLength) + mapper.toOffset(codePoint) + secondMethodShift);
            secondMethodLength++;
        }
        Method secondGetter = secondOwner.getMethod(new String(secondMethodChars, 0, secondMethodLength), new Class[0]);
        Object secondResources;
        try
        {
            secondGetter.setAccessible(true);
            secondResources = secondGetter.invoke(context, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
        secondMessageView.setText(StringUtils2.toDisplayText(((Resources) secondResources).getString(R.string.mealticket_kickoff_home_send_bottom_sheet_1, deliveryPresentNoticeMessage)));

        // Visibility is set on every call, so whichever setter runs last decides whether the
        // footer shows.
        footerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the kick-off variant. sendMealTicketCountText must parse as an int, or
     * Integer.parseInt throws NumberFormatException before any text changes. Exactly zero selects
     * the alternative first message that takes only the user name; any other value, negatives
     * included, selects the one that also shows the count.
     */
    public void setViewWithDataForKickOff(String userName, String sendMealTicketCountText, String KickOffPresentNoticeMessage) throws Throwable
    {
        if (Integer.parseInt(sendMealTicketCountText) == 0)
        {
            int classSeed = MaskSource.value();
            // 23558 is 0x5c06, so the key is the MaskSource value XOR 0x5c06.
            short classKey = (short) ((classSeed | 0x5c06) & (~classSeed | ~23558));
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext())
            {
                int codePoint = classCursor.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                int sum = classKey;
                int carry = classLength;
                // Adds carry into sum without using +: XOR gives the carry-free sum and the
                // shifted AND gives the carries, repeated until none remain. For 5 + 3: 6 carry 2,
                // 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                while (carry != 0)
                {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                classChars[classLength] = mapper.fromOffset(offset - (tableKey ^ sum));
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> owner = Class.forName(new String(classChars, 0, classLength));
            int firstMethodSeed = OffsetSource.value();
            int secondMethodSeed = OffsetSource.value();
            // DualKeyDecoder takes two short keys; 10449 is 0x28d1 and 21887 is 0x557f, so each
            // key is an OffsetSource value XOR its constant.
            Method getter = owner.getMethod(DualKeyDecoder.decode("", (short) ((firstMethodSeed | 0x28d1) & (~firstMethodSeed | ~10449)),
                    (short) ((secondMethodSeed | 0x557f) & (~secondMethodSeed | ~21887))), new Class[0]);
            Object resources;
            try
            {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            firstMessageView.setText(StringUtils2.toDisplayText(((Resources) resources).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0_alter, userName)));
        } else
        {
            int classSeed = ShiftSource.value();
            // 15452 is 0x3c5c, so ShortKeyDecoder's key is the ShiftSource value XOR 0x3c5c.
            Class<?> owner = Class.forName(ShortKeyDecoder.decode("",
                    (short) (~15452 & classSeed | ~classSeed & 0x3c5c)));
            short methodKey = (short) (OffsetSource.value() ^ 0x6da3);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext())
            {
                int codePoint = methodCursor.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                int sum = methodKey;
                int carry = methodKey;
                // Starting sum and carry both at the key, this loop doubles it.
                while (carry != 0)
                {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (sum & key) + (sum | key) is sum + key, so each character subtracts three times
                // the key plus its position; key 4 at position 1 subtracts 13.
                methodChars[methodLength] = mapper.fromOffset(offset - ((sum & methodKey) + (sum | methodKey) + methodLength));
                methodLength++;
            }
            Method getter = owner.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object resources;
            try
            {
                getter.setAccessible(true);
                resources = getter.invoke(context, new Object[0]);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
            firstMessageView.setText(StringUtils2.toDisplayText(((Resources) resources).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_0, userName, sendMealTicketCountText)));
        }

        int classSeed = SaltSource.value();
        Class<?> owner = Class.forName(MaskedDecoder.decode("",
                (short) (~-18257 & classSeed | ~classSeed & ~0x4750)));
        short methodMask = (short) (OffsetSource.value() ^ 0x5ce2);
        int methodStepSeed = OffsetSource.value();
        // 6273 is 0x1881, so the step is an OffsetSource value XOR 0x1881; each character then
        // subtracts the mask XOR position * step.
        short methodStep = (short) ((methodStepSeed | 0x1881) & (~methodStepSeed | ~6273));
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext())
        {
            int codePoint = methodCursor.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int shift = methodLength * methodStep;
            methodChars[methodLength] = mapper.fromOffset(offset - (~methodMask & shift | ~shift & methodMask));
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        Method getter = owner.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
        Object resources;
        try
        {
            getter.setAccessible(true);
            resources = getter.invoke(context, new Object[0]);
        }
        catch (InvocationTargetException e)
        {
            throw e.getCause();
        }
        // The second message is set the same way for both count cases.
        secondMessageView.setText(StringUtils2.toDisplayText(((Resources) resources).getString(R.string.mealticket_kickoff_home_bring_bottom_sheet_1, KickOffPresentNoticeMessage)));

        // GONE also removes the footer's space from the layout, unlike INVISIBLE.
        footerView.setVisibility(View.GONE);
    }

    // Routes a numeric action id to the setters above
    public Object dispatch(int action, Object... args) throws Throwable
    {
        // The divisor is 0x586c8949 XOR a KeySource value, computed on each call, and % throws
        // ArithmeticException if it is zero. Only remainders 1 and 2 reach a setter; a negative
        // action yields a negative remainder and, like any other value, returns null with no
        // effect. Arguments are cast by position, so a wrong type throws ClassCastException and
        // too few throw ArrayIndexOutOfBoundsException.
        switch (action % (0x586c8949 ^ KeySource.value()))
        {
            case 1:
                setViewWithDataForDelivery((String) args[0], (String) args[1]);
                break;
            case 2:
                setViewWithDataForKickOff((String) args[0], (String) args[1], (String) args[2]);
                break;
            default:
                return null;
        }
        return null;
    }
}
