/*
 * Receives event-list results for MembershipEventListActivity and switches the screen between the
 * list and an empty view. showEventList gives the list to the activity's adapter, refreshes it and
 * shows the list. onFail passes a code to showEmptyState, whose only acting branch hides the list
 * and shows the no_event message when the code's remainder modulo a MersenneRandom-mixed value
 * matches.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipEventListActivity;

import java.util.List;

public class MembershipEventListPresenter implements EventListCallback {
    public final MembershipEventListActivity activity;

    public MembershipEventListPresenter(MembershipEventListActivity membershipEventListActivity) {
        this.activity = membershipEventListActivity;
    }

    private Object showEmptyState(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                this.activity.eventList.setVisibility(View.GONE);
                this.activity.emptyView.setVisibility(View.VISIBLE);
                this.activity.emptyView.showMessage(this.activity.getString(R.string.no_event));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFail() {
        showEmptyState(602424);
    }

    public Object invoke(int code, Object... args) {
        return showEmptyState(code, args);
    }

    @Override
    public void showEventList(List<EventBanner2> list) {
        MembershipEventAdapter2 membershipEventAdapter2 = this.activity.adapter;
        // The adapter keeps a reference to the caller's list, not a copy, and notifyDataSetChanged
        // makes it redraw from that list.
        membershipEventAdapter2.items = list;
        membershipEventAdapter2.notifyDataSetChanged();
        this.activity.emptyView.setVisibility(View.GONE);
        this.activity.eventList.setVisibility(View.VISIBLE);
    }
}
