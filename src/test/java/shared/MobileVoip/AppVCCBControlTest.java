/*
 * Runs AppVCCBControl under Robolectric and checks what its state changes send out. setUp
 * registers a receiver that records the state extra of each BROADCASTID_VCCB_STATE broadcast, then
 * builds a fresh control. received() delivers the queued broadcasts, then drains what was
 * recorded. The tests check Start, a repeated Start, Stop, and Stop without a prior Start.
 */
package shared.MobileVoip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import shared.MobileVoip.VCCBControl.EVCCBState;

@RunWith(RobolectricTestRunner.class)
public class AppVCCBControlTest
{
    /**
     * Filled by the receiver on the main looper and emptied by each received() call.
     */
    private final List<Integer> mReceived = new ArrayList<Integer>();
    private AppVCCBControl mControl;

    @Before
    public void setUp()
    {
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context c, Intent intent)
            {
                // A broadcast that lacks the extra records -1, which fails the list comparisons.
                mReceived.add(intent.getIntExtra(VCCBControl.VALUE_CURRENT_VCCB_STATE, -1));
            }
        }, new IntentFilter(VCCBControl.BROADCASTID_VCCB_STATE), Context.RECEIVER_NOT_EXPORTED);
        mControl = new AppVCCBControl(context);
    }

    private boolean start()
    {
        // Passes null for all fourteen arguments; the assertions rely on Start accepting them.
        return mControl.Start(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    private List<Integer> received()
    {
        // Broadcasts are queued on the main looper, so it must be idled before copying, or the
        // list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> ids = new ArrayList<Integer>(mReceived);
        mReceived.clear();
        return ids;
    }

    @Test
    public void startLogsTracesAndBroadcastsStartingThenStarted()
    {
        // EventDbs.instance is static and outlives each test, so the count is taken first and only
        // its growth of two is checked.
        int logged = EventDbs.instance.mEvents.size();

        assertTrue(start());
        assertEquals(Arrays.asList(1, 2), received());
        assertEquals(logged + 2, EventDbs.instance.mEvents.size());
        assertEquals("Voip base is Starting", EventDbs.instance.mEvents.get(logged).sText);
        assertEquals("Voip base is Started", EventDbs.instance.mEvents.get(logged + 1).sText);
        // Reads the second entry logged under the AppVCCBControl tag.
        assertEquals("SENDING VALUE_CURRENT_VCCB_STATE{Started}",
                     ShadowLog.getLogsForTag("AppVCCBControl").get(1).msg);
        assertEquals(EVCCBState.Started, mControl.GetVCCBState());

        // A second Start while Started returns false, sends no broadcast and leaves the state
        // unchanged.
        assertFalse(start());
        assertTrue(received().isEmpty());
        assertEquals(EVCCBState.Started, mControl.GetVCCBState());
    }

    @Test
    public void stopBroadcastsStoppingThenStoppedAndAllowsANewStart()
    {
        start();
        // Drains Start's broadcasts so the next check sees only the 3 and 4 sent by Stop.
        received();

        assertTrue(mControl.Stop());
        assertEquals(Arrays.asList(3, 4), received());
        assertEquals(EVCCBState.Stopped, mControl.GetVCCBState());
        assertTrue(start());
    }

    @Test
    public void stopWithoutStartDoesNothing()
    {
        // Stop from Unstarted returns false and sends nothing.
        assertFalse(mControl.Stop());
        assertTrue(received().isEmpty());
        assertEquals(EVCCBState.Unstarted, mControl.GetVCCBState());
    }
}
