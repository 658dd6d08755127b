/*
 * RecyclerView adapter for editing a list of MembershipTarget cards. Each card is bound by
 * CustomCardViewHolder and gets a stable id from its membership code. onProgress moves a card from
 * one position to another and reports the move, and onComplete joins all membership codes with a
 * separator and shows them through the listener's toast. submitAlias checks an alias before it
 * sends the update request. items starts unset, and getItemCount treats null as empty.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.RoundRectView;

import java.util.Collections;
import java.util.List;

public class SearchRequestSender
extends RecyclerView.Adapter
implements ProgressCallback4 {

    public static final int PAGE_SIZE = 20;

    public List<String> ids;
    public MembershipEditView listener;
    public List<MembershipTarget> items;

    /**
     * Stable ids are turned on here, so getItemId must return a value that stays the same for each
     * card.
     */
    public SearchRequestSender(List<String> ids, MembershipEditView listener) {
        this.ids = ids;
        this.listener = listener;
        setHasStableIds(true);
    }

    // Moves an item by swapping it step by step towards the target position.
    @Override
    public void onProgress(int curr, int total) {
        // Example: curr 1, total 3 swaps (1,2) and then (2,3), so the card ends at 3 and the cards
        // that were at 2 and 3 each move back by one. curr 3, total 1 runs the mirror loop, and
        // equal positions swap nothing.
        if (curr < total) {
            for (int i = curr; i < total; i++) {
                Collections.swap(this.items, i, i + 1);
            }
        } else {
            for (int i = curr; i > total; i--) {
                Collections.swap(this.items, i, i - 1);
            }
        }
        // Called after the list is reordered, so the adapter's positions match the data it
        // reports.
        notifyItemMoved(curr, total);
    }

    @Override
    public void onComplete() {
        List<MembershipTarget> list = this.items;
        if (list != null && list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            boolean first = true;
            // The separator is added before every code except the first, so codes A, B, C join as
            // A, separator, B, separator, C.
            for (MembershipTarget card : this.items) {
                if (first) {
                    first = false;
                } else {
                    builder.append(ApkCertLoader.decodeString("", (short)(KeyTable.getIntValue() ^ 0x1D31)));
                }
                builder.append(card.membershipCode);
            }
            String result = builder.toString();
            // No toast is shown when the joined text is empty.
            if (!TextUtils.isEmpty(result)) {
                this.listener.showToast(result);
            }
        }
    }

    /**
     * An empty or null alias gets a toast and a click on the line view, and no request is sent.
     * Otherwise the card's name is cleared and the update is sent with a PinInputCallback that
     * holds the adapter, card, alias, line view and failure callback.
     */
    public static void submitAlias(SearchRequestSender adapter, Context context, MembershipTarget card, EditText lineView, String alias, AdapterCallback onFailCallback) {
        if (TextUtils.isEmpty(alias)) {
            CustomToast.makeWithResourceId(context, R.string.membership_self_edit_msg_applied_empty_alias_set, 0).show();
            lineView.performClick();
            return;
        }
        card.setMembershipName("");
        ActivityRouter.requestAliasUpdate(context, new RequestParams3(), card.membershipCode, alias, card.membershipGradeColor, new PinInputCallback(adapter, card, alias, lineView, onFailCallback));
    }

    private void openEditor(Context context, MembershipTarget card, RoundRectView anchorView, String initialValue, AdapterCallback onDone) {
        ActivityRouter.requestAliasUpdate(context, new RequestParams3(), card.getEventIngYn(), card.membershipName, initialValue, new ProfileColorUpdater(this, card, initialValue, anchorView, onDone));
    }

    @Override
    public int getItemCount() {
        List<MembershipTarget> list = this.items;
        // Returns 0 while items is null or empty, so no position is ever requested from a missing
        // list.
        return (list == null || list.isEmpty()) ? 0 : this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Two codes with equal hash codes get the same id.
        return this.items.get(position).membershipCode.hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CustomCardViewHolder)holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_item_for_edit, parent, false);
        return new CustomCardViewHolder(this, itemView);
    }

}
