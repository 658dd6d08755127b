/*
 * Captures OtpCertificationResponse as a Gson TypeToken, for use where Gson expects a Type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class OtpCertificationResponseTypeToken : TypeToken<OtpCertificationResponse>()
