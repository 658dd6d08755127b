/*
 * Relays item selection and deselection from a receiver list to the presenter's selectListener,
 * along with the ReceiverSearchMyList at that position. Both events use dispatchEvent, whose case
 * comes from the remainder of an op code by a ClassCapability-derived divisor.
 */
package app.ui;

import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverSearchCallback3 implements ItemSelectionListener5 {
    public final ReceiverPhoneAdapter presenter;

    public ReceiverSearchCallback3(ReceiverPhoneAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        dispatchEvent(24905, new Object[]{Integer.valueOf(position)});
    }

    @Override
    public void onItemDeselected(int position) {
        dispatchEvent(86078, new Object[]{Integer.valueOf(position)});
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchEvent(op, args);
    }

    private Object dispatchEvent(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 645:
                int selectedPosition = ((Integer) args[0]).intValue();
                // The item lookup and its cast happen before the listener check, so both run even
                // when no listener will receive them.
                ReceiverSearchMyList selectedItem = (ReceiverSearchMyList) this.presenter.getItemForPosition(selectedPosition);
                // With no selectListener set, the event is dropped silently.
                if (this.presenter.selectListener == null) {
                    return null;
                }
                this.presenter.selectListener.onReceiverSelected(selectedPosition, selectedItem);
                return null;
            case 1168:
                int deselectedPosition = ((Integer) args[0]).intValue();
                ReceiverSearchMyList deselectedItem = (ReceiverSearchMyList) this.presenter.getItemForPosition(deselectedPosition);
                // Deselection mirrors selection, calling onReceiverDeselected with the same
                // position and item lookup.
                if (this.presenter.selectListener == null) {
                    return null;
                }
                this.presenter.selectListener.onReceiverDeselected(deselectedPosition, deselectedItem);
                return null;
            default:
                return null;
        }
    }
}
