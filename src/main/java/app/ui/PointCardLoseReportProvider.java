/*
 * Binds ApiResponse55 to PointCardLoseReportInfo as the point card loss report response type.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.model.PointCardLoseReportInfo;

public class PointCardLoseReportProvider extends ApiResponse55<PointCardLoseReportInfo> {
}
