// Stand-in for the common codebase's UserAccount class: the maker's VoIP engine can't be had.
// It holds only the types that the project's files name.
package JavaVoipCommonCodebaseItf.UserAccount;

public class UserAccount
{
    public static class PhoneInfo
    {
    }

    public enum EIssueType
    {
    }

    public static class PhoneNumberInfo
    {
    }
}
