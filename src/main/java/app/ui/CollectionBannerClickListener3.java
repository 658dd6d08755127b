/*
 * Forwards a click on a rolling banner pager item to that item's rollingBannerListener, passing
 * the item's banner. onClick and dispatch both go through a private switch keyed on the remainder
 * of the given code. Only remainder 7872 handles the click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.common.collection.widget.subview.CollectionRollingBannerPagerItemView;

public class CollectionBannerClickListener3 implements View.OnClickListener {
    public final CollectionRollingBannerPagerItemView itemView;

    public CollectionBannerClickListener3(CollectionRollingBannerPagerItemView itemView) {
        this.itemView = itemView;
    }

    private Object dispatchBannerClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Both the listener and the banner are read from the item at click time. If either
                // is null, the click does nothing.
                if (this.itemView.rollingBannerListener != null && this.itemView.banner != null) {
                    this.itemView.rollingBannerListener.onBannerSelected(this.itemView.banner);
                    return null;
                }

                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.dispatchBannerClick(468812, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchBannerClick(code, args);
    }
}
