package shared.MobileVoip;

import android.app.Activity;

/**
 * The app's activity, as taken by CommunicationControl.StartCall and StartSMS; the library calls
 * nothing on it.
 */
public class MobileApplicationActivity extends Activity
{
}
