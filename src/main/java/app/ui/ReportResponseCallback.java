package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.menu.main.v5.services.finance.model.PaycoMainFinanceUsageReportRepository;
import com.milevo.payapp.model.home.finance.AppFinanceUsageReport;

/**
 * 월간 사용 리포트 응답을 파싱해 저장소의 리포트와 콜백에 전달한다.
 */
public class ReportResponseCallback extends BaseEventHandler {
    public final PaycoMainFinanceUsageReportRepository repository;
    public final String url;

    public ReportResponseCallback(PaycoMainFinanceUsageReportRepository repository, String url) {
        this.repository = repository;
        this.url = url;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        if (repository.logger != null) {
            repository.logger.onServerError(response.code, response.message);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEventEnd(ApiResponse27 response) {
        LoadCallback2<AppFinanceUsageReport> callback = repository.logger;
        ApiResponse3<AppFinanceUsageReport> result;
        try {
            result = (ApiResponse3<AppFinanceUsageReport>) JsonUtils3.fromJson12(response.body,
                    new TypeToken<ApiResponse3<AppFinanceUsageReport>>() { }.getType());
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(url, e);
            }
            return;
        }
        if (result == null || !result.isSuccess()) {
            if (callback != null) {
                callback.onFail(result == null ? null : result.getMessage());
            }
            return;
        }
        repository.report = result.getData();
        if (callback != null) {
            callback.onSuccess(repository.report);
        }
    }
}
