/*
 * Loads the MD5CheckPrinter native library once, when the class is first used. Each constructor
 * call passes the info and key arrays to the native method.
 */
package ObmeRio;

public class CheckPrinter {
	public CheckPrinter(byte[] bytInfo,byte[] bytKey){
		MD5CheckPrinter(bytInfo,bytKey);
	}
	static{
		System.loadLibrary("MD5CheckPrinter");
	}

	public native void MD5CheckPrinter(byte[] bytInfo,byte[] bytKey);

}
