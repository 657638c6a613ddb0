// Stands in for the HPRT Bluetooth label printer SDK: PortOpen connects to any well-formed address, pages are built in memory and Print() logs them.
package HPRTAndroidSDK;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class HPRTPrinterHelper {
    public static final String TEXT = "TEXT", BARCODE = "BARCODE", CENTER = "CENTER", LEFT = "LEFT";
    public static String LanguageEncode = "GBK";
    private static volatile String port;
    private static final List<String> page = new ArrayList<>();

    /** @return 0: connected to a well-formed Bluetooth address, -1 otherwise */
    public static int PortOpen(String portSetting) {
        if (!BluetoothAdapter.checkBluetoothAddress(portSetting.substring(portSetting.indexOf(',') + 1))) return -1;
        port = portSetting;
        return 0;
    }

    public static boolean PortClose() {
        port = null;
        return true;
    }

    /** Throws with no port open: the app shows "not connected" from its catch. */
    public static int WriteData(byte[] data) throws Exception {
        if (port == null) throw new Exception("printer port not open");
        return data.length;
    }

    public static int printAreaSize(String offset, String hRes, String vRes, String height, String qty) {
        page.clear();
        return 0;
    }

    public static int Speed(String level) {
        return 0;
    }

    public static int Contrast(String level) {
        return 0;
    }

    public static int Align(String align) {
        return 0;
    }

    public static int Text(String command, String font, String size, String x, String y, String data) {
        page.add(command + " " + x + " " + y + ": " + data);
        return 0;
    }

    public static int Barcode(String command, String type, String width, String ratio, String height, String x, String y,
                              boolean underText, String textFont, String textSize, String textOffset, String data) {
        page.add(command + " " + x + " " + y + ": " + data);
        return 0;
    }

    public static int Form() {
        return 0;
    }

    /** Logs the page (tag HPRTPrinter); -1 with no port open. */
    public static int Print() {
        if (port == null) return -1;
        for (String line : page) Log.i("HPRTPrinter", line);
        page.clear();
        return 0;
    }
}
