/*
 * Receives the date chosen in SlideDateTimeDialogFragment; cancellation does nothing unless
 * overridden.
 */
package com.ralvano.dashboard.common.widget.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {
    public abstract void onDateTimeSet(Date date, SlideDateTimeDialogFragment fragment);

    public void onDateTimeCancel() {
    }
}
