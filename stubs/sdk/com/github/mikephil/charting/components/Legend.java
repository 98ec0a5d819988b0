// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the legend (one coloured square and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
