// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.up;

public interface UpdateCallback {
    void onUpdateProgress(int progress, int currentStep, int currentDownCount, int totalDownCount, int currentCopyCount, int totalCopyCount);

    void onComplete(int result, UpdateResult updateResult);

    void onError(int result, UpdateResult updateResult);

    void onCancel(int result, UpdateResult updateResult);
}
