/*
 * Interface for loading account items by a filter key, requesting transfers and cancellations, and
 * refreshing; it also carries the code-based dispatch of Dispatchable.
 */
package app.ui;

import java.util.List;

public interface ServiceGateway extends Dispatchable {

    List<AccountItem> loadItems(String filterKey);

    void requestTransfer(String accountId, String targetId, String amount);

    void requestCancel(String operationId);

    void refresh();

    @Override
Object dispatch(int methodId, Object... args);
}
