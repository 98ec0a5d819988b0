// Stand-in for WheelView (com.zyyoona7:wheelview), which no registry here serves: items that give the
// wheel their own text (other items show String.valueOf(item)).
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
