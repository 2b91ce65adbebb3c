/*
 * Inflates the data-bound main layout and, only on a fresh start, adds the home screen to
 * fragmentHolder with its class name as tag.
 */
package com.ralvano.dashboard.featurescommon.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseActivity
import com.ralvano.dashboard.databinding.FragmentMainBinding
import com.ralvano.dashboard.featurescommon.home.HomeFragment

/**
 * The main host: BaseFragment.gotoFragment stacks the department screens in fragmentHolder, over
 * the home screen.
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FragmentMainBinding>(this, R.layout.fragment_main)
        // On recreation the fragment manager restores fragmentHolder's fragments itself, so adding
        // here again would put a second home screen on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentHolder, HomeFragment.newInstance(), HomeFragment::class.java.name)
                .commit()
        }
    }
}
