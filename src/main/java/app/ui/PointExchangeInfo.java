/*
 * A data holder for point exchange screen data, mapped from JSON by Gson through the
 * SerializedName keys. It holds an exchange rate block, a text for the exchanged points, the
 * chosen store country and currency, and lists of countries, currencies and stores. It implements
 * Serializable, so it can be Java-serialized. That succeeds only if every referenced object at
 * runtime, including list elements, is serializable too. Each getter and setter works on the same
 * public field directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointExchangeInfo implements Serializable {

    /**
     * Every key matches its field name, so renaming a Java field keeps the JSON contract only if
     * the annotation stays the same.
     */
    @SerializedName("exchangeRateInfo")
    public ExchangeInfo exchangeRateInfo;

    @SerializedName("exchangedPointText")
    public String exchangedPointText;

    @SerializedName("selectedStoreCountry")
    public CountryInfo selectedStoreCountry;

    @SerializedName("selectedCurrency")
    public CurrencyInfo selectedCurrency;

    @SerializedName("storeCountryList")
    public List<CountryInfo> storeCountryList;

    @SerializedName("currencyList")
    public List<CurrencyInfo> currencyList;

    @SerializedName("storeList")
    public List<MerchantInfo4> storeList;

    public ExchangeInfo getExchangeRateInfo() {
        return exchangeRateInfo;
    }

    public void setExchangeRateInfo(ExchangeInfo exchangeRateInfo) {
        this.exchangeRateInfo = exchangeRateInfo;
    }

    public String getExchangedPointText() {
        return exchangedPointText;
    }

    public void setExchangedPointText(String exchangedPointText) {
        this.exchangedPointText = exchangedPointText;
    }

    public CountryInfo getSelectedStoreCountry() {
        return selectedStoreCountry;
    }

    public void setSelectedStoreCountry(CountryInfo selectedStoreCountry) {
        this.selectedStoreCountry = selectedStoreCountry;
    }

    public CurrencyInfo getSelectedCurrency() {
        return selectedCurrency;
    }

    public void setSelectedCurrency(CurrencyInfo selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    public List<CountryInfo> getStoreCountryList() {
        return storeCountryList;
    }

    /**
     * The list reference is stored as given, with no copy. Later changes the caller makes to that
     * list show up here, and getters hand back the same instance.
     */
    public void setStoreCountryList(List<CountryInfo> storeCountryList) {
        this.storeCountryList = storeCountryList;
    }

    public List<CurrencyInfo> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<CurrencyInfo> currencyList) {
        this.currencyList = currencyList;
    }

    public List<MerchantInfo4> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<MerchantInfo4> storeList) {
        this.storeList = storeList;
    }

}
