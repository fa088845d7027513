package app.devices;

import static org.junit.Assert.assertEquals;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DevicesHostApiCodec;

@RunWith(RobolectricTestRunner.class)
public class DevicesPluginTest {
    @Test
    public void discoveryLogIsNullBeforeAnyScan() {
        InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
        new DevicesPlugin().onAttachedToEngine(
                new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDiscoveryLog",
                DevicesHostApiCodec.getCodec()).send(null, replies::add);
        assertEquals(Collections.singletonList(Collections.singletonList(null)), replies);
    }
}
