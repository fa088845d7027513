/*
 * Holds the Flutter binary messenger passed at construction and a fixed empty message suffix, next
 * to a static codec not tied to any instance.
 */
package unnamed;

import factories.ValueFactory;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfoApi {
  public final BinaryMessenger binaryMessenger;

  public final String messageSuffix = "";

  public DeviceInfoApi(BinaryMessenger argBinaryMessenger) {
    binaryMessenger = argBinaryMessenger;
  }

  // Codec shared by all instances, created on first use.
  public static final Lazy messageCodec = LazyKt.lazy(new ValueFactory(2));
}
