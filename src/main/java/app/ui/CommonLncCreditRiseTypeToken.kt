/*
 * Gson TypeToken subclass that keeps CommonLncCreditRise's type information available at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.increasecredit.CommonLncCreditRise

class CommonLncCreditRiseTypeToken : TypeToken<CommonLncCreditRise>()
