/*
 * Declares what an invoice screen must show: a detail result, an error, label-value rows, a titled
 * message and payment info. It extends EventCallback8 and declares its dispatchCall entry point
 * again.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.model.entity.DetailSimpleThemeResult;
import com.milevo.payapp.model.invoice.InvoiceLabelValueBase;

import java.util.List;

public abstract interface InvoiceView2 extends EventCallback8
{
  public abstract void showDetail(DetailSimpleThemeResult paramDetailSimpleThemeResult);

  public abstract void showError(InvoiceData paramInvoiceData);

  public abstract void showLabelValues(List<InvoiceLabelValueBase> paramList);

  public abstract void showMessage(String paramString1, String paramString2);

  public abstract void showPaymentInfo(UrlModel paramUrlModel);

  @Override
  public abstract Object dispatchCall(int paramInt, Object... paramArrayOfObject);
}
