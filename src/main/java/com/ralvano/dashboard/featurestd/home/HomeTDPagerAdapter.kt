/*
 * Supplies the six pages of the home pager. init fills two parallel lists, titles and fragments,
 * at matching indexes, and getItemCount uses the fragment list's size. createFragment looks only
 * at the type stored at a position. It returns a new instance of that type and stores it back, so
 * each call yields a fragment that has not been handed out before. getTabTitle reads the title
 * list by the same index.
 */
package com.ralvano.dashboard.featurestd.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralvano.dashboard.R
import com.ralvano.dashboard.featurestd.incident.IncidentFragment
import com.ralvano.dashboard.featurestd.kpibe.KpiBEFragment
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEFragment
import com.ralvano.dashboard.featurestd.maintain.MaintainFragment
import com.ralvano.dashboard.featurestd.overview.OverviewTDFragment
import com.ralvano.dashboard.featurestd.postcontrol.PostControlFragment

import java.util.ArrayList

class HomeTDPagerAdapter(viewModel: HomeTDViewModel, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Fragments are built up front; createFragment() builds a fresh one of the same kind and stores it here.
     */
    val mFragmentList = mutableListOf<Fragment>()
    /**
     * Titles stay parallel to mFragmentList, so index 3 holds the post-control title and the
     * PostControlFragment.
     */
    private var mFragmentTitleList: MutableList<String> = ArrayList()

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Example: position 2 holds a KpiBEFragment, so a new KpiBEFragment is built and replaces
        // it at index 2. The else branch returns the stored fragment itself.
        val fresh: Fragment = when (mFragmentList[position]) {
            is OverviewTDFragment -> OverviewTDFragment.newInstance()
            is KpiFEFragment -> KpiFEFragment.newInstance()
            is KpiBEFragment -> KpiBEFragment.newInstance()
            is PostControlFragment -> PostControlFragment.newInstance()
            is IncidentFragment -> IncidentFragment.newInstance()
            is MaintainFragment -> MaintainFragment.newInstance()
            else -> mFragmentList[position]
        }
        mFragmentList[position] = fresh
        return fresh
    }

    init {
        viewModel.preferenceUtils.getRoleUser()

        // requireContext throws if the host fragment has no context, so the adapter must be built
        // while the host is attached.
        var item = fragment.requireContext().getString(R.string.title_overview)
        mFragmentTitleList.add(item)
        mFragmentList.add(OverviewTDFragment.newInstance())

        item = fragment.requireContext().getString(R.string.title_kpi_fe)
        mFragmentTitleList.add(item)
        mFragmentList.add(KpiFEFragment.newInstance())

        item = fragment.requireContext().getString(R.string.title_kpi_be)
        mFragmentTitleList.add(item)
        mFragmentList.add(KpiBEFragment.newInstance())

        item = fragment.requireContext().getString(R.string.title_post_control)
        mFragmentTitleList.add(item)
        mFragmentList.add(PostControlFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.incident))
        mFragmentList.add(IncidentFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_maintain))
        mFragmentList.add(MaintainFragment.newInstance())
    }

    /**
     * Only positions 0 to 5 exist, because titles and fragments are added in pairs; any other
     * index throws IndexOutOfBoundsException.
     */
    fun getTabTitle(position: Int): String {
        return mFragmentTitleList[position]
    }
}
