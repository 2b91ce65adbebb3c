// Stand-in for LabeledSwitch (com.github.angads25.toggle), written from the app's call sites.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

/** Told when the user switches a toggle. */
public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
