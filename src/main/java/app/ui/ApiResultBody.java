/*
 * Empty class without members, usable only as a type in signatures.
 */
package app.ui;

public class ApiResultBody {
}
