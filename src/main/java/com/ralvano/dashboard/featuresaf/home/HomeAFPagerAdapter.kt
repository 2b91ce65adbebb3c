/*
 * Supplies five dashboard pages and their titles to a ViewPager2. The init block fills two
 * parallel lists in the same order, so index i gives both the title and the fragment of tab i.
 * getItemCount and getTabTitle read these lists, and createFragment replaces the stored fragment
 * with a fresh one of the same class.
 */
package com.ralvano.dashboard.featuresaf.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvano.dashboard.R
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultFragment
import com.ralvano.dashboard.featuresaf.cost.CostFragment
import com.ralvano.dashboard.featuresaf.profit.ProfitFragment
import com.ralvano.dashboard.featuresaf.revenue.RevenueFragment
import com.ralvano.dashboard.featuresaf.station.FinanceByStationFragment

class HomeAFPagerAdapter(viewModel: HomeAFViewModel, fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Each entry serves as a template whose class createFragment instantiates again, and its
     * position must match mFragmentTitleList.
     */
    val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val mFragmentTitleList: MutableList<String> = mutableListOf()

    init {
        viewModel.preferenceUtils.getRoleUser()

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_business_results))
        mFragmentList.add(BusinessResultFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_revenue))
        mFragmentList.add(RevenueFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_cost))
        mFragmentList.add(CostFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_profit_and_cash_flow))
        mFragmentList.add(ProfitFragment.newInstance())

        mFragmentTitleList.add(fragment.requireContext().getString(R.string.title_finance_by_station_tab))
        mFragmentList.add(FinanceByStationFragment.newInstance())
    }


    override fun getItemCount(): Int = mFragmentList.size

    /**
     * Returns a new instance of the tab's fragment class for each call and keeps it in mFragmentList.
     */
    override fun createFragment(position: Int): Fragment {
        // Reflection needs a no-argument constructor on each fragment class, and nothing held by
        // the stored instance is carried over to the new one.
        val newFragment = mFragmentList[position].javaClass.getDeclaredConstructor().newInstance()
        mFragmentList[position] = newFragment
        return newFragment
    }

    fun getTabTitle(position: Int): String = mFragmentTitleList[position]
}
