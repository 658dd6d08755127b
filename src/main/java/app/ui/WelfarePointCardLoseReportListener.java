/*
 * Callbacks for a welfare-point card loss report: one delivers the loaded report info, the other
 * an int code with three strings.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public interface WelfarePointCardLoseReportListener extends ResultCallback52 {
    void onReportInfoLoaded(WelfarePointCardLoseReportInfo welfarePointCardLoseReportInfo);

    void onReportResult(int i, String str, String str2, String str3);

    @Override
    Object dispatch(int i, Object... objArr);
}
