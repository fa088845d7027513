// Stand-in for an unidentified library value whose field a GattLambda kind 1 returns (opaque here).
package t1;

public class a_2 {
    public Object a;
}
