/*
 * Gson model for one order sheet entry. Each field is read from the JSON key of the same name, and
 * paymentAmount arrives as text rather than as a number.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class OrderSheetInfo {
	@SerializedName("corporationManageKey")
	public String corporationManageKey;
	@SerializedName("description")
	public String description;
	@SerializedName("formattedServiceNo")
	public String formattedServiceNo;
	@SerializedName("paymentAmount")
	public String paymentAmount;
	@SerializedName("title")
	public String title;
}
