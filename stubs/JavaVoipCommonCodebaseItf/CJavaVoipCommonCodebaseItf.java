// Stand-in for the common codebase's Java interface: the maker's VoIP engine can't be had, so this
// only keeps the callback interfaces that Init hands it, as the engine would to call back, and lets
// them go on Exit.
package JavaVoipCommonCodebaseItf;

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

public class CJavaVoipCommonCodebaseItf
{
    private static final CJavaVoipCommonCodebaseItf mInstance = new CJavaVoipCommonCodebaseItf();

    private Object[] mCallbacks = null;

    private CJavaVoipCommonCodebaseItf()
    {
    }

    public static CJavaVoipCommonCodebaseItf getInstance()
    {
        return mInstance;
    }

    public synchronized void Init(ICallControl itfCallControl, IConnections itfConnections, IUserAlert itfUserAlert,
                                  IConfigurationStorage itfConfigurationStorage, IMedia itfMedia, IUserAccount itfUserAccount, IP2P itfP2P,
                                  IChat itfChat, IStorage itfStorage, ICharge itfCharge, IPhone2PhoneControl itfPhone2PhoneControl, ISms itfSms,
                                  ILocalAccess itfLocalAccess, ITest itfTest)
    {
        mCallbacks = new Object[] { itfCallControl, itfConnections, itfUserAlert, itfConfigurationStorage, itfMedia, itfUserAccount, itfP2P,
                                    itfChat, itfStorage, itfCharge, itfPhone2PhoneControl, itfSms, itfLocalAccess, itfTest };
    }

    public synchronized void Exit()
    {
        mCallbacks = null;
    }
}
