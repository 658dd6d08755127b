/*
 * Captures CommonLncPointCardCancel as a full Gson TypeToken for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.card.configuration.cancel.CommonLncPointCardCancel

class CommonLncPointCardCancelType : TypeToken<CommonLncPointCardCancel>() {
}
