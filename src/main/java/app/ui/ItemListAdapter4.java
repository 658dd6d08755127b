/*
 * Feeds a RecyclerView of account entries for a point charge account dialog. getItemCount,
 * onCreateViewHolder and onBindViewHolder pass their arguments to handle, which sizes the list,
 * inflates AccountSelectorHolder rows, and binds icon, name, badge and click handling. The holder
 * reads context and selectedPosition back from this adapter through its listener field.
 */
package app.ui;

import cq.AccountEntry;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter4 extends RecyclerView.Adapter {

    public Context context;
    public List<AccountEntry> items;
    public ActionCallback9 callback;
    // position shown in bold
    public int selectedPosition;

    public ItemListAdapter4(Context context, List<AccountEntry> list, ActionCallback9 eVar, int i) {
        this.context = context;
        this.items = list;
        this.callback = eVar;
        this.selectedPosition = i;
    }

    private Object handle(int i, Object... objArr) {
        int gT = i % (0x586c8949 ^ MersenneRandom.nextInt());
        Object obj = null;
        switch (gT) {
            case 5:
                return Integer.valueOf(this.items.size());
            case 22:
                AccountSelectorHolder ed = (AccountSelectorHolder) ((RecyclerView.ViewHolder) objArr[0]);
                int intValue = ((Integer) objArr[1]).intValue();
                // The position indexes items directly, so it must lie between 0 and size minus 1.
                AccountEntry accountEntry = (AccountEntry) this.items.get(intValue);
                ImageLoader2.getInstance().loadImage(ed.listener.context, ed.bankIcon, accountEntry.getBiImageUrl());
                // Typeface style 1 is bold and 0 is normal, so only the row at selectedPosition is
                // bold; e.g. with selectedPosition 2, only the third row is bold.
                if (ed.listener.selectedPosition == intValue) {
                    ed.nameText.setTypeface(null, 1);
                } else {
                    ed.nameText.setTypeface(null, 0);
                }
                ed.nameText.setText(accountEntry.getPaymentMethodName());
                // A fresh ItemClickHandler per bind captures this entry and position, so a
                // recycled row never keeps the previous item's handler.
                ed.itemView.setOnClickListener(new ItemClickHandler(ed, accountEntry, intValue));
                String str = accountEntry.getAllianceBadgeImageUrl();
                // TextUtils.isEmpty treats a null URL like an empty one, so the badge is shown
                // (visibility 0) and loaded only for a non-empty URL and is otherwise gone (8).
                if (!TextUtils.isEmpty(str)) {
                    ed.badgeView.setVisibility(0);
                    ImageLoader2.getInstance().loadImage(ed.listener.context, ed.badgeView, str);
                    break;
                } else {
                    ed.badgeView.setVisibility(8);
                    break;
                }
            case 24:
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is passed only for layout parameters.
                obj = new AccountSelectorHolder(this, LayoutInflater.from(this.context).inflate(ResourceIds6.layout.widget_point_atm_charge_account_dialog_view_item, (ViewGroup) objArr[0], false));
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public int getItemCount() {
        return ((Integer) handle(363905, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handle(1091722, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handle(606524, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
