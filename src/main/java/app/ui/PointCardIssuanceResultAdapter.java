/*
 * A RecyclerView adapter that shows GuideTextItem entries as title-and-content rows. getItemCount,
 * onBindViewHolder and onCreateViewHolder each pass a fixed code into handleAdapterCall. The
 * remainder picks one of three cases: count, bind or inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PointCardIssuanceResultAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable, so callers can change it directly. A null list reports zero items.
     */
    public List<GuideTextItem> items = new ArrayList<>();

    private Object handleAdapterCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                List<GuideTextItem> list = this.items;
                // Returning 0 for a null list means RecyclerView asks for no rows, so the binding
                // case, which reads items without a null check, is never reached.
                if (list == null) {
                    return 0;
                }
                return Integer.valueOf(list.size());
            case 22:
                Object obj = objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                TitleContentViewHolder4 titleContentViewHolder4 = (TitleContentViewHolder4) obj;
                // RecyclerView passes only positions below the count from getItemCount, which
                // keeps get in range.
                GuideTextItem guideTextItem = this.items.get(intValue);
                TitleContentViewHolder4.getTitleView(titleContentViewHolder4).setText(guideTextItem.key);
                titleContentViewHolder4.contentView.setText(guideTextItem.value);
                return null;
            case 24:
                Object obj2 = objArr[0];
                ((Integer) objArr[1]).intValue();
                // The layout is inflated with the parent but not attached, because RecyclerView
                // attaches the holder's view itself. The view type is read and ignored, so every
                // row uses this one layout.
                return new TitleContentViewHolder4(this, LayoutInflater.from(((ViewGroup) obj2).getContext()).inflate(ResourceIds6.layout.payco_pointcard_issuance_result_item_list, (ViewGroup) obj2, false));
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return ((Integer) handleAdapterCall(218345, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handleAdapterCall(1043202, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handleAdapterCall(982554, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAdapterCall(i, objArr);
    }
}
