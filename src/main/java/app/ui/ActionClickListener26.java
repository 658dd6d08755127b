/*
 * Click listener for a point collection banner. On the matching dispatch case it hands its stored
 * holder, its banner item and the clicked view to PointCollectionBannerViewHolder2.onItemClick.
 * onClick routes through dispatchEvent with a fixed id, and dispatch exposes the same routing for
 * any id.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener26 implements View.OnClickListener {
    public final PointCollectionBannerViewHolder2 owner;
    public final PointBannerAdapter item;

    public ActionClickListener26(PointCollectionBannerViewHolder2 pointCollectionAdapter2, PointBannerAdapter pointBanner) {
        this.owner = pointCollectionAdapter2;
        this.item = pointBanner;
    }

    private Object dispatchEvent(int methodId, Object ... arguments) {
        Object object;
        block2 : {
            // The id is reduced modulo a divisor built from MersenneRandom.nextInt(). Only the
            // case labelled 7872 reaches the click handler; every other remainder returns null
            // without acting.
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872: {
                    object = arguments[0];
                    break block2;
                }
            }
            return null;
        }
        // The cast expects the first argument to be a View; any other type throws
        // ClassCastException here.
        View v = (View)object;
        PointCollectionBannerViewHolder2.onItemClick(this.owner, this.item, v);
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.dispatchEvent(456682, view);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchEvent(sid, args);
    }
}
