// Stand-in for the back handler a back-invoked callback calls (not served here).
package support;

public interface BackHandler {
    void handleBack();
}
