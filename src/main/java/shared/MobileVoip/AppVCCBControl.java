/*
 * Starts and stops the shared voice-over-IP core, which is reached only through its singleton, and
 * publishes each change of its lifecycle state. Start passes the fourteen interface
 * implementations to Init, and Stop calls Exit. A boolean flag makes each of these run only when
 * the core is not already in the requested condition. Every state change goes through
 * setVCCBState, which logs it, stores it and sends a broadcast Intent that carries the state id,
 * so other components can follow the lifecycle without holding this object.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.CJavaVoipCommonCodebaseItf;
import JavaVoipCommonCodebaseItf.CallControl.ICallControl;
import JavaVoipCommonCodebaseItf.Charge.ICharge;
import JavaVoipCommonCodebaseItf.Chat.IChat;
import JavaVoipCommonCodebaseItf.Chat.IStorage;
import JavaVoipCommonCodebaseItf.ConfigurationStorage.IConfigurationStorage;
import JavaVoipCommonCodebaseItf.Connections.IConnections;
import JavaVoipCommonCodebaseItf.LocalAccess.ILocalAccess;
import JavaVoipCommonCodebaseItf.Media.IMedia;
import JavaVoipCommonCodebaseItf.P2P.IP2P;
import JavaVoipCommonCodebaseItf.Phone2PhoneControl.IPhone2PhoneControl;
import JavaVoipCommonCodebaseItf.Sms.ISms;
import JavaVoipCommonCodebaseItf.Test.ITest;
import JavaVoipCommonCodebaseItf.UserAccount.IUserAccount;
import JavaVoipCommonCodebaseItf.UserAlert.IUserAlert;

import android.content.Context;
import android.content.Intent;

public class AppVCCBControl implements VCCBControl
{
    //===========================================================================
    // Members
    //===========================================================================
    private Context          mContext         = null;
    /**
     * Guards Start and Stop so that Init and Exit run only on a real transition; a second Start
     * before Stop returns false and leaves the state unchanged.
     */
    private boolean          mJVCCBItfStarted = false;
    /**
     * Only setVCCBState writes this field, and it moves through Starting then Started, or Stopping
     * then Stopped.
     */
    private EVCCBState       mVCCBState       = EVCCBState.Unstarted;

    //===========================================================================
    // Methods
    //===========================================================================
    public AppVCCBControl(Context context)
    {
        mContext = context;
        // The returned instance is discarded; the call only reaches the singleton here, before
        // Start or Stop use it.
        CJavaVoipCommonCodebaseItf.getInstance();
    }

    //-----------------------------------------------------------
    // Start the voip common codebase
    //-----------------------------------------------------------
    public boolean Start(ICallControl itfCallControl, IConnections itfConnections, IUserAlert itfUserAlert,
                              IConfigurationStorage itfConfigurationStorage, IMedia itfMedia, IUserAccount itfUserAccount, IP2P itfP2P,
                              IChat itfChat, IStorage itfStorage, ICharge itfCharge, IPhone2PhoneControl itfPhone2PhoneControl, ISms itfSms,
                              ILocalAccess itfLocalAccess, ITest itfTest)
    {
        boolean bStarted = false;

        if (!mJVCCBItfStarted)
        {
            // Starting is broadcast before Init runs, and Started only after Init returns, so
            // listeners see the in-between state.
            setVCCBState(EVCCBState.Starting);

            //Start the common codebase
            CJavaVoipCommonCodebaseItf.getInstance().Init(itfCallControl, itfConnections, itfUserAlert, itfConfigurationStorage, itfMedia, itfUserAccount, itfP2P,
                                                                         itfChat, itfStorage, itfCharge, itfPhone2PhoneControl, itfSms, itfLocalAccess, itfTest);
            setVCCBState(EVCCBState.Started);
            // The flag is set after Init returns, so if Init throws, the flag stays false and the
            // state stays Starting.
            mJVCCBItfStarted = true;

            //Succeeded!
            bStarted = true;
        }
        // True only for the call that actually ran Init, that is, the first call after
        // construction or after a Stop.
        return bStarted;
    }

    //-------------------------------------------
    // Stop the voip common codebase
    //-------------------------------------------
    public boolean Stop()
    {
        boolean bStopped = false;

        if (mJVCCBItfStarted)
        {
            setVCCBState(EVCCBState.Stopping);

            //Stop the common codebase
            CJavaVoipCommonCodebaseItf.getInstance().Exit();
            setVCCBState(EVCCBState.Stopped);
            // Clearing the flag after Exit lets a later Start run Init again.
            mJVCCBItfStarted = false;

            //Succeeded!
            bStopped = true;
        }
        return bStopped;
    }

    //---------------------------------------------------
    // Read the voip common codebase state
    //---------------------------------------------------
    synchronized public EVCCBState GetVCCBState()
    {
        // Synchronized on the same lock as setVCCBState, so a reader gets the last state that was
        // written.
        return mVCCBState;
    }

    //--------------------------------------------------
    // Set the voip common codebase state
    //--------------------------------------------------
    synchronized private void setVCCBState(EVCCBState eState)
    {
        // Each change is logged first, then stored, then broadcast, all under the lock.
        EventDbs.instance.Add(EventDbs.EventType.Application, "Voip base is " + eState.toString());

        mVCCBState = eState;
        Intent iStateChanged = new Intent(BROADCASTID_VCCB_STATE);
        // The extra holds the numeric id from getId, not the enum name, so receivers must map the
        // integer back to a state.
        iStateChanged.putExtra(VALUE_CURRENT_VCCB_STATE, eState.getId());
        Debug.Trace(this, "SENDING VALUE_CURRENT_VCCB_STATE{%s}", eState.toString());
        mContext.sendBroadcast(iStateChanged);
    }
}
