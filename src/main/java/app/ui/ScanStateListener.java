package app.ui;

/**
 * Listener told when scanning starts and stops, plus a selector-based dispatch method.
 */
public interface ScanStateListener {
  void onScanStarted();

  void onScanStopped();

  Object dispatch(int key, Object... args);
}
