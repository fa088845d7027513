/*
 * Copies a ParseError's position at construction; b calls the error's message supplier only when b
 * itself is invoked.
 */
package x7;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.internal.format.parser.ParseError;

// kotlinx-datetime's ParseError: a = position, b = message (b.invoke()).
public final class g_2 {
    public final int a;
    public final Function0<Object> b;

    public g_2(ParseError error) {
        this.a = error.getPosition();
        this.b = () -> error.getMessage().invoke();
    }
}
