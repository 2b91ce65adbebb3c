package com.ralvano.dashboard.host;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvano.dashboard.R;
import com.ralvano.dashboard.featurescommon.main.MainActivity;
import com.ralvano.dashboard.featurestd.home.HomeTDPagerAdapter;
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFEFragment;

/** Technical department: each tab in turn, a PNG each, and the KPI front-end detail dialog. */
public final class TdTour {
    private static final String[] NAMES = {"overview", "kpi-fe", "kpi-be", "post-control", "incident", "maintain"};

    private TdTour() {
    }

    public static void run(MainActivity main) {
        Host.openDepartment(main, R.string.department_dt);
        for (int i = 0; i < NAMES.length; i++) {
            Fragment page = page(main, i);
            Host.shot(Host.root(main), "td-" + (i + 1) + "-" + NAMES[i]);
            if (page instanceof KpiFEFragment) {
                Dialog detail = tapBar((KpiFEFragment) page);
                Host.shot(detail.getWindow().getDecorView(), "td-2b-kpi-fe-detail");
                detail.dismiss();
                Host.idle(100);
            }
        }
    }

    /** Shows page {@code i} of the department's pager and returns its fragment once its calls ended. */
    public static Fragment page(MainActivity main, int i) {
        ViewPager2 pager = Host.top(main).requireView().findViewById(R.id.vp_main);
        pager.setCurrentItem(i, false);
        Host.idle(300);
        Fragment page = ((HomeTDPagerAdapter) pager.getAdapter()).getMFragmentList().get(i);
        Host.waitFor(() -> page.getView() != null && page.getView().findViewById(R.id.progress).getVisibility() != View.VISIBLE, 10000);
        Host.idle(500);
        return page;
    }

    /** Taps the first bar of the KPI front-end's BE chart and returns the detail dialog it opens. */
    public static Dialog tapBar(KpiFEFragment page) {
        Dialog before = Host.latestDialog();
        page.getBinding().ccStationConnectBe.highlightValue(0f, 0, true);
        if (!Host.waitFor(() -> Host.latestDialog() != before && Host.latestDialog().isShowing(), 10000)) {
            throw new IllegalStateException("KPI front-end detail dialog did not open");
        }
        Host.idle(300);
        return Host.latestDialog();
    }
}
