/*
 * Drives the technical department's post-control tab in a running MainActivity. It opens the tab,
 * waits for the traffic chart's data and captures the screen. It then highlights the first bar of
 * the first data set, captures the detail dialog that opens, and dismisses it. open and tapBar
 * take any chart id and throw AssertionError when their wait times out; open's message lists the
 * tab's visible texts and tapBar's names the chart's resource.
 */
package com.ralvano.dashboard.host;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.featurestd.home.HomeTDFragment;
import com.ralvano.dashboard.featurestd.postcontrol.PostControlFragment;

/** Technical department, post-control tab: the screen and the detail dialog of a traffic bar. */
public final class PostControlTour {
    /**
     * Only static helpers, so no instances.
     */
    private PostControlTour() {
    }

    public static void run(MainActivity main) {
        View tab = open(main, R.id.cc_traffic);
        Host.shot(tab, "pc-01-post-control");
        // Arguments 0, 0 select entry 0 of data set 0, which is the first traffic bar.
        Dialog dialog = tapBar(tab, R.id.cc_traffic, 0, 0);
        Host.shot(dialog.getWindow().getDecorView(), "pc-02-traffic-detail");
        // The dialog is dismissed and given a short idle so that it is closed before run returns.
        dialog.dismiss();
        Host.idle(100);
    }

    /** Opens the technical department (unless open) and its post-control tab; waits for a chart's data. */
    public static View open(MainActivity main, int chartId) {
        // Skips reopening when the top fragment is already the technical department's home, for
        // example right after TdTour.
        if (!(Host.top(main) instanceof HomeTDFragment)) Host.openDepartment(main, R.string.department_dt);
        TabLayout tabs = Host.root(main).findViewById(R.id.tl_main);
        // Tab index 3 is the fourth tab; in TdTour's NAMES, index 3 is "post-control".
        tabs.getTabAt(3).select();
        // The child fragment and its view appear only after the tab switch, so both are polled for
        // up to 5000 ms.
        Host.waitFor(() -> fragment(main) != null && fragment(main).getView() != null, 5000);
        View view = fragment(main).getView();
        // Casting to the base Chart lets any chart type on the tab be awaited; it allows up to
        // 15000 ms for the chart's data.
        if (!Host.waitFor(() -> ((Chart) view.findViewById(chartId)).getData() != null, 15000)) {
            throw new AssertionError("post-control shows nothing: " + Host.texts(view));
        }
        Host.idle(300);
        return view;
    }

    /**
     * Polled from the wait lambda: it returns the first PostControlFragment among the top
     * fragment's children, or null while none is attached.
     */
    private static PostControlFragment fragment(MainActivity main) {
        for (Fragment f : Host.top(main).getChildFragmentManager().getFragments()) {
            if (f instanceof PostControlFragment) return (PostControlFragment) f;
        }
        return null;
    }

    /** Taps bar n of data set i of a chart and returns the detail dialog it opens. */
    public static Dialog tapBar(View tab, int chartId, int n, int i) {
        // Keeps a reference to the current latest dialog so that the wait can tell a newly opened
        // dialog from one that was already there.
        Dialog before = Host.latestDialog();
        CombinedChart chart = tab.findViewById(chartId);
        // highlightValue takes the x value and the data-set index, so the x of entry n is looked
        // up first; with n = 0 and i = 0 this is the first entry of the first set.
        chart.highlightValue(chart.getData().getDataSetByIndex(i).getEntryForIndex(n).getX(), i);
        // Both conditions are required: the latest dialog must be a different object and it must
        // be showing.
        if (!Host.waitFor(() -> Host.latestDialog() != before && Host.latestDialog().isShowing(), 15000)) {
            throw new AssertionError("no detail dialog for " + tab.getResources().getResourceEntryName(chartId));
        }
        Host.idle(300);
        return Host.latestDialog();
    }
}
