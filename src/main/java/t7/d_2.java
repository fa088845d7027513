package t7;

// Adds one formatted field (v7.c_2) to a kotlinx-datetime format builder.
public interface d_2 {
    void e(v7.c_2 field);
}
