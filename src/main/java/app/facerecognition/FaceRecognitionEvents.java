/*
 * Defines two RegisterTemplate constants, built once in the static initializer with the same event
 * type and a null third argument.
 */
package app.facerecognition;

import app.template.RegisterTemplate;

public abstract class FaceRecognitionEvents {
  public static final RegisterTemplate resetFaceRecognition;
  public static final RegisterTemplate configFaceRecognition;

  static {
    byte eventType = 6;
    configFaceRecognition = new RegisterTemplate(eventType, "configFaceRecognition", null);
    resetFaceRecognition = new RegisterTemplate(eventType, "resetFaceRecognition", null);
  }

}
