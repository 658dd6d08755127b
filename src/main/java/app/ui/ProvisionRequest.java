/*
 * Holds a label and a copy of an argument list, and produces a validated AppIdConfig through a
 * dispatch switch keyed by fixed labels.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ProvisionRequest implements SessionSource {
    public String label;
    public List<String> args;

    public ProvisionRequest(String label, List<String> args) {
        this.label = label;
        if (args != null) {
            // Copying keeps later changes to the caller's list out of this request; a null list
            // leaves args null.
            this.args = new ArrayList<String>(args);
        }
    }

    public ProvisionRequest(String label, List args, ProvisionRequestAccess access) {
        // The access argument is ignored, so this behaves exactly like the two-argument
        // constructor.
        this(label, args);
    }

    /**
     * @return {@link AppIdConfig}
     */
    public AppIdConfig build() {
        return (AppIdConfig) dispatch(121301);
    }

    /**
     * Create {@link CallbackTask}
     * @return {@link CallbackTask}
     */
    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(679867);
    }

    private Object route(int label, Object... init) {
        AppIdConfig config;
        switch (label % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Builds the config from this request and validates it before returning, so a
                // validation failure propagates to the caller.
                config = new AppIdConfig(this, null);
                config.validate();
                break;
            case 587:
                // Delegates to build(), which reaches the config branch through another dispatch.
                config = build();
                break;
            default:
                return null;
        }
        return config;
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int label, Object... init) {
        return route(label, init);
    }

}
