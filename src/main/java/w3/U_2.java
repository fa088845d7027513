package w3;

import F6.k_2;

// Wraps a Throwable as the failure value of a result box (F6.l_2).
public final class U_2 {
    private U_2() {
    }

    public static k_2 a(Throwable exception) {
        return new k_2(exception);
    }
}
