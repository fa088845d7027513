package t7;

import kotlinx.datetime.format.Padding;

// kotlinx-datetime's Padding as the builder lambdas use it; real() is the library's constant.
public enum O_2 {
    NONE,
    ZERO,
    SPACE;

    public Padding real() {
        return Padding.valueOf(name());
    }
}
