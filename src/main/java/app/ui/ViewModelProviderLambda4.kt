package app.ui

/**
 * [MealTicketHomeViewModel]을 생성하는 factory 람다의 명시적 클래스입니다.
 *
 * @param owner ViewModel 저장소 소유자인 [BizWelfareHomeFragment] 인스턴스
 */
class ViewModelProviderLambda4(
    val owner: BizWelfareHomeFragment,
) : Function0<MealTicketHomeViewModel> {

    override fun invoke(): MealTicketHomeViewModel {
        return ViewModelCreator.create(owner, FactoryLambda7.INSTANCE)
    }
}
