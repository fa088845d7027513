package U6;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;

// kotlin's AdaptedFunctionReference (a bound function reference adapted to another function type)
// under its decompiled name; X is the bound receiver. Written out because the served class
// implements FunctionBase raw, which a Java subclass that also implements T6.l_2 cannot combine.
public abstract class a_2 implements FunctionBase<Object>, Serializable {
    protected final Object X;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.X = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        a_2 other = (a_2) o;
        return arity == other.arity && flags == other.flags && java.util.Objects.equals(X, other.X)
                && java.util.Objects.equals(owner, other.owner) && name.equals(other.name)
                && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        int result = X != null ? X.hashCode() : 0;
        result = result * 31 + (owner != null ? owner.hashCode() : 0);
        result = result * 31 + name.hashCode();
        result = result * 31 + signature.hashCode();
        return (result * 31 + arity) * 31 + flags;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
