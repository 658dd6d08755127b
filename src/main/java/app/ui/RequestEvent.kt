/*
 * Wraps an OTP certification response so it can travel as an OTP request event.
 */
package app.ui

class RequestEvent(val response: OtpCertificationResponse) : OtpRequestEvent
