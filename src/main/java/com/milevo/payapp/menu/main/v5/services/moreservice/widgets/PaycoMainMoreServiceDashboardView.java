/*
 * Combines the "more services" dashboard: point view, saving-point view, VIP view, coupon
 * launcher, badge, point banner and a point summary. It holds six pieces of state (point-card
 * banner, affiliate user, navigator, billing, dashboard content, quick-menu list), read and
 * written through dispatch, which picks a case from the code modulo a value derived from
 * DispatchSeedProvider. Each setter stores its value and then runs the static refresh, which calls
 * bindAll to push all of the current state into the children. Setters may therefore come in any
 * order: every rebind uses whatever has been set so far and skips what is still null. Attaching to
 * a window runs the same rebind.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.moreview.CouponSharePointAffiliateUser;

import java.util.List;

import app.ui.DashboardContent;
import app.ui.SeedProvider;
import app.ui.BadgeInfo;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.DensityHelper;
import app.ui.KeyProvider2;
import app.ui.DashboardBilling;
import app.ui.MainNavigator;
import app.ui.AnimationUtil;
import app.ui.ImageLoader;
import app.ui.DispatchSeedProvider;
import app.ui.AmountFormatter;
import app.ui.DashboardClickListener;

public class PaycoMainMoreServiceDashboardView
        extends LinearLayout {

    /**
     * Format string for the point summary; bindAll uses the same id as a literal, filled with the
     * formatted summary amount.
     */
    public static final int summaryFormatResId = 2131823656;
    /**
     * HTML text shown in the banner area when the user is not a point-card member or no billing is
     * set.
     */
    public static final int fallbackTextResId = 2131823652;
    /**
     * Drawable shown in the banner image in that same non-member case.
     */
    public static final int placeholderResId = 2131232090;
    public static final String DECODED_VALUE;
    public Banner pointCardBanner;
    public CouponSharePointAffiliateUser affiliateUser;
    public MainNavigator listener;
    /**
     * Supplies the point, coupon count, detail amounts and point-card data; while it is null those
     * parts are not bound.
     */
    public DashboardBilling billing;
    public DashboardContent dashboardContent;
    public List<Banner> quickMenuItems;
    public View.OnClickListener clickListener;
    public View rootView;
    public PaycoMainMoreServiceDashboardPointView pointView;
    public View pointSection;
    public View couponSection;
    public ImageView pointBannerImage;
    public TextView pointBannerText;
    public PaycoMainMoreServiceSavingPointView savingPointView;
    public PaycoMainMoreServiceVipView vipView;
    public ImageView badgeImage;
    public TextView pointSummaryText;
    public TextView pointValueText;
    public View pointDetailView;
    public PaycoMainMoreServiceDashboardLauncherView launcherView;

    static {
        int n = KeyProvider2.seed();
        int n2 = IntMath.mix(304135890, 304127598);
        short s = (short) (SeedProvider.seed() ^ (~245680195 & n | ~n & 245680195));
        int n3 = SeedProvider.seed();
        DECODED_VALUE = StringDecoder.decode("", s, (short) (~n2 & n3 | ~n3 & n2));
    }

    public PaycoMainMoreServiceDashboardView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreServiceDashboardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreServiceDashboardView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // One listener serves the detail view, the coupon section and the badge, so it must tell
        // them apart by view.
        this.clickListener = new DashboardClickListener(this);
        this.rootView = View.inflate(this.getContext(), 2131494870, this);
        this.pointView = (PaycoMainMoreServiceDashboardPointView) this.rootView.findViewById(2131298177);
        this.pointSection = this.rootView.findViewById(2131302035);
        this.couponSection = this.rootView.findViewById(2131302034);
        this.pointBannerImage = (ImageView) this.rootView.findViewById(2131302036);
        this.pointBannerText = (TextView) this.rootView.findViewById(2131302037);
        this.savingPointView = (PaycoMainMoreServiceSavingPointView) this.rootView.findViewById(2131302719);
        this.vipView = (PaycoMainMoreServiceVipView) this.rootView.findViewById(2131304476);
        this.badgeImage = (ImageView) this.rootView.findViewById(2131304530);
        this.pointSummaryText = (TextView) this.rootView.findViewById(2131303484);
        this.pointValueText = (TextView) this.rootView.findViewById(2131303482);
        this.pointDetailView = this.rootView.findViewById(2131303483);
        this.launcherView = (PaycoMainMoreServiceDashboardLauncherView) this.rootView.findViewById(2131298176);
        this.pointDetailView.setOnClickListener(this.clickListener);
        this.couponSection.setOnClickListener(this.clickListener);
        this.badgeImage.setOnClickListener(this.clickListener);
    }

    // Pushes the current dashboard state into all child views
    public static Object bindAll(int n, Object ... arrobject) {
        // Only case 18 does any work; every other remainder returns null.
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 18: {
                PaycoMainMoreServiceDashboardView view = (PaycoMainMoreServiceDashboardView) arrobject[0];
                // The whole rebind is skipped unless the root and all seven children checked here
                // exist.
                if (view.rootView != null) {
                    PaycoMainMoreServiceDashboardPointView pointView = view.pointView;
                    if (pointView != null && view.savingPointView != null && view.vipView != null && view.badgeImage != null
                            && view.pointSummaryText != null && view.pointValueText != null && view.launcherView != null) {
                        MainNavigator listener = view.listener;
                        // A null navigator is not forwarded, so children keep any navigator set
                        // earlier.
                        if (listener != null) {
                            pointView.setPaycoMainMoreServiceListener(listener);
                            view.savingPointView.setPaycoMainMoreServiceListener(view.listener);
                            view.vipView.setPaycoMainMoreServiceListener(view.listener);
                            view.launcherView.setPaycoMainMoreServiceListener(view.listener);
                        }
                        DashboardBilling billing = view.billing;
                        if (billing != null) {
                            // Each rebind calls setPoint again, which moves the point view's
                            // current value into previousPoint; billing with point 800 first
                            // animates 0 to 800, and later rebinds with the same billing animate
                            // 800 to 800.
                            view.pointView.setPoint(billing.point);
                            // The launcher shows counts above 99 as a fixed label.
                            view.launcherView.setCouponCount(view.billing.couponCount);
                            // Without detail the summary, total and content description keep their
                            // old text.
                            if (view.billing.detail != null) {
                                // Formats the summary amount into the summary string and renders
                                // the result as HTML.
                                view.pointSummaryText.setText(StringUtils2.fromHtml(view.getContext()
                                        .getString(2131823656, AmountFormatter.formatObject(view.billing.detail.summaryAmount))));
                                view.pointValueText.setText(AmountFormatter.formatAmountText(view.billing.detail.totalAmount));
                                // The total is passed as a Long so the screen-reader description
                                // matches its format argument.
                                view.pointDetailView.setContentDescription(view.getContext()
                                        .getString(2131820582, Long.valueOf(view.billing.detail.totalAmount)));
                            }
                            // Without point-card data the point section is hidden, the user counts
                            // as a non-member and the saving view gets the 15dp margin; with it
                            // the section shows, membership comes from billing and the margin is
                            // 22dp.
                            if (view.billing.pointCard == null) {
                                AnimationUtil.setVisible(view.pointSection, false);
                                view.pointView.setPointCardMember(false);
                                view.applySavingMargin(false);
                            } else {
                                AnimationUtil.setVisible(view.pointSection, true);
                                view.pointView.setPointCardMember(view.billing.isPointCardMember());
                                view.applySavingMargin(true);
                            }
                        }
                        // Billing is read again here, so a null billing falls into the non-member
                        // branch and gets the placeholder banner.
                        DashboardBilling currentBilling = view.billing;
                        if (currentBilling != null && currentBilling.isPointCardMember()) {
                            Banner banner = view.pointCardBanner;
                            if (banner != null) {
                                view.pointBannerText.setText(StringUtils2.fromHtml(banner.getBannerText()));
                                ImageLoader.getInstance().loadImage(view.getContext(), view.pointBannerImage, view.pointCardBanner.mImgUrl);
                            } else {
                                // A member with no banner has the point section hidden, even
                                // though the earlier step had just shown it.
                                AnimationUtil.setVisible(view.pointSection, false);
                            }
                        } else {
                            view.pointBannerImage.setImageResource(placeholderResId);
                            view.pointBannerText.setText(StringUtils2.fromHtml(view.getContext().getString(fallbackTextResId)));
                        }
                        List<Banner> quickMenuItems = view.quickMenuItems;
                        // A null list is not forwarded, so the point view keeps the last list it
                        // was given.
                        if (quickMenuItems != null) {
                            view.pointView.setQuickMenuList(quickMenuItems);
                        }
                        DashboardContent dashboardContent = view.dashboardContent;
                        if (dashboardContent != null) {
                            view.savingPointView.setDashboardContent(dashboardContent);
                            // VIP and badge visibility follow the content, and VIP data and the
                            // badge image are loaded only when those parts are shown.
                            AnimationUtil.setVisible(view.vipView, view.dashboardContent.isVip());
                            AnimationUtil.setVisible(view.badgeImage, view.dashboardContent.hasBadge());
                            if (view.dashboardContent.isVip()) {
                                view.vipView.setVip(view.dashboardContent.vip);
                            }
                            if (view.dashboardContent.hasBadge()) {
                                BadgeInfo badge = view.dashboardContent.badge;
                                ImageLoader.getInstance().loadImage(view.getContext(), view.badgeImage, badge.imageUrl);
                            }
                        }
                        CouponSharePointAffiliateUser affiliateUser = view.affiliateUser;
                        // A null affiliate user is not forwarded, so the saving view keeps its
                        // previous one.
                        if (affiliateUser != null) {
                            view.savingPointView.setCouponSharePointAffiliateUser(affiliateUser);
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Cases 1 to 6 return stored state, 7 to 12 store one value and rebind everything, 17 sets the
     * saving-view margin and 19 handles attach.
     */
    private Object dispatch(int n, Object ... arrobject) {
        Object object = null;
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                object = this.affiliateUser;
                break;
            case 2:
                object = this.billing;
                break;
            case 3:
                object = this.dashboardContent;
                break;
            case 4:
                object = this.listener;
                break;
            case 5:
                object = this.pointCardBanner;
                break;
            case 6:
                object = this.quickMenuItems;
                break;
            case 7:
                this.affiliateUser = (CouponSharePointAffiliateUser) arrobject[0];
                refresh(this);
                break;
            case 8:
                this.billing = (DashboardBilling) arrobject[0];
                refresh(this);
                break;
            case 9:
                this.dashboardContent = (DashboardContent) arrobject[0];
                refresh(this);
                break;
            case 10:
                this.listener = (MainNavigator) arrobject[0];
                refresh(this);
                break;
            case 11:
                this.pointCardBanner = (Banner) arrobject[0];
                refresh(this);
                break;
            case 12:
                this.quickMenuItems = (List) arrobject[0];
                refresh(this);
                break;
            case 17: {
                boolean bl = (Boolean) arrobject[0];
                PaycoMainMoreServiceSavingPointView savingPointView = this.savingPointView;
                // Does nothing if the saving view is missing.
                if (savingPointView == null) {
                    break;
                }
                // Reads the saving view's current params as margin params and changes only the top
                // margin.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) savingPointView.getLayoutParams();
                if (bl) {
                    // 22dp when the point section is shown, 15dp when it is hidden.
                    marginLayoutParams.topMargin = DensityHelper.dpToPx(this.getContext(), 22.0F);
                } else {
                    marginLayoutParams.topMargin = DensityHelper.dpToPx(this.getContext(), 15.0F);
                }
                // Setting the params again makes the margin change take effect.
                this.savingPointView.setLayoutParams(marginLayoutParams);
                break;
            }
            case 19:
                // Runs the framework's attach handling first, then rebinds all stored state.
                super.onAttachedToWindow();
                refresh(this);
                break;
            default:
                return null;
        }
        return object;
    }

    private void applySavingMargin(boolean bl) {
        this.dispatch(645137, bl);
    }

    /**
     * Passes a fixed code and this view to bindAll; every setter and attach go through here.
     */
    public static void refresh(PaycoMainMoreServiceDashboardView paycoMainMoreServiceDashboardView) {
        PaycoMainMoreServiceDashboardView.bindAll(729618, paycoMainMoreServiceDashboardView);
    }

    public List<Banner> getQuickMenuItems() {
        return (List) this.dispatch(506886, new Object[0]);
    }

    public Object invoke(int n, Object ... arrobject) {
        return this.dispatch(n, arrobject);
    }

    public DashboardContent getDashboardContent() {
        return (DashboardContent) this.dispatch(207363, new Object[0]);
    }

    public Banner getPointCardBanner() {
        return (Banner) this.dispatch(23045, new Object[0]);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(591379, new Object[0]);
    }

    public CouponSharePointAffiliateUser getAffiliateUser() {
        return (CouponSharePointAffiliateUser) this.dispatch(345601, new Object[0]);
    }

    public MainNavigator getListener() {
        return (MainNavigator) this.dispatch(453124, new Object[0]);
    }

    public DashboardBilling getDashboardBilling() {
        return (DashboardBilling) this.dispatch(84482, new Object[0]);
    }

    public void setQuickMenuList(List<Banner> list) {
        this.dispatch(53772, list);
    }

    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        this.dispatch(222730, paycoMainMoreServiceListener);
    }

    public void setPointCardBanner(Banner banner) {
        this.dispatch(307211, banner);
    }

    public void setCouponSharePointAffiliateUser(CouponSharePointAffiliateUser couponSharePointAffiliateUser) {
        this.dispatch(552967, couponSharePointAffiliateUser);
    }

    public void setDashboardBilling(DashboardBilling dashboardBilling) {
        this.dispatch(391688, dashboardBilling);
    }

    public void setDashboardContent(DashboardContent dashboardContent) {
        this.dispatch(483849, dashboardContent);
    }
}
