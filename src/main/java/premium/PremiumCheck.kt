package premium

/** AuthStateListener's premium check: whether the user is premium now (app.billing.PremiumManager). */
object PremiumCheck : () -> Boolean {
    override fun invoke(): Boolean = app.billing.PremiumManager.isPremium()
}
