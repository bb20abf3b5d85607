/*
 * Declares the application's call, peer-to-peer, charge, phone-to-phone, SMS and local-access
 * control as one interface built on the common codebase callback interfaces. The nested enums give
 * each call state, peer-to-peer state and call type a fixed integer id, so they can travel as
 * integers in Intent extras. Their parse methods turn an id back into a constant. The string
 * constants are Intent action names and extra keys for those broadcasts. The nested classes are
 * plain data holders for contacts, SMS length figures and a pending SMS request, and the declared
 * methods use them as arguments or results.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.CallControl.ICallControl;
import JavaVoipCommonCodebaseItf.Charge.ICharge;
import JavaVoipCommonCodebaseItf.LocalAccess.ILocalAccess;
import JavaVoipCommonCodebaseItf.P2P.IP2P;
import JavaVoipCommonCodebaseItf.Phone2PhoneControl.IPhone2PhoneControl;
import JavaVoipCommonCodebaseItf.Sms.ISms;

import android.content.Context;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;

public interface CommunicationControl extends ICallControl,IP2P,ICharge,IPhone2PhoneControl,ISms,ILocalAccess
{
    //===========================================================================
    // Inner class(es)
    //===========================================================================
    enum ECallState
    {
        /**
         * Ids run 0 to 4 in declaration order; for example, getId on Connected gives 3, and
         * parse(3) returns Connected again.
         */
        Idle(0),
        Dialing(1),
        Ringing(2),
        Connected(3),
        Ended(4);

        private final int id;
        private ECallState(int id) {this.id = id;}
        public int getId() {return id;}
        /**
         * An explicit switch ties each id to a constant independently of ordinal position, so a
         * new constant needs its own case here. Any id outside 0 to 4, such as 5 or -1, throws
         * InvalidParameterException.
         */
        public static ECallState parse(int type) throws InvalidParameterException
        {
            ECallState result;
            switch (type)
            {
                case 0: result = Idle; break;
                case 1: result = Dialing; break;
                case 2: result = Ringing; break;
                case 3: result = Connected; break;
                case 4: result = Ended; break;
                default: throw new InvalidParameterException();
            }
            return result;
        }
    }

    enum EP2PState
    {
        /**
         * Ids run 0 to 5 in declaration order; for example, wakingupdevice is 4, and parse(4)
         * returns wakingupdevice.
         */
        idle(0),
        incomming(1),
        connected(2),
        dialing(3),
        wakingupdevice(4),
        ringing(5);

        private final int id;
        private EP2PState(int id) {this.id = id;}
        public int getId() {return id;}
        /**
         * Ids outside 0 to 5 throw InvalidParameterException, so a receiver should only parse an
         * id that came from getId.
         */
        public static EP2PState parse(int type) throws InvalidParameterException
        {
            EP2PState result;
            switch (type)
            {
                case 0: result = idle; break;
                case 1: result = incomming; break;
                case 2: result = connected; break;
                case 3: result = dialing; break;
                case 4: result = wakingupdevice; break;
                case 5: result = ringing; break;
                default: throw new InvalidParameterException();
            }
            return result;
        }
    }

    enum ECallType
    {
        /**
         * None has id 3, not 0, so an id of 0 means P2PIncoming, not the absence of a call type.
         */
        P2PIncoming(0),
        P2POutgoing(1),
        VoIPOut(2),
        None(3);

        private final int id;
        private ECallType(int id) {this.id = id;}
        public int getId() {return id;}
        public static ECallType parse(int type) throws InvalidParameterException
        {
            ECallType result;
            switch (type)
            {
                case 0: result = P2PIncoming; break;
                case 1: result = P2POutgoing; break;
                case 2: result = VoIPOut; break;
                case 3: result = None; break;
                // Any id outside 0 to 3 throws.
                default: throw new InvalidParameterException();
            }
            return result;
        }
    }

    /**
     * Pairs a display name with a number; SendSms takes a list of these as its recipients.
     */
    class ContactNumber
    {
        public String Name;
        public String PhoneNumber;

        /**
         * Stores both arguments as given, with no checks, so either field can be null.
         */
        public ContactNumber(String name, String pn)
        {
            Name = name;
            PhoneNumber = pn;
        }
    }

    /**
     * SmsInfo(...) takes one of these together with the message text and type. Its counters are
     * plain ints with no constructor, so they start at 0 until something sets them.
     */
    class SmsInfo
    {
        public int CurrentCharacterCount;
        public int CurrentPartCount;
        public int MaxCharacterCount;
        public int VirtualCharacterCountForCurrentPartCount;
    }

    /**
     * RequestSMS takes one of these and GetRequestedSMS returns one. All three fields are public
     * and start as null.
     */
    class RequestedSMS
    {
        public String phoneNumber;
        public String fullName;
        public String message;
    }

    //===========================================================================
    // Constants
    //===========================================================================
    String BROADCASTID_P2P_STATE                = "com.llamadas123.BroadCastId.P2P";
    /**
     * BROADCASTID_ and BROADCAST_ constants serve as Intent action names, and VALUE_ constants
     * serve as keys for the extras those Intents carry.
     */
    String BROADCASTID_CURRENT_CALLSTATE        = "com.llamadas123.BroadCastId.CURRENT_CALLSTATE";
    String BROADCASTID_SELECTED_PHONENUMBER     = "com.llamadas123.BroadCastId.SELECTED_PHONENUMBER";
    String BROADCASTID_PHONE_BUSY               = "com.llamadas123.Value.PHONE_BUSY";
    String BROADCASTID_CHARGE                   = "finerae.MobileVoip.BroadcastId.CHARGE";
    String BROADCAST_START_CALL_REQUESTED       = "com.llamadas123.BroadcastId.CALL_REQUESTED";
    String BROADCAST_SMS_REQUESTED              = "com.llamadas123.BroadcastId.SMS_REQUESTED";
    String BROADCAST_PHONE2PHONE_UPDATE         = "com.llamadas123.Phone2Phone.UPDATE";
    String BROADCAST_PHONE2PHONE_END            = "com.llamadas123.Phone2Phone.END";
    String VALUE_CHARGE                         = "com.llamadas123.Value.CHARGE";
    String VALUE_P2P_EVENT_SESSION_TYPE         = "com.llamadas123.Value.P2P_SESSION_TYPE";
    String VALUE_P2P_EVENT_BNR                  = "com.llamadas123.Value.P2P_EVENT_BNR";
    /**
     * The P2P event keys, together with the from-state and to-state keys, describe one
     * peer-to-peer event in a single broadcast; the state values would be EP2PState ids.
     */
    String VALUE_P2P_EVENT_TYPE                 = "com.llamadas123.Value.P2P_EVENT_TYPE";
    String VALUE_P2P_EVENT_INFO                 = "com.llamadas123.Value.P2P_EVENT_INFO";
    String VALUE_P2P_EVENT_OTHER_PARTY_NAME     = "com.llamadas123.Value.P2P_OTHER_PARTY_NAME";
    String VALUE_P2P_EVENT_OTHER_PARTY_NR       = "com.llamadas123.Value.P2P_OTHER_PARTY_NR";
    String VALUE_P2P_FROM_STATE                 = "com.llamadas123.Value.P2P_FROM_STATE";
    String VALUE_P2P_TO_STATE                   = "com.llamadas123.Value.P2P_TO_STATE";
    /**
     * Holds an ECallState id, and the call-type key below holds an ECallType id, each as produced
     * by getId.
     */
    String VALUE_CURRENT_CALLSTATE              = "com.llamadas123.Value.CURRENT_CALLSTATE";
    String VALUE_CURRENT_CALLTYPE               = "com.llamadas123.Value.CURRENT_CALLTYPE";
    String VALUE_SELECTED_PHONENUMBER           = "com.llamadas123.Value.SELECTED_PHONENUMBER";
    String VALUE_CURRENT_PHONENUMBER            = "com.llamadas123.Value.CURRENT_PHONENUMBER";
    String VALUE_PHONE_BUSY                     = "com.llamadas123.Value.PHONE_BUSY";
    String VALUE_SETUP_CHARGE                   = "com.llamadas123.Value.SETUP_CHARGE";
    /**
     * The phone-to-phone keys come as an A set and a B set with the same suffixes (state, number,
     * tariff, setup, interval, connected seconds, charge valid), one set for each party.
     */
    String VALUE_PHONE2PHONE_ASTATE             = "com.llamadas123.Phone2Phone.ASTATE";
    String VALUE_PHONE2PHONE_ANR                = "com.llamadas123.Phone2Phone.ANR";
    String VALUE_PHONE2PHONE_ATARIF             = "com.llamadas123.Phone2Phone.ATARIF";
    String VALUE_PHONE2PHONE_ASETUP             = "com.llamadas123.Phone2Phone.ASETUP";
    String VALUE_PHONE2PHONE_AINTERVAL          = "com.llamadas123.Phone2Phone.AINTERVAL";
    String VALUE_PHONE2PHONE_ACONNECTEDSECS     = "com.llamadas123.Phone2Phone.ACONNECTEDSECS";
    String VALUE_PHONE2PHONE_ACHARGEVALID       = "com.llamadas123.Phone2Phone.ACHARGEVALID";
    String VALUE_PHONE2PHONE_BSTATE             = "com.llamadas123.Phone2Phone.BSTATE";
    String VALUE_PHONE2PHONE_BNR                = "com.llamadas123.Phone2Phone.BNR";
    String VALUE_PHONE2PHONE_BTARIF             = "com.llamadas123.Phone2Phone.BTARIF";
    String VALUE_PHONE2PHONE_BSETUP             = "com.llamadas123.Phone2Phone.BSETUP";
    String VALUE_PHONE2PHONE_BINTERVAL          = "com.llamadas123.Phone2Phone.BINTERVAL";
    String VALUE_PHONE2PHONE_BCONNECTEDSECS     = "com.llamadas123.Phone2Phone.BCONNECTEDSECS";
    String VALUE_PHONE2PHONE_BCHARGEVALID       = "com.llamadas123.Phone2Phone.BCHARGEVALID";
    String VALUE_SMS_BNR                        = "com.llamadas123.Sms.BNR";
    String VALUE_SMS_FULLNAME                   = "com.llamadas123.Sms.FULLNAME";
    /**
     * The end cause and end location keys describe how a phone-to-phone call ended.
     */
    String VALUE_PHONE2PHONE_ENDCAUSE           = "com.llamadas123.Phone2Phone.ENDCAUSE";
    String VALUE_PHONE2PHONE_ENDLOCATION        = "com.llamadas123.Phone2Phone.ENDLOCATION";
    String VALUE_CURRENT_END_CAUSE              = "com.llamadas123.Value.CURRENT_END_CAUSE";
    /**
     * End cause 7 is named as no credit, and -1 marks that no end cause is set; receivers can use
     * -1 as a default when they read the end cause value.
     */
    int END_CAUSE_NO_CREDIT                     = 7;
    int VALUE_NO_END_CAUSE                      = -1;

    //===========================================================================
    // Methods
    //===========================================================================

    //--------------------------------------
    // Send a DTMF code
    //--------------------------------------
    void SendDTMF(String sDTFMCode);

    // ====================================================
    // ICall interface
    // ====================================================
    int StartCallSession(String sParticipantURI, String sSubject);
    /**
     * The session methods take a session id string and return an int status; AbortAllCalls takes
     * no id and returns nothing.
     */
    void AbortAllCalls();
    int AcceptSession(String sSessionId);
    int RejectSession(String sSessionId);
    int EndSession(String sSessionId);

    //--------------------------------------
    // Start a call to a phone number
    //--------------------------------------
    void StartAnyTypeCall(String sPhoneNumber);
    /**
     * Unlike StartAnyTypeCall, this overload also takes the calling activity.
     */
    void StartCall(String sPhoneNumber, MobileApplicationActivity mobileApplicationActivity);

    //-------------------
    // Stop a call
    //-------------------
    void StopCall();

    //-----------------------------------------------------
    // Should another call be blocked?
    //-----------------------------------------------------
    boolean ShouldCallBeBlocked();

    //-----------------------------------------------------
    // Enable / Disable the call block
    //-----------------------------------------------------
    void SetCallBlock(boolean bEnable);

    //-----------------------------------------
    // Reset the call states to their idle state
    //-----------------------------------------
    void ResetCallStates();

    //------------------------------------------
    // Is there a call in progress?
    //------------------------------------------
    boolean IsACallInProgress();

    // ---------------------------------
    // Phone2Phone calls
    // ---------------------------------
    void StartPhone2PhoneCall(Context context, String incommingNumber);
    /**
     * Two StartPhone2PhoneCall overloads exist. One takes a Context and the incoming number; the
     * other takes the own number and a name.
     */
    void EndPhone2PhoneCall();
    void StartPhone2PhoneCall(String ownNumber, String myName);

    //--------------------------------------------------------------------------
    // Start a local access call
    //--------------------------------------------------------------------------
    void StartLocalAccessCall(Context context, String phoneNumber);
    /**
     * This overload has no Context parameter, unlike the one above.
     */
    void StartLocalAccessCall(String phoneNumber);

    // ====================================================
    // P2P interface
    // ====================================================
    String GetIncommingPhoneNumber();
    /**
     * Returns an EP2PState, the same type whose ids the P2P state broadcasts can carry.
     */
    EP2PState GetP2PState();
    String GetIncommingName();

    // ====================================================
    // IPhone2PhoneControl interface
    // ====================================================
    CallInformation GetPhone2PhoneInformation();

    //---------------------------------------------
    // Is the phone busy?
    //---------------------------------------------
    boolean GetPhoneBusy();

    //---------------------------------------
    // Get the current call state and type
    //---------------------------------------
    ECallState GetCallState();
    /**
     * Returns an ECallType; None marks that no call type is set.
     */
    ECallType GetCurrentCallType();

    //------------------------------------------
    // With what number are we logged in?
    //------------------------------------------
    String GetOwnNumber();
    /**
     * Pairs with GetOwnNumber.
     */
    void SetOwnNumber(String sNumber);

    //------------------------------------------
    // Set the phone number text for a call
    //------------------------------------------
    void SetSelectedPhoneNumber(String sNumber);
    /**
     * Pairs with SetSelectedPhoneNumber; the selected-number broadcast and value key above share
     * this name.
     */
    String GetSelectedPhoneNumber();

    //--------------------------------------------
    // Set the new call country
    //--------------------------------------------
    void SetNewCallAndSimCountry();

    //--------------------------------------
    // Check whether a call was requested
    //--------------------------------------
    boolean CheckRequestCall();

    //---------------------------------------------------------------
    // Get the phone number of the requested call
    //---------------------------------------------------------------
    String GetRequestCallPhoneNumber();

    //--------------------------------------------------------------
    // Get the start time of the call
    //--------------------------------------------------------------
    Date GetCallStartTime();

    //--------------------------------------------
    // Get the name of the country of the SIM card
    //--------------------------------------------
    String GetSIMCountryName();

    //--------------------------------------------
    // Get the iso name of the country of the call
    //--------------------------------------------
    String GetCallIsoCountryName();

    // ====================================================
    // ISms interface
    // ====================================================
    void SmsInfo(String sMessageText, int messageType, SmsInfo smsInfo);
    /**
     * Returns a VCCBError rather than a boolean, so callers should check the returned value for
     * the outcome of the send.
     */
    VCCBError SendSms(ArrayList<ContactNumber> contactNumbers, String messageText);

    //----------------------------------------------------------------
    // Start an sms
    //----------------------------------------------------------------
    void StartSMS(String phoneNumber, String fullName, String smsText, MobileApplicationActivity contextActivity);

    //----------------------------------------------------------------
    // Check if we should send an sms
    //----------------------------------------------------------------
    boolean CheckSMSRequested();

    //----------------------------------------------------------------
    // Set the requested SMS
    //----------------------------------------------------------------
    void RequestSMS(RequestedSMS requestedSMS);

    //----------------------------------------------------------------
    // Get the requested SMS
    //----------------------------------------------------------------
    RequestedSMS GetRequestedSMS();

    // ====================================================
    // ILocalAccess interface
    // ====================================================
    String GetDefaultLocalAccessNumber();
    /**
     * Setter for the number returned by GetDefaultLocalAccessNumber.
     */
    void SetDefaultLocalAccessNumber(String number);
    boolean GetLocalAccessWizardCompleted();
    /**
     * Takes no argument, so through this interface the wizard flag can only be marked completed,
     * never cleared.
     */
    void SetLocalAccessWizardCompleted();
}
