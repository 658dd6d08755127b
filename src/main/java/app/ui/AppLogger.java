/*
 * Declares the logging calls the UI code can make: one per named severity, variants that also take
 * a Throwable, a call taking a numeric level, and a generic id-based dispatch.
 */
package app.ui;

public interface AppLogger {
   void logThrowable(Throwable throwable);

   void logDebug(String tag, String message);

   void logInfo(String tag, String message);

   void logWarning(String tag, String message);

   void logError(String tag, String message);

   void logVerbose(String tag, String message);

   void logTrace(String tag, String message);

   void logNotice(String tag, String message);

   /**
    * Returns an Object, so any result must be cast by the caller according to the id it passed.
    */
   Object dispatch(int id, Object... args);

   void logErrorWithThrowable(String tag, String message, Throwable throwable);

   void logWarningWithThrowable(String tag, String message, Throwable throwable);

   void logAtLevel(int level, String tag, String message);
}
