package app.ui

import com.google.gson.reflect.TypeToken

class NewAnswerTypeToken() : TypeToken<ApiResponse3<NewAnswer>>()
