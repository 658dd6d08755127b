/*
 * Builds a date picker from year, month and day number pickers on top of DatePicker, and every
 * method and constructor here works by calling one private dispatch method with a fixed key.
 * dispatch reduces the key modulo a value computed at run time to pick a case, and hands any
 * unmatched case to the superclass invoke. The cases adapt the inherited calendar fields to a
 * locale, set picker bounds and values from currentDate, minDate and maxDate, and build label
 * arrays for months and years.
 */
package com.milevo.payapp.widget.picker.datepicker;

import android.view.ViewGroup;

import com.milevo.payapp.widget.picker.numberpicker.NPNumberPicker;

import app.ui.AppUtils2;
import app.ui.ApkCertLoader;
import app.ui.CharCodec;
import app.ui.Formatter2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.PlainFormatter;
import app.ui.RandomGenerator;
import app.ui.RegisterBank;
import app.ui.SeedGenerator;
import app.ui.SeedProvider;
import app.ui.Sha256Util;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.TextDecoder;
import app.ui.WeekdayDateFormatter;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class NPDatePicker extends DatePicker {
    /**
     * Set once in the static initializer below and shared by every instance.
     */
    public static final String decodedText;

    static {
        // The key mixes the value from SeedGenerator.getCachedInt() with a constant, so it is
        // fixed once this block has run.
        short key = (short) (SeedGenerator.getCachedInt() ^ 0xFFFFE8CF);
        // The array is sized by the source string's length, and length counts how many codes have
        // been written into it.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.charToValue(ch);
            // Each code is shifted by twice the key plus its position, within the value space of
            // the strategy chosen for that character, so equal characters at different positions
            // map to different codes.
            codes[length] = strategy.valueToChar(key + key + length + value);
            length++;
        }
        // Only the first length entries are used, in case fewer codes were written than the array
        // holds.
        decodedText = new String(codes, 0, length);
    }

    public NPDatePicker(ViewGroup root, int layoutResourceId) {
        super(root, layoutResourceId);
        // Runs after the superclass constructor, so the inherited pickers and calendars it may
        // touch already exist.
        initialize();
    }

    public NPDatePicker(ViewGroup root, int layoutResourceId, int datePickerType) {
        super(root, layoutResourceId, datePickerType);
        // Same setup as the two-argument constructor, with the picker type passed through to the
        // superclass.
        initialize();
    }

    private Object dispatch(int key, Object... params) {
        Object result = null;
        // The key is reduced to a small case number before dispatching.
        int index = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 2: {
                return new PlainFormatter();
            }

            case 3: {
                return new WeekdayDateFormatter();
            }

            case 5: {
                Locale locale = (Locale) params[0];
                // All four calendars are rebuilt for the new locale before anything below reads
                // them.
                calendar = getCalendarForLocale(calendar, locale);
                minDate = getCalendarForLocale(minDate, locale);
                maxDate = getCalendarForLocale(maxDate, locale);
                currentDate = getCalendarForLocale(currentDate, locale);

                // getActualMaximum(MONTH) is zero-based, so a calendar whose last month index is
                // 11 gives a monthCount of 12.
                monthCount = calendar.getActualMaximum(Calendar.MONTH) + 1;
                // The no-argument DateFormatSymbols uses the default locale, not the locale passed
                // in.
                shortMonths = new DateFormatSymbols().getShortMonths();

                // In numeric mode the names are replaced by one label per month, and the format
                // string is rebuilt on each pass.
                if (isNumericMonthMode()) {
                    shortMonths = new String[monthCount];
                    for (int i = 0; i < monthCount; i++) {
                        short formatKey = (short) (RandomGenerator.getSeedInt() ^ 0x728d);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.charToValue(ch);
                            codes[length] = strategy.valueToChar(formatKey + length + value);
                            length++;
                        }
                        // i + 1 makes the labels 1-based, so the first entry formats 1 and the
                        // twelfth formats 12 when monthCount is 12.
                        shortMonths[i] = String.format(new String(codes, 0, length), i + 1);
                    }
                }
                break;
            }

            case 6: {
                NPNumberPicker picker = (NPNumberPicker) params[0];
                int oldValue = (Integer) params[1];
                int newValue = (Integer) params[2];
                break;
            }

            case 12: {
                // Day picker values hold the whole date as one number built from year, month and day.
                if (currentDate.equals(this.minDate)) {
                    // At minDate the day range comes from both day bounds of currentDate, the
                    // month wheel runs from the current month to the calendar's last month, and
                    // wrapping is off on both wheels.
                    dayPicker.setMinValue(getMinDay(currentDate));
                    dayPicker.setMaxValue(getMaxDay(currentDate));
                    dayPicker.setWrapSelectorWheel(false);

                    monthPicker.setDisplayedValues(getDisplayedValues());
                    monthPicker.setMinValue(currentDate.get(Calendar.MONTH));
                    monthPicker.setMaxValue(currentDate.getActualMaximum(Calendar.MONTH));
                    monthPicker.setWrapSelectorWheel(false);
                } else if (currentDate.equals(this.maxDate)) {
                    String format = PayloadCodec.decodeStringWithKey("", (short) (KeyTable.getIntValue() ^ 0x48f4));
                    // At maxDate the lower day bound is built inline from the year, the 1-based
                    // month and the month's first day, with the month and day parts passed through
                    // the same format string.
                    dayPicker.setMinValue(Integer.parseInt(new StringBuilder().append(currentDate.get(Calendar.YEAR))
                                                                              .append(String.format(format, currentDate.get(Calendar.MONTH) + 1))
                                                                              .append(String.format(format, currentDate.getActualMinimum(Calendar.DAY_OF_MONTH)))
                                                                              .toString()));
                    dayPicker.setMaxValue(getMinDay(currentDate));
                    dayPicker.setWrapSelectorWheel(false);

                    monthPicker.setDisplayedValues(getDisplayedValues());
                    // The month wheel runs from the calendar's first month up to the current
                    // month.
                    monthPicker.setMinValue(currentDate.getActualMinimum(Calendar.MONTH));
                    monthPicker.setMaxValue(currentDate.get(Calendar.MONTH));
                    monthPicker.setWrapSelectorWheel(false);
                } else {
                    String format = AppUtils2.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 0xFFFF9C3F), (short) (SeedGenerator.getCachedInt() ^ 0xFFFFFC44));
                    // Between the limits the lower day bound uses day 1 of the current month, and
                    // the upper bound comes from getMaxDay.
                    dayPicker.setMinValue(Integer.parseInt(new StringBuilder().append(currentDate.get(Calendar.YEAR))
                                                                              .append(String.format(format, currentDate.get(Calendar.MONTH) + 1))
                                                                              .append(String.format(format, 1))
                                                                              .toString()));
                    dayPicker.setMaxValue(getMaxDay(currentDate));
                    dayPicker.setWrapSelectorWheel(false);

                    monthPicker.setDisplayedValues(getDisplayedValues());
                    monthPicker.setMaxValue(Calendar.DECEMBER);
                    monthPicker.setWrapSelectorWheel(false);
                    // Months before minDate's month are excluded only when the current year is
                    // minDate's year, and otherwise January is the lower bound.
                    if (currentDate.get(Calendar.YEAR) == minDate.get(Calendar.YEAR)) {
                        monthPicker.setMinValue(minDate.get(Calendar.MONTH));
                    } else {
                        monthPicker.setMinValue(Calendar.JANUARY);
                    }
                }

                // This replaces the labels set in each branch with the slice of shortMonths
                // between the month wheel's bounds, inclusive at both ends, so bounds 3 to 11 give
                // nine labels. It must run after the bounds are set because it reads them.
                monthPicker.setDisplayedValues(Arrays.copyOfRange(shortMonths, monthPicker.getMinValue(), monthPicker.getMaxValue() + 1));
                // The year bounds follow minDate and maxDate whichever branch ran above.
                yearPicker.setMinValue(minDate.get(Calendar.YEAR));
                yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
                yearPicker.setWrapSelectorWheel(false);

                // The values are set only after every bound, so each one is applied against the
                // final range.
                yearPicker.setValue(currentDate.get(Calendar.YEAR));
                monthPicker.setValue(currentDate.get(Calendar.MONTH));
                dayPicker.setValue(getMinDay(currentDate));
                yearPicker.setAllowInputTypeText();
                break;
            }

            case 29: {
                Calendar date = (Calendar) params[0];
                String format = ApkCertLoader.decodeStringWithKey("", (short) (SeedGenerator.getCachedInt() ^ 0xFFFFCDDB), (short) (SeedGenerator.getCachedInt() ^ 0xFFFFD1E5));
                // Joins the year, the formatted 1-based month and the formatted last day of the
                // month, then parses the text as one integer. A February in a leap year supplies
                // 29 as the day part.
                return Integer.parseInt(new StringBuilder().append(date.get(Calendar.YEAR))
                                                           .append(String.format(format, date.get(Calendar.MONTH) + 1))
                                                           .append(String.format(format, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
                                                           .toString());
            }

            case 30: {
                Calendar date = (Calendar) params[0];
                String format = Sha256Util.decodeString("", (short) (PcgRandom.nextLong() ^ 0xFFFFAE42), (short) (PcgRandom.nextLong() ^ 0xFFFFFFCB));
                // Same shape as the previous case, but it uses the date's own day of month, so it
                // encodes the given date itself.
                return Integer.parseInt(new StringBuilder().append(date.get(Calendar.YEAR))
                                                           .append(String.format(format, date.get(Calendar.MONTH) + 1))
                                                           .append(String.format(format, date.get(Calendar.DAY_OF_MONTH)))
                                                           .toString());
            }

            case 31: {
                // Always builds twelve labels whatever the calendar's month count, each one the
                // 1-based month number followed by a decoded suffix.
                String[] monthLabels = new String[12];
                for (int i = 0; i < 12; i++) {
                    monthLabels[i] = (i + 1) + StringDecoder.decodeWithKey("", (short) (CharCodec.computeIndexMask() ^ 0xffffc507));
                }
                return monthLabels;
            }

            case 32: {
                String[] values = (String[]) params[0];
                // Appends a suffix to each entry in place, so the caller's array is changed and is
                // also the one returned.
                for (int i = 0; i < values.length; i++) {
                    values[i] = values[i] + TextDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x865));
                }
                return values;
            }

            case 33: {
                int year = minDate.get(Calendar.YEAR);
                // The count is inclusive, so a minDate in 2020 and a maxDate in 2023 give four
                // labels, 2020 through 2023, each followed by a suffix built in the inner loop.
                int count = maxDate.get(Calendar.YEAR) - year + 1;
                String[] yearLabels = new String[count];
                for (int i = 0; i < count; i++) {
                    StringBuilder builder = new StringBuilder().append(year);
                    short suffixKey = (short) (SeedProvider.getSeed() ^ 0x7a7b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.charToValue(ch);
                        // Here the offset of twice the key plus the position is subtracted rather
                        // than added.
                        codes[length] = strategy.valueToChar(value - (suffixKey + suffixKey + length));
                        length++;
                    }
                    yearLabels[i] = builder.append(new String(codes, 0, length)).toString();
                    year++;
                }
                return yearLabels;
            }

            case 34: {
                // Hides the increment button on all three wheels and lets the year wheel accept
                // typed text.
                yearPicker.setInvisibleIncrementButton();
                monthPicker.setInvisibleIncrementButton();
                dayPicker.setInvisibleIncrementButton();
                yearPicker.setAllowInputTypeText();
                break;
            }

            default: {
                // The superclass receives the reduced index, not the original key.
                return super.invoke(index, params);
            }
        }
        return result;
    }

    private int getMinDay(Calendar selectedDate) {
        // The Integer returned by dispatch is unboxed here, so a null result would throw a
        // NullPointerException.
        return (Integer) dispatch(1067470, selectedDate);
    }

    private int getMaxDay(Calendar selectedDate) {
        return (Integer) dispatch(1176639, selectedDate);
    }

    private String[] getDisplayedValues() {
        return (String[]) dispatch(72811);
    }

    private String[] getYearLabels() {
        return (String[]) dispatch(1006823);
    }

    private String[] appendUnit(String[] values) {
        // Wrapping the array in an Object[] makes it reach dispatch as the single first parameter,
        // instead of being spread out as the varargs array itself.
        return (String[]) dispatch(327542, new Object[] {values});
    }

    private void initialize() {
        dispatch(921914);
    }

    @Override
    public Formatter2 createWeekdayFormatter() {
        return (Formatter2) dispatch(230473);
    }

    @Override
    public void onPickerValueChanged(NPNumberPicker picker, int oldValue, int newValue) {
        // The values are boxed into the params array in the order picker, old value, new value.
        dispatch(1128096, picker, oldValue, newValue);
    }

    @Override
    public void refreshPickers() {
        dispatch(109182);
    }

    @Override
    public Formatter2 createPlainFormatter() {
        return (Formatter2) dispatch(606502);
    }

    @Override
    public void applyLocale(Locale locale) {
        dispatch(691415, locale);
    }

    @Override
    public Object invoke(int key, Object... params) {
        // Calls that come through invoke, including those from the superclass, pass through the
        // same key reduction as the methods above.
        return dispatch(key, params);
    }
}
