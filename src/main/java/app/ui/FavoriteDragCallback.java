/*
 * Lets a list item start a drag. Binding a view holder forwards it through dispatchDrag to the
 * activity's touchHelper, which begins dragging that holder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;

public class FavoriteDragCallback implements RecyclerItemBinder {
    public final FavoriteAccountActivity activity;

    public FavoriteDragCallback(FavoriteAccountActivity favoriteAccountActivity) {
        this.activity = favoriteAccountActivity;
    }

    private Object dispatchDrag(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7026:
                // The holder arrives through the varargs. The selector's remainder decides whether
                // this branch runs; any other remainder does nothing.
                this.activity.touchHelper.startDrag((RecyclerView.ViewHolder) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        dispatchDrag(467966, viewHolder);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchDrag(selector, args);
    }
}
