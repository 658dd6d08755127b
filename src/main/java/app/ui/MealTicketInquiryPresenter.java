/*
 * Presenter for meal-ticket inquiry. It owns a MealTicketInquiryState built from the view and
 * supplies launching menus once that state has loaded. start, release and refreshMenus pass
 * selectors to handle, whose cases do one of three things: attach the MealTicketInquiryCallback
 * and hide progress, detach it and drop the state, or request merchants with loading shown. After
 * the state is dropped, getLaunchingMenus returns an empty list and the request case does nothing.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketLaunchingMenu;
import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

import java.util.ArrayList;
import java.util.List;

public class MealTicketInquiryPresenter implements LaunchingMenuView {

    /**
     * Built once at class load by StringCipher from seed values.
     */
    public static final String defaultText;
    public final MealTicketMenuView view;
    public MealTicketInquiryState model;
    public LoadCallback2<MealTicketMoreView> moreViewHolder;

    static {
        int key = PcgRandom.seedInt() ^ 0x7d0d9c21;
        int seed = SeedProviderT.nextValue();
        int mask = 0x71305d89 ^ 0x6e1df09c;
        int key2 = ~mask & seed | ~seed & mask;
        short first = (short) (SeedProviderH.getIntValue() ^ key);
        int seed1 = SeedProviderH.getIntValue();
        defaultText = StringCipher.decode("", first, (short) ((seed1 | key2) & (~seed1 | ~key2)));
    }

    public MealTicketInquiryPresenter(MealTicketMenuView mealTicketMenuView) {
        this.moreViewHolder = new MealTicketInquiryCallback(this);
        this.view = mealTicketMenuView;
        // The view must also be a Context, since it is cast to build the state; any other type
        // throws ClassCastException.
        this.model = new MealTicketInquiryState((Context) mealTicketMenuView);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281: {
                // Clearing the state's callback and then the field makes release repeatable,
                // because a second call finds model null and does nothing.
                MealTicketInquiryState state = this.model;
                if (state != null) {
                    state.callback = null;
                    this.model = null;
                }
                break;
            }
            case 10497: {
                // model is read without a null check, so this case needs a live state and must not
                // follow the release case.
                this.model.callback = moreViewHolder;
                MealTicketMenuView mealTicketMenuView = this.view;
                if (mealTicketMenuView != null) {
                    mealTicketMenuView.hideProgress();
                }
                break;
            }
            case 11151:
                if (this.model != null) {
                    MealTicketMenuView mealTicketMenuView = this.view;
                    if (mealTicketMenuView == null) {
                        break;
                    }
                    mealTicketMenuView.setLoading(true);
                    MealTicketInquiryState mealTicketInquiryState = this.model;
                    String url = ApiUrls.MEAL_TICKET.INQUIRY.getUrl();
                    // The request uses the state's context and a RequestParams3, and
                    // TicketApiCallback21 receives the state and the inquiry URL.
                    MealTicketApi.requestMerchants(mealTicketInquiryState.context, new RequestParams3(), new TicketApiCallback21(mealTicketInquiryState, url));
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public List<MealTicketLaunchingMenu> getLaunchingMenus() {
        MealTicketInquiryState mealTicketInquiryState = this.model;
        if (mealTicketInquiryState != null && mealTicketInquiryState.isLoaded()) {
            return this.model.data.mMealTicketLaunchingMenus;
        }
        // A new list is returned rather than null, so callers can iterate without a check.
        return new ArrayList<>();
    }

    @Override
    public void release() {
        handle(1088851);
    }

    @Override
    public void start() {
        handle(956637);
    }

    @Override
    public void refreshMenus() {
        handle(399311);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
