package unnamed;

import factories.ValueFactory;

import lazy.LazyValue;

import messaging.Messenger;

public final class DeviceInfoApi {
  public final Messenger binaryMessenger;

  public final String messageSuffix = "";

  /**
   * The messenger is stored as given, with no null check or copy.
   */
  public DeviceInfoApi(Messenger argBinaryMessenger) {
    binaryMessenger = argBinaryMessenger;
  }

  // Codec shared by all instances, created on first use.
  public static final LazyValue messageCodec = new LazyValue(new ValueFactory(2));
}
