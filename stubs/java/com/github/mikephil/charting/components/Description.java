// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
