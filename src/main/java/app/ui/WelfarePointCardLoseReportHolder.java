/*
 * A list fragment with no members of its own, typed to WelfarePointCardLoseReportInfo items.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public class WelfarePointCardLoseReportHolder extends BaseListFragment<WelfarePointCardLoseReportInfo> {
}
