/*
 * Finds child views by id and remembers each lookup on the parent view, so repeated searches skip
 * findViewById.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
  public static <T extends View> T findViewById(View paramView, int key) {
    return (T) findViewCached(824842, paramView, key);
  }

  // Caches looked-up child views in a SparseArray kept as the view's tag
  public static Object findViewCached(int arraySize, Object... paramObjs) {
    switch (arraySize % (0x586c8949 ^ DispatchSeed.get())) {
      case 2: {
        View resourceMapTypeOptions = (View) paramObjs[0];
        int key = (Integer) paramObjs[1];
        // The view's tag is taken over as the cache, so it must not hold anything else; any other
        // object there throws ClassCastException.
        SparseArray<View> adjustedOptions = (SparseArray<View>) resourceMapTypeOptions.getTag();
        if (adjustedOptions == null) {
          adjustedOptions = new SparseArray<>();
          resourceMapTypeOptions.setTag(adjustedOptions);
        }

        View previous = adjustedOptions.get(key);
        if (previous == null) {
          previous = resourceMapTypeOptions.findViewById(key);
          // When findViewById also finds nothing, null is stored, so that id is searched again on
          // the next call.
          adjustedOptions.put(key, previous);
        }

        return previous;
      }
      default:
        return null;
    }
  }
}
