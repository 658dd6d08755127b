/*
 * Callback for person-info input, with a completion signal, delivery of the loaded
 * InputPersonInfoResult, and numeric-code dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.model.entity.InputPersonInfoResult;

public interface InputPersonInfoCallback extends Dispatchable {
    void onComplete();

    void onPersonInfoLoaded(InputPersonInfoResult inputPersonInfoResult);

    @Override
    Object dispatch(int code, Object... args);
}
