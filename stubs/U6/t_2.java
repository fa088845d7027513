// Stand-in for the value QuirkSupplier kind 7 hands to its coroutine body (not inferable from the first commit).
package U6;

public class t_2 {
}
