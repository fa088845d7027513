// Stand-in for Health Connect's volume units (only LITERS is named in the first commit).
package x1;

public enum g0_2 {
    LITERS
}
