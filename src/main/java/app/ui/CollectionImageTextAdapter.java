/*
 * RecyclerView adapter that shows three-grid image-and-text items. Every view holder inflates the
 * same item layout and draws its row through the holder's bind. Items come from the constructor or
 * from setItems, which refreshes the whole list. Each holder gets the adapter itself, so it can
 * reach the click listener through getListener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionImageText3GridV2;

import java.util.List;

public class CollectionImageTextAdapter extends RecyclerView.Adapter implements
    CollectionAdapterContract<CollectionImageText3GridV2> {

  public List<CollectionImageText3GridV2> items;
  public HomeItemClickListener listener;
  public Context context;

  public static final String TAG = "";

  public List<CollectionImageText3GridV2> getItems() {
    return this.items;
  }

  public CollectionImageTextAdapter(Context context, List<CollectionImageText3GridV2> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so nothing is shown until a list is supplied.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_image_text_3_grid_v2_item, parent, false);
    return new CollectionBannerViewHolder2(this, rootView);
  }

  public void setItems(List<CollectionImageText3GridV2> items) {
    this.items = items;
    // notifyDataSetChanged rebinds every row because no diff is computed. Without it, rows already
    // on screen keep showing the old list.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates this holder type.
    CollectionBannerViewHolder2 imageTextViewHolder = (CollectionBannerViewHolder2) holder;
    onBindItem(imageTextViewHolder, position);
  }

  public void onBindItem(final CollectionBannerViewHolder2 holder, int position) {
    // -1 equals RecyclerView.NO_POSITION. Such a holder is skipped instead of indexing the list
    // with it.
    if (position == -1) {
      return;
    }

    holder.bind(items.get(position));
  }

  public HomeItemClickListener getListener() {
    return listener;
  }

  // Routes a numeric call code to the matching member.
  public Object dispatch(int code, Object... args) {
    // Case numbers are matched against the code modulo a divisor computed at runtime from
    // DispatchKey. Arguments are cast without checks, so wrong types throw ClassCastException.
    switch (code % (0x586c8949 ^ DispatchKey.value())) {
      case 5:
        return getItemCount();
      case 22:
        onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
        return null;
      case 24:
        return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
      case 34:
        return getListener();
      case 35:
        onBindItem((CollectionBannerViewHolder2) args[0], (Integer) args[1]);
        return null;
      default:
        return null;
    }
  }
}
