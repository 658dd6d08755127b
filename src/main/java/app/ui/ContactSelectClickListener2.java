/*
 * Click listener for a round contact item that passes the Contact stored in the item's tag to the
 * item's delete listener, if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.addressbook.Contact;
import com.milevo.payapp.menu.addressbook.multi.ContactSelectItemRoundView;

public class ContactSelectClickListener2 implements View.OnClickListener {
    public final ContactSelectItemRoundView view;

    public ContactSelectClickListener2(ContactSelectItemRoundView contactSelectItemRoundView) {
        this.view = contactSelectItemRoundView;
    }

    @Override
    public void onClick(View view) {
        if (this.view.deleteListener != null) {
            // The tag is cast to Contact, so the item must carry a Contact or null tag; any other
            // tag type throws ClassCastException.
            this.view.deleteListener.onContactClick((Contact) this.view.getTag());
        }
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            // Only a remainder of 7872 after the KeyTable-derived modulus reaches onClick, which
            // casts args[0] to View.
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
