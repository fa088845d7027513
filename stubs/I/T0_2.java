// Stand-in for an unidentified camera library class: only its field i.
package I;

public class T0_2 {
    public Object i;
}
