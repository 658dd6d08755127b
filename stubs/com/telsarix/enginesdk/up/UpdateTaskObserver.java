// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

public interface UpdateTaskObserver {
    void prepare();

    int apply(int result);

    void report(int result, UpdateResult updateResult);

    void collect(int result);

    void done(int result);
}
