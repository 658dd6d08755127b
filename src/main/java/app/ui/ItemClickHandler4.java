/*
 * Item click listener that starts online auto payment for the clicked string. onItemClick boxes
 * its arguments into dispatch, whose case pulls the controller, activity, membership and callback
 * from the ColorListHolder. It hands them, together with the item, to OnlineAutoPayLauncher and an
 * AutoPayResultListener.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class ItemClickHandler4 implements AdapterView.OnItemClickListener {
    public final ColorListHolder owner;
    public final ArrayList items;
    public final ListAdapter2 holder;

    public ItemClickHandler4(ColorListHolder colorListHolder, ArrayList arrayList, ListAdapter2 listAdapter2) {
        owner = colorListHolder;
        items = arrayList;
        holder = listAdapter2;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
        dispatch(190075, adapterView, view, Integer.valueOf(position), Long.valueOf(id));
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8125: {
                AdapterView adapterView = (AdapterView) args[0];
                View view = (View) args[1];
                int position = ((Integer) args[2]).intValue();
                ((Long) args[3]).longValue();
                // position indexes the list given at construction, so it must be below that list's
                // size.
                String item = (String) items.get(position);
                AutoPayController controller = owner.owner;
                Activity activity = owner.owner.activity;
                MembershipInfo membership = owner.data;
                SelectionCallback callback = owner.callback;
                // Built around this handler and handed to the result listener.
                AdapterRefreshCallback refreshCallback = new AdapterRefreshCallback(this);
                // The shared controller's pending request is cleared and its in-progress flag set
                // before the activity is started and the result listener is built.
                controller.pendingRequest = null;
                controller.inProgress = true;
                OnlineAutoPayLauncher.startOnlineAutoPayActivity(activity, controller.autoPayService, membership.getMembershipId(), membership.membershipName, item,
                        new AutoPayResultListener(controller, membership, item, activity, callback, refreshCallback));
                return null;
            }
            default:
                return null;
        }
    }
}
