/*
 * Declares a Dagger module that currently provides no bindings.
 */
package app.ui

import dagger.Module

@Module
class AppModule2
