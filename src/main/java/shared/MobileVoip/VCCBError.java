package shared.MobileVoip;

/**
 * Named by CommunicationControl; the library calls nothing on it.
 */
public class VCCBError
{
}
