/*
 * Forwards a view click to the host's presenter, reading payment, item, option and detail values
 * from the host's shared state at click time. The presenter therefore gets whatever that state
 * holds when the tap happens. invoke reaches the same call through dispatchClick when the derived
 * remainder is 7872.
 */
package app.ui;

import android.view.View;

/**
 * Click listener that passes the selected entry to the presenter.
 */
public final class ClickHandler implements View.OnClickListener {

    public final BottomSheetConstants host;

    public ClickHandler(BottomSheetConstants host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // An item value of 0 is passed as null, so the presenter sees no value rather than zero;
        // any other value is passed boxed.
        host.presenter.onItemSelected(
                host.state.payment.id,
                host.state.item.id,
                host.state.option.id,
                host.state.detail.name,
                host.state.detail.label,
                host.state.item.value == 0 ? null : host.state.item.value);
    }

    private Object dispatchClick(int code, Object... args) {
        // The code is reduced modulo a value derived from MersenneRandom.nextInt(); only remainder
        // 7872 forwards the click, and every path returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                host.presenter.onItemSelected(host.state.payment.id, host.state.item.id, host.state.option.id, host.state.detail.name, host.state.detail.label, host.state.item.value == 0 ? null : host.state.item.value);
                return null;
        }
        return null;
    }

    public Object invoke(int index, Object... args) {
        return dispatchClick(index, args);
    }
}
