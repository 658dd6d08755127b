/*
 * Declares what a coupon search screen exposes: setting its title, refreshing, showing dialogs and
 * messages, closing, running a search for a given word and reporting readiness.
 */
package app.ui;

import com.milevo.payapp.model.home.targetcoupon.search.PaycoCouponSearchWord;

public interface CouponSearchView extends MainSubView {
    void setTitle(String title);

    void refresh();

    void showDialog(String title, String message, String buttonText);

    void showMessage(String message, int type);

    void close();

    boolean searchCoupon(PaycoCouponSearchWord searchWord);

    boolean isReady();

    @Override
    Object invoke(int i, Object... args);
}
