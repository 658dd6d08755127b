/*
 * Callback contract for a picked contact, plus a code-routed dispatch entry point.
 */
package app.ui;

import com.milevo.payapp.menu.addressbook.Contact;

public interface ContactSelectCallback {
    void onContactSelected(final Contact contact);

    Object dispatch(int methodId, Object... args);
}
