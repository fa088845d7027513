package U6;

// kotlin's Ref.BooleanRef (a captured, mutable boolean) under its decompiled name; X is its element.
// The served class is final, so this is written out.
public final class q_2 implements java.io.Serializable {
    public boolean X;
}
