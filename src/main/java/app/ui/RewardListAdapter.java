/*
 * ListView adapter that shows CouponTradeInfo rows with mall name, trade status, registration time
 * and user commission. Each BaseAdapter callback and each of the two helpers passes a fixed opcode
 * and its arguments into one switch. The cases clear the list, set HTML-aware text, count items,
 * look up an item or id, or bind a row view. All cases share the items list, which may be null:
 * count and lookup treat null as empty, while binding indexes the list directly.
 */
package app.ui;

import app.AppResources5;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class RewardListAdapter extends BaseAdapter {
    public boolean enabled = true;
    /**
     * The constructor stores the caller's list reference, and clearItems empties that same list in
     * place.
     */
    public ArrayList<CouponTradeInfo> items;
    public volatile boolean active = true;

    public RewardListAdapter(ArrayList<CouponTradeInfo> items) {
        this.items = items;
    }

    private Object dispatchAdapter(int opcode, Object... args) {
        Object result = null;
        // The case is the opcode's remainder modulo a value derived from MersenneRandom.nextInt();
        // a remainder that matches no case leaves result null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Clearing tolerates a null list, and the notify call runs in both cases so the
                // view refreshes.
                if (this.items != null) {
                    this.items.clear();
                }
                notifyDataSetChanged();
                break;
            case 2:
                TextView textView = (TextView) args[0];
                String data = (String) args[1];
                try {
                    // Null or empty data sets an empty string. Other data is parsed as HTML and
                    // stored as spannable, so markup such as bold tags shows styled.
                    if (!TextUtils.isEmpty(data)) {
                        textView.setText(Html.fromHtml(data), TextView.BufferType.SPANNABLE);
                    } else {
                        textView.setText("");
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    textView.setText(data);
                    break;
                }
            case 3610:
                ArrayList<CouponTradeInfo> alList = this.items;
                // A null list and an empty list both count as 0, so the list view shows no rows
                // before data arrives.
                if (alList != null && alList.size() > 0) {
                    result = Integer.valueOf(this.items.size());
                } else {
                    result = 0;
                }
                break;
            case 4325:
                int itemIndex = ((Integer) args[0]).intValue();
                ArrayList<CouponTradeInfo> alList2 = this.items;
                // An out-of-range position, for example -1 or size, returns null instead of
                // throwing.
                if (alList2 != null && itemIndex >= 0 && itemIndex < alList2.size()) {
                    result = this.items.get(itemIndex);
                    break;
                }
                result = null;
                break;
            case 4330:
                // The row id is the position widened to long; position 3 gives id 3L.
                result = Long.valueOf((long) ((Integer) args[0]).intValue());
                break;
            case 6022:
                int targetPosition = ((Integer) args[0]).intValue();
                View existingView = (View) args[1];
                // A recycled view is reused when the list passes one, and a new row is inflated
                // only when it is null.
                result = existingView;
                ViewGroup list = (ViewGroup) args[2];
                // Unlike the lookup case, this reads the list with no null or bounds check, so the
                // position must be valid.
                CouponTradeInfo targetItem = this.items.get(targetPosition);
                if (result == null) {
                    // Inflated with no parent, so the row is not attached here; the list adds the
                    // returned view itself.
                    existingView = LayoutInflater.from(list.getContext()).inflate(AppResources5.layout.reward_list_item, null);
                    result = existingView;
                }
                TextView txtMallName = (TextView) ViewFinder.findViewById(existingView, AppResources5.id.txt_mall_name);
                TextView txtTradeStatus = (TextView) ViewFinder.findViewById(existingView, AppResources5.id.txt_trade_status);
                TextView txtTradeRegisterYmdt = (TextView) ViewFinder.findViewById(existingView, AppResources5.id.txt_trade_register_ymdt);
                TextView txtUserCommission = (TextView) ViewFinder.findViewById(existingView, AppResources5.id.txt_user_commission);
                txtMallName.setText(targetItem.mallName);
                // Status and commission go through setHtmlText, so they may carry markup; mall
                // name and time are set as plain text.
                setHtmlText(txtTradeStatus, targetItem.tradeStatus);
                txtTradeRegisterYmdt.setText(targetItem.tradeRegisterYmdt);
                setHtmlText(txtUserCommission, targetItem.userCommission);
                break;
        }
        return result;
    }

    public void setHtmlText(TextView view, String data) {
        dispatchAdapter(715672, view, data);
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public int getCount() {
        return ((Integer) dispatchAdapter(1095310, new Object[0])).intValue();
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public Object getItem(int position) {
        return dispatchAdapter(52845, Integer.valueOf(position));
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public long getItemId(int position) {
        return ((Long) dispatchAdapter(259060, Integer.valueOf(position))).longValue();
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchAdapter(709562, Integer.valueOf(position), convertView, parent);
    }

    public void clearItems() {
        dispatchAdapter(812711, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchAdapter(opcode, args);
    }
}
