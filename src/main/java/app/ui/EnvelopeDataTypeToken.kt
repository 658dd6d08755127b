package app.ui

import com.google.gson.reflect.TypeToken

/**
 * API 응답 파싱용 TypeToken
 */
class EnvelopeDataTypeToken : TypeToken<ResponseEnvelope3<EnvelopeData>>()
