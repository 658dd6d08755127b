// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
package com.telsarix.enginesdk.av;

public interface ListScanCallback {
    void onComplete(int result, ListScanElement element, ListScanResult scanResult);

    void onCancel(int result, ListScanElement element, ListScanResult scanResult);

    void onUpdateProgress(int progress, int completedCount, int totalCount);

    void onScanError(int errorCode, ListScanElement element);
}
