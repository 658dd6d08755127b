/*
 * Click handler that flips the held checkbox and rewrites the description view's content
 * description to match. The description joins a fixed one-month popup text with a checked or
 * unchecked phrase, so accessibility services read the new state after each click.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class TermsCheckToggleListener2 implements View.OnClickListener {
    public final HostFragment4 context;
    public final CheckBox checkBox;
    public final TextView descriptionView;
    public TermsCheckToggleListener2(HostFragment4 context, CheckBox checkBox, TextView descriptionView) {
        this.context = context;
        this.checkBox = checkBox;
        this.descriptionView = descriptionView;
    }

    @Override
    public void onClick(View v) {
        dispatch(371772,v);

    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex, args);
    }

    private Object dispatch(int obfuscatedIndex, Object... args) {
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The checkbox is toggled first so that the isChecked call below sees the new
                // state; in the reverse order the description would report the previous state.
                this.checkBox.setChecked(!this.checkBox.isChecked());
                // For example, an unchecked box becomes checked, so the description becomes the
                // one-month text followed by the checked phrase.
                this.descriptionView.setContentDescription(
                        new StringBuilder()
                                .append(this.context.getString(AppResources5.string.payco_certification_disable_popup_one_month_text))
                                .append(this.checkBox.isChecked() ? this.context.getString(AppResources5.string.terms_checked_description)
                                        : this.context.getString(AppResources5.string.terms_unchecked_description))
                                .toString());
                return null;
        }
        return null;
    }
}
