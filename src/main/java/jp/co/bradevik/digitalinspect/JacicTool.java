/*
 * Exposes two static entry points into the native JacicTool library, which is loaded once when the
 * class initializes.
 */
package jp.co.bradevik.digitalinspect;

public class JacicTool {

    static {
        try {
            // A load failure is only printed, so the native calls throw later.
            System.loadLibrary("JacicTool");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public static native int JacicCheck(String strXmlPath);
    public static native int JacicMethod(String strInPath, String strOutPath);
}
