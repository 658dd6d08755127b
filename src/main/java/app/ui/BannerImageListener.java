package app.ui;

import android.view.View;

public class BannerImageListener extends GlideRequestListenerBase {
    public final BannerContainerView baseActivity;

    public BannerImageListener(BannerContainerView container) {
        this.baseActivity = container;
    }

    // Runs the operation selected by the given id; unknown ids go to the base class.
    private Object route(int id, Object... args) {
        int caseId = id % (0x586c8949 ^ DispatchSeed.get());
        switch (caseId) {
            case 1:
                this.baseActivity.errorView.setVisibility(View.GONE);
                break;
            case 2:
                // Nothing to do once the image is loaded.
                break;
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    @Override
    public void onLoadFailed(Exception e) {
        route(327511, e);
    }

    @Override
    public void onResourceReady(Object resource) {
        route(109172, resource);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
