/*
 * Pairs a fragment class with its construction arguments, plus a mutable slot for its saved state.
 */
package app.ui;

import android.os.Bundle;

public final class FragmentSpec {
    public final Class<?> fragmentClass;
    public final Bundle arguments;
    public Bundle savedState;

    public FragmentSpec(Class<?> type, Bundle args) {
        this.fragmentClass = type;
        this.arguments = args;
    }
}
