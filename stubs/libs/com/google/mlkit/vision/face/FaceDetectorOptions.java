// Part of the ML Kit face detection stand-in (an on-device model, not served by any registry):
// the options the code builds.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
  public static final int CLASSIFICATION_MODE_ALL = 2;

  private final int classificationMode;

  private FaceDetectorOptions(int classificationMode) {
    this.classificationMode = classificationMode;
  }

  public static class Builder {
    private int classificationMode = 1;

    public Builder setClassificationMode(int classificationMode) {
      this.classificationMode = classificationMode;
      return this;
    }

    public FaceDetectorOptions build() {
      return new FaceDetectorOptions(classificationMode);
    }
  }
}
