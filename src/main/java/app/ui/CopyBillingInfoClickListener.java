/*
 * Click listener that passes the billing info table's contact text, with the table's context, to
 * ActivityLauncher7.openTextScreen.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopUseCompleteBillingInfoTableView;

public class CopyBillingInfoClickListener implements View.OnClickListener {

    public final GiftShopUseCompleteBillingInfoTableView view;

    public CopyBillingInfoClickListener(GiftShopUseCompleteBillingInfoTableView view) {
        this.view = view;
    }

    private Object copyText(int id, Object... args) {
        // action codes are reduced by a key-derived modulus before dispatch
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                // Null and empty text are both skipped, so nothing opens for a blank contact
                // field. The clicked view argument is never read, and the text is fetched again
                // for each check and for the call.
                if (view.contactTextView.getText() != null && !view.contactTextView.getText().toString().isEmpty()) {
                    ActivityLauncher7.openTextScreen(view.getContext(), view.contactTextView.getText().toString());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        copyText(
                1172352,
                v
        );
    }

    public Object dispatch(int id, Object... args) {
        return copyText(id, args);
    }
}
