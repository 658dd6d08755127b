/*
 * Feeds the tutorial's ViewPager five fixed pages, each an image with a description string. It
 * also tells a page indicator how many dots to draw and which one to highlight. The pages are
 * built once in the constructor. instantiateItem inflates a fresh view for each position and
 * destroyItem removes it, with the view itself serving as the page key. The highlighted dot
 * follows the pager's current item, so the activity's pager is read on every indicator query.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.menu.tutorial.TutorialActivity;

public class TutorialPagerAdapter extends PagerAdapter implements IndicatorAdapter {
    public static final int PAGE_COUNT = 5;
    /**
     * Indexed by pager position 0 to 4. Each page holds this adapter plus its image and
     * description resource ids.
     */
    public final TutorialPage[] pages;
    public final TutorialActivity activity;

    public TutorialPagerAdapter(TutorialActivity activity) {
        this.pages = new TutorialPage[PAGE_COUNT];
        this.pages[0] = new TutorialPage(this, ResourceIds6.drawable.tutorial_1, ResourceIds6.string.tutorial_page_description_1);
        this.pages[1] = new TutorialPage(this, ResourceIds6.drawable.tutorial_2, ResourceIds6.string.tutorial_page_description_2);
        this.pages[2] = new TutorialPage(this, ResourceIds6.drawable.tutorial_3, ResourceIds6.string.tutorial_page_description_3);
        this.pages[3] = new TutorialPage(this, ResourceIds6.drawable.tutorial_4, ResourceIds6.string.tutorial_page_description_4);
        this.pages[4] = new TutorialPage(this, ResourceIds6.drawable.tutorial_5, ResourceIds6.string.tutorial_page_description_5);
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent and added to the container by hand below.
        View itemView = LayoutInflater.from(this.activity.pager.getContext()).inflate(ResourceIds6.layout.tutorial_pager_item, null);
        ImageView imageBg = (ImageView) itemView.findViewById(ResourceIds6.id.img_tutorial_bg);

        imageBg.setImageResource(this.pages[position].imageResId);

        // The description string becomes the image's content description.
        String description = this.activity.getString(this.pages[position].descriptionResId);
        imageBg.setContentDescription(description);

        // Inserts the page view at child index 0 of the container.
        container.addView(itemView, 0);
        // Tags the view with its position, boxed as an Integer.
        itemView.setTag(Integer.valueOf(position));
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This works because instantiateItem returns the view itself as the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The literal 5 must match PAGE_COUNT and the pages array length, since instantiateItem
        // indexes that array by position.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check, since the key object is the page view.
        return view == object;
    }

    @Override
    public int getIndicatorCount() {
        // One indicator for each page.
        return 5;
    }

    @Override
    public int getIndicatorMargin(int position, int count) {
        // Every indicator gets a margin of 0.
        return 0;
    }

    @Override
    public int getIndicatorItemResource(int position) {
        // Example: with page 2 showing, position 2 gets the red drawable and positions 0, 1, 3 and
        // 4 get grey.
        return this.activity.pager.getCurrentItem() == position ? ResourceIds6.drawable.indicator_red : ResourceIds6.drawable.indicator_grey;
    }

    // Dispatches a call by its method code.
    @Override
    public Object invoke(int i, Object... objArr) {
        // The codes map to the pager and indicator methods. instantiateItem and the getters return
        // their results boxed, while destroyItem and unknown codes return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                destroyItem((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue(), objArr[2]);
                return null;
            case 9:
                return instantiateItem((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
            case 10:
                return Boolean.valueOf(isViewFromObject((View) objArr[0], objArr[1]));
            case 693:
                return Integer.valueOf(getIndicatorCount());
            case 1015:
                return Integer.valueOf(getIndicatorMargin(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue()));
            case 3610:
                return Integer.valueOf(getCount());
            case 11033:
                return Integer.valueOf(getIndicatorItemResource(((Integer) objArr[0]).intValue()));
            default:
                return null;
        }
    }
}
