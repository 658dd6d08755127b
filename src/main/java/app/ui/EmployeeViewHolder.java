/*
 * Binds one EmployeeWithDate row of a RecyclerView list. The constructor looks up the three text
 * views and registers the holder as its item's click listener, setEmployee stores the row and
 * fills the texts, and a click hands the stored row to the adapter's itemClickListener. Taps
 * before setEmployee has run are ignored, because onClick needs a bound employee.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;

public class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final EmployeeListAdapter adapter;
    public TextView employeeNameText;
    public TextView employeeNoText;
    public TextView dateText;
    public EmployeeWithDate employee;

    public EmployeeViewHolder(EmployeeListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);

        employeeNameText = itemView.findViewById(ResourceIds6.id.employee_name_text_view);
        employeeNoText = itemView.findViewById(ResourceIds6.id.employee_no_text_view);
        dateText = itemView.findViewById(ResourceIds6.id.date_text_view);
    }

    @Override
    public void onClick(View view) {
        // The adapter's listener is read at click time, so one assigned after this holder was
        // created still gets clicks, and a null listener simply drops the tap.
        if (employee != null && adapter.itemClickListener != null)
            adapter.itemClickListener.onEmployeeSelected(employee);
    }

    public EmployeeWithDate getEmployee() {
        return employee;
    }

    /**
     * employee must be non-null, since its getters and mDate are read right away to fill the three
     * views.
     */
    public void setEmployee(EmployeeWithDate employee) {
        this.employee = employee;
        employeeNameText.setText(employee.getEmployeeName());
        employeeNoText.setText(employee.getEmployeeNo());
        dateText.setText(employee.mDate);
    }

    // Routes call ids from the generic entry point to the methods above.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 43:
                return getEmployee();
            case 44:
                setEmployee((EmployeeWithDate) os[0]);
                return null;
            case 7872:
                onClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }
}
