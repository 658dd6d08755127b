/*
 * Holds one currency entry (country code, currency code, display name and image URL) as a
 * Gson-mapped, Serializable bean with plain getters and setters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 통화 정보
 *
 * 국가 코드, 통화 코드, 통화 명칭, 이미지 URL
 */

public class CurrencyInfo implements Serializable {
    /**
     * Each SerializedName repeats the field name, so renaming a Java field keeps the JSON key,
     * while editing the annotation changes what Gson reads and writes.
     */
    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("currency")
    public String currency;

    @SerializedName("currencyName")
    public String currencyName;

    @SerializedName("imageUrl")
    public String imageUrl;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
