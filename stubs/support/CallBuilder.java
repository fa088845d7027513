// Stand-in for Play services' TaskApiCall.Builder.
package support;

public class CallBuilder {
    public Object action;
    public int methodKey;

    public static CallBuilder builder() {
        return new CallBuilder();
    }

    /**
     * Returns the builder itself without checks; Play services builds a call and requires an
     * execute action.
     */
    public Object build() {
        return this;
    }
}
