package B;

// String joins that the compiler moved out of the calling code into one shared holder.
public final class r {
    private r() {
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static String B(String first, String second) {
        return first + second;
    }

    public static String n(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
