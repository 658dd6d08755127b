/*
 * Builds the main bottom navigation bar from seven item views found in an inflated layout. All
 * seven share one click listener and one accessibility delegate, and each announces changes
 * politely. Three business items are shown or hidden at construction, based on the stored home
 * menu info, and the items visible at that moment are saved once. Selection requests go through
 * the static selectMenu path. That path ignores null or NONE, reports a repeat selection of the
 * current menu to the listener as a retry, and otherwise marks exactly the matching item selected
 * before telling the listener to navigate. Instance members route through a request-coded
 * dispatch.
 */
package com.milevo.payapp.menu.main.v5.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.PaycoHomeMenuInfo;

import app.ui.ViewVisibility;
import app.ui.SecureSeed;
import app.ui.MersenneRandom;
import app.ui.MenuType;
import app.ui.NavigationCallback;
import app.ui.BottomNavigationClickListener;
import app.ui.CertificateUtil;
import app.ui.ResourceIds6;
import app.ui.RoleDescriptionDelegate;
import app.ui.MenuInfoStore;

import java.util.ArrayList;
import java.util.List;

public class PaycoMainBottomNavigationView
    extends LinearLayout {
    public static final String TAG;
    public NavigationCallback listener;
    public PaycoMainBottomNavigationMenuView couponButton;
    public PaycoMainBottomNavigationMenuView pointButton;
    public PaycoMainBottomNavigationMenuView paymentButton;
    public PaycoMainBottomNavigationMenuView financeButton;
    public PaycoMainBottomNavigationMenuView campusButton;
    public PaycoMainBottomNavigationMenuView bizWelfareButton;
    public PaycoMainBottomNavigationMenuView moreServicesButton;
    public View rootView;
    public MenuType.MENU selectedMenu;
    public View.OnClickListener onButtonClickListener;
    /**
     * All seven items, in layout order; findMenuView searches this order and takes the first item
     * whose menu matches.
     */
    public List<PaycoMainBottomNavigationMenuView> menuViews;
    /**
     * The finance, campus and business-welfare items, whose visibility depends on the stored home
     * menu info.
     */
    public List<PaycoMainBottomNavigationMenuView> businessMenuViews;
    /**
     * Items visible at the end of construction; the list is not rebuilt later, so isMenuVisible
     * answers from this snapshot.
     */
    public List<PaycoMainBottomNavigationMenuView> visibleMenuViews;
    /**
     * One delegate instance is shared by all seven items.
     */
    public RoleDescriptionDelegate accessibilityDelegate;

    static {
        TAG = CertificateUtil.decodeString("", (short) (SecureSeed.current() ^ 0x78c6));
    }

    public PaycoMainBottomNavigationView(final Context context) {
        this(context, null);
    }

    public PaycoMainBottomNavigationView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public PaycoMainBottomNavigationView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // A single listener, built with a reference to this bar, handles clicks from every item.
        this.onButtonClickListener = new BottomNavigationClickListener(this);
        this.menuViews = new ArrayList<PaycoMainBottomNavigationMenuView>();
        this.businessMenuViews = new ArrayList<PaycoMainBottomNavigationMenuView>();
        this.visibleMenuViews = new ArrayList<PaycoMainBottomNavigationMenuView>();
        this.accessibilityDelegate = new RoleDescriptionDelegate();
        // Items are looked up after inflation; each item's own constructor has already read its
        // menu attribute, which the visibility logic below relies on.
        this.rootView = inflate(this.getContext(), ResourceIds6.layout.payco_main_bottom_navigation_view, this);
        this.couponButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.coupon_button);
        this.pointButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.point_button);
        this.paymentButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.payment_button);
        this.financeButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.finance_button);
        this.campusButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.campus_button);
        this.bizWelfareButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.biz_welfare_button);
        this.moreServicesButton = (PaycoMainBottomNavigationMenuView) this.rootView.findViewById(ResourceIds6.id.more_services_button);
        this.couponButton.setOnClickListener(this.onButtonClickListener);
        this.pointButton.setOnClickListener(this.onButtonClickListener);
        this.paymentButton.setOnClickListener(this.onButtonClickListener);
        this.financeButton.setOnClickListener(this.onButtonClickListener);
        this.campusButton.setOnClickListener(this.onButtonClickListener);
        this.bizWelfareButton.setOnClickListener(this.onButtonClickListener);
        this.moreServicesButton.setOnClickListener(this.onButtonClickListener);
        ViewCompat.setAccessibilityDelegate(this.couponButton, this.accessibilityDelegate);
        // Live region mode 1 is the polite mode, so accessibility services announce item changes
        // without interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(this.couponButton, 1);
        ViewCompat.setAccessibilityDelegate(this.pointButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.pointButton, 1);
        ViewCompat.setAccessibilityDelegate(this.paymentButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.paymentButton, 1);
        ViewCompat.setAccessibilityDelegate(this.financeButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.financeButton, 1);
        ViewCompat.setAccessibilityDelegate(this.campusButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.campusButton, 1);
        ViewCompat.setAccessibilityDelegate(this.bizWelfareButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.bizWelfareButton, 1);
        ViewCompat.setAccessibilityDelegate(this.moreServicesButton, this.accessibilityDelegate);
        ViewCompat.setAccessibilityLiveRegion(this.moreServicesButton, 1);
        this.menuViews.add(this.couponButton);
        this.menuViews.add(this.pointButton);
        this.menuViews.add(this.paymentButton);
        this.menuViews.add(this.financeButton);
        this.menuViews.add(this.campusButton);
        this.menuViews.add(this.bizWelfareButton);
        this.menuViews.add(this.moreServicesButton);
        this.businessMenuViews.add(this.financeButton);
        this.businessMenuViews.add(this.campusButton);
        this.businessMenuViews.add(this.bizWelfareButton);
        // When no menu info is stored, only the business item whose menu is FINANCE gets true.
        // Otherwise each business item gets true only if its menu equals the selected personalized
        // tab's menu.
        final PaycoHomeMenuInfo info = MenuInfoStore.getMenuInfo();
        if (info == null) {
            for (int i = 0; i < this.businessMenuViews.size(); ++i) {
                ViewVisibility.setVisible(this.businessMenuViews.get(i), this.businessMenuViews.get(i).paycoMenu == MenuType.MENU.FINANCE);
            }
        }
        else {
            for (int j = 0; j < this.businessMenuViews.size(); ++j) {
                // The selected personalized tab is dereferenced directly, so stored info is
                // expected to always carry one.
                ViewVisibility.setVisible(this.businessMenuViews.get(j), info.getSelectedPersonalizedTab().getMenu() == this.businessMenuViews.get(j).paycoMenu);
            }
        }
        for (int k = 0; k < this.menuViews.size(); ++k) {
            // 0 is View.VISIBLE, so only items left visible by the step above enter the snapshot.
            if (this.menuViews.get(k).getVisibility() == 0) {
                this.visibleMenuViews.add(this.menuViews.get(k));
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Attach handling goes through dispatch like the other instance members.
        this.dispatch(291133, new Object[0] );
    }

    private void refresh() {
        this.dispatch(824851, new Object[0] );
    }

    // Routes every accessor and mutator through a single request code.
    private Object dispatch(final int n, final Object... array) {
        Object value = null;
        // Uses the same modulo reduction as the item view; codes that match no case return null.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default: {
                value = null;
                break;
            }
            case 10: {
                // Linear search of menuViews for the first item with the requested menu; an empty
                // list or no match yields null.
                final MenuType.MENU menu = (MenuType.MENU)array[0];
                value = null;
                if (this.menuViews != null && !this.menuViews.isEmpty()) {
                    for (int size = this.menuViews.size(), i = 0; i < size; ++i) {
                        if (menu == this.menuViews.get(i).paycoMenu) {
                            value = this.menuViews.get(i);
                            break;
                        }
                    }
                    break;
                }
                break;
            }
            case 3: {
                final MenuType.MENU menu = (MenuType.MENU)array[0];
                // Requesting the menu that is already selected returns early, so this path never
                // reaches the retry callback in the static selection path.
                if (menu == this.selectedMenu) {
                    value = null;
                    break;
                }
                selectMenu(this, menu);
                value = null;
                break;
            }
            case 5: {
                // A null listener is allowed, because the selection path checks for null before
                // each callback.
                this.listener = (NavigationCallback)array[0];
                value = null;
                break;
            }
            case 13: {
                // Only the base attach runs; no items are redrawn here.
                super.onAttachedToWindow();
                value = null;
                break;
            }
            case 1: {
                value = this.listener;
                break;
            }
            case 2: {
                final MenuType.MENU menu = (MenuType.MENU)array[0];
                boolean visible = false;
                // Membership is checked against the visibility snapshot from construction, not
                // against current visibility.
                if (this.visibleMenuViews != null && !this.visibleMenuViews.isEmpty()) {
                    for (int size = this.visibleMenuViews.size(), i = 0; i < size; ++i) {
                        if (this.visibleMenuViews.get(i).paycoMenu == menu) {
                            visible = true;
                            break;
                        }
                    }
                }
                value = visible;
                break;
            }
            case 4: {
                // Enabling or disabling applies to all seven items, hidden ones included.
                final boolean enabled = (Boolean)array[0];
                if (this.menuViews == null) {
                    value = null;
                    break;
                }
                for (int k = 0; k < this.menuViews.size(); ++k) {
                    this.menuViews.get(k).setEnabled(enabled);
                }
                value = null;
                break;
            }
            case 11: {
                break;
            }
        }
        return value;
    }

    public void setPaycoMainBottomNavigationListener(final NavigationCallback navigationCallback) {
        this.dispatch(533725, navigationCallback);
    }

    public NavigationCallback getListener() {
        return (NavigationCallback)this.dispatch(412421, new Object[0] );
    }

    private PaycoMainBottomNavigationMenuView findMenuView(final MenuType.MENU menu) {
        return (PaycoMainBottomNavigationMenuView)this.dispatch(630770, menu);
    }

    public void setSelectedMenu(final MenuType.MENU menu) {
        this.dispatch(509463, menu);
    }

    public boolean isMenuVisible(final MenuType.MENU menu) {
        // The result is unboxed, so the request must reach the case that returns a Boolean.
        return (Boolean)this.dispatch(727802, menu);
    }

    public void setButtonEnable(final boolean b) {
        this.dispatch(145564, b);
    }

    public static void selectMenu(final PaycoMainBottomNavigationView paycoMainBottomNavigationView, final MenuType.MENU menu) {
        // Packs the bar and the menu into the argument array in the order that the static
        // dispatcher reads them back: array[0] is the bar, array[1] the menu.
        dispatchSelectMenu(388172, paycoMainBottomNavigationView, menu);
    }

    public static Object dispatchSelectMenu(final int n, final Object... array) {
        Object value = null;
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default: {
                value = null;
                break;
            }
            case 12: {
                final PaycoMainBottomNavigationView navigationView = (PaycoMainBottomNavigationView)array[0];
                final MenuType.MENU menu = (MenuType.MENU)array[1];
                // Null and NONE requests are ignored and leave the current selection unchanged.
                if (menu == null || menu == MenuType.MENU.NONE) {
                    value = null;
                    break;
                }
                // Selecting the current menu again does not reselect; it asks the listener to
                // retry instead.
                if (menu == navigationView.selectedMenu) {
                    if (navigationView.listener != null) {
                        navigationView.listener.onRetry();
                    }
                    value = null;
                    break;
                }
                if (navigationView.menuViews == null || navigationView.menuViews.isEmpty()) {
                    value = null;
                    break;
                }
                // If no item carries the requested menu, selectedMenu stays unchanged and the
                // listener is not called.
                final PaycoMainBottomNavigationMenuView menuView = navigationView.findMenuView(menu);
                if (menuView != null) {
                    // The new menu is recorded, then every item is cleared before the match is
                    // set, which leaves exactly one item selected. Recording first means a
                    // listener that requests the same menu during navigate reaches the
                    // early-return paths instead of selecting it again.
                    navigationView.selectedMenu = menu;
                    for (int size = navigationView.menuViews.size(), i = 0; i < size; ++i) {
                        navigationView.menuViews.get(i).setSelected(false);
                    }
                    menuView.setSelected(true);
                    if (navigationView.listener != null) {
                        navigationView.listener.navigate(menu);
                    }
                }
                value = null;
                break;
            }
        }
        return value;
    }

    public Object invokeMember(final int n, final Object... array) {
        // Passes a raw request code straight to the instance dispatch, so outside callers reach
        // the same cases as the typed methods.
        return this.dispatch(n, array);
    }
}
