package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<ApiResponse2<NamedUserState>>()
