/*
 * Receives a list of ResultInfo2 items together with a text value, plus an id-based invokeMethod
 * entry.
 */
package app.ui;

import java.util.List;

public interface TransactionListener {
    void showTransactions(List<ResultInfo2> items, String text);

    Object invokeMethod(int methodId, Object... args);
}
