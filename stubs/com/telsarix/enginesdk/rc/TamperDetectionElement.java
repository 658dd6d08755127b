// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.rc;

import android.content.Context;

public class TamperDetectionElement {
    public Context context;

    public TamperDetectionElement() {
    }

    public TamperDetectionElement(Builder builder) {
        context = builder.context;
    }

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TamperDetectionElement build() {
            return new TamperDetectionElement(this);
        }
    }

    public Context getContext() {
        return context;
    }
}
