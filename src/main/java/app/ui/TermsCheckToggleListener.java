/*
 * Click listener that inverts the checked state of the SubTermsElement's checkbox on each tap,
 * through a keyed private method.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.agreement.SubTermsElement;

public class TermsCheckToggleListener implements View.OnClickListener {
    public final SubTermsElement element;

    public TermsCheckToggleListener(final SubTermsElement element) {
        this.element = element;
    }

    @Override
    public void onClick(final View view) {
        this.toggleCheck(177692, view);
    }

    private Object toggleCheck(final int n, final Object... array) {
        // Only a remainder of 7872 from n modulo (0x586c8949 XOR MersenneRandom.nextInt())
        // toggles; the view is not used, and because the new state is the inverse of the current
        // one, two taps restore the original state.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                final View view = (View)array[0];
                this.element.checkBox.setChecked(!this.element.checkBox.isChecked());
                return null;
            }
            default:
                return null;
        }
    }

	public Object dispatch(int i, Object... args) {
		return toggleCheck(i, args);
	}
}
