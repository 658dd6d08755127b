/*
 * Handles an alias edit result for the host dialog: a failure shows a toast, and a success clears
 * focus from the search input and hides the keyboard.
 */
package app.ui;

/**
 * Callback for membership alias edit results.
 */
public class MembershipEditCallback implements EditResultCallback {
    public final BankSearchKeyListener host;

    public MembershipEditCallback(BankSearchKeyListener dialog) {
        this.host = dialog;
    }

    @Override
    public void onFail() {
        CustomToast.makeWithResourceId(host.context, ResourceIds6.string.membership_self_edit_msg_applied_alias_fail,
                0).show();
    }

    @Override
    public void onSuccess() {
        // Focus is cleared first, then the keyboard is hidden for the same view.
        host.searchBinding.searchInput.clearFocus();
        SoftInputHelper.hideKeyboardForView(host.searchBinding.searchInput);
    }
}
