package app.devices;

import F6.k_2;
import F6.z_2;

import G6.x_2;

import T6.l_2;

import U6.j;

import android.util.Log;

import info.AdvertisementInfo;
import info.DeviceInfo;
import info.GattInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FlutterError;
import unnamed.ReplyCallback;

import w3.U_2;

/**
 * Replies to one device info request. The argument order picks the behaviour: (callback, hostApi)
 * sets kind 0, which maps a DeviceInfo, and (hostApi, callback) sets kind 1, which sends an error
 * reply.
 */
public final class DeviceInfoObserver implements l_2 {
    public final int kind;
    public final R5.d_2 hostApi;
    public final ReplyCallback callback;

    public DeviceInfoObserver(ReplyCallback callback, R5.d_2 hostApi) {
        this.kind = 0;
        this.callback = callback;
        this.hostApi = hostApi;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 0: {
                // Builds a nested map with fixed key names for the Dart side. A null gattInfo or
                // advertisementInfo is still sent, as a null value under its key.
                DeviceInfo info = (DeviceInfo) o;
                j.e(info, "info");
                hostApi.getClass();
                String name = info.name;
                F6.j namePair = new F6.j("name", name);
                String address = info.address;
                F6.j addressPair = new F6.j("address", address);
                String uniqueId = info.uniqueId;
                F6.j uniqueIdPair = new F6.j("uniqueId", uniqueId);
                GattInfo gattInfo = info.gattInfo;
                // This variable is reused. It first holds the manufacturerData list and is then
                // replaced by the whole advertisement map.
                Object advertisementMap = null;
                Map gattMap;
                if (gattInfo != null) {
                    F6.j[] gattPairs = new F6.j[7];
                    String systemId = gattInfo.systemId;
                    gattPairs[0] = new F6.j("systemId", systemId);
                    String firmwareRevision = gattInfo.firmwareRevision;
                    gattPairs[1] = new F6.j("firmwareRevision", firmwareRevision);
                    String hardwareRevision = gattInfo.hardwareRevision;
                    gattPairs[2] = new F6.j("hardwareRevision", hardwareRevision);
                    String softwareRevision = gattInfo.softwareRevision;
                    gattPairs[3] = new F6.j("softwareRevision", softwareRevision);
                    String manufacturerName = gattInfo.manufacturerName;
                    gattPairs[4] = new F6.j("manufacturerName", manufacturerName);
                    String modelNumber = gattInfo.modelNumber;
                    gattPairs[5] = new F6.j("modelNumber", modelNumber);
                    String serialNumber = gattInfo.serialNumber;
                    gattPairs[6] = new F6.j("serialNumber", serialNumber);
                    gattMap = x_2.e(gattPairs);
                } else {
                    gattMap = null;
                }
                F6.j gattPair = new F6.j("gattInfo", gattMap);
                AdvertisementInfo advertisement = info.advertisementInfo;
                if (advertisement != null) {
                    Integer rssi = advertisement.rssi;
                    F6.j rssiPair = new F6.j("rssi", rssi);
                    Integer txPower = advertisement.txPower;
                    F6.j txPowerPair = new F6.j("txPower", txPower);
                    Boolean isConnectable = advertisement.isConnectable;
                    F6.j connectablePair = new F6.j("isConnectable", isConnectable);
                    List serviceUuids = advertisement.serviceUuids;
                    F6.j serviceUuidsPair = new F6.j("serviceUuids", serviceUuids);
                    byte[] manufacturerData = advertisement.manufacturerData;
                    if (manufacturerData != null) {
                        ArrayList list = new ArrayList<>(manufacturerData.length);
                        advertisementMap = list;
                        // Bytes are sent as unsigned values
                        for (byte value : manufacturerData) {
                            // For example, byte 0xFF (-1 as a Java byte) is sent as 255, not -1.
                            list.add(Integer.valueOf(value & 0xff));
                        }
                    }
                    // When manufacturerData is null, the variable is still null at this point, so
                    // "manufacturerData" maps to null.
                    advertisementMap = x_2.e(rssiPair, txPowerPair, connectablePair, serviceUuidsPair, new F6.j("manufacturerData", advertisementMap));
                }
                Map resultMap = x_2.e(namePair, addressPair, uniqueIdPair, gattPair, new F6.j("advertisementInfo", advertisementMap));
                F6.l_2 result = new F6.l_2(resultMap);
                // Each branch calls the callback exactly once per invocation.
                callback.j(result);
                break;
            }
            default: {
                Throwable error = (Throwable) o;
                j.e(error, "error");
                hostApi.getClass();
                Log.w("DEVICES_LIB_ANDROID", error);
                // The throwable goes only to the log. Flutter receives a fixed FlutterError with
                // code "DeviceInfoError" and no details.
                k_2 failure = U_2.a(new FlutterError("DeviceInfoError", "Failed to get device info", null));
                F6.l_2 result = new F6.l_2(failure);
                callback.j(result);
                break;
            }
        }
        return z_2.a;
    }

    public DeviceInfoObserver(R5.d_2 hostApi, ReplyCallback callback) {
        this.kind = 1;
        this.hostApi = hostApi;
        this.callback = callback;
    }
}
