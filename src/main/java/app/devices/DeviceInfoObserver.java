/*
 * Turns a device-info lookup into a reply for a callback. On success, a DeviceInfo is flattened
 * into nested maps keyed by field name, and gattInfo and advertisementInfo are set to null when
 * absent. On failure, a Throwable is logged and answered with a FlutterError coded
 * DeviceInfoError. The constructor that built the instance fixes which path it takes, and each
 * invoke calls the callback once and returns Unit.INSTANCE.
 */
package app.devices;

import F6.k_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;


import U6.j;

import android.util.Log;

import info.AdvertisementInfo;
import info.DeviceInfo;
import info.GattInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FlutterError;
import service.DevicesServiceAndroid;

import unnamed.CallbackAdapter;

import w3.U_2;

public final class DeviceInfoObserver implements Function1<Object, Object> {
    public final int kind;
    public final DevicesServiceAndroid hostApi;
    public final CallbackAdapter callback;

    /**
     * Argument order picks the kind: passing the callback first gives kind 0, the success path
     * that expects a DeviceInfo.
     */
    public DeviceInfoObserver(CallbackAdapter callback, DevicesServiceAndroid hostApi) {
        this.kind = 0;
        this.callback = callback;
        this.hostApi = hostApi;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                DeviceInfo info = (DeviceInfo) o;
                j.e(info, "info");
                hostApi.getClass();
                String name = info.name;
                Pair namePair = new Pair("name", name);
                String address = info.address;
                Pair addressPair = new Pair("address", address);
                String uniqueId = info.uniqueId;
                Pair uniqueIdPair = new Pair("uniqueId", uniqueId);
                GattInfo gattInfo = info.gattInfo;
                // advertisementMap starts as null so the advertisementInfo key is still present,
                // with a null value, when the device has no advertisement data.
                Object advertisementMap = null;
                Map gattMap;
                // GattInfo fields are copied as they are, so a null string inside a present
                // GattInfo becomes a null map value rather than a missing key.
                if (gattInfo != null) {
                    Pair[] gattPairs = new Pair[7];
                    String systemId = gattInfo.systemId;
                    gattPairs[0] = new Pair("systemId", systemId);
                    String firmwareRevision = gattInfo.firmwareRevision;
                    gattPairs[1] = new Pair("firmwareRevision", firmwareRevision);
                    String hardwareRevision = gattInfo.hardwareRevision;
                    gattPairs[2] = new Pair("hardwareRevision", hardwareRevision);
                    String softwareRevision = gattInfo.softwareRevision;
                    gattPairs[3] = new Pair("softwareRevision", softwareRevision);
                    String manufacturerName = gattInfo.manufacturerName;
                    gattPairs[4] = new Pair("manufacturerName", manufacturerName);
                    String modelNumber = gattInfo.modelNumber;
                    gattPairs[5] = new Pair("modelNumber", modelNumber);
                    String serialNumber = gattInfo.serialNumber;
                    gattPairs[6] = new Pair("serialNumber", serialNumber);
                    gattMap = MapsKt.mapOf(gattPairs);
                } else {
                    gattMap = null;
                }
                Pair gattPair = new Pair("gattInfo", gattMap);
                AdvertisementInfo advertisement = info.advertisementInfo;
                if (advertisement != null) {
                    Integer rssi = advertisement.rssi;
                    Pair rssiPair = new Pair("rssi", rssi);
                    Integer txPower = advertisement.txPower;
                    Pair txPowerPair = new Pair("txPower", txPower);
                    Boolean isConnectable = advertisement.isConnectable;
                    Pair connectablePair = new Pair("isConnectable", isConnectable);
                    List serviceUuids = advertisement.serviceUuids;
                    Pair serviceUuidsPair = new Pair("serviceUuids", serviceUuids);
                    byte[] manufacturerData = advertisement.manufacturerData;
                    if (manufacturerData != null) {
                        ArrayList list = new ArrayList<>(manufacturerData.length);
                        // The variable briefly holds the byte list so the map built below can take
                        // it as the manufacturerData value. If manufacturerData is null, that
                        // value stays null.
                        advertisementMap = list;
                        // Bytes are sent as unsigned values
                        for (byte value : manufacturerData) {
                            // Masking with 0xff maps Java's signed byte onto 0 to 255; for
                            // example, byte -1 becomes 255 and 0x7f stays 127.
                            list.add(Integer.valueOf(value & 0xff));
                        }
                    }
                    // This assignment replaces the list with the full advertisement map. Keys keep
                    // the order of the pairs, because mapOf with several pairs keeps insertion
                    // order.
                    advertisementMap = MapsKt.mapOf(rssiPair, txPowerPair, connectablePair, serviceUuidsPair, new Pair("manufacturerData", advertisementMap));
                }
                // The top-level map always carries these five keys in this order, even when some
                // values are null.
                Map resultMap = MapsKt.mapOf(namePair, addressPair, uniqueIdPair, gattPair, new Pair("advertisementInfo", advertisementMap));
                F6.l_2 result = new F6.l_2(resultMap);
                callback.invoke(result);
                break;
            }
            default: {
                Throwable error = (Throwable) o;
                j.e(error, "error");
                hostApi.getClass();
                Log.w("DEVICES_LIB_ANDROID", error);
                k_2 failure = U_2.a(new FlutterError("DeviceInfoError", "Failed to get device info", null));
                F6.l_2 result = new F6.l_2(failure);
                callback.invoke(result);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passing hostApi first selects kind 1, the failure path that expects a Throwable. Callers
     * choose the path by argument order, since both constructors take the same two types.
     */
    public DeviceInfoObserver(DevicesServiceAndroid hostApi, CallbackAdapter callback) {
        this.kind = 1;
        this.hostApi = hostApi;
        this.callback = callback;
    }
}
