/*
 * Places a caller-supplied view into one of the three layouts of an app bar (left, center or
 * right) and returns it. addButton gives the view an id if it has none and attaches a click
 * listener. It then adds the view to the chosen layout, records the id in that side's id list on
 * the app bar, and sets a margin. The margin depends on how many views countViews reports for that
 * side, so the id must be added to the list before the count is read.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

/**
 * Holds the app bar and the view so that the static helpers can reach both through one argument.
 */
public class AppBarButton<T extends View> {

    public final PaycoAppBar appBar;
    public T view;
    public final int spacing;

    public AppBarButton(PaycoAppBar appBar, T view) {
        this.appBar = appBar;
        this.spacing = 15;
        this.view = view;
    }

    /**
     * Gives countViews minus two when countViews reports more than one view, and 0 otherwise; a
     * count of 3 gives index 1, the entry just before the newest.
     */
    private int getLastIndex(List<Integer> ids) {
        int lastIndex = 0;
        if (PaycoAppBar.countViews(appBar, ids) > 1) lastIndex = PaycoAppBar.countViews(appBar, ids) - 2;
        return lastIndex;
    }

    /**
     * Supplies default listeners only when the caller passed null: CLOSE_BUTTON gets
     * DismissOnClickListener2 and BACK_BUTTON gets BackPressClickListener, both bound to this
     * wrapper. Any other type returns the argument unchanged, possibly null.
     */
    private View.OnClickListener getClickListener(PaycoAppBar.VIEW type, View.OnClickListener listener) {
        switch (type) {
            case CLOSE_BUTTON:
                if (listener == null) listener = new DismissOnClickListener2(this);
                break;
            case BACK_BUTTON:
                if (listener == null) listener = new BackPressClickListener(this);
                break;
        }
        return listener;
    }

    public static View addButton(AppBarButton pappBarButton, PaycoAppBar.VIEW type, PaycoAppBar.ALIGN align, View.OnClickListener listener) {
        View view = pappBarButton.view;

        // An id is needed because the id, not the view, is what goes into the side's id list.
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }

        // A null type, as getButton passes, skips this step and leaves any listener already on the
        // view in place.
        if (type != null && pappBarButton.getClickListener(type, listener) != null) {
            pappBarButton.view.setOnClickListener(pappBarButton.getClickListener(type, listener));
        }

        switch (align) {
            // Covers LEFT and any alignment other than CENTER and RIGHT.
            default:
                pappBarButton.appBar.leftLayout.addView(pappBarButton.view);

                // The cast depends on addView having run first, because the LinearLayout gives its
                // child LinearLayout params.
                LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams) pappBarButton.view.getLayoutParams();
                pappBarButton.appBar.leftIds.add(pappBarButton.view.getId());
                // The first view on the left gets the bar's edgeMargin and each later one gets
                // 1dp; so button one sits edgeMargin from the edge and button two 1dp from button
                // one.
                if (PaycoAppBar.countViews(pappBarButton.appBar, pappBarButton.appBar.leftIds) > 1) {
                    int lastLeftId = pappBarButton.appBar.leftIds.get(pappBarButton.getLastIndex(pappBarButton.appBar.leftIds));
                    paramsLeft.leftMargin =
                            PaycoAppBar.dpToPx(pappBarButton.appBar, 1.0F);
                } else {
                    paramsLeft.leftMargin =
                            PaycoAppBar.dpToPx(pappBarButton.appBar, pappBarButton.appBar.edgeMargin);
                }
                // Setting the modified params back makes the new margin take effect.
                pappBarButton.view.setLayoutParams(paramsLeft);
                break;
            case CENTER:
                pappBarButton.appBar.centerLayout.addView(pappBarButton.view);

                LinearLayout.LayoutParams paramsCenter = (LinearLayout.LayoutParams) pappBarButton.view.getLayoutParams();
                pappBarButton.appBar.centerIds.add(pappBarButton.view.getId());
                // Only the second and later centered views get a 1dp left margin; the first keeps
                // its default margin.
                if (PaycoAppBar.countViews(pappBarButton.appBar, pappBarButton.appBar.centerIds) > 1) {
                    paramsCenter.leftMargin =
                            PaycoAppBar.dpToPx(pappBarButton.appBar, 1.0F);
                }
                pappBarButton.view.setLayoutParams(paramsCenter);
                break;
            case RIGHT:
                // Index 0 puts each new right-side view before the earlier ones, so the first one
                // added stays next to the right edge.
                pappBarButton.appBar.rightLayout.addView(pappBarButton.view, 0);

                LinearLayout.LayoutParams paramsRight = (LinearLayout.LayoutParams) pappBarButton.view.getLayoutParams();
                pappBarButton.appBar.rightIds.add(pappBarButton.view.getId());
                // Mirrors the left rule on the right margin: edgeMargin for the first view, 1dp
                // for each later one.
                if (PaycoAppBar.countViews(pappBarButton.appBar, pappBarButton.appBar.rightIds) > 1) {
                    int id = pappBarButton.appBar.rightIds.get(pappBarButton.getLastIndex(pappBarButton.appBar.rightIds));
                    paramsRight.rightMargin =
                            PaycoAppBar.dpToPx(pappBarButton.appBar, 1.0F);
                } else {
                    paramsRight.rightMargin =
                            PaycoAppBar.dpToPx(pappBarButton.appBar, pappBarButton.appBar.edgeMargin);
                }
                pappBarButton.view.setLayoutParams(paramsRight);
                break;
        }
        return pappBarButton.view;
    }

    /**
     * Adds the view with no type and no listener, so only the id, placement and margin steps run.
     */
    public static View getButton(AppBarButton pappBarButton, PaycoAppBar.ALIGN align) {
        return addButton(pappBarButton, null, align, null);
    }
}
