// Stand-in for the common codebase's callback interface IP2P: the maker's VoIP engine can't be had.
// No project file calls a method on it, so it declares none.
package JavaVoipCommonCodebaseItf.P2P;

public interface IP2P
{
}
