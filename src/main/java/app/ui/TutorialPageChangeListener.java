/*
 * ViewPager listener for the tutorial screen. Its three callbacks go through one private switch,
 * and only one branch acts: it refreshes the page indicator and marks the start button selected on
 * page index 4 alone.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.tutorial.TutorialActivity;

public class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TutorialActivity activity;

    public TutorialPageChangeListener(TutorialActivity context) {
        activity = context;
    }

    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder against 0x586c8949 XORed with the next
        // MersenneRandom value. 8244 and 8245 read their arguments and do nothing.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8244:
                int position = (int) args[0];
                break;
            case 8245:
                position = (int) args[0];
                float offSet = (float) args[1];
                int offSetPixels = (int) args[2];
                break;
            case 8246:
                int i = (int) args[0];
                activity.indicator.refresh();
                // The button is cleared before the check, so leaving page 4 deselects it. Index 4
                // gives selected, and index 3 leaves it cleared.
                activity.startButton.setSelected(false);
                if (i == 4) activity.startButton.setSelected(true);
                break;
        }

        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixel) {
        dispatch(626875, position, positionOffset, offsetPixel);
    }

    @Override
    public void onPageSelected(int position) {
        dispatch(117416, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatch(1039294, state);
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
