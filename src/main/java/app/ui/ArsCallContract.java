/*
 * Empty interface that declares no methods, constants or nested types.
 */
package app.ui;

public interface ArsCallContract {
}
