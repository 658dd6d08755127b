package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken81 : TypeToken<ApiResponse2<MembershipCard2>>()
