/*
 * Callback for point screens. It receives a message, a list of loaded items or two result strings,
 * in addition to what ProgressController2 declares.
 */
package app.ui;

import java.util.List;

public interface PointCallback extends ProgressController2 {

    void showMessage(String message);

    void onItemsLoaded(List<PointItem> list);

    void onResult(String first, String second);

    @Override
    Object dispatch2(int paramInt, Object... paramVarArgs);
}
