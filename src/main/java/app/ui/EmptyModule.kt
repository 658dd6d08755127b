/*
 * Dagger module with no members, so it contributes no bindings.
 */
package app.ui

import dagger.Module

@Module
object EmptyModule
