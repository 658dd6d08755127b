/*
 * Adapter that shows receiver entries, each with a name, a formatted phone number, an optional
 * check box and a divider. Every override forwards to handleEvent with a fixed key. The key's
 * remainder modulo a run-time value from MersenneRandom.nextInt() chooses a case, and unmatched
 * remainders go to PaymentItemAdapter.dispatch. Cases either return fixed values, bind an item
 * row, or inflate a row. showCheckBox must be set before holders are created to decide whether
 * their check view is visible.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiverPhoneAdapter extends PaymentItemAdapter {
    /**
     * Read only when a holder is created, so changing it affects rows inflated afterwards but not
     * existing holders.
     */
    public boolean showCheckBox;
    public ReceiverListener selectListener;

    private Object handleEvent(int key, Object ...a) {
        SimpleViewHolder2 holder;
        // the handler is picked by the remainder of the key
        int code = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            // holder must be an ItemViewHolder3 and the item a ReceiverSearchMyList. Any other
            // type throws ClassCastException.
            case 41: {
                holder = (SimpleViewHolder2) a[0];
                int position = (int)a[1];
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) holder;
                ReceiverSearchMyList item = (ReceiverSearchMyList) getItemForPosition(position);
                // TextUtils.isEmpty treats null and "" alike, so both show the placeholder string
                // resource in one colour. Otherwise the name is shown in another colour.
                // Color.parseColor throws IllegalArgumentException if a colour string cannot be
                // parsed.
                if (TextUtils.isEmpty(item.receiverName)) {
                    itemViewHolder3.nameView.setText(PaycoApplication.instance.getString(ResourceIds6.string.point_gift_noname));
                    itemViewHolder3.nameView.setTextColor(Color.parseColor(PayloadParser.transformString("", (short)(RegisterBank.computeIntHash() ^ 0x2994))));
                } else {
                    itemViewHolder3.nameView.setText(item.receiverName);
                    itemViewHolder3.nameView.setTextColor(Color.parseColor(PayloadCodec.decodeString("", (short)(RandomGenerator.getSeedInt() ^ 0xD674))));
                }

                itemViewHolder3.phoneView.setText(PhoneFormatter.formatNumber(item.receiverCellPhoneNo));
                // no divider under the last item
                if (getTypeBase() - 1 == position) {
                    itemViewHolder3.divider.setVisibility(View.INVISIBLE);
                    return null;
                }
                itemViewHolder3.divider.setVisibility(View.VISIBLE);
                return null;
            }
            // These are boxed values. A caller that casts a null from another case to int or
            // boolean throws NullPointerException.
            case 38: return 0;
            case 42:
            case 43:
            case 45:
            case 46:
            case 1077:
            case 6138: return null;
            case 50:
            case 51: return false;
            // The row is inflated with attachToRoot false, leaving attachment to RecyclerView.
            // viewType is read but not used, and the holder gets a ReceiverSearchCallback3 bound
            // to this adapter.
            case 44: {
                ViewGroup parent = (ViewGroup) a[0];
                int viewType = (int)a[1];
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(ResourceIds6.layout.widget_phone_num_select_dialog_item, parent, false);
                ItemViewHolder3 itemViewHolder3 = new ItemViewHolder3(itemView, new ReceiverSearchCallback3(this));
                if (showCheckBox) {
                    itemViewHolder3.checkView.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder3.checkView.setVisibility(View.GONE);
                }
                return itemViewHolder3;
            }
            default: return super.dispatch(code, a);
        }
    }

    @Override
    public boolean isHeaderEnabled() {
        return (boolean) handleEvent(0xF5CF8);
    }

    @Override
    public int getItemTypeKey(int position) {
        return (int) handleEvent(0x911E8, position);
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        handleEvent(0x9FED5, holder, position);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        handleEvent(0x9414E, holder, position);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleEvent(0xD53BE, parent, viewType);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        handleEvent(0x708B7, holder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleEvent(0x26826, parent, viewType);
    }

    @Override
    public void onRefreshStart() {
        handleEvent(0xC9A3D);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handleEvent(0x8E28D, parent, viewType);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        handleEvent(0xDF9B0, recyclerView, dx, dy);
    }

    @Override
    public boolean isReversed() {
        return (boolean) handleEvent(0x883CF);
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }
}
