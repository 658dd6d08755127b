package app.ui;

import com.milevo.payapp.menu.addressbook.Contact;

/** Delete-button tap on one selected-contact chip. */
public interface ContactDeleteListener {
    void onContactClick(Contact contact);
}
