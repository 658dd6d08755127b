package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

import java.util.ArrayList;

public class MembershipEventPagerAdapter extends PagerAdapter {

    /**
     * 16383 is MAX_COUNT divided by two, rounded down.
     */
    public static final int MAX_COUNT_HALF = 16383;

    /**
     * Page count reported for lists of two or more items; it is the largest 16-bit signed value.
     */
    public static final int MAX_COUNT = 32767;

    public ArrayList<EventInfo2> items;

    public final MembershipDetailActivity activity;

    /**
     * Its context inflates every page.
     */
    public ViewPager viewPager;

    public MembershipEventPagerAdapter(MembershipDetailActivity activity, ViewPager viewPager, ArrayList<EventInfo2> eventInfoList) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.items = eventInfoList;
    }

    // Selects the member by method id modulo the runtime key.
    private Object dispatchImpl(int methodId, Object... args) {
        Object object = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 10:
                View view = (View) args[0];
                Object candidate = (Object) args[1];
                // True only when the view and the key are the same object, because the
                // page-building case returns the inflated view as the key.
                object = view == candidate;
                break;

            case 7:
                ((Integer) args[0]).intValue();
                // Each page fills the whole pager width at every position.
                object = 1.0f;
                break;

            case 1:
                View container = (View) args[0];
                int position = (Integer) args[1];
                Object item = (Object) args[2];
                ((ViewPager) container).removeView((View) item);
                break;

            case 3610:
                int count = MAX_COUNT;
                // A null list gives 0 pages and a list of zero or one item gives 1. A longer list
                // gives 32767; for example, 3 items still give 32767.
                if (items == null) {
                    count = 0;
                } else if (items.size() <= 1) {
                    count = 1;
                }
                object = Integer.valueOf(count);
                break;

            case 8:
                View pager = (View) args[0];
                int index = (Integer) args[1];
                int itemSize = items.size();
                // Wraps the position into the list, so position 12 over 5 items gives index 2. An
                // empty list skips this step, which avoids a modulo by zero.
                if (itemSize > 0) {
                    index = index % itemSize;
                }
                if (index < 0) {
                    index = 0;
                }
                // Works out to items.size() - 1, the last valid index; an index above it is
                // clamped to it.
                int size = items.size() - 1 & ~0 | items.size() - 1 & 0;
                if (index > size) {
                    index = (items.size() - 1 & ~0) + (items.size() - 1 & 0);
                }
                // Needs a non-null, non-empty list. When the list is empty, size is -1, the index
                // is clamped to -1 and get fails.
                EventInfo2 eventInfo = items.get(index);
                pager.getContext();
                View inflate = LayoutInflater.from(viewPager.getContext()).inflate(ResourceIds6.layout.membership_event_item, null);
                object = inflate;
                View findViewById = inflate.findViewById(ResourceIds6.id.img_banner);
                ImageView imgBanner = (ImageView) findViewById;
                imgBanner.setOnClickListener(new PopupClickListener4(this));
                ((ViewPager) pager).addView(inflate, 0);
                Integer tag = Integer.valueOf(index);
                inflate.setTag((Object) tag);
                break;
        }
        return object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        dispatch(800581, container, position, object);
    }

    @Override
    public int getCount() {
        Object dispCount = dispatch(901230);
        return (Integer) dispCount;
    }

    @Override
    public float getPageWidth(int position) {
        Object dispWidth = dispatch(485207, position);
        return (Float) dispWidth;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        Object instantiate = dispatch(691418, container, position);
        return instantiate;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Object result = dispatch(460950, view, object);
        return (Boolean) result;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
