package app.ui

/**
 * State event of the OTP request screen, posted through MealTicketViewModel.setTicketState and
 * handled by OtpRequestEventHandler: EmptyState5 (close), DefaultImpl (submit again), RequestEvent (a response came).
 */
interface OtpRequestEvent
