/*
 * Result callback for an invoice theme-detail request that drives the presenter's view. onChanged,
 * onActionOne, onActionTwo and onActionWithCode each pass a call id to handleCall. The success
 * case hides progress, shows the theme detail and, when one is present, the invoice date list. The
 * error cases hide progress and show the message they receive. Every case hides progress first, so
 * progress stops whichever path runs.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.model.entity.DetailSimpleThemeResult;

public class InvoiceDetailPresenterCallback implements ChangeCallback {
    public final InvoiceCallbackPresenter presenter;

    public InvoiceDetailPresenterCallback(InvoiceCallbackPresenter invoiceCallbackPresenter) {
        this.presenter = invoiceCallbackPresenter;
    }

    // Routes each callback by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 944:
                // Requires a non-null result, because its date list is read directly after it is
                // shown.
                DetailSimpleThemeResponse detailSimpleThemeResponse = (DetailSimpleThemeResponse) objArr[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showThemeDetail(detailSimpleThemeResponse.result);
                DetailSimpleThemeResult detailSimpleThemeResult = detailSimpleThemeResponse.result;
                // The date list is shown only when it is non-null and has at least one entry; an
                // empty or missing list skips showInvoiceDateList.
                if (detailSimpleThemeResult.getInvoiceDateList() != null && detailSimpleThemeResult.getInvoiceDateList().size() > 0) {
                    this.presenter.view.showInvoiceDateList(detailSimpleThemeResult.getInvoiceDateList());
                }
                return null;
            case 1007:
                ((Integer) objArr[0]).intValue();
                String str3 = (String) objArr[1];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(str3);
                return null;
            case 1069:
                String str2 = (String) objArr[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(str2);
                return null;
            // Handled the same way as the other error cases: the message is shown unchanged.
            case 2345:
                String str4 = (String) objArr[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorMessage(str4);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChanged(DetailSimpleThemeResponse detailSimpleThemeResponse) {
        handleCall(389104, detailSimpleThemeResponse);
    }

    @Override
    public void onActionOne(String str) {
        handleCall(98109, str);
    }

    @Override
    public void onActionTwo(String str) {
        handleCall(1081915, str);
    }

    @Override
    public void onActionWithCode(int i, String str) {
        handleCall(971407, Integer.valueOf(i), str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
