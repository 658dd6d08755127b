/*
 * Gson-mapped holder for the currencyList array whose getter never hands out a null list;
 * subclasses supply dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class CurrencyListResponse implements Serializable {
    @SerializedName("currencyList")
    public List<CurrencyInfo2> currencies;

    /**
     * Replaces a missing list with a new empty one and keeps it, so items added to the returned
     * list stay in the response. A later setCurrencies(null) is undone on the next call.
     */
    public List<CurrencyInfo2> getCurrencies() {
        if (this.currencies == null) {
            this.currencies = new ArrayList<>();
        }

        return this.currencies;
    }

    public void setCurrencies(List<CurrencyInfo2> currencies) {
        this.currencies = currencies;
    }

    public abstract Object dispatch(int id, Object... args);
}
