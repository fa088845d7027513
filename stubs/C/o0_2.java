// Stand-in for a camera-camera2-pipe component whose provider d yields the e0.e_2 it holds.
package C;

public class o0_2 {
    public I5.b_2 d;

    public o0_2(I5.b_2 provider) {
        this.d = provider;
    }
}
