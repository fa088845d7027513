package t7;

import kotlinx.datetime.format.Padding;

// kotlinx-datetime's Padding under its decompiled name; real() is the library's constant.
public enum O_2 {
    NONE,
    ZERO,
    SPACE;

    public Padding real() {
        return Padding.valueOf(name());
    }
}
