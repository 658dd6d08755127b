/*
 * Reacts to the result of an alias edit on its AliasEditScreen owner. Each callback passes a fixed
 * id to route, which either shows a failure toast or clears the alias input's focus and hides the
 * keyboard.
 */
package app.ui;

import app.AppResources5;
public class AliasEditCallback implements EditResultCallback {
    public final AliasEditScreen owner;

    public AliasEditCallback(AliasEditScreen instance) {
        this.owner = instance;
    }

    @Override
    public void onFail() {
        route(190004);
    }

    @Override
    public void onSuccess() {
        route(602859);
    }

    // Routes calls by method id
    private Object route(int m, Object... args) {
        // The case is picked by the remainder of the id divided by a value built from
        // MersenneRandom, and any remainder without a case does nothing.
        switch (m % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                CustomToast.makeWithResourceId(this.owner.context, AppResources5.string.membership_self_edit_msg_applied_alias_fail, 0).show();
                return null;
            case 8489:
                // Focus is cleared before the keyboard is hidden for that same view.
                this.owner.binding.aliasInput.clearFocus();
                SoftInputHelper.hideKeyboardForView(this.owner.binding.aliasInput);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int m, Object... args) {
        return route(m, args);
    }
}
