/*
 * Walks the business department in the test host and saves screenshots. run turns on Robolectric's
 * real spinner selection for the whole tour and restores the old setting afterwards, even if the
 * tour throws. tour selects each tab through page, which waits for the tab's fragment and then
 * calls settle. A tab with the accumulated pay ratio view also gets its popup shot, its custom
 * chip tapped and a range picked with pickRange. A tab with a station spinner gets its second
 * entry selected. After each step settle waits out the search before the next shot.
 */
package com.ralvano.dashboard.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvano.dashboard.R;
import com.ralvano.dashboard.common.base.BaseFragment;
import com.ralvano.dashboard.featurescommon.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Business department: each of its tabs, a custom range picked on the business tab, a detail popup,
 * and station management after choosing a single station.
 */
public final class BusinessTour {
    private BusinessTour() {
    }

    public static void run(MainActivity main) {
        // Spinner picks as on a device (Robolectric otherwise reports them at once, with no view).
        String realSpinner = System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            tour(main);
        } finally {
            // Restores the setting as it was: removed if there was none before, otherwise set back
            // to its old value.
            if (realSpinner == null) {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            } else {
                System.setProperty("robolectric.useRealSpinnerSelection", realSpinner);
            }
        }
    }

    private static void tour(MainActivity main) {
        Host.openDepartment(main, R.string.department_business);
        Fragment home = Host.top(main);
        TabLayout tabs = home.requireView().findViewById(R.id.tl_main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            BaseFragment page = page(home, i);
            // For the second tab this gives biz-2- followed by the tab's title.
            String name = "biz-" + (i + 1) + "-" + tabs.getTabAt(i).getText();
            Host.shot(Host.root(main), name);
            // Only pages that have this view get the popup and custom range steps.
            if (page.getView().findViewById(R.id.lnl_ratio_accumulated_pay) != null) {
                page.getView().findViewById(R.id.lnl_ratio_accumulated_pay).performClick();
                Host.idle(100);
                // Takes the most recent popup Robolectric saw; this is the one the click just
                // opened.
                PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                Host.shot(popup.getContentView().getRootView(), name + "-popup");
                popup.dismiss();
                // Custom chip (the one before the date row) opens the range picker.
                RecyclerView chips = page.getView().findViewById(R.id.rcv_filter);
                // With 6 chips this taps position 4, the one before the last.
                chips.findViewHolderForAdapterPosition(chips.getAdapter().getItemCount() - 2).itemView.performClick();
                Host.idle(300);
                pickRange(page, name + "-custom");
                settle(page);
                Host.shot(Host.root(main), name + "-custom-range");
            }
            Spinner stations = page.getView().findViewById(R.id.sp_station);
            if (stations != null) {
                // Waits up to 15 s for at least two entries, so that position 1 exists.
                Host.waitFor(() -> stations.getCount() > 1, 15000);
                stations.setSelection(1);
                settle(page);
                Host.shot(Host.root(main), name + "-one-station");
            }
        }
    }

    /** Selects tab {@code i} and returns its page once its search has finished. */
    public static BaseFragment page(Fragment home, int i) {
        ((TabLayout) home.requireView().findViewById(R.id.tl_main)).getTabAt(i).select();
        ViewPager2 pager = home.requireView().findViewById(R.id.vp_main);
        // Pages are found by the tag f plus their item id; this waits up to 5 s for the tab's
        // fragment to be added.
        Host.waitFor(() -> home.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i)) != null, 5000);
        BaseFragment page = (BaseFragment) home.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i));
        settle(page);
        return page;
    }

    /** Waits until the page's search has run out (its progress bar shown and hidden again). */
    public static void settle(BaseFragment page) {
        // The first pause lets the search start and show the progress bar. Without it the wait
        // could pass before the search has begun.
        Host.idle(300);
        // getProgressbar must not be null here, so the page's binding must exist.
        Host.waitFor(() -> page.getProgressbar().getVisibility() != View.VISIBLE, 15000);
        Host.idle(200);
    }

    /** In the range picker {@code page} opened, taps the 3rd and the 10th day of the month shown and confirms. */
    public static void pickRange(Fragment page, String name) {
        // Finds the picker by the class-name tag it was shown under, in the page's parent fragment
        // manager.
        DialogFragment picker = (DialogFragment) page.getParentFragmentManager()
                .findFragmentByTag(com.google.android.material.datepicker.MaterialDatePicker.class.getName());
        View root = picker.getDialog().getWindow().getDecorView();
        GridView month = grid(root);
        // For each day, finds the first cell whose item is set and whose text equals the number,
        // taps it and stops. Cells with no item are skipped.
        for (int day : new int[]{3, 10}) {
            for (int p = 0; p < month.getAdapter().getCount(); p++) {
                Object item = month.getAdapter().getItem(p);
                if (item != null && month.getChildAt(p) != null
                        && String.valueOf(day).contentEquals(((android.widget.TextView) month.getChildAt(p)).getText())) {
                    month.performItemClick(month.getChildAt(p), p, month.getAdapter().getItemId(p));
                    break;
                }
            }
            Host.idle(100);
        }
        // With a null name no picker shot is saved.
        if (name != null) {
            Host.shot(root, name + "-picker");
        }
        // The Material picker's confirm button sends the chosen range to the positive button
        // listener.
        root.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Host.idle(100);
    }

    private static GridView grid(View view) {
        // Searches the tree depth first for a visible GridView whose class name contains Calendar.
        // Its top plus its parent's top must not be negative, which skips months scrolled above
        // the one shown.
        if (view instanceof GridView && view.getClass().getSimpleName().contains("Calendar")
                && view.getGlobalVisibleRect(new android.graphics.Rect()) && view.getTop() + ((View) view.getParent()).getTop() >= 0) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no matching grid is in this part of the tree.
        return null;
    }
}
