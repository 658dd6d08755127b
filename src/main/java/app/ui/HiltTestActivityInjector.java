/*
 * Declares injection into HiltTestActivity, plus an integer-coded dispatch entry point.
 */
package app.ui;

import com.ixdatro.presentation.test.HiltTestActivity;

public interface HiltTestActivityInjector {
  void inject(HiltTestActivity activity);

  Object dispatch(int i, Object... args);
}
