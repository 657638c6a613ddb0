// Stands in for the JQ printer SDK's model list (the app only creates a JQPrinter, it never prints with it).
package print;

public class Printer_define {
    public enum PRINTER_MODEL { JLP351 }
}
