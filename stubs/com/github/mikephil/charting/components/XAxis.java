/* Stand-in for com.github.mikephil.charting.components.XAxis (library MPAndroidChart): see AxisBase. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
