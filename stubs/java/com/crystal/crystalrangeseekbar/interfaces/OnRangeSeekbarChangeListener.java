/*
 * Stand-in for the CrystalRangeSeekbar library (not served here): its range change listener;
 * valueChanged(min, max) receives the selected range.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
