/*
 * Checks that each enum's parse turns every id back into its own constant and rejects unknown ids,
 * and that CProvider sorts by description regardless of case. It needs no Android runtime.
 */
package shared.MobileVoip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import shared.MobileVoip.CommunicationControl.ECallState;
import shared.MobileVoip.CommunicationControl.ECallType;
import shared.MobileVoip.CommunicationControl.EP2PState;
import shared.MobileVoip.UserControl.CProvider;
import shared.MobileVoip.UserControl.ECreationState;
import shared.MobileVoip.UserControl.EProviderListState;
import shared.MobileVoip.UserControl.PhoneVerificationState;
import shared.MobileVoip.VCCBControl.EVCCBState;

public class ValueTypesTest
{
    @Test
    public void parseTurnsEachIdBackAndRejectsUnknownIds()
    {
        // assertSame demands the identical constant, so every id must map back to exactly the
        // constant that gave it.
        for (EVCCBState e : EVCCBState.values()) assertSame(e, EVCCBState.parse(e.getId()));
        for (ECallState e : ECallState.values()) assertSame(e, ECallState.parse(e.getId()));
        for (EP2PState e : EP2PState.values()) assertSame(e, EP2PState.parse(e.getId()));
        for (EProviderListState e : EProviderListState.values()) assertSame(e, EProviderListState.parse(e.getId()));
        for (ECreationState e : ECreationState.values()) assertSame(e, ECreationState.parse(e.getId()));
        for (PhoneVerificationState e : PhoneVerificationState.values()) assertSame(e, PhoneVerificationState.parse(e.getId()));
        for (ECallType e : ECallType.values()) assertSame(e, ECallType.parse(e.getId()));

        // Each enum has its own id range, so the unknown id differs per enum; all of these throw
        // InvalidParameterException.
        assertThrows(InvalidParameterException.class, () -> EVCCBState.parse(5));
        assertThrows(InvalidParameterException.class, () -> ECallState.parse(5));
        assertThrows(InvalidParameterException.class, () -> EP2PState.parse(6));
        assertThrows(InvalidParameterException.class, () -> EProviderListState.parse(3));
        assertThrows(InvalidParameterException.class, () -> ECreationState.parse(-1));
        assertThrows(InvalidParameterException.class, () -> ECallType.parse(4));
        // PhoneVerificationState is the exception: an unknown id gives null, so callers must check
        // for null rather than catch.
        assertNull(PhoneVerificationState.parse(5));
    }

    private static CProvider provider(String description)
    {
        CProvider provider = new CProvider();
        // Only the description is set, which is all these checks read.
        provider.sDescription = description;
        return provider;
    }

    @Test
    public void providersSortByDescriptionIgnoringCase()
    {
        List<CProvider> providers = new ArrayList<CProvider>(Arrays.asList(provider("beta"), provider("Gamma"), provider("Alpha")));
        Collections.sort(providers);

        // Ignoring case gives Alpha, beta, Gamma; a plain String order would put Gamma before
        // beta, because uppercase letters sort before lowercase ones.
        assertEquals("[Alpha, beta, Gamma]", providers.toString());
        // A provider counts as greater than null rather than throwing.
        assertEquals(1, provider("Alpha").compareTo(null));
    }
}
