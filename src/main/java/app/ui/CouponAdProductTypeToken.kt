/*
 * Subclassing TypeToken keeps the full IntegratedSearchCollectionCouponAdProduct type available at
 * runtime, so Gson can deserialize to it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdProduct

class CouponAdProductTypeToken : TypeToken<IntegratedSearchCollectionCouponAdProduct>()
