/*
 * Drives the login screen and its forget-password dialog from two view models. The login stream
 * switches the loading overlay, and on success it saves the returned account and password and
 * replaces this screen with the main one. Otherwise it shows an empty-field message or the
 * server's error text. The OTP stream shows the server's description and closes the dialog on
 * success. errorMessage maps each kind of failure to a string or to null.
 */
package com.ralvano.dashboard.featurescommon.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseActivity
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.data.remote.ErrorModel
import com.ralvano.dashboard.data.remote.LocalError
import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.databinding.FragmentForgetPassBinding
import com.ralvano.dashboard.databinding.FragmentLoginBinding
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * The login form. A successful login keeps the credentials and opens the main host; the
 * forget-password text opens the OTP request form in a full-screen dialog.
 */
class LoginActivity : BaseActivity() {
    private val loginViewModel: LoginViewModel by viewModel()
    private val forgetPassViewModel: ForgetPassViewModel by viewModel()
    private val preferenceUtils: PreferenceUtils by inject()
    private lateinit var binding: FragmentLoginBinding
    /**
     * Kept so the OTP success branch and onDestroy can close the dialog; a second tap replaces it
     * with the new dialog.
     */
    private var forgetPassDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_login)
        binding.lifecycleOwner = this
        binding.loginViewModel = loginViewModel
        binding.tvLoginForgetPass.setOnClickListener { showForgetPass() }
        loginViewModel.login.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showLoading()
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    resource.data?.let {
                        // The pair's first value is stored as the account and its second as the
                        // password.
                        preferenceUtils.setOldAcc(it.first)
                        preferenceUtils.setOldPass(it.second)
                    }
                    startActivity(Intent(this, MainActivity::class.java))
                    // finish takes login off the back stack, so pressing back in the main screen
                    // does not return here.
                    finish()
                }
                else -> {
                    hideLoading()
                    // The safe cast gives a null code for anything that is not a LocalError, which
                    // falls through to errorMessage.
                    when ((resource.error as? LocalError)?.code) {
                        LoginViewModel.USERNAME_IS_EMPTY -> showMessage(R.string.username_is_empty, 3)
                        LoginViewModel.PASS_IS_EMPTY -> showMessage(R.string.pass_is_empty, 3)
                        else -> onError(errorMessage(resource.error))
                    }
                }
            }
        }
        forgetPassViewModel.otp.observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showLoading()
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    // The server's description wins, and a null result or description falls back
                    // to otp_sent.
                    showMessage(resource.data?.description ?: getString(R.string.otp_sent), 4)
                    // Only success closes the dialog, so a failed request leaves the form open for
                    // a retry.
                    forgetPassDialog?.dismiss()
                }
                else -> {
                    hideLoading()
                    onError(errorMessage(resource.error))
                }
            }
        }
    }

    private fun showForgetPass() {
        val forgetPassBinding = FragmentForgetPassBinding.inflate(layoutInflater)
        forgetPassBinding.lifecycleOwner = this
        forgetPassBinding.viewModel = forgetPassViewModel
        val dialog = Dialog(this, R.style.AppTheme)
        dialog.setContentView(forgetPassBinding.root)
        forgetPassBinding.btForgetPassCancel.setOnClickListener { dialog.dismiss() }
        forgetPassDialog = dialog
        dialog.show()
    }

    override fun onDestroy() {
        // Dismisses a dialog that may still be showing before the activity goes, so its window
        // does not outlive the activity.
        forgetPassDialog?.dismiss()
        forgetPassDialog = null
        super.onDestroy()
    }

    /**
     * The server's text for a failed call, read as BaseFragment.handleApiError reads it; null
     * shows the common error.
     */
    private fun errorMessage(error: Throwable?): String? = when (error) {
        is ApiError -> error.mess?.description ?: error.message
        is HttpException -> try {
            // The error body can be read only once. A null body makes Gson return null, and a read
            // or parse failure drops to the catch and gives null.
            Gson().fromJson(error.response()?.errorBody()?.string(), ErrorModel::class.java)
                ?.let { it.mess?.description ?: it.error_description }
        } catch (e: Exception) {
            null
        }
        is ConnectException, is UnknownHostException -> getString(R.string.api_default_error)
        else -> null
    }
}
