/*
 * Handles clicks on one terms-agreement row by passing its fixed position, the holder's checkbox
 * view, and the agreement type and URL to the host presenter's onRowClick.
 */
package app.ui;

import android.view.View;

public class RowClickListener2 implements View.OnClickListener {
    public final TermsAgreementViewHolder5 owner;
    /**
     * Final and captured when the listener is created, so each click reports that row index.
     */
    public final int position;

    public RowClickListener2(TermsAgreementViewHolder5 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                owner.host.presenter.onRowClick(position, owner.checkboxView, owner.termsInfo.agreementType, owner.termsInfo.agreementUrl);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(214082, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
