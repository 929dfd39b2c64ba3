// Stand-in for Media3's merged media-source and DRM event listener: P a downstream format change, B a DRM session manager error.
package s0;

import D0.F_2;

public interface m_2 {
    void P(int windowIndex, F_2 mediaPeriodId, B_2 loadData);

    void B(int windowIndex, F_2 mediaPeriodId, Exception error);
}
