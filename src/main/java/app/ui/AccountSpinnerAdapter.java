/*
 * Adapts a list of CategoryInfo4 entries for a spinner. The closed spinner shows the name and an
 * optional sub-name through an HTML string resource. Each drop-down row uses one of two layouts,
 * chosen by getItemViewType, and the row at selectedPosition is marked selected. Data is read from
 * the adapter's own items list rather than ArrayAdapter's internal storage, so getCount, getItem
 * and getItemId all go through items. setSelectedPosition must be called before the drop-down is
 * drawn for the highlight to appear.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountSpinnerAdapter extends ArrayAdapter<CategoryInfo4> {
    public static final int VIEW_TYPE_ACCOUNT = 2;
    public static final int VIEW_TYPE_DEFAULT = 1;
    public List<CategoryInfo4> items;
    /**
     * -1 means no row is highlighted; any other value is compared with each drop-down position.
     */
    public int selectedPosition = -1;

    public AccountSpinnerAdapter(Context context, int resource, List<CategoryInfo4> list) {
        // The resource id goes to ArrayAdapter but no list is passed to super, because the
        // overrides below serve all data from items.
        super(context, resource);
        this.items = new ArrayList<CategoryInfo4>();
        // The caller's list is kept by reference and replaces the empty list made on the line
        // above. Later changes to it are seen here, and a null list makes getCount throw.
        this.items = list;
    }

    /**
     * A fresh row is inflated on every call, because the convertView argument is ignored and no
     * recycled view is reused.
     */
    private View buildDropDownView(int position, View view, ViewGroup viewGroup) {
        int viewType = this.getItemViewType(position);
        CategoryInfo4 categoryInfo4 = this.items.get(position);
        View itemView;
        // Type 2 rows show the category name and the sub-name in the account number view, while
        // type 1 rows show only the name.
        if (2 == viewType) {
            itemView = LayoutInflater.from(PaycoApplication.instance).inflate(ResourceIds6.layout.activity_sendmoney_history_paymentmethod_spinner_account_item, viewGroup, false);
            ((TextView) itemView.findViewById(ResourceIds6.id.titleTxt)).setText(categoryInfo4.categoryName);
            ((TextView) itemView.findViewById(ResourceIds6.id.accountNumTxt)).setText(categoryInfo4.categorySubName);
        } else {
            itemView = LayoutInflater.from(PaycoApplication.instance).inflate(ResourceIds6.layout.activity_sendmoney_history_paymentmethod_spinner_item, viewGroup, false);
            ((TextView) itemView.findViewById(ResourceIds6.id.titleTxt)).setText(categoryInfo4.categoryName);
        }
        View rootWrap = itemView.findViewById(ResourceIds6.id.rootWrap);
        // With selectedPosition at -1 the first check fails, so every row is reset to unselected.
        if (-1 != this.selectedPosition && position == this.selectedPosition) {
            rootWrap.setSelected(true);
            return itemView;
        }
        rootWrap.setSelected(false);
        return itemView;
    }

    @Override
    public CategoryInfo4 getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return this.buildDropDownView(position, view, viewGroup);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns 2 only when categoryCode is non-empty, equals the string built below, and
     * easyPaymentPgSeq is positive. Every other item, including one with an empty code, gets 1.
     */
    @Override
    public int getItemViewType(int position) {
        CategoryInfo4 categoryInfo4 = this.items.get(position);
        if (!TextUtils.isEmpty(categoryInfo4.categoryCode)) {
            // decodes the expected category code
            int seed = DispatchSeed.get();
            // The key mixes the run-time seed with a constant, so the expected code depends on
            // DispatchSeed.get().
            short key = (short) (~2343 & seed | ~seed & 0x927);
            int[] codePoints = new int["TKLPQKbE<=FMKR".length()];
            StringIterator iterator = new StringIterator("TKLPQKbE<=FMKR");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is shifted down by the key combined with its index, passing
                // through CharCodec's decode and encode.
                codePoints[length] = codec.encode(codec.decode(codePoint) - ((key | length) & (~key | ~length)));
                length++;
            }
            if (new String(codePoints, 0, length).equals(categoryInfo4.categoryCode) && categoryInfo4.easyPaymentPgSeq > 0L) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Only the collapsed view reuses convertView, and when there is none it is inflated
        // without a parent.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds6.layout.activity_tmoney_all_history_type_spinner_item_new, null);
        }
        TextView titleView = (TextView) view.findViewById(ResourceIds6.id.titleTxt);
        CategoryInfo4 categoryInfo4 = this.getItem(position);
        String subName = categoryInfo4.categorySubName;
        // A null or empty sub-name becomes an empty string, so the formatted title never shows the
        // word null.
        subName = TextUtils.isEmpty(subName) ? "" : subName;
        // The formatted text is parsed by Html.fromHtml, so markup in the resource or in the names
        // is rendered rather than shown literally.
        titleView.setText(Html.fromHtml(PaycoApplication.instance.getString(ResourceIds6.string.sendmoney_history_paymentspinner_title, categoryInfo4.categoryName, subName)));
        return view;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
