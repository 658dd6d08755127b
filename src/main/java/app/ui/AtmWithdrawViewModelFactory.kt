package app.ui

object AtmWithdrawViewModelFactory : Function0<AtmWithdrawViewModel> {
    // invoke()는 호출될 때마다 새로운 AtmWithdrawViewModel을 생성함.
    override fun invoke(): AtmWithdrawViewModel {
        return AtmWithdrawViewModel()
    }
}
