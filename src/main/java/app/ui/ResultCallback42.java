package app.ui;

/**
 * Callback receiving a result as a status name, plus a selector-based dispatch method.
 */
public interface ResultCallback42 {
  void onResult(String statusName);

  Object dispatch(int key, Object... args);
}
