/* Stand-in for com.github.mikephil.charting.components.YAxis (library MPAndroidChart): see AxisBase. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
