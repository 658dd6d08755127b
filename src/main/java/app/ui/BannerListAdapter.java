/*
 * RecyclerView adapter that shows CollectionImageTextCardV2 cards in one of two layouts,
 * full-image or default, chosen per card. Every adapter callback and public helper forwards to one
 * private dispatch with its own op code, and the case taken is the remainder of that code by a
 * value mixed with MersenneRandom.nextInt(). onBindViewHolder reaches the binding step through
 * bindItem, and onCreateViewHolder reaches holder creation through createHolder, so each of these
 * paths passes through dispatch twice. The items list is the shared state read by the count, type
 * and bind steps.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionImageTextCardV2;

import java.util.List;

public class BannerListAdapter extends RecyclerView.Adapter implements CollectionAdapterContract<CollectionImageTextCardV2> {
    public static final String tag = ShiftDecoder.decodeMasked("", (short) (SaltSource.value() ^ 0x30b8));

    public Context context;
    public List<CollectionImageTextCardV2> items;

    /**
     * View type codes returned by getItemViewType and matched again when holders are created and
     * bound, so the two values must stay distinct.
     */
    public final static int VIEW_TYPE_FULL_IMAGE    = 100;
    public final static int VIEW_TYPE_DEFAULT 		 = 101;
    public BaseEventHandler2 listener;

    public BannerListAdapter(Context context, List<CollectionImageTextCardV2> items){
        this.context = context;
        this.items = items;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
	        case 0x05:

			    // A null list counts as zero items, so the list shows nothing instead of failing.
			    return items == null ? 0 : items.size();

	        case 0x07: {

			    int position = (Integer) args[0];
			    // Defaults to the full-image type: a null list or a null card at this position
			    // both give 100, and only a non-null card whose isFullImage() is false gives 101.
			    int itemType = VIEW_TYPE_FULL_IMAGE;
			    if (items != null) {
			        CollectionImageTextCardV2 card = items.get(position);
			        if (card != null && !card.isFullImage()) {
			            itemType = VIEW_TYPE_DEFAULT;
			        }
			    }
			    return itemType;
	        }

	        case 0x16: {

			    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
			    int position = (Integer) args[1];
			    bindItem((NoticeViewHolder2) holder, position);
			    return null;
	        }

	        case 0x18:

			    return createHolder((ViewGroup) args[0], (Integer) args[1]);

	        case 0x22:

			    return listener;

	        case 0x23: {

			    NoticeViewHolder2 viewHolder = (NoticeViewHolder2) args[0];
			    int position = (Integer) args[1];
			    // -1 is RecyclerView's no-position value, so there is nothing to bind.
			    if (position == -1) {
			        return null;
			    }
			    int itemType = getItemViewType(position);
			    CollectionImageTextCardV2 card = items.get(position);
			    // The cast must match the holder built for the same view type: type 100 holders
			    // are CollectionBannerHolder4, type 101 holders are CollectionBannerViewHolder12,
			    // and any other type binds nothing.
			    switch (itemType) {
			        case VIEW_TYPE_FULL_IMAGE:
			            ((CollectionBannerHolder4) viewHolder).setBanner(card);
			            return null;
			        case VIEW_TYPE_DEFAULT:
			            ((CollectionBannerViewHolder12) viewHolder).setBannerCard(card);
			            return null;
			        default:
			            return null;
			    }
	        }

	        case 0x24: {

			    ViewGroup parent = (ViewGroup) args[0];
			    int viewType = (Integer) args[1];
			    switch (viewType) {
			        case VIEW_TYPE_FULL_IMAGE:
			            View full = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_image_text_card_v2_item_full_image_type, parent, false);
			            return new CollectionBannerHolder4(this, full);
			        case VIEW_TYPE_DEFAULT:
			            View other = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_image_text_card_v2_item, parent, false);
			            return new CollectionBannerViewHolder12(this, other);
			        default:
					    // Unknown view types get a blank View wrapped in the base holder type,
					    // which the bind step then leaves untouched.
					    View emptyView = new View(context);
			            return new NoticeViewHolder2(this, emptyView);
			    }
	        }

	        default:  
	            return null;  
        }
    }

    public List<CollectionImageTextCardV2> getItems() {
        return items;
    }

    public void setItems(List<CollectionImageTextCardV2> items) {
        this.items = items;
        // Redraws the whole list, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public void bindItem(NoticeViewHolder2 itemHolder, int position) {
        dispatch(0x11C4E3, itemHolder, position);
    }

    public BaseEventHandler2 getListener(){
        return (BaseEventHandler2) dispatch(0x708AE);
    }

    @Override
    public int getItemCount() {
        return (Integer) dispatch(0x4A097);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(0xE6FF2, holder, position);
    }

    @Override
    public int getItemViewType(int position){
        return (Integer) dispatch(0x6A9CF, position);
    }

    public NoticeViewHolder2 createHolder(ViewGroup parent, int viewType) {
        return (NoticeViewHolder2) dispatch(0x7F59A, parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return (RecyclerView.ViewHolder) dispatch(0x47148, parent, viewType);
    }

    public Object invokeOp(int op, Object... args) {
        return dispatch(op, args);
    }
}
