package U6;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Base of bound function references: hands on to kotlin's FunctionReferenceImpl; Y is the bound
// receiver, index is not used.
public abstract class i_2 extends FunctionReferenceImpl {
    public final Object Y;

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.Y = receiver;
    }
}
