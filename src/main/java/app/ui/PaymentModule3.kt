package app.ui

import dagger.Module

@Module
class PaymentModule3
