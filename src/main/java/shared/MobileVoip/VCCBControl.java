/*
 * Declares the start and stop contract for a component whose lifecycle is reported as an
 * EVCCBState. Start receives fourteen interface implementations at once, Stop takes none, and both
 * return a boolean. GetVCCBState reports the current stage, and two constants name a broadcast id
 * and a value key.
 */
package shared.MobileVoip;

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

import java.security.InvalidParameterException;

public interface VCCBControl
{
    /**
     * Interface fields are implicitly static final, so these identifiers are shared constants.
     */
    public static final   String  BROADCASTID_VCCB_STATE            = "com.llamadas123.Value.VCCB_STATE";
    public static final   String  VALUE_CURRENT_VCCB_STATE  		= "com.llamadas123.Value.CURRENT_STATE";

    /**
     * The ids 0 to 4 follow the order from Unstarted to Stopped, and parse must list a case for
     * each one.
     */
    public enum EVCCBState
    {
        Unstarted(0),
        Starting(1),
        Started(2),
        Stopping(3),
        Stopped(4);

        private final int id;

        EVCCBState(int id) {
            this.id=id;
        }

        public int getId(){ return  id; }

        /**
         * Reverses getId; for example parse(4) gives Stopped, while parse(5) or parse(-1) throws
         * InvalidParameterException.
         */
        public static EVCCBState parse(int id)
        {
            EVCCBState theResponse;
            switch(id) {
                case 0:  theResponse = Unstarted; break;
                case 1:  theResponse = Starting; break;
                case 2:  theResponse = Started; break;
                case 3:  theResponse = Stopping; break;
                case 4:  theResponse = Stopped; break;
                default: throw new InvalidParameterException();
            }

            return theResponse;
        }
    };

    public EVCCBState GetVCCBState();

    /**
     * All fourteen parameters have distinct interface types, so passing two of them in the wrong
     * order fails to compile instead of wiring the wrong service.
     */
    public boolean Start(
            ICallControl    iCallControl_,
            IConnections    iConnections_,
            IUserAlert      iUserAlert_,
            IConfigurationStorage   iConfigurationStorage_,
            IMedia          iMedia_,
            IUserAccount    iUserAccount_,
            IP2P            iP2p_,
            IChat           iChat_,
            IStorage        iStorage_,
            ICharge         iCharge_,
            IPhone2PhoneControl iPhone2PhoneControl_,
            ISms            iSms_,
            ILocalAccess    iLocalAccess_,
            ITest           iTest_) ;

    /**
     * Takes no arguments; the boolean result mirrors Start.
     */
    public boolean Stop();
}
