/*
 * Supplies ViewPager pages for a stamp board, one page per StampBoardCoupon in groups, each
 * showing that coupon's stamps in a five-column grid with its expiry text. The PagerAdapter
 * callbacks pass fixed codes to dispatchWork, which reduces them modulo a value computed at call
 * time to pick a case. Creating a page also resizes the shared viewPager to fit that page's stamp
 * rows, so the pager's height follows the page instantiated most recently. Each page is tagged
 * with its adjusted position and added at index 0 of the container.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.widget.DotTextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class StampBoardPagerAdapter extends PagerAdapter {
    /**
     * Matches the literal 5 used for the grid columns and for the row count.
     */
    public static final int SPAN_COUNT = 5;
    /**
     * The count case treats a null list as zero pages.
     */
    public List<StampBoardCoupon> groups;
    /**
     * Passed to every StampAdapter the pages create.
     */
    public MembershipInfo4 pagerHost;
    /**
     * Resized on each page creation; its layout params must be LinearLayout.LayoutParams or null.
     */
    public ViewPager viewPager;
    public static final int MAX_PAGE_COUNT = 32767;
    public View stampBoardView;

    private Object dispatchWork(int i, Object... args) {
        try {
            Object result = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2:
                    {
                        ViewGroup viewGroup = (ViewGroup) args[0];
                        // Removes the page object given as the third argument; the position
                        // argument is not used.
                        viewGroup.removeView((View) args[2]);
                        break;
                    }
                case 9:
                    {
                        ViewGroup viewGroup = (ViewGroup) args[0];
                        int position = (Integer) args[1];
                        // Wraps the position into range; with 3 groups, position 7 becomes 1.
                        if (this.groups.size() > 0) {
                            position %= this.groups.size();
                        }
                        // A negative position falls back to the first group.
                        if (position < 0) {
                            position = 0;
                        }
                        int size = this.groups.size();
                        int extraRow = 1;
                        // Positions past the end are clamped to the last group.
                        if (position > size - 1) {
                            position = this.groups.size() - 1;
                        }
                        StampBoardCoupon stampBoardCoupon = this.groups.get(position);
                        int stampCount = stampBoardCoupon.stampList.size();
                        // rows rounds up through extraRow: 12 stamps give 12 / 5 = 2 plus 1, so 3;
                        // 10 stamps give exactly 2.
                        int rows = stampCount / 5;
                        if (stampCount % 5 == 0) {
                            extraRow = 0;
                        }
                        // Adds the extra row with a carry loop
                        while (extraRow != 0) {
                            int sum = rows ^ extraRow;
                            extraRow = (rows & extraRow) << 1;
                            rows = sum;
                        }
                        Context context = viewGroup.getContext();
                        int seed = PcgRandom.seedInt();
                        short key = (short) (~15031 & seed | ~seed & 0x3ab7);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharTransformer transformer = CharTransformer.forChar(ch);
                            int index = transformer.toIndex(ch);
                            // shift starts at twice the key, and the carry loop adds key again,
                            // making it three times the key.
                            int shift = (key & key) + (key | key);
                            int carry = key;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // The index is moved down by three times the key plus the position.
                            classCodes[classLength] = transformer.fromIndex(index - (shift + classLength));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed2 = RandomGenerator.getSeedInt();
                        // The key is the seed XORed with the constant, by (a | b) & (~a | ~b) = a
                        // ^ b.
                        short key2 = (short) ((seed2 | 0xffffff9d) & (~seed2 | ~-99));
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharTransformer transformer = CharTransformer.forChar(ch);
                            int index = transformer.toIndex(ch);
                            int doubled = key2 + key2;
                            // (d & p) + (d | p) equals d + p, so the index is moved up by twice
                            // key2 plus the position.
                            methodCodes[methodLength] = transformer.fromIndex((doubled & methodLength) + (doubled | methodLength) + index);
                            methodLength++;
                        }
                        Method method = cls.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object invoke;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the container's context, and its result is
                            // used as Resources below.
                            invoke = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) invoke;
                        // The height is the top margin plus the bottom margin plus one item height
                        // per row; with margins 20 and 30 and item height 100, 3 rows give 350
                        // pixels.
                        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.membership_detail_renewal_stamp_list_margin_t)
                                + resources.getDimensionPixelSize(R.dimen.membership_detail_renewal_stamp_list_margin_b)
                                + rows * resources.getDimensionPixelSize(R.dimen.membership_detail_renewal_stamp_item_h);
                        // The cast assumes the pager sits in a LinearLayout; other params types
                        // throw ClassCastException.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
                        if (layoutParams == null) {
                            // -1 is MATCH_PARENT for the width when the pager has no params yet.
                            layoutParams = new LinearLayout.LayoutParams(-1, dimensionPixelSize);
                        } else {
                            layoutParams.height = dimensionPixelSize;
                        }
                        // Setting the params again makes the new height take effect even when the
                        // existing object was changed in place.
                        this.viewPager.setLayoutParams(layoutParams);
                        View inflate = LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.membership_detail_renewal_contents_stamp_board_item, null);
                        result = inflate;
                        BaseRecyclerView baseRecyclerView = (BaseRecyclerView) inflate.findViewById(R.id.list_stamp_info);
                        baseRecyclerView.setLayoutManager(new GridLayoutManager(viewGroup.getContext(), 5));
                        StampAdapter stampAdapter = new StampAdapter(this.pagerHost);
                        baseRecyclerView.setAdapter(stampAdapter);
                        // Fills the adapter after it is attached, with the selected coupon's
                        // stamps.
                        stampAdapter.replaceItems(stampBoardCoupon.stampList);
                        String expiredText = stampBoardCoupon.expiredText;
                        ((DotTextView) inflate.findViewById(R.id.txt_duration)).setText(expiredText);
                        // Inserted at index 0 rather than appended.
                        viewGroup.addView(inflate, 0);
                        // Tagged with the adjusted position, not the raw position the pager asked
                        // for.
                        inflate.setTag(Integer.valueOf(position));
                        break;
                    }
                case 10:
                    // The page is its own key object, so a view matches only the identical object.
                    result = args[0] == args[1];
                    break;
                case 3610:
                    {
                        List<StampBoardCoupon> list = this.groups;
                        result = list != null ? list.size() : 0;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public int getCount() {
        // Unboxes the count the size case returns.
        return ((Integer) dispatchWork(282600, new Object[0])).intValue();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Passes the container, position and page object; only the container and the object are
        // used.
        dispatchWork(934012, viewGroup, Integer.valueOf(i), obj);
    }

    public StampBoardPagerAdapter(MembershipInfo4 membershipInfo4, ViewPager viewPager, List<StampBoardCoupon> list) {
        this.pagerHost = membershipInfo4;
        this.viewPager = viewPager;
        this.groups = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The boolean result comes from the identity comparison case.
        return ((Boolean) dispatchWork(570120, view, obj)).booleanValue();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Returns the inflated page view, which also serves as the page's key object.
        return dispatchWork(315389, viewGroup, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... args) {
        return dispatchWork(i, args);
    }

    /**
     * The erased cast to T rethrows any Throwable, checked included, without declaring it; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
