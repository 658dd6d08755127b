/*
 * Callback pair for a welfare point card loss report: onReported delivers the response and onFail
 * signals failure.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.model.WelfarePointCardLoseReportInfo;

public interface LoseReportCallback extends ActionListener8 {
  void onReported(WelfarePointCardLoseReportInfo response);

  void onFail();

  @Override Object dispatch(int opcode, Object... args);
}
