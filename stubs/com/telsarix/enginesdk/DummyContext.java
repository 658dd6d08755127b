// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// A context with no base, used only as a recognisable sample value.
package com.telsarix.enginesdk;

import android.content.ContextWrapper;

public class DummyContext extends ContextWrapper {
    public DummyContext() {
        super(null);
    }
}
