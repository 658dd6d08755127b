/*
 * ListView adapter for stamp point trade rows. getCount, getItem, getItemId and getView each pass
 * a selector and their arguments to handle. Its cases return the item count, an item, a fixed id
 * or a filled row, and other selectors return null. Rows reuse a recycled view and its
 * ItemViewHolder tag, so view lookup happens once per inflated view.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class StampPointTradeAdapter extends BaseAdapter {
    /**
     * Built once at class load by StringDecoder from seed values, and not read elsewhere in this
     * class.
     */
    public static final String defaultLabel;
    public ArrayList<TradeItem> items;

    static {
        int seed = RandomGenerator.getSeedInt();
        int mask = 0x59034eb5 ^ 0x7d8f6305;
        defaultLabel = StringDecoder.decode("",
                (short) (MersenneRandom.nextInt() ^ (seed | 0xb6e37507) & (~seed | ~-1226607353)),
                (short) (MersenneRandom.nextInt() ^ (~-613160011 & mask | ~mask & 0xdb73ebb5)));
    }

    public StampPointTradeAdapter(ArrayList<TradeItem> arrayList) {
        this.items = arrayList;
    }

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3610: {
                ArrayList<TradeItem> arrayList = this.items;
                // A null list counts as 0 rows, so the unchecked items.get in the row case is not
                // reached through a list that asks for no rows.
                result = arrayList != null ? arrayList.size() : 0;
                break;
            }
            case 4325: {
                int position = (Integer) objArr[0];
                ArrayList<TradeItem> arrayList = this.items;
                if (arrayList != null) {
                    result = arrayList.get(position);
                    break;
                }
                result = null;
                break;
            }
            case 4330:
                // Every row reports id 0, so ids do not tell rows apart.
                result = 0L;
                break;
            case 6022: {
                int position = (Integer) objArr[0];
                View view = (View) objArr[1];
                result = view;
                ViewGroup viewGroup = (ViewGroup) objArr[2];
                TradeItem tradeItem = this.items.get(position);
                ItemViewHolder itemViewHolder;
                // A null convertView leaves nothing to recycle, so a row is inflated and its four
                // TextViews are stored in the tag. Otherwise the stored holder is reused.
                if (result == null) {
                    itemViewHolder = new ItemViewHolder(this, null);
                    // Inflating with a null parent drops the layout_ attributes of the row's root
                    // element.
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.membership_stamp_point_trade_item, null);
                    result = view;
                    // Field names and IDs differ: subtitleView holds txt_title and titleView holds
                    // txt_point, so the trade title lands in subtitleView.
                    itemViewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_title);
                    itemViewHolder.titleView = (TextView) view.findViewById(R.id.txt_point);
                    itemViewHolder.amountView = (TextView) view.findViewById(R.id.txt_point_status);
                    itemViewHolder.dateView = (TextView) view.findViewById(R.id.txt_date);
                    view.setTag(itemViewHolder);
                } else {
                    itemViewHolder = (ItemViewHolder) view.getTag();
                }
                itemViewHolder.subtitleView.setText(tradeItem.title);
                // point and status are parsed as HTML and set as SPANNABLE, so their markup
                // styling is kept.
                itemViewHolder.titleView.setText(Html.fromHtml(tradeItem.point), TextView.BufferType.SPANNABLE);
                itemViewHolder.amountView.setText(Html.fromHtml(tradeItem.status), TextView.BufferType.SPANNABLE);
                itemViewHolder.dateView.setText(tradeItem.date);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return (Integer) handle(246210);
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return handle(1180935, i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return (Long) handle(186280, i);
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) handle(430572, i, view, viewGroup);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
