package app.ui

import org.json.JSONObject

// 모든 JSONObject를 허용
val JsonNullValidator: (JSONObject) -> Any = { true }
