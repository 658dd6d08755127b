/*
 * Shows a swipe-menu banner collection inside the holder's content container. setBanner stores the
 * banner and clears earlier child views. It then builds a view for the banner's template type
 * through ViewFactory, with a BannerListener tied to this holder. Finally it binds the banner to
 * that view, refreshes it and adds it. dispatch treats remainder 46 as setBanner and 43 as a
 * getter, and hands other selectors to the parent.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.TitleBannerCollectionSwipeMenuV2;
import com.milevo.payapp.widget.common.collection.CollectionSwipeMenuViewV2;

/**
 * 타이틀과 배너 뷰홀더.
 */
public class TitleBannerViewHolder2 extends InvoiceItemViewHolder2 {

    public LinearLayout contentContainer;
    public TitleBannerCollectionSwipeMenuV2 banner;

    public TitleBannerViewHolder2(View view) {
        super(view);
        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
    }

    public TitleBannerCollectionSwipeMenuV2 getBanner() {
        return this.banner;
    }

    public void setBanner(final TitleBannerCollectionSwipeMenuV2 banner) {
        this.banner = banner;

        // A null banner is stored, but the previously shown views stay in the container.
        if (banner == null) {
            return;
        }

        if (contentContainer.getChildCount() > 0) {
            contentContainer.removeAllViews();
        }

        final View collectionView = (View) ViewFactory.createView(context,
                banner.getViewTemplateType(), new BannerListener(this));

        final CollectionSwipeMenuViewV2 bannerView = (CollectionSwipeMenuViewV2) collectionView;

        // Null if the factory returns no view for this template type. The container then stays
        // empty, because it was cleared above.
        if (bannerView == null) {
            return;
        }

        bannerView.bannerCollection = banner;
        CollectionSwipeMenuViewV2.refresh(bannerView);
        contentContainer.addView(bannerView);
    }

    @Override
    public Object dispatch(final int ident, final Object... args) {
        final int index = ident % (0x586c8949 ^ RuntimeKeys.intKey());
        switch(index) {
            case 46:
                setBanner((TitleBannerCollectionSwipeMenuV2) args[0]);
                return null;

            case 43:
                return this.banner;
        }

        // Passes the already reduced index to the parent, not the raw ident.
        return super.dispatch(index, args);
    }
}
