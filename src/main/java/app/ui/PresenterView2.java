/*
 * Declares the cancel, retry, select, deselect and done callbacks for a loan-product page view.
 */
package app.ui;

public interface PresenterView2 extends PageView<NoticeSink> {
    void onCancel();

    void onRetry();

    void onSelect(LoanProductInfo product);

    void onDeselect(LoanProductInfo product);

    void onDone();

    @Override
    Object dispatch(int _opaque1, Object... _opaque2);
}
