// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

public interface AuthCallback {
    void done(int result, AuthElement element, AuthResult authResult);
}
