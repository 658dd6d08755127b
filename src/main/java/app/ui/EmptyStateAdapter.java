/*
 * List adapter whose count branch reports one row: an empty-state view sized to the list area left
 * below the container's banner and category headers. getView reuses or inflates the empty_view
 * layout and sizes its EmptyView. It then shows loading or the style in emptyType and attaches the
 * container's retry click listener. The item branch returns null and every id is 0.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.milevo.payapp.widget.EmptyView;

public class EmptyStateAdapter extends BaseAdapter {

    public final CouponEventRouter container;
    /**
     * 0 means show the loading state; any other value goes to EmptyView.setStyleOrDefault.
     */
    public int emptyType;

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 3610:
                return 1;
            case 4325:
                int i3 = (Integer) args[0];
                return null;
            case 4330:
                int i2 = (Integer) args[0];
                return (long) 0;
            case 6022:
                int i = (Integer) args[0];
                View oldView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                View v = oldView;
                // A null convertView means no row to recycle, so the layout is inflated without a
                // parent.
                if (v == null) {
                    View newV = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, null);
                    v = newV;
                }

                // Example: a 1200px list with a 300px banner header and a 100px category header
                // gives an empty view 800px tall.
                int heightExceptTop = this.container.listView.getHeight();
                if (this.container.bannerHeaderView != null) {
                    heightExceptTop -= this.container.bannerHeaderView.getHeight();
                }
                if (this.container.categoryHeaderView != null) {
                    heightExceptTop -= this.container.categoryHeaderView.getHeight();
                }

                EmptyView emptyView = (EmptyView) v.findViewById(R.id.empty);
                // A recycled view lacking the empty id is discarded and a fresh layout is inflated
                // in its place.
                if (emptyView == null) {
                    View newV2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, null);
                    v = newV2;
                    emptyView = (EmptyView) v.findViewById(R.id.empty);
                }
                if (emptyView != null) {
                    emptyView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightExceptTop));
                    // 17 is Gravity.CENTER.
                    emptyView.setGravity(17);
                    emptyView.hide();
                    // A zero emptyType shows the loading indicator instead of an error or empty
                    // style.
                    if (this.emptyType == 0) {
                        emptyView.showLoading();
                    } else {
                        emptyView.setStyleOrDefault(this.emptyType);
                    }
                    emptyView.setRetryButtonOnClickListener(this.container.retryClickListener);
                }

                return v;
            default:
                return null;
        }
    }

    public int getCount() {
        return (Integer) handle(961880);
    }

    public Object getItem(int position) {
        return handle(477395, position);
    }

    public long getItemId(int position) {
        return (Long) handle(319710, position);
    }

    public View getView(int index, View part1, ViewGroup part2) {
        return (View) handle(454832, index, part1, part2);
    }

    public EmptyStateAdapter(CouponEventRouter couponEventRouter, int emptyType2) {
        // The error404Style default is replaced at once by the constructor argument.
        this.emptyType = EmptyView.error404Style;
        this.container = couponEventRouter;
        this.emptyType = emptyType2;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
