package app.ui;

import android.widget.CheckBox;

import com.milevo.payapp.menu.addressbook.Contact;

public class ContactCheckListener implements ItemCheckListener {
    public final ContactListAdapter owner;

    public ContactCheckListener(ContactListAdapter contactListAdapter) {
        owner = contactListAdapter;
    }

    private Object process(int height, Object... args) {
        switch (height % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 1021:
                int position = (int) args[0];
                boolean isChecked = (boolean) args[1];
                CheckBox checkBox = (CheckBox) args[2];
                if (owner.multiSelectMode) {
                    ContactListAdapter contactListAdapter = owner;
                    // position must be a valid index into the adapter's contacts list, or get
                    // throws.
                    Contact contact = contactListAdapter.contacts.get(position);
                    ContactSelectCallback callback = contactListAdapter.itemDecoration;
                    // With no callback set, a check in multi-select mode has no effect.
                    if (callback != null) {
                        callback.onContactSelected(contact);
                    }
                } else {
                    ContactListAdapter.onCheckChanged(owner, position, isChecked, checkBox);
                }
                break;
        }
        return null;
    }

    @Override
    public void onItemChecked(int position, boolean isChecked, CheckBox checkBox) {
        process(328531, position, isChecked, checkBox);
    }

    @Override
    public Object dispatch(int height, Object... args) {
        return process(height, args);
    }
}
