// Part of the ML Kit face detection stand-in (an on-device model, not served by any registry):
// the detector the code asks for; it detects nothing.
package com.google.mlkit.vision.face;

public class FaceDetector {
  FaceDetector() {
  }
}
