/*
 * Declares a provider of the CustomViewPager used for paging control, plus a generic dispatch
 * taking an integer code and arguments.
 */
package app.ui;

import com.milevo.payapp.menu.payment.widget.CustomViewPager;

public interface PagingViewProvider {
    CustomViewPager getControlPagingViewPager();

    Object dispatch(int i, Object... args);
}
