/*
 * A LinearLayout that shows a confirmation title and an employee line for one Employee.
 * refreshViews fills both text views when the view is attached and again on every setEmployee.
 * Each text comes from a method that is looked up by reflection on a class named by a decoded
 * string and invoked on the view's context with a resource id and format arguments. The method
 * names are rebuilt one code point at a time from seeded keys, and any failure is rethrown
 * unchecked through sneakyThrow.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.mealticket.delivery.Employee;

import app.ui.ByteUtils2;
import app.ui.ByteUtils4;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Deprecated
public class MealTicketMasterConfirmView extends LinearLayout
{
    public static final String emptyText;

    // Decoded once at class load from seeded keys
    static
    {
        final int seed = SeedProviderT.value();
        // The key is SeedGenerator's value XORed with SeedProviderT's value and a constant.
        emptyText = ByteUtils4.decode("", (short) (SeedGenerator.value() ^ (seed ^ 0x1f2dda86)));
    }

    public Employee employee;
    public View contentView;
    public TextView titleView;
    public TextView employeeView;

    /**
     * Only the employee is stored and the views are bound here; the text is filled later, on
     * attach.
     */
    public MealTicketMasterConfirmView(Context context, Employee employee)
    {
        super(context);

        this.employee = employee;

        contentView = inflate(getContext(), ResourceIds6.layout.meal_ticket_master_confirm_view, this);
        titleView = contentView.findViewById(ResourceIds6.id.title_text_view);
        employeeView = contentView.findViewById(ResourceIds6.id.master_employee_text_view);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        refreshViews();
    }

    public Employee getEmployee()
    {
        return employee;
    }

    public void setEmployee(Employee employee)
    {
        this.employee = employee;
        refreshViews();
    }

    private void refreshViews()
    {
        try
        {
            // The method returns quietly if a view or the employee is missing, so
            // setEmployee(null) leaves the old text on screen.
            if(null == contentView || null == titleView || null == employeeView || null == employee)
            {
                return;
            }

            // Title text, formatted through a reflectively resolved method on the context
            final Context context = getContext();
            final int titleId = ResourceIds6.string.meal_ticket_master_confirm_title;
            final Object[] titleArgs = {employee.mEmployeeName};
            final int classSeed = RegisterBank.value();
            final Class<?> contextClass = Class.forName(ByteUtils2.decode("", (short) (classSeed ^ 0x55ba)));
            final Class<?>[] paramTypes = {int.class, Object[].class};
            final Object[] titleCallArgs = {titleId, titleArgs};
            final int methodSeed = RegisterBank.value();
            // offset and shift come from separate RegisterBank calls, and each call's result is
            // used on its own.
            final short offset = (short) (methodSeed ^ 0x4137);
            final short shift = (short) (RegisterBank.value() ^ 0x633c);
            final int[] codePoints = new int["".length()];
            final StringCursor cursor = new StringCursor("");
            int length = 0;
            while(cursor.hasNext())
            {
                final int codePoint = cursor.next();
                final ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                // Each code point becomes toInt(cp) - (offset + position) + shift; for example,
                // toInt 100 with offset 3, position 2 and shift 1 gives 100 - 5 + 1 = 96.
                codePoints[length] = strategy.fromInt(strategy.toInt(codePoint) - (offset + length) + shift);
                length++;
            }
            // getMethod finds only public methods, inherited ones included, whose parameters are
            // exactly int and Object[].
            final Method titleMethod = contextClass.getMethod(new String(codePoints, 0, length), paramTypes);
            final Object titleResult;
            try
            {
                titleMethod.setAccessible(true);
                titleResult = titleMethod.invoke(context, titleCallArgs);
            }
            catch(InvocationTargetException e)
            {
                // Unwrapping hands the invoked method's own exception to the outer catch rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            // If the result is not a String, the ClassCastException also goes to the outer catch.
            final String title = (String) titleResult;
            titleView.setText(StringUtils2.normalize(title));

            // Employee text, resolved the same way with a table-based key
            final Context valueContext = getContext();
            final int valueId = ResourceIds6.string.today_master_value;
            // The employee line is formatted with two arguments, name then number.
            final Object[] valueArgs = {employee.mEmployeeName, employee.mEmployeeNo};
            final int valueClassSeed = SecureSeed.value();
            final Class<?> valueClass = Class.forName(StringDecoder2.decode("",
                    (short) (valueClassSeed ^ 0x3bac), (short) (SecureSeed.value() ^ 0x7d64)));
            final Class<?>[] valueParamTypes = {int.class, Object[].class};
            final Object[] valueCallArgs = {valueId, valueArgs};
            final int valueMethodSeed = SeedProviderT.value();
            final short base = (short) (valueMethodSeed ^ 0xffffb145);
            final short step = (short) (SeedProviderT.value() ^ 0xffffd75f);
            final int[] valueCodePoints = new int["".length()];
            final StringCursor valueCursor = new StringCursor("");
            int index = 0;
            while(valueCursor.hasNext())
            {
                final int codePoint = valueCursor.next();
                final ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                final int decoded = strategy.toInt(codePoint);
                // The mask cycles through ShortTable by position; with a table of 4 entries,
                // position 5 uses entry 1.
                final short mask = ShortTable.values[index % ShortTable.values.length];
                // key grows linearly with position; with step 2 and base 10, position 3 gives 16,
                // and mask XOR key is subtracted from the code point.
                final int key = index * step + base;
                valueCodePoints[index] = strategy.fromInt(decoded - (mask ^ key));
                index++;
            }
            final Method valueMethod = valueClass.getMethod(new String(valueCodePoints, 0, index), valueParamTypes);
            final Object valueResult;
            try
            {
                valueMethod.setAccessible(true);
                valueResult = valueMethod.invoke(valueContext, valueCallArgs);
            }
            catch(InvocationTargetException e)
            {
                throw e.getCause();
            }
            final String value = (String) valueResult;
            employeeView.setText(value);
        }
        catch(Throwable thrown)
        {
            // Every throwable, checked ones included, leaves unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
