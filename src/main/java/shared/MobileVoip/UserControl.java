/*
 * Declares the contract the app's screens use to drive account sign-in, phone verification, credit
 * purchase, feedback, SIP login, permissions and alerts, on top of IUserAccount and IUserAlert.
 * Most features pair a starting call with a getter for a state object (StartBuyCredit with
 * GetBuyCredit, SubmitFeedback with GetFeedback, VerifyPhoneNr with GetPhoneVerification) that
 * callers poll for progress. The string constants give implementations fixed identifiers, prefixed
 * BROADCASTID_ and VALUE_. The nested enums convert to and from int ids, but their parse methods
 * differ on unknown ids: some throw, one returns null.
 */
package shared.MobileVoip;

import JavaVoipCommonCodebaseItf.ConfigurationStorage.IConfigurationStorage;
import JavaVoipCommonCodebaseItf.UserAccount.IUserAccount;
import JavaVoipCommonCodebaseItf.UserAccount.UserAccount;
import JavaVoipCommonCodebaseItf.UserAlert.IUserAlert;

import android.content.DialogInterface;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public interface UserControl extends IUserAccount, IUserAlert
{
    /**
     * Interface fields are implicitly public static final, so each identifier here is a
     * compile-time constant shared by every implementation.
     */
    public final static String  BROADCASTID_BUY_CREDIT_UPDATE			    = "com.llamadas123.BroadCastId.BUY_CREDIT_UPDATE";
    public final static String  BROADCASTID_SUBMIT_FEEDBACK_UPDATE		    = "com.llamadas123.BroadCastId.SUBMIT_FEEDBACK_UPDATE";
    public final static String  BROADCASTID_PROVIDER_LIST_STATE			    = "com.llamadas123.BroadCastId.PROVIDER_LIST_STATE";
    public final static String  BROADCASTID_SIP_PROVIDERS_UPDATE			= "com.llamadas123.BroadCastId.SIP_PROVIDERS_UPDATE";
    public final static String  BROADCASTID_CREATION_STATE			        = "com.llamadas123.BroadCastId.CREATION";
    public final static String  BROADCASTID_PHONE_VERIFICATION_UPDATE		= "com.llamadas123.BroadCastId.PHONE_VERIFICATION_UPDATE";
    public final static String  BROADCASTID_PHONE_VERIFICATION_ERROR		= "com.llamadas123.BroadCastId.PHONE_VERIFICATION_ERROR";
    public final static String  BROADCASTID_PHONE_VERIFICATION_CODE		    = "com.llamadas123.BroadCastId.PHONE_VERIFICATION_CODE";
    public final static String  BROADCASTID_PHONE_VERIFICATION_CODE_RESULT	= "com.llamadas123.BroadCastId.PHONE_VERIFICATION_CODE_RESULT";

    /**
     * The VALUE_ keys below are separate strings from the BROADCASTID_ ids above, so an
     * implementation and its readers must agree on the exact pair to use.
     */
    public final static String  VALUE_NEW_VALIDATE_CODE_REQUEST_RESULT      = "com.llamadas123.Value.VALUE_NEW_VALIDATE_CODE_REQUEST_RESULT";
    public final static String  VALUE_PROVIDER_LIST_STATE			        = "com.llamadas123.Value.PROVIDER_LIST_STATE";
    public final static String  VALUE_CREATION_FROM_STATE			        = "com.llamadas123.Value.CREATION_FROM_STATE";
    public final static String  VALUE_CREATION_TO_STATE			            = "com.llamadas123.Value.CREATION_TO_STATE";
    public final static String  VALUE_PHONE_VERIFICATION_RESULT		        = "com.llamadas123.Value.PHONE_VERIFICATION_RESULT";
    public final static String  VALUE_PHONE_VERIFICATION_PHONETYPE		    = "com.llamadas123.Value.PHONE_VERIFICATION_PHONETYPE";
    public final static String  VALUE_PHONE_VERIFICATION_PHONENR		    = "com.llamadas123.Value.PHONE_VERIFICATION_PHONENR";
    public final static String  VALUE_PHONE_VERIFICATION_ERROR		        = "com.llamadas123.Value.PHONE_VERIFICATION_ERROR";
    public final static String  VALUE_PHONE_VERIFICATION_TYPE		        = "com.llamadas123.Value.PHONE_VERIFICATION_TYPE";
    public final static String  VALUE_VALIDATION_TYPE                       = "com.llamadas123.Value.VALIDATION_TYPE";
    public final static String  VALUE_PHONE_VERIFICATION_ERROR_DESCRIPTION  = "com.llamadas123.Value.PHONE_VERIFICATION_ERROR_DESCRIPTION";

    /**
     * The returned PhoneVerification reports its progress through GetState as a
     * PhoneVerificationState, declared further down.
     */
    public  PhoneVerification       GetPhoneVerification();
    public  void                   VerifyPhoneNr(UserAccount.PhoneInfo phoneInfo);
    public  void                   VerifyPhoneNrCode(String code);
    public  void                   CancelVerification();
    public  int                    SetPhoneNumbers(UserAccount.PhoneInfo[] phoneNumbers);
    public void                    ValidationCancelled();

    public void                   SignOut();

    // Enums
    public enum EProviderListState
    {
        /**
         * The ids 0 to 2 must match the cases in parse; adding a constant without adding a case
         * makes parse throw for its id.
         */
        Idle(0),
        Receiving(1),
        Received(2) ;

        private final int id;
        EProviderListState(int id) {
            this.id=id;
        }
        public int getId(){ return  id; }

        /**
         * Reverses getId, so parse(x.getId()) returns x for every constant; for example parse(1)
         * gives Receiving, while parse(3) or parse(-1) throws InvalidParameterException.
         */
        public static EProviderListState parse(int id)
        {
            EProviderListState theResponse;
            switch(id) {
                case 0:  theResponse = Idle; break;
                case 1:  theResponse = Receiving; break;
                case 2:  theResponse = Received; break;
                default: throw new InvalidParameterException();
            }

            return theResponse;
        }
    };

    /**
     * Orders providers by sDescription ignoring case, so sorting a list puts "alpha" before
     * "Beta"; toString also returns sDescription, so any code that prints a provider shows its
     * description.
     */
    public class CProvider implements Comparable<CProvider>
    {
        public int      iBrand;
        public int      iProduct;
        public int      iWxxProduct;
        public String   sDescription;

        public int compareTo(CProvider aCompareTo){

            // A null argument makes this provider compare as greater; a null sDescription on
            // either side still throws NullPointerException from compareToIgnoreCase.
            if (aCompareTo == null)
                return 1;

            return sDescription.compareToIgnoreCase(aCompareTo.sDescription);
        }

        public String toString() {
            return sDescription;
        }
    }

    /**
     * The actions checked by IsUserPermittedTo and authorisedAction; the constants carry no ids,
     * so code relying on ordinal() depends on this order.
     */
    public enum EPermission
    {
        LogIn,
        LogOut,
        ManageCallerId,
        BuyCredit,
        ForgotPassword,
        CreateUser,
        SendMessage,
        CallVoip,
        CallBack,
        LocalAccess,
        ViewVOIPContacts,
        SendInvitations
    }

    /**
     * Holds the three message parts explaining why an action was refused.
     */
    public class Denial {
        public String YouCannotDoThatBecauseReason;
        public String PleaseSuggestion;
        public String WeAreTryingToAction;

        /**
         * The parameter order differs from the field order: appAction goes into
         * WeAreTryingToAction, which is declared last.
         */
        public Denial(String appAction, String reason, String suggestion) {
            YouCannotDoThatBecauseReason = reason;
            PleaseSuggestion = suggestion;
            WeAreTryingToAction = appAction;
        }
        /**
         * Leaves all three message fields null.
         */
        public Denial() {}
    }

    public interface InAppProduct
    {
        /**
         * The amount is an integer count of hundredths, so 499 stands for 4.99 in the product's
         * currency.
         */
        public int GetAmountInCents();
        public String GetId();
    }

    public ArrayList<String> GetCallBackPhoneNumbers(String destinationNumber);
    public ArrayList<String> GetLocalAccessPhoneNumbers();
    public void StartBuyCredit();
    public BuyCreditRequest GetBuyCredit();
    public String GetCurrencySymbol();
    public boolean ShowBuyCreditDialog();
    public boolean IsUserPermittedTo(EPermission action);
    /**
     * Takes an extra Denial alongside the action, unlike the one-argument overload above.
     */
    public boolean IsUserPermittedTo(EPermission action, Denial denialIfNotPossible);
    public boolean authorisedAction(EPermission action, java.lang.Runnable execute);

    /**
     * State object returned by GetBuyCredit; callers read GetState and the Is/Should queries, and
     * SetUserNotified with WasUserNotified lets them record that an outcome has been shown so it
     * is not shown twice.
     */
    public static interface BuyCreditRequest
    {
        public enum State
        {
            Idle,
            ResolvingBillingSupported,
            RequestingProductsList,
            SelectProduct,
            InAppBillingNotPossible,
            CheckingProductAllowed,
            RequestingPurchase,
            PurchaseOk,
            PurchaseFailed,
            Error,
            Cancelled
        }

        public boolean IsBusy();
        public boolean IsFinished();
        public boolean IsCancelled();
        public boolean ShouldOpenWebsite();
        public boolean ShouldSelectInAppProduct();
        public InAppProduct[] AllowedProducts();
        /**
         * Takes an int rather than an InAppProduct from AllowedProducts.
         */
        public void SelectProduct(int number);
        public void Cancel();
        public void SetUserNotified();
        public boolean WasUserNotified();
        public State GetState();
        public String  GetReason();
        public boolean CanBuyInApp();
    }

    /**
     * Returns the ECreationState declared below.
     */
    public ECreationState GetCreationState();

    void OpenWebsite();

    /**
     * State object returned by GetFeedback; it has the same notified-flag pair as BuyCreditRequest
     * and a shorter State set.
     */
    public static interface SubmitFeedbackRequest
    {
        public enum State
        {
            Idle,
            WaitResponse,
            Submitted,
            Error
        }
        public void Cancel();
        public void SetUserNotified();
        public boolean WasUserNotified();
        public State GetState();
    }

    /**
     * Ids run 0 to 5 with no gaps, matching the switch in parse.
     */
    public enum  ECreationState
    {
        Idle(0),
        Creating(1),
        Asking_Validate_Code(2),
        Wait_Request_New_Validate_Code_Result (3),
        Validating(4),
        Created(5);

        private final int id;
        ECreationState(int id) { this.id= id; }
        public int getId() { return id; }

        /**
         * For example parse(5) gives Created and parse(6) throws InvalidParameterException, so
         * stored ids must come from getId.
         */
        public static ECreationState parse(int id)
        {
            ECreationState theResponse;
            switch(id) {
                case 0: theResponse = Idle; break;
                case 1: theResponse = Creating; break;
                case 2: theResponse = Asking_Validate_Code; break;
                case 3: theResponse = Wait_Request_New_Validate_Code_Result; break;
                case 4: theResponse = Validating; break;
                case 5: theResponse = Created; break;
                default: throw new InvalidParameterException();
            }

            return theResponse;
        }
    }

    /**
     * Unlike the parameter order (type, nr, verified), the fields are declared Number, Type,
     * Verified; the constructor assigns nr to Number and type to Type.
     */
    public static class PhoneNumber
    {
        public PhoneNumber(String type, String nr, boolean verified) {
            Number = nr;
            Type = type;
            Verified = verified;
        }
        public String  Number;
        public String  Type;
        public boolean Verified;
    }

    /**
     * Returns the UserInterfaceState object; the getUIState inside that interface returns the
     * UIState enum instead.
     */
    public UserInterfaceState getUIState();
    public IConfigurationStorage.ApplicationType GetApplicationType();
    public int               StartSignIn(String aPhoneNumber);
    public int               RequestNewVerificationCode();
    public int               CheckVerificationCode(String clientCode);
    public void              SubmitFeedback(String message, UserAccount.EIssueType issueType, String contact);
    public SubmitFeedbackRequest  GetFeedback();
    public String            GetUserBalanceInformation();

    /**
     * Bundles the SIP login settings with the current screen mode and helper queries for drawing.
     */
    public static interface UserInterfaceState
    {
        public enum UIState
        {
            LoginScreen,
            FullApp,
            /**
             * The trailing comma after the last constant is legal Java and adds no constant.
             */
            NotifyingInFullApp,
        }

        String getUsername();
        String getPassword();
        String getSipServer();
        String getProxy();
        String getProvider();
        int getPort();

        UIState getUIState();

        // Helper functions
        String getNotificationBar();
        String getBlockingNotification();
        boolean allowedToRedraw();
        boolean isLoginButtonEnabled();
    }

    public String[] GetSIPProviders();
    public void SIPUserLogin(String username, String password, String sipServer, String proxy, String provider, int port);
    public void SipUserLogoff ();
    public void RequestExit();

    public int          SetCallerId(String callerIdPhoneNr, boolean isdefaultCallerId);
    public boolean      SendInvitationEMail(String emailAddr);
    public boolean      SendInvitationSMS(String sms);
    /**
     * The buttons are Alert.Button objects, each pairing a title with a
     * DialogInterface.OnClickListener.
     */
    public void         ShowAlertDialog(String title, String description, Alert.Button positiveButton, Alert.Button negativeBut);
    public void         PopupToast(String msg, int duration);

    public String      GetCallerId();

    public UserAccount.PhoneNumberInfo GetPhoneNumberInfo();

    /**
     * Declared without final, but as interface fields these and all later String constants are
     * still implicitly final.
     */
    public static String BROADCASTID_ALERTDIALOG                    = "finarea.MobileApplication.Value.ALERTDIALOG";
    public static String VALUE_ALERTDIALOG_ID                       = "finarea.MobileApplication.Value.ALERTDIALOG_ID";


    public static String BROADCASTID_POPUP_TOAST                    = "finarea.MobileApplication.Value.POPUP_TOAST";
    public static String VALUE_POPUP_TOAST_TEXT                     = "finarea.MobileApplication.Value.POPUP_TOAST_TEXT";
    public static String VALUE_POPUP_TOAST_DURATION                 = "finarea.MobileApplication.Value.POPUP_TOAST_DURATION";


    /**
     * Ids 0 to 4 mirror the switch in parse.
     */
    public enum PhoneVerificationState
    {
        Unspecified                 (0),
        VerificationRequested       (1),
        PromptingForCode            (2),
        VerifyingCode               (3),
        Finished                    (4) ;

        private final int id;
        PhoneVerificationState(int id) {
            this.id=id;
        }
        public int getId(){ return  id; }

        /**
         * Unlike the other parse methods here, an unknown id returns null instead of throwing, so
         * parse(7) yields null and callers must check for it before calling getId.
         */
        public static PhoneVerificationState parse(int id)
        {
            PhoneVerificationState theResponse;

            switch(id) {
                case 0:  theResponse = PhoneVerificationState.Unspecified; break;
                case 1:  theResponse = PhoneVerificationState.VerificationRequested; break;
                case 2:  theResponse = PhoneVerificationState.PromptingForCode; break;
                case 3:  theResponse = PhoneVerificationState.VerifyingCode; break;
                case 4:  theResponse = PhoneVerificationState.Finished; break;
                default: theResponse = null;
            }

            return theResponse;
        }
    }

    /**
     * GetTotalInvalidCodesProvided counts rejected codes, and GetState reports progress as a
     * PhoneVerificationState.
     */
    public interface PhoneVerification
    {
        public  String  GetProvidedCode();
        public  int     GetTotalInvalidCodesProvided();
        public  int     GetVerificationType();
        public  UserAccount.PhoneInfo GetPhoneInfo();
        PhoneVerificationState GetState();
    };

    /**
     * Holds one dialog's text and up to two buttons.
     */
    public class Alert
    {
        /**
         * Title and Listener have package access, so only code in shared.MobileVoip can read them
         * after construction.
         */
        public static class Button
        {
            String Title;
            DialogInterface.OnClickListener Listener;

            public  Button(String Title, DialogInterface.OnClickListener Listener)
            {
                this.Title = Title;
                this.Listener = Listener;
            }
        }
        /**
         * Assigns the four arguments to the public fields in the same order.
         */
        public Alert(String Title, String Message, Button PositiveButton, Button NegativeButton)
        {
            this.Title = Title;
            this.Message = Message;
            this.PositiveButton = PositiveButton;
            this.NegativeButton = NegativeButton;
        }
        public String   Title;
        public String   Message;
        public Button   PositiveButton;
        public Button   NegativeButton;
    }
    /**
     * Returns the Alert stored for an int id; ShowAlertDialog takes the same title, message and
     * button parts as separate arguments.
     */
    public Alert GetAlert(int id);

    public boolean              GetVerifyingState();
    public IUserAccount.UserState GetCurrentUserState();
    public IUserAccount.RegistrationResult   GetRegistrationState();
    public IUserAccount.UserAccountInfo  GetCurrentAccountInfo();
    public void                 SetCurrentAccountInfo(IUserAccount.UserAccountInfo Info);
    public boolean              UserShouldProvideCredentials();
    /**
     * Takes the account fields as separate strings and ints and returns a boolean result.
     */
    public boolean              SetChangedUserAccount(String sUsername, String sPassword, String sAddress,String sLocation, int ibPartner, String sProductId, int iProduct);

    /**
     * The ids use two different string prefixes, so a receiver must match each full string, not a
     * common prefix.
     */
    public static String BROADCASTID_CURRENT_USER_STATE                     = "com.llamadas123.BroadCastId.CURRENT_USER_STATE";
    public static String BROADCASTID_REGISTRATION_STATE                    	= "finarea.Scydo.BroadCastId.REGISTRATION";
    public static String BROADCASTID_CURRENT_ACCOUNT_INFO                   = "com.llamadas123.BroadCastId.CURRENT_ACCOUNT_INFO";
    public static String BROADCASTID_VERIFICATION_STATE                     = "finarea.Scydo.BroadCastId.VERIFICATION";
    public static String BROADCASTID_USERBALANCE_INFORMATION                = "finarea.Scydo.BroadCastId.USERBALANCE_INFORMATION";
    public static String BROADCASTID_UI_STATE                               = "com.llamadas123.BroadCastId.UI_STATE";

    public static String VALUE_CURRENT_USER_STATE                           = "com.llamadas123.Value.CURRENT_USER_STATE";
    public static String VALUE_CURRENT_ACCOUNT_INFO_USERNAME                = "com.llamadas123.Value.CURRENT_ACCOUNT_INFO_USERNAME";
    public static String VALUE_CURRENT_ACCOUNT_INFO_PASSWORD                = "com.llamadas123.Value.CURRENT_ACCOUNT_INFO_PASSWORD";
    public static String VALUE_VERIFICATION_STATE                           = "finarea.Scydo.Value.VERIFICATION_STATE";
    public static String VALUE_REGISTRATION_STATE                           = "finarea.Scydo.Value.REGISTRATION_STATE";
    public static String VALUE_USERBALANCE_INFORMATION                      = "finarea.Scydo.Value.USERBALANCE_INFORMATION";

    /**
     * Result and error keys kept apart from the state keys above.
     */
    public static String VALUE_VERIFICATION_RESULT                          = "finarea.Scydo.Value.VERIFICATION_RESULT";
    public static String VALUE_REGISTRATION_RESULT                          = "finarea.Scydo.Value.REGISTRATION_RESULT";

    public static String VALUE_REGISTRATION_ERROR                           = "finarea.Scydo.Value.REGISTRATION_ERROR";

}
