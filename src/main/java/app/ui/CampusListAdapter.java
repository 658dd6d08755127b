/*
 * RecyclerView adapter that shows one event row per PromotionBanner, followed by a single trailing
 * spacer row. The four overridden callbacks all forward to adapterDispatch with a fixed request
 * number, and the branch taken is the remainder of that number against a MersenneRandom value. The
 * position equal to items.size() is the spacer, and every lower position is an event row bound
 * from the list.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 개요
 *   - 캠퍼스 이벤트 리스트 담당 Adapter
 */
public class CampusListAdapter extends RecyclerView.Adapter {

    /**
     * These are the values the view-type branch returns, and onCreateViewHolder picks the spacer
     * layout only for VIEW_TYPE_SPACE.
     */
    public static final int VIEW_TYPE_EVENT = 1;
    public static final int VIEW_TYPE_SPACE = 0;
    /**
     * The list is kept as passed in, not copied, so edits to the caller's list change what the
     * adapter reports and binds.
     */
    public List<PromotionBanner> items;
    public Context context;

    public CampusListAdapter(Context context, List<PromotionBanner> arrayList) {
        this.context = context;
        items = arrayList;
    }

    private Object adapterDispatch(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5:
                // one extra item for the trailing space row
                return items.size() + 1;
            case 7:
                // With three banners, positions 0 to 2 give 1 (an event row) and position 3 gives
                // 0 (the spacer).
                return ((Integer) arguments[0]).intValue() == items.size() ? 0 : 1;
            case 22:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arguments[0];
                int position = (Integer) arguments[1];
                // The spacer position fails this test, so its holder is never cast to
                // EventBannerHolder2 and is left unbound.
                if (position < items.size()) {
                    EventBannerHolder2 eventHolder = (EventBannerHolder2) holder;
                    PromotionBanner item = items.get(position);
                    eventHolder.titleText.setText(item.title);
                    eventHolder.termsText.setText(item.term);
                    ImageLoader2.getInstance().loadImage(eventHolder.owner.context, eventHolder.bannerImage, item.imageUrl);
                    // Each bind makes a new listener that captures this holder and its current
                    // banner, so a recycled row reacts to the item it now shows.
                    eventHolder.itemView.setOnClickListener(new ShareClickListener5(eventHolder, item));
                    return null;
                }
                return null;
            case 24:
                ViewGroup parent = (ViewGroup) arguments[0];
                // Any view type other than VIEW_TYPE_SPACE gets the event layout, not only
                // VIEW_TYPE_EVENT.
                if (((Integer) arguments[1]).intValue() != VIEW_TYPE_SPACE) {
                    View view = LayoutInflater.from(context).inflate(R.layout.campus_event_list_item, parent, false);
                    return new EventBannerHolder2(this, view);
                }
                View view = LayoutInflater.from(context).inflate(R.layout.campus_space_item, parent, false);
                return new EventViewHolder2(this, view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return (Integer) adapterDispatch(752065);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) adapterDispatch(594377, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDispatch(606522, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) adapterDispatch(72804, parent, viewType);
    }

    public Object dispatch(int methodType, Object... arguments) {
        return adapterDispatch(methodType, arguments);
    }
}
