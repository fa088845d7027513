// Stand-in for a camera-camera2-pipe 3A option handed to a focus-and-metering load (opaque here).
package options;

public class Settings {
}
