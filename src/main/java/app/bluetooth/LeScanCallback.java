/*
 * Receives BLE scan callbacks for a Scanner and forwards them into a coroutine producer channel.
 * Every result, whether single or batched, is handed to C.O_2.o together with the owner and the
 * channel. A failed start is logged as an error with a readable code name. The channel is then
 * closed with an IllegalStateException that carries a longer description, so the collector sees
 * the failure as its error.
 */
package app.bluetooth;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import diagnostics.LogEntry;
import kotlinx.coroutines.channels.ProducerScope;
import logging.LogConfig;

public final class LeScanCallback extends ScanCallback {
    public final Scanner owner;
    public final ProducerScope channel;

    public LeScanCallback(Scanner owner, ProducerScope channel) {

        this.owner = owner;
        this.channel = channel;
    }

    /**
     * Batch results are forwarded one at a time in list order, along the same path as
     * onScanResult.
     */
    @Override
    public final void onBatchScanResults(List results) {
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            ScanResult result = (android.bluetooth.le.ScanResult) iterator.next();
            C.O_2.o(owner, channel, result);
        }

    }

    @Override
    public final void onScanFailed(int errorCode) {
        Logger logger = owner.logging;
        LogConfig config = logger.config;
        String tag = logger.name;
        // The log entry is built with logger.name, while the Log.e call below uses logger.tag as
        // its Android tag.
        LogEntry builder = new LogEntry(config, tag);
        String description;
        // Codes 1 to 6 map to the names of the matching ScanCallback failure constants. For
        // example, code 6 gives the detail SCAN_FAILED_SCANNING_TOO_FREQUENTLY(6), and an unlisted
        // code such as 9 gives UNKNOWN(9).
        switch (errorCode) {
            case 1: // '\001'
                description = "SCAN_FAILED_ALREADY_STARTED";
                break;

            case 2: // '\002'
                description = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;

            case 3: // '\003'
                description = "SCAN_FAILED_INTERNAL_ERROR";
                break;

            case 4: // '\004'
                description = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;

            case 5: // '\005'
                description = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
                break;

            case 6: // '\006'
                description = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
                break;

            default:
                description = "UNKNOWN";
                break;
        }
        builder.addDetail("code", "" + description + "(" + errorCode + ")");
        builder.message = "Scan could not be started";
        tag = logger.tag;
        String msg = builder.build();
        Log.e(tag, msg, null);
        description = null;
        // A second mapping of the same codes gives the longer exception message. Any unlisted code
        // falls to the default, which passes the code and an Unknown scan error code prefix to
        // B.r.i.
        switch (errorCode) {
            default:
                description = B.r.i(errorCode, "Unknown scan error code: ");
                break;

            case 1: // '\001'
                description = "Failed to start scan as BLE scan with the same settings is already started by the app";
                break;

            case 2: // '\002'
                description = "Failed to start scan as app cannot be registered";
                break;

            case 3: // '\003'
                description = "Failed to start scan due to an internal error";
                break;

            case 4: // '\004'
                description = "Failed to start power optimized scan as this feature is not supported";
                break;

            case 5: // '\005'
                description = "Failed to start scan as it is out of hardware resources";
                break;

            case 6: // '\006'
                description = "Failed to start scan as application tries to scan too frequently";
                break;
        }
        IllegalStateException exception = new IllegalStateException(description);
        // Closing the producer with a cause ends the channel as failed, so the collector receives
        // this exception and no further results.
        channel.close(exception);
    }

    /**
     * callbackType is not read, so every result is forwarded the same way whatever kind of match
     * it reports.
     */
    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        C.O_2.o(owner, channel, result);
    }
}
