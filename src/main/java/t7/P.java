package t7;

// The seconds field (two digits, with the given padding) of a time format.
public final class P {
    public final O_2 padding;

    public P(O_2 padding) {
        this.padding = padding;
    }
}
