package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of recently used names in the meal ticket recent-name dialog; a tap reports the row's member
 * to the listener set with setListener.
 */
public class TorreDexRecentAdapter extends PaymentItemAdapter {

    @Override
    public boolean isReversed() {
        return false;
    }

    @Override
    public int getItemTypeKey(int position) {
        return 0;
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        RecentNameViewHolder nameHolder = (RecentNameViewHolder) holder;
        MemberInfo member = (MemberInfo) this.getItemForPosition(position);
        nameHolder.nameText.setText(member.displayName);
        // The last row hides its bottom divider.
        nameHolder.bottomBar.setVisibility(this.getTypeBase() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int position) {
        return null;
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_meal_ticket_recent_select_dialog_item, parent, false);
        return new RecentNameViewHolder(view, this.isHeaderEnabled(), new RecentNameClickCallback(this));
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int position) {
        return null;
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public boolean isHeaderEnabled() {
        return false;
    }
}
