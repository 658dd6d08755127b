/*
 * Callback contract through which implementers receive an EmployeeWithDate value.
 */
package app.ui

import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate

interface EmployeeListener {
    fun onEmployeeChanged(employee: EmployeeWithDate)
}
