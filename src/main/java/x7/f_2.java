package x7;

import java.lang.reflect.Method;

// Holds kotlinx-datetime's NumberSpanParserOperation for QuirkSupplier kind 24: the operation's
// whatThisExpects text is private in the library, so b() reads it reflectively.
public final class f_2 {
    public final Object a;

    public f_2(Object operation) {
        this.a = operation;
    }

    public String b() {
        try {
            Method getter = this.a.getClass().getDeclaredMethod("getWhatThisExpects");
            getter.setAccessible(true);
            return (String) getter.invoke(this.a);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }
}
