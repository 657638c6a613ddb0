package android.camera.open;

/** The physical location of a camera on the device. */
public enum CameraFacing { BACK, FRONT }
