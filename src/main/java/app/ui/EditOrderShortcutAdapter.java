/*
 * RecyclerView adapter that shows home shortcut items, each with an icon and a label, and reorders
 * the same list in place when asked to move one entry. checkAccess performs the move, notifies the
 * RecyclerView and then the optional refreshListener. dispatch exposes the item count and the move
 * through numeric selectors. The list is held by reference, so moves also change the list the
 * caller passed in.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.home.AppHomeShortcutItem;

import java.util.List;

/**
 * Grid of home shortcut menus whose order the user changes by dragging.
 */
public class EditOrderShortcutAdapter extends RecyclerView.Adapter<EditOrderShortcutAdapter.ShortcutHolder> implements AccessGate {
    public Context context;
    public List<AppHomeShortcutItem> itemList;
    public RefreshListener4 refreshListener;

    public EditOrderShortcutAdapter(Context context, List<AppHomeShortcutItem> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown.
        return this.itemList == null ? 0 : this.itemList.size();
    }

    @Override
    public ShortcutHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ShortcutHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(ResourceIds6.layout.editable_app_home_shortcut_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ShortcutHolder holder, int position) {
        // Binding is skipped for NO_POSITION or a null list, and the holder keeps whatever it
        // showed before.
        if (position == RecyclerView.NO_POSITION || this.itemList == null) {
            return;
        }
        AppHomeShortcutItem item = this.itemList.get(position);
        // Items without an image URL show the error icon directly; otherwise the same icon is
        // passed to the loader as the placeholder.
        if (StringUtils2.isEmpty(item.mImageUrl)) {
            holder.iconImage.setImageResource(ResourceIds6.drawable.home_menu_ic_error);
        } else {
            ImageLoader2.getInstance().loadImageWithPlaceholder(this.context, holder.iconImage, item.mImageUrl, ResourceIds6.drawable.home_menu_ic_error);
        }
        holder.labelText.setText(item.mTitle);
        // The content description repeats the title for accessibility services.
        holder.itemView.setContentDescription(item.mTitle);
    }

    // Moves the dragged item from one position to the other and tells the screen the order changed.
    @Override
    public boolean checkAccess(int from, int to) {
        // Both indices must lie inside the current list; otherwise nothing moves and false is
        // returned. A null list has a count of 0, so every move on it is refused.
        int count = getItemCount();
        if (from < 0 || to < 0 || from >= count || to >= count) {
            return false;
        }
        // Removing first and then inserting at to shifts the items in between: moving from 0 to 2
        // in [A, B, C, D] gives [B, C, A, D].
        this.itemList.add(to, this.itemList.remove(from));
        // notifyItemMoved reports one move, so RecyclerView animates it instead of rebinding every
        // item.
        notifyItemMoved(from, to);
        if (this.refreshListener != null) {
            this.refreshListener.onRefresh();
        }
        return true;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Selector 0 returns the item count, and selector 1 runs checkAccess with the first two
        // args as Integers. Any other selector yields null. For selector 1, args must hold at
        // least two Integers, or the indexing or casts throw.
        switch (selector) {
            case 0:
                return getItemCount();
            case 1:
                return checkAccess((Integer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    public static class ShortcutHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView labelText;

        public ShortcutHolder(View itemView) {
            super(itemView);
            // The casts assume the inflated item layout contains these two ids as an ImageView and
            // a TextView.
            this.iconImage = (ImageView) itemView.findViewById(ResourceIds6.id.shortcut_icon_image_view);
            this.labelText = (TextView) itemView.findViewById(ResourceIds6.id.shortcut_label_text_view);
        }
    }
}
