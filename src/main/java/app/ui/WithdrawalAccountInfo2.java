/*
 * Gson-mapped, Serializable holder for the realTimeChargingOnYn value and the withdrawal account
 * name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalAccountInfo2 implements Serializable {

	@SerializedName("realTimeChargingOnYn")
	public String realTimeChargingOnYn;

	@SerializedName("withdrawalAccountName")
	public String withdrawalAccountName;
}
