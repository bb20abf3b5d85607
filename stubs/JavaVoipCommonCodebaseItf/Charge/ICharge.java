// Stand-in for the common codebase's callback interface ICharge: the maker's VoIP engine can't be had.
// No project file calls a method on it, so it declares none.
package JavaVoipCommonCodebaseItf.Charge;

public interface ICharge
{
}
