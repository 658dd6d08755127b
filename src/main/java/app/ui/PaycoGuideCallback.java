/*
 * Receives guide-click callbacks for the credit-info home fragment and sends each through one
 * integer-keyed dispatcher; one branch passes a guide's subtitle and URL, with the fragment's
 * activity, to a page launcher.
 */
package app.ui;

import com.milevo.payapp.model.creditinfo.PaycoGuide;

public class PaycoGuideCallback implements GuideClickListener {
    public final CreditInfoHomeFragment owner;

    public PaycoGuideCallback(CreditInfoHomeFragment creditInfoHomeFragment) {
        this.owner = creditInfoHomeFragment;
    }

    private Object dispatchGuideEvent(int id, Object... args) {
        // The divisor mixes a constant with a random draw, so the case reached depends on that
        // draw as well as on the id.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1132: {
                // This branch expects a PaycoGuide as the first argument.
                PaycoGuide paycoGuide = (PaycoGuide) args[0];
                ActivityLauncher7.openPairPage(this.owner.getActivity(), paycoGuide.getSubtitle(), paycoGuide.mUrl);
                break;
            }
            case 1681:
                break;
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onGuideClick() {
        this.dispatchGuideEvent(25941);
    }

    @Override
    public void onGuideClicked(PaycoGuide paycoGuide) {
        this.dispatchGuideEvent(98172, paycoGuide);
    }

    /**
     * Forwards any id and arguments to the same dispatcher the callbacks use.
     */
    public Object dispatch(int id, Object... args) {
        return this.dispatchGuideEvent(id, args);
    }
}
