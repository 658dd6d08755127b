/*
 * Keeps TestSuite<TestGroup5> as a runtime type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class InquiryResponseType : TypeToken<TestSuite<TestGroup5>>()
