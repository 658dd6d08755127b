/*
 * Date picker callback that reports the chosen year, month and day, plus a dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.widget.picker.datepicker.DatePicker;

public interface DatePickerListener {
    void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth);

    Object dispatch(int i, Object... objArr);
}
