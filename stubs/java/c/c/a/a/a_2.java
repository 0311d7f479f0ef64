/*
 * Stand-in for the CrystalRangeSeekbar library (not served here): its range change listener
 * (OnRangeSeekbarChangeListener) under the name the app calls it; a(min, max) receives the
 * selected range.
 */
package c.c.a.a;

public interface a_2 {
    void a(Number minValue, Number maxValue);
}
