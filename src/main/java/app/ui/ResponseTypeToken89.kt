package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for deserializing `TermsGroupModel<ApiBody>`.
 */

class ResponseTypeToken89 : TypeToken<TermsGroupModel<ApiBody>>() {
    // Pure token carrier; no additional logic.
}
