/*
 * Declares a list fragment of ReceivableOrder items with only a default constructor.
 */
package app.ui;

public class ExchangeRateBase extends BaseListFragment<ReceivableOrder> {
    public ExchangeRateBase() {
        super();
    }
}
