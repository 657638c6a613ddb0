// Stands in for the JQ Bluetooth printer SDK (the app only creates it, it never prints with it).
package print;

import print.jpl.JPL;

public class JQPrinter {
    public JPL jpl = new JPL();

    public JQPrinter(Printer_define.PRINTER_MODEL model) {
    }
}
