/*
 * Gson TypeToken that captures the generic type ApiResponse3<DisplayItemList> for deserialization.
 * The owner field is only stored.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class DisplayItemListType extends TypeToken<ApiResponse3<DisplayItemList>> {
  public final CouponSharePointInputCallback2 owner;

  public DisplayItemListType(CouponSharePointInputCallback2 owner) {
    this.owner = owner;
  }
}
