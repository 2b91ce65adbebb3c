/*
 * Holds the forget-password form and the result of an OTP request. The two ObservableFields are
 * read at click time. clickSendOTP runs on the main dispatcher: it posts LOADING, calls requestOTP
 * on the IO dispatcher, and then posts one SUCCESS or one ERROR to otp, which the login screen
 * observes. Only this class can post, since the mutable LiveData is private.
 */
package com.ralvano.dashboard.featurescommon.login

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.data.remote.entity.MessModel
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.ResetPass
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgetPassViewModel(
    private val loginRepository: LoginRepositoryImpl,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    val usernameInput = ObservableField<String>()
    val phoneInput = ObservableField<String>()

    private val _otp = MutableLiveData<Resource<MessModel?>>()

    val otp: LiveData<Resource<MessModel?>>
        get() = _otp

    /**
     * Asks the server to send an OTP for the typed user and phone; a message code other than 1 is
     * posted as an ApiError.
     */
    fun clickSendOTP(view: View) = viewModelScope.launch(dispatchers.main) {
        _otp.postValue(Resource.loading(null))
        try {
            val response = withContext(dispatchers.io) {
                // Sends phone, username and the current time in milliseconds; an input that was
                // never set is passed as null.
                loginRepository.requestOTP(
                    ResetPass(phoneInput.get(), usernameInput.get(), System.currentTimeMillis())
                )
            }
            // A null mess also counts as a failure and yields an ApiError carrying no message.
            if (response.mess?.code == 1) _otp.postValue(Resource.success(response.mess))
            else _otp.postValue(Resource.error(ApiError(mess = response.mess)))
        } catch (ex: Exception) {
            // Exceptions from the call are posted as they are; the login screen's errorMessage
            // turns them into text.
            _otp.postValue(Resource.error(ex))
        }
    }
}
