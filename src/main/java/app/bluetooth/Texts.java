package app.bluetooth;

// String joins shared by the state texts and the parse-error text.
public final class Texts {
    private Texts() {
    }

    // wrap("Disconnected(", ")", 133) = "Disconnected(133)".
    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    // Appends text and a closing character and returns the whole builder's text.
    public static String finish(StringBuilder sb, String text, char end) {
        return sb.append(text).append(end).toString();
    }
}
