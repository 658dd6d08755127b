/*
 * Callback for one page of sign history. On success it appends the first history entry's sign data
 * to the shared SignDataInfo and to the block-chain adapter. On error it only ends loading. Both
 * paths tell the history adapter's itemClickListener that loading finished, when one is set. The
 * three collaborators come from the constructor and are changed in place.
 */
package app.ui;

import android.os.Bundle;

public class ListLoadCallback2 implements ResultCallback35 {
    public final CertificationSignHistoryAdapter historyAdapter;
    public final SignDataInfo signDataInfo;
    public final CertificationBlockChainAdapter blockChainAdapter;

    public ListLoadCallback2(CertificationSignHistoryAdapter certificationSignHistoryAdapter, SignDataInfo signDataInfo, CertificationBlockChainAdapter certificationBlockChainAdapter) {
        this.historyAdapter = certificationSignHistoryAdapter;
        this.signDataInfo = signDataInfo;
        this.blockChainAdapter = certificationBlockChainAdapter;
    }

    @Override
    public void onError(int code, String message, String detail, Bundle bundle) {
        handle(656280, Integer.valueOf(code), message, detail, bundle);
    }

    @Override
    public void onSuccess(Object response) {
        handle(348133, response);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1260:
                {
                    ((Integer) args[0]).intValue();
                    String message = (String) args[1];
                    String detail = (String) args[2];
                    Bundle bundle = (Bundle) args[3];
                    if (this.historyAdapter.itemClickListener != null) {
                        this.historyAdapter.itemClickListener.onLoadFinished();
                    }
                    return null;
                }
            case 8493:
                {
                    // The response must be a SignHistoryResponse whose signDataHistory has at
                    // least one entry, since only entry 0 is read.
                    SignHistoryResponse response = (SignHistoryResponse) args[0];
                    if (this.historyAdapter.itemClickListener != null) {
                        this.historyAdapter.itemClickListener.onLoadFinished();
                    }
                    // The same page list is appended to SignDataInfo and given to the adapter.
                    // SignDataInfo therefore collects every page, while isSignDataRemained holds
                    // only the latest page's flag.
                    this.signDataInfo.signDataList.addAll(response.signDataHistory.get(0).signDataList);
                    this.signDataInfo.isSignDataRemained = response.signDataHistory.get(0).isSignDataRemained;
                    this.blockChainAdapter.addItemsWithFooter(response.signDataHistory.get(0).signDataList, response.signDataHistory.get(0).isSignDataRemained);
                    // A full data-set notify follows the append so the new rows are drawn.
                    this.blockChainAdapter.notifyDataSetChanged();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
