// Stand-in for Health Connect's volume units (only LITERS is used here).
package x1;

public enum g0_2 {
    LITERS
}
