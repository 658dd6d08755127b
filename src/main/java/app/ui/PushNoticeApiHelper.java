/*
 * A final class that declares no fields or methods, only the implicit constructor.
 */
package app.ui;

public final class PushNoticeApiHelper {

}
