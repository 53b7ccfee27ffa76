/*
 * Adds named endpoints on ports and shuts down; create() returns a new DirectSimpleServer.
 */
package org.pribetec.rpc.direct;

import org.pribetec.rpc.direct.impl.DirectSimpleServer;

public interface GlobsServer {
    ExposedEndPoint addEndPoint(String name, int port);

    void shutdown();

    static GlobsServer create() {
        return new DirectSimpleServer();
    }
}
