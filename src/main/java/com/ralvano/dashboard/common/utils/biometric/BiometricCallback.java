/*
 * Callback contract for biometric authentication outcomes, with separate hooks for an unsupported
 * SDK, unsupported or unavailable hardware, a missing permission, internal errors, and the failed,
 * cancelled, successful, error and help results of an attempt.
 */
package com.ralvano.dashboard.common.utils.biometric;

public interface BiometricCallback {

    void onSdkVersionNotSupported();

    void onBiometricAuthenticationNotSupported();

    void onBiometricAuthenticationNotAvailable();

    void onBiometricAuthenticationPermissionNotGranted();

    void onBiometricAuthenticationInternalError(String error);

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    void onAuthenticationSuccessful();

    void onAuthenticationError(int errMsgId, CharSequence errString);

    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

}
