/*
 * Opens a terms element's link in a web view when the element is clicked, with the element's
 * visible title as the page title.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.terms.agreement.SubTermsElement;

public class TermsLinkClickListener implements View.OnClickListener {

	public final SubTermsElement element;

	private Object dispatch(int op, Object... args)
	{
		switch (op % (0x586C8949 ^ SwitchSeed.value()))
		{
		case 7872:
			View view = (View) args[0];
			// A click on an element without a url does nothing; otherwise the title view's current
			// text and the url are passed to WebViewLauncher2 along with the element's context.
			if (element.url != null) {
				String charSequence = element.titleView.getText().toString();
				WebViewLauncher2.INSTANCE.invoke(element.getContext(), charSequence, element.url);
			}
			return null;
		default:
			return null;
		}
	}

	@Override
	public void onClick(View view) {
		dispatch(383902, view);
	}

	public TermsLinkClickListener(SubTermsElement term) {
		this.element = term;
	}

	public Object invokeOp(int op, Object... args) {
		return dispatch(op, args);
	}
}
