/*
 * Kotlin Function0 whose invoke returns the result of PaymentDialogs.dismissPopup for the stored
 * key, reached through the action switch. Unmatched codes return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {

    public final String key;

    public StringSupplier(String key) {
        this.key = key;
    }

    private Object dispatchInvoke(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                return PaymentDialogs.dismissPopup(key);
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchInvoke(1086232);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchInvoke(action, args);
    }
}
