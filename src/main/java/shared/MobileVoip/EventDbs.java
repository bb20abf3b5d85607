/*
 * Collects events in one shared instance. Add builds an Event, which stamps the current time when
 * it is constructed, and appends it to the list while holding the instance's lock. Nothing here
 * removes entries, so the list only grows for as long as the static instance lives. Same-package
 * code, such as the tests, reads mEvents directly.
 */
package shared.MobileVoip;

import java.util.ArrayList;
import java.util.Date;

/**
 * The event log. Each entry keeps its type, its text and when it was added, in the order added,
 * in memory.
 */
public class EventDbs
{
    //===========================================================================
    // Inner class(es)
    //===========================================================================
    public enum EventType
    {
        /**
         * The only constant, so every entry carries Application.
         */
        Application
    }

    /**
     * Its fields are final, and dAdded is taken in the constructor, so it holds the moment Add
     * ran.
     */
    static class Event
    {
        final EventType eType;
        final String    sText;
        final Date      dAdded;

        Event(EventType type, String text)
        {
            eType  = type;
            sText  = text;
            dAdded = new Date();
        }
    }

    //===========================================================================
    // Members
    //===========================================================================
    public static final EventDbs instance = new EventDbs();

    /**
     * Package-private, so same-package code can read it.
     */
    final ArrayList<Event> mEvents = new ArrayList<Event>();

    //===========================================================================
    // Methods
    //===========================================================================

    //-------------------------------------------
    // Add an entry to the log
    //-------------------------------------------
    synchronized public void Add(EventType eType, String sText)
    {
        mEvents.add(new Event(eType, sText));
    }
}
