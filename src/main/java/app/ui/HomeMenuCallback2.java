/*
 * Receives the result of a home menu load for HomeMenuPresenter and passes the menu info to the
 * static HomeMenuRenderer. Data from onData is cast to the menu info type and goes through
 * showMenuInfo. The three failure callbacks have empty bodies.
 */
package app.ui;

import com.milevo.payapp.model.home.PaycoHomeMenuInfo;

public class HomeMenuCallback2 implements LoadCallback2 {
    public final HomeMenuPresenter presenter;

    public HomeMenuCallback2(HomeMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(Object rawData) {
        // An object of another type throws ClassCastException here. A null passes the cast and is
        // dropped in showMenuInfo.
        showMenuInfo((PaycoHomeMenuInfo) rawData);
    }

    // Failures are ignored
    @Override
    public void onFail(String error) {
    }

    @Override
    public void onException(String message, Exception e) {
    }

    @Override
    public void onServerError(int code, String description) {
    }

    public void showMenuInfo(PaycoHomeMenuInfo info) {
        // Rendering needs both an attached presenter view and non-null info. Note that the info
        // goes to HomeMenuRenderer, not through the view.
        if (presenter.view != null && info != null) {
            HomeMenuRenderer.setInfo(info);
        }
    }

    @Override
    public Object dispatch(int _method_, Object... _args_) {
        // Selector 1 shows the info directly, skipping the cast in onData.
        switch (_method_ % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                showMenuInfo((PaycoHomeMenuInfo) _args_[0]);
                break;

            case 550:
                onFail((String) _args_[0]);
                break;

            case 7064:
                onData((Object) _args_[0]);
                break;

            case 8623:
                onException((String) _args_[0], (Exception) _args_[1]);
                break;

            case 11438:
                onServerError(((Integer) _args_[0]).intValue(), (String) _args_[1]);
                break;

            default:
                return null;
        }
        return null;
    }
}
