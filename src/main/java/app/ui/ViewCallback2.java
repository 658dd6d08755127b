/*
 * Callback for a target-coupon list presenter. Each branch that handles an outcome first sets the
 * owner's firstLoad to true. It then updates the owner's screen only while that screen exists and
 * the owner is not loading. Success branches clear the list and show owner.getItems(); error
 * branches show a server-error or API-error empty state. The branch with no arguments clears the
 * items and logs an error, and two branches pass their data back in through onSuccess and
 * onSuccessData.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class ViewCallback2 implements ResultCallback14 {
    public final TargetCouponPresenter2 owner;
    private Object handleEvent(int eventId, Object...args) {
        String errorMsg;
        CouponData response;
        switch(eventId%(0x586c8949^MersenneRandom.nextInt())) {
            case 1:
                response = (CouponData)args[0];
                this.owner.firstLoad = true;
                // Success paths also need dataSource to be non-null; the error paths skip that
                // check.
                if (this.owner.screen != null && !this.owner.isLoading() && this.owner.dataSource != null) {
                    this.owner.screen.setLoading(false);
                    this.owner.screen.clearItems();
                    // hasMore is true whenever the response is not empty, so an empty page tells
                    // the screen that nothing more can load.
                    this.owner.screen.setHasMore(!response.isEmptyResult());
                    // The list is cleared and then filled with the owner's full list, so the
                    // screen mirrors getItems() rather than adding a page to what it shows.
                    this.owner.screen.setItems(this.owner.getItems());
                }
                break;
            case 2:
                response = (CouponData)args[0];
                this.owner.firstLoad = true;
                if (this.owner.screen != null && !this.owner.isLoading() && this.owner.dataSource != null) {
                    this.owner.screen.setLoading(false);
                    this.owner.screen.clearItems();
                    this.owner.screen.showItems(this.owner.getItems());
                }
                break;
            case 407:
                response = (CouponData)args[0];
                // Passes the data back into the switch under onSuccess's own fixed id.
                this.onSuccess(response);
                break;
            case 550:
                errorMsg = (String)args[0];
                this.owner.firstLoad = true;
                if (this.owner.screen != null && !this.owner.isLoading()) {
                    this.owner.screen.setLoading(false);
                    // The server-error path uses SERVER_ERROR; the API and code-error paths below
                    // use API_ERROR.
                    this.owner.screen.showEmptyStatus(EmptyFactoryView.EmptyStatus.SERVER_ERROR);
                }
                break;
            case 7064:
                response = (CouponData)args[0];
                this.onSuccessData(response);
                break;
            case 8623:
                errorMsg = (String)args[0];
                // The message and exception are cast but neither shown nor logged.
                Exception cause = (Exception)args[1];
                this.owner.firstLoad = true;
                if (this.owner.screen != null && !this.owner.isLoading()) {
                    this.owner.screen.setLoading(false);
                    this.owner.screen.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                break;
            case 11409:
                this.owner.firstLoad = true;
                if (this.owner.screen != null && !this.owner.isLoading()) {
                    this.owner.screen.setLoading(false);
                    this.owner.screen.clearItems();
                    int tagKey = KeyProvider.nextKey();
                    String tag = PayloadParser.transformString("", (short)((tagKey|0x6ef1)&(~tagKey|~28401)));
                    int messageKey = KeyTable.getIntValue();
                    // The tag and message are built only when the screen is present, so nothing is
                    // logged otherwise.
                    ErrorLogger.error(tag, PayloadCodec.decodeString("", (short)((messageKey|0x6303)&(~messageKey|~25347))));
                }
                break;
            case 11438:
                int errorCode = (Integer)args[0];
                // The error code and message do not reach the screen; it shows the same API_ERROR
                // state as an exception would.
                errorMsg = (String)args[1];
                this.owner.firstLoad = true;
                if (this.owner.screen != null && !this.owner.isLoading()) {
                    this.owner.screen.setLoading(false);
                    this.owner.screen.showEmptyStatus(EmptyFactoryView.EmptyStatus.API_ERROR);
                }
                break;
            default:
        }
        return null;
    }
    public void onSuccessData(CouponData couponData) {
        this.handleEvent(1067441, couponData);
    }
    @Override
    public void onLoaded(Object object) {
        // onLoaded and onComplete accept any Object, but the matching branches cast it to
        // CouponData, so any other type throws ClassCastException.
        this.handleEvent(1067847, object);
    }
    @Override
    public void onServerError(String message) {
        this.handleEvent(291670, message);
    }
    public void onSuccess(CouponData couponData) {
        this.handleEvent(958272, couponData);
    }
    @Override
    public void onComplete(Object object) {
        this.handleEvent(213274, object);
    }
    @Override
    public void onApiError(String message, Exception exception) {
        this.handleEvent(360393, message, exception);
    }
    @Override
    public void onCancel() {
        this.handleEvent(884769, new Object[0]);
    }
    @Override
    public void onCodeError(int code, String message) {
        this.handleEvent(520898, code, message);
    }
    public ViewCallback2(TargetCouponPresenter2 presenter) {
        super();
        this.owner = presenter;
    }
    @Override
    public Object dispatch(int eventId, Object...args) {
        return handleEvent(eventId, args);
    }
}
