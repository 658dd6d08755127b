/*
 * Gson TypeToken subclass whose generic superclass captures CouponData, so the type can be handed
 * to Gson.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class CouponDataTypeToken extends TypeToken<CouponData> {
}
