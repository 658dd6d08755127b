package app.ui

import com.google.gson.reflect.TypeToken

class AuthErrorEventResponseTypeToken : TypeToken<ApiResponse3<AuthErrorEvent>>()
