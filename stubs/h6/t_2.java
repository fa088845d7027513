// Stand-in for an unidentified Flutter plugin value passed to X5.d_2.c (opaque here).
package h6;

public class t_2 {
}
