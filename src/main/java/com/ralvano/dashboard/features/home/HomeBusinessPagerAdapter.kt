/*
 * Supplies the tabs of a ViewPager2, choosing at construction which pages exist by running role
 * checks on the roles read from the view model's preferenceUtils. Titles and fragments are
 * appended together, so index i in both lists describes the same tab, and getItemCount,
 * createFragment and getTabTitle all rely on that shared index. createFragment uses the stored
 * fragment only as a class template and stores a fresh instance in its place, so mFragmentList
 * holds the most recently created fragment for each tab.
 */
package com.ralvano.dashboard.features.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.RoleUtils
import com.ralvano.dashboard.features.account.AccountManagementFragment
import com.ralvano.dashboard.features.business.BusinessManagementFragment
import com.ralvano.dashboard.features.channel.ChannelManagementFragment
import com.ralvano.dashboard.features.other.OtherManagementFragment
import com.ralvano.dashboard.features.station.StationManagementFragment
import com.ralvano.dashboard.features.vehicle.VehicleManagementFragment

class HomeBusinessPagerAdapter(viewModel: HomeBusinessViewModel, fragment: Fragment) : FragmentStateAdapter(fragment) {

    val mFragmentList = mutableListOf<Fragment>()
    private var mFragmentTitleList = mutableListOf<String>()

    /**
     * The order of these checks fixes the tab order, for example a user passing only the 02 and 05
     * checks gets vehicle at position 0 and channel at position 1.
     */
    init {
        //init role
        val roles = viewModel.preferenceUtils.getRoleUser()
        // one tab per dashboard screen the user is allowed to see
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_01", false)){
            // requireContext throws when the host fragment is not attached, so the adapter must be
            // built after the fragment is attached.
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_business))
            mFragmentList.add(BusinessManagementFragment())
        }
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_02", false)){
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_vehicle))
            mFragmentList.add(VehicleManagementFragment())
        }
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_03", false)){
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_account))
            mFragmentList.add(AccountManagementFragment())
        }
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_04", false)){
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_station))
            mFragmentList.add(StationManagementFragment())
        }
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_05", false)){
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_channel))
            mFragmentList.add(ChannelManagementFragment())
        }
        if (RoleUtils.checkRole(roles, "DASHBOARD", "DASHBOARD_TABLET_06", false)){
            mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_other))
            mFragmentList.add(OtherManagementFragment())
        }
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns a new instance of the tab's fragment class for each call and keeps it in mFragmentList.
     */
    override fun createFragment(position: Int): Fragment {
        // Reflection needs a no-argument constructor, which each class added in init is shown to
        // have since it is built with empty parentheses.
        val newFragment = mFragmentList[position].javaClass.getDeclaredConstructor().newInstance()
        // Writing back keeps the public list in step with the instance ViewPager2 actually shows.
        mFragmentList[position] = newFragment
        return newFragment
    }

    /**
     * Position must be below getItemCount, because titles share indices with mFragmentList.
     */
    fun getTabTitle(position: Int): String {
        return mFragmentTitleList[position]
    }

}
