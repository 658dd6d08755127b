/*
 * Handles the membership list response for the simple edit screen. On success with a non-empty
 * list, it builds a MembershipEditAdapter with a presenter and attaches an ItemTouchHelper driven
 * by MembershipSwipeCallback. It then sets a vertical layout manager and item animation durations,
 * installs the adapter and calls refreshMembership. Parse errors are only printed; a request
 * failure shows a network error dialog.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.membership.edit.MembershipSimpleEditActivity;

import java.util.List;

public class MembershipSimpleEditCallback2 extends AbstractSafeCallback {
    public final MembershipSimpleEditActivity activity;

    public MembershipSimpleEditCallback2(MembershipSimpleEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // A response not marked success, a null or failed parse, or an empty list leaves the
        // screen untouched and shows no message.
        if (response.success) {
            try {
                StringListResponse membershipResponse = (new GsonBuilder()).create().fromJson(response.body, StringListResponse.class);
                if (membershipResponse != null && membershipResponse.isSuccess()) {
                    List<String> membershipList = membershipResponse.result;
                    if (membershipList != null && membershipList.size() > 0) {
                        activity.adapter = new MembershipEditAdapter(membershipList, new MembershipSimpleEditPresenter(activity));

                        // The swipe callback needs the adapter, so the adapter is created and
                        // stored on the activity first.
                        ItemTouchHelper.Callback callback = new MembershipSwipeCallback(activity.adapter);

                        activity.touchHelper = new ItemTouchHelper(callback);
                        activity.touchHelper.attachToRecyclerView(activity.recyclerView);

                        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                        RecyclerView.ItemAnimator animator = activity.recyclerView.getItemAnimator();
                        // Durations are in milliseconds: removals animate longest, moves and
                        // changes briefly, and additions appear at once.
                        animator.setRemoveDuration(300);
                        animator.setMoveDuration(100);
                        animator.setAddDuration(0);
                        animator.setChangeDuration(100);

                        activity.recyclerView.setAdapter(activity.adapter);

                        MembershipSimpleEditActivity.refreshMembership(activity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEventFail(ApiResponse27 response) {
        // Shows the generic alert title with the network error text, passing true for both flags.
        AlertDialogHelper.showWithCancelFlags(activity, activity.getString(ResourceIds6.string.alertdialog_title), activity.getString(ResourceIds6.string.common_error_network), true, true);
    }
}
