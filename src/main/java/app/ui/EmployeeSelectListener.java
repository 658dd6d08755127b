/*
 * Callback for a chosen employee with date, alongside the opcode dispatch entry these types share.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;

public interface EmployeeSelectListener
{
    Object dispatch(int opcode,Object ...args);

	void onEmployeeSelected(EmployeeWithDate employee);
}
