/*
 * Empty class whose @Inject constructor lets Dagger create it with no arguments.
 */
package app.ui

import javax.inject.Inject

class PointDetailFactory @Inject constructor()
