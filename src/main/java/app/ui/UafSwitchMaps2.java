/*
 * Holds two ordinal-to-label tables for switch statements over UafOperationType and UafIntentType.
 * Registration, authentication and deregistration map to 1, 2 and 3; discover, check policy and
 * UAF operation also map to 1, 2 and 3.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;

public class UafSwitchMaps2 {
    public static final int[] $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafOperationType = new int[UafOperationType.values().length];
    /**
     * Allocated in the static block after the operation table is filled, sized to the intent
     * enum's constant count.
     */
    public static final int[] $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafIntentType;

    static {
        // Each assignment sits in its own try, so a missing enum constant, which throws
        // NoSuchFieldError, skips only that entry and leaves it 0.
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafOperationType[UafOperationType.REGISTRATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafOperationType[UafOperationType.AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafOperationType[UafOperationType.DEREGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafIntentType = new int[UafIntentType.values().length];
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafIntentType[UafIntentType.DISCOVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafIntentType[UafIntentType.CHECK_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixdatro$payco$fidouaf$uaf$common$uafmsg$client$UafIntentType[UafIntentType.UAF_OPERATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
