/*
 * Builds the "more services" panel. It has ten shortcut sections (recent, payment, send money,
 * asset manager, finance product, certification, travel, life, fixed and etc.) plus a rolling
 * feature banner, all inflated into this LinearLayout while the fields initialize. Each section
 * pairs a container View with a PaycoMainMoreShortcutView. Setting a list refreshes only that
 * section, while setting the listener or attaching to a window refreshes all ten. Refreshing hides
 * a section whose list is null or empty, and otherwise shows it and hands its shortcut view the
 * shared listener and the list. Every method routes through dispatchCommand, which picks a case
 * from the code's remainder by a runtime modulus.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.model.home.PaycoMainShortcut;
import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView;

import java.util.List;

import app.ui.AnimationUtil;
import app.ui.IntMath2;
import app.ui.MainNavigator;
import app.ui.SecretKeys;
import app.ui.BaseSeedProvider;
import app.ui.DispatchSeed;

public class PaycoMainMoreAllServiceView extends LinearLayout {
    public static final String TAG;

    static {
        int seed = SecretKeys.value();
        // 941893780 and 1980432486 are 0x38242894 and 0x760b0066 in decimal. The expression has
        // the form (a | b) & (~a | ~b), so mask equals 0x38242894 ^ 0x760b0066.
        int mask = (0x38242894 | 0x760b0066) & (~941893780 | ~1980432486);
        // Since & binds tighter than ^, the key given to the decoder is BaseSeedProvider.value() ^
        // (seed ^ mask): the same OR/AND-NOT pattern again yields an XOR.
        TAG = IntMath2.decode("", (short) (BaseSeedProvider.value() ^ (seed | mask) & (~seed | ~mask)));
    }

    public List<PaycoMainShortcut> sendMoneyShortcuts;
    public List<PaycoMainShortcut> etcShortcuts;
    public List<PaycoMainShortcut> assetManagerShortcuts;
    public List<PaycoMainShortcut> lifeShortcuts;
    public MainNavigator moreServiceListener;
    public List<PaycoMainShortcut> travelShortcuts;
    public List<PaycoMainShortcut> recentShortcuts;
    public List<PaycoMainShortcut> financeProductShortcuts;
    public List<PaycoMainShortcut> fixedShortcuts;
    public List<PaycoMainShortcut> certificationShortcuts;
    public List<PaycoMainShortcut> paymentShortcuts;
    /**
     * rootView has no initializer of its own. It is assigned inside recentSection's initializer,
     * and the section and shortcut view lookups below need it.
     */
    public View rootView;
    /**
     * Field initializers run in declaration order right after the LinearLayout constructor.
     * inflate with this as the root attaches the layout's views to this view and returns the root,
     * so rootView is this view itself.
     */
    public View recentSection = (this.rootView = inflate(getContext(), 2131494872, this)).findViewById(2131302801);
    public View paymentSection = this.rootView.findViewById(2131302800);
    public View sendMoneySection = this.rootView.findViewById(2131302802);
    public View assetManagerSection = this.rootView.findViewById(2131302792);
    public View financeProductSection = this.rootView.findViewById(2131302796);
    public View certificationSection = this.rootView.findViewById(2131302793);
    public View travelSection = this.rootView.findViewById(2131302803);
    public View lifeSection = this.rootView.findViewById(2131302799);
    public View fixedSection = this.rootView.findViewById(2131302797);
    public View etcSection = this.rootView.findViewById(2131302795);
    /**
     * findViewById returns null for an id that is not in the inflated tree. The refresh cases skip
     * a section whose shortcut view is null.
     */
    public PaycoMainMoreShortcutView recentShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131302378));
    public PaycoMainMoreShortcutView paymentShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131301812));
    public PaycoMainMoreShortcutView sendMoneyShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131302888));
    public PaycoMainMoreShortcutView assetManagerShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131296670));
    public PaycoMainMoreShortcutView financeProductShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131298753));
    public PaycoMainMoreShortcutView certificationShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131297572));
    public PaycoMainMoreShortcutView travelShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131303779));
    public PaycoMainMoreShortcutView lifeShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131300473));
    public PaycoMainMoreShortcutView fixedShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131298951));
    public PaycoMainMoreShortcutView etcShortcutView = ((PaycoMainMoreShortcutView) this.rootView.findViewById(2131298588));
    /**
     * The banner may be null. The start and stop cases check this before touching it.
     */
    public RollingFeatureBannerView featureBannerView = ((RollingFeatureBannerView) this.rootView.findViewById(2131298711));

    // Runs the action selected by the command code, reduced by a runtime modulus
    private Object dispatchCommand(int i, Object... objArr) {
        Object obj;
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            // Cases 1 to 11 return the stored references as they are; each is null until its
            // setter has run.
            case 1:
                return this.assetManagerShortcuts;
            case 2:
                return this.certificationShortcuts;
            case 3:
                return this.etcShortcuts;
            case 4:
                return this.financeProductShortcuts;
            case 5:
                return this.fixedShortcuts;
            case 6:
                return this.lifeShortcuts;
            case 7:
                return this.moreServiceListener;
            case 8:
                return this.paymentShortcuts;
            case 9:
                return this.recentShortcuts;
            case 10:
                return this.sendMoneyShortcuts;
            case 11:
                return this.travelShortcuts;
            case 12:
                // A getVisibility() of 0 is View.VISIBLE, so a banner that is invisible or gone is
                // neither started nor stopped.
                if (this.featureBannerView != null && this.featureBannerView.getVisibility() == 0) {
                    this.featureBannerView.startRolling();
                }
                return null;
            case 13:
                if (this.featureBannerView != null && this.featureBannerView.getVisibility() == 0) {
                    this.featureBannerView.stopRolling();
                }
                return null;
            case 14:
                // Cases 14 to 24 keep the given list by reference and refresh just the matching
                // section. A null list is stored and then hides that section.
                this.assetManagerShortcuts = (List) objArr[0];
                updateAssetManagerView();
                obj = null;
                break;
            case 15:
                this.certificationShortcuts = (List) objArr[0];
                updateCertificationView();
                obj = null;
                break;
            case 16:
                this.etcShortcuts = (List) objArr[0];
                updateEtcView();
                obj = null;
                break;
            case 17:
                this.financeProductShortcuts = (List) objArr[0];
                updateFinanceProductView();
                obj = null;
                break;
            case 18:
                this.fixedShortcuts = (List) objArr[0];
                updateFixedView();
                obj = null;
                break;
            case 19:
                this.lifeShortcuts = (List) objArr[0];
                updateLifeView();
                obj = null;
                break;
            case 20:
                // A new listener refreshes all ten sections so each visible shortcut view receives
                // it. A hidden section gets it later, when its list becomes non-empty and it is
                // refreshed.
                this.moreServiceListener = (MainNavigator) objArr[0];
                updateAllSections();
                obj = null;
                break;
            case 21:
                this.paymentShortcuts = (List) objArr[0];
                updatePaymentView();
                obj = null;
                break;
            case 22:
                this.recentShortcuts = (List) objArr[0];
                updateRecentView();
                obj = null;
                break;
            case 23:
                this.sendMoneyShortcuts = (List) objArr[0];
                updateSendMoneyView();
                obj = null;
                break;
            case 24:
                this.travelShortcuts = (List) objArr[0];
                updateTravelView();
                obj = null;
                break;
            case 29:
                // Cases 29 to 38 share one pattern. Nothing happens if the shortcut view was not
                // found. A null or empty list hides the section. Otherwise the section is shown
                // and the shortcut view gets the listener first, then the list.
                if (this.assetManagerShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.assetManagerShortcuts == null || this.assetManagerShortcuts.isEmpty()) {
                    // Example: after setAssetManagerShortcutList with an empty list, this hides
                    // the section, and the shortcut view keeps whatever list it was last given.
                    AnimationUtil.setVisible(this.assetManagerSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.assetManagerSection, true);
                this.assetManagerShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.assetManagerShortcutView.setPaycoMainShortcutList(this.assetManagerShortcuts);
                obj = null;
                break;
            case 30:
                if (this.certificationShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.certificationShortcuts == null || this.certificationShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.certificationSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.certificationSection, true);
                this.certificationShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.certificationShortcutView.setPaycoMainShortcutList(this.certificationShortcuts);
                obj = null;
                break;
            case 31:
                if (this.etcShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.etcShortcuts == null || this.etcShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.etcSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.etcSection, true);
                this.etcShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.etcShortcutView.setPaycoMainShortcutList(this.etcShortcuts);
                obj = null;
                break;
            case 32:
                if (this.financeProductShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.financeProductShortcuts == null || this.financeProductShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.financeProductSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.financeProductSection, true);
                this.financeProductShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.financeProductShortcutView.setPaycoMainShortcutList(this.financeProductShortcuts);
                obj = null;
                break;
            case 33:
                if (this.fixedShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.fixedShortcuts == null || this.fixedShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.fixedSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.fixedSection, true);
                this.fixedShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.fixedShortcutView.setPaycoMainShortcutList(this.fixedShortcuts);
                obj = null;
                break;
            case 34:
                if (this.lifeShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.lifeShortcuts == null || this.lifeShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.lifeSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.lifeSection, true);
                this.lifeShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.lifeShortcutView.setPaycoMainShortcutList(this.lifeShortcuts);
                obj = null;
                break;
            case 35:
                if (this.paymentShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.paymentShortcuts == null || this.paymentShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.paymentSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.paymentSection, true);
                this.paymentShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.paymentShortcutView.setPaycoMainShortcutList(this.paymentShortcuts);
                obj = null;
                break;
            case 36:
                if (this.recentShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.recentShortcuts == null || this.recentShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.recentSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.recentSection, true);
                this.recentShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.recentShortcutView.setPaycoMainShortcutList(this.recentShortcuts);
                obj = null;
                break;
            case 37:
                if (this.sendMoneyShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.sendMoneyShortcuts == null || this.sendMoneyShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.sendMoneySection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.sendMoneySection, true);
                this.sendMoneyShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.sendMoneyShortcutView.setPaycoMainShortcutList(this.sendMoneyShortcuts);
                obj = null;
                break;
            case 38:
                if (this.travelShortcutView == null) {
                    obj = null;
                    break;
                }
                if (this.travelShortcuts == null || this.travelShortcuts.isEmpty()) {
                    AnimationUtil.setVisible(this.travelSection, false);
                    obj = null;
                    break;
                }
                AnimationUtil.setVisible(this.travelSection, true);
                this.travelShortcutView.setPaycoMainMoreServiceListener(this.moreServiceListener);
                this.travelShortcutView.setPaycoMainShortcutList(this.travelShortcuts);
                obj = null;
                break;
            case 39:
                // Returns early when rootView is null. Otherwise the sections are refreshed in the
                // same order as their field declarations, from recent to etc.
                if (this.rootView == null) {
                    obj = null;
                    break;
                }
                updateRecentView();
                updatePaymentView();
                updateSendMoneyView();
                updateAssetManagerView();
                updateFinanceProductView();
                updateCertificationView();
                updateTravelView();
                updateLifeView();
                updateFixedView();
                updateEtcView();
                obj = null;
                break;
            case 40:
                // The LinearLayout attach work runs first. The refresh then applies any lists and
                // listener set before the view was attached.
                super.onAttachedToWindow();
                updateAllSections();
                obj = null;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    /**
     * Each private update method refreshes one section and must pass a code that reduces to that
     * section's case, from 29 to 38.
     */
    private void updateAssetManagerView() {
        dispatchCommand(115229, new Object[0]);
    }

    private void updateTravelView() {
        dispatchCommand(153638, new Object[0]);
    }

    private void updateCertificationView() {
        dispatchCommand(322590, new Object[0]);
    }

    private void updateLifeView() {
        dispatchCommand(491554, new Object[0]);
    }

    private void updateSendMoneyView() {
        dispatchCommand(238117, new Object[0]);
    }

    private void updateRecentView() {
        dispatchCommand(468516, new Object[0]);
    }

    private void updatePaymentView() {
        dispatchCommand(514595, new Object[0]);
    }

    /**
     * This code must reduce to 39, the only case that refreshes every section.
     */
    private void updateAllSections() {
        dispatchCommand(514599, new Object[0]);
    }

    private void updateFixedView() {
        dispatchCommand(729633, new Object[0]);
    }

    private void updateEtcView() {
        dispatchCommand(591391, new Object[0]);
    }

    private void updateFinanceProductView() {
        dispatchCommand(391712, new Object[0]);
    }

    public List<PaycoMainShortcut> getFinanceProductShortcutList() {
        return (List) dispatchCommand(506884, new Object[0]);
    }

    public List<PaycoMainShortcut> getFixedShortcutList() {
        return (List) dispatchCommand(752645, new Object[0]);
    }

    /**
     * Does nothing when the banner view is missing or not visible.
     */
    public void stopBannerRolling() {
        dispatchCommand(360973, new Object[0]);
    }

    public List<PaycoMainShortcut> getRecentShortcutList() {
        return (List) dispatchCommand(514569, new Object[0]);
    }

    public MainNavigator getMoreServiceListener() {
        return (MainNavigator) dispatchCommand(391687, new Object[0]);
    }

    public List<PaycoMainShortcut> getCertificationShortcutList() {
        return (List) dispatchCommand(23042, new Object[0]);
    }

    public List<PaycoMainShortcut> getEtcShortcutList() {
        return (List) dispatchCommand(668163, new Object[0]);
    }

    public List<PaycoMainShortcut> getLifeShortcutList() {
        return (List) dispatchCommand(391686, new Object[0]);
    }

    public List<PaycoMainShortcut> getSendMoneyShortcutList() {
        return (List) dispatchCommand(706570, new Object[0]);
    }

    public List<PaycoMainShortcut> getTravelShortcutList() {
        return (List) dispatchCommand(184331, new Object[0]);
    }

    /**
     * The one- and two-argument constructors chain to the three-argument one, so the field
     * initializers, and the inflate with them, run once per instance.
     */
    public PaycoMainMoreAllServiceView(Context context) {
        this(context, (AttributeSet) null);
    }

    public PaycoMainMoreAllServiceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreAllServiceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onAttachedToWindow() {
        // Case 40 makes the LinearLayout super call itself, so that call must stay in that case.
        dispatchCommand(706600, new Object[0]);
    }

    /**
     * Like stopBannerRolling, this starts the banner only if it exists and is visible.
     */
    public void startBannerRolling() {
        dispatchCommand(176652, new Object[0]);
    }

    public List<PaycoMainShortcut> getPaymentShortcutList() {
        return (List) dispatchCommand(675848, new Object[0]);
    }

    /**
     * Each list setter refreshes its section at once, even before the view is attached to a
     * window.
     */
    public void setAssetManagerShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(107534, list);
    }

    public void setCertificationShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(499215, list);
    }

    public void setEtcShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(368656, list);
    }

    public void setFinanceProductShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(322577, list);
    }

    public void setFixedShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(407058, list);
    }

    public void setLifeShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(414739, list);
    }

    /**
     * Setting the listener refreshes every section rather than one.
     */
    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        dispatchCommand(23060, paycoMainMoreServiceListener);
    }

    public void setPaymentShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(276501, list);
    }

    public void setRecentShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(514582, list);
    }

    public void setSendMoneyShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(437783, list);
    }

    public void setTravelShortcutList(List<PaycoMainShortcut> list) {
        dispatchCommand(76824, list);
    }

    /**
     * Exposes the whole switch, so outside code can run any case, including the private refreshes,
     * by passing its code.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }

    public List<PaycoMainShortcut> getAssetManagerShortcutList() {
        return (List) dispatchCommand(453121, new Object[0]);
    }
}
