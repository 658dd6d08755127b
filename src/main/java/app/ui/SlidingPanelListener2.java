/*
 * Watches the sliding-up panel in the payment-method fragment. It records the latest slide offset
 * and reacts to panel state changes. Depending on the new state, it toggles the fragment's view
 * pager, closes the activity, or snaps the panel open or shut.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingPanelListener2 implements SlidingUpPanelLayout.PanelSlideListener {
    /**
     * Last offset reported while sliding; read when the panel settles in the anchored state.
     */
    public float slideOffset;
    public final SelectPaymentMethodFragment fragment;

    public SlidingPanelListener2(SelectPaymentMethodFragment selectPaymentMethodFragment) {
        this.fragment = selectPaymentMethodFragment;
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelSlide(View panel, float slideOffset) {
        this.slideOffset = slideOffset;
    }

    @Override // com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Paging is switched off during a drag and switched back on only when the panel reaches
        // EXPANDED.
        if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
            this.fragment.viewPager.setEnabled(false);
        }
        switch (newState) {
            case EXPANDED:
                this.fragment.viewPager.setEnabled(true);
                return;
            // Collapsing closes the screen: the finish animation flag is cleared and
            // overridePendingTransition(0, 0) suppresses the window transition.
            case COLLAPSED:
                ((LoginBaseActivity) this.fragment.getActivity()).setNeedAnimationForFinish(false);
                this.fragment.getActivity().finish();
                this.fragment.getActivity().overridePendingTransition(0, 0);
                return;
            case ANCHORED:
                // The anchored state is not kept: an offset above one half expands the panel,
                // anything else collapses it, so 0.7 expands while exactly 0.5 collapses.
                this.fragment.slidingLayout.setPanelState(this.slideOffset > 0.5f ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            default:
                return;
        }
    }
}
