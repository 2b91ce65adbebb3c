/*
 * Shows the dashboard pages in a ViewPager2 linked to a TabLayout. onCreateView inflates the
 * binding and ties it to the view lifecycle. onViewCreated then sets the pager adapter, which
 * supplies both the pages and the tab titles. It attaches a mediator that names each tab from the
 * adapter, spaces the tabs, and raises the offscreen page limit whenever a tab is selected.
 */
package com.ralvano.dashboard.featuresaf.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.databinding.FragmentHomeAfBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.viewmodel.ext.android.viewModel

class HomeAFFragment : BaseFragment() {
    private val viewModel by viewModel<HomeAFViewModel>()
    private lateinit var binding: FragmentHomeAfBinding

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeAfBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViewPager()
    }

    private fun configureViewPager() {
        // The adapter must be set before attach(), because the mediator builds its tabs from the
        // adapter's item count.
        binding.vpMain.adapter = HomeAFPagerAdapter(viewModel, this)
        TabLayoutMediator(binding.tlMain, binding.vpMain, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val adapter = binding.vpMain.adapter as HomeAFPagerAdapter
                tab.text = adapter.getTabTitle(position)
            }
        }).attach()

        // Add a 1px left margin to every tab view inside the tab strip
        val tabCount = binding.tlMain.tabCount
        for (i in 0 until tabCount) {
            // Child 0 of the TabLayout is the strip that holds the tab views, so index i picks tab
            // i. This loop runs after attach() so that the tabs already exist.
            val tabItemView = (binding.tlMain.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabItemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(1, 0, 0, 0)
            tabItemView.requestLayout()
        }
        binding.tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Setting the limit to the tab count keeps every page alive once a tab is chosen;
                // for example, five tabs give a limit of five.
                binding.vpMain.offscreenPageLimit = binding.tlMain.tabCount
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    companion object {
        fun newInstance() = HomeAFFragment()
    }
}
