/*
 * Numeric HTTP statuses that OAuthInterceptor matches response codes against, one branch each,
 * plus bracketed E-code strings.
 */
package com.ralvano.dashboard.data.remote

object ErrorCode {
    /**
     * HTTP status values that OAuthInterceptor reports.
     */
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val METHOD_NOT_ALLOWED = 405
    const val PROXY_AUTHENTICATION_REQUIRED = 407
    const val REQUEST_TIMEOUT = 408
    const val INTERNAL_SERVER_ERROR = 500
    const val BAD_GATEWAY = 502
    const val SERVICE_UNAVAIlABLE = 503

    /**
     * These are Strings, not Ints, so they fit String-typed codes such as LocalError.code rather
     * than CMErrorEvent.errorCode.
     */
    const val EX_CODE_0001 = "[E-0001]"
    const val EX_CODE_0002 = "[E-0002]"
    const val EX_CODE_0003 = "[E-0003]"
    const val EX_CODE_0004 = "[E-0004]"
    const val EX_CODE_0005 = "[E-0005]"
    const val EX_CODE_0006 = "[E-0006]"
    const val EX_CODE_0007 = "[E-0007]"

}
