// Stand-in for atomicfu's atomic(Int) factory (not served).
package w3;

public final class D6_2 {
    private D6_2() {
    }

    public static f7.b_2 b(int initial) {
        return new f7.b_2(initial);
    }
}
