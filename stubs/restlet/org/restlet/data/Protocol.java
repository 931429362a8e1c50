/*
 * Stand-in for Restlet 1.x's org.restlet.data.Protocol, which no package registry serves:
 * only the HTTP protocol that welnevio's client uses.
 */
package org.restlet.data;

public final class Protocol {

    /**
     * Only HTTP exists in this stub; Restlet defines many protocols.
     */
    public static final Protocol HTTP = new Protocol("HTTP");

    private final String name;

    private Protocol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
