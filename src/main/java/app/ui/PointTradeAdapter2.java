/*
 * Backs a list of point trade rows from an ArrayList of TradeItem. Each row shows name, points,
 * unit, status text and date, colored by one of two colors by status, and shows a detail link only
 * for a matching item code with a non-empty link. A static block builds a class-wide text constant
 * by shifting characters with keys from KeyTable and IntKeySource. The BaseAdapter methods pass
 * fixed codes to one private switch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class PointTradeAdapter2 extends BaseAdapter {
    public static final String text;
    public ArrayList<TradeItem> items;

    static {
        // This value depends only on constants, while the keys below also mix in runtime seeds.
        int i = ~476853526 & 0x2877b2cc | ~678933196 & 0x1c6c3516;
        int seed = IntKeySource.value();
        int i1 = ~1226606372 & seed | ~seed & 0x491c8724;
        short key = (short) (KeyTable.getIntValue() ^ (i | 0x341bf022) & (~i | ~874246178));
        int seed1 = KeyTable.getIntValue();
        // The form (a | b) & (~a | ~b) equals a ^ b, so step is seed1 XOR i1 cut to a short.
        short step = (short) ((seed1 | i1) & (~seed1 | ~i1));
        // decode the obfuscated string
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toIndex(c);
            int offset = index * step;
            // Each character is shifted down by (index * step) XOR key. For example, at index 0
            // the shift is just the key.
            codes[index] = codec.fromIndex(value - ((offset | key) & (~offset | ~key)));
            index++;
        }
        text = new String(codes, 0, index);
    }

    public PointTradeAdapter2(ArrayList<TradeItem> items) {
        this.items = items;
    }

    private Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3610:
                // A null list counts as zero rows, so the list view asks for no rows.
                return this.items != null ? this.items.size() : 0;
            
            case 4325:
                int position = (Integer) a[0];
                // A null list gives a null item. A position outside the list throws
                // IndexOutOfBoundsException from ArrayList.get.
                return this.items != null ? this.items.get(position) : null;
            
            case 4330:
                Integer i = (Integer) a[0];
                int position_1 = i.intValue();
                // Every row reports id 0 whatever its position.
                return 0L;
            
            case 6022:
                int position_2 = (Integer) a[0];
                View convertView = (View) a[1];
                ViewGroup parent = (ViewGroup) a[2];
                // Unlike the count and item cases, this reads items without a null check, so it
                // relies on getCount having reported rows.
                TradeItem item = this.items.get(position_2);
                ItemViewHolder holder = null;
                // A new row is inflated and its views are cached in a holder on its tag. A
                // recycled row reuses the holder, which skips the findViewById calls.
                if (convertView == null) {
                    holder = new ItemViewHolder(this, null);
                    // Inflating with a null parent means the row's layout params from XML are not
                    // applied against the list.
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_ocb_point_trade_item, null);
                    holder.statusView = (TextView) convertView.findViewById(R.id.txt_title);
                    holder.titleView = (TextView) convertView.findViewById(R.id.txt_point);
                    holder.dateView = (TextView) convertView.findViewById(R.id.txt_point_unit);
                    holder.amountView = (TextView) convertView.findViewById(R.id.txt_point_status);
                    holder.subtitleView = (TextView) convertView.findViewById(R.id.txt_date);
                    holder.rootView = convertView.findViewById(R.id.frame_detail_link);
                    convertView.setTag(holder);
                } else {
                    holder = (ItemViewHolder) convertView.getTag();
                }
                // Despite its name, statusView is bound to txt_title and shows the item's name.
                // The other holder fields likewise map to the ids set above.
                holder.statusView.setText(item.name);
                String status = item.status;
                String highlightStatus = Sha256Util.decodeString("", (short) (RegisterBank.computeIntHash() ^ 0x214f), (short) (RegisterBank.computeIntHash() ^ 15755));
                boolean highlighted = highlightStatus.equals(status);
                // When the item status equals the decoded string, points, unit and status text use
                // the first ARGB color. Otherwise they use the second.
                int color = highlighted ? -187089 : -13518337;
                holder.titleView.setText(StringUtils2.formatAmount(item.points));
                holder.titleView.setTextColor(color);
                holder.dateView.setText(item.unit);
                holder.dateView.setTextColor(color);
                holder.amountView.setText(item.statusText);
                holder.amountView.setTextColor(color);
                holder.subtitleView.setText(item.date);
                String link = item.link;
                int seed = KeyTable.getIntValue();
                short codeKey = (short) (~9064 & seed | ~seed & 0x2368);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toIndex(c);
                    codes[index] = codec.fromIndex((index ^ codeKey) + value);
                    index++;
                }
                String linkCode = new String(codes, 0, index);
                // The link row shows only when the decoded code equals item.code and the link is
                // non-empty. A null item.code never matches, because equals is called on the
                // decoded string.
                if (linkCode.equals(item.code) && !TextUtils.isEmpty(link)) {
                    // 0 is View.VISIBLE. The click listener is replaced on each bind, so a
                    // recycled row opens the current item's link.
                    holder.rootView.setVisibility(0);
                    holder.rootView.setOnClickListener(new ExternalLinkClickListener2(this, parent, link));
                    return convertView;
                }
                // 8 is View.GONE. This must be set each bind, because a recycled row may still be
                // visible from an earlier item.
                holder.rootView.setVisibility(8);
                return convertView;
        }
        return null;
    }

    @Override
    public int getCount() {
        return (Integer) dispatch(1131700);
    }

    @Override
    public Object getItem(int position) {
        return dispatch(829165, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) dispatch(356100, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatch(1049202, position, convertView, parent);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
