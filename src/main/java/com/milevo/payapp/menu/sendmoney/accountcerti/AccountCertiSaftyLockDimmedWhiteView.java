/*
 * A RelativeLayout that inflates a dimmed white layout with a certification panel, a safety-lock
 * panel and a button, and shows at most one panel at a time. Each public method passes a numeric
 * id and its arguments to dispatch. Dispatch picks a branch from that id modulo a value built from
 * MersenneRandom.nextInt(). The branches inflate and hide everything, show one panel or the other,
 * or store a click callback.
 */
package com.milevo.payapp.menu.sendmoney.accountcerti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.ClickCallback4;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.SaftyLockClickListener2;

public class AccountCertiSaftyLockDimmedWhiteView extends RelativeLayout {

    /**
     * This and the other two child views stay null until the inflate branch runs; the visibility
     * branches dereference them.
     */
    public View certiView;
    public View safetyLockView;
    /**
     * Only the store branch writes this, and null is accepted.
     */
    public ClickCallback4 accountCertiCallback;
    public View rootView;
    public View accountCertiButton;

    public AccountCertiSaftyLockDimmedWhiteView(Context context) {
        super(context);
        initView(null, 0);
    }

    public AccountCertiSaftyLockDimmedWhiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public AccountCertiSaftyLockDimmedWhiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr);
    }

    /**
     * Every constructor ends here, passing attrs and the style attribute, which no shown branch
     * reads.
     */
    private void initView(AttributeSet attrs, int defStyleAttr) {
        dispatch(485207, attrs, defStyleAttr);
    }


    public void setSafetyLockViewVisible(boolean visible) {
        dispatch(1176613, visible);
    }

    public void setAccountCertiViewVisible(boolean visible) {
        dispatch(897621, visible);
    }

    public void setOnClickAccountCerti(ClickCallback4 accountCertiCallback) {
        dispatch(278992, accountCertiCallback);
    }

    /**
     * Callers can reach dispatch with any id; the varargs array is handed on as the argument
     * array.
     */
    public Object invoke(int what, Object... data) {
        return dispatch(what, data);
    }


    // Selects the action from the call id reduced by a runtime key.
    private Object dispatch(int what, Object... data) {
        Object args[] = data;
        // The divisor is recomputed on each call. A zero divisor throws ArithmeticException, and
        // negative remainders fall to default.
        switch (what % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7:
                // With this view as root, inflate attaches the layout and returns this view.
                rootView = inflate(getContext(), ResourceIds6.layout.sendmoney_account_certi_dimmed_white_view, this);
                certiView = rootView.findViewById(ResourceIds6.id.certiView);
                safetyLockView = rootView.findViewById(ResourceIds6.id.safetyLockView);
                accountCertiButton = rootView.findViewById(ResourceIds6.id.accountCertiBtn);
                accountCertiButton.setOnClickListener(new SaftyLockClickListener2(this));
                certiView.setVisibility(GONE);
                safetyLockView.setVisibility(GONE);
                // The whole view starts hidden, so callers must choose a panel to show it.
                setVisibility(GONE);
                return null;
            case 3:
                if ((boolean) args[0]) {
                    setVisibility(VISIBLE);
                    certiView.setVisibility(GONE);
                    safetyLockView.setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                    certiView.setVisibility(GONE);
                    safetyLockView.setVisibility(GONE);
                }
                return null;
            case 1:
                if ((boolean) args[0]) {
                    setVisibility(VISIBLE);
                    certiView.setVisibility(VISIBLE);
                    safetyLockView.setVisibility(GONE);
                } else {
                    setVisibility(GONE);
                    certiView.setVisibility(GONE);
                    safetyLockView.setVisibility(GONE);
                }
                return null;
            case 2:
                accountCertiCallback = (ClickCallback4) args[0];
                return null;
            // Unmatched remainders do nothing and return null.
            default:
                return null;
        }
    }


}
