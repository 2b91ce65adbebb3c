/*
 * Validates typed login credentials and runs a login use case on the IO dispatcher, reporting
 * progress through one LiveData. The two-way bound fields hold the typed username and password.
 * The keyboard send action and the login click both go through clickLogin, while the biometric
 * path passes credentials straight to loginCrt. Each attempt posts loading, then success or error.
 */
package com.ralvano.dashboard.featurescommon.login

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.features.data.model.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
        private val loginUseCase: LoginUseCase,
        private val dispatchers: AppDispatchers,
        private val preferenceUtils: PreferenceUtils
) : BaseViewModel() {

    private var argsLogin : String ?= null
    val usernameInput = ObservableField<String>()
    val passInput = ObservableField<String>()

    /**
     * Only this class posts to it; observers see it through the read-only login property.
     */
    private val _login = MediatorLiveData<Resource<Pair<String, String>>>()

    val login : LiveData<Resource<Pair<String, String>>>
        get() = _login

    companion object {
        const val USERNAME_IS_EMPTY = "USERNAME_IS_EMPTY"
        const val PASS_IS_EMPTY = "PASS_IS_EMPTY"
    }

    fun clickLogin(view: View) {
        val userName = usernameInput.get()
        val pass = passInput.get()
        if (TextUtils.isEmpty(userName)) {
            // Returning here means an empty username reports only USERNAME_IS_EMPTY, even when the
            // password is empty too.
            return _login.postValue(Resource.error(LocalError(USERNAME_IS_EMPTY)))
        }
        if (pass.isNullOrEmpty()) {
            _login.postValue(Resource.error(LocalError(PASS_IS_EMPTY)))
        } else {
            val client_secret = preferenceUtils.getString("PREF_KSPEC")
            // Passing click as true makes success carry the typed username and password. The
            // biometric path keeps the false default, so its success carries null.
            loginCrt(userName!!, pass, client_secret, true)
        }
    }

    fun clickLoginBiometric(acc : String, pass :String) {
        val client_secret = preferenceUtils.getString("PREF_KSPEC")
        loginCrt(acc,pass, client_secret)
    }

    private fun loginCrt(
            username: String,
            pass: String,
            client_secret: String,
            click: Boolean = false
    ) = viewModelScope.launch(dispatchers.main) {
        // Loading is posted before the IO work starts, so observers can show progress first.
        _login.postValue(Resource.loading(null))
        try {
            val model =
                    withContext(dispatchers.io) {
                        return@withContext loginUseCase.invoke(username, pass, client_secret)
                    }
            // Success is posted only if invoke returns without throwing. Any Exception goes to the
            // catch and becomes an error Resource.
            _login.postValue(if (click) Resource.success(Pair(username, pass)) else Resource.success(null))
        } catch (ex: Exception) {
            _login.postValue(Resource.error(ex))
        }
    }

    fun onDoneClicked(view: View, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false so the editor handles them as it would by default.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            clickLogin(view)
            return true
        }
        return false
    }

}
