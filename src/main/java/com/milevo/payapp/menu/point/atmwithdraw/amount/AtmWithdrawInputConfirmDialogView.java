/*
 * Shows the confirmation for an ATM point withdrawal through five TextViews: title, current
 * points, fee, charge amount and account. Every constructor calls initViews, which inflates the
 * layout and binds those fields before setDialogText can use them. setDialogText formats each
 * amount with AmountFormatter plus a shared decoded suffix, and builds the title by reflectively
 * calling a method on the view's Context with the title string resource and the formatted amount.
 * Both go through dispatch0, which picks a case from the selector reduced modulo a value mixed
 * with MersenneRandom.nextInt(), and either may throw whatever that path raises.
 */
package com.milevo.payapp.menu.point.atmwithdraw.amount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.AmountFormatter;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.ResourceIds6;
import app.ui.StringCursor;
import app.ui.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AtmWithdrawInputConfirmDialogView extends FrameLayout {
    public static final String TAG;
    /**
     * Bound by the layout inflation in initViews; all five stay null if that step fails.
     */
    public TextView accountText;
    public TextView amountText;
    public TextView feeText;
    public TextView myPointText;
    public TextView titleText;

    static {
        // Decodes the constant from its encoded form.
        int mask = ~1908533428 & 0x4f91da9f | ~1334958751 & 0x71c1e8b4;
        int base = 0x32f1b392 ^ 0x68e14b4c;
        // stepMask is base XOR 1511033814, written with OR, AND and NOT.
        int stepMask = (base | 0x5a108bd6) & (~base | ~1511033814);
        // The key is the SecureSeed value XOR a constant mixed from mask; getSeed is read again
        // below for the step.
        short key = (short) (SecureSeed.getSeed() ^ (~1045432979 & mask | ~mask & 0x3e500a93));
        int seed = SecureSeed.getSeed();
        short step = (short) ((seed | stepMask) & (~seed | ~stepMask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
            // XOR binds looser than multiplication, so this adds (length * step) ^ key; with step
            // 3 and key 5, index 2 adds 6 ^ 5 = 3.
            chars[length] = strategy.transform(strategy.measure(nextChar) + (length * step ^ key));
            length++;
        }
        TAG = new String(chars, 0, length);
    }

    /**
     * dispatch0 declares Throwable because of its reflective branch, so every constructor must
     * declare it too.
     */
    public AtmWithdrawInputConfirmDialogView(Context context) throws Throwable {
        super(context);
        initViews(context);
    }
    public AtmWithdrawInputConfirmDialogView(Context context, AttributeSet attributeSet) throws Throwable {
    super(context, attributeSet);
        initViews(context);
    }
    public AtmWithdrawInputConfirmDialogView(Context context, AttributeSet attributeSet, int defStyleAttr) throws Throwable {
    super(context, attributeSet, defStyleAttr);
        initViews(context);
    }
    private Object dispatch0(int selector, Object... args) throws Throwable {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                int amount = ((Integer) args[0]).intValue();
                int myPoint = ((Integer) args[1]).intValue();
                int fee = ((Integer) args[2]).intValue();
                int chargeAmount = ((Integer) args[3]).intValue();
                String account = (String) args[4];
                TextView titleView = this.titleText;
                Context context = getContext();
                int titleRes = ResourceIds6.string.point_atm_withdraw_charge_confirm_dialog_title;
                // Only the requested amount goes into the title; the other three amounts are shown
                // in their own views below.
                StringBuilder titleBuilder = new StringBuilder().append(AmountFormatter.formatObject(Integer.valueOf(amount)));
                // Decodes the suffix appended to every amount.
                int suffixSeed = SeedGenerator.getCachedInt();
                // Key and step are each a fresh SeedGenerator value XOR a constant, truncated to a
                // short.
                short suffixKey = (short) ((suffixSeed | 21988) & (~suffixSeed | ~21988));
                int suffixStepSeed = SeedGenerator.getCachedInt();
                short suffixStep = (short) ((suffixStepSeed | 8291) & (~suffixStepSeed | ~8291));
                int[] suffixChars = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int nextChar = suffixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // ShortTable.values is cycled by position, so with a four-entry table the
                    // character at index 5 uses entry 1.
                    short tableValue = ShortTable.values[suffixLength % ShortTable.values.length];
                    // This subtracts the table value XOR (index * step + key), whereas the owner
                    // name below adds its mix.
                    suffixChars[suffixLength] = strategy.transform(strategy.measure(nextChar) - (tableValue ^ (suffixLength * suffixStep + suffixKey)));
                    suffixLength++;
                }
                Object[] formatArgs = new Object[1];
                // Built once and reused for the title argument and for all three amount views.
                String suffix = new String(suffixChars, 0, suffixLength);
                formatArgs[0] = titleBuilder.append(suffix).toString();
                // Decodes the class whose method formats the title.
                short ownerKey = (short) (SeedGenerator.getCachedInt() ^ 3646);
                int ownerStepSeed = SeedGenerator.getCachedInt();
                short ownerStep = (short) ((ownerStepSeed | 9011) & (~ownerStepSeed | ~9011));
                int[] ownerChars = new int["".length()];
                StringCursor ownerCursor = new StringCursor("");
                int ownerLength = 0;
                while (ownerCursor.hasNext()) {
                    int nextChar = ownerCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    short tableValue = ShortTable.values[ownerLength % ShortTable.values.length];
                    // The key counts twice plus index times step, and the sum is XORed with the
                    // table entry before being added.
                    int mixed = ownerKey + ownerKey + ownerLength * ownerStep;
                    ownerChars[ownerLength] = strategy.transform(strategy.measure(nextChar) + (mixed ^ tableValue));
                    ownerLength++;
                }
                Class<?> owner = Class.forName(new String(ownerChars, 0, ownerLength));
                // getMethod matches exactly an int followed by an Object array, so the named
                // method must be public with that signature or NoSuchMethodException is thrown.
                Class[] parameterTypes = {int.class, Object[].class};
                // The format arguments travel as one Object[] element, so the single formatted
                // amount reaches the method as its array parameter.
                Object[] arguments = {Integer.valueOf(titleRes), formatArgs};
                // Decodes the name of the formatting method.
                int memberSeed = KeyTable.getIntValue();
                short memberKey = (short) ((memberSeed | 23682) & (~memberSeed | ~23682));
                int[] memberChars = new int["".length()];
                StringCursor memberCursor = new StringCursor("");
                int memberLength = 0;
                while (memberCursor.hasNext()) {
                    int nextChar = memberCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                    // Each character of the member name has key XOR index subtracted from it.
                    memberChars[memberLength] = strategy.transform(strategy.measure(nextChar) - (memberKey ^ memberLength));
                    memberLength++;
                }
                Method method = owner.getMethod(new String(memberChars, 0, memberLength), parameterTypes);
                Object invoke;
                try {
                    method.setAccessible(true);
                    // The Context is the receiver, so it must be an instance of owner or invoke
                    // throws IllegalArgumentException.
                    invoke = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping rethrows the invoked method's own exception, so callers see it
                    // rather than the reflection wrapper.
                    throw e.getCause();
                }
                // The result is cast to String and turned into styled text before display.
                titleView.setText(StringUtils2.toStyledText((String) invoke));
                this.myPointText.setText(AmountFormatter.formatObject(Integer.valueOf(myPoint)) + suffix);
                this.feeText.setText(AmountFormatter.formatObject(Integer.valueOf(fee)) + suffix);
                this.amountText.setText(AmountFormatter.formatObject(Integer.valueOf(chargeAmount)) + suffix);
                this.accountText.setText(account);
                return null;
            case 6:
                // Inflates into this view itself, so the lookups below search its new children.
                inflate((Context) args[0], ResourceIds6.layout.widget_atm_withdraw_input_confirm_dialog_view, this);
                this.titleText = (TextView) findViewById(ResourceIds6.id.titleTxt);
                this.myPointText = (TextView) findViewById(ResourceIds6.id.chargeMyPointTxt);
                this.feeText = (TextView) findViewById(ResourceIds6.id.chargePointFeeTxt);
                this.amountText = (TextView) findViewById(ResourceIds6.id.chargePointAmountTxt);
                this.accountText = (TextView) findViewById(ResourceIds6.id.chargePointAccountTxt);
                return null;
            default:
                return null;
        }
    }
    /**
     * Runs from each constructor, before any call to setDialogText could reach the fields.
     */
    private void initViews(Context context) throws Throwable {
        dispatch0(521596, context);
    }
    /**
     * The three amounts are shown through AmountFormatter with the decoded suffix; the account
     * string is shown as given.
     */
    public void setDialogText(int amount, int myPoint, int fee, int chargeAmount, String account) throws Throwable {
        dispatch0(327511, amount, myPoint, fee, chargeAmount, account);
    }
    public Object dispatch(int selector, Object... args) throws Throwable {
        return dispatch0(selector, args);
    }
}
