/*
 * ViewPager listener for a SelectPaymentMethodFragment. Every callback boxes its arguments and
 * passes them to one handler with its own op code. One case enables or disables the fragment's
 * sliding layout based on scroll state. Another resets view visibility and then refreshes the
 * payment list. The case that takes position, offset and pixels only unpacks them and does nothing
 * else.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener4 implements ViewPager.OnPageChangeListener {
    public final SelectPaymentMethodFragment owner;

    public PageChangeListener4(SelectPaymentMethodFragment owner) {
        this.owner = owner;
    }

    private Object handlePageEvent(int op, Object... args) {
        // The op code is reduced modulo MersenneRandom.nextInt() XOR a mask. The argument casts in
        // each case assume the boxing order used by the callbacks.
        switch (op % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 8245:
                int pos = ((Integer) args[0]).intValue();
                float offset = ((Float) args[1]).floatValue();
                int offsetPx = ((Integer) args[2]).intValue();
                SelectPaymentMethodFragment fragment = this.owner;
                break;
            case 8246:
                int sel = ((Integer) args[0]).intValue();
                // Visibility is reset before the list is refreshed. The selected position is read
                // but not passed on.
                SelectPaymentMethodFragment.resetViewVisibility(this.owner);
                SelectPaymentMethodFragment.refreshPaymentList(this.owner);
                break;
            case 8244:
                int state = ((Integer) args[0]).intValue();
                // Paging is locked while the pager is being dragged
                if (state != 1) {
                    this.owner.slidingLayout.setEnabled(true);
                    break;
                } else {
                    this.owner.slidingLayout.setEnabled(false);
                    break;
                }
        }
        return null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handlePageEvent(1002904, Integer.valueOf(state));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        handlePageEvent(129545, Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
    }

    @Override
    public void onPageSelected(int position) {
        handlePageEvent(796696, Integer.valueOf(position));
    }

    /**
     * The marker argument is ignored; construction is the same as the single-argument form.
     */
    public PageChangeListener4(SelectPaymentMethodFragment fragment, UtilityHolder7 marker) {
        this(fragment);
    }

    public Object dispatch(int op, Object... args) {
        return handlePageEvent(op, args);
    }
}
