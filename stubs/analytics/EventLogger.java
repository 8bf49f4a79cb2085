// Stand-in for the outside analytics library's event logger that the promotion dialog reports to: it only keeps the
// logged events, in order, as {event, value}.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<String[]> events = new ArrayList<>();

    public void logEvent(String event, String value) {
        events.add(new String[] {event, value});
    }
}
