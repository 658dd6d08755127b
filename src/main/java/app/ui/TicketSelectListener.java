/*
 * Forwards a choice made in the recent-meal-ticket list to the list view's selection listener, by
 * way of dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.deliverable.widget.MealTicketRecentSelectDialogListView;

public class TicketSelectListener implements EventCallback7 {

    public final MealTicketRecentSelectDialogListView listView;

    /**
     * Constructor
     *
    **/
    public TicketSelectListener(MealTicketRecentSelectDialogListView listView) {
        this.listView = listView;
    }

    @Override
    public void onEvent(int position, DispatchingBase item) {
        // The position is autoboxed into the varargs array; the branch reads it but only the item
        // reaches the listener.
        dispatch(279620, position, item);
    }

    public Object dispatchCall(int code, Object... arguments) {
        return dispatch(code, arguments);
    }

    public Object dispatch(int code, Object... arguments) {
        switch (code % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 630:
            
                int position = (Integer) arguments[0];
            
                // The item is cast to MemberInfo, so any other DispatchingBase subtype throws
                // ClassCastException.
                MemberInfo ticket = (MemberInfo) arguments[1];
            
                // With no listener registered, the selection is dropped without error.
                if (listView.selectedListener != null) {
                    listView.selectedListener.onItemSelected(ticket);
                }
            
                break;
        
        }
        return null;
    }


}
