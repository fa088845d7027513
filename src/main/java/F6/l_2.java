package F6;

// A result box built from Java: Java cannot construct kotlin.Result (its constructor is not
// reachable and box-impl is not a Java name), so Java code boxes a value, or a k_2 failure, here.
public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    // The Throwable held by a raw result value, or null when it is a success.
    public static Throwable a(Object value) {
        return value instanceof k_2 ? ((k_2) value).exception : null;
    }

    public boolean isFailure() {
        return value instanceof k_2;
    }

    @Override
    public String toString() {
        return isFailure() ? value.toString() : "Success(" + value + ")";
    }
}
