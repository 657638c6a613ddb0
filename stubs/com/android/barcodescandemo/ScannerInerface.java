// Stands in for the built-in scanner control of the handhelds; no-op here, scans arrive as broadcasts.
package com.android.barcodescandemo;

import android.content.Context;

public class ScannerInerface {
    public ScannerInerface(Context context) {
    }

    public void open() {
    }

    public void setOutputMode(int mode) {
    }

    public void enablePlayBeep(boolean enable) {
    }

    public void close() {
    }
}
