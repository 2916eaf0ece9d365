// Stands in for Firebase Crashlytics' CrashlyticsNativeComponent (firebase-crashlytics, not served).
package ra;

public interface a_2 {
}
