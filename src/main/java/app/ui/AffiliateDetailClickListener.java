/*
 * Forwards a click on the affiliate detail screen to the activity's favorite-affiliate presenter.
 * onClick hands the view to route, which picks its case from the remainder of the id modulo a
 * value mixed from MersenneRandom. Case 7872 is the presenter branch, and every branch returns
 * null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.shoppingsaving.affiliatedetail.AffiliateDetailActivity;

public final class AffiliateDetailClickListener implements View.OnClickListener {

        public final AffiliateDetailActivity activity;

        public AffiliateDetailClickListener(AffiliateDetailActivity activity) {
            this.activity = activity;
        }

        private Object route(int i, Object... objArr) {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                {
                    View view = (View) objArr[0];
                    final FavoriteAffiliatePresenter favoriteAffiliatePresenter = this.activity.favoriteAffiliatePresenter;
                    // The presenter field may not be set yet; when it is null, the click does
                    // nothing.
                    if (favoriteAffiliatePresenter != null) {
                        favoriteAffiliatePresenter.handleClick();
                        return null;
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public final void onClick(View view) {
            route(1087442, view);
        }

        public Object dispatch(int i, Object... objArr) {
            return route(i, objArr);
        }

    }
