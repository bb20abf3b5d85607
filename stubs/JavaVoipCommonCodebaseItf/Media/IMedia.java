// Stand-in for the common codebase's callback interface IMedia: the maker's VoIP engine can't be had.
// No project file calls a method on it, so it declares none.
package JavaVoipCommonCodebaseItf.Media;

public interface IMedia
{
}
