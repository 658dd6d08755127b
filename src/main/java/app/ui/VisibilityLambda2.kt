package app.ui

class VisibilityLambda2(val owner: FinanceHomeFragment) : (Boolean) -> Unit {

    /**
     * binding 이 유효할 때 root 뷰의 표시 여부를 갱신한다.
     */
    override fun invoke(visible: Boolean) {

        if (owner.isInvalid() || owner.binding == null) {
            return
        }

        ViewVisibility.setVisible(owner.binding!!.root, visible)
    }
}
