// Stand-in for the common codebase's callback interface IUserAccount: the maker's VoIP engine
// can't be had. It holds only the types that the project's files name.
package JavaVoipCommonCodebaseItf.UserAccount;

public interface IUserAccount
{
    public enum UserState
    {
    }

    public enum RegistrationResult
    {
    }

    public class UserAccountInfo
    {
    }
}
