/*
 * Shows the member's point balance, which counts up with a 350ms animation from the previous
 * value, together with an icon chosen by point-card membership and an embedded quick menu. The
 * constructor inflates the layout, caches children and wires a card-click listener to the
 * container and a shared menu listener to two buttons. dispatch, picking a case from the code
 * modulo a value derived from DispatchSeedProvider, holds the navigator, point, membership flag
 * and quick-menu list. Each of the last three, once stored, triggers a full refresh that restarts
 * the animation, updates the icon and passes the navigator and list on to the quick menu.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.widget.common.image.RoundishImageView;

import java.util.List;

import app.ui.IntMath;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.MainNavigator;
import app.ui.AnimationUtil;
import app.ui.DispatchSeedProvider;
import app.ui.DashboardPointCardClickListener;
import app.ui.PointAnimationListener;
import app.ui.PointMenuClickListener;

public class PaycoMainMoreServiceDashboardPointView
        extends LinearLayout {

    public static final String DECODED_VALUE;
    public MainNavigator listener;
    /**
     * Null hides the quick menu, and a non-null list, even an empty one, shows it.
     */
    public List<Banner> quickMenuItems;
    public int memberIconRes;
    public int defaultIconRes;
    /**
     * Starting value of the count animation; each point update moves the old point here, so
     * setting 500 then 800 animates 500 to 800.
     */
    public int previousPoint;
    public int point;
    /**
     * Chooses between memberIconRes and defaultIconRes on each refresh.
     */
    public boolean pointCardMember;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener menuClickListener;
    public View rootView;
    public View pointContainer;
    public View pointButton;
    public View detailButton;
    public RoundishImageView iconImage;
    public TextView pointText;
    public PaycoMainMoreServiceDashboardQuickMenuView quickMenuView;

    static {
        int n = IntMath2.mix(1603624870, -1603627035);
        DECODED_VALUE = IntMath.decode("", (short) (KeyProvider2.seed() ^ n));
    }

    public PaycoMainMoreServiceDashboardPointView(Context context) {
        this(context, null);
    }

    public PaycoMainMoreServiceDashboardPointView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreServiceDashboardPointView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Drawable ids for the icon, member first, chosen by pointCardMember during refresh.
        this.memberIconRes = 2131233236;
        this.defaultIconRes = 2131233235;
        this.previousPoint = 0;
        this.point = 0;
        this.pointCardMember = false;
        // The container gets its own listener, and both buttons share the menu listener, which
        // must tell them apart by view.
        this.cardClickListener = new DashboardPointCardClickListener(this);
        this.menuClickListener = new PointMenuClickListener(this);
        this.rootView = View.inflate(this.getContext(), 2131494868, this);
        this.pointContainer = this.rootView.findViewById(2131297697);
        this.pointButton = this.rootView.findViewById(2131302045);
        this.detailButton = this.rootView.findViewById(2131302041);
        this.iconImage = (RoundishImageView) this.rootView.findViewById(2131298174);
        this.pointText = (TextView) this.rootView.findViewById(2131302064);
        this.quickMenuView = (PaycoMainMoreServiceDashboardQuickMenuView) this.rootView.findViewById(2131302235);
        this.pointContainer.setOnClickListener(this.cardClickListener);
        this.pointButton.setOnClickListener(this.menuClickListener);
        this.detailButton.setOnClickListener(this.menuClickListener);
    }

    private Object dispatch(int n, Object ... arrobject) {
        Object object = null;
        switch (n % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 1:
                object = this.listener;
                break;
            case 2:
                // Boxed as Integer; getPoint unboxes it.
                object = this.point;
                break;
            case 3:
                object = this.quickMenuItems;
                break;
            case 4:
                this.listener = (MainNavigator) arrobject[0];
                break;
            case 5: {
                int newPoint = (Integer) arrobject[0];
                // Shifts the old value into previousPoint before storing the new one, so the
                // animation starts from what was shown last.
                this.previousPoint = this.point;
                this.point = newPoint;
                this.refresh();
                break;
            }
            case 6:
                this.pointCardMember = (Boolean) arrobject[0];
                // A membership or quick-menu change also refreshes, so the animation replays from
                // previousPoint to point; after going 500 to 800, toggling membership animates 500
                // to 800 again.
                this.refresh();
                break;
            case 7:
                this.quickMenuItems = (List) arrobject[0];
                this.refresh();
                break;
            case 12:
                // Nothing is drawn until the views exist.
                if (this.rootView != null && this.pointText != null) {
                    // Animates the point value from the previous to the current amount
                    ValueAnimator animator = ValueAnimator.ofInt(this.previousPoint, this.point);
                    // 350 ms with an ease-in, ease-out curve.
                    animator.setDuration(350L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // PointAnimationListener is bound to this view and receives each animated
                    // frame.
                    animator.addUpdateListener(new PointAnimationListener(this));
                    animator.start();
                    PaycoMainMoreServiceDashboardQuickMenuView quickMenuView = this.quickMenuView;
                    // Without a quick-menu view the refresh stops here, so the icon below is not
                    // updated either.
                    if (quickMenuView == null) {
                        break;
                    }
                    MainNavigator listener = this.listener;
                    // A null navigator is not forwarded, so the quick menu keeps any navigator it
                    // was given before.
                    if (listener != null) {
                        quickMenuView.setPaycoMainMoreServiceListener(listener);
                    }
                    if (this.quickMenuItems == null) {
                        AnimationUtil.setVisible(this.quickMenuView, false);
                    } else {
                        AnimationUtil.setVisible(this.quickMenuView, true);
                        this.quickMenuView.setQuickMenuList(this.quickMenuItems);
                    }
                    if (this.pointCardMember) {
                        this.iconImage.setImageResource(this.memberIconRes);
                    } else {
                        this.iconImage.setImageResource(this.defaultIconRes);
                    }
                    // In the layout editor the quick menu is always shown, even when no list is
                    // set.
                    if (this.isInEditMode()) {
                        AnimationUtil.setVisible(this.quickMenuView, true);
                    }
                }
                break;
            case 13:
                // Runs the framework's attach handling first, then refreshes, which also replays
                // the point animation.
                super.onAttachedToWindow();
                this.refresh();
                break;
            default:
                return null;
        }
        return object;
    }

    private void refresh() {
        this.dispatch(7692, new Object[0]);
    }

    public Object invoke(int n, Object ... arrobject) {
        return this.dispatch(n, arrobject);
    }

    public MainNavigator getListener() {
        return (MainNavigator) this.dispatch(514561, new Object[0]);
    }

    public List<Banner> getQuickMenuItems() {
        return (List) this.dispatch(514563, new Object[0]);
    }

    public int getPoint() {
        // Unboxes the Integer that dispatch returns for the point.
        return (Integer) this.dispatch(545282, new Object[0]);
    }

    @Override
    public void onAttachedToWindow() {
        this.dispatch(422413, new Object[0]);
    }

    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        this.dispatch(729604, paycoMainMoreServiceListener);
    }

    public void setPoint(int n) {
        this.dispatch(491525, n);
    }

    public void setPointCardMember(boolean bl) {
        this.dispatch(107526, bl);
    }

    public void setQuickMenuList(List<Banner> list) {
        this.dispatch(84487, list);
    }
}
