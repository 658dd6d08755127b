/*
 * Gson-mapped loan request holding an employee number and a requested amount; the getters read
 * them through dispatch, where remainder 1 selects employeeNo and remainder 2 selects
 * requestedAmount.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class LoanRequest {

	@SerializedName("employeeNo")
	public String employeeNo;
	
	@SerializedName("requestedAmount")
	public int requestedAmount;
	
	public Object dispatch(int a, Object... args) {
		switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: 
			return employeeNo;
		case 2:
			return requestedAmount;
		}
		return null;
	}

	public String getEmployeeNo() {
		return (String) dispatch(145561);
	}

	public int getRequestedAmount() {
		return (int) dispatch(1006792);
	}
}
