// Stand-in for Dagger's Provider (javax.inject.Provider): get() yields the bound value.
package I5;

public interface b_2 {
    Object get();
}
