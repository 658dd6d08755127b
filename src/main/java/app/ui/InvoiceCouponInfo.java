/*
 * Gson model for a coupon entry, with JSON keys mapped to fields by SerializedName. The getters
 * and setters are plain field access. gaData has a setter but no getter. dispatch maps reduced ids
 * 1 to 6 to the getters and 7 to 13 to the setters. It returns the getter's value or null, and
 * couponAmount comes back boxed as Long.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class InvoiceCouponInfo {

	@SerializedName("biText")
	public String businessText;
	
	@SerializedName("biUrl")
	public String businessUrl;
	
	@SerializedName("mrcCode")
	public String merchantCode;
	
	@SerializedName("amtUnit")
	public String amountUnit;
	
	@SerializedName("typeText")
	public String typeText;

	/**
	 * A primitive long, so a key absent from the JSON leaves 0 rather than null.
	 */
	@SerializedName("couponAmt")
	public long couponAmount;

	@SerializedName("gaData")
	public GaEventData gaData;

	public void setGaData(GaEventData gaData) {
		this.gaData = gaData;
	}

	public String getBusinessText() {
		return businessText;
	}

	public void setBusinessText(String businessText) {
		this.businessText = businessText;
	}

	public String getBusinessUrl() {
		return businessUrl;
	}

	public void setBusinessUrl(String businessUrl) {
		this.businessUrl = businessUrl;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public String getTypeText() {
		return typeText;
	}

	public void setTypeText(String typeText) {
		this.typeText = typeText;
	}
	public String getAmountUnit() {
		return amountUnit;
	}

	public void setAmountUnit(String amountUnit) {
		this.amountUnit = amountUnit;
	}

	public long getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(long couponAmount) {
		this.couponAmount = couponAmount;
	}

	public Object dispatch(int id, Object... args) {
		Object result = null;
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				result = getAmountUnit();
				break;
			case 2:
				result = getBusinessText();
				break;
			case 3:
				result = getBusinessUrl();
				break;
			case 4:
				result = getCouponAmount();
				break;
			case 5:
				result = getMerchantCode();
				break;
			case 6:
				result = getTypeText();
				break;
			case 7:
				setAmountUnit((String) args[0]);
				break;
			case 8:
				setBusinessText((String) args[0]);
				break;
			case 9:
				setBusinessUrl((String) args[0]);
				break;
			case 10:
				// The cast needs a boxed Long; an Integer argument throws ClassCastException.
				setCouponAmount((Long) args[0]);
				break;
			case 11:
				setGaData((GaEventData) args[0]);
				break;
			case 12:
				setMerchantCode((String) args[0]);
				break;
			case 13:
				setTypeText((String) args[0]);
				break;
			default:
				return null;
		}
		return result;
	}
}
