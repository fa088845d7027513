package app.bluetooth;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

// What a Scanner asks the BLE scanner for: filters (null = every advertisement) and settings.
public final class ScanRequest {
    public final List<ScanFilter> filters;
    public final ScanSettings settings;

    public ScanRequest() {
        this(null, new ScanSettings.Builder().build());
    }

    public ScanRequest(List<ScanFilter> filters, ScanSettings settings) {
        this.filters = filters;
        this.settings = settings;
    }

    public int filterCount() {
        return filters == null ? 0 : filters.size();
    }
}
