/*
 * Click handler for an agree-to-all control in a terms view. It flips the all-checked flag, pushes
 * the new value to every term row, applies the state to the view and notifies an optional
 * listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickElement;
import com.milevo.payapp.menu.campus.customviews.TermsAgreementOnClickView;

public class TermsAgreementClickListener2 implements View.OnClickListener {

	public final TermsAgreementOnClickView view;

	private Object handleTermsClick(int dispatchKey, Object... args) {
		int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
		switch (id) {
			case 7872:
					View view2 = (View) args[0];
				this.view.allChecked2 = !this.view.allChecked2;

				TermsAgreementOnClickView view = this.view;
				boolean allChecked = view.allChecked2;

				int childCount = view.termsField.getChildCount();
				// Every child of termsField must be a TermsAgreementOnClickElement, or the cast
				// fails.
				for (int i = 0; i < childCount; i++) {
					((TermsAgreementOnClickElement) view.termsField.getChildAt(
							i)).setChecked(allChecked);
				}

				view = this.view;
				// This runs after the rows are updated, so the view state matches its children.
				TermsAgreementOnClickView.applyCheckedState(view, view.allChecked2);

				// The listener is optional; with none set, the click ends after the view update.
				if (this.view.allCheckedChangeListener == null) {
					return null;
				}

				this.view.allCheckedChangeListener.refresh();
				return null;
			default:
				return null;
		}
	}

	@Override
	public void onClick(View v) {
		handleTermsClick(250472, v);
	}

	public TermsAgreementClickListener2(TermsAgreementOnClickView view) {
		this.view = view;
	}

	public Object dispatch(int callSite, Object... args) {
		return handleTermsClick(callSite, args);
	}
}
