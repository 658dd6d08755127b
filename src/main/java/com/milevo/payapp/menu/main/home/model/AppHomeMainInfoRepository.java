/*
 * Loads the home main info from the payment API and turns it into menu button states. loadMainInfo
 * starts a request through MainInfoRequestCallback, which is given this repository, the animate
 * flag and the URL. applyMainInfo stores a MainInfo and appends buttons for order sheets, sending
 * money and, when present, gift points. The instance getters expose the info, the counts and the
 * button list through invoke, and applyMainInfo goes through the static dispatchStatic. Both pick
 * a case from the id modulo a DispatchSeedProvider-derived value and return null for other
 * remainders.
 */
package com.milevo.payapp.menu.main.home.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.ApiEndpoint;
import app.ui.IntMath;
import app.ui.ChocolateButtons;
import app.ui.CodecMath;
import app.ui.RequestParams3;
import app.ui.DispatchSeedProvider;
import app.ui.InfoSnapshot;
import app.ui.KeyMixer;
import app.ui.KeySeedProvider;
import app.ui.MainInfo;
import app.ui.MainInfoRequestCallback;
import app.ui.ButtonState;
import app.ui.RequestRunner2;
import app.ui.ResultCallback;
import app.ui.SeedCodec;

public class AppHomeMainInfoRepository {
    public static final String DECODED_TEXT;
    public Context context;
    public MainInfo mainInfo;
    public List<ButtonState> menuItems;
    public ResultCallback<InfoSnapshot> mainInfoCallback;
    public InfoSnapshot latestInfo;

    static {
        int folded = IntMath.fold(723219561, -723190021);
        int blended = SeedCodec.blend(230746568, 986999930);
        DECODED_TEXT = CodecMath.decode("",
                (short) (KeySeedProvider.seed() ^ folded), (short) KeyMixer.mix(KeySeedProvider.seed(), ~-924091015 & blended | ~blended & 0xc8eb7d79));
    }

    public AppHomeMainInfoRepository(Context context) {
        this.context = context;
    }

    public MainInfo getMainInfo() { return (MainInfo) invoke(268804); }

    public int getOrderSheetCount() {
        return (Integer) invoke(353283);
    }

    public int getSendMoneyCount() {
        return (Integer) invoke(706565);
    }

    public List<ButtonState> getMenuItems() {
        return (List) invoke(706562);
    }

    public static void applyMainInfo(AppHomeMainInfoRepository repository, MainInfo mainInfo) {
        dispatchStatic(230408, repository, mainInfo);
    }

    /**
     * Static counterpart of invoke: it takes the repository as its first argument, so a static
     * call can update that instance's fields.
     */
    public static Object dispatchStatic(int fid, Object... objects) {
        int key = fid % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch(key) {
            default:
                return null;
            case 8:
                AppHomeMainInfoRepository repository = (AppHomeMainInfoRepository) objects[0];
                repository.mainInfo = (MainInfo)objects[1];
                // A null MainInfo is still stored, and menuItems is left untouched.
                if(repository.mainInfo != null) {
                    if(repository.menuItems == null) {
                        // The list is created lazily and existing entries are kept, so new buttons
                        // are appended. Example: a first call with gift points gives 3 items, and
                        // a second call without them brings the total to 5.
                        repository.menuItems = new ArrayList();
                    }

                    ButtonState orderSheetItem = new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.ORDER_SHEET, repository.mainInfo.orderSheetCount);
                    repository.menuItems.add(orderSheetItem);
                    ButtonState sendMoneyItem = new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.SEND_MONEY, repository.mainInfo.sendMoneyCount);
                    repository.menuItems.add(sendMoneyItem);
                    // The gift point button is added only when giftPointInfo is present.
                    if(repository.mainInfo.giftPointInfo != null) {
                        ButtonState giftPointItem = new ButtonState(ChocolateButtons.CHOCOLATE_BUTTON_ID.GIFT_POINT, repository.mainInfo.giftPointInfo.count);
                        repository.menuItems.add(giftPointItem);
                    }
                }
                return null;
        }
    }

    private Object invoke(int fid, Object... objects) {
        int key = fid % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result = null;
        switch(key) {
            default:
                return null;
            case 1:
                // Unboxes the flag that loadMainInfo boxed; it is handed on to the callback and
                // not used here.
                boolean animateProgress = ((Boolean)objects[0]).booleanValue();
                String url = ApiEndpoint.PAYCO_PAYMENT_2_URL.GET_MAIN_INFO.getURL();
                RequestRunner2.execute(this.context, new RequestParams3(), new MainInfoRequestCallback(this, animateProgress, url));
                break;
            case 2:
                result = this.menuItems;
                break;
            case 3:
                // The counts fall back to 0 while no MainInfo is stored, so these cases return a
                // non-null Integer that the getters can unbox.
                int orderSheetCount = this.mainInfo == null?0:this.mainInfo.orderSheetCount;
                result = Integer.valueOf(orderSheetCount);
                break;
            case 4:
                MainInfo info = this.mainInfo;
                result = info;
                break;
            case 5:
                int sendMoneyCount = this.mainInfo == null?0:this.mainInfo.sendMoneyCount;
                result = Integer.valueOf(sendMoneyCount);
        }

        return result;
    }

    public void loadMainInfo(boolean animateProgress) {
        this.invoke(691201, new Object[]{Boolean.valueOf(animateProgress)});
    }

    public Object dispatch(int fid, Object... objects) {
        return this.invoke(fid, objects);
    }
}
