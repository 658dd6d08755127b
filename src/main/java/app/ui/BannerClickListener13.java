/*
 * Handles a tap on a feature banner by passing the banner's link type, URL, login type and title
 * to DynamicMenuLauncher with Where.None. The launch uses the banner view's own context.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.widget.common.banner.featurebanner.FeatureBannerView;

public class BannerClickListener13 implements View.OnClickListener
{
    public final FeatureBannerView bannerView;

    public BannerClickListener13(FeatureBannerView bannerView)
    {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v)
    {
        handleBannerClick(347512, v);
    }

    private Object handleBannerClick(int key, Object... args)
    {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
            {
                // Feature banner click

                View unusedView = (View) args[0];

                // If no featureBanner is bound to the view yet, the click is ignored, and none of
                // the banner's fields are dereferenced.
                if (bannerView.featureBanner != null)
                {
                    Context context = bannerView.getContext();
                    DynamicMenuLauncher.launch(context, bannerView.featureBanner, DynamicMenuLauncher.Where.None, bannerView.featureBanner.mLinkType, bannerView.featureBanner.mLinkUrl, bannerView.featureBanner.mLoginType, bannerView.featureBanner.mTitle);
                }

                break;
            }
        }

        return null;
    }

    public Object dispatch(int key, Object... args)
    {
        return handleBannerClick(key, args);
    }
}
