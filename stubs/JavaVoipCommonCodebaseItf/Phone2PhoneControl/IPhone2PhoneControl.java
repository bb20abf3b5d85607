// Stand-in for the common codebase's callback interface IPhone2PhoneControl: the maker's VoIP engine can't be had.
// No project file calls a method on it, so it declares none.
package JavaVoipCommonCodebaseItf.Phone2PhoneControl;

public interface IPhone2PhoneControl
{
}
