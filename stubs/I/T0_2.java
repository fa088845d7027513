// Stand-in for an unidentified camera library class (minified I.T0_2): only its field i.
package I;

public class T0_2 {
    public Object i;
}
