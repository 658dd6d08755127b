/*
 * Gson type token that captures ApiResponse3<AttachmentInfo> for generic deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class AttachmentInfoTypeToken : TypeToken<ApiResponse3<AttachmentInfo>>()
