package app.ui;

public interface StateCallback2 {
  void onStart();
  void onStop();
  void onReset();
  void setActive(boolean active);
  void onPause();
  void onResume();
  void onProgress(long current);
  Object dispatch(int opCode, Object... args);

}
