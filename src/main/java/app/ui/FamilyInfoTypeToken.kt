package app.ui

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for `ApiResponse<EasyPayCertificate>`.
 */
class FamilyInfoTypeToken : TypeToken<ApiResponse<EasyPayCertificate>>()
