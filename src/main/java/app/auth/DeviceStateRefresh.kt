package app.auth

class DeviceStateRefresh(
    private val repository: AuthManager
) {
    /**
     * Pushes the current user into the login state; same work as DeviceStateSync.
     */
    suspend fun execute() {
        repository.updateLoginState(repository.auth.currentUser)
    }
}
