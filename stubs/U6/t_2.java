// Stand-in for the value QuirkSupplier kind 7 hands to its coroutine body (its type is not known here).
package U6;

public class t_2 {
}
