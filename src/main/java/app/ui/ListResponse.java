/*
 * Serializable base for responses whose JSON list field maps to payment method entries, with
 * dispatch left to subclasses.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class ListResponse implements Serializable {

  @SerializedName("list")
  public List<PaymentMethodInfo5> list;

  public void setList(List<PaymentMethodInfo5> list) {
    this.list = list;
  }

  public abstract Object dispatch(int code, Object... args);
}
