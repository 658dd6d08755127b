/*
 * An empty class that only carries a deprecation annotation.
 */
package app.ui;

@Deprecated(since = "화면 개편으로 인한 deprecated 처리")
public class DeprecatedMarker {}
