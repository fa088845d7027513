// Stand-in for an unidentified library's subscription handle (opaque; held by ObserverSet).
package handles;

public class Subscription {
}
