/*
 * Guava TypeToken that captures ApiResponse3<PaycoPointCardUserStatus> so its generic type
 * survives erasure. The owner field is only stored.
 */
package app.ui;

import com.google.common.reflect.TypeToken;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardUserStatus;

public class PointCardUserStatusType extends TypeToken<ApiResponse3<PaycoPointCardUserStatus>> {
  public final PointCardIssuanceHandler2 owner;

  public PointCardUserStatusType(PointCardIssuanceHandler2 owner) {
    this.owner = owner;
  }
}
