/*
 * Implements ContextAction by forwarding to a PayAppDelegate, with each interface method sending a
 * fixed code through handle. One branch passes the context to the delegate and requests the order
 * list with a RequestCallback bound to this instance. Another returns table-order tags from
 * OrderWebConfig, and another starts and then refreshes the session. TAG is computed once, when
 * the class loads.
 */
package app.ui;

import android.content.Context;

public class PayAppInitializer implements ContextAction {
    public static final String TAG;
    public PayAppDelegate delegate;

    static {
        int baseValue = CipherBase.value();
        int mask = ~-866967506 & 0x1540a923 | ~356559139 & 0xcc53202e;
        // key is mask XOR baseValue, and the key passed to unscramble is that value XOR
        // dispatchValue, both written in ~a & b | ~b & a form.
        int key = ~mask & baseValue | ~baseValue & mask;
        int dispatchValue = DispatchKey.value();
        TAG = TextCipher.unscramble("", (short) (~key & dispatchValue | ~dispatchValue & key));
    }

    public PayAppInitializer(PayAppDelegate delegate) {
        this.delegate = delegate;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        // Only the OrderWebConfig branch sets token, so every other branch returns null.
        String token = null;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 706:
                {
                    Context context = (Context) args[0];
                    delegate.initContext(context);
                    // The delegate receives the context before the order list request starts.
                    OrderListRequest.requestOrderList(context, new RequestCallback(this));
                    break;
                }
            case 9006:
                {
                    OrderWebConfig orderWebConfig = OrderWebConfig.load((Context) args[0]);
                    // When no stored config loads, the tags come from a freshly constructed
                    // default config instead of null.
                    token = orderWebConfig == null ? new OrderWebConfig().tableOrderTags : orderWebConfig.tableOrderTags;
                    break;
                }
            // This code is accepted but has no effect.
            case 9281:
                break;
            case 10497:
                // The session is started before it is refreshed.
                delegate.startSession();
                delegate.refreshSession();
                break;
            default:
                return null;
        }
        return token;
    }

    @Override
    public void initialize(Context context) {
        handle(231176, context);
    }

    @Override
    public String getToken(Context context) {
        // The cast also accepts null, so this returns null whenever the code reaches any branch
        // other than the config one.
        return (String) handle(603376, context);
    }

    @Override
    public void release() {
        handle(955421);
    }

    @Override
    public void start() {
        handle(253097);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
