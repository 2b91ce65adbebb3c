/*
 * Hosts a tabbed pager whose pages share this fragment's view model. The binding is inflated
 * first, then the pager is built in onViewCreated. Tab titles come from the adapter, and each tab
 * gets a 1px left margin. Once a tab is selected, every page is kept in memory.
 */
package com.ralvano.dashboard.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.databinding.FragmentHomeBusinessBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.viewmodel.ext.android.viewModel

class HomeBusinessFragment : BaseFragment() {

    companion object {
        fun newInstance() = HomeBusinessFragment()
    }

    /**
     * Koin resolves this lazily on first access, and the same instance is also passed to the pager
     * adapter.
     */
    private val homeBusinessViewModel: HomeBusinessViewModel by viewModel()

    override fun getBaseViewModel(): BaseViewModel{
        return homeBusinessViewModel
    }

    private lateinit var binding: FragmentHomeBusinessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBusinessBinding.inflate(inflater, container, false)
        binding.apply {
            // This lets layout bindings observe data with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViewPager()
    }

    private fun configureViewPager(){
        binding.vpMain.adapter = HomeBusinessPagerAdapter(homeBusinessViewModel ,this)
        TabLayoutMediator(binding.tlMain, binding.vpMain, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val vpAdapter = binding.vpMain.adapter as HomeBusinessPagerAdapter
                tab.text = vpAdapter.getTabTitle(position)
            }
        }).attach()

        // Put a 1px left margin between the tab views
        for (i in 0 until binding.tlMain.tabCount) {
            // In a TabLayout, the first child is the strip that holds the tab views, so its i-th
            // child is tab i.
            val vg: ViewGroup = binding.tlMain.getChildAt(0) as ViewGroup
            val tab: View = vg.getChildAt(i)
            val lp = tab.layoutParams as ViewGroup.MarginLayoutParams
            // Only the left margin is set, so three tabs give three 1px gaps, including one before
            // the first tab.
            lp.setMargins(1, 0, 0, 0)
            tab.requestLayout()
        }

        binding.tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // The limit is set again on every selection; four tabs give a limit of 4, and a
            // selected tab guarantees a count of at least 1, which ViewPager2 requires.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keep every page alive once the user starts switching tabs
                binding.vpMain.offscreenPageLimit = binding.tlMain.tabCount
            }
        })

    }
}
