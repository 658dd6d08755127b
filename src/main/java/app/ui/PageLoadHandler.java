package app.ui;

import ui.NoticeFragment;
import com.milevo.payapp.R;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * API response handler for paginated talk notice page loading.
 *
 * <p>Handles success and failure outcomes of notice page requests,
 * updating the adapter and managing pagination state accordingly.</p>
 */
public class PageLoadHandler extends BaseEventHandler {

    public final NoticeFragment resultView;
    public final int page;
    public final boolean refresh;

    /**
     * Creates a new handler for page load results.
     *
     * @param resultView the fragment that displays notices and manages pagination
     * @param page the page number being loaded
     * @param refresh whether to reset the list before adding the loaded notices
     */
    public PageLoadHandler(NoticeFragment resultView, int page, boolean refresh) {
        this.resultView = resultView;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        resultView.noDataFrame.setVisibility(View.GONE);
        resultView.emptyView.setVisibility(View.VISIBLE);
        resultView.emptyView.setStyle(R.style.error_network_not_connect);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        if (response.success) {
            resultView.noDataFrame.setVisibility(View.GONE);
            resultView.emptyView.setVisibility(View.GONE);

            Gson gson = new GsonBuilder().create();
            ArrayList<NoticeMessage> newNotices = gson.fromJson(response.body, NoticeListResponse.class).noticeList;

            if (newNotices == null || newNotices.size() == 0) {
                if (page == 0) {
                    NoticeFragment.showNoDataView(resultView);
                } else {
                    resultView.listReset = false;
                    return;
                }
            } else {
                if (refresh) {
                    resultView.adapter.clearNotices(false);
                    resultView.itemCount = 0;
                }
                resultView.adapter.setNotices(resultView.noticeList, NoticeFragment.applyEditMode(resultView, newNotices));
            }
        } else {
            NoticeFragment.showNoDataView(resultView);
        }
    }
}
