package com.ralvano.dashboard.featurescommon.login

import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.featurescommon.data.model.RoleUser

/**
 * Logs in on the CRM server, stores the token, then fetches the user's roles from Keycloak (the
 * authorised client sends the stored token) and stores them.
 */
class LoginUseCase(
    private val repositoryCRM: LoginRepositoryImpl,
    private val repositoryKeycloak: LoginRepositoryImpl,
    private val preferenceUtils: PreferenceUtils
) {
    suspend operator fun invoke(username: String, pass: String, client_secret: String): List<RoleUser> {
        preferenceUtils.setTokenModel(repositoryCRM.login(username, pass, client_secret))
        val roles = repositoryKeycloak.getRoleByUser()
        preferenceUtils.setRoleUser(roles)
        return roles
    }
}
