package app.ui

import com.google.gson.reflect.TypeToken

internal class ResponseTypeToken88 :
    TypeToken<ApiResponse3<MembershipCard2>>()
