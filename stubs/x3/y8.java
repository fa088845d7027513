// Stand-in for ML Kit's log event serializer interface (ComponentProvider's r(format) gives the event's bytes).
package x3;

public interface y8 {
}
