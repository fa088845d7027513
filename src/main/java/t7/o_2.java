package t7;

import kotlinx.datetime.format.DateTimeFormatBuilder;

// A kotlinx-datetime format builder as the builder lambdas (GattLambda 2-15) see it:
// a(text) appends literal text; builder() is the real DateTimeFormatBuilder behind it.
public interface o_2 {
    void a(String text);

    DateTimeFormatBuilder builder();
}
