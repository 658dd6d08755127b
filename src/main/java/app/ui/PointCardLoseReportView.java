/*
 * View contract for the point-card loss report screen: shows the report info and the report
 * outcome.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public interface PointCardLoseReportView extends ResponseListener3 {
    void showLoseReport(PointCardLoseReportInfo pointCardLoseReportInfo);

    void showLoseReportResult(int code, String message, String testAppYn, String schemeUrl);

    @Override
    Object dispatch(int i, Object... objArr);
}
