// Part of the ML Kit face detection stand-in (an on-device model, not served by any registry):
// hands out a detector for the options.
package com.google.mlkit.vision.face;

public class FaceDetection {
  private FaceDetection() {
  }

  public static FaceDetector getClient(FaceDetectorOptions options) {
    // The options are ignored here, unlike ML Kit, whose detector works by them.
    return new FaceDetector();
  }
}
