/*
 * Gives Gson the full generic type ApiResponse3<VipInfo> for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

public class ApiResponseTypeToken15: TypeToken<ApiResponse3<VipInfo>>()
