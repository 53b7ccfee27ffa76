/*
 * Serves Glob request/response calls over HTTP and calls them as a client. addEndPoint starts a
 * server on a port and returns a registrar that maps each receiver name to the path "/name". Each
 * request body is loaded into a Glob, passed to the receiver, and the answer is stored into the
 * response. client posts a Glob to the URL plus the endpoint name and loads the reply into a fresh
 * Glob.
 */
package org.pribetec.rpc.direct.impl;

import com.sun.net.httpserver.HttpServer;
import org.pribetec.core.model.Glob;
import org.pribetec.rpc.direct.*;

import java.io.*;
import java.net.*;
import java.util.*;

public class DirectSimpleServer implements GlobsServer {
    private final List<HttpServer> servers = new ArrayList<>();

    public ExposedEndPoint addEndPoint(String name, int port) {
        try {
            // A backlog of 0 selects the system default. Contexts registered after start still
            // take effect.
            HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
            server.start();
            servers.add(server);
            return (receiverName, receiver, returnGlobType) -> server.createContext("/" + receiverName, exchange -> {
                Glob commandGlob = new Glob();
                commandGlob.load(exchange.getRequestBody());
                // A length of 0 sends the body chunked, so the answer's size need not be known in
                // advance.
                exchange.sendResponseHeaders(200, 0);
                receiver.receive(commandGlob).store(exchange.getResponseBody(), null);
                exchange.close();
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void shutdown() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        servers.forEach(server -> server.stop(0));
    }

    public static GlobClient client(String url) {
        return (endPointName, transactionGlob, returnGlobType) -> {
            try {
                URLConnection connection = new URL(url + endPointName).openConnection();
                // Enabling output turns the request into a POST.
                connection.setDoOutput(true);
                transactionGlob.store(connection.getOutputStream(), null);
                Glob answer = new Glob();
                answer.load(connection.getInputStream());
                return answer;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
