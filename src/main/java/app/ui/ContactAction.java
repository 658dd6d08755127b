package app.ui;

import com.milevo.payapp.menu.addressbook.Contact;

/** Told when a contact is taken out of the selected-contacts strip. */
public interface ContactAction {
    void deselect(Contact contact);

    default Object dispatch(int opcode, Object... args) {
        return null;
    }
}
