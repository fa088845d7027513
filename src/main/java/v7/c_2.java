package v7;

// One field of a kotlinx-datetime format (t7.P seconds or t7.q_2 second fraction), for t7.d_2.e.
public final class c_2 {
    public final Object a;

    public c_2(Object field) {
        this.a = field;
    }
}
