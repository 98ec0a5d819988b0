// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the x axis and where its labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
