package com.milevo.payapp.widget.picker.datepicker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

import app.ui.DatePickerListener;
import app.ui.Formatter2;
import app.ui.NumberPickerListener;

import java.util.Calendar;
import java.util.Locale;

// Spinner date picker: year, month and day number pickers in one row added to the given root.
// Subclasses fill the pickers (refreshPickers) and set up the month names (applyLocale).
public abstract class DatePicker implements NumberPickerListener {
    public Calendar calendar;
    public Calendar minDate;
    public Calendar maxDate;
    public Calendar currentDate;
    public int monthCount;
    public String[] shortMonths;
    public NPNumberPicker yearPicker;
    public NPNumberPicker monthPicker;
    public NPNumberPicker dayPicker;
    public DatePickerListener listener;

    public DatePicker(ViewGroup root, int layoutResourceId) {
        this(root, layoutResourceId, 0);
    }

    public DatePicker(ViewGroup root, int layoutResourceId, int datePickerType) {
        Context context = root.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = new NPNumberPicker(context);
        monthPicker = new NPNumberPicker(context);
        dayPicker = new NPNumberPicker(context);
        for (NPNumberPicker picker : new NPNumberPicker[] {yearPicker, monthPicker, dayPicker}) {
            picker.setOnValueChangedListener(this);
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);

        applyLocale(Locale.getDefault());
        minDate.clear();
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.clear();
        maxDate.set(2100, Calendar.DECEMBER, 31);
    }

    public void setMinDate(long minDateMillis) {
        minDate.setTimeInMillis(minDateMillis);
        setDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        refreshPickers();
    }

    public void setMaxDate(long maxDateMillis) {
        maxDate.setTimeInMillis(maxDateMillis);
        setDate(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        refreshPickers();
    }

    public void initDate(int year, int month, int dayOfMonth, DatePickerListener listener) {
        setDate(year, month, dayOfMonth);
        refreshPickers();
        this.listener = listener;
    }

    private void setDate(int year, int month, int dayOfMonth) {
        currentDate.clear();
        currentDate.set(year, month, 1);
        currentDate.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (currentDate.before(minDate)) {
            currentDate.setTimeInMillis(minDate.getTimeInMillis());
        } else if (currentDate.after(maxDate)) {
            currentDate.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    @Override
    public void onValueChanged(NPNumberPicker picker, int oldValue, int newValue) {
        onPickerValueChanged(picker, oldValue, newValue);
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        if (picker == yearPicker) {
            year = newValue;
        } else if (picker == monthPicker) {
            month = newValue;
        } else {
            // day picker values are whole dates: yyyyMMdd
            year = newValue / 10000;
            month = newValue / 100 % 100 - 1;
            day = newValue % 100;
        }
        setDate(year, month, day);
        refreshPickers();
        if (listener != null) {
            listener.onDateSet(this, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    public Calendar getCalendarForLocale(Calendar oldCalendar, Locale locale) {
        Calendar newCalendar = Calendar.getInstance(locale);
        if (oldCalendar != null) {
            newCalendar.setTimeInMillis(oldCalendar.getTimeInMillis());
        }
        return newCalendar;
    }

    public boolean isNumericMonthMode() {
        return Character.isDigit(shortMonths[Calendar.JANUARY].charAt(0));
    }

    public Object invoke(int key, Object... params) {
        return null;
    }

    public abstract Formatter2 createWeekdayFormatter();

    public abstract Formatter2 createPlainFormatter();

    public abstract void onPickerValueChanged(NPNumberPicker picker, int oldValue, int newValue);

    public abstract void refreshPickers();

    public abstract void applyLocale(Locale locale);
}
