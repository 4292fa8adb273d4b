package app.auth

    class DeviceStateSync(
        private val repository: AuthManager
    ) {
        /**
         * Pushes the current user into the login state; same work as DeviceStateRefresh.
         */
        suspend fun execute() {
            repository.updateLoginState(repository.auth.currentUser)
        }
    }
