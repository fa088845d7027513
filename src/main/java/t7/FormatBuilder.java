package t7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

// Wraps a real kotlinx-datetime format builder so the builder lambdas (GattLambda 2-15,
// which cast to A_2/m_2/Z_2/d_2) append to it. lambda(...) turns such a lambda into one the real
// format DSL takes, e.g. alternativeParsing(..., primaryFormat = FormatBuilder.lambda(GattLambda(5))).
public final class FormatBuilder implements A_2, m_2, Z_2, d_2 {
    private final DateTimeFormatBuilder builder;

    public FormatBuilder(DateTimeFormatBuilder builder) {
        this.builder = builder;
    }

    public static <T extends DateTimeFormatBuilder> Function1<T, Unit> lambda(Function1<Object, Object> builderLambda) {
        return real -> {
            builderLambda.invoke(new FormatBuilder(real));
            return Unit.INSTANCE;
        };
    }

    @Override
    public DateTimeFormatBuilder builder() {
        return builder;
    }

    @Override
    public void a(String text) {
        builder.chars(text);
    }

    @Override
    public void e(v7.c_2 field) {
        DateTimeFormatBuilder.WithTime time = (DateTimeFormatBuilder.WithTime) builder;
        if (field.a instanceof P) {
            time.second(((P) field.a).padding.real());
        } else if (field.a instanceof q_2) {
            q_2 fraction = (q_2) field.a;
            time.secondFraction(fraction.minLength, fraction.maxLength);
        } else {
            throw new IllegalArgumentException("Unknown format field " + field.a);
        }
    }

    // optional(ifZero) { format } on the real builder, the inner builder wrapped again.
    public static void optional(o_2 b, String ifZero, Function1<Object, Object> format) {
        DateTimeFormatBuilderKt.optional(b.builder(), ifZero, lambda(format));
    }
}
