// Stand-in for Play services' OnCompleteListener wrapper (kind 22 hands the location to a LocationTagger).
package callbacks;

public class TaskListener {
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
