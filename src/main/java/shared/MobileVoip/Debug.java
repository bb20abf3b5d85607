/*
 * Formats a message with String.format and writes it to Android's log at debug level, tagged with
 * the sender's simple class name.
 */
package shared.MobileVoip;

import android.util.Log;

/**
 * Writes traces to Android's log, tagged with the sender's class name.
 */
public class Debug
{
    //-------------------------------------------------------------
    // Format the text with its arguments and write it to the log
    //-------------------------------------------------------------
    public static void Trace(Object sender, String sFormat, Object... args)
    {
        // A null sender throws NullPointerException before anything is logged.
        Log.d(sender.getClass().getSimpleName(), String.format(sFormat, args));
    }
}
