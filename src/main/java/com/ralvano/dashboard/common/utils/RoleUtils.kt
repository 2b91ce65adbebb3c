/*
 * Checks whether a user's role list grants a given parent role, and optionally a scope within that
 * role, and holds role-name constants. An entry counts only when it has a name and a non-empty
 * scope list, and names are compared ignoring case.
 */
package com.ralvano.dashboard.common.utils

import com.ralvano.dashboard.featurescommon.data.model.RoleUser

object RoleUtils {

    const val DASHBOARD_TABLET_01 = "DASHBOARD_TABLET_01"
    const val DASHBOARD_TABLET_02 = "DASHBOARD_TABLET_02"
    const val DASHBOARD_TABLET_03 = "DASHBOARD_TABLET_03"
    const val DASHBOARD_TABLET_04 = "DASHBOARD_TABLET_04"
    const val DASHBOARD_TABLET_05 = "DASHBOARD_TABLET_05"
    const val DASHBOARD_TABLET_06 = "DASHBOARD_TABLET_06"

    const val DASHBOARD = "DASHBOARD"

    /**
     * Returns true when at least one entry matches. When isSkipParent is true, only the name must
     * equal roleParent and roleScope is ignored; otherwise the entry's scopes must also contain
     * roleScope. A null or empty list, or a null roleParent, gives false.
     */
    fun checkRole(roleUsers : List<RoleUser>?, roleParent : String?, roleScope: String?, isSkipParent : Boolean): Boolean {
        if(!roleUsers.isNullOrEmpty()){
            val rs =  roleUsers
                .filter {
                    val rsName = it.rsname
                    when{
                        // Entries with a null name, null scopes or an empty scope list are
                        // excluded, even when isSkipParent means the scope itself is ignored.
                        rsName!=null && it.scopes!=null && (it.scopes?.size?:0)>0 ->{
                            when(isSkipParent){
                                true ->{
                                    rsName.equals(roleParent,ignoreCase = true)
                                }
                                else -> {
                                    if(rsName.equals(roleParent,ignoreCase = true)){
                                        it.scopes?.contains(roleScope)?:false
                                    }else {
                                        false
                                    }
                                }
                            }
                        }
                        else -> false
                    }
                }
            return rs.isNotEmpty()

        }
        return false
    }
}
