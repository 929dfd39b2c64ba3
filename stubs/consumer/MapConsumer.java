// Stand-in for a consumer of a map.
package consumer;

import java.util.Map;

public interface MapConsumer {
    void consume(Map map);
}
