/*
 * Hosts the tabbed home screen, a ViewPager2 paired with a TabLayout. onCreateView inflates the
 * binding, and onViewCreated then wires the pager, so the lateinit binding is always set before
 * configureViewPager reads it. The Koin view model is passed to the pager adapter, and tab titles
 * come from that adapter by position.
 */
package com.ralvano.dashboard.featurestd.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.databinding.FragmentHomeTdBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.koin.android.viewmodel.ext.android.viewModel

class HomeTDFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeTdBinding

    private val viewModel: HomeTDViewModel by viewModel()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    companion object {
        fun newInstance(): HomeTDFragment {
            return HomeTDFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTdBinding.inflate(inflater, container, false)
        // Lets the binding follow the view's lifecycle, so any observed data in the layout stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViewPager()
    }

    private fun configureViewPager() {
        binding.vpMain.adapter = HomeTDPagerAdapter(viewModel, this@HomeTDFragment)
        // attach() builds one tab per adapter item right away, so the margin loop below already
        // sees all six tabs.
        TabLayoutMediator(
            binding.tlMain, binding.vpMain
        ) { tab, position ->
            tab.text = (binding.vpMain.adapter as HomeTDPagerAdapter).getTabTitle(position)
        }.attach()

        for (i in 0 until binding.tlMain.getTabCount()) {
            // Child 0 of the TabLayout is treated as the strip that holds the tab views, and each
            // of those gets a 1-pixel left margin.
            val tab = (binding.tlMain.getChildAt(0) as ViewGroup).getChildAt(i)
            val p = tab.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(1, 0, 0, 0)
            tab.requestLayout()
        }

        // Until the first selection, ViewPager2 keeps its default offscreen limit.
        binding.tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // After any tab is selected, the limit equals the tab count (6), so every page
                // stays created.
                binding.vpMain.offscreenPageLimit = binding.tlMain.tabCount
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }
}
