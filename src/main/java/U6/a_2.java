package U6;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;

// kotlin's AdaptedFunctionReference (a bound function reference adapted to another function type);
// X is the bound receiver. Written out because the served class
// implements FunctionBase raw, which a Java subclass that also implements Function1<Object, Object> cannot combine.
// Only the arity and the receiver are kept: nothing compares or prints these references.
public abstract class a_2 implements FunctionBase<Object>, Serializable {
    protected final Object X;
    private final int arity;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.X = receiver;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
