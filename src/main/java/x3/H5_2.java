package x3;

import kotlin.jvm.functions.Function1;

import t7.FormatBuilder;
import t7.o_2;

// kotlinx-datetime format DSL calls for the builder lambdas: b = char(c) (a Java keyword,
// so written as chars), c = optional(ifZero) { format }.
public final class H5_2 {
    private H5_2() {
    }

    public static void b(o_2 builder, char c) {
        builder.a(String.valueOf(c));
    }

    public static void c(o_2 builder, String ifZero, Function1<Object, Object> format) {
        FormatBuilder.optional(builder, ifZero, format);
    }
}
