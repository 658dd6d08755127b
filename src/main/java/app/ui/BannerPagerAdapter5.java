/*
 * Supplies banner pages to a ViewPager, either a single error image or the items of a PromoItem
 * list, and reports indicator state through the UsimDataSource methods. getCount reports a very
 * large count when there are two or more banners, so paging appears endless. instantiateItem folds
 * each large position back onto a real list index with modulo. In error mode the page also resizes
 * the ViewPager's height to keep the error image's aspect ratio at full screen width, reading
 * Resources through a reflective call on the stored context. getCount, getRealCount and
 * instantiateItem all read mShowErrorBanner, so a change takes effect on their next call.
 */
package app.ui;

import com.milevo.payapp.R;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BannerPagerAdapter5 extends PagerAdapter implements app.ui.UsimDataSource{

    public Context mContext;
    public ArrayList<PromoItem> mBannerList;
    public ViewPager mViewPager;

    /**
     * When true, getCount and getRealCount report one page and instantiateItem shows the error
     * drawable instead of list content.
     */
    public boolean mShowErrorBanner = false;

    /**
     * Page count reported for two or more banners. It equals Short.MAX_VALUE and gives the pager
     * room to scroll far before reaching an end.
     */
    public static final int LARGE_COUNT = 32767;

    public BannerPagerAdapter5(Context con, ArrayList<PromoItem> pItem, ViewPager viewPager) {
        mContext = con;
        mBannerList = pItem;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Error mode wins over the list: even a full list yields one page.
        if(mShowErrorBanner)
        {
            return 1;
        }
        else if(mBannerList != null && mBannerList.size() > 0)
        {
            if (mBannerList.size() == 1)
                /** 노출할 배너가 한건인 경우는 무한 스크롤을 구현하지 않도록 처리 **/
                return mBannerList.size();
            else
                return LARGE_COUNT;
        }
        // A null or empty list with no error gives zero pages.
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the inflated views themselves, because instantiateItem returns the view it
        // adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View relativeLayout = null;
        // Inflated with a null parent; the view is attached to container at the end of this
        // method.
        View contentView = LayoutInflater.from(mViewPager.getContext()).inflate(R.layout.alliance_main_banner_item, null);
        relativeLayout = contentView;
        View mBannerFrame = contentView.findViewById(R.id.alliance_product_main_banner_frame);
        ImageView mBannerImageView = (ImageView) contentView.findViewById(R.id.alliance_product_main_banner_image);

        if(mShowErrorBanner)
        {
            mBannerImageView.setImageResource(R.drawable.main_payco_banner_error_aos);

            Drawable drawable = mBannerImageView.getDrawable();
            if(drawable != null)
            {
                // The cast assumes the ViewPager's layout params are RelativeLayout ones, which
                // holds only when its parent is a RelativeLayout; otherwise this line throws
                // ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
                int bannerOriginHeight = drawable.getIntrinsicHeight();
                int bannerOriginWidth = drawable.getIntrinsicWidth();
                Resources resources;
                try {
                    // resolve the class and the no-argument method by their obfuscated names, then call it on the context
                    short classKey = (short) (KeySource.get() ^ 0xffffda64);
                    // The class name is built by adding an amount to each codec index. The two
                    // inner loops add with XOR and carry, so sum ends as classKey + classKey +
                    // classLength; for example, classKey 5 at position 3 adds 13.
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        int sum = classKey;
                        int carry = classKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int step = classLength;
                        while (step != 0) {
                            int partial = sum ^ step;
                            step = (sum & step) << 1;
                            sum = partial;
                        }
                        classChars[classLength] = codec.fromIndex((sum & index) + (sum | index));
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // methodMask and methodStep are PadSource values XORed with fixed constants,
                    // written in the form (~a & b) | (~b & a).
                    int methodSeed = PadSource.get();
                    short methodMask = (short) (~12079 & methodSeed | ~methodSeed & 0x2f2f);
                    int methodSeed2 = PadSource.get();
                    short methodStep = (short) (~29291 & methodSeed2 | ~methodSeed2 & 0x726b);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        // Each method-name character subtracts methodMask XOR (position *
                        // methodStep) from its codec index.
                        int product = methodLength * methodStep;
                        methodChars[methodLength] = codec.fromIndex(index - (~methodMask & product | ~product & methodMask));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        // Unwrapping InvocationTargetException lets the target's own exception
                        // reach the outer catch instead of the wrapper.
                        method.setAccessible(true);
                        result = method.invoke(mContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resources = (Resources) result;
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows any failure unchanged, checked or not, so a lookup or
                    // invocation error aborts instantiateItem.
                    throw sneakyThrow(thrown);
                }
                // Height scales with width: a 720 by 240 drawable on a screen 1080 pixels wide
                // gives 240 * 1080 / 720 = 360. Multiplying before dividing keeps integer
                // precision.
                layoutParams.height = (bannerOriginHeight * resources.getDisplayMetrics().widthPixels) / bannerOriginWidth;
                mViewPager.setLayoutParams(layoutParams);
            }
        }
        else
        {
            // clamp the position into the banner list range
            if(mBannerList.size() > 0)
                position = position % mBannerList.size();
            // For a non-negative position and a non-empty list, the modulo already yields a valid
            // index; these checks hold it between 0 and size - 1.
            if(position < 0)
                position = 0;
            if(position > mBannerList.size() - 1)
                position = mBannerList.size() - 1;

            PromoItem banner = mBannerList.get(position);
            // ImageLoader2 fetches the image from the banner's URL; the frame becomes clickable
            // only when the banner has a link.
            ImageLoader2.getInstance().loadImage(mContext, mBannerImageView, banner.imageUrl);
            if(banner.linkUrl != null){
                mBannerFrame.setOnClickListener(new PaymentClickListener3(mContext, banner));
            }
        }

        // The view is added at index 0 and tagged with the folded position (the raw position in
        // error mode), so code holding the view can tell which banner it shows.
        container.addView(relativeLayout, 0);
        relativeLayout.setTag(position);

        return relativeLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the view that instantiateItem returned, matching the identity rule in
        // isViewFromObject.
        container.removeView((View) view);
    }

    @Override
    public int getIndicatorResource(int idx) {
        // Uses the pager's current item, folded the same way as in instantiateItem, and compares
        // it with idx to choose the selected or normal dot drawable.
        int tmpIdx = mViewPager.getCurrentItem();

        if (mBannerList != null) {
            tmpIdx = tmpIdx % mBannerList.size();

            if (tmpIdx < 0) {
                tmpIdx = 0;
            }

            if (tmpIdx > mBannerList.size() - 1) {
                tmpIdx = mBannerList.size() - 1;
            }
        }

        if (tmpIdx == idx) {
            return R.drawable.cir_adv_sel;
        } else {
            return R.drawable.cir_adv_nor;
        }
    }

    @Override
    public int getRealCount() {
        // Unlike getCount, this returns the true number of banners, so callers get the list size
        // rather than LARGE_COUNT.
        if (mShowErrorBanner) {
            return 1;
        }
        return mBannerList != null && mBannerList.size() > 0 ? mBannerList.size() : 0;
    }

    @Override
    public int getPageOffset(int position, int count) {
        // Always zero: no shift is applied between pager positions and list positions.
        return 0;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
