/*
 * Clears the email text of a terms email view when clicked. The click goes through the index-based
 * dispatcher. Its clearing case sets the text to empty and then moves focus out of the field, and
 * any other reduced index returns null with no effect.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class EmailClearClickListener implements View.OnClickListener
{

    public final TermsEmailEditTextView emailView;

    public EmailClearClickListener(TermsEmailEditTextView emailView)
    {
        this.emailView = emailView;
    }

    // Routes calls by index; the index is reduced by a runtime key before the lookup.
    private Object dispatch( int index, Object... args ) {
        switch (index % (0x586c8949 ^ MersenneRandom.seed())) {
            case 7872:
            {
                View view = (View) args[0];
                emailView.editText.setText("");
                emailView.setEditFocusOut();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick( View view )
    {
        this.dispatch( 396032, view );
    }

    /**
     * Exposes the same dispatcher to outside callers, and every case returns null.
     */
    public Object invoke( int index, Object... args ) {
        return dispatch( index, args );
    }
}
