package com.cyreto.compass.xiexin.common;

/**
 * App-wide constants.
 */
public interface ConstantsAPP {
    /**
     * Sequence number of the push alias calls (JPushInterface.setAlias/deleteAlias).
     */
    int PUSH_TYPE = 1;
}
