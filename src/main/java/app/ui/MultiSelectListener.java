package app.ui;

import com.milevo.payapp.menu.addressbook.Contact;

// The multi-select contact screen's side of its contact list: the confirm bar's state and a picked contact
// (the members MultiSelectContactActivity implements)
public interface MultiSelectListener {
    void setConfirmTextColor(int color);

    void setConfirmCountVisible(boolean visible);

    void setConfirmEnabled(boolean enabled);

    void setConfirmCountText(String contactCount);

    void setConfirmVisible(boolean visible);

    void onContactSelected(Contact contact);

    Object dispatchCall(int i, Object... args);
}
