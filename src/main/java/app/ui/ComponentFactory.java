/*
 * Holds a context and creates BiometricAuthenticator sessions: newSession goes through
 * handleSession, whose acting branch builds a new authenticator around this factory, so each call
 * yields a fresh instance.
 */
package app.ui;

import android.content.Context;

public class ComponentFactory {

    public Context context;
    public FingerprintAuthCallback2 helper;
    public boolean visible;

    public ComponentFactory(Context context) {
        this.context = context;
        // helper starts null and visible false; this class never sets either.
        this.helper = null;
    }

    /**
     * The access argument is ignored; it only selects this overload.
     */
    public ComponentFactory(Context context, ComponentFactoryAccess access) {
        this(context);
    }

    public BiometricAuthenticator newSession() {
        return (BiometricAuthenticator) handleSession(934011);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleSession(methodId, args);
    }

    private Object handleSession(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return new BiometricAuthenticator(this);
            }
            default: {
            }
        }
        return returnValue;
    }
}
