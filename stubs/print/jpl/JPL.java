// Stands in for the JQ printer SDK's JPL command set (never called by the app).
package print.jpl;

public class JPL {
}
