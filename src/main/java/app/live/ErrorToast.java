/*
 * Runnable that shows a failure to a ResultCallback as a formatted error message, with the int
 * type choosing the string resource. LiveManager posts it with type 0 when loading a remote config
 * fails.
 */
package app.live;

import app.bitmap.ResultCallback;

import app.util.ErrorMessages;

import com.ttkkksx.livf.R;

 public final class ErrorToast implements Runnable {
    
    public final ResultCallback callback;
    public final Throwable error;
    public final int errorType;

    public ErrorToast(ResultCallback callback,Throwable error,int errorType) 
    {
        this.callback = callback;
        this.error = error;
        this.errorType = errorType;
    }

    @Override
    public void run() 
    {
    	// Types 0 and 1 both format error_config_get; every other value, negatives included, falls
    	// to error_config_parse.
    	switch (errorType) 
    	{
		case 0:		
	        callback.showError(ErrorMessages.format(R.string.error_config_get, error));
			break;
			
		case 1:		
	        callback.showError(ErrorMessages.format(R.string.error_config_get, error));
			break;
		default:		
	        callback.showError(ErrorMessages.format(R.string.error_config_parse, error));
			break;
		}
    }
}
