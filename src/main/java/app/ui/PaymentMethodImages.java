/*
 * Holds three image URLs for a payment method, read from the JSON keys badgeImageUrl,
 * paymentMethodImageUrl and simpleLogoImageUrl, and can be stored with Java serialization.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodImages implements Serializable {
	
	@SerializedName("badgeImageUrl")
	public String badgeImageUrl;
	
	@SerializedName("paymentMethodImageUrl")
	public String paymentMethodImageUrl;
	
	@SerializedName("simpleLogoImageUrl")
	public String simpleLogoImageUrl;

	public String getSimpleLogoImageUrl() {
		return simpleLogoImageUrl;
	}

	public void setBadgeImageUrl(String badgeImageUrl) {
		this.badgeImageUrl = badgeImageUrl;
	}

	public void setPaymentMethodImageUrl(String paymentMethodImageUrl) {
		this.paymentMethodImageUrl = paymentMethodImageUrl;
	}

	public void setSimpleLogoImageUrl(String simpleLogoImageUrl) {
		this.simpleLogoImageUrl = simpleLogoImageUrl;
	}

	/**
	 * Remainder 1 returns the simple logo URL; 2, 3 and 4 set the badge, payment-method and
	 * simple-logo URLs from args[0] and return null; any other remainder returns null.
	 */
	public Object dispatch(int code, Object... args) {
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				return getSimpleLogoImageUrl();
			case 2:
				setBadgeImageUrl((String) args[0]);
				return null;
			case 3:
				setPaymentMethodImageUrl((String) args[0]);
				return null;
			case 4:
				setSimpleLogoImageUrl((String) args[0]);
				return null;
			default:
				return null;
		}
	}
}
