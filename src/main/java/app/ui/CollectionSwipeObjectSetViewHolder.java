/*
 * Holds one row of a swipe object set inside a frame container. setSwipeObjectSet,
 * getSwipeObjectSet and dispatch all go through one handler that picks a case from an int id
 * modulo a divisor, built from a constant XORed with MersenneRandom.nextInt(). Remainder 43
 * returns the stored set, and remainder 44 stores a new set and rebuilds the child view. Other
 * remainders do nothing and return null.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.banner.CollectionSwipeObjectSetV2;
import com.milevo.payapp.widget.common.collection.widget.subview.CollectionSwipeObjectSetItemView;

public class CollectionSwipeObjectSetViewHolder extends RecyclerView.ViewHolder {
    public final CollectionBannerAdapter6 adapter;
    /**
     * Looked up once in the constructor and reused each time the holder is rebound.
     */
    public FrameLayout container;
    /**
     * The last set passed in, kept even when it is null.
     */
    public CollectionSwipeObjectSetV2 swipeObjectSet;

    public CollectionSwipeObjectSetViewHolder(CollectionBannerAdapter6 collectionBannerAdapter6, View view) {
        super(view);
        this.adapter = collectionBannerAdapter6;
        this.container = (FrameLayout) view.findViewById(AppResources5.id.root_container);
    }

    private Object handleSwipeObjectSetAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return this.swipeObjectSet;
            case 44:
                CollectionSwipeObjectSetV2 collectionSwipeObjectSetV2 = (CollectionSwipeObjectSetV2) args[0];
                // The set is stored before the null check, so passing null clears the field but
                // leaves the previous child view in the container.
                this.swipeObjectSet = collectionSwipeObjectSetV2;
                if (collectionSwipeObjectSetV2 == null) {
                    return null;
                }
                // The container is emptied first, so rebinding a recycled holder never stacks two
                // item views.
                if (this.container.getChildCount() > 0) {
                    this.container.removeAllViews();
                }
                // A new item view is created on every set, using the adapter's context.
                CollectionSwipeObjectSetItemView collectionSwipeObjectSetItemView = new CollectionSwipeObjectSetItemView(this.adapter.context);
                collectionSwipeObjectSetItemView.collectionSwipeObjectSet = this.swipeObjectSet;
                CollectionSwipeObjectSetItemView collectionSwipeObjectSetItemView2 = collectionSwipeObjectSetItemView;
                // The view is refreshed once with only the set assigned. It is refreshed again
                // only when the adapter has a presenter, after that presenter becomes the view's
                // template listener.
                CollectionSwipeObjectSetItemView.updateView(collectionSwipeObjectSetItemView2);
                if (this.adapter.presenter != null) {
                    collectionSwipeObjectSetItemView2.viewTemplateListener = this.adapter.presenter;
                    CollectionSwipeObjectSetItemView.updateView(collectionSwipeObjectSetItemView2);
                }
                // Added last, after both refreshes, so the view is attached only once it is
                // prepared.
                this.container.addView(collectionSwipeObjectSetItemView2);
                return null;
            default:
                return null;
        }
    }

    public void setSwipeObjectSet(CollectionSwipeObjectSetV2 collectionSwipeObjectSetV2) {
        handleSwipeObjectSetAction(812754, collectionSwipeObjectSetV2);
    }

    public CollectionSwipeObjectSetV2 getSwipeObjectSet() {
        // Passes an empty argument array, since the read case does not touch args.
        return (CollectionSwipeObjectSetV2) handleSwipeObjectSetAction(970443, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handleSwipeObjectSetAction(i, args);
    }
}
