/*
 * Collects the fields of a credit info finance record through chained setters, each returning the
 * same builder, then hands itself to the CreditInfoFinance constructor in build. dispatch reaches
 * build and most setters from a numeric id.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.state.CreditInfoFinance;
import com.milevo.payapp.model.creditinfo.state.CreditInfoFinanceDetail;

import java.util.List;

public final class CreditInfoFinanceBuilder {
    public String issuer;
    public String financeCode;
    public String financeName;
    public String currency;
    public long amount;
    public List<CreditInfoFinanceDetail> details;
    public String reference;

    public CreditInfoFinanceBuilder setIssuer(String issuer) {
        this.issuer = issuer;
        return this;
    }

    public CreditInfoFinanceBuilder setFinanceCode(String financeCode) {
        this.financeCode = financeCode;
        return this;
    }

    public CreditInfoFinanceBuilder setFinanceName(String financeName) {
        this.financeName = financeName;
        return this;
    }

    public CreditInfoFinanceBuilder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public CreditInfoFinanceBuilder setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list remain
     * visible through details.
     */
    public CreditInfoFinanceBuilder setDetails(List<CreditInfoFinanceDetail> details) {
        this.details = details;
        return this;
    }

    public CreditInfoFinanceBuilder setReference(String reference) {
        this.reference = reference;
        return this;
    }

    /**
     * Passes this builder itself, with null as the second argument. Each call creates a new
     * CreditInfoFinance.
     */
    public CreditInfoFinance build() {
        return new CreditInfoFinance(this, null);
    }

    /**
     * Remainder 1 builds; 2, 3 and 5 to 8 call the matching setter with args[0] and return the
     * builder. setAmount unboxes a Long, so an Integer argument throws ClassCastException.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1:
                return build();
            case 2:
                return setAmount((Long) args[0]);
            case 3:
                return setIssuer((String) args[0]);
            case 5:
                return setReference((String) args[0]);
            case 6:
                return setFinanceCode((String) args[0]);
            case 7:
                return setFinanceName((String) args[0]);
            case 8:
                return setCurrency((String) args[0]);
            default:
                return null;
        }
    }
}
