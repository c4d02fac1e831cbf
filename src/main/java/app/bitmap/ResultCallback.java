package app.bitmap;

import app.util.ErrorMessages;

/** What waits for a load: it hears success, a result text or an error text; a shown error is also toasted. */
public class ResultCallback {

    public void success() {
    }

    public void onResult(String result) {
    }

    public void onError(String message) {
    }

    public void showError(String message) {
        ErrorMessages.show(message);
        onError(message);
    }
}
