/*
 * Contract for supplying the paging CustomViewPager, plus a generic id-keyed invoke entry point.
 */
package app.ui;

import com.milevo.payapp.menu.payment.widget.CustomViewPager;

public interface PagingViewPagerProvider {

    CustomViewPager getControlPagingViewPager();

    Object invoke(int id, Object... args);

}
