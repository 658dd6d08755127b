/*
 * Click listener for a terms row in IntroTermsActivity. Each click flips the selected state of
 * checkView and reports the new state, with the held TermsAgreement2, to an optional
 * TermsCheckListener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.milevo.payapp.menu.terms.IntroTermsActivity;

public class ToggleClickListener2 implements View.OnClickListener {
    public final IntroTermsActivity activity;
    public final ImageView checkView;
    public final TermsCheckListener listener;
    public final TermsAgreement2 terms;

    public ToggleClickListener2(IntroTermsActivity introTermsActivity, ImageView imageView, TermsCheckListener termsCheckListener, TermsAgreement2 termsAgreement2) {
        this.activity = introTermsActivity;
        this.checkView = imageView;
        this.listener = termsCheckListener;
        this.terms = termsAgreement2;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                {
                    // The new state comes from what the view currently shows: unselected becomes
                    // true and selected becomes false.
                    boolean selected = !this.checkView.isSelected();
                    this.checkView.setSelected(selected);
                    // A null listener is allowed; the check mark still toggles, but nobody is
                    // told.
                    if (this.listener != null) {
                        // Called after setSelected, so the listener sees the view already updated.
                        this.listener.onTermsChecked(this.terms, selected);
                    }
                    break;
                }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(383902, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
