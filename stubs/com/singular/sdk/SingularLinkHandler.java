// Stand-in for the Singular attribution SDK (com.singular.sdk), which Maven Central does not serve.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
