/*
 * Contract for an endpoint that registers named receivers, each mapping a command Glob to a reply
 * Glob.
 */
package org.pribetec.rpc.direct;

import org.pribetec.core.metamodel.GlobType;
import org.pribetec.core.model.Glob;

public interface ExposedEndPoint {

    void addReceiver(String name, Receiver receiver, GlobType returnGlobType);

    interface Receiver {
        Glob receive(Glob commandGlob);
    }
}
