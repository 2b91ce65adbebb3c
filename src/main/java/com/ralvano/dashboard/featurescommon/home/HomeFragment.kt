/*
 * Shows the home screen: a version label, a logout control and a grid of department entries, where
 * tapping an entry opens that department's home fragment. onCreateView inflates the binding, then
 * onViewCreated calls initView, which wires the logout confirmation, builds a MenuAdapter from
 * getMenu and attaches it to the RecyclerView. The adapter's click callback reads the tapped
 * item's string resource to choose a destination, so the ids created in getMenu and those matched
 * in the when branches must stay in step. Confirming logout clears the stored session values in
 * PreferenceUtils before gotoLoginScreen runs.
 */
package com.ralvano.dashboard.featurescommon.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.base.BaseFragment
import com.ralvano.dashboard.common.utils.CommonUtils
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.databinding.HomeFragmentBinding
import com.ralvano.dashboard.features.home.HomeBusinessFragment
import com.ralvano.dashboard.featuresaf.home.HomeAFFragment
import com.ralvano.dashboard.featurescommon.data.model.MenuModel
import com.ralvano.dashboard.featurestd.home.HomeTDFragment
import org.koin.android.ext.android.inject

class HomeFragment : BaseFragment() {
    /**
     * Koin's inject is lazy, so the PreferenceUtils instance is resolved on first use inside the
     * logout callback, not when the fragment is built.
     */
    private val preferenceUtils: PreferenceUtils by inject()
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Nullable because it is only built in initView; the click callback reaches it through ?. and
     * does nothing while it is null.
     */
    private var menuAdapter: MenuAdapter? = null

    private fun initView() {
        // The literal is substituted into the format_version resource to form the label text.
        binding.tvVersion.text = String.format(getString(R.string.format_version), "1.0.1")
        binding.lnlLogout.setOnClickListener {
            CommonUtils.showConfirmDiglog2Button(activity as Activity?, getString(R.string.confirm3), getString(R.string.confirm_logout), getString(R.string.logout), object: CommonUtils.ConfirmDialogCallback {
                override fun invoke(type: Int) {
                    // Only type 0 clears the session; any other value closes the dialog and leaves
                    // everything stored as it was.
                    if (type == 0) {
                        // the session ends: stored token, roles and credentials are cleared
                        preferenceUtils.setTokenModel(null)
                        preferenceUtils.setRoleUser(null)
                        preferenceUtils.setOldAcc(null)
                        preferenceUtils.setOldPass(null)
                        gotoLoginScreen()
                    }
                }
            })

        }
        menuAdapter = MenuAdapter(requireContext(), getMenu(), object:
            MenuAdapter.ItemClickListener {
            override fun onItemCenterClick(view: View?, position: Int) {
                // The tapped position resolves to a resource id; for example, position 1 gives
                // department_af from getMenu and opens HomeAFFragment. An id with no branch, or a
                // null adapter, does nothing.
                when (menuAdapter?.getItem(position)?.resString) {
                    R.string.department_business -> gotoFragment(
                        HomeBusinessFragment::class.java.name,
                        HomeBusinessFragment.newInstance()
                    )
                    R.string.department_dt -> gotoFragment(
                        HomeTDFragment::class.java.name,
                        HomeTDFragment.newInstance()
                    )
                    R.string.department_af -> gotoFragment(
                        HomeAFFragment::class.java.name,
                        HomeAFFragment.newInstance()
                    )
                }
            }
        })
        // With 8 spans and each item taking one, the three entries fill the first three columns of
        // a single row, matching the eighth-of-screen cell width set in MenuAdapter.
        val mLayoutManager =
            GridLayoutManager(context, 8)
        binding.rcvFunction.layoutManager = mLayoutManager
        binding.rcvFunction.itemAnimator = DefaultItemAnimator()
        binding.rcvFunction.adapter = menuAdapter
    }

    /**
     * List order sets adapter positions: business is 0, af is 1 and dt is 2.
     */
    private fun getMenu(): ArrayList<MenuModel> {
        val menuDepartmentBusiness = MenuModel(
            R.string.department_business,
            R.drawable.ic_business
        )
        val menuDepartmentAf = MenuModel(
            R.string.department_af,
            R.drawable.ic_af
        )
        val menuDepartmentDt = MenuModel(
            R.string.department_dt,
            R.drawable.ic_dt
        )
        val menuList: ArrayList<MenuModel> = ArrayList()
        menuList.add(menuDepartmentBusiness)
        menuList.add(menuDepartmentAf)
        menuList.add(menuDepartmentDt)
        return menuList
    }
}
