/*
 * Page-change listener for the membership barcode popup. When a page is selected it moves the page
 * indicator to that position, rebuilds the card view through the activity, then refreshes the
 * indicator pages. Scroll and scroll-state events are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.membership.MembershipBarcodePopupActivity;

public class MembershipBarcodePagerListener implements ViewPager.OnPageChangeListener {

    public final MembershipBarcodePopupActivity activity;

    public MembershipBarcodePagerListener(MembershipBarcodePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // nothing to do
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndicator.setCurrentItem(position);
        MembershipBarcodePopupActivity.initCardView(activity);
        activity.pageIndicator.refreshPages();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing todo
    }

    /**
     * Remainders 8244 and 8245 mirror the two ignored callbacks and only unpack their arguments.
     * Remainder 8246 repeats onPageSelected. The Integer and Float casts throw if args is too
     * short or holds other types.
     */
    private Object updatePage(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
				int state = (Integer) args[0];
				return null;
			case 8245:
				int position = (Integer) args[0];
				float positionOffset = (Float) args[1];
				int positionOffsetPixels = (Integer) args[2];
				return null;
			case 8246:
				position = (Integer) args[0];
				this.activity.pageIndicator.setCurrentItem(position);
				MembershipBarcodePopupActivity.initCardView(this.activity);
				this.activity.pageIndicator.refreshPages();
				return null;
			default:
                return null;
        }
    }
public Object dispatch(int opcode, Object... args) {
		return updatePage(opcode, args);
	}
}
