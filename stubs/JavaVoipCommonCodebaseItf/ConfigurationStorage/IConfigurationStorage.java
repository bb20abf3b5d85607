// Stand-in for the common codebase's callback interface IConfigurationStorage: the maker's VoIP
// engine can't be had. It holds only the type that the project's files name.
package JavaVoipCommonCodebaseItf.ConfigurationStorage;

public interface IConfigurationStorage
{
    public enum ApplicationType
    {
    }
}
