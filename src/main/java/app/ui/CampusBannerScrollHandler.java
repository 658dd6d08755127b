/*
 * Advances a rolling banner one page each time a step finishes, and stops its auto-scroll when a
 * step is cancelled, acting on the fields and static helpers of the banner view it wraps. The
 * dispatch method maps reduced opcodes onto those two callbacks.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRollingBannerView;

public class CampusBannerScrollHandler implements StepListener {
    public final CollectionCampusRollingBannerView view;

    public CampusBannerScrollHandler(CollectionCampusRollingBannerView view) {
        this.view = view;
    }

    @Override
    public void onCancel() {
        CollectionCampusRollingBannerView.stopAutoScroll(view);
    }

    @Override
    public void onDone() {
        // There is nothing to advance until both the list and its adapter exist.
        if (view.recyclerView == null || view.bannerAdapter == null) {
            return;
        }
        int firstVisiblePosition = ((LinearLayoutManager) view.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int nextPosition = firstVisiblePosition + 1;
        // Wraps past the last item. With 5 items and the first visible position at 4, next is 5,
        // which exceeds 4 and becomes 0.
        if (nextPosition > view.bannerAdapter.getItemCount() - 1) {
            nextPosition = 0;
        }

        view.bannerAdapter.setSelectedPosition(nextPosition);
        CollectionCampusRollingBannerView.notifyBannerChanged(view);
    }

    // Routes an encoded opcode to the matching handler.
    @Override
    public Object dispatch(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 411:
                onDone();
                break;
            case 7069:
                onCancel();
                break;
            default:
                return null;
        }
        return null;
    }
}
