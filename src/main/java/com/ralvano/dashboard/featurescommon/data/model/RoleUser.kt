/*
 * One entry of the list returned by the role queries, holding rsid, rsname and scopes.
 */
package com.ralvano.dashboard.featurescommon.data.model

class RoleUser {
    var rsid: String? = null
    var rsname: String? = null
    var scopes: List<String>? = null

}
