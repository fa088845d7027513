// Stand-in for androidx.core's Consumer (here: edits a VideoSpec builder).
package H0;

public interface a_2 {
    void accept(Object value);
}
