package app.ui

import dagger.Module

@Module
internal class AppModule2
