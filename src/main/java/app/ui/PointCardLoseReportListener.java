/*
 * Point card loss report callback: onLoseReportReceived carries the report info, onFail carries
 * nothing, and dispatch comes from ActionListener8.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public interface PointCardLoseReportListener extends ActionListener8 {
    void onFail();

    void onLoseReportReceived(PointCardLoseReportInfo pointCardLoseReportInfo);

    @Override
    Object dispatch(int i, Object... args);
}
