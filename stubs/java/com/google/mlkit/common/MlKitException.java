// Stand-in for ML Kit's MlKitException (ML Kit isn't on the classpath): the failure of an ML Kit detector.
package com.google.mlkit.common;

public class MlKitException extends Exception {
}
