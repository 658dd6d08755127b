/*
 * Feeds a ViewPager with banner pages built from a list of BannerItem9 entries, or with a single
 * error banner when error mode is on. Every public method forwards an opcode and its arguments to
 * one private dispatch method, including the PagerAdapter overrides and the UsimDataSource ones.
 * That method reduces the opcode modulo a value computed at call time and switches on the result.
 * With more than one item, the pager reports a very large page count and wraps each page position
 * back onto the item list, so swiping can go on in both directions. Toggling error mode refreshes
 * the pager so the count and pages are rebuilt.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.PaycoApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BannerPagerAdapter4 extends PagerAdapter implements UsimDataSource {
    public ItemClickListener2 listener;
    public Fragment fragment;
    public ViewPager viewPager;
    /**
     * When true, the pager shows exactly one error page regardless of items. It is changed through
     * setErrorMode so that the pager is refreshed.
     */
    public boolean errorMode;
    public ArrayList<BannerItem9> items;
    /**
     * Page count reported for two or more items. HALF_MAX_POSITION below is this value divided by
     * two, rounded down (32767 / 2 = 16383).
     */
    public static final int MAX_POSITION = 32767;
    public static final int HALF_MAX_POSITION = 16383;

    public BannerPagerAdapter4(Fragment fragment, ViewPager viewPager, ArrayList<BannerItem9> items) {
        this.errorMode = false;

        this.fragment = fragment;
        this.viewPager = viewPager;
        this.items = items;
    }

    @Override
    public int getSlotIndex() {
        // Returns the count of distinct banners rather than the virtual page count: 1 in error
        // mode, otherwise the list size, or 0 when the list is null or empty.
        return (Integer) dispatch(267553);
    }

    private Object dispatch(int op, Object... args) {
        try {
            // The divisor is a constant XORed with MersenneRandom.nextInt() on each call, so the
            // case reached depends on that value as well as on op. Unmatched results return null.
            // Every Throwable is caught and rethrown unchanged, checked ones included.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 21: { // setErrorMode()
                    errorMode = ((Boolean) args[0]).booleanValue();
                    // Refreshing makes the pager call getCount and instantiateItem again, so the
                    // switch between the error page and the item pages takes effect.
                    notifyDataSetChanged();
                    return null;
                }
                case 693: { // getSlotIndex(): real number of banners
                    if (errorMode) {
                        return 1;
                    }
                    if (items != null && items.size() > 0) {
                        return items.size();
                    }
                    return 0;
                }
                case 11033: { // select(): indicator drawable for a position
                    int position = ((Integer) args[0]).intValue();
                    int current = viewPager.getCurrentItem();
                    if (items != null) {
                        // Wraps the virtual current page onto the item list and clamps it into
                        // range. For example, current page 7 with 3 items gives 7 % 3 = 1, so
                        // select(1) returns the selected indicator and every other position
                        // returns the normal one.
                        current %= items.size();
                        if (current < 0) current = 0;
                        if (current > items.size() - 1)
                            current = items.size() - 1;
                    }

                    if (current == position)
                        return R.drawable.cir_adv_sel;
                    return R.drawable.cir_adv_nor;
                }
                case 2: { // destroyItem()
                    ViewGroup viewgroup = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // Only the view is removed from the container. No other per-page state is
                    // held.
                    viewgroup.removeView((View) args[2]);
                    return null;
                }
                case 3610: { // getCount()
                    if (errorMode) {
                        return 1;
                    }
                    if (items != null) {
                        // One item gives a single page that cannot be swiped. Two or more items
                        // give MAX_POSITION pages. Zero items or a null list give no pages.
                        if (items.size() != 1) {
                            if (items.size() > 1) {
                                return MAX_POSITION;
                            } else
                                return 0;
                        } else return 1;
                    } else
                        return 0;
                }
                case 9: { // instantiateItem()
                    ViewGroup viewgroup = (ViewGroup) args[0];
                    int position = ((Integer) args[1]).intValue();
                    Context context = viewPager.getContext();
                    // Inflated without a parent. It is attached to the container at the end of
                    // this case.
                    View view = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.event_banner_item, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.img_banner);
                    if (errorMode) {
                        imageView.setImageResource(R.drawable.main_payco_banner_error_a_os);
                        Drawable drawable = imageView.getDrawable();
                        if (drawable != null) {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            // the Resources are obtained reflectively from the context
                            int seed = KeyTable.getIntValue();
                            Class<?> ownerClass = Class.forName(PayloadCodec.decodeString("",
                                    (short) (seed ^ 0x3677), (short) (KeyTable.getIntValue() ^ 0x3ddd)));
                            Method accessor = ownerClass.getMethod(StringCodec.decode("",
                                    (short) (RegisterBank.computeIntHash() ^ 0x7981)), new Class[0]);
                            Object resources;
                            try {
                                accessor.setAccessible(true);
                                resources = accessor.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwraps the exception thrown inside the invoked method so
                                // callers see the original cause.
                                throw e.getCause();
                            }
                            int screenWidth = ((Resources) resources).getDisplayMetrics().widthPixels;
                            int width = drawable.getIntrinsicWidth();
                            // Keeps the error image's aspect ratio across the screen width. A 360
                            // by 120 drawable on a 1080-pixel-wide screen gives 120 * 1080 / 360 =
                            // 360 pixels of pager height.
                            params.height = (intrinsicHeight * screenWidth) / width;
                            viewPager.setLayoutParams(params);
                        }
                    }
                    else {
                        if (items.size() > 0)
                            position %= items.size();
                        if (position < 0)
                            position = 0;
                        if (position > items.size()-1)
                            position = items.size() - 1;

                        BannerItem9 item = items.get(position);
                        // Loads the bitmap asynchronously through the image loader, with a
                        // ResizeCallback that holds this adapter and the context.
                        ImageLoader2.getInstance().loadBitmapWithCallback(PaycoApplication.instance, imageView, item.imgUrl, new ResizeCallback(this, context));
                        // The click listener receives the item and its wrapped index, not the
                        // virtual page position.
                        imageView.setOnClickListener(new ItemClickListener37(this, context, item, position));
                    }

                    // Inserted at index 0 of the container. The tag holds the wrapped index in
                    // normal mode and the raw position in error mode. The returned view is the
                    // page key that isViewFromObject compares by identity.
                    viewgroup.addView(view, 0);
                    view.setTag(Integer.valueOf(position));
                    return view;
                }
                case 10: { // isViewFromObject()
                    return (View) args[0] == args[1];
                }
                case 22: { // setListener()
                    listener = (ItemClickListener2) args[0];
                    // Returns the adapter so that setListener calls can be chained.
                    return this;
                }
                case 1015: { // combine()
                    ((Integer) args[0]).intValue();
                    ((Integer) args[1]).intValue();
                    // Both arguments are ignored and the result is always 0.
                    return 0;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int combine(int first, int second) {
        return (Integer) dispatch(862245, first, second);
    }

    @Override
    public int select(int position) {
        return (Integer) dispatch(350673, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        dispatch(691412, container, position, object);
    }

    public BannerPagerAdapter4 setListener(ItemClickListener2 listener) {
        return (BannerPagerAdapter4) dispatch(436702, listener);
    }

    public void setErrorMode(boolean errorMode) {
        dispatch(630781, errorMode);
    }

    @Override
    public int getCount() {
        return (Integer) dispatch(149170);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Object) dispatch(1091709, container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (Boolean) dispatch(1188750, view, object);
    }

    @Override
    public Object invoke(int op, Object... args) {
        // Gives outside callers direct access to the same opcode switch that the named methods
        // use.
        return dispatch(op, args);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The unchecked cast to T lets a checked Throwable escape without
        // being declared, and the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
