/*
 * Button listener for the terms bottom sheet: a positive click hands the currently checked terms
 * to the sheet's listener, and a negative click does nothing.
 */
package app.ui;

import com.milevo.payapp.widget.common.terms.TermsBottomSheetView;

import java.util.List;

public class TermsBottomSheetListener implements DialogButtonListener2 {
    public final TermsBottomSheetView view;

    public TermsBottomSheetListener(TermsBottomSheetView view) {
        this.view = view;
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onClickPositiveButton() {
        // With no listener set, the checked terms are not read at all.
        if (view.termsListener != null) {
            List<String> checkedTerms = view.termsAdapter.getCheckedTerms();

            view.termsListener.onTermsChecked(checkedTerms);
        }
    }
}
