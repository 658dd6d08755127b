/*
 * Shows a list of certificate messages in a RecyclerView, one inflated history row per item. The
 * base-class hooks (createItem, bindItem) and the RecyclerView callbacks route to the same create
 * and bind methods, so either entry point yields the same rows. A row shows a month header when
 * its registration month differs from the row above. The adapter's own methods change the list by
 * clearing, replacing or appending, and notify a full data-set change.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.util.date.DateFormat;

import java.util.List;

public class CertificationHistoryAdapter extends ItemListAdapter5 {
    @Override // app.ui.ItemListAdapter5
    public void bindItem(SimpleViewHolder2 simpleViewHolder, int position) {
        bindHistoryItem((CalendarDayViewHolder) simpleViewHolder, position);
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override // app.ui.ItemListAdapter5
    public SimpleViewHolder2 createItem(ViewGroup parent, int type) {
        return createHistoryViewHolder(parent, type);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHistoryItem((CalendarDayViewHolder) viewHolder, i);
    }

    @Override // app.ui.ItemListAdapter5, androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHistoryViewHolder(viewGroup, i);
    }

    public CalendarDayViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        return new CalendarDayViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.certification_issue_history_item, parent, false));
    }

    /**
     * The month header shows on the first row and wherever the registration month differs from the
     * previous item's, and is hidden otherwise (0 is View.VISIBLE, 8 is View.GONE), so rows of one
     * month share a single header; months 3, 3, 4 give header, none, header.
     */
    public void bindHistoryItem(CalendarDayViewHolder viewHolder, int position) {
        CertificateMessage message = (CertificateMessage) getItem(position);
        if (position == 0) {
            CalendarDayViewHolder.getMonthText(viewHolder).setVisibility(0);
            viewHolder.monthText.setText(message.getMessage());
        } else if (((CertificateMessage) getItem(position - 1)).getRegistrationMonth() != message.getRegistrationMonth()) {
            CalendarDayViewHolder.getMonthText(viewHolder).setVisibility(0);
            viewHolder.monthText.setText(message.getMessage());
        } else {
            CalendarDayViewHolder.getMonthText(viewHolder).setVisibility(8);
        }
        // The stored timestamp is parsed with the year-month-day time-with-milliseconds pattern
        // and shown in the shorter year-month-day hour-minute form.
        viewHolder.dateText.setText(DateParser.reformat(message.registrationYmdt, DateFormat.YYYY_MM_DDTHH_mm_ss_SSS, DateFormat.YYYY_M_D_HH_MM));
        viewHolder.titleText.setText(message.title);
    }

    /**
     * Swaps in a whole new list; with null the old items are still cleared and the method returns
     * right after.
     */
    public void replaceItems(List<CertificateMessage> list) {
        this.items.clear();
        if (list == null) {
            return;
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the current ones; a null list is ignored and leaves the items
     * unchanged.
     */
    public void appendItems(List<CertificateMessage> list) {
        if (list == null) {
            return;
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
