/*
 * Feeds a RecyclerView one card row per EasyPaymentRegistInfo in items. Each adapter callback
 * passes a fixed id and its arguments to dispatch. The count comes from items, and new rows are
 * inflated from the fast-apply card layout into a WelfareCardViewHolder. Binding fills the image,
 * names and remaining days, then attaches a FastApplyTermClickListener for that row.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 간편 신청 카드 목록 어댑터.
 */
public class FastApplyCardAdapter extends RecyclerView.Adapter {
    /**
     * The constructor never sets this field, so it stays null unless other code assigns it.
     */
    public DialogType listener;
    public PaymentActionListener owner;
    public Context context;
    public String category;
    /**
     * Backing list. Its size is the item count and binding reads it by position, so it must not be
     * null.
     */
    public List<EasyPaymentRegistInfo> items;
    public PaymentApi callback;

    public FastApplyCardAdapter(PaymentActionListener owner, Context context, String category, List<EasyPaymentRegistInfo> items, PaymentApi callback) {
        this.owner = owner;
        this.context = context;
        this.category = category;
        this.items = items;
        this.callback = callback;
    }

    private Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                result = items.size();
                break;
            case 22:
                {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    Object[] formatArgs = new Object[1];
                    int position = (Integer) args[1];
                    // The cast assumes the holder came from this adapter's create case, which
                    // builds a WelfareCardViewHolder.
                    WelfareCardViewHolder viewHolder = (WelfareCardViewHolder) holder;
                    EasyPaymentRegistInfo info = items.get(position);
                    ImageLoader.getInstance().loadWithAppContext(viewHolder.cardImage, info.cardImageUrl);
                    viewHolder.cardName.setText(info.corporationName);
                    viewHolder.cardDescription.setText(info.cardProductName);
                    TextView cardDate = viewHolder.cardDate;
                    Resources resources = viewHolder.itemView.getResources();
                    int dateRemainId = ResourceIds.string.fast_apply_card_item_date_remain;
                    // remainRegistrableDay fills the single placeholder of the date-remain string.
                    // For example, 5 yields that template with 5 put in.
                    formatArgs[0] = info.remainRegistrableDay;
                    cardDate.setText(resources.getString(dateRemainId, formatArgs));
                    // A new listener on each bind ties the click to this row's current info and
                    // replaces any listener left from a recycled row.
                    viewHolder.cardFrame.setOnClickListener(new FastApplyTermClickListener(viewHolder, info));
                    break;
                }
            case 24:
                {
                    ViewGroup group = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // attachToRoot is false so that RecyclerView adds the view itself. The parent
                    // is still used for layout params.
                    View view = LayoutInflater.from(context).inflate(ResourceIds.layout.appcard_fast_apply_card_item, group, false);
                    result = new WelfareCardViewHolder(this, view);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch(1043185);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(630782, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(1200894, group, viewType);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
