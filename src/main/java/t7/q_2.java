package t7;

// The fraction-of-second field of a time format: 1 to 9 digits.
public final class q_2 {
    public final int minLength = 1;
    public final int maxLength = 9;
}
