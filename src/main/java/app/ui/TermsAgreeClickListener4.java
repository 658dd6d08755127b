/*
 * Click handler on the terms agreement popup that toggles its agree checkbox.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.view.TermsAgreePopupView;

public final class TermsAgreeClickListener4
implements View.OnClickListener {
    public final TermsAgreePopupView popupView;

    public TermsAgreeClickListener4(TermsAgreePopupView termsAgreePopupView) {
        this.popupView = termsAgreePopupView;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)objectArray[0];
                // toggle flips whatever the current state is, so two clicks in a row leave the
                // checkbox as it was.
                this.popupView.agreeCheckBox.toggle();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handle(80652, view);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
