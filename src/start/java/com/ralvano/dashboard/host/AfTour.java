/*
 * Walks the finance department in the test host and saves screenshots. run opens the department
 * and uses page to show each pager page once its loading has ended. On the business results page
 * it scrolls to each of the four sections and saves one shot per section. The cost and station
 * pages are shot as they are. On those two pages open also opens the filter popup and shoots it,
 * pick taps its third row, and the page is shot again after it reloads.
 */
package com.ralvano.dashboard.host;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.databinding.FragmentBusinessResultBinding;
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultFragment;
import com.ralvano.dashboard.featuresaf.home.HomeAFPagerAdapter;
import com.ralvano.dashboard.featurescommon.main.MainActivity;

/** Finance department: each tab in turn (business results section by section), a cost category and a station. */
public final class AfTour {
    /**
     * Order must match the pager's pages; run tests for the cost and station filters by position 2
     * and 4.
     */
    private static final String[] NAMES = {"business-results", "revenue", "cost", "profit", "station"};

    private AfTour() {
    }

    public static void run(MainActivity main) {
        Host.openDepartment(main, R.string.department_af);
        for (int i = 0; i < NAMES.length; i++) {
            Fragment page = page(main, i);
            if (page instanceof BusinessResultFragment) {
                FragmentBusinessResultBinding b = ((BusinessResultFragment) page).getBinding();
                View[] tabs = {b.tab1.getRoot(), b.tab2.getRoot(), b.tab3.getRoot(), b.tab4.getRoot()};
                for (int t = 0; t < tabs.length; t++) {
                    b.nsvContent.scrollTo(0, tabs[t].getTop());
                    // For i = 0 and t = 1 this saves af-1-business-results-tab2.
                    Host.shot(Host.root(main), "af-1-" + NAMES[i] + "-tab" + (t + 1));
                }
                // Skips the plain shot and the filter step for this page.
                continue;
            }
            // For i = 2 this saves af-3-cost.
            Host.shot(Host.root(main), "af-" + (i + 1) + "-" + NAMES[i]);
            // Only position 2 (cost) and position 4 (station) have a filter view; 0 means the page
            // has none.
            int filter = i == 2 ? R.id.rlt_cost : i == 4 ? R.id.rlt_Station : 0;
            if (filter != 0) {
                PopupWindow popup = open(page.requireView().findViewById(filter));
                Host.shot(popup.getContentView().getRootView(), "af-" + (i + 1) + "b-" + NAMES[i] + "-popup");
                // Picking row 2 starts a reload, so the next line waits up to 10 s for the
                // progress bar to hide before the shot.
                pick(popup, 2);
                Host.waitFor(() -> page.requireView().findViewById(R.id.progress).getVisibility() != View.VISIBLE, 10000);
                Host.idle(500);
                Host.shot(Host.root(main), "af-" + (i + 1) + "c-" + NAMES[i] + "-picked");
            }
        }
    }

    /** Shows page {@code i} of the department's pager and returns its fragment once its calls ended. */
    public static Fragment page(MainActivity main, int i) {
        ViewPager2 pager = Host.top(main).requireView().findViewById(R.id.vp_main);
        // false switches pages without the smooth scroll, so the page is current at once.
        pager.setCurrentItem(i, false);
        Host.idle(300);
        // Reads the fragment from the adapter's own list, so the index means the same as in
        // setCurrentItem.
        Fragment page = ((HomeAFPagerAdapter) pager.getAdapter()).getMFragmentList().get(i);
        // Waits up to 10 s for the view to exist and for its progress bar to hide.
        Host.waitFor(() -> page.getView() != null && page.getView().findViewById(R.id.progress).getVisibility() != View.VISIBLE, 10000);
        Host.idle(500);
        return page;
    }

    /** Taps a filter and returns the popup it opened. */
    public static PopupWindow open(View filter) {
        // Keeps the previous popup so that an older, still showing popup is not taken for the new
        // one.
        PopupWindow before = Host.latestPopup();
        filter.performClick();
        if (!Host.waitFor(() -> Host.latestPopup() != before && Host.latestPopup().isShowing(), 5000)) {
            // The message names the filter by its view id's resource entry name.
            throw new AssertionError("no popup from " + filter.getResources().getResourceEntryName(filter.getId()));
        }
        Host.idle(200);
        return Host.latestPopup();
    }

    /** Taps row {@code position} of a selection popup. */
    public static void pick(PopupWindow popup, int position) {
        RecyclerView list = popup.getContentView().findViewById(R.id.lv_select);
        // The row at position must already be laid out; otherwise the view holder is null and the
        // click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }
}
