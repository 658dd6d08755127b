/*
 * Relays ViewPager page callbacks for a swipe banner into one switch-based dispatcher. The only
 * case with an effect refreshes the banner's page indicator for a position, and only when the
 * banner list is present.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.widget.common.banner.swipebanner.PaycoSwipeBannerView;

public class BannerPageChangeListener3 implements ViewPager.OnPageChangeListener {
    
    public final PaycoSwipeBannerView banner;
    
    public BannerPageChangeListener3(PaycoSwipeBannerView banner) {
        this.banner = banner;
    }
    
    /**
     * Each callback passes a fixed token. The remainder of that token modulo a value mixed from
     * MersenneRandom.nextInt() picks the case, and an unmatched remainder returns null.
     */
    private Object dispatchPage(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Scroll state and offsets are only cast out of args, and nothing uses them.
            case 8244: {
                int state = (Integer) args[0];
                break;
            }
            case 8245: {
                int position = (Integer) args[0];
                float positionOffset = (Float) args[1];
                int positionOffsetPixels = (Integer) args[2];
                break;
            }
            case 8246: {
                int position = (Integer) args[0];
                // With no banner list, the indicator update is skipped.
                if (banner.banners == null) {
                    break;
                }
                banner.updatePageIndicator(position);
                break;
            }
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPage(554094, state);
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPage(1039295, position, positionOffset, positionOffsetPixels);
    }
    
    @Override
    public void onPageSelected(int position) {
        dispatchPage(153806, position);
    }
    
    /**
     * Callers must pass args whose types match the casts of the chosen case, or ClassCastException
     * is thrown.
     */
    public Object dispatch(int token, Object... args) {
        return dispatchPage(token, args);
    }
}
