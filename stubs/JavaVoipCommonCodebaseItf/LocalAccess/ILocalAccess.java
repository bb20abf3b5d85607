// Stand-in for the common codebase's callback interface ILocalAccess: the maker's VoIP engine can't be had.
// No project file calls a method on it, so it declares none.
package JavaVoipCommonCodebaseItf.LocalAccess;

public interface ILocalAccess
{
}
