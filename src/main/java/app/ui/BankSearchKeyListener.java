/*
 * Runs a membership search from a key press on the watched view. onKey boxes the key code and
 * passes it on, and handleKey checks the routing remainder and the key code. It then calls
 * MembershipCardInfo.search with the presenter, context, navigator, binding, the field's current
 * text and a MembershipEditCallback wrapping this listener.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

public class BankSearchKeyListener implements View.OnKeyListener {
    public final MembershipCardInfo presenter;
    public final Context context;
    public final MembershipTarget navigator;
    public final ViewDataHolder searchBinding;

    public Object dispatch(int i, Object... objArr) {
        return handleKey(i, objArr);
    }

    public BankSearchKeyListener(MembershipCardInfo presenter, Context context, MembershipTarget navigator, ViewDataHolder searchBinding) {
        this.presenter = presenter;
        this.context = context;
        this.navigator = navigator;
        this.searchBinding = searchBinding;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return ((Boolean) handleKey(165827, v, Integer.valueOf(keyCode), event)).booleanValue();
    }

    private Object handleKey(int i, Object... objArr) {
        // Any remainder other than 8137 returns null without searching.
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (key != 8137) {
            return null;
        }
        // key code 4 is the back key
        if (((Integer) objArr[1]).intValue() == 4) {
            MembershipCardInfo membershipCardInfo = this.presenter;
            Context context = this.context;
            MembershipTarget membershipTarget = this.navigator;
            ViewDataHolder viewDataHolder = this.searchBinding;
            // The text is read at key time, so the search uses whatever the input field holds at
            // that moment.
            MembershipCardInfo.search(membershipCardInfo, context, membershipTarget, viewDataHolder, viewDataHolder.inputField.getText().toString(), new MembershipEditCallback(this));
        }
        // It returns false even after a search, so the key event is never consumed and the view's
        // other handlers still receive it.
        return false;
    }
}
