/*
 * Base for fragments that hands loading, messages and errors to the host BaseActivity, turns API
 * failures into user-facing text, and navigates inside R.id.fragmentHolder. The host is captured
 * in onAttach and cleared in onDetach, so delegated calls do nothing while detached or when the
 * host is not a BaseActivity. handleApiError picks the most specific text it can find and passes
 * it to showMessage. While started, the fragment listens on the default EventBus, and an
 * UNAUTHORIZED CMErrorEvent opens LoginActivity.
 */
package com.ralvano.dashboard.common.base

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.checkNetworkConnected
import com.ralvano.dashboard.data.remote.CMErrorEvent
import com.ralvano.dashboard.data.remote.ErrorCode
import com.ralvano.dashboard.data.remote.ErrorModel
import com.ralvano.dashboard.data.remote.entity.ApiError
import com.ralvano.dashboard.featurescommon.login.LoginActivity
import com.google.gson.Gson

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.HttpException

abstract class BaseFragment : Fragment(), ViewEvent {

    /**
     * Set only when the host is a BaseActivity. Forwarding uses ?. so calls made after onDetach
     * are dropped.
     */
    private var mActivity: BaseActivity? = null
    /**
     * Set to the fragment passed to either navigation method before its commit. Neither method
     * clears it.
     */
    var currentFragment: Fragment? = null

    /**
     * Subclasses return an inline progress layout to use it in place of the activity dialog. Null
     * selects the dialog.
     */
    open fun getProgressbar(): LinearLayout? {
        return null
    }

    open fun getBaseViewModel(): BaseViewModel? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * With an inline bar, only its visibility changes. Otherwise the activity dialog is hidden and
     * then shown, so a repeated call re-shows it rather than stacking a second one.
     */
    override fun showLoading() {
        val pbl = getProgressbar()
        if (pbl != null) {
            pbl.visibility = View.VISIBLE
        } else {
            mActivity?.hideLoading()
            mActivity?.showLoading()
        }
    }

    /**
     * Always uses the activity dialog, even when getProgressbar supplies a layout.
     */
    fun showLoadingOfActivity() {
        mActivity?.hideLoading()
        mActivity?.showLoading()
    }

    fun hideLoadingOfActivity() {
        mActivity?.hideLoading()
    }

    override fun hideLoading() {
        val pbl = getProgressbar()
        if (pbl != null) {
            pbl.visibility = View.GONE
        } else {
            mActivity?.hideLoading()
        }
    }

    override fun onError(message: String?) {
        mActivity?.onError(message)
    }

    override fun onError(resId: Int) {
        mActivity?.onError(resId)
    }

    override fun showMessage(message: String?, bgType: Int) {
        mActivity?.showMessage(message, bgType)
    }

    override fun showMessage(resId: Int, bgType: Int) {
        mActivity?.showMessage(resId, bgType)
    }

    /**
     * Returns false while detached, since there is no activity to ask.
     */
    override fun isNetworkConnected(): Boolean {
        return mActivity?.let { it.checkNetworkConnected() } ?: false
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun hideKeyboard() {
        mActivity?.hideKeyboard()
    }


    fun isNotConnectInternet(it: Throwable): Boolean {
        return it is NetworkErrorException || it is ConnectException || it is UnknownHostException
    }

    /**
     * The stack trace is printed first. Any exception thrown while choosing the message ends in
     * the common error.
     */
    open fun handleApiError(error: Throwable?) {
        error?.printStackTrace()
        try {
            // ApiError preference order: a non-empty description with code 1 shows with bgType 1,
            // which BaseActivity renders as an info toast. Any other non-empty description shows
            // as an error. After that comes the exception message, then R.string.error_common.
            if (error is ApiError) {

                if (error.mess != null && !TextUtils.isEmpty(error.mess!!.description)
                    && error.mess!!.code == 1
                ) {
                    showMessage(error.mess!!.description, 1)
                } else if (error.mess != null && !TextUtils.isEmpty(error.mess!!.description)) {
                    showMessage(error.mess!!.description, 2)
                } else if (error.message != null) {
                    showMessage(error.message, 2)
                } else {
                    showMessage(R.string.error_common, 2)
                }
            } else if (error is HttpException) {
                // The error body can be read only once, so it is read into json a single time.
                // An empty or absent body reads as "{}", so the code's tagged text below shows.
                val json = error.response()?.errorBody()?.string().takeUnless { it.isNullOrEmpty() } ?: "{}"
                if (!TextUtils.isEmpty(json)) {
                    // The parsed ErrorModel is ranked the same way, with error_description as the
                    // third choice. A body that is not valid JSON for ErrorModel makes fromJson
                    // throw, and the outer catch turns that into the common error.
                    val err = Gson().fromJson(json, ErrorModel::class.java)
                    if (err.mess != null && !TextUtils.isEmpty(err.mess!!.description)
                        && 1 == err.mess!!.code
                    ) {
                        showMessage(err.mess!!.description, 1)
                    } else if (err.mess != null && !TextUtils.isEmpty(err.mess!!.description)) {
                        showMessage(err.mess!!.description, 2)
                    } else if (err.error_description != null) {
                        showMessage(err.error_description, 2)
                    } else {
                        // The status code picks a tag only when the body gives no text. For
                        // example, a 404 with an empty body shows "[404-NOT_FOUND] " followed by
                        // the api_default_error string. Codes other than the ten listed get
                        // R.string.error_common.
                        if (error.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            val message = "[${error.code()}-BAD_REQUEST] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            val message = "[${error.code()}-UNAUTHORIZED] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                            val message = "[${error.code()}-FORBIDDEN] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            val message = "[${error.code()}-NOT_FOUND] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_BAD_METHOD) {
                            val message = "[${error.code()}-METHOD_NOT_ALLOWED] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_PROXY_AUTH) {
                            val message = "[${error.code()}-PROXY_AUTHENTICATION_REQUIRED] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                            val message = "[${error.code()}-REQUEST_TIMEOUT] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            val message = "[${error.code()}-INTERNAL_SERVER_ERROR] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_BAD_GATEWAY) {
                            val message = "[${error.code()}-BAD_GATEWAY] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else if (error.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                            val message = "[${error.code()}-SERVICE_UNAVAIlABLE] ${getString(R.string.api_default_error)}"
                            showMessage(message, 2)
                        } else {
                            showMessage(R.string.error_common, 2)
                        }
                    }
                }
            } else if (error is NetworkErrorException || error is ConnectException
                || error is UnknownHostException
            ) {
                // Connectivity failures show api_default_error, the same text used after the
                // status-code tags.
                showMessage(R.string.api_default_error, 2)
            } else {
                showMessage(R.string.error_common, 2)
            }

        } catch (e: Exception) {
            showMessage(R.string.error_common, 2)
        }

    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration spans onStart to onStop, so only started fragments receive
            // CMErrorEvent. Exceptions from register and unregister are swallowed.
            EventBus.getDefault().register(this)
        } catch (ea: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (ea: Exception) {
        }
    }

    /**
     * Delivered on the main thread. Only ErrorCode.UNAUTHORIZED is acted on unless a subclass
     * overrides this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onCMErrorEvent(event: CMErrorEvent) {
        when (event.errorCode) {
            ErrorCode.UNAUTHORIZED -> gotoLoginScreen()
        }
    }

    open fun gotoLoginScreen() {
        val i = Intent(context, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the current task's activities, so Back cannot return
        // to the screens behind login.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
    }


    /**
     * Adds on top of R.id.fragmentHolder with a back-stack entry named by tag, so Back pops it
     * with the reverse animations. The call is skipped while the activity is finishing, or when
     * the same tag is already visible on top, which keeps a repeated tap from stacking a
     * duplicate. commitAllowingStateLoss still commits after state is saved, but the change may
     * then be lost on restore.
     */
    open fun gotoFragment(tag: String, fragment: Fragment) {
        if (mActivity != null && !mActivity!!.isFinishing
            && getVisibleFragment(tag)
        ) {
            currentFragment = fragment
            val ft = mActivity!!.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.right_enter,
                    R.anim.exit_to_left, R.anim.enter_left, R.anim.exit_to_right
                )
            ft.add(R.id.fragmentHolder, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss()
        }
    }

    /**
     * Requires a non-null mActivity. Only the last fragment in the manager's list is checked: the
     * result is false when that fragment is visible and has this tag, and true otherwise,
     * including when there are no fragments.
     */
    open fun getVisibleFragment(tag: String): Boolean {
        val fragmentManager = mActivity!!.supportFragmentManager
        val fragments = fragmentManager.fragments
        if (fragments.size > 0) {
            val visibleFragment = fragments[fragments.size - 1]
            if (visibleFragment.isVisible) {
                if (visibleFragment.tag != null && visibleFragment.tag == tag) {
                    return false
                }
            }
        }
        return true
    }


    open fun backToHome() {
        // A null name with INCLUSIVE pops every back-stack entry.
        mActivity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Replace removes whatever is in R.id.fragmentHolder and adds no back-stack entry, so Back
     * does not return to it. The new fragment is added without a tag.
     */
    open fun gotoFragmentWithReplace(tag: String?, fragment: Fragment) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            currentFragment = fragment
            val ft = mActivity!!.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_alpha,
                    R.anim.exit_to_left, R.anim.enter_left, R.anim.exit_to_right
                )

            ft.replace(R.id.fragmentHolder, fragment, null)
                .commitAllowingStateLoss()
        }

    }
}
